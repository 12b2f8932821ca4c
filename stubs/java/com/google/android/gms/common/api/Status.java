// Stand-in for Play Services' Status (not served): only the members the app's library pieces call.
package com.google.android.gms.common.api;

public final class Status {
    public Status(int statusCode) {
    }

    public Status(int statusCode, String statusMessage) {
    }
}
