/*
 * Describes one paper: its name, the URL it opens and that keys the favourites table, and the
 * drawable ids for its row icon and favourites icon, all fixed at construction.
 */
package com.brilavan.model;

public class CategoryModel {

	private int imageAddFavoriId;
	private String name;
	private String url;
	private int imageId;
	private String description;

	public CategoryModel(int imageAddFavoriId, String name, String url, int imageId, String description) {
		this.imageAddFavoriId = imageAddFavoriId;
		this.name = name;
		this.url = url;
		this.imageId = imageId;
		this.description = description;
	}

	public int getImageAddFavoriId() {
		return imageAddFavoriId;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public int getImageId() {
		return imageId;
	}
}
