/*
 * The screen where the user enters the SMS verification code, using LoginViewModel from the base
 * fragment. It observes three outputs of that model. Retrieved SMS codes fill the field and are
 * submitted automatically when four characters long. The verify result controls the progress bar,
 * the error dialog and the move to the success layout. The login result shows the outcome of
 * resends. SMS retrieval runs only between onResume and onPause, and pausing also clears the
 * verify request. The text watcher enables the activate button and the clear icon only while the
 * field has text.
 */
package com.weldaZa.login;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.KeyboardUtils;

public class VerificationFragment extends BaseFragment<LoginViewModel> implements TextWatcher, CustomOnClickListener {

    private static final String TAG = "VerificationFragment";
    @BindView(R.id.ib_back)
    ImageButton mIbBack;

    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;

    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;

    @BindView(R.id.iv_clear_x)
    ImageView mIvClearX;

    @BindView(R.id.btn_activate)
    Button mBtnActivate;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_resend_code)
    TextView mTvResendCode;

    private Unbinder mUnbind;

    @Override
    public Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void removeObservers() {
        // Removes only this fragment's verify-result observers.
        mViewModel.getVerifyResponseMediator().removeObservers(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static VerificationFragment newInstance() {
        return new VerificationFragment();
    }

    private NavigationListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationListener, or this cast throws
        // ClassCastException.
        mListener = (NavigationListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification, container, false);
        mUnbind = ButterKnife.bind(this, view);

        // Shows the dial-code-and-number string built by requestLogin.
        mTvPhoneNumber.setText(mViewModel.displayPhoneNumber);
        mEtVerificationCode.addTextChangedListener(this);
        mBtnActivate.setOnClickListener(this);
        mIbBack.setOnClickListener(this);
        mIvClearX.setOnClickListener(this);
        mTvResendCode.setOnClickListener(this);
        // Hidden until an observer reports LOADING.
        mProgressBar.setVisibility(View.GONE);

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindToViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retrieval starts on every resume and is stopped in onPause.
        mViewModel.getSmsRetrieverApiManager().startSmsRetriever();
        mEtVerificationCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEtVerificationCode, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the verify request on pause means a code must be submitted again after coming
        // back.
        mViewModel.setEmptyVerifyRequest();
        mViewModel.getSmsRetrieverApiManager().stopSmsReceiver();

    }

    private void bindToViewModel() {
        // Removing this fragment's earlier observers first stops a repeated bind from adding each
        // observer twice.
        mViewModel.getUpdateSmsCode().removeObservers(this);
        mViewModel.getVerifyResponseMediator().removeObservers(this);
        mViewModel.getLoginResponseMediator().removeObservers(this);
        mViewModel.getUpdateSmsCode().observe(this, smsCode -> {
            if (smsCode == null) {
                return;
            }
            setSmsCode(smsCode);
        });


        mViewModel.getVerifyResponseMediator().observe(this, verifyResponse -> {
            if (verifyResponse == null) {
                return;
            }

            switch (verifyResponse.status) {
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;


                case SUCCESS:
                    mProgressBar.setVisibility(View.GONE);

                    if (verifyResponse.data != null) {
                        // Moves on only when the response carries data; the keyboard is hidden in
                        // either case.
                        mListener.onNext(R.layout.fragment_verification_success);
                    }

                    KeyboardUtils.hideKeyboard(requireContext(), mEtVerificationCode);
                    break;

                case ERROR:
                    mProgressBar.setVisibility(View.GONE);
                    AlertDialogUtils.showCustomDialog(requireActivity(),
                            getString(R.string.verification_failed),
                            getString(R.string.please_try_again),
                            DialogType.ERROR,
                            false,
                            true,
                            null);
                    break;

                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
            }

        });


        // Login results on this screen come from resends started by the resend link.
        mViewModel.getLoginResponseMediator().observe(this, loginResponse -> {
            if (loginResponse == null) {
                return;
            }
            switch (loginResponse.status) {


                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    mProgressBar.setVisibility(View.GONE);
                    // Clears the login trigger, as the model's success handling also does.
                    mViewModel.clearLoginRequest();
                    break;

                case ERROR:
                    // No break: ERROR falls through to EMPTY, so the progress bar is hidden after
                    // the dialog.
                    AlertDialogUtils.showCustomDialog(requireActivity(),
                            getString(R.string.Error),
                            loginResponse.message,
                            DialogType.ERROR,
                            false,
                            true,
                            null);
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;

            }
        });
    }

    /**
     * Always fills the field, but submits automatically only at exactly four characters; other
     * lengths wait for the activate button.
     */
    private void setSmsCode(String smsCode) {
        mEtVerificationCode.setText(smsCode);
        if (smsCode.length() == 4) {
            mViewModel.submitVerificationCode(smsCode);
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                requireActivity().onBackPressed();
                break;

            case R.id.btn_activate:
                String verificationCode = mEtVerificationCode.getText().toString();
                // Any non-empty entry is submitted, with no length check here.
                if (verificationCode.length() > 0) {
                    mViewModel.submitVerificationCode(verificationCode);
                }
                break;

            case R.id.iv_clear_x:
                mEtVerificationCode.setText("");
                break;

            case R.id.tv_resend_code:
                boolean isSucceed = mViewModel.resendLoginRequest();
                // False means three resends are used up, so the limit dialog is shown.
                if (!isSucceed) {
                    AlertDialogUtils.showCustomDialog(requireActivity(),
                            getString(R.string.Attention),
                            getString(R.string.maximum_requests_sent),
                            DialogType.ERROR,
                            false,
                            true,
                            null);
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbind.unbind();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Returns early when the views are not bound.
        if (mEtVerificationCode == null) {
            return;
        }

        if (charSequence.length() > 0) {

            // setLetterSpacing exists from API 21, hence the version check; spacing is wider while
            // the field has text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mEtVerificationCode.setLetterSpacing(0.36f); //depends on your font size and space between text, change as per your requirement
            }

            mBtnActivate.setEnabled(true);
            mBtnActivate.setTextColor(getResources().getColor(R.color.white));
            mIvClearX.setVisibility(View.VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mEtVerificationCode.setLetterSpacing(0.06f); //depends on your font size and space between text, change as per your requirement
            }

            // An empty field disables activation and hides the clear icon.
            mBtnActivate.setEnabled(false);
            mBtnActivate.setTextColor(getResources().getColor(R.color.black_button_text));
            mIvClearX.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
