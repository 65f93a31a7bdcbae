/*
 * Android application entry point that only runs the default startup.
 */
package com.ixdezo.com.uc;

import android.app.Application;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
