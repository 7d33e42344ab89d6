/*
 * Runs the screen for loading money onto a prepaid card: the user picks a preset or typed amount,
 * selects a payment method from a list and approves a charge. Currency limits, the chosen amount,
 * the selected locator and every server response live in PrepaidCardInfoViewModel. The fragment
 * writes the chosen amount into the view model's pay-amount LiveData and observes its label and
 * response LiveData to toggle the progress bar, lock controls and show dialogs. Approving either
 * charges at once or shows a confirmation dialog whose callbacks start the charge. New cards,
 * PayPal and Google Pay each leave through another activity and come back through
 * onRequestPermissionsResult or onActivityResult.
 */
package com.weldaZa.prepaidcardinfo;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.dialog.DialogAddBalanceCallback;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.prepaidcardinfo.amountmodel.AmountModel;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.AppVersionUtil;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.DpUtils;
import com.weldaZa.utils.DrawableAlignedToRightButton;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.KeyboardUtils;
import com.weldaZa.utils.OpenSettingsPermission;
import com.weldaZa.utils.PaymentMethodUtils;
import com.weldaZa.view.ConfigurationEditText;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;

import java.util.ArrayList;

/**
 * A single instance acts as the click, IME-action, text-change, payment-method-check and dialog
 * callback for its own views, so every callback works through the shared fields below rather than
 * through separate listener objects.
 */
public class AddBalanceFragment extends BaseFragment<PrepaidCardInfoViewModel> implements TextView.OnEditorActionListener, DialogAddBalanceCallback, AddBalanceMethodsAdapter.OnCheckedChanged, CustomOnClickListener, ConfigurationEditText.OnChangeTextListener {

    /**
     * Passed to AutoResolveHelper.resolveTask and matched again in onActivityResult to pick out
     * the Google Pay result; it must differ from 1111 and 2, the other codes this fragment passes
     * to startActivityForResult.
     */
    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private static final String TAG = "AddBalanceFragment";
    /**
     * Compared case-insensitively with a locator's processor type; a list holding just one locator
     * of this type keeps the gray layout visible, the same as an empty list.
     */
    public static final String ANDROIDPAY = "androidpay";
    /**
     * These views are injected by ButterKnife in onCreateView and released in onDestroyView, so
     * they are valid only between those two calls.
     */
    @BindView(R.id.btn_first_amount)
    Button mBtnFirstAmount;
    @BindView(R.id.btn_second_amount)
    Button mBtnSecondAmount;
    @BindView(R.id.btn_third_amount)
    Button mBtnThirdAmount;
    @BindView(R.id.btn_other_amount)
    Button mBtnOtherAmount;
    /**
     * Receives typed custom amounts and reports them through onChangeListener, which treats the
     * values "-1" and "-2" as below-minimum and above-maximum signals.
     */
    @BindView(R.id.edt_hidden)
    ConfigurationEditText mEdtHidden;
    @BindView(R.id.btn_approve)
    DrawableAlignedToRightButton mBtnApprove;
    @BindView(R.id.add_card_button)
    ImageButton mAddCardButton;
    @BindView(R.id.add_paypal_button)
    ImageButton mAddPaypalButton;
    @BindView(R.id.gray_layout)
    ConstraintLayout mGrayLayout;
    @BindView(R.id.bonus_bttn_top)
    ImageView mBonusBttnTop;
    @BindView(R.id.rv_payment_card_info)
    RecyclerView mRvPaymentCardInfo;
    @BindView(R.id.main_layout)
    ConstraintLayout mMainLayout;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    /**
     * Parsed from the "prepaid" argument in onCreate; it stays null when getInstance got a null
     * string, and several methods read it without a null check.
     */
    private PrepaidCard mPrepaidCard;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created in createRecyclerView; the locator and account observers append to it, so it has to
     * exist before bindViewModel registers them.
     */
    private AddBalanceMethodsAdapter mPaymentMethodsAdapter;
    private Unbinder mUnbind;
    /**
     * Snapshot of main_layout's constraints taken in onCreateView, edited there to move the third
     * amount button and then applied back.
     */
    private ConstraintSet mConstraintSet;

