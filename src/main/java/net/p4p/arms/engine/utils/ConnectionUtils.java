/*
 * Answers device capability questions from the application's base context and the default
 * Bluetooth adapter: network reachability, Bluetooth LE support and whether Bluetooth is switched
 * on.
 */
package net.p4p.arms.engine.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import net.p4p.arms.CategoryApp;

public class ConnectionUtils {

	public static boolean isInternetAvailable() {
		ConnectivityManager connMgr = (ConnectivityManager) CategoryApp.baseContext.getSystemService( Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// With no active network the info is null and the result is false; a connection still
		// being set up already counts as available.
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	@SuppressLint("NewApi")
	public static boolean hasBluetoothLE() {
		// The version check runs first, so the feature query is only reached on API 18 or later.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && CategoryApp.baseContext.getPackageManager().hasSystemFeature( PackageManager.FEATURE_BLUETOOTH_LE);
	}

	public static boolean isBluetoothEnabled() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// A device with no Bluetooth has no default adapter, so this returns false.
		return adapter != null && adapter.isEnabled();
	}
}
