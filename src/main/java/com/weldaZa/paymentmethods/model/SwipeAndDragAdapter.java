/*
 * RecyclerView adapter base that obliges subclasses to move an item between two positions and to
 * remove one by position.
 */
package com.weldaZa.paymentmethods.model;

import android.support.v7.widget.RecyclerView;

public abstract class SwipeAndDragAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract boolean onMove(int fromPosition, int toPosition);
    public abstract void removeItem(int position);
}
