/*
 * Formats minor-unit amounts as decimal strings with currency symbols, and picks a drawable for a
 * prepaid card.
 */
package com.weldaZa.utils;

import android.support.annotation.NonNull;

import com.weldaZa.R;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;

public class PaymentMethodUtils {

    /**
     * Looks up each operator id as a string key. Every hit overwrites the previous one, so the
     * last matching id in the list wins. No match, or a mapped value of 0, returns the template
     * button.
     */
    public static int getDrawableForPrepaid(@NonNull final PrepaidCard prepaidCard, @NonNull final Map<String, Integer> imgNamesToDrawables) {

        int drawable = 0;

        for(final long currentImgName : prepaidCard.getFullTreeOperatorsField()) {

            if (imgNamesToDrawables.get(String.valueOf(currentImgName)) != null) {
                drawable = imgNamesToDrawables.get(String.valueOf(currentImgName));
            }
        }
        if(drawable==0){
            return R.drawable.add_prepaid_button_template;
        }
        return drawable;
    }

    public static String getAmount(long amountInCents, int decimals, String currencyCode){
        String amountStr = "";
        // Callers pass the code lower-cased too; Android's Currency takes either case, the JVM's
        // only upper case.
        Currency currency = Currency.getInstance(currencyCode.toUpperCase(Locale.US));

        // Divides by 10^decimals, so 1250 with 2 decimals becomes 12.5, and setZeros pads it to
        // 12.50.
        double amountInDollars = amountInCents / Math.pow(10, decimals) ;

        // Under a UK default locale the symbol is taken for Locale.US instead of the default
        // locale.
        if(Locale.getDefault().equals(Locale.UK)){
            amountStr = " " + currency.getSymbol(Locale.US) + amountInDollars + setZeros(amountInDollars, decimals);
        }else{
            amountStr = " " + currency.getSymbol() + amountInDollars + setZeros(amountInDollars, decimals);
        }

        return amountStr;
    }

    public static String getAmountInt(long amountInCents, int decimals, String currencyCode){
        String amountStr = "";
        // Unlike getAmount, the code is passed to Currency as given, without upper-casing.
        Currency currency = Currency.getInstance(currencyCode);

        // Integer division truncates, so 1299 with 2 decimals gives 12, not 13.
        int amountInDollarsInt = (int) (amountInCents / (int) Math.pow(10, decimals));
        amountStr = currency.getSymbol() + amountInDollarsInt;

        return amountStr;
    }

    public static String getAmountWithoutCurrency(long amountInCents, int decimals){
        String amountStr = "";

        double amountInDollars = amountInCents / Math.pow(10, decimals) ;
        amountStr = amountInDollars + setZeros(amountInDollars, decimals);
        return amountStr;
    }

    /**
     * Pads the fraction that String.valueOf prints up to decimals digits. For 12.5 and 2 decimals
     * one digit is missing, so 10^1 gives "10", and dropping its leading 1 leaves "0". Returns
     * empty when no digit is missing or the text has no dot.
     */
    public static String setZeros(double amountInDollars, int decimals){
        String zeros = "";
        String amtStr = String.valueOf(amountInDollars);
        String[] split = amtStr.split("\\.");
        if(split.length > 1 && split[1].length() < decimals){
            zeros = String.valueOf((int) Math.pow(10, (decimals - split[1].length())));
            zeros = zeros.substring(1,zeros.length());
        }

        return zeros;
    }

    /**
     * Throws IllegalArgumentException rather than silently wrapping a value outside int range.
     */
    public static int safeLongToInt(long l) {
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            throw new IllegalArgumentException
                    (l + " cannot be cast to int without changing its value.");
        }
        return (int) l;
    }

}
