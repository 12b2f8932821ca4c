/*
 * Serializable meta text: description, title and keyword strings.
 */
package com.dorvavan.phimhdtv.objects;

import java.io.Serializable;

public class MetaObject implements Serializable{

	public String desc;
	public String title;
	public String keyword;
}