    /**
     * Stores the card JSON under the "prepaid" key that onCreate reads back; with a null string no
     * arguments are set at all.
     */
    public static AddBalanceFragment getInstance(String prepaid) {
        AddBalanceFragment addBalanceFragment = new AddBalanceFragment();
        if (prepaid != null) {
            Bundle args = new Bundle();
            args.putString("prepaid", prepaid);
            addBalanceFragment.setArguments(args);
        }
        return addBalanceFragment;
    }

    @Override
    public Class<PrepaidCardInfoViewModel> getViewModel() {
        return PrepaidCardInfoViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one written in getInstance; GsonConverter turns the JSON
            // string back into a PrepaidCard.
            mPrepaidCard = GsonConverter.stringToObject(getArguments().getString("prepaid"), PrepaidCard.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_balance, container, false);
        // Binding must come before any listener registration, because the fields are null until
        // then; the Unbinder is kept so onDestroyView can release the views.
        mUnbind = ButterKnife.bind(this, view);
        mEdtHidden.addListener(this);
        mEdtHidden.setOnEditorActionListener(this);
        mBtnFirstAmount.setOnClickListener(this);
        mBtnSecondAmount.setOnClickListener(this);
        mBtnThirdAmount.setOnClickListener(this);
        mBtnOtherAmount.setOnClickListener(this);
        mBtnApprove.setOnClickListener(this);
        mAddCardButton.setOnClickListener(this);
        mAddPaypalButton.setOnClickListener(this);
        // Runs before bindViewModel, which is called later from onActivityCreated, so the default
        // amount and selection are seeded before any observer exists.
        setActivityDescriptionText();
        mConstraintSet = new ConstraintSet();
        mConstraintSet.clone(mMainLayout);
        // When isNotMonyx is true, the third amount button is pinned to the top of main_layout
        // with an 8 dp margin and the bonus image is hidden. The cloned set must be applied back
        // for the change to show.
        if (mViewModel.isNotMonyx()) {
            mConstraintSet.connect(mBtnThirdAmount.getId(), ConstraintSet.TOP,
                    mMainLayout.getId(), ConstraintSet.TOP, DpUtils.dpToPx(8));
            mConstraintSet.applyTo(mMainLayout);
            mBonusBttnTop.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Acts only while the view model holds no pay amount, so an amount chosen earlier survives a
     * later call. A card whose issuer name matches the literal gets the third button and the
     * maximum amount flagged as bonus; every other card gets the first button and the minimum
     * amount with no bonus. If no currency is loaded yet, it stores an empty Currency, requests
     * currencies, saves the card and sets the navigation state instead. The locator observer calls
     * this method again; by then getCurrency is no longer null, so the amount is seeded from
     * whatever currency is stored at that moment.
     */
    private void setActivityDescriptionText() {
        if (mViewModel.getPayAmount().getValue() == null) {
            if ("monyx".equalsIgnoreCase(mPrepaidCard.getCardIssuerName())) {
                mBtnThirdAmount.setSelected(true);
                if (mViewModel.getCurrency() != null) {
                    mViewModel.getPayAmount().setValue(new AmountModel(mViewModel.getCurrency().getMaximumAmount(), true));
                } else {
                    mViewModel.setCurrency(new Currency());
                    mViewModel.setCurrenciesRequest();
                    mViewModel.savePrepaidCard(mPrepaidCard);
                    mViewModel.setIsAddBalanceData(PrepaidCardInfoNavigation.ACTIVITY_TO_ADD_BALANCE_STATE);

                }
            } else {
                mBtnFirstAmount.setSelected(true);
                if (mViewModel.getCurrency() != null) {
                    mViewModel.getPayAmount().setValue(new AmountModel(mViewModel.getCurrency().getMinimumAmount(), false));
                } else {
                    mViewModel.setCurrency(new Currency());
                    mViewModel.setCurrenciesRequest();
                    mViewModel.savePrepaidCard(mPrepaidCard);
                    mViewModel.setIsAddBalanceData(PrepaidCardInfoNavigation.ACTIVITY_TO_ADD_BALANCE_STATE);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The approve button starts disabled with a transparent icon and stays that way until
        // getBtnApproveStateData emits a non-null value.
        mBtnApprove.setEnabled(false);
        mBtnApprove.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(android.R.color.transparent),
                null, null, null);
        // The list and adapter must exist before bindViewModel, because its locator and account
        // observers call mPaymentMethodsAdapter.addAll.
        createRecyclerView();
        bindViewModel();
        mViewModel.setCurrenciesRequest();

    }

    /**
     * Handles input from the hidden amount field. "-2" shows the currency's maximum and "-1" its
     * minimum in an attention dialog; either one clears the button selection if "other amount" was
     * selected. Any other value must be a plain integer string, because Long.valueOf throws
     * NumberFormatException otherwise. For example, "1500" becomes AmountModel(1500, false), which
     * is never flagged as bonus. Both limit branches read getCurrency without a null check.
     */
    @Override
    public void onChangeListener(String key, String value) {
        String message = "";
        if (value.equals("-2")) {
            Currency currency = mViewModel.getCurrency();
            message = "The maximum amount is: "
                    + PaymentMethodUtils.getAmount(currency.getMaximumAmount(), (int) currency.getDecimalDigits(), currency.getCurrency());
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Attention), message, DialogType.ATTENTION, false, true, null);
            if (mBtnOtherAmount.isSelected()) {
                setBtnSelected(-1);
            }
        } else if (value.equals("-1")) {
            Currency currency = mViewModel.getCurrency();
            message = "The minimum amount is: "
                    + PaymentMethodUtils.getAmount(currency.getMinimumAmount(), (int) currency.getDecimalDigits(), currency.getCurrency());
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Attention), message, DialogType.ATTENTION, false, true, null);
            if (mBtnOtherAmount.isSelected()) {
                setBtnSelected(-1);
            }
        } else {
            mViewModel.getPayAmount().setValue(new AmountModel(Long.valueOf(value), false));
        }


    }

