// Stand-in for Play Services' ConnectionResult (not served): the error code of a failed sign-in.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SIGN_IN_FAILED = 17;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
