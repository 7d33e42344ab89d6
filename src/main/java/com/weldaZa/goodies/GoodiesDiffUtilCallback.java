/*
 * Tells DiffUtil how two voucher lists differ. Rows match by punch card id and count as unchanged
 * only when equals holds. A voucher with the same id but different fields is therefore reported as
 * a change, not a removal plus an insertion.
 */
package com.weldaZa.goodies;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.weldaZa.goodies.goodiesmodel.Voucher;

import java.util.List;

public class GoodiesDiffUtilCallback extends DiffUtil.Callback {

    private List<Voucher> mNewGoodies;
    private List<Voucher> mOldGoodies;

    public GoodiesDiffUtilCallback(List<Voucher> newGoodies, List<Voucher> oldGoodies) {
        mNewGoodies = newGoodies;
        mOldGoodies = oldGoodies;
    }

    @Override
    public int getOldListSize() {
        return mOldGoodies.size();
    }

    @Override
    public int getNewListSize() {
        return mNewGoodies.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity of a row is the punch card id alone; other fields are compared in
        // areContentsTheSame.
        return mOldGoodies.get(oldItemPosition).getPunchCardId() == mNewGoodies.get(newItemPosition).getPunchCardId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldGoodies.get(oldItemPosition).equals(mNewGoodies.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default payload is null, so changed rows are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
