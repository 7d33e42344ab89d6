/*
 * Adds a 32-bit device ID, read from bytes 4 to 7 just after the common header. The ID doubles as
 * the hash code, and equality needs both the same ID and the same type. getDeviceId pulls the ID
 * from any payload of at least 8 bytes without building a device.
 */
package com.lannetro.tools.entities.ble_devices;

import com.lannetro.tools.helpers.BinaryManager;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.resources.types.BleDeviceType;

/**
 * BLE ID 32
 */
public class BleId32 extends BleDevice {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_ID = BleDevice.OFFSET_VERSION + BleDevice.SIZE_VERSION;
    /**
     * A 4-byte ID, so LENGTH_ADVERTISEMENT is 8.
     */
    public static final int SIZE_ID = 4;

    public static final int LENGTH_ADVERTISEMENT = BleId32.OFFSET_ID + BleId32.SIZE_ID;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final int id;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleId32(BleDeviceType type, int branch, int version, int id) {
        // The int ID is used directly as the hash code.
        super(type, branch, version, id);

        this.id = id;
    }


    //----------------------------------------------------------------------------------------------
    // OVERRIDES
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BleId32)) {
            return false;
        }

        BleId32 device = (BleId32) obj;

        // Equal only when the IDs match and, through BleDevice, the types match too.
        return device.id == id && super.equals(obj);
    }


    //----------------------------------------------------------------------------------------------
    // CONVERSIONS
    //----------------------------------------------------------------------------------------------
    public static long getDeviceId(byte[] advertisementData) {
        // Accepts any array of at least 8 bytes, so it reads the ID from longer payloads as well.
        // It returns -1 for null, short or failing input.
        if (advertisementData == null || advertisementData.length < BleId32.LENGTH_ADVERTISEMENT) {
            return -1;
        }

        try {
            // Returned as a long although the id field is an int, which leaves any narrowing to
            // the caller.
            long id = BinaryManager.readInteger(advertisementData, BleId32.SIZE_ID, BleId32.OFFSET_ID);

            return id;
        } catch (Exception e) {
            Auxiliary.logging(e);
        }

        return -1;
    }


    //----------------------------------------------------------------------------------------------
    // OVERRIDES
    //----------------------------------------------------------------------------------------------
    @Override
    public String toString() {
        return "ID: " + id;
    }
}
