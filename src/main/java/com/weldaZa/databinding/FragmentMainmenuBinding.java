/*
 * Data binding for the main-menu fragment layout: public final fields hold the named views
 * (payment buttons, their cancel buttons and flippers, wheel images, amount and machine texts,
 * guidelines), and three bindable variables hold the view model, machine and skin. The static
 * inflate variants hand R.layout.fragment_mainmenu to DataBindingUtil, and the shorter overloads
 * supply the default binding component. A concrete subclass such as
 * FragmentMainmenuBindingH700dpImpl finds the views, passes them to the constructor here, and
 * implements the setters that store a variable and schedule a rebind. The getters here just return
 * whatever was last stored.
 */
package com.weldaZa.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.weldaZa.R;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.MainMenuViewModel;
import com.weldaZa.skins.SkinView;

public abstract class FragmentMainmenuBinding extends ViewDataBinding {

  @NonNull
  public final ImageView amountIcon;

  @NonNull
  public final TextView amountSymbol;

  @NonNull
  public final ImageButton btnAmount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageButton ibCancelMonyx;

  @NonNull
  public final ImageButton ibCancelPaypal;

  @NonNull
  public final ImageButton ibCancelVisa;

  @NonNull
  public final ImageButton ibCancelVoucher;

  @NonNull
  public final ImageButton ibMachine;

  @NonNull
  public final ImageButton ibMonyxCard;

  @NonNull
  public final ImageButton ibPaypal;

  @NonNull
  public final ImageButton ibVisaCard;

  @NonNull
  public final ImageButton ibVoucher;

  @NonNull
  public final ImageView ivGifAnimation;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMachineIcon;

  @NonNull
  public final ImageView ivMainmenuSettings;

  @NonNull
  public final ImageView ivMainmenuWallet;

  @NonNull
  public final ImageView ivNayaxTitle;

  @NonNull
  public final ImageView ivWheelBtn;

  @NonNull
  public final ImageView ivWheelDialer;

  @NonNull
  public final ImageView ivWheelTitle;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvWheelDesc;

  @NonNull
  public final ViewFlipper vfMonyxCard;

  @NonNull
  public final ViewFlipper vfPaypal;

  @NonNull
  public final ViewFlipper vfVisaCard;

  @NonNull
  public final ViewFlipper vfVoucherCard;

  /**
   * The bindable fields are written only by the subclass setters; each getter returns the last
   * value set, or null if that setter has not run yet.
   */
  @Bindable
  protected MainMenuViewModel mViewModel;

  @Bindable
  protected Machine mMachine;

  @Bindable
  protected SkinView mSkin;

  /**
   * Receives views the subclass has already pulled from the inflated hierarchy and stores each in
   * its final field, so callers can use them directly without findViewById.
   */
  protected FragmentMainmenuBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView amountIcon, TextView amountSymbol, ImageButton btnAmount, Guideline guideline,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      ImageButton ibCancelMonyx, ImageButton ibCancelPaypal, ImageButton ibCancelVisa,
      ImageButton ibCancelVoucher, ImageButton ibMachine, ImageButton ibMonyxCard,
      ImageButton ibPaypal, ImageButton ibVisaCard, ImageButton ibVoucher,
      ImageView ivGifAnimation, ImageView ivHeader, ImageView ivMachineIcon,
      ImageView ivMainmenuSettings, ImageView ivMainmenuWallet, ImageView ivNayaxTitle,
      ImageView ivWheelBtn, ImageView ivWheelDialer, ImageView ivWheelTitle, TextView tvAmountText,
      TextView tvBalanceAmount, TextView tvMachine, TextView tvWheelDesc, ViewFlipper vfMonyxCard,
      ViewFlipper vfPaypal, ViewFlipper vfVisaCard, ViewFlipper vfVoucherCard) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, so changes made
    // inside the view model, machine or skin reach the views only when the matching setter is
    // called again.
    super(_bindingComponent, _root, 0);
    this.amountIcon = amountIcon;
    this.amountSymbol = amountSymbol;
    this.btnAmount = btnAmount;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ibCancelMonyx = ibCancelMonyx;
    this.ibCancelPaypal = ibCancelPaypal;
    this.ibCancelVisa = ibCancelVisa;
    this.ibCancelVoucher = ibCancelVoucher;
    this.ibMachine = ibMachine;
    this.ibMonyxCard = ibMonyxCard;
    this.ibPaypal = ibPaypal;
    this.ibVisaCard = ibVisaCard;
    this.ibVoucher = ibVoucher;
    this.ivGifAnimation = ivGifAnimation;
    this.ivHeader = ivHeader;
    this.ivMachineIcon = ivMachineIcon;
    this.ivMainmenuSettings = ivMainmenuSettings;
    this.ivMainmenuWallet = ivMainmenuWallet;
    this.ivNayaxTitle = ivNayaxTitle;
    this.ivWheelBtn = ivWheelBtn;
    this.ivWheelDialer = ivWheelDialer;
    this.ivWheelTitle = ivWheelTitle;
    this.tvAmountText = tvAmountText;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvMachine = tvMachine;
    this.tvWheelDesc = tvWheelDesc;
    this.vfMonyxCard = vfMonyxCard;
    this.vfPaypal = vfPaypal;
    this.vfVisaCard = vfVisaCard;
    this.vfVoucherCard = vfVoucherCard;
  }

  /**
   * Setting a variable does not update views at once; it marks the binding dirty and the views
   * change on the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable MainMenuViewModel viewModel);

  @Nullable
  public MainMenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setSkin(@Nullable SkinView skin);

  @Nullable
  public SkinView getSkin() {
    return mSkin;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_mainmenu and returns the binding implementation that
    // matches the layout variant the resources selected.
    return DataBindingUtil.<FragmentMainmenuBinding>inflate(inflater, R.layout.fragment_mainmenu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMainmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters derived
   * from a container.
   */
  @NonNull
  public static FragmentMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMainmenuBinding>inflate(inflater, R.layout.fragment_mainmenu, null, false, bindingComponent);
  }

  /**
   * Binds a view hierarchy that was already inflated from fragment_mainmenu, using the default
   * binding component.
   */
  public static FragmentMainmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainmenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the data-binding mapper choose the implementation that matches this view.
    return (FragmentMainmenuBinding) bind(bindingComponent, view, R.layout.fragment_mainmenu);
  }
}
