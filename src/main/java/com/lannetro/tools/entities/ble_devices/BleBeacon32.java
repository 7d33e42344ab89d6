/*
 * Decodes a fixed 19-byte BEACON32 advertisement into an immutable record that extends the 32-bit
 * ID and MAC layout of BleMac32. After the header, ID and MAC, one byte each holds TX, frequency
 * and category. A flag byte packs four one-bit switches, and three custom bytes close the payload.
 * buildBeacon checks the length and type byte, copies the MAC and custom bytes into fresh arrays,
 * splits the flag byte with BinaryManager.readByte, and logs any exception before returning null.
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
 * BLE Beacon 32 device
 */
public class BleBeacon32 extends BleMac32 {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_TX = 12;
    /**
     * Bytes 12 to 15 hold TX, frequency, category and the flag byte, one byte each.
     */
    public static final int SIZE_TX = 1;

    public static final int OFFSET_FREQUENCY = BleBeacon32.OFFSET_TX + BleBeacon32.SIZE_TX;
    public static final int SIZE_FREQUENCY = 1;

    public static final int OFFSET_CATEGORY = BleBeacon32.OFFSET_FREQUENCY + BleBeacon32.SIZE_FREQUENCY;
    public static final int SIZE_CATEGORY = 1;

    public static final int OFFSET_BIT_FLAG = BleBeacon32.OFFSET_CATEGORY + BleBeacon32.SIZE_CATEGORY;
    public static final int SIZE_BIT_FLAG = 1;

    /**
     * The offsets from here down to group mode index bits inside the flag byte read at
     * OFFSET_BIT_FLAG, not bytes of the advertisement. Each flag is one bit wide, at bit positions
     * 0 to 3.
     */
    public static final int OFFSET_UNLOCKER = 0;
    public static final int SIZE_UNLOCKER = 1;

    public static final int OFFSET_TOUCH_BEACON = BleBeacon32.OFFSET_UNLOCKER + BleBeacon32.SIZE_UNLOCKER;
    public static final int SIZE_TOUCH_BEACON = 1;

    public static final int OFFSET_DATA_TRANSACTION = BleBeacon32.OFFSET_TOUCH_BEACON + BleBeacon32.SIZE_TOUCH_BEACON;
    public static final int SIZE_DATA_TRANSACTION = 1;

    public static final int OFFSET_GROUP_MODE = BleBeacon32.OFFSET_DATA_TRANSACTION + BleBeacon32.SIZE_DATA_TRANSACTION;
    public static final int SIZE_GROUP_MODE = 1;

    /**
     * Custom follows the flag byte, not the bit fields declared above it, so it starts at byte 16.
     */
    public static final int OFFSET_CUSTOM = BleBeacon32.OFFSET_BIT_FLAG + BleBeacon32.SIZE_BIT_FLAG;
    public static final int SIZE_CUSTOM = 3;

    /**
     * Totals 19 bytes. isBeacon and buildBeacon both require exactly this length.
     */
    public static final int LENGTH_ADVERTISEMENT = BleBeacon32.OFFSET_CUSTOM + BleBeacon32.SIZE_CUSTOM;

    /**
     * Same value as SIZE_CUSTOM; buildBeacon sizes and copies the custom array with this constant.
     */
    public static final int SIZE_CUSTOM_ADVERT = 3;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final byte tx;
    public final byte frequency;

    /**
     * Private, unlike the other settings, and read only through getCategory.
     */
    private final byte category;

    public final boolean unlocker;
    public final boolean touchBeacon;
    public final boolean dataTransaction;
    public final boolean groupMode;

    /**
     * The constructor stores the array it is given as is. The reference is final but the contents
     * can still be changed; buildBeacon always passes a freshly allocated 3-byte array.
     */
    public final byte[] custom;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleBeacon32(
            int branch,
            int version,

            int id,

            @NonNull byte[] mac,

            byte tx,
            byte frequency,

            byte category,

            boolean unlocker,
            boolean touchBeacon,
            boolean dataTransaction,
            boolean groupMode,

            @NonNull byte[] custom
    ) {

        // The type is always BEACON32. The ID and MAC are handed to BleMac32.
        super(BleDeviceType.BEACON32, branch, version, id, mac);

        this.tx = tx;
        this.frequency = frequency;

        this.category = category;

        this.unlocker = unlocker;
        this.touchBeacon = touchBeacon;
        this.dataTransaction = dataTransaction;
        this.groupMode = groupMode;

        this.custom = custom;
    }


