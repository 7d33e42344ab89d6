/*
 * Renders a list of Order objects as rows of credit_card_info_item and forwards row taps to an
 * OnClickItem listener along with the tapped order. onCreateViewHolder inflates the row and builds
 * a CreditCardHolder, and bindView fills its ButterKnife-bound views with the date, machine icon,
 * city, short id and amount. getAll swaps the list contents and redraws every row.
 */
package com.weldaZa.creditcardinfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldaZa.R;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.utils.ConvertFromDateToString;
import com.weldaZa.utils.PaymentMethodUtils;
import com.weldaZa.utils.GetMachineType;

import java.util.List;

public class CreditCardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CreditCardInfoAdapter";

    private Context mContext;
    /**
     * This is the same list object the caller passed in, not a copy, so getAll clears and refills
     * the caller's list too.
     */
    List<Order> orders;
    private OnClickItem mListener;


    public CreditCardInfoAdapter(List<Order> orders, OnClickItem listener) {
        this.orders = orders;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here and reused in bindView for strings and colors; RecyclerView creates a
        // holder before binding it, so this is set by the time bindView runs.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.credit_card_info_item, parent, false);

        return new CreditCardHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Order order = orders.get(position);
        ((CreditCardHolder)holder).bindView(order);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Replaces the contents in place and then notifies without item ranges, so every visible row
     * is rebound.
     */
    public void getAll(List<Order> listOfCreditCards){
        orders.clear();
        orders.addAll(listOfCreditCards);
        notifyDataSetChanged();
    }

    public class CreditCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.credit_card_info_main_layout)
        ConstraintLayout mCreditCardInfoMainLayout;
        @BindView(R.id.iv_type_icon)
        ImageView mIvTypeIcon;
        @BindView(R.id.tv_date_input)
        TextView mTvDateInput;
        @BindView(R.id.tv_location_input)
        TextView mTvLocationInput;
        @BindView(R.id.tv_action_number_input)
        TextView mTvActionNumberInput;
        @BindView(R.id.tv_amount_input)
        TextView mTvAmountInput;
        private float mAmountTextSize;
        private Typeface mAmountTypeface;


        public  CreditCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Keeps the row's starting size and typeface so bindView can restore them, because a
            // recycled holder may still carry the bold 16sp style of a cancelled order.
            mAmountTextSize = mTvAmountInput.getTextSize();
            mAmountTypeface = mTvAmountInput.getTypeface();
            mCreditCardInfoMainLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the item was removed or a layout is pending; the tap is then
            // dropped instead of reading an invalid index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mListener.onClickItem(orders.get(position));
        }

        public void bindView(Order order) {

            // Only the first element of the converted date array is shown.
            String[] dateInput = ConvertFromDateToString.convertStringToDate(order.getCreatedUTC());
            mTvDateInput.setText(dateInput[0]);

            String mMachineTypeSt = order.getDataFields().getMachineType();
            if (mMachineTypeSt != null) {
                // The machine type arrives as a numeric string. When it is null, the icon is
                // reset to the layout's default card.
                long mMachineType = Long.valueOf(mMachineTypeSt);
                int setImage = GetMachineType.imageTypeForMachine(mMachineType);
                mIvTypeIcon.setImageResource(setImage);
            } else {
                mIvTypeIcon.setImageResource(R.drawable.default_card);
            }

            if (order.getCity() != null) {
                mTvLocationInput.setText(order.getCity());
            } else {
                mTvLocationInput.setText(R.string.unknown);
            }


            String id = order.getId();
            String idSN;
            // Shows the last four characters. For example, "A1B2C3D4" becomes "#C3D4". An id of
            // three or fewer characters, or a null id, clears the text.
            if (id != null && id.length() > 3) {
                idSN = id.substring(id.length() - 4, id.length());
                mTvActionNumberInput.setText("#".concat(String.valueOf(idSN)));
            } else {
                mTvActionNumberInput.setText("");
            }

            // getTextSize returned pixels, so the restore uses COMPLEX_UNIT_PX; the
            // single-argument setTextSize below sets 16 in scaled pixels instead.
            mTvAmountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAmountTextSize);
            mTvAmountInput.setTypeface(mAmountTypeface);
            // Cancelled status is checked first, so a cancelled order with amount 0 shows the
            // cancelled label, not the free one.
            if (order.getOrderStatus().equals(Order.OrderStatus.CANCELLED)){
                mTvAmountInput.setText(mContext.getString(R.string.cancelled));
                mTvAmountInput.setTextColor(mContext.getResources().getColor(R.color.orange_cancel));
                mTvAmountInput.setTextSize(16);
                mTvAmountInput.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (0 == order.getAmount()){
                mTvAmountInput.setText(mContext.getString(R.string.free));
                mTvAmountInput.setTextColor(mContext.getResources().getColor(R.color.free_transaction_color));
            } else {
                // Any nonzero amount gets a leading minus and red text; the digit count and
                // currency go to PaymentMethodUtils for formatting.
                mTvAmountInput.setText("-" + PaymentMethodUtils
                        .getAmount(order.getAmount(), order.getNumberOfDigits(), order.getCurrency()));
                mTvAmountInput.setTextColor(Color.RED);
            }

        }

    }

    /**
     * Receives the Order at the tapped row's current adapter position.
     */
    public interface OnClickItem{
        void onClickItem(Order order);
    }
}
