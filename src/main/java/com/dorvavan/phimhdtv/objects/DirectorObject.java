/*
 * Serializable director record with names, alias, description, meta text, a film id and a status.
 */
package com.dorvavan.phimhdtv.objects;

import java.io.Serializable;

public class DirectorObject implements Serializable{

	public String id;
	public String director_name;
	public String director_name_ascii;
	public String director_alias;
	public String director_description;
	public MetaObject meta;
	public String film_id;
	public String status;
}
