/*
 * Declares the binding contract for the reciept_dialog layout: one ConstraintLayout that hosts the
 * included order layout, plus three bindable variables (order, view model and machine). Subclasses
 * implement the setters; the getters return the stored fields. Every static inflate and bind
 * overload ends in DataBindingUtil with the reciept_dialog layout id, and the overloads without a
 * component use the default component.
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

import com.weldaZa.R;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.MainMenuViewModel;

public abstract class RecieptDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIncludeOrderLayout;

  @Bindable
  protected Order mOrder;

  @Bindable
  protected MainMenuViewModel mViewmodel;

  @Bindable
  protected Machine mMachine;

  protected RecieptDialogBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clIncludeOrderLayout) {
    // The 0 tells the base class that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.clIncludeOrderLayout = clIncludeOrderLayout;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setViewmodel(@Nullable MainMenuViewModel viewmodel);

  @Nullable
  public MainMenuViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  @NonNull
  public static RecieptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecieptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RecieptDialogBinding)DataBindingUtil.<RecieptDialogBinding>inflate(inflater, R.layout.reciept_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecieptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecieptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (RecieptDialogBinding)DataBindingUtil.<RecieptDialogBinding>inflate(inflater, R.layout.reciept_dialog, null, false, bindingComponent);
  }

  public static RecieptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecieptDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast assumes that view came from reciept_dialog.
    return (RecieptDialogBinding)bind(bindingComponent, view, R.layout.reciept_dialog);
  }
}