    //----------------------------------------------------------------------------------------------
    // CONVERSIONS
    //----------------------------------------------------------------------------------------------
    @Contract(pure = true, value = "null -> false")
    public static boolean isBeacon(byte[] advertisementData) {
        // Same length and type-byte test as buildBeacon uses, but without parsing anything.
        if (advertisementData == null || advertisementData.length != BleBeacon32.LENGTH_ADVERTISEMENT) {
            return false;
        }

        return advertisementData[0] == BleDeviceType.BEACON32.ordinal;
    }

    @Contract("null -> null")
    public static BleBeacon32 buildBeacon(byte[] advertisementData) {
        if (advertisementData == null || advertisementData.length != BleBeacon32.LENGTH_ADVERTISEMENT ||
                advertisementData[0] != BleDeviceType.BEACON32.ordinal) {

            return null;
        }

        try {
            int branch = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_BRANCH, BleDevice.OFFSET_BRANCH);
            int version = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_VERSION, BleDevice.OFFSET_VERSION);

            // The 32-bit ID sits at byte 4, the same place as BleBeacon's 64-bit ID, but is 4
            // bytes wide as BleId32 defines.
            int id = (int) BinaryManager.readInteger(advertisementData, BleId32.SIZE_ID, BleId32.OFFSET_ID);

            // 4-byte MAC at offset 8
            byte[] mac = new byte[BleMac32.SIZE_MAC];

            // The MAC is copied into its own array, so the device never keeps a reference to the
            // advertisement buffer.
            System.arraycopy(advertisementData, BleMac32.OFFSET_MAC, mac, 0, BleMac32.SIZE_MAC);

            byte tx = (byte) BinaryManager.readInteger(advertisementData, BleBeacon32.SIZE_TX, BleBeacon32.OFFSET_TX);
            byte frequency = (byte) BinaryManager.readInteger(advertisementData, BleBeacon32.SIZE_FREQUENCY, BleBeacon32.OFFSET_FREQUENCY);

            byte category = (byte) BinaryManager.readInteger(advertisementData, BleBeacon32.SIZE_CATEGORY, BleBeacon32.OFFSET_CATEGORY);
            // The whole flag byte is read once here, and the four switches below are taken out of
            // this local copy.
            byte bitFlag = (byte) BinaryManager.readInteger(advertisementData, BleBeacon32.SIZE_BIT_FLAG, BleBeacon32.OFFSET_BIT_FLAG);

            // A switch counts as set only when its one-bit field reads exactly 1; any other result
            // counts as false.
            boolean unlocker = BinaryManager.readByte(bitFlag, BleBeacon32.OFFSET_UNLOCKER, BleBeacon32.SIZE_UNLOCKER) == 1;
            boolean touchBeacon = BinaryManager.readByte(bitFlag, BleBeacon32.OFFSET_TOUCH_BEACON, BleBeacon32.SIZE_TOUCH_BEACON) == 1;
            boolean dataTransaction = BinaryManager.readByte(bitFlag, BleBeacon32.OFFSET_DATA_TRANSACTION, BleBeacon32.SIZE_DATA_TRANSACTION) == 1;
            boolean groupMode = BinaryManager.readByte(bitFlag, BleBeacon32.OFFSET_GROUP_MODE, BleBeacon32.SIZE_GROUP_MODE) == 1;

            byte[] custom = new byte[BleBeacon32.SIZE_CUSTOM_ADVERT];

            // Copies bytes 16 to 18, the last three bytes of the 19-byte payload.
            System.arraycopy(advertisementData, BleBeacon32.OFFSET_CUSTOM, custom, 0, BleBeacon32.SIZE_CUSTOM_ADVERT);

            return new BleBeacon32(
                    branch,
                    version,

                    id,

                    mac,

                    tx,
                    frequency,

                    category,

                    unlocker,
                    touchBeacon,
                    dataTransaction,
                    groupMode,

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
        // Version and frequency are not printed, and each switch appears by name only when it is
        // true.
        return "ID: " + id + ", branch: " + branch + ", TX: " + tx + ", mac: " + ArraysManager.getArrayAsHex(mac) +
                ", category: " + category +
                (unlocker ? ", unlocker" : "") +
                (touchBeacon ? ", touchBeacon" : "") +
                (dataTransaction ? ", dataTransaction" : "") +
                (groupMode ? ", groupMode" : "") +
                ", custom: " + ArraysManager.getArrayAsHex(custom);
    }


    //----------------------------------------------------------------------------------------------
    // GETTERS
    //----------------------------------------------------------------------------------------------
    public int getCategory() {
        // Widens the signed byte to int, so a stored byte with its top bit set comes back
        // negative.
        return category;
    }
}
