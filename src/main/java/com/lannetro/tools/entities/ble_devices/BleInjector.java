/*
 * Decodes a fixed 16-byte INJECTOR advertisement into an immutable record: the common header, an
 * 8-byte ID at byte 4 and a four-byte challenge at byte 12. isInjector checks only the length and
 * the type byte. buildInjector repeats those checks, reads each field, and logs any exception
 * before returning null. Equality and hashing come from BleId, so the challenge plays no part in
 * them.
 */
package com.lannetro.tools.entities.ble_devices;

import com.lannetro.tools.helpers.BinaryManager;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.resources.types.BleDeviceType;

import org.jetbrains.annotations.Contract;

/**
 * BLE Injector device
 */
public class BleInjector extends BleId {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_CHALLENGE = BleId.OFFSET_ID + BleId.SIZE_ID;
    /**
     * The challenge takes bytes 12 to 15, making LENGTH_ADVERTISEMENT 16.
     */
    public static final int SIZE_CHALLENGE = 4;

    public static final int LENGTH_ADVERTISEMENT = BleInjector.OFFSET_CHALLENGE + BleInjector.SIZE_CHALLENGE;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final int challenge;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleInjector(int branch, int version, long id, int challenge) {
        // The type is always INJECTOR; the ID goes to BleId, which also derives the hash from it.
        super(BleDeviceType.INJECTOR, branch, version, id);

        this.challenge = challenge;
    }


    //----------------------------------------------------------------------------------------------
    // CONVERSIONS
    //----------------------------------------------------------------------------------------------
    @Contract(pure = true, value = "null -> false")
    public static boolean isInjector(byte[] advertisementData) {
        // Same length and type-byte test as buildInjector uses, but without parsing anything.
        if (advertisementData == null || advertisementData.length != BleInjector.LENGTH_ADVERTISEMENT) {
            return false;
        }

        return advertisementData[0] == BleDeviceType.INJECTOR.ordinal;
    }

    @Contract("null -> null")
    public static BleInjector buildInjector(byte[] advertisementData) {
        // Repeats the isInjector guard; null marks both null input and a failed check.
        if (advertisementData == null || advertisementData.length != BleInjector.LENGTH_ADVERTISEMENT ||
                advertisementData[0] != BleDeviceType.INJECTOR.ordinal) {

            return null;
        }

        // Any exception from the reads is logged and turned into the null returned at the end.
        try {
            int branch = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_BRANCH, BleDevice.OFFSET_BRANCH);
            int version = (int) BinaryManager.readInteger(advertisementData, BleDevice.SIZE_VERSION, BleDevice.OFFSET_VERSION);

            long id = BinaryManager.readInteger(advertisementData, BleId.SIZE_ID, BleId.OFFSET_ID);

            // Four bytes are read and then narrowed to int.
            int challenge = (int) BinaryManager.readInteger(advertisementData, BleInjector.SIZE_CHALLENGE, BleInjector.OFFSET_CHALLENGE);

            return new BleInjector(
                    branch,
                    version,
                    id,
                    challenge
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
        // Prints only the ID and the challenge.
        return "ID: " + id + ", challenge: " + challenge;
    }
}
