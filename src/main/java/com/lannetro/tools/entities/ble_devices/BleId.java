/*
 * Adds a 64-bit device ID, read from bytes 4 to 11 just after the common header, and serves as the
 * base for BEACON and INJECTOR devices. Two devices are equal when both the ID and the type match,
 * and the hash is the ID truncated to int. getDeviceId pulls the ID from any payload of at least
 * 12 bytes without building a device.
 */
package com.lannetro.tools.entities.ble_devices;

import com.lannetro.tools.helpers.BinaryManager;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.resources.types.BleDeviceType;

/**
 * BLE ID
 */
public class BleId extends BleDevice {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_ID = BleDevice.OFFSET_VERSION + BleDevice.SIZE_VERSION;
    /**
     * An 8-byte ID, so LENGTH_ADVERTISEMENT is 12; subclasses place their own fields from byte 12
     * on.
     */
    public static final int SIZE_ID = 8;

    public static final int LENGTH_ADVERTISEMENT = BleId.OFFSET_ID + BleId.SIZE_ID;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final long id;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleId(BleDeviceType type, int branch, int version, long id) {
        // The cast keeps only the low 32 bits as the hash, so IDs that differ only in the upper
        // half share a hash code but are still unequal.
        super(type, branch, version, (int) id);

        this.id = id;
    }


    //----------------------------------------------------------------------------------------------
    // OVERRIDES
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BleId)) {
            return false;
        }

        BleId device = (BleId) obj;

        // Equal only when the IDs match and, through BleDevice, the types match too.
        return device.id == id && super.equals(obj);
    }


    //----------------------------------------------------------------------------------------------
    // CONVERSIONS
    //----------------------------------------------------------------------------------------------
    public static long getDeviceId(byte[] advertisementData) {
        // Uses < rather than !=, so longer payloads such as a 14-byte beacon are accepted and only
        // bytes 4 to 11 are read. It returns -1 for null, short or unreadable input.
        if (advertisementData == null || advertisementData.length < BleId.LENGTH_ADVERTISEMENT) {
            return -1;
        }

        try {
            long id = BinaryManager.readInteger(advertisementData, BleId.SIZE_ID, BleId.OFFSET_ID);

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
        // Prints only the ID; type, branch and version are left out.
        return "ID: " + id;
    }
}
