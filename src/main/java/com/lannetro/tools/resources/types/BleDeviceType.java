/*
 * Maps each kind of BLE device to the BleDevice subclass that stands for it, and UNKNOWN maps to
 * null.
 */
package com.lannetro.tools.resources.types;

import com.lannetro.tools.entities.ble_devices.BleBeacon;
import com.lannetro.tools.entities.ble_devices.BleBeacon32;
import com.lannetro.tools.entities.ble_devices.BleBridge;
import com.lannetro.tools.entities.ble_devices.BleDevice;
import com.lannetro.tools.entities.ble_devices.BleIbeacon;
import com.lannetro.tools.entities.ble_devices.BleInjector;
import com.lannetro.tools.entities.ble_devices.BleLock;

public enum BleDeviceType {

    UNKNOWN(null),
    BEACON32(BleBeacon32.class),
    BRIDGE(BleBridge.class),
    IBEACON(BleIbeacon.class),
    LOCK(BleLock.class),
    INJECTOR(BleInjector.class),
    BEACON(BleBeacon.class);

    /**
     * Caches the array once, since every values() call returns a new copy.
     */
    public final static BleDeviceType[] values = BleDeviceType.values();

    public final int ordinal;
    public final Class<? extends BleDevice> deviceClass;

    BleDeviceType(final Class<? extends BleDevice> tmpDeviceClass) {
        // Copies ordinal() into a public field so it can be read as a plain field.
        ordinal = this.ordinal();
        deviceClass = tmpDeviceClass;
    }

}
