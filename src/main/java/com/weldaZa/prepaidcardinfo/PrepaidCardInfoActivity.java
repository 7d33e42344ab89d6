/*
 * Shows one prepaid card, passed in as JSON, and lets the user preview a top-up, switch the card's
 * status or start a replacement. onCreate parses the card, draws it with updateUI and, on first
 * creation, puts the balance fragment in the container; it then binds to PrepaidCardInfoViewModel,
 * whose LiveData drive the rest of the screen. The navigation value swaps the container between
 * the balance view and an add-balance fragment on the back stack. A successful status change flips
 * mCard's status locally and redraws it, and each pay amount rewrites the preview text. mCard and
 * json are shared state that the later handlers and dialogs read.
 */
package com.weldaZa.prepaidcardinfo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.dialog.OrderRecieptFragment;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.prepaid.PrepaidActivity;
import com.weldaZa.prepaidcardinfo.amountmodel.AmountModel;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogButtonsCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.KeyboardUtils;
import com.weldaZa.utils.PaymentMethodUtils;

import javax.inject.Inject;

/**
 * Clicks arrive through CustomOnClickListener.onViewClick and fragment navigation requests through
 * NavigationListener.onNext.
 */
public class PrepaidCardInfoActivity extends BaseActivity implements NavigationListener, CustomOnClickListener {

    private final static String TAG = "PrepaidCardInfoActivity";

    /**
     * Request code for the replacement flow started from the status dialog; onActivityResult
     * closes this screen when that flow returns RESULT_OK.
     */
    public static final int PREPAID_REQUEST_CODE = 5;

    @BindView(R.id.btn_back_button)
    ImageButton mBtnBackButton;
    @BindView(R.id.action_button)
    ImageButton mActionButton;
    @BindView(R.id.btn_add_back)
    ImageButton mBtnAddBack;
    @BindView(R.id.tv_btn_explain_input)
    TextView mTvBtnExplainInput;
    @BindView(R.id.tv_amount_sum_input)
    TextView mTvAmountSumInput;
    @BindView(R.id.tv_add_amount_input)
    TextView mTvAddAmountInput;
    @BindView(R.id.prepaid_card_main_layout)
    ConstraintLayout mPrepaidCardMainLayout;
    @BindView(R.id.tv_payment_methods_title)
    TextView mTvPaymentMethodsTitle;
    @BindView(R.id.prepaid_card_info_container)
    FrameLayout mPrepaidCardInfoContainer;
    @BindView(R.id.view_balance_layout)
    View mViewBalanceLayout;
    @BindView(R.id.tv_balance_title)
    TextView mTvBalanceTitle;

    private PrepaidCardInfoViewModel mViewModel;
    private ProgressDialog mProgressDialog;
    /**
     * Set by updateUI; its status is changed in place after a successful status change, so later
     * dialogs and checks read the new value.
     */
    private PrepaidCard mCard;
    private PrepaidBalanceFragment prepaidBalanceFragment;
    private AddBalanceFragment mAddBalanceFragment;
    /**
     * Raw card JSON from the intent, kept so the balance and add-balance fragments can be built
     * from it; stays null when the extras are missing.
     */
    private String json;


