/*
 * User account fields, including email, picture, lastToken and expire, all strings.
 */
package com.dorvavan.phimhdtv.objects;

public class UserObject {
	
	public String created;
	public String email;
	public String id;
	public String lastToken;
	public String myId;
	public String name;
	public String picture;
	public String expire;
}
