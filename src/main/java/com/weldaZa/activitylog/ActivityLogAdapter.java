package com.weldaZa.activitylog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.BindableAdapterOrder;
import com.weldaZa.R;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.utils.DpUtils;
import com.weldaZa.utils.GetMachineType;
import com.weldaZa.utils.PaymentMethodUtils;

import java.util.HashMap;
import java.util.List;

/**
 * History rows (purchases and deposits), for the activity log and for one payment method's history.
 * The list ends with a blank footer row, so getItemCount is the number of entries plus one, and the
 * last entry can scroll clear of the screen's bottom edge. Taps are reported through OnClickItem.
 */
public class ActivityLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries asked for per page, as in the first requests of the history screens.
     */
    private static final String PAGE_LIMIT = "50";
    private static final int TYPE_ENTRY = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int FOOTER_HEIGHT_DP = 80;
    /**
     * Order types: 1 a purchase, 2 a deposit to a prepaid card, 3 a deposit to the Monyx balance.
     */
    private static final long ORDER_TYPE_PURCHASE = 1L;

    private Context mContext;
    /**
     * The caller's list itself; setList and setNextPage change it in place.
     */
    private final List<ActivityLogResult> mLogs;
    private final OnClickItem mListener;
    /**
     * Currency code to its number of decimal digits. Callers key it either as the server sends the
     * code or lower-cased.
     */
    private HashMap<String, Integer> mCurrencyMap = new HashMap<>();
    /**
     * In the activity log, which mixes every payment method, the icon shows the payment method;
     * in one method's history it shows the machine type.
     */
    private boolean mFromActivityLog = true;

    public ActivityLogAdapter(List<ActivityLogResult> logs, OnClickItem listener) {
        mLogs = logs;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mLogs.size() ? TYPE_ENTRY : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_FOOTER) {
            View footer = new View(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DpUtils.dpToPx(FOOTER_HEIGHT_DP)));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.credit_card_info_item, parent, false);
        return new ActivityLogHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityLogHolder) {
            ((ActivityLogHolder) holder).bindView(mLogs.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mLogs.size() + 1;
    }

    /**
     * Replaces the whole contents (a first page).
     */
    public void setList(List<ActivityLogResult> logs) {
        mLogs.clear();
        mLogs.addAll(logs);
        notifyDataSetChanged();
    }

    /**
     * Appends a next page.
     */
    public void setNextPage(List<ActivityLogResult> logs) {
        mLogs.addAll(logs);
        notifyDataSetChanged();
    }

    public void setCurrencyMap(HashMap<String, Integer> currencyMap) {
        mCurrencyMap = currencyMap;
        notifyDataSetChanged();
    }

    public void setFromActivityLog(boolean fromActivityLog) {
        mFromActivityLog = fromActivityLog;
    }

    /**
     * The request for the page after the last entry shown: the server returns entries from that
     * entry's date on, the entry itself first.
     */
    public NextPagesRequest getLastPosition() {
        String date = mLogs.isEmpty() ? null : mLogs.get(mLogs.size() - 1).getCreated();
        return new NextPagesRequest(PAGE_LIMIT, date);
    }

    public class ActivityLogHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView mIvTypeIcon;
        private final TextView mTvDateInput;
        private final TextView mTvLocationInput;
        private final TextView mTvActionNumberInput;
        private final TextView mTvAmountInput;

        public ActivityLogHolder(View itemView) {
            super(itemView);
            mIvTypeIcon = itemView.findViewById(R.id.iv_type_icon);
            mTvDateInput = itemView.findViewById(R.id.tv_date_input);
            mTvLocationInput = itemView.findViewById(R.id.tv_location_input);
            mTvActionNumberInput = itemView.findViewById(R.id.tv_action_number_input);
            mTvAmountInput = itemView.findViewById(R.id.tv_amount_input);
            itemView.findViewById(R.id.credit_card_info_main_layout).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mListener.onClickItem(mLogs.get(position));
        }

        void bindView(ActivityLogResult log) {
            boolean isPurchase = log.getOrderType() == ORDER_TYPE_PURCHASE;
            if (mFromActivityLog) {
                BindableAdapterOrder.setPaymentMethodDepositImage(mIvTypeIcon, log);
            } else if (!isPurchase) {
                BindableAdapterOrder.imageForPrepaidDeposit(mIvTypeIcon, log);
            } else if (log.getMachineType() != null) {
                mIvTypeIcon.setImageResource(GetMachineType.imageTypeForMachine(Long.valueOf(log.getMachineType())));
            } else {
                mIvTypeIcon.setImageResource(R.drawable.default_card);
            }

            mTvDateInput.setText(null);
            BindableAdapterOrder.textForDate(mTvDateInput, log.getCreated());
            mTvLocationInput.setText(log.getLabel() != null ? log.getLabel() : mContext.getString(R.string.unknown));

            // The last four digits, e.g. 123456 becomes "#3456".
            String id = String.valueOf(log.getOrderId());
            mTvActionNumberInput.setText("#".concat(id.length() > 4 ? id.substring(id.length() - 4) : id));

            if (BindableAdapterOrder.CANCELLED.equalsIgnoreCase(log.getOrderStatusName())) {
                mTvAmountInput.setText(R.string.cancelled);
                mTvAmountInput.setTextColor(mContext.getResources().getColor(R.color.orange_cancel));
            } else if (log.getAmount() == 0) {
                mTvAmountInput.setText(R.string.free);
                mTvAmountInput.setTextColor(mContext.getResources().getColor(R.color.free_transaction_color));
            } else {
                Integer digits = digitsOf(log.getCurrency());
                if (digits != null) {
                    log.setNumberOfDigits(digits);
                }
                String amount = PaymentMethodUtils.getAmount(log.getAmount(), log.getNumberOfDigits(), log.getCurrency()).trim();
                // Purchases take money from the method, deposits add to it.
                mTvAmountInput.setText((isPurchase ? "-" : "+") + amount);
                mTvAmountInput.setTextColor(isPurchase ? Color.RED : Color.BLACK);
            }
        }

        private Integer digitsOf(String currency) {
            Integer digits = mCurrencyMap.get(currency);
            if (digits == null && currency != null) {
                digits = mCurrencyMap.get(currency.toLowerCase());
            }
            return digits;
        }
    }

    public interface OnClickItem {
        void onClickItem(ActivityLogResult log);
    }
}