    /**
     * Must be set before onCreate, which hands it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_card_info);
        ButterKnife.bind(this);

        mBtnBackButton.setOnClickListener(this);
        mActionButton.setOnClickListener(this);
        mBtnAddBack.setOnClickListener(this);


        // The card is drawn and a fragment added only when the intent has a type_card extra other
        // than -1 and a payment_method string.
        Intent intent = getIntent();
        if (intent != null) {
            int type = intent.getIntExtra("type_card", -1);
            if (type != -1) {
                json = intent.getStringExtra("payment_method");
                if (json != null) {
                    updateUI(GsonConverter.stringToObject(json, PrepaidCard.class));
                    /*If savedInstanceState is null we know that the fragment is not recreating and we need to create it from scratch*/
                    if (savedInstanceState == null) {
                        prepaidBalanceFragment = PrepaidBalanceFragment.getInstance(json);
                        addFragment(prepaidBalanceFragment, R.id.prepaid_card_info_container,
                                FragmentAnimation.RIGHT_TO_LEFT);
                    }
                }
            }
        }

        // The view model is fetched after updateUI, which touches only views and mCard;
        // bindViewModel must come next because every observer reads mViewModel.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(PrepaidCardInfoViewModel.class);
        bindViewModel();
    }

    private void bindViewModel() {
        // Null titles are ignored, so the previous text stays.
        mViewModel.getBalanseTitle().observe(this, str -> {
            if (str != null) {
                mTvBalanceTitle.setText(str);
            }
        });
        mViewModel.getHandleChargeBalanceState().observe(this, this::handleChargeBalanceState);

        // Each new amount rewrites the preview, and the bonus flag comes from the same model.
        mViewModel.getPayAmount().observe(this, model -> calculateAmount(model, model.isBonus()));

        mViewModel.getChangeStatus().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    // Checking for a visible dialog keeps repeated LOADING values from opening
                    // several dialogs.
                    if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                        showProgressDialog(this);
                    }
                    break;
                case SUCCESS:
                    hideProgressbar();
                    // Only a result with data flips the local status: 1 becomes 2 and any other
                    // value becomes 1, the same rule onButton2Pressed used for the request. For
                    // example, 1 to 2 dims the card, and if the add-balance view is open the
                    // navigation becomes CARD_INFO, whose observer pops it.
                    if (resource.data != null){
                        mCard.setCardStatus(mCard.getCardStatus() == 1 ? 2 : 1);

                        if (mCard.getCardStatus() == 1){
                            setAlpha(1f);
                        } else {
                            setAlpha(0.5f);
                            if (mViewModel.getIsAddBalanceData().getValue() == PrepaidCardInfoNavigation.ADD_BALANCE){
                                mViewModel.getIsAddBalanceData().setValue(PrepaidCardInfoNavigation.CARD_INFO);
                            }
                        }
                    }
                    // Runs on every SUCCESS, with or without data, and passes the possibly updated
                    // mCard.
                    mViewModel.checkPaymentMethodForWidget(mCard);
                    break;
                // ERROR and EMPTY only close the dialog; mCard keeps its status.
                case ERROR:
                    hideProgressbar();
                    break;
                case EMPTY:
                    hideProgressbar();
                    break;
            }
        });

        mViewModel.getIsAddBalanceData().observe(this, navigation -> {
            // A new AddBalanceFragment is built on each ADD_BALANCE and replaces the container
            // content on the back stack, so popping returns to the balance fragment.
            if (navigation == PrepaidCardInfoNavigation.ADD_BALANCE) {
                mBtnAddBack.setImageResource(R.drawable.arrow_back_template);
                mBtnAddBack.setRotation(-90);
                mTvBtnExplainInput.setText(getString(R.string.cancel_string));
                mAddBalanceFragment = AddBalanceFragment.getInstance(json);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                BaseActivity.applyAnimation(transaction, BaseActivity.FragmentAnimation.DOWN_TO_UP);
                transaction.addToBackStack(null);
                transaction.replace(R.id.prepaid_card_info_container, mAddBalanceFragment, mAddBalanceFragment.getTag())
                        .commit();
                mTvAmountSumInput.setVisibility(View.INVISIBLE);
                mTvAddAmountInput.setVisibility(View.VISIBLE);
            } else if (navigation == PrepaidCardInfoNavigation.ACTIVITY_TO_ADD_BALANCE_STATE) {
                mBtnAddBack.setImageResource(R.drawable.arrow_back_template);
                mBtnAddBack.setRotation(-90);
                mTvBtnExplainInput.setText(getString(R.string.cancel_string));
                mTvAmountSumInput.setVisibility(View.INVISIBLE);
                mTvAddAmountInput.setVisibility(View.VISIBLE);
            } else {
                mBtnAddBack.setImageResource(R.drawable.add_button_template);
                mTvBtnExplainInput.setText(getString(R.string.add_credit));
                KeyboardUtils.hideKeyboardFromView(this);
                getSupportFragmentManager().popBackStack();
                mTvAmountSumInput.setVisibility(View.VISIBLE);
                mTvAddAmountInput.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * True enables the back, action and add buttons; false disables all three.
     */
    private void handleChargeBalanceState(Boolean isChargeBalanceProcess) {
        mBtnBackButton.setEnabled(isChargeBalanceProcess);
        mActionButton.setEnabled(isChargeBalanceProcess);
        mBtnAddBack.setEnabled(isChargeBalanceProcess);
    }

    /**
     * Exactly 1f is the full case, with the normal action drawable and the add button enabled. Any
     * other value shows the opposite drawable and disables the add button.
     */
    private void setAlpha(float alpha){
        mPrepaidCardInfoContainer.setAlpha(alpha);
        mViewBalanceLayout.setAlpha(alpha);
        if (alpha == 1f){
            mActionButton.setImageResource(R.drawable.action_button_card_selector);
            mBtnAddBack.setEnabled(true);
        } else {
            mActionButton.setImageResource(R.drawable.action_button_card_selector_opposite);
            mBtnAddBack.setEnabled(false);
        }
    }

    /**
     * The action button is hidden for one fixed issuer name. Status 2 is drawn at 0.5 opacity and
     * any other status at full opacity. The balance is formatted with the card currency's decimal
     * digits and lower-cased code.
     */
    private void updateUI(PrepaidCard card) {
        this.mCard = card;
        if ("Monyx".equals(mCard.getCardIssuerName())) {
            mActionButton.setVisibility(View.INVISIBLE);
        }

        if (mCard.getCardStatus() == 2){
            setAlpha(0.5f);
        } else {
            setAlpha(1f);
        }

        mTvPaymentMethodsTitle.setText(mCard.getCardIssuerName());
        mTvAmountSumInput.setText(PaymentMethodUtils.getAmount(mCard.getUserBalance(), (int) mCard.getCurrency().getDecimalDigits(), mCard.getCurrency().getCode().toLowerCase()));
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_button:
                KeyboardUtils.hideKeyboardFromView(this);
                // RESULT_OK is set only when the view model reports a charge, an added payment
                // method or a status change; otherwise the default result is kept.
                if (mViewModel.isChargeBalance() || mViewModel.isAddedPaymentMethod() || mViewModel.isChangesStatusPrepaid()) {
                    setResult(RESULT_OK);
                }
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                break;
            case R.id.action_button:
                openAlertDialog();
                break;
            case R.id.btn_add_back:
                // The view model picks the next navigation state, and the observer in
                // bindViewModel applies it.
                mViewModel.addBackSelected();
                break;
        }
    }

    private void openAlertDialog() {
        // Status 9 opens no dialog at all.
        if (mCard.getCardStatus() == 9){
            return;
        }
        String firstButton = getString(R.string.not_now);
        // The second button offers the status switch, and its label depends on whether the status
        // is 1.
        String secondButton = getString(mCard.getCardStatus() == 1 ? R.string.add_prepaid_deactivate : R.string.add_prepaid_activate);
        String messageText = "";
        // For card type 30000601L the first button stays not_now and only the message depends on
        // status; for other types, status 2 turns the first button into replace.
        if (mCard.getCardType() == 30000601L){
            messageText = mCard.getCardStatus() == 1 ? getString(R.string.add_prepaid_please_active_card) : getString(R.string.add_prepaid_please_deactive_card);
        } else {
            if (mCard.getCardStatus() == 2){
                messageText = getString(R.string.add_prepaid_please_choose_action);
                firstButton = getString(R.string.add_prepaid_replace);
            } else {
                messageText = getString(R.string.add_prepaid_please_active_card);
            }
        }
        AlertDialogUtils.showCustomDialogWithCustomButtons(this, getString(R.string.Attention), messageText, DialogType.ATTENTION, firstButton, secondButton, new DialogButtonsCallback() {
            @Override
            public void onButton1Pressed() {
                // Type 30000601L cards and status-1 cards just close the dialog. Any other card,
                // such as a status-2 card of another type, opens PrepaidActivity in replace mode
                // with its card id.
                if (mCard.getCardType() == 30000601L || mCard.getCardStatus() == 1){
                    return;
                }

                Intent intent = new Intent(PrepaidCardInfoActivity.this, PrepaidActivity.class);
                intent.putExtra("prepaid_type", "prepaid_type_replace");
                intent.putExtra("prepaid_card_id", mCard.getCardId());
                startActivityForResult(intent, PREPAID_REQUEST_CODE);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }

            @Override
            public void onButton2Pressed() {
                // Asks for the opposite status as strings (1 asks for 2, anything else asks for
                // 1), and the outcome arrives through getChangeStatus.
                mViewModel.setChangeStatusRequest(String.valueOf(mCard.getCardId()), String.valueOf(mCard.getCardStatus() == 1 ? 2 : 1));
            }
        });
    }


    private void showProgressDialog(Activity activity) {
        // A new spinner is built on each call and cannot be cancelled by the user; only
        // hideProgressbar closes it.
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void hideProgressbar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The added amount uses the view model's currency and the new balance uses the card's
     * currency. The bonus applies only for the issuer name checked in updateUI and only when
     * isBonus is true. Amount 1000 with balance 5000 shows 1100 added and 6100 in total; without
     * the bonus it shows 1000 and 6000.
     */
    private void calculateAmount(AmountModel model, boolean isBonus) {

        Currency currency = mViewModel.getCurrency();
        String amountToAdd = "";
        String balance = "";

        if ("Monyx".equals(mCard.getCardIssuerName()) && isBonus) {
            amountToAdd = PaymentMethodUtils.getAmount(convertToBonusAmount(model.getAmount()), (int) currency.getDecimalDigits(), currency.getCurrency().toLowerCase());
            balance = PaymentMethodUtils.getAmount(mCard.getUserBalance() + convertToBonusAmount(model.getAmount()), (int) mCard.getCurrency().getDecimalDigits(), mCard.getCurrency().getCode().toLowerCase());
            mTvAddAmountInput.setText(String.format(getString(R.string.input_amount), amountToAdd, balance));
        } else {
            amountToAdd = PaymentMethodUtils.getAmount(model.getAmount(), (int) currency.getDecimalDigits(), currency.getCurrency().toLowerCase());
            balance = PaymentMethodUtils.getAmount(mCard.getUserBalance() + model.getAmount(), (int) mCard.getCurrency().getDecimalDigits(), mCard.getCurrency().getCode().toLowerCase());
            mTvAddAmountInput.setText(String.format(getString(R.string.input_amount), amountToAdd, balance));
        }
    }

    // Bonus top-ups add 10% to the entered amount
    private long convertToBonusAmount(long amount) {
        // The double product is cast back to long, which truncates: 1000 gives 1100, and 15 gives
        // 16 because 16.5 is cut down.
        return (long) (amount * 1.1);
    }

    @Override
    public void onBackPressed() {
        int i = getSupportFragmentManager().getBackStackEntryCount();
        // A non-empty back stack means a fragment sits over the balance view; setting CARD_INFO
        // keeps the view model's navigation in step with the pop.
        if (i > 0) {
            mBtnAddBack.setImageResource(R.drawable.add_button_template);
            mViewModel.setIsAddBalanceData(PrepaidCardInfoNavigation.CARD_INFO);
            super.onBackPressed();
        } else {
            // With nothing stacked, back leaves the screen with the same slide as the back button,
            // but sets no result.
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PREPAID_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A completed replacement closes this screen as well, and the caller reloads
                    // its list.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            // Forwarded to the add-balance fragment only while one of the two add-balance states
            // is current and that fragment exists in this instance; otherwise the result is
            // dropped.
            case 991:
                if (mViewModel.getIsAddBalanceData().getValue() != null && (mViewModel.getIsAddBalanceData().getValue() == PrepaidCardInfoNavigation.ADD_BALANCE || mViewModel.getIsAddBalanceData().getValue() == PrepaidCardInfoNavigation.ACTIVITY_TO_ADD_BALANCE_STATE)) {
                    if (mAddBalanceFragment != null) {
                        mAddBalanceFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
        }
    }

    @Override
    public void onNext(int id) {
        // Only the receipt deposit layout id is handled: it adds the receipt fragment over the
        // container with no animation, and other ids are ignored.
        if (id == R.layout.receipt_deposit_layout){
            OrderRecieptFragment fragment = OrderRecieptFragment.newInstance();
            addFragment(fragment, R.id.prepaid_card_info_container, FragmentAnimation.NONE);
        }
    }


}
