/*
 * Maps each machine category to the Android drawable resource id of its icon, with a generic
 * machine icon for anything without its own case. The ids come from the app's generated R class,
 * so each named drawable must exist as a resource or the build fails.
 */
package com.weldaZa.utils;

import com.weldaZa.R;

public class MachineUtils {

    /**
     * Returns a resource id, not an image; pass it to something like ImageView.setImageResource. A
     * null category throws NullPointerException at the switch rather than reaching the default.
     */
    public static int getImage(MachineType machineType){
        switch (machineType) {
            case Hot_Drinks:
                return R.drawable.machinechosen_icons_hot_drink;
            case Cold_Drinks:
                return R.drawable.machinechosen_icons_cold_drink;
            case Snacks:
                return R.drawable.machinechosen_icons_snack;
            case Ice_Cream:
                return R.drawable.machinechosen_icons_icecream;
            case Milk_Produce:
                return R.drawable.machinechosen_icons_milk;
            case Sandwiches:
                return R.drawable.machinechosen_icons_sandwich;
            case Food:
                return R.drawable.machinechosen_icons_food;
            case Amusement:
                return R.drawable.machinechosen_icons_kiddy_ride;
            case Alcohol:
                return R.drawable.machinechosen_icons_alcohol;
            case Cigarettes:
                return R.drawable.machinechosen_icons_cigarettes;
            case Combo:
                return R.drawable.machinechosen_icons_mix;
            case Air:
                return R.drawable.machinechosen_icons_tire;
            case Electricity:
                return R.drawable.machinechosen_icons_electric_charge;
            case Recycling:
                return R.drawable.machinechosen_icons_recycle;
            case Water_Filling_Station:
                return R.drawable.machinechosen_icons_water;
            case Car_Wash_Machine:
                return R.drawable.machinechosen_icons_car_wash_machine;
            case Laundry_Machine:
                return R.drawable.machinechosen_icons_washing_machine;
            case Cellular_Accessories:
                return R.drawable.machinechosen_icons_mobile_accessories;
            case Pharmacy:
                return R.drawable.machinechosen_icons_medicine;
            case TV_And_Internet_Services:
                return R.drawable.machinechosen_icons_television;
            case PPE:
                return R.drawable.machinechosen_icons_ppe;
            case Massage_Chairs:
                return R.drawable.machinechosen_icons_massage_chair;
            case Ice:
                return R.drawable.machinechosen_icons_ice;
            case Photo_Booth:
                return R.drawable.machinechosen_icons_photobooth;
            case Pictures:
                return R.drawable.machinechosen_icons_picture;
            case Photocopies:
                return R.drawable.machinechosen_icons_photocopy;
            case Flowers:
                return R.drawable.machinechosen_icons_flowers;
            case Car_Vacuum_Cleaner:
                return R.drawable.machinechosen_icons_vacuum_cleaner;
            case Weight:
                return R.drawable.machinechosen_icons_weight;
            case Lockers:
                return R.drawable.machinechosen_icons_lockers;
            case Access_Control:
                return R.drawable.machinechosen_icons_access_control;
            case Golf:
                return R.drawable.machinechosen_icons_golf;
            // Dog_Wash and Squeezed_Juice use drawables without the icons_ part in their names, so
            // renaming resources by that pattern must handle them separately.
            case Dog_Wash:
                return R.drawable.machinechosen_dog_wash;
            case Squeezed_Juice:
                return R.drawable.machinechosen_squeezed_juice;
            // Only Other currently lands here, because every other constant has its own case. A
            // newly added constant would also land here until it is given an icon.
            default:
                return R.drawable.machinechosen_icons_machine;
        }
    }

}
