/*
 * Lazily creates one app-wide Volley RequestQueue: getInstance builds the single instance under a
 * lock, the constructor stores the context and creates the queue, and addToRequestQueue adds each
 * request to that queue.
 */
package com.dorvavan.phimhdtv.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * @description: Implement request queue for all requests
 */
public class VolleySingleton {
	private static VolleySingleton instance = null;
	private RequestQueue requestQueue;
	private static Context context;

	private VolleySingleton(Context context) {
		VolleySingleton.context = context;
		requestQueue = getRequestQueue();
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			// The queue is built from the application context of the context first passed in.
			requestQueue = Volley.newRequestQueue(context
					.getApplicationContext());
		}
		return requestQueue;
	}

	public synchronized static VolleySingleton getInstance(
			Context applicationContext) {
		// Only the first caller's context is kept; contexts passed on later calls are ignored.
		if (instance == null) {
			instance = new VolleySingleton(applicationContext);
		}
		return instance;
	}

	public <T> void addToRequestQueue(Request<T> req) {
		getRequestQueue().add(req);
	}
}
