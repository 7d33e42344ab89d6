/*
 * Sets an ImageView to the card image for a payment source, given either the enum or its raw
 * string name; unknown values show the prepaid image.
 */
package com.weldaZa.utils;

import android.widget.ImageView;

import com.weldaZa.R;

public class PaymentSourceImageUtils {

    /**
     * EXTERNAL and the default share the prepaid image. A null source throws NullPointerException
     * at the switch.
     */
    public static void setPaymentSourceImage(ImageView imageView, PaymentSource paymentSource){
        switch (paymentSource){
            case BALANCE:
                imageView.setImageResource(R.drawable.monyx_balance_card);
                break;
            case PAYPAL:
                imageView.setImageResource(R.drawable.card_details_paypal);
                break;
            case VISA:
                imageView.setImageResource(R.drawable.card_details_visa);
                break;
            case MASTERCARD:
                imageView.setImageResource(R.drawable.card_details_mastercard);
                break;
            case EXTERNAL:
                imageView.setImageResource(R.drawable.card_details_prepaid);
                break;
            default:
                imageView.setImageResource(R.drawable.card_details_prepaid);
                break;
        }
    }

    /**
     * Matches exact, case-sensitive strings, so "Visa" gets the prepaid image even though Gson
     * accepts it for the enum. "gpay" and "ecommerce" are handled only in this overload, with
     * "ecommerce" reusing the Mastercard image. A null string throws NullPointerException.
     */
    public static void setPaymentSourceImage(ImageView imageView, String paymentSource){
        switch (paymentSource){
            case "balance":
                imageView.setImageResource(R.drawable.monyx_balance_card);
                break;
            case "paypal":
                imageView.setImageResource(R.drawable.card_details_paypal);
                break;
            case "visa":
                imageView.setImageResource(R.drawable.card_details_visa);
                break;
            case "mastercard":
                imageView.setImageResource(R.drawable.card_details_mastercard);
                break;
            case "gpay":
                imageView.setImageResource(R.drawable.ic_google_pay);
                break;
            case "ecommerce":
                imageView.setImageResource(R.drawable.card_details_mastercard);
                break;
            default:
                imageView.setImageResource(R.drawable.card_details_prepaid);
                break;
        }
    }
}
