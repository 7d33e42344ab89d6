/*
 * Models an iBeacon advertisement: four fixed prefix bytes, a 16-byte UUID, two-byte major and
 * minor values and a one-byte TX, 25 bytes in all. It can be built from explicit values or parsed
 * from raw bytes. When parsing, the private hash method runs inside the super call, decodes the
 * UUID, stores it in the static cUuid and returns its hash code. The constructor body then copies
 * cUuid into the instance, so this shared static carries the UUID between the two steps.
 */
package com.lannetro.tools.entities.ble_devices;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lannetro.tools.helpers.BinaryManager;
import com.lannetro.tools.helpers.SystemObjects;
import com.lannetro.tools.resources.types.BleDeviceType;

import java.util.UUID;

import org.jetbrains.annotations.Contract;

/**
 * iBeacon device
 */
public class BleIbeacon extends BleDevice {

    //----------------------------------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------------------------------
    public static final byte[] PREFIX = new byte[]{
            (byte) 0x4C,
            (byte) 0x00,
            (byte) 0x02,
            (byte) 0x15,
    };

    /**
     * Layout: prefix at bytes 0 to 3, UUID at 4 to 19, major at 20 to 21, minor at 22 to 23 and TX
     * at 24.
     */
    public static final int OFFSET_PREFIX = 0;
    public static final int SIZE_PREFIX = 4;

    public static final int OFFSET_UUID = BleIbeacon.OFFSET_PREFIX + BleIbeacon.SIZE_PREFIX;
    public static final int SIZE_UUID = 16;

    public static final int OFFSET_MAJOR = BleIbeacon.OFFSET_UUID + BleIbeacon.SIZE_UUID;
    public static final int SIZE_MAJOR = 2;

    public static final int OFFSET_MINOR = BleIbeacon.OFFSET_MAJOR + BleIbeacon.SIZE_MAJOR;
    public static final int SIZE_MINOR = 2;

    public static final int OFFSET_TX = BleIbeacon.OFFSET_MINOR + BleIbeacon.SIZE_MINOR;
    public static final int SIZE_TX = 1;

    /**
     * Totals 25 bytes. isIbeacon requires exactly this length.
     */
    public static final int LENGTH_ADVERTISEMENT = BleIbeacon.OFFSET_TX + BleIbeacon.SIZE_TX;


    //----------------------------------------------------------------------------------------------
    // VARIABLES
    //----------------------------------------------------------------------------------------------
    private static UUID cUuid;


    //----------------------------------------------------------------------------------------------
    // SERIALIZATION VERSION
    //----------------------------------------------------------------------------------------------
    private static final long serialVersionUID = SystemObjects.getVersion();


    //----------------------------------------------------------------------------------------------
    // SETTINGS
    //----------------------------------------------------------------------------------------------
    public final UUID uuid;

    public final int major;
    public final int minor;

    public final int tx;


    //----------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------------------------------------------------------
    public BleIbeacon(@NonNull String uuidString, int major, int minor, int tx) {
        // UUID.fromString throws IllegalArgumentException on a malformed string, and nothing here
        // catches it.
        this(UUID.fromString(uuidString), major, minor, tx);
    }

    public BleIbeacon(@NonNull UUID uuid, int major, int minor, int tx) {
        // Branch and version are 0 for devices built from values, and the UUID's own hash becomes
        // the device hash.
        super(BleDeviceType.IBEACON, 0, 0, uuid.hashCode());

        this.uuid = uuid;

        this.major = major;
        this.minor = minor;

        this.tx = tx;
    }

    public BleIbeacon(@NonNull byte[] advertisementData) {
        // hash(...) runs as part of this super call, before any field is assigned. It leaves the
        // parsed UUID in the static cUuid, which the next statement copies. Branch and version are
        // 1 here, not 0 as in the value constructors.
        super(BleDeviceType.IBEACON, 1, 1, BleIbeacon.hash(advertisementData));

        uuid = BleIbeacon.cUuid;

        // Unlike the builders of the other device types, nothing here catches exceptions.
        // buildDevice calls this only after isIbeacon has confirmed the 25-byte length and the
        // prefix.
        major = (int) BinaryManager.readInteger(advertisementData, BleIbeacon.SIZE_MAJOR, BleIbeacon.OFFSET_MAJOR);
        minor = (int) BinaryManager.readInteger(advertisementData, BleIbeacon.SIZE_MINOR, BleIbeacon.OFFSET_MINOR);

        tx = (int) BinaryManager.readInteger(advertisementData, BleIbeacon.SIZE_TX, BleIbeacon.OFFSET_TX);
    }


    //----------------------------------------------------------------------------------------------
    // INITIALIZATIONS
    //----------------------------------------------------------------------------------------------
    @Contract(pure = true, value = "null -> false")
    public static boolean isIbeacon(@Nullable byte[] advertisementData) {
        if (advertisementData == null || advertisementData.length != BleIbeacon.LENGTH_ADVERTISEMENT) {
            return false;
        }

        // Compares the four prefix bytes element by element.
        return advertisementData[0] == BleIbeacon.PREFIX[0] &&
                advertisementData[1] == BleIbeacon.PREFIX[1] &&
                advertisementData[2] == BleIbeacon.PREFIX[2] &&
                advertisementData[3] == BleIbeacon.PREFIX[3];
    }


    //----------------------------------------------------------------------------------------------
    // HASH
    //----------------------------------------------------------------------------------------------
    // Parses the UUID and keeps it in cUuid for the constructor
    @Contract(pure = true)
    private static int hash(@NonNull byte[] advertisementData) {
        // The first 8 UUID bytes become lsb and the next 8 become msb, so new UUID(msb, lsb) puts
        // the later half first.
        long lsb = BinaryManager.readInteger(advertisementData, BleIbeacon.SIZE_UUID / 2, BleIbeacon.OFFSET_UUID);
        long msb = BinaryManager.readInteger(advertisementData, BleIbeacon.SIZE_UUID / 2, BleIbeacon.OFFSET_UUID + BleIbeacon.SIZE_UUID / 2);

        // Written to the shared static so the byte-array constructor can pick the parsed UUID up
        // right after the super call.
        BleIbeacon.cUuid = new UUID(msb, lsb);

        return BleIbeacon.cUuid.hashCode();
    }


    //----------------------------------------------------------------------------------------------
    // OVERRIDES
    //----------------------------------------------------------------------------------------------
    @Override
    public String toString() {
        // Major and minor are printed as unpadded hex: a major of 10 prints as "a".
        return uuid.toString() + ", major: " + Integer.toHexString(major) + ", minor: " + Integer.toHexString(minor) + ", tx: " + tx;
    }
}
