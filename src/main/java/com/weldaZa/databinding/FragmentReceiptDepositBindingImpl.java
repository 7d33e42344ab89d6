/*
 * Binds the receipt deposit screen to one activity log result and passes it into the nested
 * binding of the included receipt_deposit_layout. setActivitylog marks bit 0x1 dirty and requests
 * a rebind. executeBindings then sets the title through BindableAdapterOrder, hands the same value
 * to the nested binding and runs that binding's pending work. Invalidation, pending-binding checks
 * and the lifecycle owner are forwarded to the nested binding so that both stay in step.
 */
package com.weldaZa.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldaZa.R;

public class FragmentReceiptDepositBindingImpl extends FragmentReceiptDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes one layout, which lands in slot 2 of a 5-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"receipt_deposit_layout"},
            new int[] {2},
            new int[] {com.weldaZa.R.layout.receipt_deposit_layout});
        // The header image and back button carry no expressions and take slots 3 and 4; the title
        // sits in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_history_item, 3);
        sViewsWithIds.put(R.id.back_button, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.weldaZa.databinding.ReceiptDepositLayoutBinding mboundView2;

    public FragmentReceiptDepositBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4 and places the nested binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptDepositBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.historyTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.weldaZa.databinding.ReceiptDepositLayoutBinding) bindings[2];
        // Registers the included layout's binding as a child of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates the nested binding, so everything in the included layout
        // is refreshed.
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the nested binding has any.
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setActivitylog((com.weldaZa.activitylog.model.ActivityLogResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivitylog(@Nullable com.weldaZa.activitylog.model.ActivityLogResult Activitylog) {
        this.mActivitylog = Activitylog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The nested binding receives the same lifecycle owner.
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
        com.weldaZa.activitylog.model.ActivityLogResult activitylog = mActivitylog;

        // 0x3 means the log changed or a full rebind is due; a null log is passed unchanged to
        // both the title adapter and the nested binding.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                com.weldaZa.BindableAdapterOrder.setTitle(this.historyTitle, activitylog);
                this.mboundView2.setActivitylog(activitylog);
            }
        }
        // Runs outside the flag check, so the nested binding applies its own pending changes even
        // when nothing changed here.
        executeBindingsOn(mboundView2);
    }

    // no observable fields are bound
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 activitylog, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
