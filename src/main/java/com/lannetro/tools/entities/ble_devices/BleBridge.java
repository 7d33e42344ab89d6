/*
 * Decodes a fixed 20-byte BRIDGE advertisement into a device record built on the 32-bit ID and MAC
 * layout of BleMac32. Bytes 12 to 15 carry a four-byte challenge. Byte 16 is a flag byte split
 * into a two-bit sub ID and two one-bit switches. Bytes 17 to 19 are custom data. buildBridge
 * checks the length and type byte, parses every field, and logs any exception before returning
 * null.
 */
package com.lannetro.tools.entities.ble_devices;

import android.support.annotation.NonNull;

import com.lannetro.tools.helpers.ArraysManager;
import com.lannetro.tools.helpers.BinaryManager;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.resources.types.BleDeviceType;

import org.jetbrains.annotations.Contract;

/**
 * BLE Bridge device
 */
public class BleBridge extends BleMac32 {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_CHALLENGE = 12;
    /**
     * The challenge takes bytes 12 to 15, so the flag byte lands at 16.
     */
    public static final int SIZE_CHALLENGE = 4;

    public static final int OFFSET_BIT_FLAG = BleBridge.OFFSET_CHALLENGE + BleBridge.SIZE_CHALLENGE;
    public static final int SIZE_BIT_FLAG = 1;

    /**
     * The sub ID and the two pre- flags index bits inside the flag byte: the sub ID uses bits 0
     * and 1, pre-connectable bit 2 and pre-loadable bit 3.
     */
    public static final int OFFSET_SUB_ID = 0;
    public static final int SIZE_SUB_ID = 2;

    public static final int OFFSET_PRE_CONNECTABLE = BleBridge.OFFSET_SUB_ID + BleBridge.SIZE_SUB_ID;
    public static final int SIZE_PRE_CONNECTABLE = 1;

    public static final int OFFSET_PRE_LOADABLE = BleBridge.OFFSET_PRE_CONNECTABLE + BleBridge.SIZE_PRE_CONNECTABLE;
    public static final int SIZE_PRE_LOADABLE = 1;

    /**
     * Custom starts at byte 17 and is 3 bytes long, which makes LENGTH_ADVERTISEMENT 20.
     */
    public static final int OFFSET_CUSTOM = BleBridge.OFFSET_BIT_FLAG + BleBridge.SIZE_BIT_FLAG;
    public static final int SIZE_CUSTOM = 3;

    public static final int LENGTH_ADVERTISEMENT = BleBridge.OFFSET_CUSTOM + BleBridge.SIZE_CUSTOM;

    public static final int SIZE_CUSTOM_ADVERT = 3;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final long challenge;

    /**
     * Stored as int, although buildBridge reads it into a byte from a two-bit field.
     */
    public final int subId;

    /**
     * These two flags are not final, unlike the other settings, so they can be changed after the
     * object is built.
     */
    public boolean preConnectable;
    public boolean preLoadable;

    public final byte[] custom;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleBridge(
            int branch,
            int version,

            int id,

            @NonNull byte[] mac,

            long challenge,

            int subId,

            boolean preConnectable,
            boolean preLoadable,

            @NonNull byte[] custom
    ) {

        // The type is always BRIDGE. The ID and MAC are handed to BleMac32.
        super(BleDeviceType.BRIDGE, branch, version, id, mac);

        this.challenge = challenge;

        this.subId = subId;

        this.preConnectable = preConnectable;
        this.preLoadable = preLoadable;

        this.custom = custom;
    }


    //----------------------------------------------------------------------------------------------
    // CONVERSIONS
    //----------------------------------------------------------------------------------------------
    @Contract(pure = true, value = "null -> false")
    public static boolean isBridge(byte[] advertisementData) {
        // Same length and type-byte test as buildBridge uses, but without parsing anything.
        if (advertisementData == null || advertisementData.length != BleBridge.LENGTH_ADVERTISEMENT) {
            return false;
        }

        return advertisementData[0] == BleDeviceType.BRIDGE.ordinal;
    }

    @Contract("null -> null")
    public static BleBridge buildBridge(byte[] advertisementData) {
        if (advertisementData == null || advertisementData.length != BleBridge.LENGTH_ADVERTISEMENT ||
                advertisementData[0] != BleDeviceType.BRIDGE.ordinal) {

            return null;
        }

        try {
            int branch = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_BRANCH, BleDevice.OFFSET_BRANCH);
            int version = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_VERSION, BleDevice.OFFSET_VERSION);

            // The 32-bit ID is read from byte 4, as BleId32 lays it out.
            int id = (int) BinaryManager.readInteger(advertisementData, BleId32.SIZE_ID, BleId32.OFFSET_ID);

            // 4-byte MAC at offset 8
            byte[] mac = new byte[BleMac32.SIZE_MAC];

            System.arraycopy(advertisementData, BleMac32.OFFSET_MAC, mac, 0, BleMac32.SIZE_MAC);

            // Kept as a long with no narrowing cast, unlike the other fields read here.
            long challenge = BinaryManager.readInteger(advertisementData, BleBridge.SIZE_CHALLENGE, BleBridge.OFFSET_CHALLENGE);

            // The whole flag byte is read once, and the sub ID and both switches are taken from
            // this local copy.
            byte bitFlag = (byte) BinaryManager.readInteger(advertisementData, BleBridge.SIZE_BIT_FLAG, BleBridge.OFFSET_BIT_FLAG);

            // The two-bit field comes back as a byte and is widened to int when it is passed to
            // the constructor.
            byte subId = BinaryManager.readByte(bitFlag, BleBridge.OFFSET_SUB_ID, BleBridge.SIZE_SUB_ID);

            // Each switch counts as set only when its one-bit field reads exactly 1.
            boolean preConnectable = BinaryManager.readByte(bitFlag, BleBridge.OFFSET_PRE_CONNECTABLE, BleBridge.SIZE_PRE_CONNECTABLE) == 1;
            boolean preLoadable = BinaryManager.readByte(bitFlag, BleBridge.OFFSET_PRE_LOADABLE, BleBridge.SIZE_PRE_LOADABLE) == 1;

            // A fresh 3-byte array, filled below from bytes 17 to 19.
            byte[] custom = new byte[BleBridge.SIZE_CUSTOM_ADVERT];

            System.arraycopy(advertisementData, BleBridge.OFFSET_CUSTOM, custom, 0, BleBridge.SIZE_CUSTOM_ADVERT);

            return new BleBridge(
                    branch,
                    version,

                    id,

                    mac,

                    challenge,

                    subId,

                    preConnectable,
                    preLoadable,

                    custom
            );
        } catch (Exception e) {
            Auxiliary.logging(e);
        }

        return null;
    }


    //----------------------------------------------------------------------------------------------
    // OVERRIDES
    //----------------------------------------------------------------------------------------------
    @Override
    public String toString() {
        // Version is not printed, and each switch is named only when it is true.
        return "ID: " + id + ", branch: " + branch + ", mac: " + ArraysManager.getArrayAsHex(mac) +
                ", sub ID: " + subId +
                ", challenge: " + challenge +
                (preConnectable ? ", preconnectable" : "") +
                (preLoadable ? ", preloadable" : "") +
                ", custom: " + ArraysManager.getArrayAsHex(custom);
    }
}
