/*
 * Defines the typed view holder for the receipt_deposit_layout receipt and its single bindable
 * input, an ActivityLogResult. Each static inflate or bind overload fills in DataBindingUtil's
 * default component when none is given. All inflate overloads end in DataBindingUtil.inflate with
 * R.layout.receipt_deposit_layout, and both bind overloads end in ViewDataBinding.bind with that
 * layout, casting the result to this type. The constructor receives every view positionally and
 * stores each in a final field, so the set of views cannot change for the life of the binding.
 * Writing views from the ActivityLogResult is left to the subclass that implements setActivitylog.
 */
package com.weldaZa.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.R;
import com.weldaZa.activitylog.model.ActivityLogResult;

import pl.droidsonroids.gif.GifImageView;

/**
 * A subclass must implement setActivitylog so that it stores the value in mActivitylog, because
 * getActivitylog only returns that field; this class itself never writes into its views.
 */
public abstract class ReceiptDepositLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ConstraintLayout clBottomOfReceipt;

  @NonNull
  public final TextView dateInput;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstTextTitle;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivFeedbackIcon;

  /**
   * This slot is a GifImageView from the pl.droidsonroids gif library, so the layout must place an
   * animated image view here, not a plain ImageView.
   */
  @NonNull
  public final GifImageView ivNotCampaignIcon;

  @NonNull
  public final ImageView ivPrepaidCard;

  @NonNull
  public final ImageView ivReceiptArrow;

  @NonNull
  public final TextView notCampaignSecondTextTitle;

  @NonNull
  public final TextView purchaseNumberTitle;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView timeInput;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView transactionIdInput;

  @NonNull
  public final TextView tvAmountInput;

  @NonNull
  public final TextView tvDepositAmountInput;

  @NonNull
  public final TextView tvDepositAmountTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFinalBalanceInput;

  @NonNull
  public final TextView tvFinalBalanceTitle;

  @NonNull
  public final TextView tvPreviousBalanceInput;

  @NonNull
  public final TextView tvPreviousBalanceTitle;

  /**
   * Holds the last value passed to setActivitylog; it stays null until one is set, and
   * getActivitylog returns it unchanged.
   */
  @Bindable
  protected ActivityLogResult mActivitylog;

  /**
   * Views arrive in a fixed positional order that a subclass's super call must match exactly;
   * swapping two arguments of the same type, such as two TextViews, still compiles but wires a
   * field to the wrong view.
   */
  protected ReceiptDepositLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      View bottomDivider, Button btnClose,
      ConstraintLayout clBottomOfReceipt, TextView dateInput, TextView dateTitle, View fifthDivider,
      View firstDivider, TextView firstTextTitle, View fourthDivider, ImageView ivBonus,
      ImageView ivCreditCard, ImageView ivFeedbackIcon, GifImageView ivNotCampaignIcon,
      ImageView ivPrepaidCard, ImageView ivReceiptArrow, TextView notCampaignSecondTextTitle,
      TextView purchaseNumberTitle, View secondDivider, View thirdDivider, TextView timeInput,
      TextView timeTitle, TextView transactionIdInput, TextView tvAmountInput,
      TextView tvDepositAmountInput, TextView tvDepositAmountTitle, TextView tvFeedback,
      TextView tvFinalBalanceInput, TextView tvFinalBalanceTitle, TextView tvPreviousBalanceInput,
      TextView tvPreviousBalanceTitle) {
    // The trailing 0 tells ViewDataBinding that this binding tracks no observable fields, so no
    // field-change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.bottomDivider = bottomDivider;
    this.btnClose = btnClose;
    this.clBottomOfReceipt = clBottomOfReceipt;
    this.dateInput = dateInput;
    this.dateTitle = dateTitle;
    this.fifthDivider = fifthDivider;
    this.firstDivider = firstDivider;
    this.firstTextTitle = firstTextTitle;
    this.fourthDivider = fourthDivider;
    this.ivBonus = ivBonus;
    this.ivCreditCard = ivCreditCard;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.ivNotCampaignIcon = ivNotCampaignIcon;
    this.ivPrepaidCard = ivPrepaidCard;
    this.ivReceiptArrow = ivReceiptArrow;
    this.notCampaignSecondTextTitle = notCampaignSecondTextTitle;
    this.purchaseNumberTitle = purchaseNumberTitle;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.timeInput = timeInput;
    this.timeTitle = timeTitle;
    this.transactionIdInput = transactionIdInput;
    this.tvAmountInput = tvAmountInput;
    this.tvDepositAmountInput = tvDepositAmountInput;
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.tvFeedback = tvFeedback;
    this.tvFinalBalanceInput = tvFinalBalanceInput;
    this.tvFinalBalanceTitle = tvFinalBalanceTitle;
    this.tvPreviousBalanceInput = tvPreviousBalanceInput;
    this.tvPreviousBalanceTitle = tvPreviousBalanceTitle;
  }

  /**
   * Left abstract so the implementation can also mark the variable dirty and schedule a rebind
   * after it stores the object.
   */
  public abstract void setActivitylog(@Nullable ActivityLogResult activitylog);

  @Nullable
  public ActivityLogResult getActivitylog() {
    return mActivitylog;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view, and the new
   * view is not added to root.
   */
  @NonNull
  public static ReceiptDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Both four- and three-argument inflate paths end here; the cast assumes DataBindingUtil
    // produced a binding for receipt_deposit_layout.
    return (ReceiptDepositLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.receipt_deposit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default binding component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root view, and no parent layout parameters are
    // applied to it.
    return (ReceiptDepositLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.receipt_deposit_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from receipt_deposit_layout instead of inflating a new
   * one.
   */
  public static ReceiptDepositLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReceiptDepositLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed so the framework builds the binding that matches this layout before
    // the cast.
    return (ReceiptDepositLayoutBinding)bind(component, view, R.layout.receipt_deposit_layout);
  }
}
