/*
 * Serializable subtitle record: film item and server ids, title, sub_code, sub_path, ordering,
 * default flag, status.
 */
package com.dorvavan.phimhdtv.objects;

import java.io.Serializable;

public class SubtitleObject implements Serializable {
	
	
	public String id;
	public String film_item_id;
	public String server_id;
	public String title;
	public String sub_code;
	public String sub_path;
	public String order_by;
	public String is_default;
	public String status;
}
