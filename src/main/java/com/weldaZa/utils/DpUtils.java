/*
 * Converts between dp and pixels and maps screen density to a dpi bucket.
 */
package com.weldaZa.utils;

import android.content.res.Resources;

public class DpUtils {

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates: 10 dp at density 2.75 gives 27 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float convertPixelsToDp(float px,Resources resources){
        float dpi = resources.getDisplayMetrics().densityDpi;
        return px/(dpi/160f);
    }

    public static int getDensity(){
        float density = Resources.getSystem().getDisplayMetrics().density;
        int average;
        // Every bound is strict, so density 3.0 lands in the 480 bucket, as does 2.625.
        if (density>3.0){
            average = 640;
        } else if (density>2.0){
            average = 480;
        } else if (density>1.5){
            average = 320;
        } else if (density>1){
            average = 240;
        } else {
            average=160;
        }
        return average;

    }
}
