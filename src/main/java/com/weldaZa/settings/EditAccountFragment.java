/*
 * Screen for editing the account's first name, last name and email and submitting them through the
 * shared settings view model. The view model's account data fills the fields. Every edit re-runs
 * validateAllFields, the only place that turns the approve button on, and leaving a field shows
 * that field's error. Approve sends the three values, and the view model's response resource
 * drives the progress bar and a result dialog. Pressing OK on the success dialog goes back.
 */
package com.weldaZa.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.KeyboardUtils;

public class EditAccountFragment extends BaseFragment<SettingsViewModel> implements View.OnFocusChangeListener, CustomOnClickListener,DialogOkCallback {
    private static final String TAG = "EditAccountFragment";

    @BindView(R.id.edt_first_name)
    TextInputEditText mEdtFirstName;
    @BindView(R.id.edt_last_name)
    TextInputEditText mEdtLastName;
    @BindView(R.id.edt_email)
    TextInputEditText mEdtEmail;
    @BindView(R.id.til_email)
    TextInputLayout mTilEmail;
    /**
     * Wraps the first-name field: errors for mEdtFirstName are set on this layout.
     */
    @BindView(R.id.til_full_name)
    TextInputLayout mTilFullName;
    @BindView(R.id.til_last_name)
    TextInputLayout mTilLastName;
    @BindView(R.id.btn_approve)
    Button mBtnApprove;
    @BindView(R.id.iv_back_button)
    ImageView mIvBackButton;


    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;


