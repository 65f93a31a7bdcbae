package com.ixdezo.com.uc;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings.Secure;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One UUID for this device: made from ANDROID_ID where the device has one, else at random, and
 * kept in SharedPreferences so that every later launch gives the same one.
 */
public class DeviceUuidFactory {

	private static final String PREFS_FILE = "device_id";

	private static final String PREFS_DEVICE_ID = "device_id";

	private final UUID uuid;

	public DeviceUuidFactory(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
		String id = prefs.getString(PREFS_DEVICE_ID, null);
		if (id == null) {
			String androidId = Secure.getString(context.getContentResolver(),
					Secure.ANDROID_ID);
			id = (androidId != null ? UUID.nameUUIDFromBytes(androidId
					.getBytes(StandardCharsets.UTF_8)) : UUID.randomUUID())
					.toString();
			prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
		}
		uuid = UUID.fromString(id);
	}

	public UUID getDeviceUuid() {
		return uuid;
	}
}
