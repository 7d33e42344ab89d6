/*
 * Binds isGift onto the gift image through a dirty-flag word. The setter and invalidateAll only
 * raise bits and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and passes the current value to BindableAdapter.loadImageForGift when either relevant bit
 * is set.
 */
package com.weldaZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.weldaZa.BindableAdapter;

public class GiftBindingImpl extends GiftBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Bit 1 marks a changed isGift and bit 2 marks a full invalidation. Starting at -1 sets every
	 * bit, so hasPendingBindings is true before the first bind.
	 */
	private long mDirtyFlags = -1L;

	public GiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are two slots: 0 is the root ConstraintLayout and 1 is the ImageView.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private GiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[1]);
		this.ivGift.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is a plain assignment, not an OR, so a pending bit 1 is dropped. The 3 mask in
			// executeBindings still sees bit 2, so the image is reloaded anyway.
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
		// 7 is the only variable id this binding accepts. Any other id returns false, so the
		// caller knows the value was not applied.
		if (7 == variableId) {
			this.setIsGift((Boolean) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setIsGift(@Nullable Boolean IsGift) {
		this.isGift = IsGift;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and reset under the lock, so a setter running at the same
			// moment marks a fresh pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		Boolean IsGift = this.isGift;
		long dirtyFlags_0 = dirtyFlags & 3L;
		boolean IsGift_0 = false;
		// A null isGift is bound as false. For example, setIsGift(null) leads to
		// loadImageForGift(ivGift, false).
		if (dirtyFlags_0 != 0L && IsGift != null) {
			IsGift_0 = IsGift;
		}

		if (dirtyFlags_0 != 0L) {
			BindableAdapter.loadImageForGift(this.ivGift, IsGift_0);
		}

	}

	public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
		return false;
	}
}
