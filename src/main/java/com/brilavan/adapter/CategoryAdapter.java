/*
 * Binds each CategoryModel to a category_row view for a ListView, filling its icon, name and
 * favourites icon. The favourites icon carries the row's model as its tag and sends taps to the
 * listener given to the constructor. One listener object therefore serves every row and works out
 * which paper was tapped from the tag alone.
 */
package com.brilavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.model.CategoryModel;
import com.brilavan.ukrainenewspapersandnews.R;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<CategoryModel> {

	private View.OnClickListener favoriListener;

	// favoriListener gets taps on a row's favourites icon, whose tag is the row's CategoryModel.
	public CategoryAdapter(Context context, List<CategoryModel> list, View.OnClickListener favoriListener) {
		super(context, R.layout.category_row, list);
		this.favoriListener = favoriListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is refilled in full below, tag and listener included, so it never keeps
		// the previous item's paper.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.category_row, parent, false);
		CategoryModel category = getItem(position);
		((ImageView) row.findViewById(R.id.icon)).setImageResource(category.getImageId());
		((TextView) row.findViewById(R.id.name)).setText(category.getName());
		ImageView favori = row.findViewById(R.id.favori);
		favori.setImageResource(category.getImageAddFavoriId());
		favori.setTag(category);
		favori.setOnClickListener(favoriListener);
		return row;
	}
}