    private void bindViewModel() {
        // A local reference to this fragment, which the lambdas below use for its fields and
        // methods.
        AddBalanceFragment fragment = this;
        // Every observe call passes this fragment as the LifecycleOwner, so updates arrive only
        // while it is active, and removeObservers detaches them.
        mViewModel.getMinAmount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mBtnFirstAmount.setText(s);
            }
        });

        // Only null versus non-null matters here. A null status disables approve and clears its
        // icon; any other value enables it and shows the reload icon.
        mViewModel.getBtnApproveStateData().observe(this, status -> {
            if (status == null) {
                fragment.mBtnApprove.setEnabled(false);
                fragment.mBtnApprove.setCompoundDrawablesWithIntrinsicBounds(
                        fragment.getResources().getDrawable(android.R.color.transparent),
                        null,
                        null,
                        null
                );
            } else {
                fragment.mBtnApprove.setEnabled(true);
                fragment.mBtnApprove.setCompoundDrawablesWithIntrinsicBounds(
                        fragment.getResources().getDrawable(R.drawable.reloadwallet_button_icon),
                        null,
                        null,
                        null
                );
            }
        });

        mViewModel.getMaxAmount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mBtnThirdAmount.setText(s);
            }
        });

        mViewModel.getCurrencies().observe(this, currencies -> {
        });

        /**
         * Add average amount button
         */
        mViewModel.getAverageAmount().observe(this, s -> fragment.mBtnSecondAmount.setText(s));

        // Every non-null emission is appended to the adapter. The gray layout is shown for an
        // empty list, shown for exactly one locator whose processor type equals ANDROIDPAY, and
        // hidden for one other locator or for two or more. After that the balance title and the
        // hidden field's limits are rebuilt from the card, and the default amount is seeded again.
        mViewModel.getPaymentCardLocatorsMediator().observe(this, paymentCardLocators -> {
            if (paymentCardLocators != null) {
                fragment.mPaymentMethodsAdapter.addAll(paymentCardLocators);
                if (paymentCardLocators.size() == 0) {
                    fragment.mGrayLayout.setVisibility(View.VISIBLE);
                } else if (paymentCardLocators.size() == 1) {
                    if (paymentCardLocators.get(0).getProcessorType().equalsIgnoreCase(ANDROIDPAY)) {
                        fragment.mGrayLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.mGrayLayout.setVisibility(View.GONE);
                    }
                } else {
                    fragment.mGrayLayout.setVisibility(View.GONE);
                }
                // Formats the card's raw balance using its currency's decimal digits and code; the
                // result is appended to the localized "Balance" label.
                String stringAmount = PaymentMethodUtils.getAmount(fragment.mPrepaidCard.getUserBalance(), (int) fragment.mPrepaidCard.getCurrency().getDecimalDigits(), fragment.mPrepaidCard.getCurrency().getCode());
                fragment.mViewModel.setBalanceTitle(fragment.getString(R.string.Balance) + stringAmount);
                // Gives the hidden field the current currency and the card balance;
                // onChangeListener's -1 and -2 signals come from that field.
                fragment.mEdtHidden.setConfiguration(fragment.mViewModel.getCurrency(), fragment.mPrepaidCard.getUserBalance());
                fragment.setActivityDescriptionText();
            }
        });

        /**
         * Add the received locators to adapter on the Add Balance Activity
         */
        mViewModel.getAccountResponseFromServerMediator().observe(this, accountModel -> {
            if (accountModel == null) {
                return;
            }
            switch (accountModel.status) {
                case LOADING:
                    fragment.mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    if (accountModel.data != null) {
                        fragment.mPaymentMethodsAdapter.addAll(accountModel.data.getAccount().getPaymentCardLocators());
                    }
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Error), accountModel.message, DialogType.ERROR, false, true, null);
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    break;

            }
        });
        /**
         *  Charge balance and add paypal when the response from server is received
         */

        mViewModel.getChargeBalanceResponseDataMediator().observe(this, response -> {
            if (response == null) {
                return;
            }
            switch (response.status) {
                case LOADING:
                    fragment.mProgressBar.setVisibility(View.VISIBLE);
                    fragment.handleChargeBalanceState(false);
                    break;
                case SUCCESS:
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    fragment.handleChargeBalanceState(true);
                    fragment.showSuccessMessage();
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    fragment.handleChargeBalanceState(true);
                    AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Attention),
                            response.message, DialogType.ATTENTION, false, null);
                    break;
            }
        });

        // PayPal charge, handled the same way as the card charge: controls are locked while
        // loading and unlocked on success or error.
        mViewModel.getChargePaypalResponseDataMediator().observe(this, response -> {
            if (response == null) return;
            switch (response.status) {
                case LOADING:
                    fragment.handleChargeBalanceState(false);
                    fragment.mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    fragment.handleChargeBalanceState(true);
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    fragment.showSuccessMessage();
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    fragment.handleChargeBalanceState(true);
                    AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Attention),
                            response.message, DialogType.ATTENTION, false, null);
                    break;
            }
        });

        /**
         *  If something is wrong with the amount show a warning dialog
         */
        mViewModel.getMessage().observe(this, message -> {
            switch (message.getStatusAmount()) {
                case MIN:
                    AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Attention),
                            fragment.getString(R.string.the_minimum_amount_to_load_is) + message.getMessage(), DialogType.ATTENTION, false, true, null);
                    break;
                case MAX:
                    AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Attention),
                            fragment.getString(R.string.the_maximum_amount_is) + message.getMessage(), DialogType.ATTENTION, false, true, null);
                    break;
            }
        });


        /**
         *  Handle the android payment process
         */
        mViewModel.getRequestAndroidPayment().observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        AutoResolveHelper.resolveTask((Task) response.data, fragment.requireActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE);
                        break;
                    case ERROR:
                        AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Error),
                                response.message, DialogType.ERROR, false, null);
                        break;
                }
            }
        });

        // Charge to a credit card for the bonus issuer, using the same lock, progress and dialog
        // pattern as the other charge observers.
        mViewModel.getChargeToMonyxCreditCardResponseDataMediator().observe(this, response -> {
            if (response == null) return;
            switch (response.status) {
                case LOADING:
                    fragment.handleChargeBalanceState(false);
                    fragment.mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    fragment.handleChargeBalanceState(true);
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    fragment.showSuccessMessage();
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    fragment.handleChargeBalanceState(true);
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Attention), response.message, DialogType.ATTENTION, false, null);
                    break;
            }
        });
        // Charge through PayPal for the bonus issuer; it repeats the same status handling as the
        // other charge observers.
        mViewModel.getChargeToMonyxPayaplResponseDataMediator().observe(this, response -> {
            if (response == null) return;
            switch (response.status) {
                case LOADING:
                    fragment.handleChargeBalanceState(false);
                    fragment.mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    fragment.handleChargeBalanceState(true);
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    fragment.showSuccessMessage();
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    fragment.handleChargeBalanceState(true);
                    fragment.mProgressBar.setVisibility(View.INVISIBLE);
                    AlertDialogUtils.showCustomDialog(fragment.requireActivity(), fragment.getString(R.string.Attention), response.message, DialogType.ATTENTION, false, null);
                    break;
            }
        });
    }

    /**
     * First asks the view model to reset its add-balance requests, then detaches this fragment
     * from each LiveData listed, so later emissions no longer reach these views.
     */
    @Override
    public void removeObservers() {
        mViewModel.setAllRequestsOfAddBalanceToEmpty();
        mViewModel.getCurrencies().removeObservers(this);
        mViewModel.getMinAmount().removeObservers(this);
        mViewModel.getMaxAmount().removeObservers(this);
        mViewModel.getAverageAmount().removeObservers(this);
        mViewModel.getPaymentCardLocatorsMediator().removeObservers(this);
        mViewModel.getAccountResponseFromServerMediator().removeObservers(this);
        mViewModel.getChargeBalanceResponseDataMediator().removeObservers(this);
        mViewModel.getChargePaypalResponseDataMediator().removeObservers(this);
        mViewModel.getChargeToMonyxCreditCardResponseDataMediator().removeObservers(this);
        mViewModel.getChargeToMonyxPayaplResponseDataMediator().removeObservers(this);
        mViewModel.getMessage().removeObservers(this);
    }


    /**
     * Assumes a pay amount is set, because isBonus is called on it directly. Dialogs for both
     * issuer cases share the same OK action: it sets RESULT_OK, finishes the host activity and
     * plays the slide-out animation. Cancel does nothing.
     */
    private void showSuccessMessage() {
        PaymentCardLocator paymentCardLocator = mViewModel.getLocator();
        AmountModel amountModel = mViewModel.getPayAmount().getValue();
        String amount = null;
        if (amountModel.isBonus()) {
            // A bonus amount is shown 10% higher and cut toward zero by the long cast. For
            // example, 10000 becomes 11000, and 999 becomes 1098.9, shown as 1098.
            amount = PaymentMethodUtils.getAmount((long) (amountModel.getAmount() * 1.1), (int) mViewModel.getCurrency().getDecimalDigits(), mViewModel.getCurrency().getCurrency());
        } else {
            amount = PaymentMethodUtils.getAmount(amountModel.getAmount(), (int) mViewModel.getCurrency().getDecimalDigits(), mViewModel.getCurrency().getCurrency());
        }
        // The Visa dialog variant is used only when a locator is selected and its issuer equals
        // "visa" case-insensitively; a missing locator or issuer falls back to the standard
        // dialog.
        if (paymentCardLocator != null && paymentCardLocator.getIssuer() != null && paymentCardLocator.getIssuer().equalsIgnoreCase("visa")) {
            AlertDialogUtils.showCustomDialogVisa(requireActivity(), getString(R.string.Success), getString(R.string.card_reloaded) + amount
                    , DialogType.SUCCESS, false, true, new DialogOkCallback() {
                        @Override
                        public void onOkPressed() {
                            requireActivity().setResult(Activity.RESULT_OK);
                            requireActivity().finish();
                            requireActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                        }

                        @Override
                        public void onCancelPressed() {

                        }
                    });
        } else {
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Success), getString(R.string.card_reloaded) + amount
                    , DialogType.SUCCESS, false, true, new DialogOkCallback() {
                        @Override
                        public void onOkPressed() {
                            requireActivity().setResult(Activity.RESULT_OK);
                            requireActivity().finish();
                            requireActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                        }

                        @Override
                        public void onCancelPressed() {

                        }
                    });
        }
    }


    /**
     * Create a list for payment methods
     */
    private void createRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Starts with an empty list and registers this fragment as the check callback, so tapping
        // a method reaches onCheckChanged.
        mPaymentMethodsAdapter = new AddBalanceMethodsAdapter(new ArrayList<>(), this);
        mRvPaymentCardInfo.setLayoutManager(mLinearLayoutManager);
        mRvPaymentCardInfo.setAdapter(mPaymentMethodsAdapter);
        // The divider uses the layout manager's orientation, so it matches the vertical list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRvPaymentCardInfo.getContext(), mLinearLayoutManager.getOrientation());
        mRvPaymentCardInfo.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a fragment whose view was never created, so onCreateView never ran
        // and mUnbind was never set.
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    @Override
    public void onViewClick(View view) {
        // Read once for all cases; the three preset buttons dereference it, so they expect the
        // currency to be loaded.
        Currency currency = mViewModel.getCurrency();
        switch (view.getId()) {
            case R.id.btn_first_amount:
                setBtnSelected(R.id.btn_first_amount);
                mViewModel.getPayAmount().setValue(new AmountModel(currency.getMinimumAmount(), false));
                KeyboardUtils.hideKeyboardFromView(requireActivity());
                break;
            case R.id.btn_second_amount:
                setBtnSelected(R.id.btn_second_amount);
                // The integer mean of the limits, rounded down. For example, min 500 and max 10000
                // give 5250, and min 501 and max 1000 give 750.
                long averageAmount = (currency.getMinimumAmount() + currency.getMaximumAmount()) / 2;
                mViewModel.getPayAmount().setValue(new AmountModel(averageAmount, false));
                KeyboardUtils.hideKeyboardFromView(requireActivity());
                break;
            case R.id.btn_third_amount:
                setBtnSelected(R.id.btn_third_amount);
                // Only the issuer name matching the literal gets the maximum flagged as bonus,
                // which showSuccessMessage later turns into a 10% higher figure.
                if ("monyx".equalsIgnoreCase(mPrepaidCard.getCardIssuerName())) {
                    mViewModel.getPayAmount().setValue(new AmountModel(currency.getMaximumAmount(), true));
                } else {
                    mViewModel.getPayAmount().setValue(new AmountModel(currency.getMaximumAmount(), false));
                }
                KeyboardUtils.hideKeyboardFromView(requireActivity());
                break;
            // Acts as a toggle. The first tap clears the field, focuses it, selects the button and
            // opens the keyboard. The second tap clears every selection and hides the keyboard.
            // Neither tap changes the pay amount; only typing does, through onChangeListener.
            case R.id.btn_other_amount:
                if (!mBtnOtherAmount.isSelected()) {
                    mEdtHidden.setText("");
                    mEdtHidden.requestFocus();
                    mEdtHidden.requestFocusFromTouch();
                    setBtnSelected(R.id.btn_other_amount);
                    KeyboardUtils.showKeyboard(requireActivity());
                } else {
                    setBtnSelected(-1);
                    KeyboardUtils.hideKeyboardFromView(requireActivity());
                }
                break;
            // The confirmation flag is looked up by the lowercase issuer name for the bonus
            // issuer, and by the card id string for any other card. When isPrepaidShowAgain
            // returns true, the charge starts at once. Otherwise a dialog opens with this fragment
            // as callback, and the key goes with it so onOkPressedWithCheckbox can save it. Every
            // charge receives the lowercase issuer name.
            case R.id.btn_approve:
                String cardIssuerName = mPrepaidCard.getCardIssuerName().toLowerCase();
                if (cardIssuerName.equalsIgnoreCase("monyx")) {
                    if (mViewModel.isPrepaidShowAgain(cardIssuerName)) {
                        mViewModel.chargeToPrepaidCardBalance(mPrepaidCard.getCardIssuerName().toLowerCase());
                    } else {
                        AlertDialogUtils.showAddBalanceDialog(getActivity(), getString(R.string.add_money_permission), this, cardIssuerName);
                    }
                } else {
                    String cardId = String.valueOf(mPrepaidCard.getCardId());
                    if (mViewModel.isPrepaidShowAgain(cardId)) {
                        mViewModel.chargeToPrepaidCardBalance(mPrepaidCard.getCardIssuerName().toLowerCase());
                    } else {
                        AlertDialogUtils.showAddBalanceDialog(getActivity(), getString(R.string.add_money_permission_prepaid), this, cardId);
                    }
                }

                break;
            case R.id.add_card_button:
                // If camera permission is already granted, the card activity opens directly;
                // otherwise the answer comes back through onRequestPermissionsResult with code
                // 2002.
                askForCameraPermission();
                break;
            case R.id.add_paypal_button:
                openPaypalActivity();
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 2002, issued by askForCameraPermission, is handled. An empty grantResults
        // array, which can happen when the request is interrupted, is treated the same as a denial
        // and opens the settings dialog.
        if (requestCode == 2002) {
            if ((grantResults.length > 0) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Uses request code 1111, which onActivityResult answers by reloading the account
                // so the new card can show up in the list.
                startActivityForResultWithTransition(CreditCardActivity.class,
                        R.anim.slide_in_up,
                        R.anim.slide_out_up, 1111);
            } else {
                createAlertDialog();
            }
        }
    }

    private void askForCameraPermission() {
        int cameraPermission = ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{android.Manifest.permission.CAMERA},
                    2002
            );
        } else {
            startActivityForResultWithTransition(CreditCardActivity.class,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up, 1111);

        }
    }

    /**
     * Needs the PayPal client id from the view model; without it, only an error dialog is shown.
     * The configuration targets the live environment, uses the app name as merchant name and turns
     * off credit card entry inside PayPal. It is then passed to the future-payment activity,
     * started with request code 2.
     */
    private void openPaypalActivity() {
        String appName = getResources().getString(R.string.app_name);
        if (mViewModel.getPaypalClientId() != null) {
            PayPalConfiguration mPayPalConfig =
                    new PayPalConfiguration()
                            .environment("live")
                            .clientId(mViewModel.getPaypalClientId())
                            .merchantName(appName)
                            .merchantPrivacyPolicyUri(
                                    Uri.parse("https://www.example.com/privacy"))
                            .merchantUserAgreementUri(
                                    Uri.parse("https://www.example.com/legal"))
                            .acceptCreditCards(false);
            Intent intent = new Intent(requireActivity(), PayPalFuturePaymentActivity.class);
            intent.putExtra(com.paypal.android.sdk.payments.PayPalService.EXTRA_PAYPAL_CONFIGURATION, mPayPalConfig);
            startActivityForResult(intent, 2);
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else {
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error),
                    getString(R.string.missing_paypal_id), DialogType.ERROR, false, null);
        }

    }

    /**
     * Explains why the camera is needed after a denial. Settings opens the permission settings
     * only if the fragment is still attached; the negative button just closes the dialog.
     */
    private void createAlertDialog() {
        AddBalanceFragment fragment = this;
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.alert_dialog_sms_title)
                .setMessage(R.string.camera_permission_message_credit_card)
                .setPositiveButton(R.string.Settings, (dialog, which) -> {
                    if (fragment.getContext() != null) {
                        OpenSettingsPermission.openSettingsPermission(fragment.getContext());
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                })
                .setIcon(R.drawable.icon_machine_problem)
                .show();
    }

    /**
     * Change the selected state of the amount buttons
     *
     * @param selectedId - id of the selected button, or -1 for none
     */
    private void setBtnSelected(int selectedId) {
        // The four buttons are mutually exclusive: a known id selects exactly that button, and any
        // other value, such as -1, clears all four.
        switch (selectedId) {
            case R.id.btn_first_amount:
                mBtnFirstAmount.setSelected(true);
                mBtnSecondAmount.setSelected(false);
                mBtnThirdAmount.setSelected(false);
                mBtnOtherAmount.setSelected(false);
                break;
            case R.id.btn_second_amount:
                mBtnFirstAmount.setSelected(false);
                mBtnSecondAmount.setSelected(true);
                mBtnThirdAmount.setSelected(false);
                mBtnOtherAmount.setSelected(false);
                break;
            case R.id.btn_third_amount:
                mBtnFirstAmount.setSelected(false);
                mBtnSecondAmount.setSelected(false);
                mBtnThirdAmount.setSelected(true);
                mBtnOtherAmount.setSelected(false);
                break;
            case R.id.btn_other_amount:
                mBtnFirstAmount.setSelected(false);
                mBtnSecondAmount.setSelected(false);
                mBtnThirdAmount.setSelected(false);
                mBtnOtherAmount.setSelected(true);
                break;
            default:
                mBtnFirstAmount.setSelected(false);
                mBtnSecondAmount.setSelected(false);
                mBtnThirdAmount.setSelected(false);
                mBtnOtherAmount.setSelected(false);
                break;
        }
    }

    /**
     * Stores the chosen locator in the view model, where showSuccessMessage later reads it back
     * for the Visa check, and scrolls the list back to the top.
     */
    @Override
    public void onCheckChanged(PaymentCardLocator paymentCardLocator) {
        mViewModel.setLocator(paymentCardLocator);
        mLinearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any return from the card activity reloads the account, whatever the result code; the
            // app version goes with the request, and the account observer appends the returned
            // locators.
            case 1111:
                String appVersion = AppVersionUtil.getAppVersion(requireContext());
                mViewModel.setAccountRequest(appVersion);
                break;
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                // RESULT_OK passes the PaymentData to the view model to charge. RESULT_CANCELED
                // does nothing. RESULT_ERROR shows the status message only when a Status can be
                // read from the intent.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        mViewModel.chargeAndroidPaymentData(paymentData);
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user cancelled the payment attempt
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        if (status != null) {
                            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), status.getStatusMessage(), DialogType.ERROR, false, null);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * On Done, every amount button is cleared while the typed amount is kept. Returning false lets
     * the default IME handling continue, so the key press is not swallowed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            setBtnSelected(-1);
            KeyboardUtils.hideKeyboardFromView(requireActivity());
        }
        return false;
    }

    /**
     * False locks the list, the four amount buttons and approve while a charge runs; true enables
     * them all again. The same flag is passed on to the view model.
     */
    private void handleChargeBalanceState(boolean isNormal) {
        mRvPaymentCardInfo.setEnabled(isNormal);
        mBtnFirstAmount.setEnabled(isNormal);
        mBtnSecondAmount.setEnabled(isNormal);
        mBtnThirdAmount.setEnabled(isNormal);
        mBtnOtherAmount.setEnabled(isNormal);
        mBtnApprove.setEnabled(isNormal);
        mViewModel.setHandleChargeBalanceState(isNormal);
    }

    /**
     * Confirmation without the checkbox: it charges this time only and saves no key, so the dialog
     * appears again on the next approve.
     */
    @Override
    public void onOkPressed() {
        mViewModel.chargeToPrepaidCardBalance(mPrepaidCard.getCardIssuerName().toLowerCase());
    }

    /**
     * The key is saved before the charge starts; it is the issuer name or the card id that
     * onViewClick passed to the dialog.
     */
    @Override
    public void onOkPressedWithCheckbox(String dontShowAgainKey) {
        mViewModel.saveDontShowAgain(dontShowAgainKey);
        mViewModel.chargeToPrepaidCardBalance(mPrepaidCard.getCardIssuerName().toLowerCase());
    }
}
