// Stand-in for mediarouter-v7's MediaRouter (not served): only the members the app's library pieces call.
package android.support.v7.media;

public final class MediaRouter {
    public static abstract class ControlRequestCallback {
    }
}
