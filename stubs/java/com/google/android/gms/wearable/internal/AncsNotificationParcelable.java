// Stand-in for Play Services' wearable AncsNotificationParcelable (not served): the type the app's library pieces pass on.
package com.google.android.gms.wearable.internal;

public class AncsNotificationParcelable {
}
