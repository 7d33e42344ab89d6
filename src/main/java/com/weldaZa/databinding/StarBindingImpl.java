/*
 * Keeps one ImageView's star image in step with a Star model, inside a ConstraintLayout root.
 * Assigning the model, directly or through setVariable with id 2, and invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * passes the model's active state to BindableAdapter.loadImageForStar. Outside its initializer,
 * the flag field is read and written only inside synchronized blocks on the instance, so a setter
 * and a binding pass never lose each other's bits.
 */
package com.weldaZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldaZa.BindableAdapter;

public class StarBindingImpl extends StarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): star
        flag 1 (0x2L): null
    flag mapping end*/

    public StarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the root ConstraintLayout and index 1
        // the star ImageView, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views are found, and the closing invalidateAll makes sure the
        // image is set on the first binding pass even if no Star is ever assigned.
        this.ivStar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because the 0x3 mask in executeBindings treats
                // bit 0x2 the same as a star change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setStar((com.weldaZa.goodies.goodiesmodel.Star) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStar(@Nullable com.weldaZa.goodies.goodiesmodel.Star Star) {
        this.mStar = Star;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldaZa.goodies.goodiesmodel.Star star = mStar;
        boolean booleanStarActiveMibooleanFalse = false;
        boolean mibooleanStar = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null star leaves the flag false, so loadImageForStar then receives false, the
                // same as for an inactive star.
                if (star != null) {
                    // read star.active
                    mibooleanStar = star.isActive();
                }
                if(mibooleanStar) {
                    booleanStarActiveMibooleanFalse = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindableAdapter.loadImageForStar(this.ivStar, booleanStarActiveMibooleanFalse);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
}
