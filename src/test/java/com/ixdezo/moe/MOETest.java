/*
 * Each test drives MOE's static entry points as native code would call them, against a MOEGAME
 * freshly launched by Launch. The stubs log every call into native code (tag "MoeJni") and into
 * the UC SDK (tag "UCGameSDK"), so the tests check results by reading Robolectric's ShadowLog. The
 * stub's runOnGLThread posts to the main looper, so idling that looper stands in for the GL thread
 * running.
 */
package com.ixdezo.moe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.uc.gamesdk.UCGameSDK;

import com.ixdezo.com.uc.MOEGAME;
import com.ixdezo.com.uc.VideoView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The jobs, through MOE as native code calls it, on MOEGAME as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class MOETest {

	private MOEGAME game;

	@Before
	public void launch() {
		// A new launch before every test, so no activity state carries over from one test to the
		// next.
		game = Launch.launch();
	}

	/**
	 * Gives the messages logged under the tag, in the order they were logged.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	private static void runGLThread(Duration time) {
		// Runs every posted runnable that is due; a nonzero time also advances the clock, so
		// delayed work such as video completion runs too.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	private View topView() {
		ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
		// The decor's last child is the view added most recently over the content.
		return decor.getChildAt(decor.getChildCount() - 1);
	}

	@Test
	public void launchShowsTheGameAndLogsIn() {
		View content = ((ViewGroup) game.findViewById(android.R.id.content))
				.getChildAt(0);
		assertTrue(content instanceof Cocos2dxGLSurfaceView);
		assertTrue((game.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The stub's login makes a new random session id, so slot 2 must hold exactly what the SDK
		// reports.
		assertEquals(UCGameSDK.defaultSDK().getSid(), MOE.GetStr(2));
		assertEquals(List.of("notifyLoginResult 1111"), logs("MoeJni"));
		assertTrue(logs("UCGameSDK").contains("showFloatButton 100,200 true"));
	}

	@Test
	public void uuidStaysAcrossLaunchesAndUserIdIsUnset() {
		String uuid = MOE.getUUID();
		assertEquals(uuid, UUID.fromString(uuid).toString());
		// The second launch must read the UUID stored in SharedPreferences by the first, not make
		// a new one.
		Launch.launch();
		assertEquals(uuid, MOE.getUUID());
		assertNull(MOE.getUSERID());
	}

	@Test
	public void getStrGivesSlotsAndZeroOutOfRange() {
		assertEquals("", MOE.GetStr(5));
		assertEquals("0", MOE.GetStr(7));
		// Indexes -1 and 8 are outside the slots and give "0".
		assertEquals("0", MOE.GetStr(-1));
		assertEquals("0", MOE.GetStr(8));
	}

	@Test
	public void setInfoSubmitsRoleOnlyWithNumericZone() {
		MOE.SetInfo("7", "Moe", "3", "12", "East");
		// A zone that is not a number submits nothing, so only the first call appears, with zoneId
		// as a JSON number.
		MOE.SetInfo("7", "Moe", "3", "twelve", "East");
		List<String> submitted = new ArrayList<>();
		for (String message : logs("UCGameSDK"))
			if (message.startsWith("submitExtendData"))
				submitted.add(message);
		assertEquals(List.of("submitExtendData loginGameRole {\"roleId\":\"7\","
				+ "\"roleName\":\"Moe\",\"roleLevel\":\"3\",\"zoneId\":12,"
				+ "\"zoneName\":\"East\"}"), submitted);
	}

	@Test
	public void buyReportsUnpaidThenPaid() throws Exception {
		MOE.Buy("A1", "6", "7", "Moe");
		runGLThread(Duration.ZERO);
		assertTrue(logs("UCGameSDK").contains("pay amount=6.0 customInfo=A1"));
		assertNull(ShadowToast.getTextOfLatestToast());

		// Only reflection reaches the stub's paid flag, and the finally block resets it because
		// the SDK is a single static instance shared by all tests.
		Field paid = UCGameSDK.class.getDeclaredField("paid");
		paid.setAccessible(true);
		paid.set(UCGameSDK.defaultSDK(), true);
		try {
			MOE.Buy("A2", "6", "7", "Moe");
			runGLThread(Duration.ZERO);
		} finally {
			paid.set(UCGameSDK.defaultSDK(), false);
		}
		// The unpaid buy adds "0" and the paid buy adds exactly one more result, "001".
		assertEquals(List.of("notifyLoginResult 1111", "notifyBuyResult 0",
				"notifyBuyResult 001"), logs("MoeJni"));
		assertEquals("充值退出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void playVideoShowsClipThenTellsNativeCode() {
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MOE.playVideo("begin");
		runGLThread(Duration.ZERO);
		assertTrue(topView() instanceof VideoView);
		runGLThread(Duration.ofSeconds(2));
		assertFalse(topView() instanceof VideoView);
		assertTrue(logs("MoeJni").contains("notifyVideoFinish"));
	}

	@Test
	public void exitGameTellsNativeCodeOnGLThread() {
		MOE.ExitGame();
		// Nothing is logged until the looper runs, which shows the call is posted to the GL
		// thread.
		assertFalse(logs("MoeJni").contains("exit"));
		runGLThread(Duration.ZERO);
		assertTrue(logs("MoeJni").contains("exit"));
	}

	@Test
	public void backKeyAsksAndContinueKeepsPlaying() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button is the stub's Continue, which reports -703.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		runGLThread(Duration.ZERO);
		assertFalse(game.isFinishing());
	}
}
