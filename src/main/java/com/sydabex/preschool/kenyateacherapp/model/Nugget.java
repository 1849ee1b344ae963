/*
 * Pairs a title with a list of strings; the constructor keeps the given list reference itself
 * rather than a copy.
 */
package com.sydabex.preschool.kenyateacherapp.model;

import java.util.List;

public class Nugget {

	String title;
	/**
	 * The constructor does not set this field, so getTag returns null unless code in this package
	 * assigns it.
	 */
	String tag;
	List<String> itemArrayList;

	public Nugget(String title, List<String> itemArrayList) {
		this.title = title;
		this.itemArrayList = itemArrayList;
	}

	public String getTitle() {
		return title;
	}

	public String getTag() {
		return tag;
	}

	public List<String> getItemArrayList() {
		return itemArrayList;
	}

}
