/*
 * Shows a header row followed by one row per voucher, so adapter position p maps to list index p -
 * 1. Each voucher row binds through data binding and builds a nested strip with one star per
 * punch, filled for punches already used. addAll diffs the new list against the current one and
 * shifts every reported position by one for the header. Clicks on a row or its stars report that
 * row's voucher to the listener.
 */
package com.weldaZa.goodies;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;
import com.weldaZa.databinding.GoodiesItemBinding;
import com.weldaZa.goodies.goodiesmodel.Star;
import com.weldaZa.goodies.goodiesmodel.Voucher;

import java.util.ArrayList;
import java.util.List;

public class GoodiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GoodiesAdapter";
    private OnPunchClickListener mListener;
    private List<Voucher> mVoucherList;

    public GoodiesAdapter(List<Voucher> voucherList, OnPunchClickListener listener) {
        mVoucherList = voucherList;
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 occurs only for the header at position 0; see getItemViewType.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.goodies_header, parent, false);
            return new GoodiesHolderHeader(view);
        } else {


            GoodiesItemBinding binding= DataBindingUtil.
                    inflate(LayoutInflater.from(
                            parent.getContext()),
                            R.layout.goodies_item,
                            parent,
                            false);

            return new GoodiesHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) != 0) {
            // Undoes the header offset: position 3 shows voucher index 2.
            Voucher voucher = mVoucherList.get(position - 1);
            ((GoodiesHolder) holder).bindView(voucher);
        }


    }

    @Override
    public int getItemCount() {
        // One extra for the header, so an empty list still yields one row.
        return mVoucherList.size() + 1;
    }

    public void addAll(List<Voucher> list) {
        // The new list goes first, matching the callback's constructor order.
        GoodiesDiffUtilCallback diffUtilCallback = new GoodiesDiffUtilCallback(list, mVoucherList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        // The updates count list indices; the adapter's rows start at 1, below the header.
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + 1, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + 1, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + 1, toPosition + 1);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + 1, count, payload);
            }
        });
        // The list is held by reference and becomes the source for later binding and click
        // lookups.
        mVoucherList = list;

    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) return 0;
        return 1;

    }

    public interface OnPunchClickListener {
        void onPunchClick(Voucher voucher);
    }

    public class GoodiesHolderHeader extends RecyclerView.ViewHolder {

        public GoodiesHolderHeader(@NonNull View itemView) {
            super(itemView);
        }

    }

    public class GoodiesHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GoodiesItemStarAdapter.OnStarClick {

        @BindView(R.id.goodies_recycler)
        StarRecyclerView mGoodiesRecycler;

        GoodiesItemBinding binding;
        private List<Star> mStarList;

        public GoodiesHolder(GoodiesItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            ButterKnife.bind(this, binding.getRoot());
            binding.getRoot().setOnClickListener(this);
        }

        public void bindView(Voucher voucher) {

            binding.setVoucher(voucher);

            // With 5 total punches and 2 punched, the strip gets two filled stars then three empty
            // ones.
            createStars(voucher.getTotalPunches(), voucher.getPunched());
            // A fresh star adapter is built on every bind, so a recycled holder never keeps the
            // previous voucher's stars.
            GoodiesItemStarAdapter adapter = new GoodiesItemStarAdapter(mStarList, this, voucher.isGift());

            mGoodiesRecycler.setLayoutManagerByTotalPunches(voucher.getTotalPunches());
            mGoodiesRecycler.setAdapter(adapter);

        }

        private void createStars(int totalPunches, int punchedPunches) {
            mStarList = new ArrayList<>();
            for (int i = 0; i < totalPunches; i++) {
                if (i < punchedPunches) {
                    // Every star is built with 0 as its first argument; only the boolean differs.
                    mStarList.add(new Star(0, true));

                } else
                    mStarList.add(new Star(0, false));
            }
        }

        @Override
        public void onStarClick() {
            // The voucher is looked up at click time from the holder's current position, minus one
            // for the header.
            mListener.onPunchClick(mVoucherList.get(getAdapterPosition() - 1));
        }

        @Override
        public void onClick(View v) {
            mListener.onPunchClick(mVoucherList.get(getAdapterPosition() - 1));
        }
    }
}
