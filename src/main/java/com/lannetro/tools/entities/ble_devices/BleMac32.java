/*
 * Holds a BLE device identity: type, branch, version and id through BleId32, plus a MAC byte array
 * kept as the caller's array reference, with constants that place the MAC in an advertisement.
 */
package com.lannetro.tools.entities.ble_devices;

import android.support.annotation.NonNull;

import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.resources.types.BleDeviceType;

public class BleMac32 extends BleId32 {
	
	private static final long serialVersionUID = SystemObjects.getVersion();
	public static final int SIZE_MAC = 4;
	public static final int OFFSET_MAC = 8;
	public static final int SIZE_MAC_SUFFIX = 4;
	/**
	 * The MAC ends the advertisement, so offset 8 plus size 4 gives 12 bytes.
	 */
	public static final int LENGTH_ADVERTISEMENT = OFFSET_MAC + SIZE_MAC;
	public final byte[] mac;
	
	
	public BleMac32(
			BleDeviceType type, int branch, int version, int id,
			@NonNull byte[] mac) {
		
		super(type, branch, version, id);
		this.mac = mac;
	}
}
