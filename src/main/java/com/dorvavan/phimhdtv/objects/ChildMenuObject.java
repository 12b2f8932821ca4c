/*
 * Menu child entry holding only an id and a title.
 */
package com.dorvavan.phimhdtv.objects;

public class ChildMenuObject {

	public String id;
	public String title;
}
