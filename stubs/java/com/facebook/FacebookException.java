// Stand-in for the Facebook SDK's FacebookException (com.facebook), not served: only the members the app calls.
package com.facebook;

public class FacebookException extends RuntimeException {
}
