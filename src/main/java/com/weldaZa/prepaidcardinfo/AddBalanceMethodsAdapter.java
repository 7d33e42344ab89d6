/*
 * Shows saved payment methods as a single-choice list that keeps the chosen one at the top. Each
 * row is bound from a PaymentCardLocator, and the row at position 0 is drawn checked and reported
 * to the listener. Tapping another row reports it, moves it to the top and moves the checked mark
 * with it. mSelectedImage tracks the checkbox currently marked so the old mark can be cleared. The
 * adapter edits the list it was given rather than a copy.
 */
package com.weldaZa.prepaidcardinfo;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldaZa.PaymentType;
import com.weldaZa.R;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.utils.ChoiceCardImage;

import java.util.List;

public class AddBalanceMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentCardLocator> mCardLocators;
    /**
     * Taken from the parent in onCreateViewHolder. bindView uses it to format card labels.
     */
    private Context mContext;
    private OnCheckedChanged mListener;
    private ImageView mSelectedImage;


    public AddBalanceMethodsAdapter(List<PaymentCardLocator> paymentCardLocators, OnCheckedChanged listener) {
        this.mCardLocators = paymentCardLocators;
        this.mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.card_info_item, parent, false);
        return new CardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentCardLocator paymentCardLocator = mCardLocators.get(position);
        ((CardHolder) holder).bindView(paymentCardLocator);
    }

    @Override
    public int getItemCount() {
        return mCardLocators.size();
    }

    /**
     * Replaces the contents in place instead of swapping the reference, then redraws every row.
     */
    public void addAll(List<PaymentCardLocator> paymentCardLocators) {
        mCardLocators.clear();
        mCardLocators.addAll(paymentCardLocators);
        notifyDataSetChanged();
    }

    public class CardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCardMainContainer.setOnClickListener(this);
        }

        @BindView(R.id.iv_checkbox)
        ImageView mIvCheckbox;

        @BindView(R.id.iv_type_icon)
        ImageView mIvTypeIcon;

        @BindView(R.id.tv_large_details_input)
        TextView mTvLargeDetailsInput;

        @BindView(R.id.card_main_container)
        ConstraintLayout mCardMainContainer;

        public void bindView(PaymentCardLocator paymentCardLocator) {
            // Position 0 is the current selection. It is marked, remembered as mSelectedImage and
            // reported to the listener each time that row is bound, not only on first display.
            if (getAdapterPosition() == 0) {
                mIvCheckbox.setSelected(true);
                mSelectedImage = mIvCheckbox;
                mListener.onCheckChanged(mCardLocators.get(getAdapterPosition()));
            } else {
                mIvCheckbox.setSelected(false);
            }

            // For these three payment types the icon comes from the processor type and the detail
            // text is blank. Any other type uses the issuer's icon and shows its label inside the
            // dotted format string.
            if (paymentCardLocator.getType().equals(PaymentType.PAYPAL)
                    || paymentCardLocator.getType().equals(PaymentType.ANDROID_PAY)
                    || paymentCardLocator.getType().equals(PaymentType.SAMSUNG_PAY)) {
                mIvTypeIcon.setImageResource(ChoiceCardImage.getResourceImage(paymentCardLocator.getProcessorType().toLowerCase()));
                mTvLargeDetailsInput.setText("");

            } else {
                mIvTypeIcon.setImageResource(ChoiceCardImage.getResourceImage(paymentCardLocator.getIssuer().toLowerCase()));
                mTvLargeDetailsInput.setText(String.format(mContext.getString(R.string.dots_for_creit_card_2), paymentCardLocator.getLabel()));
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the first item, or a row not yet laid out, does nothing. Any other item is
            // reported, moved into position 0, and takes the checked state from the previous selection.
            if (getAdapterPosition() > 0) {
                // Example: with [A, B, C], tapping C at position 2 reports C, reorders the list to
                // [C, A, B] and animates row 2 to row 0. getAdapterPosition still returns 2 until
                // the move is notified, which is why the later calls can reuse it.
                mListener.onCheckChanged(mCardLocators.get(getAdapterPosition()));
                mCardLocators.add(0, mCardLocators.remove(getAdapterPosition()));
                mSelectedImage.setSelected(false);
                mIvCheckbox.setSelected(true);
                mSelectedImage = mIvCheckbox;
                notifyItemMoved(getAdapterPosition(), 0);
            }
        }
    }

    /**
     * Told which locator is now chosen, both when the top row is bound and when a tap promotes
     * another row.
     */
    interface OnCheckedChanged {
        void onCheckChanged(PaymentCardLocator cardLocator);
    }
}
