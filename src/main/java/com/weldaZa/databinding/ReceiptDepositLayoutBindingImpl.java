/*
 * Implements the deposit receipt binding by pushing one ActivityLogResult into twelve views
 * through BindableAdapterOrder adapter calls. On construction, mapBindings collects 31 views into
 * an array. The views with binding expressions sit at slots 0 to 12, and the id-only views come
 * from sViewsWithIds at slots 13 to 30. The setters and invalidateAll set bits in mDirtyFlags
 * under the object's lock and call requestRebind. executeBindings later takes a snapshot of the
 * bits and clears them, then rewrites every bound view if any bit was set. Every state change
 * passes through that lock, so a flag raised while a pass is running is kept for the next pass.
 */
package com.weldaZa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldaZa.R;
import com.weldaZa.activitylog.model.ActivityLogResult;

public class ReceiptDepositLayoutBindingImpl extends ReceiptDepositLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view's R.id to its slot in the bindings array; those views carry no
        // expressions and are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_divider, 13);
        sViewsWithIds.put(R.id.iv_receipt_arrow, 14);
        sViewsWithIds.put(R.id.second_divider, 15);
        sViewsWithIds.put(R.id.date_title, 16);
        sViewsWithIds.put(R.id.time_title, 17);
        sViewsWithIds.put(R.id.third_divider, 18);
        sViewsWithIds.put(R.id.purchase_number_title, 19);
        sViewsWithIds.put(R.id.fourth_divider, 20);
        sViewsWithIds.put(R.id.tv_previous_balance_title, 21);
        sViewsWithIds.put(R.id.tv_deposit_amount_title, 22);
        sViewsWithIds.put(R.id.iv_bonus, 23);
        sViewsWithIds.put(R.id.fifth_divider, 24);
        sViewsWithIds.put(R.id.tv_final_balance_title, 25);
        sViewsWithIds.put(R.id.cl_bottom_of_receipt, 26);
        sViewsWithIds.put(R.id.bottom_divider, 27);
        sViewsWithIds.put(R.id.iv_feedback_icon, 28);
        sViewsWithIds.put(R.id.tv_feedback, 29);
        sViewsWithIds.put(R.id.btn_close, 30);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and returns a 31-element array, indices 0 to 30,
     * which the private constructor then hands on.
     */
    public ReceiptDepositLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ReceiptDepositLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose position matches the parent's parameter order; for
        // example, slot 27 becomes bottomDivider and slot 30 becomes btnClose, as in the id table
        // above.
        super(bindingComponent, root
            , (android.view.View) bindings[27]
            , (android.widget.Button) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        // These views, and the root below, were located by their binding tags during mapping; once
        // the references are held, the tags are reset to null.
        this.dateInput.setTag(null);
        this.firstTextTitle.setTag(null);
        this.ivCreditCard.setTag(null);
        this.ivNotCampaignIcon.setTag(null);
        this.ivPrepaidCard.setTag(null);
        // The root ConstraintLayout at slot 0 is kept only here, because the parent class has no
        // field for it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notCampaignSecondTextTitle.setTag(null);
        this.timeInput.setTag(null);
        this.transactionIdInput.setTag(null);
        this.tvAmountInput.setTag(null);
        this.tvDepositAmountInput.setTag(null);
        this.tvFinalBalanceInput.setTag(null);
        this.tvPreviousBalanceInput.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Forces a first pass, so the views receive adapter calls even before any
        // ActivityLogResult has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh independent of the variable; executeBindings
                // masks with 0x3, so this bit triggers the same work as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this layout accepts, and it is the id setActivitylog reports;
        // any other id returns false so the caller knows the variable does not belong here.
        if (3 == variableId) {
            setActivitylog((ActivityLogResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivitylog(@Nullable ActivityLogResult Activitylog) {
        // The object is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new value.
        this.mActivitylog = Activitylog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setter that runs during this pass
            // sets a fresh bit and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activitylogCreated = null;
        com.weldaZa.activitylog.model.ActivityLogResult activitylog = mActivitylog;
        long activitylogOrderId = 0L;
        long dirtyFlagsValues = dirtyFlags & 0x3L;



        // When activitylog is null, the date and time adapters get a null string, the
        // transaction-id adapter gets 0L, and the other adapters receive the null object itself.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activitylog != null) {
                    // read activitylog.created
                    activitylogCreated = activitylog.getCreated();
                    // read activitylog.orderId
                    activitylogOrderId = activitylog.getOrderId();
                }
        }
        // Any set bit refreshes all twelve views; after setActivitylog, for example, dirtyFlags is
        // 0x1, 0x1 & 0x3 = 0x1, and every call below runs.
        if (dirtyFlagsValues != 0) {

            // Date and time are both derived from the same created string, each by its own
            // adapter.
            com.weldaZa.BindableAdapterOrder.textForDate(this.dateInput, activitylogCreated);
            com.weldaZa.BindableAdapterOrder.notCampaingFirstText(this.firstTextTitle, activitylog);
            com.weldaZa.BindableAdapterOrder.setPaymentMethodDepositImage(this.ivCreditCard, activitylog);
            com.weldaZa.BindableAdapterOrder.setImageNotCampaing(this.ivNotCampaignIcon, activitylog);
            com.weldaZa.BindableAdapterOrder.imageForPrepaidDeposit(this.ivPrepaidCard, activitylog);
            com.weldaZa.BindableAdapterOrder.notCampaingSecondText(this.notCampaignSecondTextTitle, activitylog);
            com.weldaZa.BindableAdapterOrder.textForTime(this.timeInput, activitylogCreated);
            com.weldaZa.BindableAdapterOrder.textForTransactionId(this.transactionIdInput, activitylogOrderId);
            com.weldaZa.BindableAdapterOrder.textForPrice(this.tvAmountInput, activitylog);
            // Both amount views get the same adapter with the same object, so they receive
            // identical input.
            com.weldaZa.BindableAdapterOrder.textForPrice(this.tvDepositAmountInput, activitylog);
            com.weldaZa.BindableAdapterOrder.textFinalBalance(this.tvFinalBalanceInput, activitylog);
            com.weldaZa.BindableAdapterOrder.textPreviewsBalance(this.tvPreviousBalanceInput, activitylog);
        }
    }

    // No observable fields are tracked by this layout.
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activitylog
        flag 1 (0x2L): null
    flag mapping end*/
}
