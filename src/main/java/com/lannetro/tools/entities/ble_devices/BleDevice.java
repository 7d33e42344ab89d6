/*
 * Serves as the base of every device class here and as the entry point for turning raw
 * advertisement bytes into a typed device. A common header puts the type ordinal at byte 0, branch
 * at 1 and a two-byte version at 2. buildDevice first tests for the iBeacon prefix, then uses the
 * type byte to pick the matching subclass builder. Equality here compares only the type, which
 * subclasses extend. hashCode is final and returns the value each subclass passes to the
 * constructor.
 */
package com.lannetro.tools.entities.ble_devices;

import android.support.annotation.Nullable;

import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.resources.types.BleDeviceType;

import java.io.Serializable;

import org.jetbrains.annotations.Contract;

/**
 * BLE device type base
 */
public abstract class BleDevice implements Serializable {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_TYPE = 0;
    public static final int SIZE_TYPE = 1;

    public static final int OFFSET_BRANCH = BleDevice.OFFSET_TYPE + BleDevice.SIZE_TYPE;
    public static final int SIZE_BRANCH = 1;

    public static final int OFFSET_VERSION = BleDevice.OFFSET_BRANCH + BleDevice.SIZE_BRANCH;
    /**
     * The header ends at byte 4, where BleId and BleId32 place their ID. BleLock keeps only the
     * type byte and declares its own version right after it.
     */
    public static final int SIZE_VERSION = 2;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final BleDeviceType type;

    public final int branch;
    public final int version;


    //----------------------------------------------------------------------------------------------
    // VARIABLES
    //----------------------------------------------------------------------------------------------
    private final int hash;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTOR
    //----------------------------------------------------------------------------------------------
    public BleDevice(BleDeviceType type, int branch, int version, int hash) {
        // hash is whatever the subclass computes from its identifying fields, and hashCode returns
        // it unchanged.
        this.type = type;

        this.branch = branch;
        this.version = version;

        this.hash = hash;
    }


    //----------------------------------------------------------------------------------------------
    // INITIALIZATIONS
    //----------------------------------------------------------------------------------------------
    @Contract(pure = true, value = "null -> null")
    public static BleDevice buildDevice(@Nullable byte[] advertisementData) {
        // Empty arrays are rejected here, so reading index 0 below cannot go out of bounds.
        if (advertisementData == null || advertisementData.length <= 0) {
            return null;
        }

        // Tested before the type byte because an iBeacon payload starts with its fixed prefix
        // rather than a type ordinal. A 25-byte array with that prefix never reaches the switch.
        if (BleIbeacon.isIbeacon(advertisementData)) {
            return new BleIbeacon(advertisementData);
        }

        // Java bytes are signed, so a first byte of 0x80 or above gives a negative typeId and
        // falls through to null.
        int typeId = advertisementData[BleDevice.OFFSET_TYPE];

        if (typeId >= 0 && typeId < BleDeviceType.values.length) {
            BleDeviceType type = BleDeviceType.values[typeId];

            // A type with no case here, such as IBEACON, leaves the switch and returns null. Each
            // builder also returns null when its own length or type check fails.
            switch (type) {
                case LOCK:

                    return BleLock.buildLock(advertisementData);
                case INJECTOR:

                    return BleInjector.buildInjector(advertisementData);
                case BEACON:

                    return BleBeacon.buildBeacon(advertisementData);
                case BRIDGE:

                    return BleBridge.buildBridge(advertisementData);
                case BEACON32:

                    return BleBeacon32.buildBeacon(advertisementData);
            }
        }

        return null;
    }

    @Contract(pure = true, value = "null -> null")
    public static BleDeviceType getDeviceType(byte[] advertisementData) {
        if (advertisementData == null || advertisementData.length <= 0) {
            return null;
        }

        // Only the first byte is mapped to a type; the length of the payload is not checked,
        // unlike in the builders.
        int typeId = advertisementData[BleDevice.OFFSET_TYPE];

        if (typeId >= 0 && typeId < BleDeviceType.values.length) {
            BleDeviceType type = BleDeviceType.values[typeId];

            return type;
        }

        return null;
    }


    //----------------------------------------------------------------------------------------------
    // OVERRIDES
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object obj) {
        // Looks only at the type; subclasses add their own ID comparisons on top of this.
        if (!(obj instanceof BleDevice)) {
            return false;
        }

        BleDevice device = (BleDevice) obj;

        return device.type == type;
    }

    @Override
    @Contract(pure = true)
    public final int hashCode() {
        // Final, so subclasses cannot override it and must pass their hash through the constructor
        // instead.
        return hash;
    }
}
