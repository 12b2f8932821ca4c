/*
 * Payment result: a boolean status and a message string.
 */
package com.dorvavan.phimhdtv.objects;

public class PaymentObject {
	
	public boolean status;
	public String msg;

}
