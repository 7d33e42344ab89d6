/*
 * Decodes a fixed 19-byte LOCK advertisement that has its own layout after the type byte: a
 * two-byte version, then four-byte lock ID, hotel ID, session and question fields. There is no
 * branch byte, so branch is fixed to -1. The hash packs the hotel ID and the lock ID together.
 * Equality needs the same type, lock ID and hotel ID, while session and question are ignored.
 * buildLock checks the length and type byte and returns null after logging any failure.
 */
package com.lannetro.tools.entities.ble_devices;

import com.lannetro.tools.helpers.BinaryManager;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;
import com.lannetro.tools.resources.types.BleDeviceType;

import org.jetbrains.annotations.Contract;

/**
 * BLE lock
 */
public class BleLock extends BleDevice {

    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final int OFFSET_VERSION = BleDevice.OFFSET_TYPE + BleDevice.SIZE_TYPE;
    /**
     * Hides BleDevice.OFFSET_VERSION. The lock payload has no branch byte, so the version takes
     * bytes 1 and 2 instead of 2 and 3.
     */
    public static final int SIZE_VERSION = 2;

    public static final int OFFSET_LOCK_ID = BleLock.OFFSET_VERSION + BleLock.SIZE_VERSION;
    public static final int SIZE_LOCK_ID = 4;

    public static final int OFFSET_HOTEL_ID = BleLock.OFFSET_LOCK_ID + BleLock.SIZE_LOCK_ID;
    public static final int SIZE_HOTEL_ID = 4;

    public static final int OFFSET_SESSION_ID = BleLock.OFFSET_HOTEL_ID + BleLock.SIZE_HOTEL_ID;
    public static final int SIZE_SESSION_ID = 4;

    public static final int OFFSET_QUESTION_NUM = BleLock.OFFSET_SESSION_ID + BleLock.SIZE_SESSION_ID;
    public static final int SIZE_QUESTION_NUM = 4;

    /**
     * Lock ID at bytes 3 to 6, hotel ID at 7 to 10, session at 11 to 14 and question at 15 to 18,
     * 19 bytes in all.
     */
    public static final int LENGTH_ADVERTISEMENT = BleLock.OFFSET_QUESTION_NUM + BleLock.SIZE_QUESTION_NUM;


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final int id;
    public final int hotelId;

    public final int session;
    public final int question;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleLock(int version, int id, int hotelId, int session, int question) {
        // The hash shifts hotelId left by 16 bits and adds id: hotelId 2 and id 5 give 131072 + 5
        // = 131077. The sum wraps on int overflow, and for ids of 65536 or more its bits overlap
        // the hotel bits, so different pairs can share a hash while equals still tells them apart.
        super(BleDeviceType.LOCK, -1, version, (hotelId << 16) + id);

        this.id = id;
        this.hotelId = hotelId;

        this.session = session;
        this.question = question;
    }


    //----------------------------------------------------------------------------------------------
    // CONVERSIONS
    //----------------------------------------------------------------------------------------------
    @Contract(pure = true, value = "null -> false")
    public static boolean isLock(byte[] advertisementData) {
        // Same length and type-byte test as buildLock uses, but without parsing anything.
        if (advertisementData == null || advertisementData.length != BleLock.LENGTH_ADVERTISEMENT) {
            return false;
        }

        return advertisementData[0] == BleDeviceType.LOCK.ordinal;
    }

    @Contract("null -> null")
    public static BleLock buildLock(byte[] advertisementData) {
        if (advertisementData == null || advertisementData.length != BleLock.LENGTH_ADVERTISEMENT ||
                advertisementData[0] != BleDeviceType.LOCK.ordinal) {

            return null;
        }

        try {
            // Reads the version from BleLock's own offset, not from the common header's.
            int version = (int) BinaryManager.readInteger(advertisementData, BleLock.SIZE_VERSION, BleLock.OFFSET_VERSION);

            int id = (int) BinaryManager.readInteger(advertisementData, BleLock.SIZE_LOCK_ID, BleLock.OFFSET_LOCK_ID);
            int hotelId = (int) BinaryManager.readInteger(advertisementData, BleLock.SIZE_HOTEL_ID, BleLock.OFFSET_HOTEL_ID);

            int session = (int) BinaryManager.readInteger(advertisementData, BleLock.SIZE_SESSION_ID, BleLock.OFFSET_SESSION_ID);

            // All four-byte fields are narrowed to int after reading.
            int question = (int) BinaryManager.readInteger(advertisementData, BleLock.SIZE_QUESTION_NUM, BleLock.OFFSET_QUESTION_NUM);

            return new BleLock(
                    version,
                    id,
                    hotelId,
                    session,
                    question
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
    public boolean equals(Object obj) {
        if (!(obj instanceof BleLock)) {
            return false;
        }

        // Session and question are not compared, so two sightings of the same lock with different
        // session values are equal.
        return super.equals(obj) && id == ((BleLock) obj).id && hotelId == ((BleLock) obj).hotelId;
    }

    @Override
    public String toString() {
        // Version is not printed; every other field is.
        return "ID: " + id + ", hotel ID: " + hotelId + ", session ID: " + session + ", question: " + question;
    }
}
