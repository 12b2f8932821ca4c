/*
 * Serializable actor record with names, alias, description, meta text, a film id and a status.
 */
package com.dorvavan.phimhdtv.objects;

import java.io.Serializable;

public class ActorObject implements Serializable{

	public String id;
	public String actor_name;
	public String actor_name_ascii;
	public String actor_alias;
	public String actor_description;
	public MetaObject meta;
	public String film_id;
	public String status;
}
