/*
 * Holds application-wide Android objects in static fields for code that has no context of its own,
 * such as KeyStoreroom and ReliableClock. setContext takes effect only on its first call with a
 * context. It keeps the application context with its resources and assets, and detects first
 * execution with a marker file. The other setters overwrite their values on every call. Getters
 * return null or default values until their setters have run.
 */
package com.lannetro.tools.helpers;

import android.app.Service;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.io.FileOutputStream;

@SuppressWarnings({"unused", "WeakerAccess"})
public class SystemObjects {
	private SystemObjects() {
	}

	public static Context getContext() {
		return mContext;
	}

	public static Service getService() {
		return mService;
	}

	public static DeviceAdminReceiver getAdminReceiver() {
		return mAdminReceiver;
	}

	public static Resources getResources() {
		return mResources;
	}

	public static AssetManager getAssetManager() {
		return mAssets;
	}

	public static boolean isFirstExecution() { return mIsFirstExecution; }

	public static int getVersion() { return mToolsVersion; }

	public static void setContext(Context context) {
		// Later calls are ignored once a context is stored.
		if (mContext == null) {
			mContext = context.getApplicationContext();
			mResources = mContext.getResources();
			mAssets = mResources.getAssets();
			// An empty private file list is taken as the first run of the app.
			if (mContext.fileList().length == 0) {
				mIsFirstExecution = true;
				try {
					// Writing a one-byte marker file makes the file list non-empty, so later
					// launches report false; if the write fails, the exception is logged and this
					// launch still reports true.
					final FileOutputStream meta = mContext.openFileOutput(".....", Context.MODE_PRIVATE);
					try {
						meta.write(0);
						meta.flush();
					} finally {
						meta.close();
					}
				} catch (Exception exception) {
					Auxiliary.logging(exception);
				}
			} else {
				mIsFirstExecution = false;
			}
		}
	}

	public static void setService(Service service) {
		mService = service;
	}

	public static void setAdminReceiver(DeviceAdminReceiver adminReceiver) {
		mAdminReceiver = adminReceiver;
	}

	// ReliableClock.State reads this value as its serialVersionUID when that class initializes, so
	// it must be set before ReliableClock is first used.
	public static void setVersion(int toolsVersion) {
		mToolsVersion = toolsVersion;
	}

	private static Context mContext;
	private static boolean mIsFirstExecution;
	private static Service mService;
	private static DeviceAdminReceiver mAdminReceiver;
	private static Resources mResources;
	private static AssetManager mAssets;
	private static int mToolsVersion;
}
