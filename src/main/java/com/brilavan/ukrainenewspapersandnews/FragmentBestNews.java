/*
 * Builds a list page of papers. loadCategoryList supplies the data once the activity exists, and
 * the fragment is also the favourites-icon listener. A subclass changes the data and the icon
 * action by overriding those two methods, while the row tap that opens a URL stays the same.
 */
package com.brilavan.ukrainenewspapersandnews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.brilavan.adapter.CategoryAdapter;
import com.brilavan.model.CategoryModel;

import java.util.List;

// Page 0: the newspapers; a tap opens one, a tap on its favourites icon adds it to the favourites.
public class FragmentBestNews extends ListFragment implements View.OnClickListener {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// MainActivity.cache must already be filled when this runs.
		setListAdapter(new CategoryAdapter(getActivity(), loadCategoryList(), this));
	}

	protected List<CategoryModel> loadCategoryList() {
		return MainActivity.cache.getBestNewsDataList();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		CategoryModel category = (CategoryModel) getListAdapter().getItem(position);
		// The URL goes into an ACTION_VIEW intent, so whichever app handles it opens the page.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(category.getUrl())));
	}

	@Override
	public void onClick(View v) {
		MainActivity.favoriHelper.addFavori((CategoryModel) v.getTag());
	}
}
