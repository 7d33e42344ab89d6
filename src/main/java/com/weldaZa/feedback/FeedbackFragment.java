/*
 * Feedback form where the user picks a subject, enters a name, an email, an optional machine id
 * and, for the fourth subject, free text, then sends it through FeedbackViewModel. Text watchers,
 * focus changes and spinner selections all lead into validateAllFields, which is the only place
 * the send button is enabled. Losing focus on a field shows that field's own error. LiveData from
 * the view model fill the name, email and machine id and report the send's progress. OK on the
 * success dialog finishes the activity.
 */
package com.weldaZa.feedback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.feedback.model.FeedbackSpinnerModel;
import com.weldaZa.settings.MySpinnerAdapter;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.KeyboardUtils;

public class FeedbackFragment extends BaseFragment<FeedbackViewModel> implements
    View.OnFocusChangeListener,
    AdapterView.OnItemSelectedListener,
    CustomOnClickListener,
    DialogOkCallback {

    private static final String TAG = FeedbackFragment.class.getSimpleName();

    @BindView(R.id.iv_back_button)
    ImageView mBackButton;
    @BindView(R.id.spinner_subject)
    Spinner mSpinnerSubject;
    @BindView(R.id.edt_other_text)
    EditText mEdtOtherText;
    @BindView(R.id.tv_number_chars)
    TextView mTvNumberChars;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.v_spinner_bottom_line)
    View mVSpinnerBottomLine;
    @BindView(R.id.til_full_name)
    TextInputLayout mTilFullName;
    @BindView(R.id.til_email)
    TextInputLayout mTilEmail;
    @BindView(R.id.edt_full_name)
    TextInputEditText mEtFullName;
    @BindView(R.id.edt_email)
    TextInputEditText mEtEmail;
    @BindView(R.id.edt_monyux_id)
    TextInputEditText mEtMonyuxId;
    @BindView(R.id.til_monyx_id)
    TextInputLayout mTilMonyxId;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.fr4_scroll_view)
    ScrollView mScrollView;

    /**
     * Taken from the arguments in onCreate, and null when none was passed; it is handed to the
     * view model when the view is created.
     */
    private String mOrderId;

    private Unbinder unbinder;

    /**
     * Stores the id under last_order_id, the key onCreate reads back; a null id is stored as null.
     */
    public static FeedbackFragment newInstance(String orderId) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putString("last_order_id", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mOrderId = args.getString("last_order_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);

        // Runs on every view creation, so the order id, possibly null, is stored again after a
        // view rebuild.
        mViewModel.saveLastOrderId(mOrderId);

        // Every @BindView field is null until this call, so all listener setup below must come
        // after it.
        unbinder = ButterKnife.bind(this, view);

        mSpinnerSubject.setOnItemSelectedListener(this);
        mEtEmail.setOnFocusChangeListener(this);
        mEtFullName.setOnFocusChangeListener(this);
        mEtMonyuxId.setOnFocusChangeListener(this);

        mBtnSend.setEnabled(false);
        mBackButton.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);

        mEtEmail.addTextChangedListener(mTextWatcher);
        mEtFullName.addTextChangedListener(mTextWatcher);
        mEtMonyuxId.addTextChangedListener(mTextWatcher);
        mEdtOtherText.addTextChangedListener(mTextWatcher);

        // The name is built only when a first name exists. First X and last Y give "X Y", and
        // first X alone gives "X". A null first name gives an empty string even if a last name
        // exists. Each setText fires the text watcher, so send is re-evaluated.
        mViewModel.getAccount().observe(this, account -> {
            if (account==null || account.getAccount()==null) { return; }
            String fullName = "";
            if (account.getAccount().getFirstName() != null) {
                fullName += account.getAccount().getFirstName();
                if (account.getAccount().getLastName() != null) {
                    fullName += " " + account.getAccount().getLastName();
                }
            }

            // The name is overwritten even when empty, while the email is written only when
            // present, so a missing email keeps whatever was typed.
            mEtFullName.setText(fullName);
            if (account.getAccount().getEmail()!=null) {
                mEtEmail.setText(account.getAccount().getEmail());
            }
        });

        return view;
    }

    /**
     * Every edit of the name, email, machine id or "Other" text field re-evaluates the send button.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Field initializers run when the fragment is constructed, so this watcher exists before
        // onCreateView attaches it, even though it is declared later. Each edit, including setText
        // from the observers, re-runs the full validation.
        @Override
        public void afterTextChanged(Editable s) {
            validateAllFields();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subjects come from feedback_spinner_items. Its last entry is the placeholder that
        // validateAllFields rejects, and positions 0 to 3 are the subjects handled by
        // onItemSelected and getSpinnerModel.
        ArrayAdapter<String> spinAdapter = new MySpinnerAdapter(getContext(),
                this.getResources().getStringArray(R.array.feedback_spinner_items),
                R.layout.spinner_text);
        spinAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

        mSpinnerSubject.setAdapter(spinAdapter);
        mSpinnerSubject.setPrompt("Subject");
        // Starts at the adapter's count rather than position 0, which pairs with the placeholder
        // check in validateAllFields.
        mSpinnerSubject.setSelection(spinAdapter.getCount());

        // Registered after the adapter is set because the machine number observer's setText
        // triggers validateAllFields, and that method reads the spinner's selected item.
        bindToViewModel();
    }

    private void bindToViewModel() {
        // LOADING shows the progress bar and every other status hides it. The success dialog gets
        // this fragment as its callback, so its OK reaches onOkPressed. The error dialog shows the
        // message with no callback, which leaves the form open for another try.
        mViewModel.getFeedbackResponseData().observe(this, dataResource -> {
            if (dataResource == null) { return; }
            switch (dataResource.status) {
                case SUCCESS:
                    mProgressBar.setVisibility(View.GONE);

                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Success),
                        getString(R.string.thank_you_report), DialogType.SUCCESS,
                        false, true, this);
                    break;

                case ERROR:
                    mProgressBar.setVisibility(View.GONE);

                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error),
                        dataResource.message,
                        DialogType.ERROR,
                        false, true, null);
                    break;

                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;

                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
            }
        });

        mViewModel.getMachineNumberData().observe(this, machineNumber -> mEtMonyuxId
            .setText(machineNumber));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, so later callbacks must check for null, as
        // onFocusChange does.
        unbinder.unbind();
    }

    @Override
    public Class<FeedbackViewModel> getViewModel() {
        return FeedbackViewModel.class;
    }

    @Override
    public void removeObservers() {
        mViewModel.getFeedbackResponseData().removeObservers(this);
        mViewModel.getAccount().removeObservers(this);
        mViewModel.getMachineNumberData().removeObservers(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A null view passes through the cast, and createDrawableBounds returns early for it.
        TextView selectedText = (TextView) view;

        // Positions 0 to 2 are fixed subjects that hide the Other box and the keyboard. Position 3
        // is Other: it shows its box and the keyboard and scrolls to the bottom. Any other
        // position, such as the placeholder, changes nothing here.
        switch (position) {
            case 0: {
                handleNotOtherSpinnerPressed(selectedText, R.drawable.icon_missing_product_black);
                validateAllFields();
                KeyboardUtils.hideKeyboardFromView(requireActivity());
                break;
            }

            case 1: {
                handleNotOtherSpinnerPressed(selectedText, R.drawable.icon_swallowed_money_black);
                validateAllFields();
                KeyboardUtils.hideKeyboardFromView(requireActivity());
                break;
            }

            case 2: {
                handleNotOtherSpinnerPressed(selectedText, R.drawable.icon_machine_problem_black);
                validateAllFields();
                KeyboardUtils.hideKeyboardFromView(requireActivity());
                break;
            }

            case 3: {
                handleOtherSpinnerPressed(selectedText);
                validateAllFields();
                mScrollView.fullScroll(View.FOCUS_DOWN);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}

    /**
     * setCompoundDrawables draws nothing without bounds, so they are set to the vector's intrinsic
     * size before it is placed on the left with 20 px padding and the text turns black_edit_text.
     * If the vector fails to load, the view is left unchanged.
     */
    private void createDrawableBounds(TextView selectedText, int drawableId) {
        if (selectedText == null) { return; }
        VectorDrawableCompat imgEdit = VectorDrawableCompat.create(getResources(), drawableId, null);
        if (imgEdit != null) {
            int imgHeight = imgEdit.getIntrinsicHeight();
            imgEdit.setBounds(0, 0, imgEdit.getIntrinsicWidth(), imgHeight);
            selectedText.setCompoundDrawables(imgEdit, null, null, null);
            selectedText.setCompoundDrawablePadding(20);
            int color = getResources().getColor(R.color.black_edit_text);
            selectedText.setTextColor(color);
        }
    }

    private void handleOtherSpinnerPressed(TextView selectedText) {
        createDrawableBounds(selectedText, R.drawable.icon_other_black);
        mEdtOtherText.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the line's space, so the layout does not shift when the
        // Other box appears.
        mVSpinnerBottomLine.setVisibility(View.INVISIBLE);

        mEdtOtherText.requestFocus();
        KeyboardUtils.showKeyboard(getActivity());
    }

    private void handleNotOtherSpinnerPressed(TextView selectedText, int iconResourceId) {
        createDrawableBounds(selectedText, iconResourceId);

        mEdtOtherText.setVisibility(View.INVISIBLE);
        mVSpinnerBottomLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Returns once unbind has set these fields to null.
        if (mEtEmail==null || mEtFullName==null || mEtMonyuxId==null) { return; }

        switch (v.getId()) {
            case R.id.edt_monyux_id: {
                handleMonyxFocusChange(hasFocus);
                break;
            }

            case R.id.edt_full_name: {
                handleFullNameFocusChange(hasFocus);
                break;
            }

            case R.id.edt_email: {
                handleEmailFocusChange(hasFocus);
            }
            default: {}
        }
    }

    /**
     * On losing focus, a flagged machine id shows an error and disables send right away, skipping
     * the full check; a passing id runs validateAllFields instead. Gaining focus clears the error.
     * Unlike validateAllFields, an empty id is not exempt here, so the view model alone decides.
     */
    private void handleMonyxFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            if (validateMonyxId()) {
                setTextInputLayoutError(mTilMonyxId, "Invalid machine number");
                mBtnSend.setEnabled(false);
                return;
            }
            validateAllFields();
        } else {
            removeErrorMessage(mTilMonyxId);
        }
    }

    /**
     * A true result means the view model flagged the id, and every caller treats true as a
     * failure.
     */
    private boolean validateMonyxId() {
        return mEtMonyuxId.getText() != null
            && mViewModel.validateMachineId(mEtMonyuxId.getText().toString());
    }

    /**
     * Disabling error display as well as clearing the text removes the space the layout reserved
     * for the error.
     */
    private void removeErrorMessage(TextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setError(null);
    }

    private void handleFullNameFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            if (validateFullName()) {
                setTextInputLayoutError(mTilFullName, getString(R.string.name_validation_error));
                mBtnSend.setEnabled(false);
                return;
            }
            validateAllFields();
        } else {
            removeErrorMessage(mTilFullName);
        }
    }

    private boolean validateFullName() {
        return mViewModel.validateFullName(mEtFullName.getText().toString());
    }

    private void handleEmailFocusChange(boolean hasFocus) {
        // Same flow as the machine id: a failed blur shows the error and disables send, while a
        // passing one re-checks everything.
        if (!hasFocus) {
            if (validateEmail()) {
                setTextInputLayoutError(mTilEmail, getString(R.string.invalid_email));
                mBtnSend.setEnabled(false);
                return;
            }
            validateAllFields();
        } else {
            removeErrorMessage(mTilEmail);
        }
    }

    /**
     * Checks run in order: email, name, machine id, subject, "Other" text. The first failure disables send and
     * returns false. An empty machine id is accepted.
     */
    private boolean validateAllFields() {
        // Example: the email passes and the name fails, so send is disabled and the machine id,
        // subject and Other text are never checked.
        if (validateEmail()) {
            mBtnSend.setEnabled(false);
            return false;
        }

        if (validateFullName()) {
            mBtnSend.setEnabled(false);
            return false;
        }

        // An empty id skips the view model entirely.
        if (!mEtMonyuxId.getText().toString().isEmpty() && validateMonyxId()) {
            mBtnSend.setEnabled(false);
            return false;
        }

        // The last spinner item is the placeholder, so no subject has been chosen yet
        String[] items = getResources().getStringArray(R.array.feedback_spinner_items);
        String otherString = items[items.length - 1];
        if (mSpinnerSubject.getSelectedItem().toString().equalsIgnoreCase(otherString)) {
            mBtnSend.setEnabled(false);
            return false;
        }

        // "Other" is sent with its text only
        if (mSpinnerSubject.getSelectedItemPosition() == 3 && mEdtOtherText.getText().toString().trim().isEmpty()) {
            mBtnSend.setEnabled(false);
            return false;
        }

        mBtnSend.setEnabled(true);
        return true;
    }

    @Override
    public void onPause() {
        // Clearing focus fires each field's blur check before the pause, and the keyboard is
        // hidden so it does not stay open over the next screen.
        clearFocusFromAll();
        KeyboardUtils.hideKeyboardFromView(requireActivity());
        super.onPause();
    }

    private boolean validateEmail() {
        // A null email field counts as passing so validation can continue. Otherwise the result is
        // true only when the view model flags the text.
        return mEtEmail != null && mViewModel.validateEmail(mEtEmail.getText().toString());
    }

    private void setTextInputLayoutError(TextInputLayout textInputLayout, String errorString) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(errorString);
    }

    /**
     * Turns the selected position into the code and display text sent with the request. Any
     * position outside 0 to 3 gives null, and send then does nothing.
     */
    private FeedbackSpinnerModel getSpinnerModel() {
        switch (mSpinnerSubject.getSelectedItemPosition()) {
            case 0:
                return new FeedbackSpinnerModel(getString(R.string.missing_product_code),
                    getString(R.string.missing_product));

            case 1:
                return new FeedbackSpinnerModel(getString(R.string.swallowed_money_code),
                    getString(R.string.swallowed_money_text));

            case 2:
                return new FeedbackSpinnerModel(getString(R.string.machine_problem_code),
                    getString(R.string.machine_problem_text));

            case 3:
                return new FeedbackSpinnerModel(getString(R.string.other_code),
                    getString(R.string.Other));
            default:
                return null;
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button: {
                clearFocusFromAll();
                KeyboardUtils.hideKeyboardFromView(requireActivity());
                // Focus is cleared and the keyboard hidden before leaving, so blur checks run
                // first and the keyboard does not stay open.
                getActivity().onBackPressed();
                break;
            }

            case R.id.btn_send: {
                FeedbackSpinnerModel feedbackSpinnerModel = getSpinnerModel();
                if (feedbackSpinnerModel != null) {
                    // Reads every field at click time. The reply arrives through the feedback
                    // response observer set up in bindToViewModel.
                    mViewModel.setFeedbackRequest(mEtMonyuxId.getText().toString(),
                        feedbackSpinnerModel.getCode(), mEtFullName.getText().toString(),
                        mEtEmail.getText().toString(), feedbackSpinnerModel.getSpinnerText(),
                        mEdtOtherText.getText().toString());
                }
                break;
            }
        }
    }

    private void clearFocusFromAll() {
        mEdtOtherText.clearFocus();
        mEtMonyuxId.clearFocus();
        mEtFullName.clearFocus();
        mEtEmail.clearFocus();
    }

    @Override
    public void onOkPressed() {
        // Focus listeners are removed before finishing, so focus lost while the activity closes
        // does not re-run the field checks.
        mEtMonyuxId.setOnFocusChangeListener(null);
        mEtFullName.setOnFocusChangeListener(null);
        mEtEmail.setOnFocusChangeListener(null);
        requireActivity().finish();
    }

    @Override
    public void onCancelPressed() {

    }
}
