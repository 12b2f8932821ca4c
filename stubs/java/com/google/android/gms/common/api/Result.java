// Stand-in for Play Services' Result (not served): the type the app's library pieces name.
package com.google.android.gms.common.api;

public interface Result {
}
