/*
 * Drives the screen where a user types or scans a machine number to add a prepaid card, physical
 * or virtual, or to replace an existing one. The arguments choose the mode, and the mode decides
 * which buttons are visible. Button clicks validate the number and hand it to the view model,
 * whose two live data streams drive the progress bar and dialogs. A dialog opened when the first
 * stream succeeds is kept in a field so the second stream can dismiss it. Closing the screen sets
 * the activity result from the view model's added-or-replaced flag and then runs the activity's
 * back handling.
 */
package com.weldaZa.prepaid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.dialog.PrepaidCardAlertDialog;
import com.weldaZa.qrcode.BarcodeCaptureActivity;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.DrawableAlignedToRightButton;
import com.weldaZa.utils.KeyboardUtils;
import com.weldaZa.utils.ValidationUtils;

public class PrepaidFragment extends BaseFragment<PrepaidViewModel> implements TextWatcher, CustomOnClickListener, DialogOkCallback {

    public static final String PREPAID_TYPE = "prepaid_type";
    public static final String PREPAID_TYPE_ADD = "prepaid_type_add";
    public static final String PREPAID_TYPE_REPLACE = "prepaid_type_replace";
    public static final String PREPAID_CARD_ID = "prepaid_card_id";

    /**
     * Card id used when no existing card is given.
     */
    public static final long PREPAID_NO_CARD_ID = 0L;

