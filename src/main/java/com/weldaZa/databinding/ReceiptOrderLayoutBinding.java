/*
 * Defines the typed view holder for the receipt_order_layout receipt and three bindable inputs: an
 * Order, a MainMenuViewModel and a Machine. Each static inflate or bind overload fills in
 * DataBindingUtil's default component when none is given. All inflate overloads end in
 * DataBindingUtil.inflate with R.layout.receipt_order_layout, and both bind overloads end in
 * ViewDataBinding.bind with that layout, casting the result to this type. The constructor stores
 * every view once in a final field, so the view set is fixed for the binding's life. Each getter
 * returns its protected field, and the matching abstract setter is where a subclass must store the
 * value and trigger a refresh.
 */
package com.weldaZa.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.MainMenuViewModel;
import com.pelvinex.SensoryBrandingView;

import pl.droidsonroids.gif.GifImageView;

/**
 * A subclass supplies setOrder, setViewmodel and setMachine and must keep mOrder, mViewmodel and
 * mMachine current, because the getters read nothing else.
 */
public abstract class ReceiptOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomViewForPadding;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ConstraintLayout clBottomOfReceipt;

  @NonNull
  public final ConstraintLayout clPunchcard;

  @NonNull
  public final ConstraintLayout clVisaAnimation;

  @NonNull
  public final TextView dateInput;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * This icon, the layout and the text below form the free-transaction group; this class only
   * holds their references and never changes their visibility.
   */
  @NonNull
  public final ImageView freeTransactionIcon;

  @NonNull
  public final ConstraintLayout freeTransactionLayout;

  @NonNull
  public final TextView freeTransactionText;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final ImageView ivFeedbackIcon;

  /**
   * This slot is a GifImageView from the pl.droidsonroids gif library, so the layout must place an
   * animated image view here.
   */
  @NonNull
  public final GifImageView ivNotCampaignIcon;

  /**
   * ivPaymentMethod, ivTypeMashine and operatorIcon are AppCompatImageView, not ImageView, so code
   * that sets tint or image resources through them gets the support-library variants.
   */
  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final AppCompatImageView ivTypeMashine;

  @NonNull
  public final TextView locationInput;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView machineDetailsInput;

  @NonNull
  public final TextView machineDetailsTitle;

  @NonNull
  public final TextView notCampaignFirstTextTitle;

  @NonNull
  public final ConstraintLayout notCampaignLayout;

  @NonNull
  public final TextView notCampaignSecondTextTitle;

  @NonNull
  public final AppCompatImageView operatorIcon;

  @NonNull
  public final TextView paymentMethodInput;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView paymentNumberInput;

  @NonNull
  public final TextView paymentNumberTitle;

  @NonNull
  public final TextView priceInput;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView productInput;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView punchcardTitleOrder;

  @NonNull
  public final TextView purchaseNumberTitle;

  @NonNull
  public final TextView quantityInput;

  @NonNull
  public final TextView quantityTitle;

  /**
   * A custom view type from an external package; only the reference is held, and no call here
   * configures it.
   */
  @NonNull
  public final SensoryBrandingView receiptSensoryBrandingView;

  /**
   * A project view type; nothing in this class sets its adapter or layout manager, so whoever
   * holds the binding must do that.
   */
  @NonNull
  public final StarRecyclerView recyclerView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View starsBackground;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView timeInput;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView totalPriceInfoInput;

  @NonNull
  public final TextView totalPriceTitle;

  @NonNull
  public final TextView transactionIdInput;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Null until setOrder is called; getOrder returns it unchanged.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Nothing in this class creates, observes or clears the view model; it is held only so the
   * layout's bindings and getViewmodel can reach it.
   */
  @Bindable
  protected MainMenuViewModel mViewmodel;

  /**
   * Null until setMachine is called; getMachine returns it unchanged.
   */
  @Bindable
  protected Machine mMachine;

  /**
   * Views arrive in a fixed positional order that the subclass's super call must match; many
   * parameters share a type, such as TextView or ConstraintLayout, so a swap would compile and
   * bind the wrong view.
   */
  protected ReceiptOrderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      View bottomDivider, View bottomViewForPadding, Button btnClose,
      ConstraintLayout clBottomOfReceipt, ConstraintLayout clPunchcard,
      ConstraintLayout clVisaAnimation, TextView dateInput, TextView dateTitle, View fifthDivider,
      View firstDivider, View fourthDivider, ImageView freeTransactionIcon,
      ConstraintLayout freeTransactionLayout, TextView freeTransactionText, ImageView iconBackground,
      ConstraintLayout itemBackground, ImageView ivFeedbackIcon, GifImageView ivNotCampaignIcon,
      AppCompatImageView ivPaymentMethod, AppCompatImageView ivTypeMashine, TextView locationInput,
      TextView locationTitle, TextView machineDetailsInput, TextView machineDetailsTitle,
      TextView notCampaignFirstTextTitle, ConstraintLayout notCampaignLayout,
      TextView notCampaignSecondTextTitle, AppCompatImageView operatorIcon,
      TextView paymentMethodInput, TextView paymentMethodTitle, TextView paymentNumberInput,
      TextView paymentNumberTitle, TextView priceInput, TextView priceTitle, TextView productInput,
      TextView productTitle, TextView punchcardTitleOrder, TextView purchaseNumberTitle,
      TextView quantityInput, TextView quantityTitle,
      SensoryBrandingView receiptSensoryBrandingView, StarRecyclerView recyclerView,
      View secondDivider, View sixthDivider, View starsBackground, View thirdDivider,
      TextView timeInput, TextView timeTitle, TextView totalPriceInfoInput,
      TextView totalPriceTitle, TextView transactionIdInput, TextView tvFeedback) {
    // The trailing 0 means no observable fields are tracked by ViewDataBinding for this layout.
    super(_bindingComponent, _root, 0);
    this.bottomDivider = bottomDivider;
    this.bottomViewForPadding = bottomViewForPadding;
    this.btnClose = btnClose;
    this.clBottomOfReceipt = clBottomOfReceipt;
    this.clPunchcard = clPunchcard;
    this.clVisaAnimation = clVisaAnimation;
    this.dateInput = dateInput;
    this.dateTitle = dateTitle;
    this.fifthDivider = fifthDivider;
    this.firstDivider = firstDivider;
    this.fourthDivider = fourthDivider;
    this.freeTransactionIcon = freeTransactionIcon;
    this.freeTransactionLayout = freeTransactionLayout;
    this.freeTransactionText = freeTransactionText;
    this.iconBackground = iconBackground;
    this.itemBackground = itemBackground;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.ivNotCampaignIcon = ivNotCampaignIcon;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivTypeMashine = ivTypeMashine;
    this.locationInput = locationInput;
    this.locationTitle = locationTitle;
    this.machineDetailsInput = machineDetailsInput;
    this.machineDetailsTitle = machineDetailsTitle;
    this.notCampaignFirstTextTitle = notCampaignFirstTextTitle;
    this.notCampaignLayout = notCampaignLayout;
    this.notCampaignSecondTextTitle = notCampaignSecondTextTitle;
    this.operatorIcon = operatorIcon;
    this.paymentMethodInput = paymentMethodInput;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentNumberInput = paymentNumberInput;
    this.paymentNumberTitle = paymentNumberTitle;
    this.priceInput = priceInput;
    this.priceTitle = priceTitle;
    this.productInput = productInput;
    this.productTitle = productTitle;
    this.punchcardTitleOrder = punchcardTitleOrder;
    this.purchaseNumberTitle = purchaseNumberTitle;
    this.quantityInput = quantityInput;
    this.quantityTitle = quantityTitle;
    this.receiptSensoryBrandingView = receiptSensoryBrandingView;
    this.recyclerView = recyclerView;
    this.secondDivider = secondDivider;
    this.sixthDivider = sixthDivider;
    this.starsBackground = starsBackground;
    this.thirdDivider = thirdDivider;
    this.timeInput = timeInput;
    this.timeTitle = timeTitle;
    this.totalPriceInfoInput = totalPriceInfoInput;
    this.totalPriceTitle = totalPriceTitle;
    this.transactionIdInput = transactionIdInput;
    this.tvFeedback = tvFeedback;
  }

  /**
   * Abstract so the implementation can mark the order as changed and schedule a rebind after
   * storing it.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * As with setOrder, the implementation stores the view model and schedules a refresh; passing
   * null is allowed by the annotation.
   */
  public abstract void setViewmodel(@Nullable MainMenuViewModel viewmodel);

  @Nullable
  public MainMenuViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Stores the machine for later binding; null is allowed by the annotation.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view, and the new
   * view is not added to root.
   */
  @NonNull
  public static ReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Both four- and three-argument inflate paths end here; the cast assumes DataBindingUtil
    // produced a binding for receipt_order_layout.
    return (ReceiptOrderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.receipt_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default binding component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root view, so no parent layout parameters are
    // applied.
    return (ReceiptOrderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.receipt_order_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from receipt_order_layout instead of inflating a new one.
   */
  public static ReceiptOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReceiptOrderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the framework which binding to build for the given view before the cast.
    return (ReceiptOrderLayoutBinding)bind(component, view, R.layout.receipt_order_layout);
  }
}
