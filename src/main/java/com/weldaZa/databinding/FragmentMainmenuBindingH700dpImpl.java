/*
 * Binds the fragment_mainmenu layout for the h700dp resource variant. Construction maps the view
 * hierarchy into a 35-slot array, hands each slot to the base constructor, clears the tags on
 * views that carry binding expressions, and forces a full first rebind. Each setter stores its
 * variable, sets one dirty bit and schedules a rebind. executeBindings takes and clears the dirty
 * bits, derives further bits for login state and skin presence, computes text colors either from
 * the skin or from color resources, and pushes the results through SkinBindingAdapter and
 * setTextColor.
 */
package com.weldaZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.weldaZa.R;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.MainMenuViewModel;
import com.weldaZa.skins.SkinView;

public class FragmentMainmenuBindingH700dpImpl extends FragmentMainmenuBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have an id but no binding expression to slots 14 to 34; views with expressions
   * occupy slots 0 to 13, located by their layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_wheel_dialer, 14);
    sViewsWithIds.put(R.id.vf_paypal, 15);
    sViewsWithIds.put(R.id.ib_paypal, 16);
    sViewsWithIds.put(R.id.ib_cancel_paypal, 17);
    sViewsWithIds.put(R.id.vf_monyx_card, 18);
    sViewsWithIds.put(R.id.ib_monyx_card, 19);
    sViewsWithIds.put(R.id.ib_cancel_monyx, 20);
    sViewsWithIds.put(R.id.vf_visa_card, 21);
    sViewsWithIds.put(R.id.ib_visa_card, 22);
    sViewsWithIds.put(R.id.ib_cancel_visa, 23);
    sViewsWithIds.put(R.id.vf_voucher_card, 24);
    sViewsWithIds.put(R.id.ib_voucher, 25);
    sViewsWithIds.put(R.id.ib_cancel_voucher, 26);
    sViewsWithIds.put(R.id.iv_gif_animation, 27);
    sViewsWithIds.put(R.id.amount_icon, 28);
    sViewsWithIds.put(R.id.amount_symbol, 29);
    sViewsWithIds.put(R.id.guideline, 30);
    sViewsWithIds.put(R.id.guideline2, 31);
    sViewsWithIds.put(R.id.guideline3, 32);
    sViewsWithIds.put(R.id.guideline4, 33);
    sViewsWithIds.put(R.id.guideline5, 34);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks root once and fills a 35-element array, one slot per view, so 35 must stay
   * one above the highest slot used.
   */
  public FragmentMainmenuBindingH700dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast slot must line up with the base constructor's parameter order; for example, slot 28
   * becomes amountIcon and slot 8 becomes btnAmount.
   */
  private FragmentMainmenuBindingH700dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageButton) bindings[8]
        , (android.support.constraint.Guideline) bindings[30]
        , (android.support.constraint.Guideline) bindings[31]
        , (android.support.constraint.Guideline) bindings[32]
        , (android.support.constraint.Guideline) bindings[33]
        , (android.support.constraint.Guideline) bindings[34]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[23]
        , (android.widget.ImageButton) bindings[26]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.ImageButton) bindings[25]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ViewFlipper) bindings[18]
        , (android.widget.ViewFlipper) bindings[15]
        , (android.widget.ViewFlipper) bindings[21]
        , (android.widget.ViewFlipper) bindings[24]
        );
    // Clears the tag each expression-bearing view carried for mapBindings, so that tag does not
    // linger as the view's tag after binding.
    this.btnAmount.setTag(null);
    this.ibMachine.setTag(null);
    this.ivHeader.setTag(null);
    this.ivMachineIcon.setTag(null);
    this.ivMainmenuSettings.setTag(null);
    this.ivMainmenuWallet.setTag(null);
    this.ivNayaxTitle.setTag(null);
    this.ivWheelBtn.setTag(null);
    this.ivWheelTitle.setTag(null);
    // Slot 0 is always the layout root, a ConstraintLayout here.
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmountText.setTag(null);
    this.tvBalanceAmount.setTag(null);
    this.tvMachine.setTag(null);
    this.tvWheelDesc.setTag(null);
    // Stores this binding on the root view, which the bind path uses to find an existing binding
    // for that view.
    setRootTag(root);
    // Without this, nothing would be drawn until a setter was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) stands for a full invalidation; the masks 0xd, 0x9 and 0xa tested in
        // executeBindings all include it, so every block runs on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set, meaning a rebind is still owed.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes a generic variable id to the typed setter; for any other id it returns false so the
   * caller knows this layout has no such variable. A value of the wrong type makes the cast throw
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setSkin((SkinView) variable);
    }
    else if (4 == variableId) {
      setMachine((Machine) variable);
    }
    else if (8 == variableId) {
      setViewModel((MainMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 under the lock so it cannot race with executeBindings clearing the flags,
   * notifies property 6 for observers of this binding, then schedules a rebind.
   */
  @Override
  public void setSkin(@Nullable SkinView Skin) {
    this.mSkin = Skin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Same pattern as setSkin, with bit 0x2; only the machine icon depends on this bit.
   */
  @Override
  public void setMachine(@Nullable Machine Machine) {
    this.mMachine = Machine;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Same pattern with bit 0x4; the login state is read from the view model during the next pass.
   */
  @Override
  public void setViewModel(@Nullable MainMenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter called during this pass adds new
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep one consistent set of values for the whole pass even if a setter runs
    // meanwhile.
    com.weldaZa.skins.SkinView Skin = mSkin;
    com.weldaZa.machines.model.Machine Machine = mMachine;
    com.weldaZa.mainmenu.MainMenuViewModel ViewModel = mViewModel;
    boolean skinNonNull = false;
    int SkinMachineTextColorHex = 0;
    boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoggedIn = false;
    int SkinAmountTextColorHex = 0;
    int SkinWheelColorHex = 0;
    int machineTextColor = 0;
    int amountTextColor = 0;
    int wheelDescLoggedInColor = 0;
    int viewModelIsLoggedInTvWheelDescAndroidColorYellowViewModelIsLoggedInTvWheelDescAndroidColorDarkBlue = 0;
    int skinTvBalanceAmountAndroidColorYellowSkinTvAmountTextAndroidColorWhiteSkinTvMachineAndroidColorWhite = 0;

    // 0xd covers the skin, the view model or a full invalidation; a change to the machine alone
    // skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
        if((dirtyFlags & 0x9L) != 0) {

            // read skin != null
            skinNonNull = (Skin) != (null);
            // Sets the three skin-present bits (0x80, 0x800, 0x2000) or the three skin-absent bits
            // (0x40, 0x400, 0x1000), one pair per color computed below.
            if(skinNonNull) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
            if((dirtyFlags & 0x20L) != 0) {

                if(skinNonNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // A null view model leaves the login state false, so it is treated as logged out.
        if (ViewModel != null) {
            // read ViewModel.isLoggedIn()
            androidDatabindingViewDataBindingSafeUnboxViewModelIsLoggedIn = ViewModel.isLoggedIn();
        }
        // Bit 0x20 marks logged in and 0x10 marks logged out; only the logged-in case needs the
        // skin's wheel color.
        if((dirtyFlags & 0xdL) != 0) {

                if(androidDatabindingViewDataBindingSafeUnboxViewModelIsLoggedIn) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }
    }

    // the wheel description color depends on the skin only when logged in
    if ((dirtyFlags & 0x20L) != 0) {

        // read skin != null
        skinNonNull = (Skin) != (null);
        // Re-reading the skin here covers a view-model-only change: the 0x9 block above is skipped
        // then, and skinNonNull would otherwise stay false even when a skin is set.
        if((dirtyFlags & 0x9L) != 0) {

                if(skinNonNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
        }
        if((dirtyFlags & 0x20L) != 0) {

                // 0x200 picks the skin's wheel color for the wheel description, 0x100 the yellow
                // fallback.
                if(skinNonNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
        }
    }

        // Skin getters run only when a skin-present bit is set and Skin is non-null, so a missing
        // skin never calls into it.
        if((dirtyFlags & 0x80L) != 0 && Skin != null) {

                SkinMachineTextColorHex = Skin.getMachineTextColorHex();
        }
        // 0xa00 joins bits 9 and 11 because the wheel color feeds both the balance amount and the
        // logged-in wheel description.
        if((dirtyFlags & 0xa00L) != 0 && Skin != null) {

                SkinWheelColorHex = Skin.getWheelColorHex();
        }
        if((dirtyFlags & 0x2000L) != 0 && Skin != null) {

                SkinAmountTextColorHex = Skin.getAmountTextColorHex();
        }
    // With no skin the fallbacks are white for machine text, yellow for balance amount and white
    // for amount text, read from resources through each view's context.
    if ((dirtyFlags & 0x9L) != 0) {

            machineTextColor = ((skinNonNull) ? (SkinMachineTextColorHex) : (getColorFromResource(tvMachine, R.color.white)));
            skinTvBalanceAmountAndroidColorYellowSkinTvAmountTextAndroidColorWhiteSkinTvMachineAndroidColorWhite = ((skinNonNull) ? (SkinWheelColorHex) : (getColorFromResource(tvBalanceAmount, R.color.yellow)));
            amountTextColor = ((skinNonNull) ? (SkinAmountTextColorHex) : (getColorFromResource(tvAmountText, R.color.white)));
    }
    if ((dirtyFlags & 0x20L) != 0) {

            // Computed only when logged in; otherwise it stays 0 and is not used below.
            wheelDescLoggedInColor = ((skinNonNull) ? (SkinWheelColorHex) : (getColorFromResource(tvWheelDesc, R.color.yellow)));
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // Example: a null view model gives a login state of false, so tvWheelDesc gets
            // dark_blue whatever the skin is.
            viewModelIsLoggedInTvWheelDescAndroidColorYellowViewModelIsLoggedInTvWheelDescAndroidColorDarkBlue = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsLoggedIn) ? (wheelDescLoggedInColor) : (getColorFromResource(tvWheelDesc, R.color.dark_blue)));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // The adapters receive Skin even when it is null, so each adapter must handle a missing skin
      // itself.
      com.weldaZa.skins.SkinBindingAdapter.setAmountBg(this.btnAmount, Skin);
      com.weldaZa.skins.SkinBindingAdapter.setMachineBg(this.ibMachine, Skin);
      com.weldaZa.skins.SkinBindingAdapter.setHeaderBg(this.ivHeader, Skin);
      com.weldaZa.skins.SkinBindingAdapter.setSetting(this.ivMainmenuSettings, Skin);
      com.weldaZa.skins.SkinBindingAdapter.setWallet(this.ivMainmenuWallet, Skin);
      com.weldaZa.skins.SkinBindingAdapter.setLogo(this.ivNayaxTitle, Skin);
      this.tvAmountText.setTextColor(amountTextColor);
      this.tvBalanceAmount.setTextColor(skinTvBalanceAmountAndroidColorYellowSkinTvAmountTextAndroidColorWhiteSkinTvMachineAndroidColorWhite);
      this.tvMachine.setTextColor(machineTextColor);
    }
    // 0xa covers the machine or a full invalidation; skin and view-model changes leave the machine
    // icon alone.
    if ((dirtyFlags & 0xaL) != 0) {

      com.weldaZa.skins.SkinBindingAdapter.setMachineIcon(this.ivMachineIcon, Machine);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The wheel background and icon depend on both the skin and the login state, so they rerun
      // when either one changes.
      com.weldaZa.skins.SkinBindingAdapter.setWheelBg(this.ivWheelBtn, Skin, androidDatabindingViewDataBindingSafeUnboxViewModelIsLoggedIn);
      com.weldaZa.skins.SkinBindingAdapter.setWheelIcon(this.ivWheelTitle, Skin, androidDatabindingViewDataBindingSafeUnboxViewModelIsLoggedIn);
      this.tvWheelDesc.setTextColor(viewModelIsLoggedInTvWheelDescAndroidColorYellowViewModelIsLoggedInTvWheelDescAndroidColorDarkBlue);
    }
  }

  /**
   * Returns false because there are no observed local fields, matching the 0 passed to the base
   * class.
   */
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
   * the object is returned; the bit meanings are listed below.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): skin
      flag 1 (0x2L): machine
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isLoggedIn() false
      flag 5 (0x20L): viewModel.isLoggedIn() true
      flag 6 (0x40L): skin == null (machine text color)
      flag 7 (0x80L): skin != null (machine text color)
      flag 8 (0x100L): skin == null (wheel description color)
      flag 9 (0x200L): skin != null (wheel description color)
      flag 10 (0x400L): skin == null (balance amount color)
      flag 11 (0x800L): skin != null (balance amount color)
      flag 12 (0x1000L): skin == null (amount text color)
      flag 13 (0x2000L): skin != null (amount text color)
    flag mapping end*/
}
