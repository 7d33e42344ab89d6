/*
 * Maps data-binding layout resource ids and view tags to the generated binding classes for eleven
 * layouts. A caller's layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local code. The root view's tag then picks the concrete binding class. getLayoutId goes the
 * other way, from a tag to a resource id, and convertBrIdToString turns a numeric binding variable
 * id into its name. All tables are static and filled once when the class loads, and
 * collectDependencies adds one further mapper from the base adapters library.
 */
package com.weldaZa;

import android.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Codes start at 1, and getDataBinder treats 0, which SparseIntArray.get returns for a missing
   * key, as an unknown layout; each code must stay positive and unique.
   */
  private static final int LAYOUT_FRAGMENTGOODIESITEM = 1;

  private static final int LAYOUT_FRAGMENTMAINMENU = 2;

  private static final int LAYOUT_FRAGMENTRECEIPTDEPOSIT = 3;

  private static final int LAYOUT_FRAGMENTRECEIPTORDER = 4;

  private static final int LAYOUT_GIFT = 5;

  private static final int LAYOUT_GOODIESITEM = 6;

  private static final int LAYOUT_MACHINEITEM = 7;

  private static final int LAYOUT_RECEIPTDEPOSITLAYOUT = 8;

  private static final int LAYOUT_RECEIPTORDERLAYOUT = 9;

  private static final int LAYOUT_RECIEPTDIALOG = 10;

  private static final int LAYOUT_STAR = 11;

  /**
   * Maps R.layout resource ids to the local codes above; the capacity of 11 matches the entries
   * put in the static block below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(11);

  static {
    // A layout registered here also needs a case in getDataBinder and a tag in
    // InnerLayoutIdLookup, otherwise it is recognised but getDataBinder falls through to return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goodies_item, LAYOUT_FRAGMENTGOODIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainmenu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_deposit, LAYOUT_FRAGMENTRECEIPTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_order, LAYOUT_FRAGMENTRECEIPTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift, LAYOUT_GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goodies_item, LAYOUT_GOODIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_item, LAYOUT_MACHINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_deposit_layout, LAYOUT_RECEIPTDEPOSITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_order_layout, LAYOUT_RECEIPTORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reciept_dialog, LAYOUT_RECIEPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star, LAYOUT_STAR);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null, a known one
   * requires a non-null tag on the view, and the tag must equal the expected string exactly or an
   * IllegalArgumentException naming the received tag is thrown.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example R.layout.star yields 11, while any id not registered yields 0 and skips straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout with an untagged view fails with
      // RuntimeException instead of the invalid-tag message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTGOODIESITEM: {
          if("layout/fragment_goodies_item_0".equals(tag)) {
            return new com.weldaZa.databinding.FragmentGoodiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goodies_item is invalid. Received: " + tag);
        }
        // fragment_mainmenu has two variants: the tag from the h700dp resource qualifier, tested
        // first, selects the H700dp binding, and the plain layout tag selects the default one.
        case LAYOUT_FRAGMENTMAINMENU: {
          if("layout-h700dp/fragment_mainmenu_0".equals(tag)) {
            return new com.weldaZa.databinding.FragmentMainmenuBindingH700dpImpl(component, view);
          }
          if("layout/fragment_mainmenu_0".equals(tag)) {
            return new com.weldaZa.databinding.FragmentMainmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mainmenu is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRECEIPTDEPOSIT: {
          if("layout/fragment_receipt_deposit_0".equals(tag)) {
            return new com.weldaZa.databinding.FragmentReceiptDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_deposit is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRECEIPTORDER: {
          if("layout/fragment_receipt_order_0".equals(tag)) {
            return new com.weldaZa.databinding.FragmentReceiptOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_order is invalid. Received: " + tag);
        }
        case LAYOUT_GIFT: {
          if("layout/gift_0".equals(tag)) {
            return new com.weldaZa.databinding.GiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift is invalid. Received: " + tag);
        }
        case LAYOUT_GOODIESITEM: {
          if("layout/goodies_item_0".equals(tag)) {
            return new com.weldaZa.databinding.GoodiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goodies_item is invalid. Received: " + tag);
        }
        case LAYOUT_MACHINEITEM: {
          if("layout/machine_item_0".equals(tag)) {
            return new com.weldaZa.databinding.MachineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machine_item is invalid. Received: " + tag);
        }
        case LAYOUT_RECEIPTDEPOSITLAYOUT: {
          if("layout/receipt_deposit_layout_0".equals(tag)) {
            return new com.weldaZa.databinding.ReceiptDepositLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_deposit_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RECEIPTORDERLAYOUT: {
          if("layout/receipt_order_layout_0".equals(tag)) {
            return new com.weldaZa.databinding.ReceiptOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_order_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RECIEPTDIALOG: {
          if("layout/reciept_dialog_0".equals(tag)) {
            return new com.weldaZa.databinding.RecieptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reciept_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_STAR: {
          if("layout/star_0".equals(tag)) {
            return new com.weldaZa.databinding.StarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for star is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array and for unknown layouts; for a
   * known layout it only demands a tag on views[0] and then still returns null, since no case here
   * builds a binding.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id; both a null tag and an unregistered tag
   * give 0, and the default and h700dp tags map to the same fragment_mainmenu id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so unknown ids return null, while for
    // example 5 gives "voucher".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static class InnerBrLookup {
    /**
     * Binding variable names keyed by numeric id 0 through 9; "viewmodel" at 1 and "viewModel" at
     * 8 are separate entries.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(2, "star");
      sKeys.put(3, "activitylog");
      sKeys.put(4, "machine");
      sKeys.put(5, "voucher");
      sKeys.put(6, "skin");
      sKeys.put(7, "isGift");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "order");
    }

    private InnerBrLookup() {}
  }

  static class InnerLayoutIdLookup {
    /**
     * Tag strings to layout resource ids, with twelve keys for eleven layouts because
     * fragment_mainmenu has two tags; these strings must stay identical to the ones compared in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_goodies_item_0", com.weldaZa.R.layout.fragment_goodies_item);
      sKeys.put("layout-h700dp/fragment_mainmenu_0", com.weldaZa.R.layout.fragment_mainmenu);
      sKeys.put("layout/fragment_mainmenu_0", com.weldaZa.R.layout.fragment_mainmenu);
      sKeys.put("layout/fragment_receipt_deposit_0", com.weldaZa.R.layout.fragment_receipt_deposit);
      sKeys.put("layout/fragment_receipt_order_0", com.weldaZa.R.layout.fragment_receipt_order);
      sKeys.put("layout/gift_0", com.weldaZa.R.layout.gift);
      sKeys.put("layout/goodies_item_0", com.weldaZa.R.layout.goodies_item);
      sKeys.put("layout/machine_item_0", com.weldaZa.R.layout.machine_item);
      sKeys.put("layout/receipt_deposit_layout_0", com.weldaZa.R.layout.receipt_deposit_layout);
      sKeys.put("layout/receipt_order_layout_0", com.weldaZa.R.layout.receipt_order_layout);
      sKeys.put("layout/reciept_dialog_0", com.weldaZa.R.layout.reciept_dialog);
      sKeys.put("layout/star_0", com.weldaZa.R.layout.star);
    }

    private InnerLayoutIdLookup() {}
  }
}
