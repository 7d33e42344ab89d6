/*
 * Binds the receipt order layout's views to three inputs (an Order, a MainMenuViewModel and a
 * Machine) through static adapter methods on BindableAdapterOrder. Construction maps 52 view
 * slots, casts them into the superclass fields, clears binding tags and schedules a full bind.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under a lock, derives texts and flags from the order, and updates only
 * the view groups whose inputs changed. The bit layout listed at the end of the class is the
 * contract between the setters and that pass.
 */
package com.weldaZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldaZa.R;

/**
 * The view and variable fields live in the superclass; this class supplies the slot mapping and
 * the binding logic.
 */
public class ReceiptOrderLayoutBindingImpl extends ReceiptOrderLayoutBinding {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to their slots in the bindings array. Slots 27 to 51 are found by ID, while
     * slots 0 to 26 are not in this map and are found through binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_punchcard, 27);
        sViewsWithIds.put(R.id.first_divider, 28);
        sViewsWithIds.put(R.id.machine_details_title, 29);
        sViewsWithIds.put(R.id.location_title, 30);
        sViewsWithIds.put(R.id.second_divider, 31);
        sViewsWithIds.put(R.id.payment_method_title, 32);
        sViewsWithIds.put(R.id.payment_number_title, 33);
        sViewsWithIds.put(R.id.third_divider, 34);
        sViewsWithIds.put(R.id.date_title, 35);
        sViewsWithIds.put(R.id.time_title, 36);
        sViewsWithIds.put(R.id.fourth_divider, 37);
        sViewsWithIds.put(R.id.purchase_number_title, 38);
        sViewsWithIds.put(R.id.fifth_divider, 39);
        sViewsWithIds.put(R.id.free_transaction_layout, 40);
        sViewsWithIds.put(R.id.icon_background, 41);
        sViewsWithIds.put(R.id.free_transaction_icon, 42);
        sViewsWithIds.put(R.id.free_transaction_text, 43);
        sViewsWithIds.put(R.id.cl_bottom_of_receipt, 44);
        sViewsWithIds.put(R.id.bottom_divider, 45);
        sViewsWithIds.put(R.id.iv_feedback_icon, 46);
        sViewsWithIds.put(R.id.tv_feedback, 47);
        sViewsWithIds.put(R.id.btn_close, 48);
        sViewsWithIds.put(R.id.cl_visa_animation, 49);
        sViewsWithIds.put(R.id.receipt_sensory_branding_view, 50);
        sViewsWithIds.put(R.id.bottom_view_for_padding, 51);
    }

    public ReceiptOrderLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the total slot count, one past the highest index 51 in the ID map. mapBindings
        // walks root once and fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ReceiptOrderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly, and each cast picks the
        // slot for that field; a slot holding a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[51]
            , (android.widget.Button) bindings[48]
            , (android.support.constraint.ConstraintLayout) bindings[44]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.support.constraint.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[46]
            , (pl.droidsonroids.gif.GifImageView) bindings[24]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.pelvinex.SensoryBrandingView) bindings[50]
            , (com.weldaZa.StarRecyclerView) bindings[4]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the binding tags that were used to find the tagged views, leaving each view's tag
        // free once mapping is done.
        this.dateInput.setTag(null);
        this.itemBackground.setTag(null);
        this.ivNotCampaignIcon.setTag(null);
        this.ivPaymentMethod.setTag(null);
        this.ivTypeMashine.setTag(null);
        this.locationInput.setTag(null);
        this.machineDetailsInput.setTag(null);
        this.notCampaignFirstTextTitle.setTag(null);
        this.notCampaignLayout.setTag(null);
        this.notCampaignSecondTextTitle.setTag(null);
        this.operatorIcon.setTag(null);
        this.paymentMethodInput.setTag(null);
        this.paymentNumberInput.setTag(null);
        this.priceInput.setTag(null);
        this.priceTitle.setTag(null);
        this.productInput.setTag(null);
        this.productTitle.setTag(null);
        this.punchcardTitleOrder.setTag(null);
        this.quantityInput.setTag(null);
        this.quantityTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.sixthDivider.setTag(null);
        this.starsBackground.setTag(null);
        this.timeInput.setTag(null);
        this.totalPriceInfoInput.setTag(null);
        this.totalPriceTitle.setTag(null);
        this.transactionIdInput.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first executeBindings, so every view group is
        // filled once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x8 alone is enough because every mask tested in
        // executeBindings (0xb, 0xa, 0xc) includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // that pass are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter: 1 is the view model, 9 the order and 4
     * the machine, the same ids the setters pass to notifyPropertyChanged. An unknown id returns
     * false and changes nothing; a value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((com.weldaZa.mainmenu.MainMenuViewModel) variable);
        }
        else if (9 == variableId) {
            setOrder((com.weldaZa.creditcardinfo.model.Order) variable);
        }
        else if (4 == variableId) {
            setMachine((com.weldaZa.machines.model.Machine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; executeBindings then passes a null payment method list to the
     * payment image adapter.
     */
    @Override
    public void setViewmodel(@Nullable com.weldaZa.mainmenu.MainMenuViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds both the 0xa and 0xb groups, so a new order refreshes nearly every view,
     * including the payment method image.
     */
    @Override
    public void setOrder(@Nullable com.weldaZa.creditcardinfo.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is read only by the 0xc group, so a new machine updates just the campaign image on
     * operatorIcon.
     */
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // inputs, even if a setter replaces a field meanwhile.
        com.weldaZa.mainmenu.MainMenuViewModel viewmodel = mViewmodel;
        com.weldaZa.creditcardinfo.model.Order order = mOrder;
        com.weldaZa.machines.model.Machine machine = mMachine;
        // Every derived value starts as null, 0 or false, and the views receive that value when
        // the input that would fill it is absent.
        java.util.List<com.weldaZa.paymentmethods.model.PaymentMethod> viewmodelExistingPaymentMethod = null;
        java.util.List<com.weldaZa.creditcardinfo.model.OrderItem> orderOrderItems = null;
        java.lang.String orderId = null;
        java.lang.String orderCreatedUTC = null;
        com.weldaZa.creditcardinfo.model.Order.OrderStatus orderOrderStatus = null;
        com.weldaZa.creditcardinfo.model.DataFields orderDataFields = null;
        java.lang.String machineType = null;
        int orderOrderItemsSize = 0;
        boolean orderDataFieldsNotNull = false;
        boolean orderOrderItemsSizeGreaterThan0 = false;
        boolean machineTypeNotNull = false;
        com.weldaZa.creditcardinfo.model.Order adapterOrder = null;
        java.lang.String machineTypeForIcon = null;
        com.weldaZa.creditcardinfo.model.OrderItem orderOrderItemsI0 = null;
        java.lang.String orderOrderItemsI0Quantity = null;
        java.lang.String orderOrderItemsI0Name = null;
        java.lang.String quantityText = null;
        java.lang.String productText = null;

        // Mask 0xb covers the view model, the order and the invalidate bit, because the payment
        // image adapter needs this list together with the order.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.existingPaymentMethod
                    viewmodelExistingPaymentMethod = viewmodel.getExistingPaymentMethod();
                }
        }
        // Mask 0xa covers the order and the invalidate bit. With a null order every read below is
        // skipped, so the size stays 0 and all three flags stay false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (order != null) {
                    // read order.orderItems
                    orderOrderItems = order.getOrderItems();
                    // read order.id
                    orderId = order.getId();
                    // read order.orderStatus
                    orderOrderStatus = order.getOrderStatus();
                    // read order.dataFields
                    orderDataFields = order.getDataFields();
                    // read order.createdUTC
                    orderCreatedUTC = order.getCreatedUTC();
                }


                // read order.orderItems != null ? order.orderItems.size() : 0
                orderOrderItemsSize = (orderOrderItems) != (null) ? orderOrderItems.size() : 0;


                // machineType is read only through a non-null dataFields, so it stays null when
                // either the order or its dataFields is missing.
                if (orderDataFields != null) {
                    // read order.dataFields.machineType
                    machineType = orderDataFields.getMachineType();
                }


                // read order.dataFields != null
                orderDataFieldsNotNull = (orderDataFields) != (null);
                // read order.orderItems.size() > 0
                orderOrderItemsSizeGreaterThan0 = (orderOrderItemsSize) > (0);
                // read order.dataFields.machineType != null
                machineTypeNotNull = (machineType) != (null);
            // Records which side of each condition was taken as extra bits in the local copy only.
            // Later blocks test these bits to decide which reads to perform.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderDataFieldsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // A non-empty item list sets 0x200 and 0x800, which request the quantity and name
                // of the first item. An empty or missing list sets 0x100 and 0x400 instead.
                if(orderOrderItemsSizeGreaterThan0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(machineTypeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The list adapter gets the order only when its dataFields exist. For example, an order
        // whose dataFields is null makes setAdapter receive null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read order.dataFields != null ? order : null
                adapterOrder = ((orderDataFieldsNotNull) ? (order) : (null));
                // read order.dataFields.machineType != null ? order.dataFields.machineType : null
                machineTypeForIcon = ((machineTypeNotNull) ? (machineType) : (null));
        }
        // 0x200 and 0x800 are set only when the item list has at least one entry, which keeps
        // get(0) below in range; an empty list never reaches it.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (orderOrderItems != null) {
                    // read order.orderItems.get(0)
                    orderOrderItemsI0 = orderOrderItems.get(0);
                }


                // safeUnbox turns a null first item into its default primitive value before
                // String.valueOf, so a null entry at index 0 still yields a string rather than
                // throwing.
                if ((dirtyFlags & 0x200L) != 0) {

                        // read String.valueOf(order.orderItems.get(0).quantity)
                        orderOrderItemsI0Quantity = java.lang.String.valueOf(safeUnbox(((orderOrderItemsI0) != (null)) ? (orderOrderItemsI0.getQuantity()) : (null)));
                }
                if ((dirtyFlags & 0x800L) != 0) {

                        if (orderOrderItemsI0 != null) {
                            // read order.orderItems.get(0).name
                            orderOrderItemsI0Name = orderOrderItemsI0.getName();
                        }
                }
        }
        // With no items both texts become a single space. For example, a first item with quantity
        // 3 and name Tea shows "3" and "Tea", while an empty list shows " " in both fields.
        if ((dirtyFlags & 0xaL) != 0) {

                // read order.orderItems.size() > 0 ? String.valueOf(order.orderItems.get(0).quantity) : " "
                quantityText = ((orderOrderItemsSizeGreaterThan0) ? (orderOrderItemsI0Quantity) : (" "));
                // read order.orderItems.size() > 0 ? order.orderItems.get(0).name : " "
                productText = ((orderOrderItemsSizeGreaterThan0) ? (orderOrderItemsI0Name) : (" "));
        }
        // Applies every order-driven update. Each adapter receives the whole order or one derived
        // part, and several views get both a content call and a visibility call keyed on the order
        // status.
        if ((dirtyFlags & 0xaL) != 0) {

            com.weldaZa.BindableAdapterOrder.textForDate(this.dateInput, orderCreatedUTC);
            com.weldaZa.BindableAdapterOrder.setImageNotCampaing(this.ivNotCampaignIcon, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.imageTypeForMachine(this.ivTypeMashine, machineTypeForIcon);
            com.weldaZa.BindableAdapterOrder.textForLocation(this.locationInput, order);
            com.weldaZa.BindableAdapterOrder.textForMachineNumber(this.machineDetailsInput, order);
            com.weldaZa.BindableAdapterOrder.notCampaingFirstText(this.notCampaignFirstTextTitle, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.seVisibilityLayout(this.notCampaignLayout, order);
            com.weldaZa.BindableAdapterOrder.notCampaingSecondText(this.notCampaignSecondTextTitle, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.setGoneVisibilityPaymentMethodForNotCampaign(this.operatorIcon, order);
            com.weldaZa.BindableAdapterOrder.setPaymentMethodText(this.paymentMethodInput, order);
            com.weldaZa.BindableAdapterOrder.setPaymentNumber(this.paymentNumberInput, order);
            com.weldaZa.BindableAdapterOrder.textForPrice(this.priceInput, order);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.priceInput, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.priceTitle, orderOrderStatus);
            // Uses the library text adapter with the precomputed productText, so the single-space
            // placeholder reaches the view as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productInput, productText);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.productInput, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.productTitle, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.setGoneVisibilityPaymentMethodForNotCampaign(this.punchcardTitleOrder, order);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, quantityText);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.quantityInput, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.quantityTitle, orderOrderStatus);
            // recyclerView gets its adapter from adapterOrder, which may be null, and then a
            // visibility call with the full order.
            com.weldaZa.BindableAdapterOrder.setAdapter(this.recyclerView, adapterOrder);
            com.weldaZa.BindableAdapterOrder.setGoneVisibilityPaymentMethodForNotCampaign(this.recyclerView, order);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.sixthDivider, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.setGoneVisibilityPaymentMethodForNotCampaign(this.starsBackground, order);
            com.weldaZa.BindableAdapterOrder.textForTime(this.timeInput, orderCreatedUTC);
            com.weldaZa.BindableAdapterOrder.textForTotalPrice(this.totalPriceInfoInput, order);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.totalPriceInfoInput, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.viewVisibility(this.totalPriceTitle, orderOrderStatus);
            com.weldaZa.BindableAdapterOrder.textForTransactionIdString(this.transactionIdInput, orderId);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Reruns when either the order or the view model changes; a null view model supplies a
            // null list.
            com.weldaZa.BindableAdapterOrder.setPaymentMethodImage(this.ivPaymentMethod, order, viewmodelExistingPaymentMethod);
        }
        // operatorIcon is set in two groups: its visibility follows the order above and its image
        // follows the machine here. Changing only the machine leaves its visibility as last set.
        if ((dirtyFlags & 0xcL) != 0) {

            com.weldaZa.BindableAdapterOrder.setCampaignImage(this.operatorIcon, machine);
        }
    }

    /**
     * Always returns false. Nothing in this class registers observable fields, so changes made
     * inside the order, machine or view model reach the views only when a setter is called again.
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
