package com.dorvavan.phimhdtv.request;

/**
 * 
 * @description Database table names
 */

public class DatabaseTables {
	
	//////////// Database tables
	
		public static final String TABLE_USER = "user";

}
