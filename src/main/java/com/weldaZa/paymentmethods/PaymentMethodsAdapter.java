/*
 * Backs the payment methods list. Adapter position 0 is a header row, and every later position p
 * shows the payment method at list index p - 1. Card rows are bound by the inner CreditCardHolder,
 * which picks the icon, text and alpha by payment type and reacts to taps on the row and on its
 * handle. Drag moves reorder the shared list by adjacent swaps. Swipe removals check whether the
 * card may be removed and hand it, plus up to two following items, to the fragment, which also
 * receives click and position-change callbacks.
 */
package com.weldaZa.paymentmethods;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldaZa.PaymentType;
import com.weldaZa.R;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.paymentmethods.model.SwipeAndDragAdapter;
import com.weldaZa.utils.ChoiceCardImage;
import com.weldaZa.utils.PaymentMethodUtils;
import com.weldaZa.utils.UpdateWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PaymentMethodsAdapter extends SwipeAndDragAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PaymentMethodsAdapter";

    private static final int HEADER = 0;
    private static final int CARD = 1;

    /**
     * Offset between adapter positions and list indices, equal to the single header row;
     * getItemCount adds it and every list lookup subtracts it.
     */
    private final int shiftIndex = 1;
    /**
     * Handle view of the holder last bound at adapter position 3. A handle tap from a row below
     * position 3 deselects it, because inserting the tapped item at list index 1 pushes the item
     * shown there down to position 4.
     */
    private ImageView mIvLastSelectedItemInFirstPosition;
    private Context mContext;
    /**
     * Held by reference, not copied, so swaps, handle moves and addAll here change the caller's
     * list, and changes made by the caller show up here.
     */
    List<PaymentMethod> paymentMethods;

    private OnClickItemListener mOnClickItemListener;
    private OnRemoveItem mOnRemoveItemListener;
    private OnChangePlaceListener mOnChangePlaceListener;
    /**
     * Set during a downward move that starts at adapter position 2 or 3, and reset right after the
     * listener is told, so it never carries over to the next move.
     */
    private boolean isFavoriteArrange = false;

    public interface OnClickItemListener {
        void onClickItem(PaymentMethod paymentMethod);
    }

    public interface OnRemoveItem {
        void onRemoveCreditCard(String creditCardLocator, int position, PaymentMethod nextItem, PaymentMethod nextItemNext);

        void onRemovePrepaidCard(String cardID, String operatorName, int position, PaymentMethod nextItem, PaymentMethod nextItemNext);
    }

    public interface OnChangePlaceListener {
        void onChangePosition(int adapterPosition, PaymentMethod changedItem);
    }

    /**
     * The fragment serves as all three listeners, so it must implement OnRemoveItem,
     * OnChangePlaceListener and OnClickItemListener.
     */
    public PaymentMethodsAdapter(List<PaymentMethod> paymentMethods,
                                 PaymentMethodsFragment fragment) {
        this.paymentMethods = paymentMethods;
        mOnRemoveItemListener = fragment;
        mOnChangePlaceListener = fragment;
        mOnClickItemListener = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here, so bindView, setPrepaidData and the removal toasts rely on
        // at least one holder having been created first.
        mContext = parent.getContext();
        RecyclerView.ViewHolder myHolder;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        if (viewType == HEADER) {
            View view = inflater.inflate(R.layout.header_layot, parent, false);
            myHolder = new HeaderHolder(view);
        } else {
            View view = inflater.inflate(R.layout.payment_method_item_old, parent, false);
            myHolder = new CreditCardHolder(view);
        }
        return myHolder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Drops any pending delayed alpha change, so a holder reused for another card is not
        // dimmed 400 ms later because of the previous card's status.
        if (holder instanceof CreditCardHolder) {
            ((CreditCardHolder) holder).clearHandler();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has no data. A card at adapter position p reads list index p - 1; for
        // example, position 1 shows the first list item.
        if (getItemViewType(position) != HEADER) {
            PaymentMethod paymentMethod;
            paymentMethod = paymentMethods.get(position - shiftIndex);
            ((CreditCardHolder) holder).bindView(paymentMethod);
        }
    }

    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        // Adjacent swaps move the item one slot at a time and keep the others in order. Example:
        // [A,B,C,D] moved from position 2 to 4 swaps indices 1-2 and then 2-3, giving [A,C,D,B];
        // because it started at 2, the listener hears that index 1 is C and index 2 is D.
        if (fromPosition < toPosition) {
            for (int i = fromPosition - 1; i < toPosition - 1; i++) {
                if (fromPosition == 2 || fromPosition == 3) {
                    isFavoriteArrange = true;
                }
                Collections.swap(paymentMethods, i, i + 1);
            }
            if (isFavoriteArrange) {
                saveFavoritePaymentMethods(2, 3);
                isFavoriteArrange = false;
            }
        } else {
            // Upward moves, and equal positions where the loop does nothing, swap toward the
            // front. The target is then reported if it is position 2 or 3, and index 2 is reported
            // if the source was position 3. Example: moving from 5 to 2 reports only index 1.
            for (int i = fromPosition - 1; i > toPosition - 1; i--) {
                Collections.swap(paymentMethods, i, i - 1);
            }
            saveFavoritePaymentMethods(toPosition, fromPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Tells the listener only about list indices 1 and 2. from reports its own slot when it is
     * adapter position 2 or 3, and to reports index 2 when it equals 3. The values passed are list
     * indices, not adapter positions.
     */
    private void saveFavoritePaymentMethods(int from, int to) {
        if (from > 1 && from < 4) {
            mOnChangePlaceListener.onChangePosition(from - shiftIndex, paymentMethods.get(from - shiftIndex));
        }
        if (to == 3) {
            mOnChangePlaceListener.onChangePosition(to - shiftIndex, paymentMethods.get(to - shiftIndex));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header.
        return paymentMethods.size() + shiftIndex;
    }

    /**
     * position is used as a list index here: it reads paymentMethods directly, and restoreItem
     * adds shiftIndex back.
     */
    @Override
    public void removeItem(int position) {
        PaymentMethod nextItem = null;
        PaymentMethod nextItemNext = null;

        if (paymentMethods.get(position) instanceof PaymentCardLocator) {

            // Only removals at list indices 1 and 2 pass neighbours. Index 2 passes the item after
            // it, index 1 passes up to two following items, and any other index passes two nulls.
            // Example: with size 3, index 1 gives nextItem = list[2] and nextItemNext = null.
            if (position == 2) {
                if (paymentMethods.size() > position + 1) {
                    nextItem = paymentMethods.get(position + 1);
                }
            } else if (position == 1) {
                if (paymentMethods.size() > position + 2) {
                    nextItem = paymentMethods.get(position + 1);
                    nextItemNext = paymentMethods.get(position + 2);
                } else if (paymentMethods.size() > position + 1) {
                    nextItem = paymentMethods.get(position + 1);
                }
            }

            mOnRemoveItemListener.onRemoveCreditCard(((PaymentCardLocator) paymentMethods.get(position)).getLocator(), position, nextItem, nextItemNext);
        } else {
            // Anything that is not a PaymentCardLocator is cast to PrepaidCard; any other type
            // would throw ClassCastException.
            prepaidVirtualOrPhysical((PrepaidCard) paymentMethods.get(position), position);
        }
    }

    private void prepaidVirtualOrPhysical(final PrepaidCard prepaidCard, int position) {
        PaymentMethod nextItem = null;
        PaymentMethod nextItemNext = null;

        // this card type may only be removed once no funds are left on it
        if (prepaidCard.getCardType() == 30000601L) {
            // Balance and limit are summed. Example: a balance of -5 with a limit of 5 sums to 0
            // and is removed, while a balance of 0 with a limit of 10 is refused.
            if (prepaidCard.getBalance() + prepaidCard.getCardLimit() <= 0) {
                String creditCardLocatorStr = String.valueOf(prepaidCard.getCardId());

                if (position == 2) {
                    if (paymentMethods.size() > position + 1) {
                        nextItem = paymentMethods.get(position + 1);
                    }
                } else if (position == 1) {
                    if (paymentMethods.size() > position + 2) {
                        nextItem = paymentMethods.get(position + 1);
                        nextItemNext = paymentMethods.get(position + 2);
                    } else if (paymentMethods.size() > position + 1) {
                        nextItem = paymentMethods.get(position + 1);
                    }
                }

                // The card id, not a locator, identifies the card to the fragment; the neighbours
                // are chosen as in removeItem.
                mOnRemoveItemListener.onRemovePrepaidCard(creditCardLocatorStr, "4", position, nextItem, nextItemNext);
            } else {
                // A refused swipe rebinds the row so it returns to its place, and a toast explains
                // why.
                restoreItem(position);
                Toast.makeText(mContext, mContext.getString(R.string.add_prepaid_delete_message_2), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other prepaid cards can be removed only when their status is 1; any other status
            // restores the row.
            if (prepaidCard.getCardStatus() == 1L) {
                String creditCardLocatorStr = String.valueOf(prepaidCard.getCardId());

                if (position == 2) {
                    if (paymentMethods.size() > position + 1) {
                        nextItem = paymentMethods.get(position + 1);
                    }
                } else if (position == 1) {
                    if (paymentMethods.size() > position + 2) {
                        nextItem = paymentMethods.get(position + 1);
                        nextItemNext = paymentMethods.get(position + 2);
                    } else if (paymentMethods.size() > position + 1) {
                        nextItem = paymentMethods.get(position + 1);
                    }
                }

                mOnRemoveItemListener.onRemovePrepaidCard(creditCardLocatorStr, "4", position, nextItem, nextItemNext);
            } else {
                restoreItem(position);
                Toast.makeText(mContext, mContext.getString(R.string.add_prepaid_delete_message_1), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each call carries the whole list, so the held list is cleared and refilled in place.
     */
    public void addAll(List<PaymentMethod> paymentMethodList) {
        paymentMethods.clear();
        paymentMethods.addAll(paymentMethodList);
        notifyDataSetChanged();
    }

    public void restoreItem(int position) {
        // Converts a list index to an adapter position, so index 0 refreshes row 1.
        notifyItemChanged(position + shiftIndex);
    }

    /**
     * Row for one payment method. One click listener serves both the whole row and the handle, and
     * a per-holder Handler posts the delayed dimming of status-2 prepaid cards.
     */
    public class CreditCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_type_icon)
        ImageView mIvTypeIcon;
        @BindView(R.id.tv_issuer_name_input)
        TextView mTvIssuerNameInput;
        @BindView(R.id.tv_prepaid_number_input)
        TextView mTvPrepaidNumberInput;
        @BindView(R.id.tv_large_details_input)
        TextView mTvLargeDetailsInput;
        @BindView(R.id.iv_bonus)
        ImageView mIvBonus;
        @BindView(R.id.iv_drag_handle)
        ImageView mIvCheckBox;
        @BindView(R.id.iv_drop_up)
        ImageView mIvDropUp;
        @BindView(R.id.iv_drop_down)
        ImageView mIvDropDown;
        @BindView(R.id.card_main_container)
        ConstraintLayout mCardMainContainer;
        private Handler mHandlerAlpha;

        public CreditCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCardMainContainer.setOnClickListener(this);
            mIvCheckBox.setOnClickListener(this);
            mHandlerAlpha = new Handler();
        }

        public void bindView(PaymentMethod paymentMethod) {
            // Uses the holder's current adapter position, so rows 1 to 3 show a selected handle,
            // and row 3's handle is remembered for later deselection.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition <= 3) {
                mIvCheckBox.setSelected(true);
                if (adapterPosition == 3) {
                    mIvLastSelectedItemInFirstPosition = mIvCheckBox;
                }
            } else {
                mIvCheckBox.setSelected(false);
            }

            switch (paymentMethod.getType()) {
                // MONYX rows always show a visible, selected handle whatever their position. They
                // hide the name and number that setPrepaidData has just made visible, so the
                // hiding must come after that call.
                case MONYX:
                    mCardMainContainer.setAlpha(1.0f);
                    mIvBonus.setVisibility(View.VISIBLE);
                    setPrepaidData(mIvTypeIcon, mTvIssuerNameInput, mTvLargeDetailsInput, mTvPrepaidNumberInput, (PrepaidCard) paymentMethod);
                    mTvIssuerNameInput.setVisibility(View.INVISIBLE);
                    mTvPrepaidNumberInput.setVisibility(View.INVISIBLE);
                    mIvCheckBox.setVisibility(View.VISIBLE);
                    mIvCheckBox.setSelected(true);
                    break;
                case PAYPAL:
                    mCardMainContainer.setAlpha(1.0f);
                    mIvBonus.setVisibility(View.INVISIBLE);
                    showTypeIcon(mIvTypeIcon, paymentMethod);
                    mTvLargeDetailsInput.setText(mContext.getString(R.string.paypal_connected));
                    mTvIssuerNameInput.setVisibility(View.INVISIBLE);
                    mTvPrepaidNumberInput.setVisibility(View.INVISIBLE);
                    break;
                case CREDIT_CARD:
                    mCardMainContainer.setAlpha(1.0f);
                    mIvBonus.setVisibility(View.INVISIBLE);
                    showTypeIcon(mIvTypeIcon, paymentMethod);
                    PaymentCardLocator card = (PaymentCardLocator) paymentMethod;
                    // The card label is inserted into the dots format, as prepaid numbers are.
                    mTvLargeDetailsInput.setText(String.format(mContext.getString(R.string.dots_for_creit_card), card.getLabel()));
                    mTvIssuerNameInput.setVisibility(View.INVISIBLE);
                    mTvPrepaidNumberInput.setVisibility(View.INVISIBLE);
                    break;
                case PREPAID_CARD:
                    PrepaidCard prepaidCard = (PrepaidCard) paymentMethod;

                    // Status 2 dims the row after 400 ms through the holder's handler;
                    // onViewRecycled cancels the post if the holder is reused first.
                    if (prepaidCard.getCardStatus() == 2L) {
                        mHandlerAlpha.postDelayed(() -> mCardMainContainer.setAlpha(0.5f), 400);
                    } else {
                        mCardMainContainer.setAlpha(1.0f);
                    }

                    mIvBonus.setVisibility(View.INVISIBLE);
                    setPrepaidData(mIvTypeIcon, mTvIssuerNameInput, mTvLargeDetailsInput, mTvPrepaidNumberInput, prepaidCard);
                    break;
            }
        }

        /**
         * Swaps the handle for the up and down arrows.
         */
        public void onSelectedChanged() {
            mIvCheckBox.setVisibility(View.INVISIBLE);
            mIvDropUp.setVisibility(View.VISIBLE);
            mIvDropDown.setVisibility(View.VISIBLE);
        }

        /**
         * Undoes onSelectedChanged only for rows below position 1; row 1 and rows with no position
         * keep the arrows.
         */
        public void clearView() {
            if (getAdapterPosition() > 1) {
                mIvCheckBox.setVisibility(View.VISIBLE);
                mIvDropUp.setVisibility(View.INVISIBLE);
                mIvDropDown.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Widgets are refreshed before the position check, so even a tap on a row that has no
            // position triggers the refresh.
            UpdateWidget.updateWidgets(mContext);
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.card_main_container:
                    mOnClickItemListener.onClickItem(paymentMethods.get(getAdapterPosition() - shiftIndex));
                    break;
                case R.id.iv_drag_handle:
                    int adapterPosition = getAdapterPosition();
                    // Row 1 is left alone. Any other row's item is removed and reinserted at list
                    // index 1 (row 2); remove(Object) drops the first element equal to it.
                    // Example: [A,B,C,D,E] tapped at row 5 becomes [A,E,B,C,D], and the listener
                    // hears that index 1 is E and index 2 is B.
                    if (adapterPosition == 1) {
                        return;
                    }
                    PaymentMethod item = paymentMethods.get(adapterPosition - shiftIndex);
                    paymentMethods.remove(item);
                    paymentMethods.add(1, item);
                    mIvCheckBox.setSelected(true);
                    if (adapterPosition > 3) {
                        mIvLastSelectedItemInFirstPosition.setSelected(false);
                    }
                    mOnChangePlaceListener.onChangePosition(1, paymentMethods.get(1));
                    if (paymentMethods.size() > 2) {
                        mOnChangePlaceListener.onChangePosition(2, paymentMethods.get(2));
                    }
                    // Every row is rebound so that handle selection follows the new order.
                    notifyDataSetChanged();
                    break;
            }
        }

        public void clearHandler() {
            // A null token removes every pending callback and message.
            mHandlerAlpha.removeCallbacksAndMessages(null);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows the last four digits of the card number, and falls back to the card id. For example,
     * "1234567890" shows "7890" in the dots format. Strings of four characters or fewer clear the
     * number.
     */
    private void setPrepaidData(ImageView imageView, TextView textViewName, TextView textViewAmount, TextView textViewPrepaidNumber, PrepaidCard card) {
        textViewName.setVisibility(View.VISIBLE);
        textViewPrepaidNumber.setVisibility(View.VISIBLE);
        showTypeIcon(imageView, card);
        // MONYX cards keep whatever name and number text the row already had; only other prepaid
        // cards set them.
        if (card.getType() != PaymentType.MONYX) {
            textViewName.setText(card.getCardIssuerName());
            if (card.getCardNumber() != null && !card.getCardNumber().isEmpty() && card.getCardNumber().length() > 4) {
                textViewPrepaidNumber.setText(String.format(mContext.getString(R.string.dots_for_creit_card), card.getCardNumber().substring(String.valueOf(card.getCardNumber()).length() - 4, String.valueOf(card.getCardNumber()).length())));
            } else {
                String cardId = String.valueOf(card.getCardId());
                if (cardId.length() > 4) {
                    textViewPrepaidNumber.setText(String.format(mContext.getString(R.string.dots_for_creit_card), cardId.substring(cardId.length() - 4, cardId.length())));
                } else {
                    textViewPrepaidNumber.setText("");
                }
            }
        }
        // The amount uses the user balance, not the balance checked on removal, formatted with the
        // currency's decimal digits and code.
        textViewAmount.setText(PaymentMethodUtils.getAmount(card.getUserBalance(), (int) card.getCurrency().getDecimalDigits(), card.getCurrency().getCode()));
    }

    public void showTypeIcon(ImageView imageView, PaymentMethod paymentMethod) {
        switch (paymentMethod.getType()) {
            case PAYPAL:
                imageView.setImageResource(R.drawable.card_paypal);
                break;
            case MONYX:
                imageView.setImageResource(R.drawable.card_monyx);
                break;
            case CREDIT_CARD:
                // Issuer names are lowercased before the image lookup.
                imageView.setImageResource(ChoiceCardImage.getResourceImage(((PaymentCardLocator) paymentMethod).getIssuer().toLowerCase()));
                break;
            case PREPAID_CARD:
                searchImageByOperator((PrepaidCard) paymentMethod, imageView);
                break;
        }
    }

    private void searchImageByOperator(PrepaidCard prepaidCard, ImageView imageView) {
        // A copy is reversed so the card's own operator list is untouched and the last operator is
        // tried first. Example: the chain [10, 20, 30] tries 30, then 20, then 10.
        List<Long> operatorChain = new ArrayList<>(prepaidCard.getFullTreeOperatorsField());
        if (operatorChain.size() > 0) {
            Collections.reverse(operatorChain);
        }
        Iterator<Long> iterator = operatorChain.iterator();
        boolean imageResourceFinded = false;

        while (iterator.hasNext()) {
            int image = ChoiceCardImage.getResourceImage(String.valueOf(iterator.next()));
            // The first id with a specific image wins; -1 and the generic card image both count as
            // no match.
            if (image != -1 && image != R.drawable.default_card) {
                imageView.setImageResource(image);
                imageResourceFinded = true;
                break;
            }
        }

        if (!imageResourceFinded) {
            // Falls back to the default prepaid image when no operator matched or the chain is
            // empty.
            imageView.setImageResource(ChoiceCardImage.getResourceImage("default_prepaid"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a card row.
        if (position == 0) {
            return HEADER;
        }
        return CARD;
    }
}
