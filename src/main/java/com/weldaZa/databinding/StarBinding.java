/*
 * Declares the binding contract for the star layout: a single ImageView, ivStar, and one bindable
 * Star variable. Subclasses implement the setter; the getter returns the stored field. Every
 * static inflate and bind overload resolves through DataBindingUtil with the star layout id, and
 * uses the default component when none is given.
 */
package com.weldaZa.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldaZa.R;
import com.weldaZa.goodies.goodiesmodel.Star;

public abstract class StarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStar;

  @Bindable
  protected Star mStar;

  protected StarBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivStar) {
    // Passes 0 observable local fields, so the base class tracks no changes inside the Star
    // itself.
    super(_bindingComponent, _root, 0);
    this.ivStar = ivStar;
  }

  public abstract void setStar(@Nullable Star star);

  @Nullable
  public Star getStar() {
    return mStar;
  }

  @NonNull
  public static StarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The root and attachToRoot arguments are handed on unchanged, so root may be null when
    // attachToRoot is false.
    return (StarBinding)DataBindingUtil.<StarBinding>inflate(inflater, R.layout.star, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return (StarBinding)DataBindingUtil.<StarBinding>inflate(inflater, R.layout.star, null, false, bindingComponent);
  }

  public static StarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from the star layout.
    return (StarBinding)bind(bindingComponent, view, R.layout.star);
  }
}
