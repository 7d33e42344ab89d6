/*
 * Form screen for adding a virtual prepaid card, with first name, last name, email and phone
 * fields, an approve button and a progress bar. It prefills the fields from the user's account and
 * enables approve only when all four fields hold non-blank text. On approve it passes the names
 * and email to the view model's virtual link request. It observes the virtual link result and the
 * creation status, shows progress, a success dialog or an error dialog, and clears both request
 * inputs in onPause.
 */
package com.weldaZa.prepaid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.KeyboardUtils;

/**
 * Fragment for add new virtual prepaid card
 */
public class PrepaidVirtualCardFragment extends BaseFragment<PrepaidViewModel> implements View.OnFocusChangeListener, CustomOnClickListener {

    private static final String TAG = "PrepaidVirtualCard";

    @BindView(R.id.et_first_name)
    EditText mEtFirstName;
    @BindView(R.id.et_last_name)
    EditText mEtLastName;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_approve)
    Button mBtnApprove;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;

    private Unbinder unbinder;

    /**
     * One watcher is shared by all four fields, so typing in any of them updates layout and button
     * state for the whole form.
     */
    private TextWatcher mRtlTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // With any text under a right-to-left layout, all four fields are switched to left
            // gravity; nothing here switches them back when the text is cleared.
            if (s.length() > 0 && ViewCompat.getLayoutDirection(getView()) ==
                    ViewCompat.LAYOUT_DIRECTION_RTL) {
                mEtFirstName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                mEtLastName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                mEtEmail.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                mEtPhone.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Phone counts toward enabling approve even though only the names and email are sent.
            if (mEtPhone.getText().toString().trim().length() > 0 && mEtEmail.getText().toString().trim().length() > 0
                    && mEtLastName.getText().toString().trim().length() > 0 && mEtFirstName.getText().toString().trim().length() > 0) {
                mBtnApprove.setEnabled(true);
            } else {
                mBtnApprove.setEnabled(false);
            }
        }
    };

    public PrepaidVirtualCardFragment() {
        // Required empty public constructor
    }

    @Override
    public Class<PrepaidViewModel> getViewModel() {
        return PrepaidViewModel.class;
    }

    @Override
    public void removeObservers() {
        // Mode 1 selects the virtual branch of cleanObservers, which clears the virtual input and
        // output.
        mViewModel.cleanObservers(this, 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static PrepaidVirtualCardFragment newInstance() {
        return new PrepaidVirtualCardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_prepaid_add_virtual_card, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        mIbBack.setOnClickListener(this);
        mBtnApprove.setOnClickListener(this);
        mEtFirstName.addTextChangedListener(mRtlTextWatcher);
        mEtLastName.addTextChangedListener(mRtlTextWatcher);
        mEtEmail.addTextChangedListener(mRtlTextWatcher);
        mEtPhone.addTextChangedListener(mRtlTextWatcher);

        mEtFirstName.setOnFocusChangeListener(this);
        mEtLastName.setOnFocusChangeListener(this);
        mEtEmail.setOnFocusChangeListener(this);
        mEtPhone.setOnFocusChangeListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Phone is always filled and locked from the account; email is locked only when the
        // account has a non-empty one; names are filled but stay editable.
        mViewModel.getAccountModel().observe(this, accountModel -> {
            if (accountModel != null && accountModel.getAccount() != null) {
                mEtPhone.setText(accountModel.getAccount().getPhone());
                mEtPhone.setEnabled(false);
                if (accountModel.getAccount().getEmail() != null && !accountModel.getAccount().getEmail().isEmpty()) {
                    mEtEmail.setText(accountModel.getAccount().getEmail());
                    mEtEmail.setEnabled(false);
                }
                if (accountModel.getAccount().getFirstName() != null)
                    mEtFirstName.setText(accountModel.getAccount().getFirstName());
                if (accountModel.getAccount().getLastName() != null)
                    mEtLastName.setText(accountModel.getAccount().getLastName());
            }
        });
        // Result observers are attached after the account observer, in onActivityCreated, where
        // mViewModel is available.
        bindToViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboardFromView(requireActivity());
        // Clearing both inputs stops pending virtual and status requests, so the screen does not
        // receive them after it pauses.
        mViewModel.setLinkVirtualPrepaidRequestDataEmpty();
        mViewModel.setPrepaidStatusRequestData(null);
    }

    private void bindToViewModel() {
        mViewModel.getVirtualResponseDataMediator().observe(this, resource -> {
            if (resource == null)
                return;
            switch (resource.status) {
                case SUCCESS:
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Attention), getString(R.string.add_prepaid_card_added_successfully),
                            DialogType.SUCCESS, false, true, new DialogOkCallback() {
                                @Override
                                public void onOkPressed() {
                                    // RESULT_OK tells the calling activity that a card was added
                                    // before this activity closes.
                                    requireActivity().setResult(Activity.RESULT_OK);
                                    requireActivity().finish();
                                }

                                @Override
                                public void onCancelPressed() {
                                }
                            });
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    mProgressBar.setVisibility(View.GONE);
                    // The resource message is tried as a key in the error-code map first; when
                    // there is no entry, the raw message is shown.
                    if (mViewModel.getPhysicalRequestStatusErrorCodesMap().get(resource.message) != null) {
                        AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                                mViewModel.getPhysicalRequestStatusErrorCodesMap().get(resource.message), DialogType.ERROR, false, true, null);
                    } else {
                        AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                                resource.message, DialogType.ERROR, false, true, null);
                    }
                    break;
            }
        });
        mViewModel.getPrepaidCreationStatusResponseData().observe(this, resource -> {
            if (resource == null)
                return;
            switch (resource.status) {
                case SUCCESS:
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Attention), getString(R.string.add_prepaid_card_added_successfully),
                            DialogType.SUCCESS, false, true, null);
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case LOADING:
                    // Re-sends the last request number on each LOADING; the view model's own
                    // LOADING branch does the same, and it stops the polling after 20 seconds.
                    mViewModel.setPrepaidStatusRequestData(mViewModel.getLastRequestNumber());
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    mProgressBar.setVisibility(View.GONE);
                    if (mViewModel.getPhysicalRequestStatusErrorCodesMap().get(resource.message) != null) {
                        AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                                mViewModel.getPhysicalRequestStatusErrorCodesMap().get(resource.message), DialogType.ERROR, false, true, null);
                    } else {
                        AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                                resource.message, DialogType.ERROR, false, true, null);
                    }
                    break;
            }
        });
    }

    private void handleVirtualCardMachineNumber() {
        // Phone is not passed; the machine number comes from what was last given to
        // setMachineNumberForVirtualCard.
        mViewModel.setLinkVirtualPrepaidRequestData(mEtFirstName.getText().toString(), mEtLastName.getText().toString(),
                mEtEmail.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewClick(View view) {
        // Only the back button and approve are routed; clicks from other views do nothing.
        switch (view.getId()) {
            case R.id.ib_back:
                requireActivity().onBackPressed();
                break;
            case R.id.btn_approve:
                handleVirtualCardMachineNumber();
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus changes re-check the fields, covering changes the text watcher may not have seen,
        // such as prefilled text.
        checkInput();
    }

    private void checkInput() {
        // Runs on every focus change. If the fragment is resumed but a field is unbound, an error
        // dialog is shown instead of updating the button.
        if (isAdded() && (null != mEtPhone && null != mEtEmail && null != mEtFirstName)) {
            // Same rule as the text watcher: every field must be non-blank after trimming.
            if (mEtPhone.getText().toString().trim().length() > 0
                    && mEtEmail.getText().toString().trim().length() > 0
                    && mEtLastName.getText().toString().trim().length() > 0
                    && mEtFirstName.getText().toString().trim().length() > 0
                    ) {
                mBtnApprove.setEnabled(true);
            } else {
                mBtnApprove.setEnabled(false);

            }
        } else if (isResumed()) {
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), getString(R.string.unexpected_error), DialogType.ERROR, false, null);
        }
    }
}
