/*
 * Concrete binding that maps the goodies item layout's views into fields and copies the voucher's
 * data onto them whenever it changes. mDirtyFlags records what changed: setVoucher ORs in 1 and
 * invalidateAll resets it to 2. executeBindings, run by the data binding framework after
 * requestRebind, takes and clears the flags under the lock. It then reads the voucher and its
 * LookAndFeel and writes text, colours, an image and visibility through TextViewBindingAdapter and
 * BindableAdapter. Bits 4 to 32 are set only inside executeBindings, to record which fallback each
 * text needs.
 */
package com.weldaZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.BindableAdapter;
import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;
import com.weldaZa.goodies.goodiesmodel.LookAndFeel;
import com.weldaZa.goodies.goodiesmodel.Voucher;

public class FragmentGoodiesItemBindingImpl extends FragmentGoodiesItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the slots in the mapBindings array for views that have an id but no binding
     * expression. The other slots, 0 to 7, belong to the eight views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds.put(R.id.iv_header_goodies_item, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.iv_background_shadows, 10);
        sViewsWithIds.put(R.id.iv_default_punchcard_background, 11);
        sViewsWithIds.put(R.id.goodies_midding_image, 12);
        sViewsWithIds.put(R.id.rv_goodies_item, 13);
        sViewsWithIds.put(R.id.first_divider, 14);
        sViewsWithIds.put(R.id.goodies_bottom_image, 15);
        sViewsWithIds.put(R.id.campaign_id_title, 16);
        sViewsWithIds.put(R.id.second_divider, 17);
        sViewsWithIds.put(R.id.tv_terms_of_use, 18);
    }

    public FragmentGoodiesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count: indices 0 to 18, the highest being the terms-of-use view in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentGoodiesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] asyncObjs) {
        // Each index picks a view from the mapBindings array. The casts must match the layout's
        // view types, and the order must match the parent constructor, for example slot 9 for the
        // back button and slot 0 for the root ConstraintLayout.
        super(bindingComponent, root, (ImageView) asyncObjs[9], (TextView) asyncObjs[16], (TextView) asyncObjs[5], (TextView) asyncObjs[4], (TextView) asyncObjs[1], (View) asyncObjs[14], (ImageView) asyncObjs[15], (ImageView) asyncObjs[12], (ImageView) asyncObjs[2], (ImageView) asyncObjs[10], (AppCompatImageView) asyncObjs[11], (AppCompatImageView) asyncObjs[3], (ImageView) asyncObjs[8], (ConstraintLayout) asyncObjs[0], (StarRecyclerView) asyncObjs[13], (View) asyncObjs[17], (TextView) asyncObjs[18], (TextView) asyncObjs[6], (TextView) asyncObjs[7]);
        // Those tags were only needed by mapBindings to find these views; clearing them frees the
        // tag once the view is held in a field.
        this.campaignIdValue.setTag(null);
        this.campaignMessage.setTag(null);
        this.campaignTitle.setTag(null);
        this.goodiesTopImage.setTag(null);
        this.ivDefaultPunchcardLogo.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.useBeforeTitle.setTag(null);
        this.useBeforeValue.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass runs even if setVoucher is never called; the voucher is
        // then null and fallbacks apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the value 2 alone passes every (flags & 3) check in
            // executeBindings, so all views are rebound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setVoucher or invalidateAll, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // The id matched here is the one setVoucher reports to notifyPropertyChanged. Any other id
        // is ignored and false is returned, so the caller knows it did not apply.
        if (5 == variableId) {
            variableSet = true;
            this.setVoucher((Voucher) variable);
        }
        return variableSet;
    }

    @Override
    public void setVoucher(@Nullable Voucher Voucher) {
        this.voucher = Voucher;
        synchronized (this) {
            // OR keeps bit 2 if an invalidateAll is still pending.
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(5);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls before the next pass lead to a single rebind.
        super.requestRebind();
    }

    public final boolean onFieldChange(int i, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        Voucher voucherValue;
        int voucherCampaignId;
        LookAndFeel voucherLookAndFeel;
        String voucherExpiration = null;
        String campaignIdValue = null;
        String voucherCampaignIdValue = null;
        boolean voucherExpirationNull = false;
        String voucherPunchCardText = null;
        String punchCardLogoUrl = null;
        String voucherTextColor = null;
        int voucherTotalPunches = 0;
        String campaignTitleValue = null;
        String voucherBackgroundColor = null;
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a setVoucher arriving
            // during this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        voucherValue = this.voucher;
        boolean campaignTitleValueNull = false;
        int voucherPunchCardTextJavaLangStringNull = 0;
        // Bits 1 and 2 are the only ones set from outside this method, so this block runs on every
        // rebind.
        if ((dirtyFlags & 3L) != 0){
            if (voucherValue != null) {
                voucherCampaignId = voucherValue.getCampaignId();
                voucherLookAndFeel = voucherValue.getLookAndFeel();
                voucherExpiration = voucherValue.getExpiration();
                campaignTitleValue = voucherValue.getCampaignName();
            } else {
                voucherLookAndFeel = null;
                // With no voucher, String.valueOf turns this into the campaign id text "0".
                voucherCampaignId = 0;
                voucherExpiration = null;
            }

            voucherCampaignIdValue = String.valueOf(voucherCampaignId);
            campaignIdValue = voucherCampaignIdValue;
            // True when an expiration exists; it is passed to showHide for both use-before views
            // below.
            voucherExpirationNull = voucherExpiration != null;
            campaignTitleValueNull = campaignTitleValue != null;
            if ((dirtyFlags & 3L) != 0) {
                if (campaignTitleValueNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            if (voucherLookAndFeel != null) {
                punchCardLogoUrl = voucherLookAndFeel.createFullUrl();
                voucherPunchCardText = voucherLookAndFeel.getPunchCardText();
                voucherBackgroundColor = voucherLookAndFeel.getBackgroundColor();
                voucherTextColor = voucherLookAndFeel.getTextColor();
            } else {
                punchCardLogoUrl = voucherPunchCardText = voucherTextColor = voucherBackgroundColor = null;
            }

            // Bit 8 means the LookAndFeel supplied punch card text. Bit 4 means it did not, and
            // only then is the default message formatted below.
            voucherPunchCardTextJavaLangStringNull = voucherPunchCardText != null ? 1 : 0;
            if ((dirtyFlags & 3L) != 0) {
                if (voucherPunchCardTextJavaLangStringNull != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }

        String campaignTitleValueJavaLangStringNull = null;
        if ((dirtyFlags & 3L) != 0) {
            // A voucher whose getCampaignName() returns null, or no voucher at all, gets the
            // goodies_machine_has_camp_dialog_Campaign_title string instead.
            campaignTitleValueJavaLangStringNull = campaignTitleValueNull ? campaignTitleValue :
                    this.campaignTitle.getResources().getString(R.string.goodies_machine_has_camp_dialog_Campaign_title);
        }

        int voucherTotalPunchesSubOne = 0;
        String punchCardTextJavaLangStringFormatVoucherTotalPunchesString = null;
        // Runs only when bit 4 was set, meaning there is no punch card text. For example,
        // getTotalPunches() of 10 formats goodies_item_message with 9; with no voucher the value
        // is 0 - 1 = -1.
        if ((dirtyFlags & 4L) != 0) {
            if (voucherValue != null) {
                voucherTotalPunches = voucherValue.getTotalPunches();
            }
            voucherTotalPunchesSubOne = voucherTotalPunches - 1;

            punchCardTextJavaLangStringFormatVoucherTotalPunchesString = String.format(this.campaignMessage.getResources()
                    .getString(R.string.goodies_item_message), voucherTotalPunchesSubOne);
        }

        // The voucher's own punch card text wins over the formatted default message
        if ((dirtyFlags & 3L) != 0) {
            if (voucherPunchCardTextJavaLangStringNull != 0)
                punchCardTextJavaLangStringFormatVoucherTotalPunchesString = voucherPunchCardText;
        } else {
            // No view writes happen in this case, so the message is dropped.
            punchCardTextJavaLangStringFormatVoucherTotalPunchesString = null;
        }


        // All view updates happen together and only on a rebind started by setVoucher or
        // invalidateAll. Colour strings and the logo URL go to BindableAdapter as they are, null
        // included.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.campaignIdValue, campaignIdValue);
            BindableAdapter.setTextColor(this.campaignMessage, voucherTextColor);
            TextViewBindingAdapter.setText(this.campaignMessage, punchCardTextJavaLangStringFormatVoucherTotalPunchesString);
            TextViewBindingAdapter.setText(this.campaignTitle, campaignTitleValueJavaLangStringNull);
            BindableAdapter.setColorFilter(this.goodiesTopImage, voucherBackgroundColor);
            // With no LookAndFeel the adapter receives a null URL.
            BindableAdapter.loadRoundedImage(this.ivDefaultPunchcardLogo, punchCardLogoUrl);
            BindableAdapter.showHide(this.useBeforeTitle, voucherExpirationNull);
            BindableAdapter.showHide(this.useBeforeValue, voucherExpirationNull);
            TextViewBindingAdapter.setText(this.useBeforeValue, voucherExpiration);
        }
    }
}
