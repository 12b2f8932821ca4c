/*
 * Serializable film category with alias, name, parent id, description, meta, ordering, status and
 * timestamps, all strings apart from meta.
 */
package com.dorvavan.phimhdtv.objects;

import java.io.Serializable;

public class CategoryObject implements Serializable{

	public String id;
	public String category_alias;
	public String category_name;
	public String parent_id;
	public String description;
	public MetaObject meta;
	public String film_id;
	public String status;
	public String order_by;
	public String created_at;
	public String updated_at;
}
