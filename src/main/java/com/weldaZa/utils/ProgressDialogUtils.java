package com.weldaZa.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.weldaZa.R;

public class ProgressDialogUtils {

    private static final String TAG = ProgressDialogUtils.class.getSimpleName();

    // Progress Dialog Object
    private static ProgressDialog mProgressDialog;

    /**
     * Function to display simple Progress Dialog
     *
     * @param activity          - activity that hosts the dialog
     */
    @SuppressWarnings("deprecation")
    public static void showProgressDialog(Activity activity) {
        // Each call builds a new dialog and replaces the single static reference, so
        // any dialog still showing is dismissed first.
        hideProgressbar();
        mProgressDialog = new ProgressDialog(activity);
        // Set progressdialog message
        mProgressDialog.setMessage(activity.getString(R.string.fetching_data));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user cannot dismiss it with Back or an outside tap; it stays until hideProgressbar
        // is called.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Function to hide the Progress Dialog if it is showing
     */
    public static void hideProgressbar() {
        // Does nothing if no dialog was ever shown or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }
}
