package com.ixdezo.com.uc;

/**
 * JNI binds by package and class name, so these differ from com.ixdezo.moe.MoeJni.
 */
public class MoeJni {
	public native static void notifyVideoFinish();
	public native static void notifyBuyResult(final String _Index);
}
