/*
 * Serializable chapter with name, alias, sub_vi, sub_en, url, film_id and views, all held as
 * strings.
 */
package com.dorvavan.phimhdtv.objects;

import java.io.Serializable;

public class ChapterObject implements Serializable {

	public String id;
	public String chapter_name;
	public String chapter_alias;
	public String sub_vi;
	public String sub_en;
	public String url;
	public String film_id;
	public String views;
}
