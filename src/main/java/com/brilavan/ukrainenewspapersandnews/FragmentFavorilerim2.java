/*
 * Reuses the paper list page for favourites. Each time the list is built, the data is reloaded
 * from the database into the cache, and a row tap still opens the paper's URL.
 */
package com.brilavan.ukrainenewspapersandnews;

import android.view.View;

import com.brilavan.adapter.CategoryAdapter;
import com.brilavan.model.CategoryModel;

import java.util.List;

// Page 1: the favourites; a tap on a favourite's icon removes it.
public class FragmentFavorilerim2 extends FragmentBestNews {

	@Override
	protected List<CategoryModel> loadCategoryList() {
		// Publishes this instance in a static field of MainActivity.
		MainActivity.fragmentFavoriObj = this;
		MainActivity.cache.setFavoriDataList(MainActivity.favoriHelper.getFavoriList());
		return MainActivity.cache.getFavoriDataList();
	}

	@Override
	public void onClick(View v) {
		CategoryModel category = (CategoryModel) v.getTag();
		MainActivity.favoriHelper.removeFavori(category);
		((CategoryAdapter) getListAdapter()).remove(category);
	}
}
