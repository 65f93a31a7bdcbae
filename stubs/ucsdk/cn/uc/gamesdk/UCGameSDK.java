/*
 * Stand-in for the UC game SDK (sign-in, billing, float button, exit dialog), not the service:
 * only the members that MOEGAME calls. Each call logs (tag "UCGameSDK") what it got. Sign-in
 * always succeeds with a new session id; billing answers unpaid, and the notify URL is never called.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {

	private static final String TAG = "UCGameSDK";

	private static final UCGameSDK SDK = new UCGameSDK();

	/** No member sets it: only a test, to take the paid branch. */
	private boolean paid;

	private String sid;

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.i(TAG, "setLoginUISwitch " + type);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug,
			GameParamInfo info, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		requireListener(listener);
		Log.i(TAG, "initSDK gameId=" + info.getGameId() + " " + level);
		listener.callback(0, "init");
	}

	public void login(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		requireListener(listener);
		sid = UUID.randomUUID().toString();
		Log.i(TAG, "login sid=" + sid);
		listener.callback(0, "login");
	}

	public String getSid() {
		return sid;
	}

	public void createFloatButton(Activity activity,
			UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		requireListener(listener);
		Log.i(TAG, "createFloatButton");
	}

	public void showFloatButton(Activity activity, int x, int y,
			boolean visible) throws UCCallbackListenerNullException {
		Log.i(TAG, "showFloatButton " + x + "," + y + " " + visible);
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	/** Reports 0 with the order when paid, then -500 as the payment screen closes. */
	public void pay(Context context, PaymentInfo info,
			UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		requireListener(listener);
		Log.i(TAG, "pay amount=" + info.getAmount() + " customInfo="
				+ info.getCustomInfo());
		if (paid)
			listener.callback(0, new OrderInfo(UUID.randomUUID().toString(),
					info.getAmount()));
		listener.callback(-500, null);
	}

	/** Asks in a dialog: exit reports -702, continue -703. */
	public void exitSDK(Activity activity,
			final UCCallbackListener<String> listener) {
		Log.i(TAG, "exitSDK");
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.callback(which == DialogInterface.BUTTON_POSITIVE ? -702
						: -703, "exit");
			}
		};
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", answer)
				.setNegativeButton("Continue", answer).show();
	}

	private static void requireListener(UCCallbackListener<?> listener)
			throws UCCallbackListenerNullException {
		if (listener == null)
			throw new UCCallbackListenerNullException();
	}
}
