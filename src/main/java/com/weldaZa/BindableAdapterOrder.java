/*
 * Static data-binding adapters that turn Order, ActivityLogResult, Machine and order-status values
 * into text, images, visibility and a punch-card star list on Android views. Layouts reach each
 * method through its app: attribute, and where two methods share an attribute, data binding picks
 * the one whose parameter type matches the bound expression. The methods share no mutable state:
 * each reads its model, works through an ordered set of checks, and often leaves the view as it
 * was when no branch matches. Amount, date, card-image and download work goes to the utils
 * helpers, while private helpers trim ids, build stars, size the recycler and swap a finished GIF
 * for a follow-up drawable.
 */
package com.weldaZa;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.app.AppController;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.goodies.GoodiesItemStarAdapter;
import com.weldaZa.goodies.goodiesmodel.Star;
import com.weldaZa.machines.model.Campaign;
import com.weldaZa.machines.model.Image;
import com.weldaZa.machines.model.LookAndFeel;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.utils.ChoiceCardImage;
import com.weldaZa.utils.ConvertFromDateToString;
import com.weldaZa.utils.DpUtils;
import com.weldaZa.utils.MachineType;
import com.weldaZa.utils.MachineUtils;
import com.weldaZa.utils.PaymentMethodUtils;
import com.weldaZa.utils.PaymentSource;
import com.weldaZa.utils.PaymentSourceImageUtils;
import com.weldaZa.utils.UtilsDownloadImage;
import com.weldaZa.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BindableAdapterOrder {
    private static final String TAG = BindableAdapterOrder.class.getSimpleName();
    /**
     * Lower-case status names. As compile-time constants they can serve as string switch labels,
     * matched against getOrderStatusName() after toLowerCase().
     */
    public static final String COMPLETED = "completed";
    public static final String CANCELLED = "cancelled";

    @BindingAdapter("app:textForMachine")
    public static void textForMachineNumber(TextView textView, Order order) {
        if (order == null) return;
        // A non-null external reference wins. A balance issuer with a null reference shows an
        // empty string instead of falling through to the check-digit form.
        if (order.getExternalReference() != null || order.getIssuer() == PaymentSource.BALANCE) {
            textView.setText(order.getExternalReference() != null ? String.valueOf(order.getExternalReference()) : "");
        } else {
            // The check digit is appended to the external id as plain text. For example, id 12345
            // with a digit of 7 shows "123457". When the helper returns 0, the text is not set at
            // all, so the view keeps whatever it showed before.
            int checkDigit = ValidationUtils.calculateCheckDigit(String.valueOf(order.getExternalId()));
            if (checkDigit != 0) {
                textView.setText("" + String.valueOf(order.getExternalId()) + checkDigit);
            }
        }
    }

    @BindingAdapter("app:textForLocation")
    public static void textForLocation(TextView textView, Order order) {
        if (order == null) return;
        // Parts are joined only when present. City "Springfield" with country code "US" gives
        // "Springfield, US". A null city with a country gives ", US", and both null give an empty
        // string.
        String text = "";
        if (order.getCity() != null) {
            text = text + order.getCity();
        }
        if (order.getCountry() != null) {
            text = text + ", " + order.getCountry().getCode();
        }
        textView.setText(text);
    }

    @BindingAdapter("app:textForDate")
    public static void textForDate(TextView textView, String date) {
        if (date != null) {
            // A null date leaves the view untouched. Parsing and formatting happen in
            // ConvertFromDateToString.
            String newDate = ConvertFromDateToString.convertToDate(date);
            textView.setText(newDate);
        }
    }

    @BindingAdapter("app:textForTime")
    public static void textForTime(TextView textView, String date) {
        if (date != null) {
            String newDate = ConvertFromDateToString.convertToTime(date);
            textView.setText(newDate);
        }
    }

    @BindingAdapter("app:textForTransactionId")
    public static void textForTransactionId(TextView textView, long id) {
        // An id of 0 leaves the text unchanged rather than showing "#0".
        if (id != 0) {
            String orderId = String.valueOf(id);
            showTransactionOrderId(textView, orderId);
        }

    }

    /**
     * Shared by the long and string overloads. Both show at most the last eight characters behind
     * a "#".
     */
    private static void showTransactionOrderId(TextView textView, String id) {
        // For example, "1234567890" becomes "#34567890" and "42" becomes "#42". For a negative
        // long, the minus sign counts toward the length.
        if (id.length() > 8) {
            id = id.substring(id.length() - 8, id.length());
        }

        String text = "#".concat(String.valueOf(id));
        textView.setText(text);
    }

    @BindingAdapter("app:textForTransactionIdString")
    public static void textForTransactionIdString(TextView textView, String id) {
        if (id != null) {
            showTransactionOrderId(textView, id);
        }
    }

    @BindingAdapter("app:textForTotalPrice")
    public static void textForTotalPrice(TextView textView, Order order) {
        if (order == null) return;
        // With no status, the amount is always shown. This matches the COMPLETED branch.
        if (order.getOrderStatus() == null) {
            String amount = PaymentMethodUtils.getAmount(order.getAmount(), order.getNumberOfDigits(), order.getCurrency());
            textView.setText(amount);
            return;
        }
        switch (order.getOrderStatus()) {
            // AUTHORIZED, CANCELLED and unknown statuses leave the text unchanged.
            case AUTHORIZED:
                break;
            case COMPLETED:
                String amount = PaymentMethodUtils.getAmount(order.getAmount(), order.getNumberOfDigits(), order.getCurrency());
                textView.setText(amount);
                break;
            case CANCELLED:
                break;
            case FREE_TRANSACTION:
                // Only this branch sets a text color. The other branches never set or restore one
                // on this view.
                textView.setText(textView.getContext().getString(R.string.free_transaction));
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.free_transaction_color));
                break;
            default:
                break;
        }
    }

    @BindingAdapter("app:textForPrice")
    public static void textForPrice(TextView textView, Order order) {
        if (order == null) return;
        // PaymentMethodUtils formats the raw amount using the order's number of digits and
        // currency.
        String amount = PaymentMethodUtils.getAmount(order.getAmount(), order.getNumberOfDigits(), order.getCurrency());
        textView.setText(amount);
    }

    @BindingAdapter("app:imageForPrepaidDeposit")
    public static void imageForPrepaidDeposit(ImageView imageView, ActivityLogResult activityLogResult) {
        if (activityLogResult != null) {
            // Order type 2 uses the result's own prepaid image when it is non-zero and the generic
            // prepaid card otherwise. Type 3 gets a fixed card image, and any other type leaves
            // the image unchanged.
            if (activityLogResult.getOrderType() == 2L) {
                if (activityLogResult.getPrepaidImageId() != 0) {
                    imageView.setImageResource(activityLogResult.getPrepaidImageId());
                } else {
                    imageView.setImageResource(R.drawable.card_nayax_prepaid);
                }
            } else if (activityLogResult.getOrderType() == 3L) {
                imageView.setImageResource(R.drawable.card_monyx);
            }
        }
    }

    /**
     * Same attribute as the Order overload above. The bound expression's type decides which of the
     * two runs.
     */
    @BindingAdapter("app:textForPrice")
    public static void textForPrice(TextView textView, ActivityLogResult logResult) {
        if (logResult == null) return;
        String amount = PaymentMethodUtils.getAmount(logResult.getAmount(), logResult.getNumberOfDigits(), logResult.getCurrency());
        textView.setText(amount);
    }

    @BindingAdapter("app:textPreviewsBalance")
    public static void textPreviewsBalance(TextView textView, ActivityLogResult logResult) {
        if (logResult == null) return;
        // With no currency, the starting balance is not formatted and the view keeps its previous
        // text. textFinalBalance below follows the same rule for the ending balance.
        if (logResult.getCurrency() != null) {
            String previewsBalance = PaymentMethodUtils.getAmount(logResult.getStartingBalance(), logResult.getNumberOfDigits(), logResult.getCurrency());
            textView.setText(previewsBalance);
        }
    }

    @BindingAdapter("app:textFinalBalance")
    public static void textFinalBalance(TextView textView, ActivityLogResult logResult) {
        if (logResult == null) return;
        if (logResult.getCurrency() != null) {
            String previewsBalance = PaymentMethodUtils.getAmount(logResult.getEndingBalance(), logResult.getNumberOfDigits(), logResult.getCurrency());
            textView.setText(previewsBalance);
        }
    }

    /**
     * Both attributes belong to one adapter. By data binding's default, the adapter applies only
     * when a layout sets both of them.
     */
    @BindingAdapter({"app:imagePaymentType", "app:paymentMethodList"})
    public static void setPaymentMethodImage(ImageView imageView, Order order, List<PaymentMethod> payList) {
        if (order == null) return;
        // The payment-source checks ignore case and run in order. The first match decides the
        // image, and the operator image is the last resort.
        if (order.getPaymentSource() != null && order.getPaymentSource().equalsIgnoreCase("balance")) {
            int image = R.drawable.monyx_balance_card;
            imageView.setImageResource(image);
        } else if (order.getPaymentSource() != null && order.getPaymentSource().equalsIgnoreCase("payPal")) {
            PaymentSourceImageUtils.setPaymentSourceImage(imageView, PaymentSource.PAYPAL);
            // This setImageResource replaces whatever PaymentSourceImageUtils set on the line
            // above, so the ChoiceCardImage resource is what stays visible.
            int image = ChoiceCardImage.getResourceImage(order.getPaymentSource().toLowerCase());
            imageView.setImageResource(image);
        } else if (order.getPaymentSource() != null && order.getPaymentSource().equalsIgnoreCase("prepaid")) {
            if (order.getExternalPaymentReference() != null) {
                if (payList != null) {
                    // The lookup matches the order's external payment reference against the
                    // payment-method list. A result of -1 or the default card image means no
                    // specific card was found, and the generic prepaid card is shown, as in the
                    // null-reference and null-list cases.
                    int image = ChoiceCardImage.getPrepaidCardsList(payList, order.getExternalPaymentReference());
                    if (image != -1 && image != R.drawable.default_card) {
                        imageView.setImageResource(image);
                    } else {
                        imageView.setImageResource(R.drawable.card_details_prepaid);
                    }
                } else {
                    imageView.setImageResource(R.drawable.card_details_prepaid);
                }
            } else {
                imageView.setImageResource(R.drawable.card_details_prepaid);
            }
        } else if (order.getPaymentSource() != null && order.getPaymentSource().equalsIgnoreCase("ecommerce")) {
            // For an ecommerce order whose issuer is neither of the two card networks, the image
            // is left unchanged.
            if (order.getIssuer() != null && order.getIssuer().equals(PaymentSource.VISA)) {
                imageView.setImageResource(ChoiceCardImage.getResourceImage("visa"));
            } else if (order.getIssuer() != null && order.getIssuer().equals(PaymentSource.MASTERCARD)) {
                imageView.setImageResource(ChoiceCardImage.getResourceImage("mastercard"));
            }
        } else if (order.getImageOperator() != 0) {
            imageView.setImageResource(order.getImageOperator());
        }
    }

    @BindingAdapter("app:paymentMethodDepositImage")
    public static void setPaymentMethodDepositImage(ImageView imageView, ActivityLogResult activityLogResult) {
        if (activityLogResult == null) return;
        if (activityLogResult.getPaymentSourceName() != null) {
            // Names go to PaymentSourceImageUtils in lower case. An ecommerce source, or no source
            // name at all, falls back to the issuer name. If that is also null, nothing is set.
            if (!activityLogResult.getPaymentSourceName().equalsIgnoreCase("ecommerce")) {
                PaymentSourceImageUtils.setPaymentSourceImage(imageView, activityLogResult.getPaymentSourceName().toLowerCase());
            } else {
                if (activityLogResult.getIssuerName() != null) {
                    PaymentSourceImageUtils.setPaymentSourceImage(imageView, activityLogResult.getIssuerName().toLowerCase());
                }
            }
        } else {
            if (activityLogResult.getIssuerName() != null) {
                PaymentSourceImageUtils.setPaymentSourceImage(imageView, activityLogResult.getIssuerName().toLowerCase());
            }
        }
    }

    @BindingAdapter("app:setCampaignImage")
    public static void setCampaignImage(ImageView imageView, Machine machine) {
        if (machine == null) return;
        List<Campaign> campaigns = machine.getCampaigns();
        // Only the first campaign is used. No campaigns, or a first campaign without a
        // look-and-feel, leaves the image unchanged.
        if (campaigns != null && campaigns.size() > 0) {
            LookAndFeel lookAndFeel = campaigns.get(0).getLookAndFeel();
            if (lookAndFeel == null) return;
            setOperatorImage(lookAndFeel, imageView);
        }
    }

    private static void setOperatorImage(LookAndFeel lookAndFeel, ImageView imageView) {
        List<Image> images = lookAndFeel.getImages();
        // A non-empty image list is required before anything is downloaded. The URL itself comes
        // from createFullUrl, not from the list, and the download helper puts a rounded image into
        // the view.
        if (images != null && images.size() > 0) {
            String url = lookAndFeel.createFullUrl();
            UtilsDownloadImage.downloadRoundedImage(url, imageView);
        }
    }

    @BindingAdapter("app:paymentMethodText")
    public static void setPaymentMethodText(TextView textView, Order order) {
        if (order == null) return;
        // A non-null issuer takes precedence and shows its toString(). Because the switch has no
        // default, an issuer constant not listed here leaves the text unchanged.
        if (order.getIssuer() != null) {
            switch (order.getIssuer()) {
                case PAYPAL:
                    textView.setText(order.getIssuer().toString());
                    break;
                case VISA:
                    textView.setText(order.getIssuer().toString());
                    break;
                case BALANCE:
                    textView.setText(order.getIssuer().toString());
                    break;
                case MASTERCARD:
                    textView.setText(order.getIssuer().toString());
                    break;
                case EXTERNAL:
                    textView.setText(order.getIssuer().toString());
                    break;
            }
        } else if (order.getPaymentSource() != null && order.getPaymentSource().equals("balance")) {
            textView.setText("Paylio");
        } else if (order.getPaymentSource() != null) {
            textView.setText(order.getPaymentSource());
        } else if (order.getDataFields() != null) {
            // This branch is reached only when both the issuer and the payment source are null.
            textView.setText(order.getDataFields().getPrepaidCardIssuer());
        }
    }

    @BindingAdapter("app:paymentNumber")
    public static void setPaymentNumber(TextView textView, Order order) {
        if (order == null) return;
        if (order.getDataFields() != null && order.getDataFields().getPrepaidCardId() != null) {
            String text = "";

            String prepaidCardId = order.getDataFields().getPrepaidCardId();
            // Only the last four characters are kept. For example, "9876543210" becomes "3210",
            // and shorter ids pass through whole. The result is the single argument formatted into
            // the dots_for_creit_card string resource.
            if (prepaidCardId.length() > 4) {
                text = prepaidCardId.substring(prepaidCardId.length() - 4, prepaidCardId.length());
            } else {
                text = prepaidCardId;
            }
            text = String.format(textView.getContext().getString(R.string.dots_for_creit_card), text);
            textView.setText(text);
        } else if (order.getPaymentSourceLabel() != null) {
            String text = "";
            text = String.format(textView.getContext().getString(R.string.dots_for_creit_card), order.getPaymentSourceLabel());
            textView.setText(text);

        } else {
            String text = "";
            text = String.format(textView.getContext().getString(R.string.dots_for_creit_card), "");
            textView.setText(text);
        }
    }

    @BindingAdapter("app:title")
    public static void setTitle(TextView textView, Order orderDetail) {
        if (orderDetail == null) return;
        // The precedence is: prepaid card issuer, then an exact "balance" source, then any
        // non-ecommerce source, then the issuer. An ecommerce source therefore always falls
        // through to the issuer switch.
        if (orderDetail.getDataFields() != null && orderDetail.getDataFields().getPrepaidCardIssuer() != null) {
            textView.setText(orderDetail.getDataFields().getPrepaidCardIssuer());
        } else if (orderDetail.getPaymentSource() != null && orderDetail.getPaymentSource().equals("balance")) {
            textView.setText("Paylio");
        } else if (orderDetail.getPaymentSource() != null && !orderDetail.getPaymentSource().equalsIgnoreCase("ecommerce")) {
            String text = orderDetail.getPaymentSource();
            // Upper-cases the first letter, so "prepaid" becomes "Prepaid". An empty payment
            // source makes substring(0, 1) throw StringIndexOutOfBoundsException.
            String capitalizedText = text.substring(0, 1).toUpperCase() + text.substring(1);
            // A prepaid source with a prepaid name shows that name instead of the capitalized
            // source.
            if (orderDetail.getPaymentSource().equalsIgnoreCase("prepaid") && orderDetail.getPrepaidName() != null) {
                textView.setText(orderDetail.getPrepaidName());
            } else {
                textView.setText(capitalizedText);
            }
        } else if (orderDetail.getIssuer() != null) {
            // Two issuers take localized string resources and the rest show toString(). Issuers
            // not listed leave the text unchanged.
            switch (orderDetail.getIssuer()) {
                case PAYPAL:
                    textView.setText(textView.getContext().getString(R.string.paypal));
                    break;
                case VISA:
                    textView.setText(AppController.getInstance().getString(R.string.Visa));
                    break;
                case BALANCE:
                    textView.setText(orderDetail.getIssuer().toString());
                    break;
                case MASTERCARD:
                    textView.setText(orderDetail.getIssuer().toString());
                    break;
                case EXTERNAL:
                    textView.setText(orderDetail.getIssuer().toString());
                    break;
            }
        }
    }

    @BindingAdapter("app:title")
    public static void setTitle(TextView textView, ActivityLogResult activityLogResult) {
        if (activityLogResult == null) return;

        if (activityLogResult.getPrepaidIssuerName() != null) {
            textView.setText(activityLogResult.getPrepaidIssuerName());
        } else if (activityLogResult.getPaymentSource() == 1) {
            textView.setText("Paylio");
        } else if (activityLogResult.getPaymentSourceName() != null) {
            // As with the deposit image, an ecommerce source shows the issuer name instead. If
            // that is null, the text is left unchanged.
            if (!activityLogResult.getPaymentSourceName().equalsIgnoreCase("ecommerce")) {
                textView.setText(activityLogResult.getPaymentSourceName());
            } else {
                if (activityLogResult.getIssuerName() != null) {
                    textView.setText(activityLogResult.getIssuerName());
                }
            }
        } else {
            if (activityLogResult.getIssuerName() != null) {
                textView.setText(activityLogResult.getIssuerName());
            } else {
                // With no prepaid issuer, no source name and no issuer name, the receipt string is
                // the fallback.
                textView.setText(AppController.getInstance().getString(R.string.reciept));
            }

        }
    }

    @BindingAdapter("app:setGoneVisibility")
    public static void setGoneVisibilityPaymentMethodForNotCampaign(View view, Order order) {
        if (order == null) return;
        // The view is hidden (INVISIBLE, keeping its space) when punch data is missing, when the
        // punches equal the total on a pay order, when both counts are "0", or when the order is
        // cancelled. For example, total "10" with punches "10" on a pay order hides it, while "10"
        // and "3" shows it.
        if (order.getDataFields() == null || order.getDataFields().getTotalPunches() == null || order.getDataFields().getPunchesOnPunch() == null ||
                (order.getDataFields().getTotalPunches().equalsIgnoreCase(order.getDataFields().getPunchesOnPunch()) && order.isPayOrder()) ||
                (order.getDataFields().getTotalPunches().equals("0") && order.getDataFields().getPunchesOnPunch().equals("0")) ||
                (order.getOrderStatus() != null && order.getOrderStatus().equals(Order.OrderStatus.CANCELLED))) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("app:setVisibilityLayout")
    public static void seVisibilityLayout(View view, Order order) {
        if (order == null) return;
        // Visibility is left unchanged while there are punches to show on a non-cancelled order
        if (!(order.getDataFields() != null && order.getDataFields().getTotalPunches() != null &&
                (!order.getDataFields().getTotalPunches().equals("0") || (order.getDataFields().getPunchesOnPunch() != null && !order.getDataFields().getPunchesOnPunch().equals("0")))
                && order.getOrderStatus() != Order.OrderStatus.CANCELLED)) {
            // Traced examples: total "0" and punches "0" make the inner test false, so the view
            // becomes VISIBLE, and so does a cancelled order with total "5". No path here sets the
            // view invisible or gone.
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("app:setAdapter")
    public static void setAdapter(RecyclerView recyclerView, Order order) {
        if (order == null) return;
        // Both counts must be present, because they are parsed next. A string that is not a valid
        // integer makes Integer.valueOf throw NumberFormatException.
        if (order == null || order.getDataFields() == null || order.getDataFields().getTotalPunches() == null || order.getDataFields().getPunchesOnPunch() == null) {
            return;
        }

        int punchCount = Integer.valueOf(order.getDataFields().getTotalPunches());
        int punchesFilled = Integer.valueOf(order.getDataFields().getPunchesOnPunch());
        // A filled count of 0 is raised to 1, so at least one star is always drawn filled when
        // punchCount is positive.
        if (punchesFilled == 0) {
            punchesFilled++;
        }

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The width must be set before the layout manager and adapter are attached. For example, 8
        // punches give 128dp.
        params.width = (int) calculateWidthForRecycler(punchCount);
        recyclerView.setLayoutParams(params);

        // The third adapter argument is true only when every punch is filled. For example, total 6
        // with 6 punches is true, and total 6 with 0 punches becomes 1 filled, so it is false.
        List<Star> starList = createStars(punchCount, punchesFilled);
        GoodiesItemStarAdapter starAdapter = new GoodiesItemStarAdapter(starList, null, punchCount == punchesFilled);
        ((StarRecyclerView) recyclerView).setLayoutManagerByTotalPunches(punchCount);
        recyclerView.setAdapter(starAdapter);
    }

    private static float calculateWidthForRecycler(int punchCount) {
        // Only the exact counts 4, 6 and 8 get narrower widths. Every other count, including 10 or
        // 0, falls back to 160dp.
        if (punchCount == 6) {
            return DpUtils.dpToPx(96);
        } else if (punchCount == 4 || punchCount == 8) {
            return DpUtils.dpToPx(128);
        }
        return DpUtils.dpToPx(160);
    }

    private static List<Star> createStars(int starCount, int punchesFilled) {
        List<Star> stars = new ArrayList<>();
        // The first punchesFilled stars are marked filled and the rest empty. For example,
        // createStars(5, 2) yields filled, filled, empty, empty, empty. A starCount of 0 or less
        // gives an empty list.
        for (int i = 0; i < starCount; i++) {

            if (i < punchesFilled) {
                stars.add(new Star(0, true));
            } else {
                stars.add(new Star(0, false));
            }
        }
        return stars;
    }

    private static void setAnimation(final GifImageView imageView, final int imageResId) {
        // Reads whatever drawable the view holds now, so the caller must set the GIF resource
        // first. A non-GIF drawable makes the cast throw ClassCastException.
        final GifDrawable gifDrawable = (GifDrawable) imageView.getDrawable();
        if (gifDrawable != null) {
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    // When the GIF finishes a loop, it is replaced by the follow-up resource. The
                    // listener then removes itself so it fires only once.
                    imageView.setImageResource(imageResId);
                    gifDrawable.removeAnimationListener(this);
                }
            });
        }
    }

    @BindingAdapter("app:imageNotCampaing")
    public static void setImageNotCampaing(GifImageView imageView, Order.OrderStatus orderStatus) {
        if (orderStatus == null) return;
        switch (orderStatus) {
            // AUTHORIZED and unknown statuses leave the image unchanged. FREE_TRANSACTION gets a
            // static image with no follow-up animation.
            case AUTHORIZED:
                break;
            case COMPLETED:
                // setImageResource must come before setAnimation, because the helper attaches its
                // listener to the drawable that is current at call time.
                imageView.setImageResource(R.drawable.success_icon_anim);
                setAnimation(imageView, R.drawable.success_shining_stars_anum);
                break;
            case CANCELLED:
                imageView.setImageResource(R.drawable.error_icon_entry);
                setAnimation(imageView, R.drawable.error_blinking_icon);
                break;
            case FREE_TRANSACTION:
                imageView.setImageResource(R.drawable.approve_sign);
                break;
            default:
                break;
        }
    }

    @BindingAdapter("app:imageNotCampaing")
    public static void setImageNotCampaing(GifImageView imageView, ActivityLogResult activityLogResult) {
        if (activityLogResult == null || activityLogResult.getOrderStatusName() == null) return;
        // Only "completed" and "cancelled", after lower-casing, change the image. Any other status
        // name leaves it unchanged.
        switch (activityLogResult.getOrderStatusName().toLowerCase()) {
            case COMPLETED:
                imageView.setImageResource(R.drawable.success_icon_anim);
                setAnimation(imageView, R.drawable.success_shining_stars_anum);
                break;
            case CANCELLED:
                imageView.setImageResource(R.drawable.error_icon_entry);
                setAnimation(imageView, R.drawable.error_blinking_icon);
                break;
        }
    }

    @BindingAdapter("app:notCampaingFirstText")
    public static void notCampaingFirstText(TextView textView, Order.OrderStatus orderStatus) {
        // A null status shows the thank-you text, the same as COMPLETED and FREE_TRANSACTION.
        if (orderStatus == null) {
            textView.setText(R.string.thank_you);
            return;
        }
        switch (orderStatus) {
            case AUTHORIZED:
                textView.setText(R.string.pending);
                break;
            case COMPLETED:
                textView.setText(R.string.thank_you);
                break;
            case CANCELLED:
                textView.setText(R.string.Cancelled);
                break;
            case FREE_TRANSACTION:
                textView.setText(R.string.thank_you);
                break;
            default:
                break;
        }
    }

    @BindingAdapter("app:notCampaingFirstText")
    public static void notCampaingFirstText(TextView textView, ActivityLogResult activityLogResult) {
        if (activityLogResult == null || activityLogResult.getOrderStatusName() == null) {
            textView.setText(R.string.thank_you);
            return;
        }
        // Status names other than completed and cancelled leave the text unchanged. A null result
        // or a null name gets the thank-you default.
        switch (activityLogResult.getOrderStatusName().toLowerCase()) {
            case COMPLETED:
                textView.setText(R.string.thank_you);
                break;
            case CANCELLED:
                textView.setText(R.string.Cancelled);
                break;
        }
    }

    @BindingAdapter("app:viewVisibility")
    public static void viewVisibility(View view, Order.OrderStatus orderStatus) {
        if (orderStatus == null) return;
        // INVISIBLE keeps the view's layout space. Only COMPLETED and FREE_TRANSACTION show the
        // view, and a null status leaves it as it is.
        switch (orderStatus) {
            case AUTHORIZED:
                view.setVisibility(View.INVISIBLE);
                break;
            case COMPLETED:
                view.setVisibility(View.VISIBLE);
                break;
            case CANCELLED:
                view.setVisibility(View.INVISIBLE);
                break;
            case FREE_TRANSACTION:
                view.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @BindingAdapter("app:notCampaingSecondText")
    public static void notCampaingSecondText(TextView textView, Order.OrderStatus orderStatus) {
        if (orderStatus == null) {
            textView.setText(R.string.your_transaction_was_successful);
            return;
        }
        switch (orderStatus) {
            // AUTHORIZED shows the same cancelled message as CANCELLED. A null status, COMPLETED
            // and FREE_TRANSACTION show the success message.
            case AUTHORIZED:
                textView.setText(R.string.your_transaction_was_cancelled);
                break;
            case COMPLETED:
                textView.setText(R.string.your_transaction_was_successful);
                break;
            case CANCELLED:
                textView.setText(R.string.your_transaction_was_cancelled);
                break;
            case FREE_TRANSACTION:
                textView.setText(R.string.your_transaction_was_successful);
                break;
            default:
                break;
        }
    }

    @BindingAdapter("app:notCampaingSecondText")
    public static void notCampaingSecondText(TextView textView, ActivityLogResult activityLogResult) {
        if (activityLogResult == null || activityLogResult.getOrderStatusName() == null) {
            textView.setText(R.string.your_transaction_was_successful);
            return;
        }
        // As in the first-text overload, only the two lower-cased names change the text.
        switch (activityLogResult.getOrderStatusName().toLowerCase()) {
            case COMPLETED:
                textView.setText(R.string.your_transaction_was_successful);
                break;
            case CANCELLED:
                textView.setText(R.string.your_transaction_was_cancelled);
                break;
        }
    }

    @BindingAdapter("app:imageTypeForMachine")
    public static void imageTypeForMachine(ImageView imageView, String type) {
        // A null type shows the default machine icon. The null check on imageView guards only this
        // branch.
        if (type == null) {
            if (imageView != null) {
                imageView.setImageResource(R.drawable.machinechosen_icons_machine);
            }
        } else {
            // The type string must parse as an integer, or NumberFormatException is thrown.
            // MachineType.fromInteger and MachineUtils.getImage then map that number to a
            // drawable.
            MachineType typeMachine = MachineType.fromInteger(Integer.valueOf(type));
            int image = MachineUtils.getImage(typeMachine);
            imageView.setImageResource(image);
        }
    }
}
