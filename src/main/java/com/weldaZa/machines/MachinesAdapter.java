/*
 * Feeds a RecyclerView with Machine rows, each inflated from machine_item through data binding and
 * given its Machine via setMachine. addAll swaps in a new list and orders it by usage timestamp,
 * newest first, while add appends to whichever list is current; both redraw every row. A row tap
 * looks up the Machine at the row's current adapter position and passes it to the listener given
 * at construction.
 */
package com.weldaZa.machines;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.databinding.MachineItemBinding;
import com.weldaZa.machines.model.Machine;
import com.lannetro.tools.helpers.auxiliaries.Auxiliary;

import java.util.Collections;
import java.util.List;

public class MachinesAdapter extends RecyclerView.Adapter<MachinesAdapter.MachineViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied: addAll stores the caller's list and sorts it in place, and
     * add appends to it, so the caller's list changes as well.
     */
    private List<Machine> mMachines;

    private OnMachineClickListener mListener;

    public MachinesAdapter(Context mContext, List<Machine> machines, OnMachineClickListener listener) {
        this.mContext = mContext;
        this.mMachines = machines;
        this.mListener = listener;
    }

    @Override
    public MachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        MachineItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.machine_item, parent, false);
        return new MachineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MachineViewHolder holder, int position) {
        Machine machine = mMachines.get(position);
        holder.binding.setMachine(machine);
    }

    public void addAll(List<Machine> machines) {
        this.mMachines = machines;
        try {
            // Descending by getUsageTimeStampMillis: with stamps 500 and 200 the comparator
            // returns -1, so the machine stamped 500 comes first. Equal stamps return 0 and keep
            // their relative order, since Collections.sort is stable.
            Collections.sort(mMachines, (machine1, machine2) -> {
                if (machine1.getUsageTimeStampMillis() > machine2.getUsageTimeStampMillis()) {
                    return -1;
                } else if (machine1.getUsageTimeStampMillis() < machine2.getUsageTimeStampMillis()) {
                    return 1;
                }
                return 0;
            });
        } catch (Exception ex) {
            Auxiliary.logging(ex);
            AppController.setFirebaseAnalytics("SORT_CRASH", ex.getMessage());
        }
        notifyDataSetChanged();
    }

    public void add(Machine machine) {
        mMachines.add(machine);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mMachines.size();
    }

    public interface OnMachineClickListener {
        void onMachineClick(Machine machine);
    }

    public class MachineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MachineItemBinding binding;

        public MachineViewHolder(MachineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than bind time, so a shifted or reused row
            // reports the machine it currently shows; NO_POSITION means the row has no valid place
            // in the data at that moment.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mListener.onMachineClick(mMachines.get(position));
            }
        }
    }



}
