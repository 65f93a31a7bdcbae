package com.ixdezo.moe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixdezo.com.uc.MOEGAME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: MOEGAME launched as Android launches it, from the manifest's launcher entry, with its
 * main looper run. Surefire's default patterns skip it; README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	static MOEGAME launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		MOEGAME game = Robolectric.buildActivity(MOEGAME.class, intent).setup()
				.get();
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	@Test
	public void start() {
		launch();
	}
}
