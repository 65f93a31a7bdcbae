/*
 * Cocos2d-x activity that hosts the game and links it to the UC game SDK for init, login, payment
 * and exit, plus an intro video overlay. onCreate stores the static instance, reads a device id
 * and calls SDKinit, whose success callback starts Login; a successful login stores the session id
 * in InfoStr[2] and reports to native code. Native code reaches the static methods through MOE,
 * and they all go through instance, so the activity must have been created first. Results go back
 * to com.ixdezo.moe.MoeJni inside runOnGLThread, so native handlers run on the GL thread.
 */
package com.ixdezo.com.uc;

import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class MOEGAME extends Cocos2dxActivity implements
		VideoView.OnFinishListener {

	static {
		// Runs once when the class loads, so the native library is in place before any MoeJni
		// method is called.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Set in onCreate and dereferenced by the static methods, which fail with a
	 * NullPointerException if called before the activity exists.
	 */
	static MOEGAME instance = null;

	ViewGroup viewGroup;

	VideoView videoView;

	private static String uuid = null;
	
	private static String userid = null;

	/**
	 * Values returned by GetStr; index 2 becomes the SDK session id after login, and index 5
	 * starts empty rather than "0".
	 */
	private static String[] InfoStr = { "0", "0", "0", "0", "0", "", "0", "0" };
	
	private static boolean isMusicEnabled = true;

	public String buyIndex;
	
	public String LoginIndex;

	static String strIndex;

	static String strOrder;

	/**
	 * 1 once the current payment has reported success; Buy resets it to 0 so an earlier purchase
	 * cannot affect the handling of a later cancel code.
	 */
	static int booSucces;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		instance = this;

		viewGroup = (ViewGroup) getWindow().getDecorView();
		uuid = new DeviceUuidFactory(this).getDeviceUuid().toString();
		instance.SDKinit();
	}

	public void SDKinit() {
		final GameParamInfo gpi = new GameParamInfo();
		gpi.setServerId(0);
		gpi.setGameId(545406);
		FeatureSwitch fs = new FeatureSwitch(true, false);
		gpi.setFeatureSwitch(fs);
		try {
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
			UCGameSDK.defaultSDK().setLoginUISwitch(
					UCLoginFaceType.USE_WIDGET);
			// Code 0 is the only path into Login; any other code only shows a toast, so login
			// never starts.
			UCGameSDK.defaultSDK().initSDK(instance, UCLogLevel.DEBUG, false,
					gpi, new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String data) {
							String f = "初始化失败请重新登录";
							switch (code) {
							case 0:
								instance.Login();
								break;
							case -100:
								Toast.makeText(getApplicationContext(), f,
										Toast.LENGTH_SHORT).show();
								break;
							default:
								Toast.makeText(getApplicationContext(), f,
										Toast.LENGTH_SHORT).show();
								break;
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			// Posts the native exit call to the GL thread through myExitGame.
			ExitGame();
		}
	}

	public void Login() {
		System.out.println("============调用SDK客户端=============");
		try {
			UCGameSDK.defaultSDK().login(instance,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String data) {
							System.out
									.println(code + "============logincallback=============" + data);
							switch (code) {
							case 0:
								// The session id is stored before onLoginResult posts the notice,
								// so native code can read it back with GetStr(2).
								InfoStr[2] = UCGameSDK.defaultSDK().getSid();
								instance.onLoginResult("1111");
								System.out
										.println(InfoStr[2] + "============loginsuccess=============");
								break;
							case -10:
								Toast.makeText(getApplicationContext(), "登陆失败请重新登录", Toast.LENGTH_SHORT).show();
								break;
							default:
								break;
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {

		}

		// Created and shown straight after login is started rather than from its callback, so the
		// button appears whatever the login outcome.
		try {
			UCGameSDK.defaultSDK().createFloatButton(MOEGAME.this,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String data) {
							System.out
									.println(code + "============xuanfuanniucallback=============" + data);
						}
					});
		} catch (UCCallbackListenerNullException e) {

		} catch (UCFloatButtonCreateException e) {

		}
		try {
			UCGameSDK.defaultSDK().showFloatButton(
					MOEGAME.this, 100, 200, true);
		} catch (UCCallbackListenerNullException e) {

		}

	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Arguments are red, green, blue, alpha, depth and stencil bits: RGB565 colour, no alpha,
		// a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static void ExitGame() {
		instance.myExitGame();
	};

	public static String GetStr(int _Index) {
		String value;
		// Out-of-range indexes fall back to "0": GetStr(8) or GetStr(-1) gives "0", while
		// GetStr(5) gives "".
		if (_Index >= 0 && _Index < InfoStr.length)
			value = InfoStr[_Index];
		else
			value = "0";
		System.out.println(_Index + "============getstrAndroid=============" + value);
		return value;
	}
	
	static public String getUUID() {
		return uuid;
	}
	
	static public String getUSERID() {
		return userid;
	}
	static public boolean getmusicEnable(){
		return isMusicEnabled;
	}
	
	public static void SetInfo(String _id, String _name, String _level,
			String _zoneid, String _zonename) {
		try {
			JSONObject json = new JSONObject();
			json.put("roleId", _id);
			json.put("roleName", _name);
			json.put("roleLevel", _level);
			// A non-numeric zone id throws NumberFormatException, which the catch below swallows,
			// so no role data is submitted.
			json.put("zoneId", Integer.parseInt(_zoneid));
			json.put("zoneName", _zonename);
			UCGameSDK.defaultSDK()
					.submitExtendData("loginGameRole", json);

		} catch (Exception e) {
		}
	}

	public static void Buy(String _No, String _price, String _id, String _name) {
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setCustomInfo(_No);
		pInfo.setRoleId(_id);
		pInfo.setRoleName(_name);
		pInfo.setNotifyUrl("http://203.0.113.10/recharges/jiuyou");
		// Parsed outside the try, so a non-numeric price throws out of Buy before the payment
		// screen opens.
		pInfo.setAmount(Integer.parseInt(_price));
		booSucces = 0;
		try {

			UCGameSDK.defaultSDK().pay(
					instance,
					pInfo, new UCCallbackListener<OrderInfo>() {
						@Override
						public void callback(int code, OrderInfo data) {
							System.out.println(code + "============getstrAndroid=============" + data);
							// Codes reported to native code: -10 gives "1" and 0 gives "001". On
							// -500, only a toast is shown if this payment already succeeded;
							// otherwise "0" is reported. Any other code reports nothing.
							if (code == -10) {
								instance.onBuyResult("1");

							} else if (code == 0) {
								instance.onBuyResult("001");
								booSucces = 1;

							} else if (code == -500) {
								if (booSucces == 1) {
									Toast.makeText(instance.getApplicationContext(), "充值退出",
											Toast.LENGTH_SHORT).show();
								} else {
									instance.onBuyResult("0");

								}
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			Toast.makeText(instance.getApplicationContext(), "打开失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	public static void playVideo(final String name) {
		Log.i("video info", "file:" + name);
		if (instance != null) {
			instance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.i("play video", "file:" + name);
					// A new view is made on each call; name is only logged, and the same asset
					// path is always opened.
					instance.videoView = new VideoView(instance);
					instance.videoView.setOnFinishListener(instance);
					try {
						AssetFileDescriptor afd = instance.getAssets()
								.openFd("res/anim/begin.mp4");
						instance.videoView.setVideo(afd);
					} catch (IOException e) {
						e.printStackTrace();
					}

					// The view is added even when opening the asset failed, in which case it has
					// no video set.
					instance.viewGroup.addView(instance.videoView);
					instance.videoView.setZOrderMediaOverlay(true);
				}
			});
		}
	}

	@Override
	public void onVideoFinish() {
		// The overlay is taken off the window and dropped before native code is told the video has
		// finished.
		viewGroup.removeView(videoView);
		videoView = null;
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				com.ixdezo.moe.MoeJni.notifyVideoFinish();
			}
		});
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    // Only the key-down half of a back press starts the SDK exit dialog. Only code -702
	    // finishes the activity and ends the process. The event is still passed to super in every
	    // case.
	    if (event.getKeyCode() ==  KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			UCGameSDK.defaultSDK().exitSDK(MOEGAME.this,
					new UCCallbackListener<String>() {
		   				@Override
		   					public void callback(int code, String data) {
		      					switch (code) {
		      					case -702:
		      						finish();
		      						System.exit(0);
		      						break;
		      					default:
		      						break;

		     					}
		    				}
					});

	    }
		return super.dispatchKeyEvent(event);
	}

	public void onBuyResult(final String _Index) {
		// Kept in a field that the runnable reads when it runs on the GL thread.
		buyIndex = _Index;
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				com.ixdezo.moe.MoeJni.notifyBuyResult(
						instance.buyIndex);
			}
		});
	}
	
	public void onLoginResult(final String _Index) {
		LoginIndex = _Index;
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				com.ixdezo.moe.MoeJni.notifyLoginResult(
						instance.LoginIndex);
			}
		});
	}
	

	public void myExitGame() {
		// Native code handles the exit on the GL thread; the activity itself is not finished here.
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				com.ixdezo.moe.MoeJni.exit();
			}
		});

	}
}
