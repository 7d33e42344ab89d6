/*
 * Machine categories and their fixed integer codes, converted in both directions by two explicit
 * switches. The codes currently equal the declaration positions (Hot_Drinks is 0, Other is 13,
 * Squeezed_Juice is 34). Neither method reads ordinal(), so reordering the constants does not
 * change any code. Other doubles as the fallback: any integer without a case decodes to it, and it
 * encodes back to 13.
 */
package com.weldaZa.utils;

/**
 * A new constant needs a case in fromInteger, toInt and MachineUtils.getImage. Without them it
 * decodes as Other, encodes as 13 and shows the generic icon.
 */
public enum MachineType {
    Hot_Drinks,
    Cold_Drinks,
    Snacks,
    Ice_Cream,
    Milk_Produce,
    Sandwiches,
    Food,
    Amusement,
    Alcohol,
    Cigarettes,
    Combo,
    Air,
    Electricity,
    Other,
    Recycling,
    Water_Filling_Station,
    Car_Wash_Machine,
    Laundry_Machine,
    Cellular_Accessories,
    Pharmacy,
    TV_And_Internet_Services,
    PPE,
    Massage_Chairs,
    Ice,
    Photo_Booth,
    Pictures,
    Photocopies,
    Flowers,
    Car_Vacuum_Cleaner,
    Weight,
    Lockers,
    Access_Control,
    Golf,
    Dog_Wash,
    Squeezed_Juice;

    /**
     * Decodes a stored code. Round trips hold for 0 to 34, so toInt(fromInteger(n)) returns n.
     * Codes outside that range, such as -1 or 35, and 13 itself all come back as Other, so an
     * unknown code never throws here.
     */
    public static MachineType fromInteger(int machineType) {
        switch(machineType){
            case 0:
                return MachineType.Hot_Drinks;
            case 1:
                return MachineType.Cold_Drinks;
            case 2:
                return MachineType.Snacks;
            case 3:
                return MachineType.Ice_Cream;
            case 4:
                return MachineType.Milk_Produce;
            case 5:
                return MachineType.Sandwiches;
            case 6:
                return MachineType.Food;
            case 7:
                return MachineType.Amusement;
            case 8:
                return MachineType.Alcohol;
            case 9:
                return MachineType.Cigarettes;
            case 10:
                return MachineType.Combo;
            case 11:
                return MachineType.Air;
            case 12:
                return MachineType.Electricity;
            case 14:
                return MachineType.Recycling;
            case 15:
                return MachineType.Water_Filling_Station;
            case 16:
                return MachineType.Car_Wash_Machine;
            case 17:
                return MachineType.Laundry_Machine;
            case 18:
                return MachineType.Cellular_Accessories;
            case 19:
                return MachineType.Pharmacy;
            case 20:
                return MachineType.TV_And_Internet_Services;
            case 21:
                return MachineType.PPE;
            case 22:
                return MachineType.Massage_Chairs;
            case 23:
                return MachineType.Ice;
            case 24:
                return MachineType.Photo_Booth;
            case 25:
                return MachineType.Pictures;
            case 26:
                return MachineType.Photocopies;
            case 27:
                return MachineType.Flowers;
            case 28:
                return MachineType.Car_Vacuum_Cleaner;
            case 29:
                return MachineType.Weight;
            case 30:
                return MachineType.Lockers;
            case 31:
                return MachineType.Access_Control;
            case 32:
                return MachineType.Golf;
            case 33:
                return MachineType.Dog_Wash;
            case 34:
                return MachineType.Squeezed_Juice;
        }
        // Reached for 13 and for every unlisted value, which is why Other needs no case of its
        // own.
        return MachineType.Other;
    }

    /**
     * Encodes a category for storage and is the inverse of fromInteger. A null argument throws
     * NullPointerException, because switching on a null enum does.
     */
    public static int toInt(MachineType machineType){
        switch(machineType){
            case Hot_Drinks:
                return 0;
            case Cold_Drinks:
                return 1;
            case Snacks:
                return 2;
            case Ice_Cream:
                return 3;
            case Milk_Produce:
                return 4;
            case Sandwiches:
                return 5;
            case Food:
                return 6;
            case Amusement:
                return 7;
            case Alcohol:
                return 8;
            case Cigarettes:
                return 9;
            case Combo:
                return 10;
            case Air:
                return 11;
            case Electricity:
                return 12;
            case Recycling:
                return 14;
            case Water_Filling_Station:
                return 15;
            case Car_Wash_Machine:
                return 16;
            case Laundry_Machine:
                return 17;
            case Cellular_Accessories:
                return 18;
            case Pharmacy:
                return 19;
            case TV_And_Internet_Services:
                return 20;
            case PPE:
                return 21;
            case Massage_Chairs:
                return 22;
            case Ice:
                return 23;
            case Photo_Booth:
                return 24;
            case Pictures:
                return 25;
            case Photocopies:
                return 26;
            case Flowers:
                return 27;
            case Car_Vacuum_Cleaner:
                return 28;
            case Weight:
                return 29;
            case Lockers:
                return 30;
            case Access_Control:
                return 31;
            case Golf:
                return 32;
            case Dog_Wash:
                return 33;
            case Squeezed_Juice:
                return 34;
        }
        // Only Other gets here, since every other constant has a case. It encodes as 13, which
        // fromInteger maps back to Other.
        return 13;
    }
}
