package com.weldaZa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldaZa.R;

/**
 * A custom AlertDialog class that shows an alert dialog to the user with a single button.
 * The "I agree" button dismisses the dialog.
 */

public class PrepaidCardAlertDialog extends Dialog {

    @BindView(R.id.btn_agree)
    Button mIbCloseButton;
    private final int mWindowWidth;
    private final int mWindowHeight;

    /**
     * Width and height are passed straight to Window.setLayout: pixel sizes or LayoutParams
     * constants.
     */
    public PrepaidCardAlertDialog(@NonNull Context context, int windowWidth, int windowHeight) {
        super(context);
        mWindowHeight = windowHeight;
        mWindowWidth = windowWidth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_alert_dialog);
        if (getWindow() != null) {
            // Applied after the content is set so the given size overrides the default dialog
            // size.
            getWindow().setLayout(mWindowWidth, mWindowHeight);
        }

        // Binds only after setContentView, when btn_agree exists.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_agree)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_agree) { // check which button was clicked
            dismiss();                        // close the dialog
        }
    }
}
