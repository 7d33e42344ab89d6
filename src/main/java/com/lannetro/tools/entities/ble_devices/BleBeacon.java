/*
 * Decodes a fixed 14-byte advertisement whose first byte is the BEACON type ordinal into an
 * immutable beacon record holding an 8-byte ID, a TX byte and a frequency byte. isBeacon only
 * checks the length and the type byte. buildBeacon repeats those checks, then reads each field at
 * offsets chained from BleDevice and BleId: type at 0, branch at 1, two-byte version at 2, ID at
 * 4, TX at 12 and frequency at 13. It returns null rather than throwing on any bad input.
 */
package com.lannetro.tools.entities.ble_devices;

import android.support.annotation.Nullable;

import com.lannetro.tools.helpers.BinaryManager;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.resources.types.BleDeviceType;

import org.jetbrains.annotations.Contract;

/**
 * BLE Beacon device
 */
public class BleBeacon extends BleId {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_TX = BleId.OFFSET_ID + BleId.SIZE_ID;
    public static final int SIZE_TX = 1;

    public static final int OFFSET_FREQUENCY = BleBeacon.OFFSET_TX + BleBeacon.SIZE_TX;
    public static final int SIZE_FREQUENCY = 1;

    /**
     * Evaluates to 14. Both isBeacon and buildBeacon demand exactly this length, so a padded or
     * truncated payload is rejected rather than partly read.
     */
    public static final int LENGTH_ADVERTISEMENT = BleBeacon.OFFSET_FREQUENCY + BleBeacon.SIZE_FREQUENCY;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final byte tx;
    public final byte frequency;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleBeacon(int branch, int version, long id, byte tx, byte frequency) {
        // The type is always BEACON whatever the caller passes. BleId hands the ID on to
        // BleDevice, truncated to int, as the hash code.
        super(BleDeviceType.BEACON, branch, version, id);

        this.tx = tx;
        this.frequency = frequency;
    }


    //----------------------------------------------------------------------------------------------
    // CONVERSIONS
    //----------------------------------------------------------------------------------------------
    @Contract(pure = true, value = "null -> false")
    public static boolean isBeacon(@Nullable byte[] advertisementData) {
        if (advertisementData == null || advertisementData.length != BleBeacon.LENGTH_ADVERTISEMENT) {
            return false;
        }

        return advertisementData[0] == BleDeviceType.BEACON.ordinal;
    }

    @Contract("null -> null")
    public static BleBeacon buildBeacon(byte[] advertisementData) {
        // Repeats the isBeacon guard so callers can skip isBeacon; null is both the result for
        // null input and the failure result.
        if (advertisementData == null || advertisementData.length != BleBeacon.LENGTH_ADVERTISEMENT ||
                advertisementData[0] != BleDeviceType.BEACON.ordinal) {

            return null;
        }

        // Any exception from the field reads is logged and turned into the null returned at the
        // end, so callers see one failure mode.
        try {
            int branch = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_BRANCH, BleDevice.OFFSET_BRANCH);
            int version = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_VERSION, BleDevice.OFFSET_VERSION);

            long id = BinaryManager.readInteger(advertisementData, BleId.SIZE_ID, BleId.OFFSET_ID);

            // Narrowing to byte keeps only the low 8 bits of the value readInteger returns.
            byte tx = (byte) BinaryManager.readInteger(advertisementData, BleBeacon.SIZE_TX, BleBeacon.OFFSET_TX);
            byte frequency = (byte) BinaryManager.readInteger(advertisementData, BleBeacon.SIZE_FREQUENCY, BleBeacon.OFFSET_FREQUENCY);

            return new BleBeacon(
                    branch,
                    version,
                    id,
                    tx,
                    frequency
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
        // Only ID and TX are printed; branch, version and frequency are left out.
        return "ID: " + id + ", TX: " + tx;
    }
}
