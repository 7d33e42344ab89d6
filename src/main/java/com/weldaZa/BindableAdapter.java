/*
 * Static data binding adapters that turn bound values into view state. Boolean flags choose
 * between two drawables, numbers and strings become text, URLs go to image download helpers, and
 * color strings are parsed into text colors or tint filters.
 */
package com.weldaZa;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.utils.ConvertFromDateToString;
import com.weldaZa.utils.MachineType;
import com.weldaZa.utils.MachineUtils;
import com.weldaZa.utils.UtilsDownloadImage;

public class BindableAdapter {

    @BindingAdapter("app:imageUrlForGift")
    public static void loadImageForGift(ImageView view, boolean isGift) {

        if (isGift){

            view.setImageResource(R.drawable.not_empty_gift);
        }else {

            view.setImageResource(R.drawable.empty_gift);
        }
    }

    @BindingAdapter("app:textForMachineNumber")
    public static void textForMachineNumber(TextView view, long machineNumber){

        view.setText(String.valueOf(machineNumber));
    }

    @BindingAdapter("app:textForMachineLocation")
    public static void textForMachineLocation(TextView view, String location){

        // String.valueOf turns a null location into the text "null" rather than clearing the view.
        view.setText(String.valueOf(location));
    }

    @BindingAdapter("app:imageTypeForMachine")
    public static void imageTypeForMachine(ImageView view, long machineType){

        // The long is narrowed to int before MachineType.fromInteger looks it up, so values
        // outside the int range wrap around first.
        view.setImageResource(MachineUtils.getImage(MachineType.fromInteger((int) machineType)));
    }

    @BindingAdapter("app:imageUrlForStar")
    public static void loadImageForStar(ImageView view, boolean isStar) {

        if (isStar){

            view.setImageResource(R.drawable.star_active);
        }else {

            view.setImageResource(R.drawable.star_not_active);
        }
    }

    @BindingAdapter("app:imageRoundedUrl")
    public static void loadRoundedImage(ImageView view, String url) {

        UtilsDownloadImage.downloadRoundedImage(url, view);
    }

    @BindingAdapter("app:imageUrl")
    public static void loadImage(ImageView view, String url) {

        UtilsDownloadImage.downloadPhoto(url, view);
    }

    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean bool) {

        // False uses GONE, so the hidden view also gives up its layout space.
        view.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("setTextColor")
    public static void setTextColor(View view, String setTextColor) {
        // The view must be a TextView or the cast throws. A null color falls back to white, and a
        // non-null string must be a format Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        if (setTextColor != null)
            ((TextView) view).setTextColor(Color.parseColor(setTextColor));
        else
            ((TextView) view).setTextColor(Color.parseColor("#FFFFFF"));
    }

    @BindingAdapter("setColorFilter")
    public static void setColorFilter(View view, String setColorFilter) {
        // A null color leaves any existing filter unchanged. SRC_IN tints only the drawable's
        // opaque pixels with the parsed color.
        if (setColorFilter != null)
            ((ImageView) view).setColorFilter(Color.parseColor(setColorFilter), PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter("app:expirationDate")
    public static void expirationDate(TextView view, String date) {
        // Turning the date string into display text is left to
        // ConvertFromDateToString.convertToGoodiesDate.
        view.setText(ConvertFromDateToString.convertToGoodiesDate(date));
    }
}
