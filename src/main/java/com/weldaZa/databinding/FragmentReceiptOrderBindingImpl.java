/*
 * Binds the receipt order screen to one order and forwards it to the nested binding of the
 * included receipt_order_layout. setOrder sets dirty bit 0x1 and requests a rebind. In
 * executeBindings the title is set through BindableAdapterOrder, the same order is passed to the
 * nested binding, and that binding then runs its own pending work. Invalidation, pending-binding
 * checks and the lifecycle owner reach the nested binding as well, so both update together.
 */
package com.weldaZa.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldaZa.R;

public class FragmentReceiptOrderBindingImpl extends FragmentReceiptOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes a single layout, which goes to slot 2 of a 6-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"receipt_order_layout"},
            new int[] {2},
            new int[] {com.weldaZa.R.layout.receipt_order_layout});
        // The header image, back button and progress bar have no expressions and take slots 3 to
        // 5; the title is slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_history_item, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.weldaZa.databinding.ReceiptOrderLayoutBinding mboundView2;

    public FragmentReceiptOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 5, including the nested binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.historyTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.weldaZa.databinding.ReceiptOrderLayoutBinding) bindings[2];
        // Makes the included layout's binding a child of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating here also invalidates the nested binding, so a full rebind reaches the
        // included layout.
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the nested binding still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 sets the order; other ids return false without any effect.
        if (9 == variableId) {
            setOrder((com.weldaZa.creditcardinfo.model.Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.weldaZa.creditcardinfo.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is also handed to the nested binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldaZa.creditcardinfo.model.Order order = mOrder;

        // 0x3 means the order changed or a full rebind is due; a null order is forwarded as is to
        // the title adapter and the nested binding.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                com.weldaZa.BindableAdapterOrder.setTitle(this.historyTitle, order);
                this.mboundView2.setOrder(order);
            }
        }
        // Called every pass, so the nested binding's own changes are applied even when the order
        // is unchanged.
        executeBindingsOn(mboundView2);
    }

    // no observable fields are bound
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 order, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
