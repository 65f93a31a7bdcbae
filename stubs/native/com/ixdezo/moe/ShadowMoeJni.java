/*
 * Stand-in for the game's native library cocos2dcpp: a Robolectric shadow of MoeJni that logs
 * (tag "MoeJni") each call that native code receives, with its argument.
 */
package com.ixdezo.moe;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MoeJni.class)
public class ShadowMoeJni {

	@Implementation
	protected static void notifyVideoFinish() {
		Log.i("MoeJni", "notifyVideoFinish");
	}

	@Implementation
	protected static void notifyBuyResult(String index) {
		Log.i("MoeJni", "notifyBuyResult " + index);
	}

	@Implementation
	protected static void notifyLoginResult(String index) {
		Log.i("MoeJni", "notifyLoginResult " + index);
	}

	@Implementation
	protected static void exit() {
		Log.i("MoeJni", "exit");
	}
}
