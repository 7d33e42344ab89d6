package com.weldaZa.utils;

/**
 * The icon of a machine from the type code the server sends.
 */
public class GetMachineType {

    /**
     * E.g. 0 gives the hot-drink icon; an unknown code gives the generic machine icon.
     */
    public static int imageTypeForMachine(long machineType) {
        return MachineUtils.getImage(MachineType.fromInteger((int) machineType));
    }
}
