/*
 * Country entry with id, alias, name and ftp_id, all strings.
 */
package com.dorvavan.phimhdtv.objects;

public class CountryObject {
	
	public String id;
	public String country_alias;
	public String country_name;
	public String ftp_id;
}
