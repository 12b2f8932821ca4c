/*
 * Menu id and title with its list of child items.
 */
package com.dorvavan.phimhdtv.objects;

import java.util.List;

public class MenuObject {
	
	public String id;
	public String title;
	public List<ChildMenuObject> items;
}
