/*
 * Drives the add-card screen. On first creation it launches the card.io scanner and fills the
 * read-only card fields from the scan result, then sends the card through CreditCardViewModel once
 * approve is pressed. Approval first needs the phone-state permission, because the request carries
 * the device id read from TelephonyManager. The view model's response LiveData then drives a
 * progress dialog, a success exit that returns RESULT_OK to the hosting activity, or an error
 * dialog. Card number, CVV and expiry wait in fields between the scan callback and the permission
 * callback, so the request uses whatever the latest scan stored.
 */
package com.weldaZa.creditcard;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.DrawableAlignedToRightButton;
import com.weldaZa.utils.OpenSettingsPermission;
import com.weldaZa.utils.ValidationUtils;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class CreditCardFragment extends BaseFragment<CreditCardViewModel> implements CustomOnClickListener {

    private static final String TAG = "CreditCardFragment";
    @BindView(R.id.tv_card_number_enter)
    TextView mTvCardNumberEnter;
    @BindView(R.id.tv_expiry_date_enter)
    TextView mTvExpiryDateEnter;
    @BindView(R.id.tv_cvv_enter)
    TextView mTvCvvEnter;
    @BindView(R.id.tv_email_enter)
    EditText mEtEmailEnter;
    @BindView(R.id.credit_card_notes)
    TextView mCreditCardNotes;
    @BindView(R.id.back_button)
    ImageButton mBackButton;
    @BindView(R.id.btn_scan_card)
    ImageButton mBtnScanCard;
    @BindView(R.id.btn_approve)
    DrawableAlignedToRightButton mBtnApprove;
    private Unbinder mUnbind;
    /**
     * Display form taken from card.io's redacted number; only mCardNumber is sent.
     */
    private String mCardNumberHidden;
    private String mExpiryYear;
    private String mExpiryMonth;
    /**
     * Text such as "CVV has 3 digits" is shown in place of the code, while mCvv holds the real
     * value.
     */
    private String mCvvHidden;
    private String mCardNumber;
    private String mCvv;
    /**
     * Set from the profile after a scan and re-read from the email field just before each request,
     * so the request sends whatever the field shows at that moment.
     */
    private String mEmail;
    private ProgressDialog mProgressDialog;

    @Override
    public Class<CreditCardViewModel> getViewModel() {
        return CreditCardViewModel.class;
    }

    public static Fragment newInstance() {
        return new CreditCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_credit_card, container, false);
        mUnbind = ButterKnife.bind(this, root);
        mBtnApprove.setOnClickListener(this);
        mBtnScanCard.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        // The watcher sets the approve button from email validity on every text change, including
        // programmatic setText calls.
        mEtEmailEnter.addTextChangedListener(emailTextWatcher);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindToViewModel();
        // The scanner opens only on first creation, and cancelling the scan closes this screen
        // again (see onActivityResult).
        if (savedInstanceState == null) {
            openScanCreditCard();
        }
    }

    private void bindToViewModel() {
        // Observed with the fragment as lifecycle owner, so results arrive only while it is
        // started, and the switchMap behind this LiveData only reaches the repository while it is
        // observed.
        mViewModel.getCreditCardResponse().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showProgressDialog(requireActivity());
                    break;
                // SUCCESS has no break and falls into EMPTY, so the progress dialog is dismissed
                // after the activity is told to go back.
                case SUCCESS:
                    Toast.makeText(getContext(), R.string.added_credit_card, Toast.LENGTH_SHORT).show();
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().onBackPressed();
                    requireActivity().overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
                case EMPTY:
                    hideProgressbar();
                    break;
                case ERROR:
                    hideProgressbar();
                    String message = getString(R.string.credit_card_error);
                    // Exact server messages select a localized text, and any other message keeps
                    // the generic card error; for example "Credit card is blacklisted" shows the
                    // blacklist string.
                    if (resource.message.equals("Credit card limit exceeded")) {
                        message = getString(R.string.credit_card_limit_exceeded);
                    } else if (resource.message.equals("Item1 not found")){
                        message = getString(R.string.card_details_are_incorrect);
                    } else if (resource.message.equals("Credit card is blacklisted")){
                        message = getString(R.string.blacklist_card);
                    }
                    AlertDialogUtils.showCustomDialog(requireActivity(),
                            getString(R.string.Error),
                            message,
                            DialogType.ERROR,
                            false, true, null);

                    break;
            }
        });

        // Prefills the email field from the stored account and keeps the account in the view
        // model, where onActivityResult reads it to decide whether the email is locked.
        mViewModel.getAccountFromLocal().observe(this,model->{
            if (model != null) {
                if (model.getAccount() != null && model.getAccount().getEmail() != null) {
                    mEtEmailEnter.setText(model.getAccount().getEmail());
                }
                mViewModel.setAccount(model);
            }
        });
    }

    private void openScanCreditCard() {
        // card.io is asked to require and scan the expiry, require the CVV, allow manual entry and
        // capture a card image; its result returns to onActivityResult under request code 1111.
        Intent scanIntent = new Intent(requireActivity(), CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        // (the served card.io 5.5.1 has no EXTRA_INTENT_SENDER_IS_PAYPAL_APP option; it reads no such extra)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true);
        startActivityForResult(scanIntent, 1111);
        // Called right after startActivityForResult so the slide animation applies to the
        // scanner's entry.
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the views are torn down so a showing dialog does not outlive the
        // screen.
        hideProgressbar();
        super.onDestroyView();
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    private void askForIMEIPermission() {
        // Without READ_PHONE_STATE the request is deferred: the system prompt answers in
        // onRequestPermissionsResult with code 1001, which sends the same request if it is
        // granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,}, 1001);
        } else {
            mEmail = mEtEmailEnter.getText().toString();
            mViewModel.setCreditCardRequest(mCardNumber, mCvv,
                    mExpiryYear, mExpiryMonth, mEmail, getIMEI());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1001 belongs to this screen; other results pass through untouched.
        if (requestCode == 1001) {
            // An empty result array means the prompt was interrupted, and it is treated like a
            // denial by showing the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission granted: send the card request
                mEmail = mEtEmailEnter.getText().toString();
                mViewModel.setCreditCardRequest(mCardNumber, mCvv,
                        mExpiryYear, mExpiryMonth, mEmail, getIMEI());
            } else {
                createAlertDialog();
            }
        }
    }

    private void createAlertDialog() {
        // Explains why the permission is needed and offers the app settings screen, because after
        // a denial the system prompt may not appear again.
        new android.support.v7.app.AlertDialog.Builder((requireActivity()))
                .setTitle(R.string.alert_dialog_sms_title)
                .setMessage(R.string.phone_state_permission_message_credit_card)
                .setPositiveButton(R.string.Settings, (dialog, which) -> {
                    if (getContext() != null) {
                        OpenSettingsPermission.openSettingsPermission(getContext());
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                })
                .setIcon(R.drawable.icon_machine_problem)
                .show();
    }

    public String getIMEI() {
        // getDeviceId needs READ_PHONE_STATE; within this class it runs only after that permission
        // is confirmed, and a failure on the approve path is caught in onViewClick.
        return ((TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    @Override
    public void removeObservers() {
        // Only the response observer is removed; the account observer stays until the lifecycle
        // ends.
        mViewModel.getCreditCardResponse().removeObservers(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {
            // Missing data or a missing scan-result extra counts as a cancelled scan and closes
            // the screen.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                // masked card number for display
                mCardNumberHidden = scanResult.getRedactedCardNumber();
                mCardNumber = scanResult.cardNumber;

                // Expiry fields change only for a valid expiry, so an invalid one leaves earlier
                // values in place.
                if (scanResult.isExpiryValid()) {
                    mExpiryYear = String.valueOf(scanResult.expiryYear);
                    mExpiryMonth = String.valueOf(scanResult.expiryMonth);
                }
                if (scanResult.cvv != null) {
                    // hide real CVV in UI
                    mCvvHidden = "CVV has " + scanResult.cvv.length() + " digits";
                    // send real CVV to the server
                    mCvv = scanResult.cvv;
                }
                // A profile email found here locks the email field in updateUI; without one the
                // user must type a valid address.
                if (mViewModel != null && mViewModel.getAccount() != null
                        && mViewModel.getAccount().getAccount()!= null
                        && mViewModel.getAccount().getAccount().getEmail() != null) {
                    mEmail = mViewModel.getAccount().getAccount().getEmail();
                }
                updateUI(mCardNumberHidden, mExpiryYear, mExpiryMonth, mCvvHidden, mEmail);
            } else {
                Toast.makeText(getContext(), R.string.scan_was_canceled, Toast.LENGTH_SHORT).show();
                requireActivity().onBackPressed();

            }
        }
    }

    private void updateUI(String cardNumberHidden, String expiryYear, String expiryMonth, String cvv, String accountEmail) {
        mTvCardNumberEnter.setText(cardNumberHidden);
        // The widths only pad shorter values with spaces, so month 7 and year 2026 give "7/2026".
        mTvExpiryDateEnter.setText(String.format("%1s/%2s", expiryMonth, expiryYear));
        mTvCvvEnter.setText(cvv);
        if (accountEmail != null && !accountEmail.isEmpty()) {
            // email comes from the profile, so it can't be edited;
            // otherwise the user has to enter it
            mEtEmailEnter.setEnabled(false);
            mEtEmailEnter.setText(accountEmail);
            // Runs after setText, whose watcher call already set the button from email validity,
            // so a profile email enables approve regardless of that check.
            mBtnApprove.setEnabled(true);
        } else {
            // The email watcher enables the button once a valid address is typed.
            mBtnApprove.setEnabled(false);
        }
    }

    private TextWatcher emailTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // enable the approve button only for a valid email
            mBtnApprove.setEnabled(ValidationUtils.isValidEmail(s.toString()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * A new dialog is built for each LOADING, and any dialog still showing is dismissed first.
     */
    private void showProgressDialog(Activity activity) {
        hideProgressbar();
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("Waiting for a response from the server");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void hideProgressbar() {
        // Null-safe, so it can run from onDestroyView, EMPTY and ERROR even when no dialog was
        // ever created.
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_approve:
                // Exceptions from the permission check or from building the request are logged to
                // Crashlytics with their message and shown as a generic toast instead of crashing
                // the screen.
                try {
                    askForIMEIPermission();
                } catch (Exception e) {
                    Crashlytics.log("ask for IMEI permission error: " + e.getMessage());
                    Toast.makeText(getActivity(), R.string.unexpected_error, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_scan_card:
                openScanCreditCard();
                break;
            case R.id.back_button:
                requireActivity().onBackPressed();
                break;
        }
    }
}
