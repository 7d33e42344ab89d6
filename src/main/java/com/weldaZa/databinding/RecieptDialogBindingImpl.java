/*
 * Wires the dialog layout to its included receipt order binding. The dialog keeps its own order,
 * view model and machine fields. During its bind pass it copies any that changed into the child
 * binding and then runs the child's bindings at once. Invalidation, the pending-bindings check and
 * the lifecycle owner are all passed down to the child, so the pair behaves as one binding. The
 * dirty bits follow the same layout as the child, with 0x8 forcing every group.
 */
package com.weldaZa.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldaZa.R;

public class RecieptDialogBindingImpl extends RecieptDialogBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three slots in all. The include sits inside the view at slot 1, and its binding, created
    // from receipt_order_layout, is stored in slot 2.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
            new String[] {"receipt_order_layout"},
            new int[] {2},
            new int[] {R.layout.receipt_order_layout});
    // No view is looked up by ID. Slots 0 and 1 come from binding tags, and slot 2 holds the
    // include's binding.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  @Nullable
  private final com.weldaZa.databinding.ReceiptOrderLayoutBinding mboundView1;

  public RecieptDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecieptDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the ConstraintLayout that contains the include; it becomes clIncludeOrderLayout in
    // the base class.
    super(bindingComponent, root
        , (android.support.constraint.ConstraintLayout) bindings[1]
        );
    this.clIncludeOrderLayout.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.weldaZa.databinding.ReceiptOrderLayoutBinding) bindings[2];
    // Registers the child as contained, linking its rebind requests to this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in all three masks in executeBindings, so every variable is pushed to the
        // child on the next pass.
        mDirtyFlags = 0x8L;
    }
    // Invalidating the child too makes its views refresh even when the values handed down are
    // unchanged.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for the dialog.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Uses the same ids as the child: 1 for the view model, 9 for the order and 4 for the machine.
   * An unknown id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewmodel((com.weldaZa.mainmenu.MainMenuViewModel) variable);
    } else if (9 == variableId) {
      setOrder((com.weldaZa.creditcardinfo.model.Order) variable);
    } else if (4 == variableId) {
      setMachine((com.weldaZa.machines.model.Machine) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.weldaZa.mainmenu.MainMenuViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setOrder(@Nullable com.weldaZa.creditcardinfo.model.Order Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setMachine(@Nullable com.weldaZa.machines.model.Machine Machine) {
    this.mMachine = Machine;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout follows the same lifecycle.
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weldaZa.mainmenu.MainMenuViewModel viewmodel = mViewmodel;
    com.weldaZa.creditcardinfo.model.Order order = mOrder;
    com.weldaZa.machines.model.Machine machine = mMachine;
    // Each variable is forwarded only if its own bit or the invalidate bit is set: 0xa for the
    // order, 0x9 for the view model and 0xc for the machine.
    if ((dirtyFlags & 0xaL) != 0) {

      this.mboundView1.setOrder(order);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.mboundView1.setViewmodel(viewmodel);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView1.setMachine(machine);
    }
    // Runs the child's bindings within this pass, after the setters above have marked its dirty
    // bits.
    executeBindingsOn(mboundView1);
  }

  /**
   * No fields are observed, so this never triggers a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): order
      flag 2 (0x4L): machine
      flag 3 (0x8L): null
  flag mapping end*/
}
