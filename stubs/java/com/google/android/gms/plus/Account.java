// Stand-in for Play Services' Plus Account API (not served): the signed-in account's email.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public interface Account {
    String getAccountName(GoogleApiClient client);
}
