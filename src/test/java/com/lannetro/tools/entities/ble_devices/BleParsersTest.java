package com.lannetro.tools.entities.ble_devices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

/**
 * Made-up advertisements parsed by the app's BLE classes: multi-byte fields are little endian,
 * bit fields count from the lowest bit.
 */
public class BleParsersTest {

    private static byte[] bytes(int... values) {
        final byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return data;
    }

    @Test
    public void beacon32FieldsAndFlags() {
        final byte[] advertisement = bytes(
                1,                          // type BEACON32
                0x05,                       // branch
                0x34, 0x12,                 // version 0x1234
                0x78, 0x56, 0x34, 0x12,     // id 0x12345678
                0xA1, 0xA2, 0xA3, 0xA4,     // mac
                0xC8,                       // tx 200, read back as -56
                0x0A,                       // frequency
                0xFF,                       // category
                0x0A,                       // flags 0b1010: touch beacon and group mode
                0x01, 0x02, 0x03);          // custom

        final BleBeacon32 beacon = (BleBeacon32) BleDevice.buildDevice(advertisement);

        assertEquals(5, beacon.branch);
        assertEquals(0x1234, beacon.version);
        assertEquals(0x12345678, beacon.id);
        assertArrayEquals(bytes(0xA1, 0xA2, 0xA3, 0xA4), beacon.mac);
        assertEquals(-56, beacon.tx);
        assertEquals(10, beacon.frequency);
        assertEquals(-1, beacon.getCategory());
        assertFalse(beacon.unlocker);
        assertTrue(beacon.touchBeacon);
        assertFalse(beacon.dataTransaction);
        assertTrue(beacon.groupMode);
        assertArrayEquals(bytes(1, 2, 3), beacon.custom);
    }

    @Test
    public void bridgeTwoBitSubIdAndUnsignedChallenge() {
        final byte[] advertisement = bytes(
                2, 0x01, 0x02, 0x00,        // type BRIDGE, branch 1, version 2
                0x10, 0x00, 0x00, 0x00,     // id 16
                0, 0, 0, 0,                 // mac
                0xFF, 0xFF, 0xFF, 0xFF,     // challenge 4294967295
                0x0E,                       // flags 0b1110: sub id 2, pre-connectable, pre-loadable
                0, 0, 0);

        final BleBridge bridge = (BleBridge) BleDevice.buildDevice(advertisement);

        assertEquals(2, bridge.version);
        assertEquals(16, bridge.id);
        assertEquals(4294967295L, bridge.challenge);
        assertEquals(2, bridge.subId);
        assertTrue(bridge.preConnectable);
        assertTrue(bridge.preLoadable);
    }

    @Test
    public void ibeaconUuidHalvesAndLockVersionWithoutBranch() {
        final byte[] advertisement = new byte[BleIbeacon.LENGTH_ADVERTISEMENT];
        System.arraycopy(BleIbeacon.PREFIX, 0, advertisement, 0, BleIbeacon.SIZE_PREFIX);
        for (int i = 0; i < BleIbeacon.SIZE_UUID; i++) {
            advertisement[BleIbeacon.OFFSET_UUID + i] = (byte) i;
        }
        advertisement[20] = 0x02;   // major 0x0102
        advertisement[21] = 0x01;
        advertisement[22] = (byte) 0xFF;    // minor 0xFFFF
        advertisement[23] = (byte) 0xFF;
        advertisement[24] = (byte) 0xC5;    // tx

        final BleIbeacon ibeacon = (BleIbeacon) BleDevice.buildDevice(advertisement);

        // Bytes 4-11 give the low half and 12-19 the high half, each lowest byte first.
        assertEquals(new UUID(0x0F0E0D0C0B0A0908L, 0x0706050403020100L), ibeacon.uuid);
        assertEquals(0x0102, ibeacon.major);
        assertEquals(0xFFFF, ibeacon.minor);
        assertEquals(0xC5, ibeacon.tx);

        final BleLock lock = (BleLock) BleDevice.buildDevice(bytes(
                4, 0x03, 0x00,              // type LOCK, version 3 right after the type
                0x05, 0, 0, 0,              // lock id 5
                0x07, 0, 0, 0,              // hotel id 7
                0x01, 0x01, 0, 0,           // session 257
                0, 0, 0, 0x80));            // question 0x80000000

        assertEquals(3, lock.version);
        assertEquals(5, lock.id);
        assertEquals(7, lock.hotelId);
        assertEquals(257, lock.session);
        assertEquals(Integer.MIN_VALUE, lock.question);
        assertEquals((7 << 16) + 5, lock.hashCode());
    }
}