    private static final String TAG = "PrepaidFragment";
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.btn_physical_prepaid_card)
    Button mBtnPhysicalPrepaidCard;
    @BindView(R.id.btn_virtual_prepaid_card)
    Button mBtnVirtualPrepaidCard;
    @BindView(R.id.iv_qr_reader)
    ImageButton mIvQrReader;
    @BindView(R.id.et_machine_number)
    AppCompatEditText mEtMachineNumber;
    @BindView(R.id.iv_clear_x)
    ImageView mIvClearX;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.btn_approve_replace_prepaid_card)
    DrawableAlignedToRightButton mApproveReplaceButton;
    private NavigationListener mListener;
    /**
     * Defaults to add mode; onCreate overwrites it from the arguments.
     */
    private String mPrepaidType = PREPAID_TYPE_ADD;
    /**
     * Read only in replace mode, where it is passed to the view model as the card to replace.
     */
    private long mCardId;
    /**
     * Set when the physical-card stream succeeds and dismissed by the creation-status stream on
     * success or error; stays null if that first stream never succeeded.
     */
    private PrepaidCardAlertDialog mPrepaidCardAlertDialog;
    /**
     * Holds the view bindings made in onCreateView; released in onDestroyView, after which the
     * bound view fields are null.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // newInstance always puts both keys, so these reads return the values its caller
            // passed.
            mPrepaidType = bundle.getString(PREPAID_TYPE);
            mCardId = bundle.getLong(PREPAID_CARD_ID);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement NavigationListener or this cast throws; the listener is used to
        // move on to the virtual card screen.
        mListener = (NavigationListener) context;
    }

    /**
     * Packs the mode and card id into the arguments, which the framework keeps across recreation
     * and onCreate reads back.
     */
    public static PrepaidFragment newInstance(String prepaidType, long cardId) {

        PrepaidFragment fragment = new PrepaidFragment();

        Bundle bundle = new Bundle();
        bundle.putString(PREPAID_TYPE, prepaidType);
        bundle.putLong(PREPAID_CARD_ID, cardId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepaid, container, false);

        // Binding must come before the listeners below, because it fills the view fields they are
        // attached to.
        unbinder = ButterKnife.bind(this, view);

        mIbBack.setOnClickListener(this);
        mBtnPhysicalPrepaidCard.setOnClickListener(this);
        mBtnVirtualPrepaidCard.setOnClickListener(this);
        mApproveReplaceButton.setOnClickListener(this);
        mIvClearX.setOnClickListener(this);
        mIvQrReader.setOnClickListener(this);
        // Each edit re-evaluates whether the add buttons are enabled; see onTextChanged.
        mEtMachineNumber.addTextChangedListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The wiring waits until the activity exists, since the observers open dialogs through
        // requireActivity.
        bindToViewModel();
    }

    private void bindToViewModel() {

        // Replace mode shows only the approve button and tells the view model which card to
        // replace; any other mode shows the physical and virtual buttons instead. For example,
        // PREPAID_TYPE_REPLACE with card id 42 sets replace id 42 and hides both add buttons.
        if(mPrepaidType.equals(PREPAID_TYPE_REPLACE)) {
            mViewModel.setReplaceCardId(mCardId);
            mApproveReplaceButton.setVisibility(View.VISIBLE);
            mBtnVirtualPrepaidCard.setVisibility(View.GONE);
            mBtnPhysicalPrepaidCard.setVisibility(View.GONE);
        } else {
            mApproveReplaceButton.setVisibility(View.GONE);
            mBtnVirtualPrepaidCard.setVisibility(View.VISIBLE);
            mBtnPhysicalPrepaidCard.setVisibility(View.VISIBLE);
        }

        // Both observers use this fragment as lifecycle owner, so they deliver only while it is
        // active; a null resource is ignored.
        mViewModel.getPhysicalResponseData().observe(this,
                physicalPrepaidCreationStatusResponseResource -> {
                    if (physicalPrepaidCreationStatusResponseResource == null) return;


                    switch (physicalPrepaidCreationStatusResponseResource.status) {
                        case SUCCESS:
                            // The returned dialog is kept so the creation-status observer can
                            // close it later.
                            mPrepaidCardAlertDialog = AlertDialogUtils.showPrepaidDialog(requireActivity());
                            mProgressBar.setVisibility(View.GONE);

                            break;
                        case LOADING:
                            mProgressBar.setVisibility(View.VISIBLE);

                            break;
                        case EMPTY:
                            mProgressBar.setVisibility(View.GONE);

                            break;
                        case ERROR:
                            // showError also hides the progress bar.
                            showError(physicalPrepaidCreationStatusResponseResource.message);

                            break;
                        default:
                            break;
                    }

                });

        mViewModel.getPrepaidCreationStatusResponseData().observe(this,
                getPrepaidCreationStatusResourceNetworkBoundResource -> {
                    if (getPrepaidCreationStatusResourceNetworkBoundResource == null) return;


                    switch (getPrepaidCreationStatusResourceNetworkBoundResource.status) {
                        case SUCCESS:
                            mProgressBar.setVisibility(View.GONE);

                            String message;
                            // The success text depends on the mode: add mode gets the added
                            // message, and every other mode gets the replaced message.
                            if(mPrepaidType.equals(PREPAID_TYPE_ADD)) {
                                message = getString(R.string.add_prepaid_card_added_successfully);
                            } else {
                                message = getString(R.string.add_prepaid_card_replace_successfully);
                            }

                            // This fragment is passed as the callback, so pressing OK on this
                            // dialog reaches onOkPressed and closes the screen with a result.
                            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Success),
                                    message, DialogType.SUCCESS, false, false, PrepaidFragment.this);

                            if(mPrepaidCardAlertDialog != null) {
                                mPrepaidCardAlertDialog.dismiss();
                            }

                            break;
                        case LOADING:
                            mProgressBar.setVisibility(View.VISIBLE);

                            break;
                        case EMPTY:
                            mProgressBar.setVisibility(View.GONE);

                            break;
                        case ERROR:
                            // The dialog from the physical stream is closed before the error is
                            // shown.
                            if(mPrepaidCardAlertDialog != null) {
                                mPrepaidCardAlertDialog.dismiss();
                            }

                            showError(getPrepaidCreationStatusResourceNetworkBoundResource.message);
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * Hides the progress bar, then shows an error dialog. If the message is a key in the view
     * model's error code map, the mapped text is shown; otherwise the message itself is shown, so
     * an unmapped code appears as is.
     */
    private void showError(String message) {
        mProgressBar.setVisibility(View.GONE);

        if (mViewModel.getPhysicalRequestStatusErrorCodesMap().get(message) != null) {
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                    mViewModel.getPhysicalRequestStatusErrorCodesMap().get(message), DialogType.ERROR, false, true, null);
            return;
        }
        AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                message, DialogType.ERROR, false, true, null);
    }

    /**
     * The result has to be set before the back handling, which may finish the activity. OK is
     * reported only when the view model says a card was added or replaced; otherwise the result is
     * CANCELED.
     */
    private void finishWithResult() {
        if (mViewModel.isAddedOrReplacePrepaidCard()) {
            requireActivity().setResult(Activity.RESULT_OK);
        } else {
            requireActivity().setResult(Activity.RESULT_CANCELED);
        }

        requireActivity().onBackPressed();
    }

    @Override
    public Class<PrepaidViewModel> getViewModel() {
        return PrepaidViewModel.class;
    }

    @Override
    public void onPause() {
        super.onPause();

        KeyboardUtils.hideKeyboard(requireContext(), mEtMachineNumber);

        // Both request inputs are reset to null whenever the fragment pauses, along with hiding
        // the keyboard; what a null input means is up to the view model.
        mViewModel.setLinkPhysicalPrepaidRequestData(null);
        mViewModel.setPrepaidStatusRequestData(null);
    }

    @Override
    public void removeObservers() {
        mViewModel.cleanObservers(this, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound view fields are null, which onTextChanged guards against.
        unbinder.unbind();
    }

    /**
     * Dispatches clicks from every view that onCreateView registered, keyed by view id.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back: {
                finishWithResult();

                break;
            }
            case R.id.btn_physical_prepaid_card: {

                handlePhysicalCardMachineNumber();

                break;
            }
            case R.id.btn_approve_replace_prepaid_card: {
                // The typed number is sent only if it passes validation; on failure
                // validateMachineNumber has already shown the error dialog.
                if(validateMachineNumber()) {
                    mViewModel.setReplacePhysicalPrepaidRequestData(mEtMachineNumber.getText().toString());

                    KeyboardUtils.hideKeyboard(requireContext(), mEtMachineNumber);
                }

                break;
            }
            case R.id.btn_virtual_prepaid_card: {

                // Asks for confirmation first: only OK leads on to validation and navigation, and
                // cancel does nothing.
                AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Attention), getString(R.string.add_prepaid_create_virtual_question), DialogType.ATTENTION, true, true, new DialogOkCallback() {
                    @Override
                    public void onOkPressed() {
                        handleVirtualCardMachineNumber();
                    }

                    @Override
                    public void onCancelPressed() {

                    }
                });

                break;
            }
            case R.id.iv_clear_x: {
                // Clearing the field fires onTextChanged with empty text, which disables both add
                // buttons.
                mEtMachineNumber.setText("");

                break;
            }
            case R.id.iv_qr_reader: {
                // 131 is the barcode capture request code checked in onActivityResult
                startActivityForResultWithTransition(BarcodeCaptureActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, 131);

                break;
            }
        }
    }

    private void handlePhysicalCardMachineNumber() {
        if (validateMachineNumber()) {
            mViewModel.setLinkPhysicalPrepaidRequestData(mEtMachineNumber.getText().toString());
        }
    }

    /**
     * Stores the number in the view model, then asks the host to advance by passing the virtual
     * card layout id, which is the id the host's onNext switches on.
     */
    private void handleVirtualCardMachineNumber() {
        if (validateMachineNumber()) {
            mViewModel.setMachineNumberForVirtualCard(mEtMachineNumber.getText().toString());

            mListener.onNext(R.layout.fragment_prepaid_add_virtual_card);
        }
    }

    /**
     * The validator returns 0 for a valid number and otherwise a string resource id for the
     * message. A nonzero id shows that text in an error dialog and returns false, so the caller
     * sends no request.
     */
    private boolean validateMachineNumber() {
        int errorId = 0;

        if ((errorId = ValidationUtils.validatePrepaidMachineNumber(mEtMachineNumber.getText().toString()))
                != 0) {
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                    getString(errorId),DialogType.ERROR, false, true, null);

            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 131) {
            if (resultCode == Activity.RESULT_OK) {

                // Get barcode from extra in intent
                if (data.getExtras() != null)
                    if (data.getExtras().getString("machine_code") != null) {
                        // Setting the scanned code fires onTextChanged, so a non-empty code
                        // enables the add buttons.
                        mEtMachineNumber.setText(data.getExtras().getString("machine_code"));
                    }
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Returns early when the bound buttons are null, as they are after onDestroyView unbinds
        // them.
        if (mBtnVirtualPrepaidCard == null || mBtnPhysicalPrepaidCard == null)
            return;

        // Any non-empty text enables both add buttons with white text, and empty text disables
        // them with gray text. Typing "1" gives length 1 and enables them; clearing to "" gives
        // length 0 and disables them. The replace-mode approve button is not changed here.
        if (s != null && s.length() > 0) {
            mBtnPhysicalPrepaidCard.setEnabled(true);
            mBtnVirtualPrepaidCard.setEnabled(true);
            mBtnPhysicalPrepaidCard.setTextColor(getResources().getColor(R.color.white));
            mBtnVirtualPrepaidCard.setTextColor(getResources().getColor(R.color.white));
        } else {
            mBtnPhysicalPrepaidCard.setEnabled(false);
            mBtnVirtualPrepaidCard.setEnabled(false);
            mBtnPhysicalPrepaidCard.setTextColor(getResources().getColor(R.color.gray_btn_text));
            mBtnVirtualPrepaidCard.setTextColor(getResources().getColor(R.color.gray_btn_text));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onOkPressed() {
        finishWithResult();
    }

    @Override
    public void onCancelPressed() {

    }
}
