/*
 * Native entry points that MOEGAME calls on the GL thread to report video, purchase, login and
 * exit events.
 */
package com.ixdezo.moe;

public class MoeJni {
	public native static void notifyVideoFinish();
	public native static void notifyBuyResult(final String _Index);
	public native static void notifyLoginResult(final String _Index);
	public native static void exit();
}
