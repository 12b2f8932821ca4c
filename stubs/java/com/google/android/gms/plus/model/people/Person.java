// Stand-in for Play Services' Plus Person (not served): the signed-in account's id.
package com.google.android.gms.plus.model.people;

public interface Person {
    String getId();
}