    private Unbinder unbinder;
    private NavigationListener mListener;
    /**
     * Every text change in the three fields re-validates the whole form, so the button follows the
     * current text, not only focus changes.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            validateAllFields();
        }
    };

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mListener = (NavigationListener) context;
    }

    public static EditAccountFragment newInstance() {
        return new EditAccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        mIvBackButton.setOnClickListener(this);
        mBtnApprove.setOnClickListener(this);
        // Stays disabled until validateAllFields finds all three fields acceptable.
        mBtnApprove.setEnabled(false);
        mEdtFirstName.setOnFocusChangeListener(this);
        mEdtFirstName.addTextChangedListener(mTextWatcher);
        mEdtEmail.setOnFocusChangeListener(this);
        mEdtEmail.addTextChangedListener(mTextWatcher);
        mEdtLastName.setOnFocusChangeListener(this);
        mEdtLastName.addTextChangedListener(mTextWatcher);

        // Null parts of the account are skipped. Each setText fires the text watcher, so a loaded
        // account whose values all pass validation enables approve at once.
        mViewModel.getAccount().observe(this, accountModel -> {
            if (accountModel != null &&  accountModel.getAccount() != null) {
                if (accountModel.getAccount().getLastName() != null) {
                    mEdtLastName.setText(accountModel.getAccount().getLastName());
                }
                if (accountModel.getAccount().getFirstName() != null) {
                    mEdtFirstName.setText(accountModel.getAccount().getFirstName());
                }
                if (accountModel.getAccount().getEmail() != null) {
                    mEdtEmail.setText(accountModel.getAccount().getEmail());
                }
            }
        });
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
        // Sets the window to resize for the keyboard on each resume, replacing the always-hidden
        // mode set when approve is pressed.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    private void bindToViewModel() {
        mViewModel.getEditAccountResponseData().observe(this, editAccountResponseResource -> {
            if (editAccountResponseResource == null) return;
            switch (editAccountResponseResource.status) {
                case ERROR:
                    mProgressBar.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboardFromView(requireActivity());
                    // The error dialog has no callback, so OK leaves the user on the form; the
                    // handled result is then cleared in the view model.
                    AlertDialogUtils.showCustomDialog(getActivity(),getString(R.string.Error),editAccountResponseResource.message,DialogType.ERROR,false,true,null);
                    mViewModel.clearEditAccountRequest();
                    break;
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mProgressBar.setVisibility(View.GONE);
                    // The request is cleared before the dialog is shown. This fragment is the
                    // dialog callback, so OK on success goes back.
                    mViewModel.clearEditAccountRequest();
                    KeyboardUtils.hideKeyboardFromView(getActivity());
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Success), getString(R.string.your_account_updated), DialogType.SUCCESS, false, true,this);
                    break;
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
            }
        });

    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_button:
                requireActivity().onBackPressed();
                break;
            case R.id.btn_approve:
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Arguments go in the order email, first name, last name.
                mViewModel.setEditAccountRequest(mEdtEmail.getText().toString(), mEdtFirstName.getText().toString(), mEdtLastName.getText().toString());
        }
    }

    @Override
    public void removeObservers() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Returns early once unbind has nulled the views.
        if (mEdtEmail == null || mEdtFirstName == null || mEdtLastName == null)
            return;
        switch (v.getId()) {
            case R.id.edt_email:
                handleEmailFocusChange(hasFocus);
                break;
            case R.id.edt_first_name:
                handleFirstNameFocusChange(hasFocus);
                break;
            case R.id.edt_last_name:
                handleLastNameFocusChange(hasFocus);
                break;

        }
    }

    private void handleFirstNameFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            // A true result from validateName is treated as a failure here, unlike isValidName in
            // validateAllFields. On failure the error is shown and approve is disabled; otherwise
            // the whole form is rechecked.
            if (mViewModel.validateName(mEdtFirstName.getText().toString())) {
                setTextInputLayoutError(mTilFullName, getString(R.string.name_validation_error));
                mBtnApprove.setEnabled(false);
            } else
                validateAllFields();
        } else {
            // Gaining focus clears the error while the user corrects the name.
            removeErrorMessage(mTilFullName);
        }
    }

    private void handleLastNameFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            if (this.mViewModel.validateName(this.mEdtLastName.getText().toString())) {
                this.setTextInputLayoutError(this.mTilLastName, this.getString(R.string.name_validation_error));
                this.mBtnApprove.setEnabled(false);
            } else
                validateAllFields();
        } else {
            removeErrorMessage(mTilLastName);
        }
    }

    private void handleEmailFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            if (isEmailNotValid()) {
                setTextInputLayoutError(mTilEmail, getString(R.string.invalid_email));
                mBtnApprove.setEnabled(false);
            } else
                validateAllFields();
        } else {
            removeErrorMessage(mTilEmail);
        }
    }

    private void removeErrorMessage(TextInputLayout til) {
        til.setErrorEnabled(false);
        til.setError(null);
    }

    /**
     * Checks email, then first name, then last name, stopping at the first failure. Example: a
     * valid email, first name "Ann" and an empty last name leave approve disabled. An empty name
     * fails before isValidName is asked.
     */
    private void validateAllFields() {
        if (isEmailNotValid()) {
            mBtnApprove.setEnabled(false);
            return;
        }
        String name = mEdtFirstName.getText().toString();
        if (name.isEmpty() || !mViewModel.isValidName(name)) {
            mBtnApprove.setEnabled(false);
            return;
        }
        name = mEdtLastName.getText().toString();
        if (!name.isEmpty() && mViewModel.isValidName(name))
            mBtnApprove.setEnabled(true);
        else
            mBtnApprove.setEnabled(false);
    }

    private boolean isEmailNotValid() {
        // With no email view bound, this reports the email as valid and leaves the decision to the
        // name checks.
        return mEdtEmail != null && mViewModel.isEmailNotValid(mEdtEmail.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideKeyboardFromView(requireActivity());
    }
    private void setTextInputLayoutError(TextInputLayout til, String error) {
        til.setErrorEnabled(true);
        til.setError(error);
    }

    @Override
    public void onOkPressed() {
        // OK may be pressed after the fragment is detached; isAdded keeps requireActivity from
        // throwing in that case.
        if (isAdded())
            requireActivity().onBackPressed();
    }

    @Override
    public void onCancelPressed() {

    }
}
