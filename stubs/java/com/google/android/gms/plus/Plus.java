// Stand-in for Play Services' Plus (not served): answers for the account the run names
// (JVM properties signin.id, signin.email), null when the client is not connected.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;

public final class Plus {
    public static final Api<?> API = new Api<Void>();

    public static final People PeopleApi = client -> {
        if (!client.isConnected()) {
            return null;
        }
        final String id = System.getProperty("signin.id");
        return () -> id;
    };

    public static final Account AccountApi = client -> client.isConnected() ? System.getProperty("signin.email") : null;
}
