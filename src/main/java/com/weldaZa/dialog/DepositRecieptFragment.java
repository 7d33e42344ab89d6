/*
 * Declares a fragment that holds references to the views of a deposit-receipt layout: the amount,
 * date, time, transaction id, balances, bonus icon, feedback and close button. ButterKnife fills
 * these references through the @BindView ids. The fragment ties itself to PrepaidCardInfoViewModel
 * through getViewModel. It takes view clicks through CustomOnClickListener.onViewClick.
 */
package com.weldaZa.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.databinding.ReceiptDepositLayoutBinding;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoViewModel;
import com.weldaZa.utils.CustomOnClickListener;

/**
 * The type argument fixes the view model class that getViewModel must return, and implementing
 * CustomOnClickListener routes clicks to onViewClick.
 */
public class DepositRecieptFragment extends BaseFragment<PrepaidCardInfoViewModel> implements CustomOnClickListener {

    @BindView(R.id.iv_not_campaign_icon)
    ImageView mIvNotCampaignIcon;
    @BindView(R.id.first_text_title)
    TextView mFirstTextTitle;
    @BindView(R.id.not_campaign_second_text_title)
    TextView mNotCampaignSecondTextTitle;
    @BindView(R.id.first_divider)
    View mFirstDivider;
    @BindView(R.id.tv_amount_input)
    TextView mTvAmountInput;
    @BindView(R.id.iv_credit_card)
    ImageView mIvCreditCard;
    @BindView(R.id.iv_receipt_arrow)
    ImageView mIvReceiptArrow;
    @BindView(R.id.iv_prepaid_card)
    ImageView mIvPrepaidCard;
    @BindView(R.id.second_divider)
    View mSecondDivider;
    @BindView(R.id.date_title)
    TextView mDateTitle;
    @BindView(R.id.date_input)
    TextView mDateInput;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.time_input)
    TextView mTimeInput;
    @BindView(R.id.third_divider)
    View mThirdDivider;
    @BindView(R.id.purchase_number_title)
    TextView mPurchaseNumberTitle;
    @BindView(R.id.transaction_id_input)
    TextView mTransactionIdInput;
    @BindView(R.id.fourth_divider)
    View mFourthDivider;
    @BindView(R.id.tv_previous_balance_title)
    TextView mTvPreviousBalanceTitle;
    @BindView(R.id.tv_previous_balance_input)
    TextView mTvPreviousBalanceInput;
    @BindView(R.id.tv_deposit_amount_title)
    TextView mTvDepositAmountTitle;
    @BindView(R.id.tv_deposit_amount_input)
    TextView mTvDepositAmountInput;
    @BindView(R.id.iv_bonus)
    ImageView mIvBonus;
    @BindView(R.id.fifth_divider)
    View mFifthDivider;
    @BindView(R.id.tv_final_balance_title)
    TextView mTvFinalBalanceTitle;
    @BindView(R.id.tv_final_balance_input)
    TextView mTvFinalBalanceInput;
    @BindView(R.id.bottom_divider)
    View mBottomDivider;
    @BindView(R.id.iv_feedback_icon)
    ImageView mIvFeedbackIcon;
    @BindView(R.id.tv_feedback)
    TextView mTvFeedback;
    @BindView(R.id.btn_close)
    Button mBtnClose;
    @BindView(R.id.cl_bottom_of_receipt)
    ConstraintLayout mClBottomOfReceipt;
    private ReceiptDepositLayoutBinding fragmentDepositReceiptBinding;

    public DepositRecieptFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Creates the fragment with no argument Bundle, so any data it shows has to come from
     * elsewhere.
     */
    public static DepositRecieptFragment newInstance() {
        final DepositRecieptFragment depositRecieptFragment = new DepositRecieptFragment();
        return depositRecieptFragment;
    }

    /**
     * Returns the class object rather than an instance, and it must match the BaseFragment type
     * argument.
     */
    @Override
    public Class<PrepaidCardInfoViewModel> getViewModel() {
        return PrepaidCardInfoViewModel.class;
    }

    @Override
    public void removeObservers() {

    }

    /**
     * Dispatches on the clicked view's id, so each handled view needs its own case keyed by its
     * R.id value.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
