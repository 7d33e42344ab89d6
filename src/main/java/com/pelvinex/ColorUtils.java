/*
 * Picks between white and the app's dark_blue color as the foreground over a given background,
 * using the support library's contrast ratio.
 */
package com.pelvinex;

import android.content.Context;
import android.support.annotation.ColorInt;

import static android.support.v4.graphics.ColorUtils.calculateContrast;

class ColorUtils {

    static
    @ColorInt
    int getContrastingColor(Context context, @ColorInt int primaryColor) {
        int white = context.getResources().getColor(android.R.color.white);
        double whiteContrast = calculateContrast(white, primaryColor);
        int blueMain = context.getResources().getColor(R.color.dark_blue);
        double blueContrast = calculateContrast(blueMain, primaryColor);
        // When both ratios are equal, dark_blue is returned.
        return whiteContrast > blueContrast ? white : blueMain;
    }

    static boolean hasSufficientContrast(Context context, int newColor) {
        int white = context.getResources().getColor(android.R.color.white);
        double contrast = calculateContrast(white, newColor);
        // A color passes if either white or dark_blue has a contrast ratio above 3 against it;
        // white is checked first, so dark_blue is read only when white fails.
        if (contrast > 3d) {
            return true;
        }
        int blueMain = context.getResources().getColor(R.color.dark_blue);
        double blueContrast = calculateContrast(blueMain, newColor);
        return blueContrast > 3d;
    }
}
