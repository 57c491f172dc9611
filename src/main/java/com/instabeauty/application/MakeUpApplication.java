/*
 * Keeps the application context in a static field from onCreate on, for code that has no Context
 * of its own.
 */
package com.instabeauty.application;

import android.app.Application;
import android.content.Context;

public class MakeUpApplication extends Application {
	public static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
	}
}
