/*
 * Binds the main menu screen to three variables, a skin, a machine and a view model, and repaints
 * only the views whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock.
 * It then derives extra bits for whether the skin is present and whether the user is logged in,
 * and uses them to pick skin colors or resource defaults. Backgrounds and images that depend on
 * the skin are delegated to SkinBindingAdapter, while text colors are set directly here.
 */
package com.weldaZa.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldaZa.R;
import com.weldaZa.skins.SkinBindingAdapter;

public class FragmentMainmenuBindingImpl extends FragmentMainmenuBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that carry no binding expression to slots 14 to 34 of the
        // bindings array; slots 0 to 13 hold the root and the thirteen views that are bound by
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * The root layout in slot 0; here it is only read to reset its tag.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 35-slot array, which the private
     * constructor unpacks.
     */
    public FragmentMainmenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its superclass parameter, so slot numbers here must match
     * the layout's numbering; a wrong slot fails with a ClassCastException. invalidateAll at the
     * end schedules the first full bind.
     */
    private FragmentMainmenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Once mapped, the views bound by expression have their tags reset to null.
        this.btnAmount.setTag(null);
        this.ibMachine.setTag(null);
        this.ivHeader.setTag(null);
        this.ivMachineIcon.setTag(null);
        this.ivMainmenuSettings.setTag(null);
        this.ivMainmenuWallet.setTag(null);
        this.ivNayaxTitle.setTag(null);
        this.ivWheelBtn.setTag(null);
        this.ivWheelTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountText.setTag(null);
        this.tvBalanceAmount.setTag(null);
        this.tvMachine.setTag(null);
        this.tvWheelDesc.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 before any bind can run.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so pending per-variable bits are dropped. This loses nothing: 0x8
     * is part of every mask that executeBindings tests (0x9, 0xa, 0xd), so every view is
     * recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or invalidateAll sets a bit until executeBindings
     * clears the flags.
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
     * Routes by id: 6 is the skin, 4 the machine and 8 the view model. Any other id leaves the
     * binding untouched and returns false. A value of the wrong type throws a ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setSkin((com.weldaZa.skins.SkinView) variable);
        }
        else if (4 == variableId) {
            setMachine((com.weldaZa.machines.model.Machine) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.weldaZa.mainmenu.MainMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All three setters keep the same order: store the field, set its dirty bit under the lock,
     * notify listeners of the property id, then request a rebind, so the bind that follows sees
     * the new bit.
     */
    @Override
    public void setSkin(@Nullable com.weldaZa.skins.SkinView Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMachine(@Nullable com.weldaZa.machines.model.Machine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldaZa.mainmenu.MainMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed inside one lock, so a setter that runs during this pass sets
     * fresh bits for a later pass instead of having them wiped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldaZa.skins.SkinView skin = mSkin;
        com.weldaZa.machines.model.Machine machine = mMachine;
        com.weldaZa.mainmenu.MainMenuViewModel viewModel = mViewModel;
        boolean skinNotNull = false;
        boolean viewModelIsLoggedIn = false;

        // Derived bits live only in this local copy. 0x10/0x20 mean logged out/in. The pairs
        // 0x40/0x80, 0x400/0x800 and 0x1000/0x2000 mean skin absent/present for the machine,
        // balance and amount text colors. 0x100/0x200 do the same for the logged-in wheel
        // description color.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                skinNotNull = skin != null;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (skinNotNull) {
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
                // The login bit 0x20 is set only further down, so the block after the login check
                // is what supplies 0x100 or 0x200.
                if ((dirtyFlags & 0x20L) != 0) {
                    if (skinNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // A null view model counts as logged out.
            if (viewModel != null) {
                viewModelIsLoggedIn = viewModel.isLoggedIn();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsLoggedIn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Covers a change to the view model alone, where the skin block above was skipped and
        // skinNotNull is still false. Example: flags 0x4, logged in, skin present. 0x20 and then
        // 0x200 get set, the skin's wheel color is read and applied to tvWheelDesc, and the three
        // text colors stay untouched because 0x9 is clear.
        if ((dirtyFlags & 0x20L) != 0) {
            skinNotNull = skin != null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (skinNotNull) {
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
            if ((dirtyFlags & 0x20L) != 0) {
                if (skinNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Each skin getter runs only when its skin-present bit is set and the skin is non-null.
        int skinGetMachineTextColorHex = 0;
        if ((dirtyFlags & 0x80L) != 0 && skin != null) {
            skinGetMachineTextColorHex = skin.getMachineTextColorHex();
        }
        int skinGetWheelColorHex = 0;
        // 0xa00 is 0x800 or 0x200, so the wheel color is fetched either for the balance text or
        // for the logged-in wheel description.
        if ((dirtyFlags & 0xa00L) != 0 && skin != null) {
            skinGetWheelColorHex = skin.getWheelColorHex();
        }
        int skinGetAmountTextColorHex = 0;
        if ((dirtyFlags & 0x2000L) != 0 && skin != null) {
            skinGetAmountTextColorHex = skin.getAmountTextColorHex();
        }

        // without a skin the default resource colors are used
        int machineTextColor = 0;
        int balanceColor = 0;
        int amountTextColor = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            machineTextColor = skinNotNull ? skinGetMachineTextColorHex : getColorFromResource(this.tvMachine, R.color.white);
            balanceColor = skinNotNull ? skinGetWheelColorHex : getColorFromResource(this.tvBalanceAmount, R.color.yellow);
            amountTextColor = skinNotNull ? skinGetAmountTextColorHex : getColorFromResource(this.tvAmountText, R.color.white);
        }
        int wheelDescLoggedInColor = 0;
        // Computed only when logged in: the skin's wheel color, or yellow without a skin.
        if ((dirtyFlags & 0x20L) != 0) {
            wheelDescLoggedInColor = skinNotNull ? skinGetWheelColorHex : getColorFromResource(this.tvWheelDesc, R.color.yellow);
        }
        // Logged out always gives dark blue, whatever the skin.
        int wheelDescColor = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            wheelDescColor = viewModelIsLoggedIn ? wheelDescLoggedInColor : getColorFromResource(this.tvWheelDesc, R.color.dark_blue);
        }

        // Views that depend only on the skin refresh when the skin changes or on a full rebind;
        // the adapters receive the skin even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {
               SkinBindingAdapter.setAmountBg(this.btnAmount, skin);
               SkinBindingAdapter.setMachineBg(this.ibMachine, skin);
               SkinBindingAdapter.setHeaderBg(this.ivHeader, skin);
               SkinBindingAdapter.setSetting(this.ivMainmenuSettings, skin);
               SkinBindingAdapter.setWallet(this.ivMainmenuWallet, skin);
               SkinBindingAdapter.setLogo(this.ivNayaxTitle, skin);
               this.tvAmountText.setTextColor(amountTextColor);
               this.tvBalanceAmount.setTextColor(balanceColor);
               this.tvMachine.setTextColor(machineTextColor);
        }
        // 0xa covers a machine change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            SkinBindingAdapter.setMachineIcon(this.ivMachineIcon, machine);
        }
        // The wheel button, its icon and the description depend on both the skin and the login
        // state, hence 0xd.
        if ((dirtyFlags & 0xdL) != 0) {
               SkinBindingAdapter.setWheelBg(this.ivWheelBtn, skin, viewModelIsLoggedIn);
               SkinBindingAdapter.setWheelIcon(this.ivWheelTitle, skin, viewModelIsLoggedIn);
               this.tvWheelDesc.setTextColor(wheelDescColor);
        }
    }

    // no observable fields are bound
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 skin, 0x2 machine, 0x4 viewModel, 0x8 rebind all; higher bits are set while binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
