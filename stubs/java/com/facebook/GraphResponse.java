// Stand-in for the Facebook SDK's GraphResponse (com.facebook), not served: the app only receives it.
package com.facebook;

public class GraphResponse {
}
