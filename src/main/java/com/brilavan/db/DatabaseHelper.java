/*
 * Persists favourite papers in a one-table SQLite database, favori.db, keyed by URL. addFavori and
 * removeFavori each write one row, and getFavoriList reads every row back as CategoryModel objects
 * in the order they were first added.
 */
package com.brilavan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brilavan.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "favori.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// With url as the primary key, a paper can be a favourite at most once; the two image ids
		// are drawable resource ids stored as integers.
		db.execSQL("CREATE TABLE favori (url TEXT PRIMARY KEY, name TEXT, imageId INTEGER, imageAddFavoriId INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// A paper already in the favourites is left as it is.
	public void addFavori(CategoryModel category) {
		ContentValues values = new ContentValues();
		values.put("url", category.getUrl());
		values.put("name", category.getName());
		values.put("imageId", category.getImageId());
		values.put("imageAddFavoriId", category.getImageAddFavoriId());
		getWritableDatabase().insertWithOnConflict("favori", null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	public void removeFavori(CategoryModel category) {
		// Matches on URL alone, so any model with that URL removes the row, and an absent URL
		// deletes nothing.
		getWritableDatabase().delete("favori", "url = ?", new String[] { category.getUrl() });
	}

	public List<CategoryModel> getFavoriList() {
		List<CategoryModel> favoriList = new ArrayList<CategoryModel>();
		// The columns are listed in the CategoryModel constructor's argument order, so cursor
		// indices 0 to 3 pass straight through. Ordering by rowid returns the favourites in
		// insertion order.
		Cursor cursor = getReadableDatabase().query("favori", new String[] { "imageAddFavoriId", "name", "url", "imageId" },
				null, null, null, null, "rowid");
		while (cursor.moveToNext())
			favoriList.add(new CategoryModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), ""));
		cursor.close();
		return favoriList;
	}
}
