package com.weldaZa.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.weldaZa.R;
import com.weldaZa.dialog.AddBalanceDialog;
import com.weldaZa.dialog.CustomAlertDialog;
import com.weldaZa.dialog.CustomAlertDialogVisa;
import com.weldaZa.dialog.CustomButtonsAlertDialog;
import com.weldaZa.dialog.DialogAddBalanceCallback;
import com.weldaZa.dialog.PrepaidCardAlertDialog;
import com.weldaZa.dialog.StayInTouchDialog;
import com.weldaZa.dialog.StayInTouchDialogCallback;

/**
 * Builds the app's dialogs, 90% of the screen wide and as high as their content. Nothing is shown
 * for an activity that is gone or finishing (a fragment's getActivity() after detach).
 */
public class AlertDialogUtils {

    /**
     * A dialog that can be dismissed with Back or a tap outside.
     */
    public static void showCustomDialog(Activity activity, String title, String description, DialogType type,
                                        boolean showCancelButton, DialogOkCallback callback) {
        showCustomDialog(activity, title, description, type, showCancelButton, true, callback);
    }

    /**
     * showCancelButton adds "Not now" (never for ERROR); a dialog that is not cancelable closes
     * only through its buttons, so the callback always hears of it.
     */
    public static void showCustomDialog(Activity activity, String title, String description, DialogType type,
                                        boolean showCancelButton, boolean cancelable, DialogOkCallback callback) {
        if (isGone(activity)) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(activity, width(activity), ViewGroup.LayoutParams.WRAP_CONTENT, callback);
        dialog.initDialogViews(type, title, description, showCancelButton);
        show(dialog, cancelable);
    }

    /**
     * Like showCustomDialog, with the card-network branding animation before the success image.
     */
    public static void showCustomDialogVisa(Activity activity, String title, String description, DialogType type,
                                            boolean showCancelButton, boolean cancelable, DialogOkCallback callback) {
        if (isGone(activity)) {
            return;
        }
        CustomAlertDialogVisa dialog = new CustomAlertDialogVisa(activity, width(activity), ViewGroup.LayoutParams.WRAP_CONTENT, callback);
        dialog.initDialogViews(type, title, description, showCancelButton);
        show(dialog, cancelable);
    }

    /**
     * Two buttons with the given texts (null keeps the layout's text).
     */
    public static void showCustomDialogWithCustomButtons(Activity activity, String title, String description, DialogType type,
                                                         String button1Text, String button2Text, DialogButtonsCallback callback) {
        if (isGone(activity)) {
            return;
        }
        CustomButtonsAlertDialog dialog = new CustomButtonsAlertDialog(activity, width(activity), ViewGroup.LayoutParams.WRAP_CONTENT, callback);
        dialog.initDialogViews(type, title, description, button1Text, button2Text);
        show(dialog, true);
    }

    /**
     * Shown while a physical prepaid card is being linked; the caller dismisses it when the link
     * is done. Null when the activity is gone.
     */
    public static PrepaidCardAlertDialog showPrepaidDialog(Activity activity) {
        if (isGone(activity)) {
            return null;
        }
        PrepaidCardAlertDialog dialog = new PrepaidCardAlertDialog(activity, width(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
        show(dialog, true);
        return dialog;
    }

    /**
     * Built ready to show but not shown: the screens show it when the account has no marketing
     * answer yet (or the switch is turned on) and dismiss it from the callback.
     */
    public static StayInTouchDialog showStayInTouchDialog(Activity activity, StayInTouchDialogCallback callback) {
        StayInTouchDialog dialog = new StayInTouchDialog(activity, width(activity), ViewGroup.LayoutParams.WRAP_CONTENT, callback);
        dialog.initDialogViews();
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Asks before adding money; "don't show again" hands prepaidId back to the callback.
     */
    public static void showAddBalanceDialog(Activity activity, String description, DialogAddBalanceCallback callback,
                                            String prepaidId) {
        if (isGone(activity)) {
            return;
        }
        AddBalanceDialog dialog = new AddBalanceDialog(activity, width(activity), ViewGroup.LayoutParams.WRAP_CONTENT, callback, prepaidId);
        dialog.initDialogViews(description);
        show(dialog, true);
    }

    /**
     * Shows the page at url (the bundled terms or privacy policy) under the title.
     */
    public static void showAlertDialogPrivacyPolicy(Activity activity, String title, String url) {
        if (isGone(activity)) {
            return;
        }
        WebView webView = new WebView(activity);
        webView.loadUrl(url);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogStyle)
                .setTitle(title)
                .setView(webView)
                .setPositiveButton(R.string.ok_dialog, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(width(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void show(Dialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private static boolean isGone(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    private static int width(Activity activity) {
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
    }
}
