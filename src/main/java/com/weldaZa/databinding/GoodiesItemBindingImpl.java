/*
 * Binds a Voucher onto a goodies card. Each rebind pulls the campaign name, the expiration and
 * created texts, the punch counts and the look-and-feel from the voucher. It derives an image URL
 * and a completion flag, then hands these to TextViewBindingAdapter and BindableAdapter.
 * setVoucher and invalidateAll only set dirty bits and request a rebind, and executeBindings
 * refreshes all five bound views together when either relevant bit is set.
 */
package com.weldaZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.BindableAdapter;
import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;
import com.weldaZa.goodies.goodiesmodel.LookAndFeel;
import com.weldaZa.goodies.goodiesmodel.Voucher;

public class GoodiesItemBindingImpl extends GoodiesItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.cl_goodies, 5);
		sViewsWithIds.put(R.id.top_divider, 6);
		sViewsWithIds.put(R.id.arrow, 7);
		sViewsWithIds.put(R.id.goodies_recycler, 8);
	}

	public GoodiesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private GoodiesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order: 0 is the CardView root, 1 punchLogo, 2 dataText, 3 campaignTitle, 4
		// ivMessageRedem, and 5 to 8 are the views found by id.
		super(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[3], (CardView) bindings[0],
				(ConstraintLayout) bindings[5], (TextView) bindings[2], (StarRecyclerView) bindings[8],
				(ImageView) bindings[4], (ImageView) bindings[1], (View) bindings[6]);
		this.campaignTitle.setTag(null);
		this.cardView.setTag(null);
		this.dataText.setTag(null);
		this.ivMessageRedem.setTag(null);
		this.punchLogo.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This replaces any pending bit 1, but bit 2 still passes the 3 mask, so every view is
			// refreshed.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 5 is routed to setVoucher. Any other id returns false and leaves the
		// voucher untouched.
		if (5 == variableId) {
			this.setVoucher((Voucher) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setVoucher(@Nullable Voucher Voucher) {
		this.voucher = Voucher;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		String campaignTitleCampaignName = null;
		String imageUrl = null;
		int totalPunches = 0;
		int punched = 0;
		boolean itemComplete = false;
		String dataTextExpiration = null;
		String ivMessageRedemCreated = null;
		LookAndFeel goodiesRecyclerLookAndFeel = null;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		Voucher voucher = this.voucher;
		long dirtyFlags_0 = dirtyFlags & 3L;
		if (dirtyFlags_0 != 0L) {
			// A null voucher leaves every value at its default: null texts, a null look-and-feel
			// and both punch counts at 0.
			if (voucher != null) {
				totalPunches = voucher.getTotalPunches();
				goodiesRecyclerLookAndFeel = voucher.getLookAndFeel();
				punched = voucher.getPunched();
				dataTextExpiration = voucher.getExpiration();
				campaignTitleCampaignName = voucher.getCampaignName();
				ivMessageRedemCreated = voucher.getCreated();
			}

			// The URL is built only when a look-and-feel exists. Otherwise loadImage receives
			// null.
			if (goodiesRecyclerLookAndFeel != null) {
				imageUrl = goodiesRecyclerLookAndFeel.createFullUrl();
			}

			// The punch counts must match exactly: 8 of 8 gives true and 5 of 8 gives false. A
			// null voucher compares 0 with 0, so it also gives true.
			itemComplete = totalPunches == punched;
		}

		if (dirtyFlags_0 != 0L) {
			TextViewBindingAdapter.setText(this.campaignTitle, campaignTitleCampaignName);
			// expirationDate receives the created value first. The expiration text is then set on
			// the same dataText, so that setText call runs last.
			BindableAdapter.expirationDate(this.dataText, ivMessageRedemCreated);
			TextViewBindingAdapter.setText(this.dataText, dataTextExpiration);
			BindableAdapter.showHide(this.ivMessageRedem, itemComplete);
			BindableAdapter.loadImage(this.punchLogo, imageUrl);
		}

	}

	public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
		return false;
	}
}
