/*
 * Serializable film record holding its details as strings plus lists of chapters (eposides),
 * actors, directors and categories, and a MetaObject; all of these nested types are Serializable
 * too, so the whole record can be serialized. getStartUp derives a year from start_up.
 */
package com.dorvavan.phimhdtv.objects;

import java.io.Serializable;
import java.util.List;

public class FilmObject implements Serializable {

	public String id;
	public String photo;
	public String alias;
	public String film_quality_id;
	public String film_exist_chapter;
	public String film_total_chapter;
	public String film_time;
	public String start_up;
	public String film_name;
	public String film_name_ascii;
	public String film_name_en;
	public String film_url_trail;
	public String sub_film_url_vn;
	public String sub_film_url_en;
	public String shorttext;
	public String fulltext;
	public String created_at;
	public String updated_at;
	public String ftp_id;
	public String server_id;
	public List<ChapterObject> eposides;
	public List<ActorObject> actors;
	public List<DirectorObject> directors;
	public MetaObject meta;
	public String photo_cover;
	public String views;
	public String imdb_point;
	public String imdb_url;
	public String created_by;
	public String updated_by;
	public String order_by;
	public String is_slider;
	public String is_hot;
	public String status;
	public String is_new;
	public String film_type;
	public String tmp_film;
	public String is_free;
	public List<CategoryObject> categories;
	public String is_vip;
	
	// get year from start up 
	public String getStartUp(){
		// Needs at least five characters; for example "2015-06" gives "2015", while null, an empty
		// string or "2015" all give an empty string.
		if(start_up != null && start_up.length() >= 5) {
			return start_up.substring(0, 4);
		} else {
			return "";
		}
	}
}
