/*
 * Runs the main menu screen, where a wheel dial turned to 0, 90, 180 or 270 degrees picks one of
 * four payment slots, and where the machine, amount and pay controls live. The fragment keeps
 * almost no business state of its own. It observes many data sources on MainMenuViewModel and
 * turns each value into view changes, and it passes every click back to the view model, which
 * answers through those same observers, for example with a navigator state that opens another
 * activity. Purchase progress comes in as Order values and drives managePurchaseProcess, which
 * moves the screen between a normal state and a locked, animated purchase state; a status receiver
 * built with the view model is registered in onStart and removed in onStop. Results from the
 * machine, amount and PayPal screens come back through onActivityResult, keyed by request codes
 * 101, 105 and 2.
 */
package com.weldaZa.mainmenu;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.weldaZa.PaymentType;
import com.weldaZa.R;
import com.weldaZa.amount.AmountActivity;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.databinding.FragmentMainmenuBinding;
import com.weldaZa.db.model.Account;
import com.weldaZa.db.model.AccountModel;
import com.weldaZa.dialog.StayInTouchDialog;
import com.weldaZa.dialog.StayInTouchDialogCallback;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.model.PaymentMethodForMainMenu;
import com.weldaZa.model.PurchaseRequest;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;
import com.weldaZa.payservice.PayService;
import com.weldaZa.payservice.PurchaseState;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;
import com.weldaZa.receivers.PayStatusBroadcastReceiver;
import com.weldaZa.settings.SettingsActivity;
import com.weldaZa.skins.SkinType;
import com.weldaZa.skins.SkinView;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.AnimationFactory;
import com.weldaZa.utils.AnimatorUtils;
import com.weldaZa.utils.ChoiceCardImage;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.GetMachineType;
import com.weldaZa.utils.NavigatorStates;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.UpdateWidget;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the dial animation callback, so onAnimationEnd can forward a navigator state once a
 * rotation finishes, and as the click listener for every bound button through onViewClick.
 */
public class MainMenuFragment extends BaseFragment<MainMenuViewModel> implements AnimatorUtils.AnimationCallback, CustomOnClickListener {

    private static final String TAG = MainMenuFragment.class.getSimpleName();
    /**
     * Static, so its value is shared by every instance of this fragment and outlives a recreated
     * fragment in the same process. When true, the next AUTHORIZED_FROM_APP state locks the screen
     * once and sets it to false. COMPLETED, FREE_TRANSACTION, STATE_CARD_NOT_ALLOWED and CANCELLED
     * set it back to true.
     */
    private static boolean isPayServiceRunning = true;

    @BindView(R.id.iv_wheel_dialer)
    ImageView mIvWheelDialer;

    @BindView(R.id.iv_wheel_title)
    ImageView mIvWheelTitle;

    @BindView(R.id.iv_gif_animation)
    ImageView mIvGifAnimation;

    @BindView(R.id.ib_voucher)
    ImageButton mIbVoucherSelectors;

    /**
     * Button for the slot the dial reaches at 270 degrees. Its image follows the first payment
     * method's type, so it may show any card type, not only the one its id suggests.
     */
    @BindView(R.id.ib_visa_card)
    ImageButton mIbFirstPaymentMethod;

    /**
     * Button for the slot at 0 degrees. Its image follows the second payment method in the same
     * way the first button follows the first.
     */
    @BindView(R.id.ib_paypal)
    ImageButton mIbSecondPaymentMethod;

    @BindView(R.id.ib_monyx_card)
    ImageButton mIbMonyxCard;

    @BindView(R.id.ib_machine)
    ImageButton mIbMachine;

    @BindView(R.id.btn_amount)
    ImageButton mBtnAmount;

    @BindView(R.id.iv_mainmenu_settings)
    ImageView mIvMainmenuSettings;

    @BindView(R.id.iv_mainmenu_wallet)
    ImageView mIvMainmenuWallet;

    @BindView(R.id.amount_icon)
    ImageView mIvAmountIcon;

    @BindView(R.id.iv_machine_icon)
    ImageView mIvMachineIcon;

    @BindView(R.id.iv_wheel_btn)
    ImageView mIvWheelBtn;

    @BindView(R.id.tv_amount_text)
    TextView mTvAmount;

    @BindView(R.id.amount_symbol)
    TextView mTvAmountSymbol;

    @BindView(R.id.tv_machine)
    TextView mTvMachine;

    @BindView(R.id.tv_balance_amount)
    TextView mTvBalanceAmount;

    @BindView(R.id.tv_wheel_desc)
    TextView mTvWheelDesc;

    /**
     * The four cancel buttons below all run the same cancel-order branch in onViewClick.
     */
    @BindView(R.id.ib_cancel_visa)
    ImageButton mIbCancelTopCard;

    @BindView(R.id.ib_cancel_paypal)
    ImageButton mIbCancelBottomCard;

    @BindView(R.id.ib_cancel_monyx)
    ImageButton mIbCancelMonyx;

    @BindView(R.id.ib_cancel_voucher)
    ImageButton mIbCancelVoucher;

    /**
     * Each card button sits in a ViewFlipper that is flipped LEFT_RIGHT to show the card's
     * purchase face and flipped again to return.
     */
    @BindView(R.id.vf_monyx_card)
    ViewFlipper mVfMonyxCard;

    @BindView(R.id.vf_visa_card)
    ViewFlipper mVfFirstCard;

    @BindView(R.id.vf_paypal)
    ViewFlipper mVfSecondCard;

    @BindView(R.id.vf_voucher_card)
    ViewFlipper mVfVoucherCard;

    /**
     * Holds the fade-out animators of the unselected cards for the current purchase only.
     * handlePaymentMethodAnimations rebuilds it and cancelAnimations stops whatever it holds.
     */
    private List<ViewPropertyAnimator> animations = new ArrayList<>();
    private SkinView mSkinView;
    /**
     * True while the selected card's flipper is assumed to show its purchase face.
     * handlePaymentMethodAnimations sets it, while handleAuthorized and flipView clear it. Later
     * calls read it to decide whether a flip back is needed.
     */
    private boolean mIsFlipped;
    private PayStatusBroadcastReceiver mPayStatusBroadcast;
    private NavigationListener mListener;
    private FragmentMainmenuBinding fragmentMainMenuBinding;
    private Unbinder mUnbind;
    /**
     * Set by the START, AUTHORIZED and AUTHORIZED_FROM_APP states. COMPLETED shows the receipt
     * only when it is true and then clears it, so each purchase this instance saw start produces
     * at most one receipt.
     */
    private boolean isShowOrder;
    private FusedLocationProviderClient mFusedLocationClient;
    private StayInTouchDialog mStayInTouchDialog;
    private boolean mShowStayInTouch = false;

    @Override
    public Class<MainMenuViewModel> getViewModel() {
        return MainMenuViewModel.class;
    }

    @Override
    public void removeObservers() {
        // Detaches only these three sources. The other observers added in bindToViewModel stay
        // tied to this fragment's lifecycle.
        mViewModel.getRequestStartPurchase().removeObservers(this);
        mViewModel.getPayStatusData().removeObservers(this);
        mViewModel.getNavigatorMediator().removeObservers(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no context, neither the location client nor the dialog is created. getLastLocation
        // checks the client for null.
        Context context = getContext();
        if (context != null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            // The dialog is only built here. The account observer shows it later, when the server
            // has no marketing answer on record.
            mStayInTouchDialog = AlertDialogUtils.showStayInTouchDialog(requireActivity(), new StayInTouchDialogCallback() {
                @Override
                public void onApproved(boolean isApproved) {
                    // Either answer is stored through the view model and closes the dialog.
                    // Cancelling is stored as a refusal.
                    mViewModel.editMarketingConfirmation(isApproved);
                    mStayInTouchDialog.dismiss();
                }

                @Override
                public void onCanceled() {
                    mViewModel.editMarketingConfirmation(false);
                    mStayInTouchDialog.dismiss();
                }
            });
        }
    }

    /**
     * Sets no arguments, so the from_tutorial flag read in onCreateView stays false.
     */
    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param showStayInTouch whether the fragment is opened from the tutorial
     * @return A new instance of fragment MainMenuFragment.
     */
    public static MainMenuFragment newInstance(boolean showStayInTouch) {
        MainMenuFragment fragment = new MainMenuFragment();
        Bundle args = new Bundle();
        // onCreateView reads this key back and defaults it to false.
        args.putBoolean("from_tutorial", showStayInTouch);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through data binding and ButterKnife binds to the same root, so
        // the binding variables and the @BindView fields point into one view tree. mUnbind keeps
        // the ButterKnife handle.
        fragmentMainMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_mainmenu, container, false);
        mUnbind = ButterKnife.bind(this, fragmentMainMenuBinding.getRoot());

        // Every listener is this fragment, so all clicks meet in onViewClick and are told apart by
        // view id.
        mIvMainmenuSettings.setOnClickListener(this);
        mIvMainmenuWallet.setOnClickListener(this);
        mIbMachine.setOnClickListener(this);
        mBtnAmount.setOnClickListener(this);
        mIvWheelBtn.setOnClickListener(this);
        mIbVoucherSelectors.setOnClickListener(this);
        mIbFirstPaymentMethod.setOnClickListener(this);
        mIbSecondPaymentMethod.setOnClickListener(this);
        mIbMonyxCard.setOnClickListener(this);
        mIbCancelBottomCard.setOnClickListener(this);
        mIbCancelMonyx.setOnClickListener(this);
        mIbCancelVoucher.setOnClickListener(this);
        mIbCancelTopCard.setOnClickListener(this);


        // Asks the view model to load the last chosen machine before the binding is filled, so the
        // machine observer can later set the icon and any pending payment.
        mViewModel.setLastMachineRequest();

        fragmentMainMenuBinding.setViewModel(mViewModel);
        fragmentMainMenuBinding.setMachine(mViewModel.getMachine());
        // Starts with the default skin. The skin observer replaces it once a skin arrives.
        fragmentMainMenuBinding.setSkin(mViewModel.getDefaultSkinView());
        // Arguments are absent when the no-argument factory is used, which leaves the flag false.
        if (getArguments() != null) {
            if (getArguments().getBoolean("from_tutorial", false)) {
                mShowStayInTouch = true;
            }
        }

        return fragmentMainMenuBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers must be attached before the rotation starts, so that dial and selection
        // changes from the view model reach the views.
        bindToViewModel();
        // Turns the dial from the current selection's degrees to 90, the slot the selection
        // observer treats as the Monyx card. No callback or navigator state is passed, so no
        // screen opens afterwards.
        AnimatorUtils.startRotationAnimation(mIvWheelDialer, mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees(), 90, null, null);
        getLastLocation();
    }

    /**
     * Does nothing unless fine or coarse location permission is already granted. It never asks for
     * permission. A failed or empty lookup saves nothing, so whatever location the view model
     * already holds stays in use.
     */
    private void getLastLocation() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mFusedLocationClient != null) {
            // The listener is scoped to the activity, so the Tasks API drops it when the activity
            // stops and no result arrives afterwards.
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(requireActivity(), task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            mViewModel.saveLastLocation(task.getResult());
                        } else {
                            task.getException();
                        }
                    });
        }
    }

    private void bindToViewModel() {
        // A null skin falls back to the view model's default, so mSkinView is non-null after the
        // first value. setGifAnimation still checks for null before that.
        mViewModel.getSkinResponseDataMediator().observe(this, skinView -> {
            if (skinView == null) {
                mSkinView = mViewModel.getDefaultSkinView();
            } else {
                mSkinView = skinView;
            }
            fragmentMainMenuBinding.setSkin(mSkinView);
        });

        // Each non-null purchase request starts the payment service with it. Null values are
        // skipped.
        mViewModel.getRequestStartPurchase().observe(this, purchaseRequest -> {
            if (purchaseRequest == null) {
                return;
            }
            startPayService(purchaseRequest);
        });

        // Null orders are logged and skipped. Every other order goes through
        // managePurchaseProcess.
        mViewModel.getPayStatusData().observe(this, order -> {
            Log.d(TAG, "onChanged: orderStatus: " + order);
            if (order == null) {
                return;
            }
            managePurchaseProcess(order);
        });

        // Only SUCCESS and ERROR show a dialog. The error dialog shows the resource's own message.
        mViewModel.getPaypalAuthorizationResponseDataMediator().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Success), getString(R.string.paypal_added_to_account), DialogType.SUCCESS, false, true, null);
                    break;

                case LOADING:
                    break;

                case ERROR:
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), resource.message, DialogType.ERROR, false, true, null);
                    break;
                case EMPTY:
                    break;
            }
        });

        // SUCCESS refreshes the home-screen widgets first. It then shows the marketing dialog only
        // when the account exists, its marketing answer is null and the view model has no
        // stay-in-touch value either.
        mViewModel.getAccountResponseMediator().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    UpdateWidget.updateWidgets(requireContext());
                    if (resource.data != null && resource.data.getAccount() != null
                            && resource.data.getAccount().isMarketingConfirmation() == null && mViewModel.isStayInTouch() == null) {
                        mStayInTouchDialog.show();
                    }
                    // Runs once per view model state. After the listener call the shown flag is
                    // set, so later SUCCESS values skip this block unless the view model resets
                    // the flag.
                    if (!mViewModel.getDontShowAgainEolScreen() && !mViewModel.isIsShowEol()) {
                        mListener.onNext(123123);
                        mViewModel.setIsShowEol(true);
                    }
                    break;
                case LOADING:
                    break;
                case ERROR:
                    // A message equal, ignoring case, to the update-app-version text opens the
                    // fragment_eol layout and skips the rest. Any other message first resets the
                    // labels if logged out and reloads the last machine.
                    if (resource.message != null) {
                        if (resource.message.equalsIgnoreCase(getString(R.string.update_app_version))) {
                            mListener.onNext(R.layout.fragment_eol);
                            break;
                        }
                        checkForLoginStatus();
                        checkLastMachineNumber();
                        // An exact unauthorized match, or a message containing the missing-account
                        // text, shows the session-expired dialog. A message containing "suspended
                        // account" in any case shows the suspended dialog. Any other message shows
                        // no dialog at all.
                        if (resource.message.equals(getString(R.string.unauthorized)) || resource.message.contains(getString(R.string.not_found_account_id))) {
                            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.session_token_expired), DialogType.ERROR, false, true, null);
                        } else if (resource.message.toLowerCase().contains("suspended account")) {
                            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.account_suspended), DialogType.ERROR, false, true, null);
                        }
                    } else {
                        AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.bad_request), DialogType.ERROR, false, true, null);
                    }

                    break;
                case EMPTY:
                    break;
            }
        });

        // Only currency errors reach the user. The other statuses change nothing.
        mViewModel.currencyResponseMediator.observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    break;
                case LOADING:
                    break;
                case ERROR:
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), resource.message, DialogType.ERROR, false, true, null);
                    break;
                case EMPTY:
                    break;
            }
        });

        // Prepaid card loading is likewise silent except for errors.
        mViewModel.getPrepaidCardsResponseMediator().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    break;
                case LOADING:
                    break;
                case ERROR:
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), resource.message, DialogType.ERROR, false, true, null);

                    break;
                case EMPTY:
                    break;
            }
        });

        // Maps the dial degrees to a slot: 0 is the second card, 90 the Monyx card, 180 the
        // voucher and 270 the first card. For a degree of 90 with the user logged in, the Monyx
        // button is selected and the dial turns from getStartDegrees to 90.
        mViewModel.getCurrentSelectedViewPaymentMethodData().observe(this, paymentMethod -> {
            if (paymentMethod == null) {
                return;
            }
            switch (paymentMethod.getDegrees()) {
                case 0:
                    setSecondCardSelected();
                    AnimatorUtils.startRotationAnimation(mIvWheelDialer, paymentMethod.getStartDegrees(), 0, null, null);
                    break;
                // While logged out, the dial still turns to 90 but no button is marked selected.
                case 90://monyx card

                    //only mark the monyx card as selected when logged in
                    if (mViewModel.isLoggedIn()) {
                        setMonyxCardSelected();
                    }
                    AnimatorUtils.startRotationAnimation(mIvWheelDialer, paymentMethod.getStartDegrees(), 90, null, null);
                    break;
                case 180://voucher
                    setGoodiesCardSelected();
                    // Passing this fragment and MOVE_TO_GOODIES makes onAnimationEnd hand that
                    // state to the view model once the turn ends, which then opens the goodies
                    // screen through the navigator observer.
                    AnimatorUtils.startRotationAnimation(mIvWheelDialer, paymentMethod.getStartDegrees(), 180, MainMenuFragment.this, NavigatorStates.MOVE_TO_GOODIES);
                    break;

                case 270:
                    setFirstCardSelected();
                    AnimatorUtils.startRotationAnimation(mIvWheelDialer, paymentMethod.getStartDegrees(), 270, null, null);
                    break;
            }

            PaymentMethodForMainMenu paymentMethodForMainMenu = paymentMethod.getPaymentMethodForMainMenu();

            // While a payment is in progress the pay text is left alone, so the purchase text set
            // by managePurchaseProcess is not overwritten by a selection change.
            if (!mViewModel.isPayInProcess()) {
                setPayButtonView(paymentMethodForMainMenu);
            }
        });

        mViewModel.getFirstPaymentMediator().observe(this, new Observer<PaymentMethodForMainMenu>() {
            @Override
            public void onChanged(@Nullable PaymentMethodForMainMenu paymentMethodForMainMenu) {
                // The full branch runs only for an EXISTING method whose payment type is set. An
                // EXISTING method with a null type falls through to the last else and shows the
                // add-card image.
                if (paymentMethodForMainMenu != null && paymentMethodForMainMenu.getPaymentType() != null && paymentMethodForMainMenu.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.EXISTING) {
                    // The pay text is refreshed only when the dial sits on this slot (270), so an
                    // update for a hidden slot never replaces the shown label.
                    if (mViewModel.getLastDegree() == 270) {
                        setPayButtonView(paymentMethodForMainMenu);
                    }

                    switch (paymentMethodForMainMenu.getPaymentType()) {
                        case MONYX:
                            mIbFirstPaymentMethod.setImageResource(R.drawable.monyx_card_selector);
                            break;
                        case CREDIT_CARD:
                            // Any issuer name other than the Visa string gets the other card
                            // image. The early return skips the shared alpha reset after setting
                            // alpha to 1 itself.
                            if (paymentMethodForMainMenu.getCardIssuerName().equals(getString(R.string.Visa))) {
                                mIbFirstPaymentMethod.setImageResource(R.drawable.visa_button_template);
                            } else {
                                mIbFirstPaymentMethod.setImageResource(R.drawable.master_card_selector);
                            }
                            mIbFirstPaymentMethod.setAlpha(1f);
                            return;
                        case PAYPAL:
                            mIbFirstPaymentMethod.setImageResource(R.drawable.add_paypal_button_template);
                            break;
                        case PREPAID_CARD:
                            int result = 0;
                            Map<String, Integer> imagesMapCircle = ChoiceCardImage.getImagesMapCircle();
                            // Takes the image of the last operator id in the list that has an
                            // entry in the circle map. With ids 10 and 20 both mapped, the image
                            // for 20 wins. If none are mapped, result stays 0 and the add-prepaid
                            // image is used.
                            for (long i : paymentMethodForMainMenu.getFullTreeOperatorsField()) {
                                if (imagesMapCircle.get(String.valueOf(i)) != null) {
                                    result = imagesMapCircle.get(String.valueOf(i));
                                }
                            }
                            if (result == 0) {
                                result = R.drawable.add_prepaid_button_template;
                            }
                            mIbFirstPaymentMethod.setImageResource(result);
                            // A prepaid status of 2 shows the button at half opacity and returns,
                            // so the reset to full opacity below is skipped.
                            if (paymentMethodForMainMenu.getPrepaidStatus() == 2) {
                                mIbFirstPaymentMethod.setAlpha(0.5f);
                                return;
                            }
                            break;
                        // Payment types with no case here return without changing the image or the
                        // opacity.
                        default:
                            return;
                    }
                    mIbFirstPaymentMethod.setAlpha(1f);
                } else if (paymentMethodForMainMenu != null && paymentMethodForMainMenu.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL) {
                    mIbFirstPaymentMethod.setImageResource(R.drawable.paypal_mainmenu_selector);
                } else {
                    mIbFirstPaymentMethod.setImageResource(R.drawable.visa_plus_selector);
                }
            }
        });

        // Mirrors the first-payment observer for the slot at 0 degrees. One difference: an
        // EXISTING method with a null type returns without changing the image, instead of showing
        // the add-card image.
        mViewModel.getSecondPaymentMediator().observe(this, paymentMethodForMainMenu -> {
            if (paymentMethodForMainMenu != null && paymentMethodForMainMenu.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.EXISTING) {
                int result;
                if (paymentMethodForMainMenu.getPaymentType() == null) {
                    return;
                }

                if (mViewModel.getLastDegree() == 0) {
                    setPayButtonView(paymentMethodForMainMenu);
                }

                switch (paymentMethodForMainMenu.getPaymentType()) {
                    case MONYX:
                        mIbSecondPaymentMethod.setImageResource(R.drawable.monyx_card_selector);
                        break;
                    case CREDIT_CARD:
                        if (paymentMethodForMainMenu.getCardIssuerName().equals(getString(R.string.Visa))) {
                            mIbSecondPaymentMethod.setImageResource(R.drawable.visa_button_template);
                        } else {
                            mIbSecondPaymentMethod.setImageResource(R.drawable.master_card_selector);
                        }
                        mIbSecondPaymentMethod.setAlpha(1f);
                        return;
                    case PAYPAL:
                        mIbSecondPaymentMethod.setImageResource(R.drawable.add_paypal_button_template);
                        break;
                    case PREPAID_CARD:
                        result = 0;
                        Map<String, Integer> imagesMapCircle = ChoiceCardImage.getImagesMapCircle();
                        for (long i : paymentMethodForMainMenu.getFullTreeOperatorsField()) {
                            if (imagesMapCircle.get(String.valueOf(i)) != null) {
                                result = imagesMapCircle.get(String.valueOf(i));
                            }
                        }
                        if (result == 0) {
                            result = R.drawable.add_prepaid_button_template;
                        }
                        mIbSecondPaymentMethod.setImageResource(result);
                        if (paymentMethodForMainMenu.getPrepaidStatus() == 2) {
                            mIbSecondPaymentMethod.setAlpha(0.5f);
                            return;
                        }
                        break;
                    default:
                        return;
                }
                mIbSecondPaymentMethod.setAlpha(1f);
            } else if (paymentMethodForMainMenu != null && paymentMethodForMainMenu.getPaymentMethodViewType() == PaymentMethodForMainMenu.PaymentMethodViewType.ADD_PAYPAL) {
                mIbSecondPaymentMethod.setImageResource(R.drawable.paypal_mainmenu_selector);
            } else {
                mIbSecondPaymentMethod.setImageResource(R.drawable.visa_plus_selector);
            }
        });

        // Turns each navigator state into a screen change. Machines and amount are started for a
        // result with codes 101 and 105, which onActivityResult handles. States without a case are
        // ignored.
        mViewModel.getNavigatorMediator().observe(this, navigatorStates -> {

            if (navigatorStates == null) {
                return;
            }

            Log.d(TAG, "bindToViewModel: navigatorStates: " + navigatorStates);

            switch (navigatorStates) {
                case MOVE_TO_LOGIN:
                    startActivityWithTransition(LoginActivity.class, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    // After the login screen starts, the pending request is cleared through
                    // setEmptyRequest.
                    mViewModel.setEmptyRequest();
                    break;
                case MOVE_TO_MACHINES:
                    startActivityForResultWithTransition(MachinesActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, 101);
                    break;
                case MOVE_TO_SETTINGS:
                    startActivityWithTransition(SettingsActivity.class, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    break;
                case MOVE_TO_GOODIES:
                    startActivityWithTransition(GoodiesActivity.class, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    break;
                case MOVE_TO_AMOUNT:
                    startActivityForResultWithTransition(AmountActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, 105);
                    break;
                case MOVE_TO_PAYMENT_METHODS:
                    startActivityWithTransition(PaymentMethodsActivity.class, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    break;
                case MOVE_TO_ADD_PAYPAL:
                    openPaypalActivity();
                    break;
                case MOVE_TO_ADD_CREDIT_CARD:
                    startActivityWithTransition(CreditCardActivity.class, R.anim.slide_in_up, R.anim.slide_out_up);
                    break;
                case MOVE_TO_MONYX_INFO:
                    startActivityWithPaymentExtras(PrepaidCardInfoActivity.class, R.anim.slide_in_from_right, R.anim.slide_out_to_left, mViewModel.createMonyxPrepaidJson(), 2);
                    break;
                default:

            }
        });

        // Null amount text is ignored, so the label keeps its last value.
        mViewModel.getAmountTextData().observe(this, s -> {
            if (s == null) {
                return;
            }
            mTvAmount.setText(s);
        });

        mViewModel.getMachineTextData().observe(this, s -> mTvMachine.setText(s));

        // Without a machine or machine type the generic icon is shown. With a type, the icon
        // follows the type, and a payment the view model marked as pending starts here once: the
        // flag is cleared right after paySelected.
        mViewModel.getMachineResponseData().observe(this, machine -> {
            if (machine == null || machine.getMachineType() == null) {
                mIvMachineIcon.setImageResource(R.drawable.machinechosen_icons_machine);
            } else {
                mIvMachineIcon.setImageResource(GetMachineType.imageTypeForMachine(machine.getMachineType()));
                if (mViewModel.isNeedCreatePay()) {
                    getLastLocation();
                    mViewModel.paySelected();
                    mViewModel.setNeedCreatePay(false);
                }
            }
        });

        // A null value counts as disabled, so the pay controls stay off until the view model
        // explicitly enables them.
        mViewModel.getPayEnabledData().observe(this, isEnabled -> {
            if (isEnabled == null || !isEnabled) {
                disablePayButton();
            } else {
                enablePayButton();
            }
        });

        // No status of the marketing-confirmation result changes the view. Each branch only ends
        // the switch.
        mViewModel.getMarketingConfirmationResponseDataMediator().observe(this, new Observer<Resource<AccountModel>>() {
            @Override
            public void onChanged(@Nullable Resource<AccountModel> account) {

                if (account == null) {
                    return;
                }
                switch (account.status) {
                    case SUCCESS:
                        break;
                    case LOADING:
                        break;
                    case ERROR:
                        break;
                    case EMPTY:
                        break;
                }
            }
        });
    }

    /**
     * Returns the selected card to its normal state through its own flipper. The voucher slot at
     * 180 or any other degree matches no branch, so nothing is restored at all.
     */
    private void flipSelectedPaymentMethod() {
        if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 90) {
            handleNormalState(mVfMonyxCard);
        } else if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 270) {
            handleNormalState(mVfFirstCard);
        } else if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 0) {
            handleNormalState(mVfSecondCard);
        }
    }

    /**
     * Only the wheel title and button are switched. The card and menu buttons keep their state.
     */
    private void disablePayButton() {
        mIvWheelTitle.setEnabled(false);
        mIvWheelBtn.setEnabled(false);
    }

    private void enablePayButton() {
        mIvWheelTitle.setEnabled(true);
        mIvWheelBtn.setEnabled(true);
    }

    /**
     * Stops the fades where they are, which can leave cards part-faded until handleNormalState
     * resets every alpha to 1.
     */
    private void cancelAnimations() {
        for (ViewPropertyAnimator animator : animations) {
            animator.cancel();
        }
    }

    /**
     * The receipt is shown through the host's listener by layout id, not by this fragment.
     */
    private void showDialog() {
        mListener.onNext(R.layout.reciept_dialog);
    }

    /**
     * Fills the wheel description and balance text. For an EXISTING method the payment type
     * decides the label, and a null type leaves both texts unchanged. A Monyx view type shows the
     * balance and GOODIES shows the goodies header. Any other view type leaves the texts as they
     * were.
     */
    private void setPayButtonView(PaymentMethodForMainMenu pm) {
        if (pm == null) {
            return;
        }
        switch (pm.getPaymentMethodViewType()) {
            case EXISTING:
                PaymentType pt = pm.getPaymentType();
                if (pt == null) {
                    return;
                }
                switch (pt) {
                    case CREDIT_CARD:

                        // Any issuer other than the Visa string is labelled as the other card
                        // brand.
                        if (pm.getCardIssuerName().equals(getString(R.string.Visa))) {
                            mTvWheelDesc.setText(getString(R.string.Visa));
                        } else {
                            mTvWheelDesc.setText(getString(R.string.mastercard));
                        }
                        mTvBalanceAmount.setText(pm.getCardInfo());
                        break;
                    case MONYX:
                        mTvWheelDesc.setText(getString(R.string.Balance));
                        mTvBalanceAmount.setText(pm.getCardInfo());
                        break;
                    case PAYPAL:
                        mTvWheelDesc.setText(getString(R.string.Paypal));
                        mTvBalanceAmount.setText("");
                        break;
                    case PREPAID_CARD:
                        mTvWheelDesc.setText(pm.getCardIssuerName());
                        Log.d(TAG, "setPayButtonView: CardIssuerName: " + pm.getCardIssuerName());
                        mTvBalanceAmount.setText(pm.getCardInfo());
                        break;
                }
                break;
            case MONYX:
                mTvWheelDesc.setText(getString(R.string.Balance));
                mTvBalanceAmount.setText(pm.getCardInfo());
                break;
            case GOODIES:
                mTvWheelDesc.setText(getString(R.string.goodies_header));
                mTvBalanceAmount.setText("");
                break;
        }
    }

    /**
     * Clears mIsFlipped before flipping, so a later handleNormalState or flipView will not flip
     * the card back again. It then sets the choose-product text, hides the balance and flips the
     * selected card once. At 180 degrees no card flips.
     */
    private void handleAuthorized() {
        mIsFlipped = false;
        mTvWheelDesc.setText(getString(R.string.choose_product));
        mTvBalanceAmount.setVisibility(View.INVISIBLE);
        if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 90) {
            AnimationFactory.flipTransition(mVfMonyxCard, AnimationFactory.FlipDirection.LEFT_RIGHT);
        } else if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 270) {
            AnimationFactory.flipTransition(mVfFirstCard, AnimationFactory.FlipDirection.LEFT_RIGHT);
        } else if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 0) {
            AnimationFactory.flipTransition(mVfSecondCard, AnimationFactory.FlipDirection.LEFT_RIGHT);
        }
    }

    /**
     * Enters the purchase look: the wheel title is hidden, the loading animation starts with the
     * menu controls locked, and the other cards fade out.
     */
    private void handlePurchaseState(boolean isRotate) {
        mIvWheelTitle.setVisibility(View.INVISIBLE);
        setGifAnimation();
        handlePaymentMethodAnimations(isRotate);
    }

    /*Loading animations*/
    private void setGifAnimation() {
        // The skin id chooses the loading animation. A missing skin or id, or any skin without its
        // own case, gets the white animation.
        if (mSkinView != null && mSkinView.getId() != null) {
            switch (SkinType.fromValue(mSkinView.getId())) {
                case DIBO:
                    getGlide(R.drawable.loading_dibo);
                    break;
                case TARECA:
                case MCFIT:
                case PATISMATIQUE:
                    getGlide(R.drawable.loading_black_white);
                    break;
                default:
                    getGlide(R.drawable.loading_white);
                    break;
            }
        } else {
            getGlide(R.drawable.loading_white);
        }
    }

    /**
     * Besides starting the loading image, this locks the settings, wallet, machine, amount and
     * wheel buttons. Only handleNormalState enables them again.
     */
    private void getGlide(int loadingDrawable) {
        Glide.with(this)
                .load(loadingDrawable)
                .into(mIvGifAnimation);

        mIvGifAnimation.setVisibility(View.VISIBLE);
        mIvMainmenuSettings.setEnabled(false);
        mIvMainmenuWallet.setEnabled(false);
        mIbMachine.setEnabled(false);
        mBtnAmount.setEnabled(false);
        mIvWheelBtn.setEnabled(false);
    }

    private void handlePaymentMethodAnimations(boolean isRotate) {
        // Clearing first keeps cancelAnimations limited to the fades of this run.
        animations.clear();
        // if the wheel is rotate we know that we need to deal with the view transition
        mIsFlipped = isRotate;

        // For each active slot, the three other cards fade to alpha 0 and their buttons are
        // disabled. The selected card's own button stays enabled. The selected card flips only
        // when isRotate is true.
        if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 90) {
            ViewPropertyAnimator bottomCardAnimation = mVfSecondCard.animate().alpha(0.0f);
            ViewPropertyAnimator voucherCardAnimation = mVfVoucherCard.animate().alpha(0.0f);
            ViewPropertyAnimator topCardAnimation = mVfFirstCard.animate().alpha(0.0f);
            animations.add(bottomCardAnimation);
            animations.add(voucherCardAnimation);
            animations.add(topCardAnimation);

            if (isRotate) {
                AnimationFactory.flipTransition(mVfMonyxCard, AnimationFactory.FlipDirection.LEFT_RIGHT);
            }

            mIbFirstPaymentMethod.setEnabled(false);
            mIbSecondPaymentMethod.setEnabled(false);
            mIbVoucherSelectors.setEnabled(false);

        } else if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 270) {
            ViewPropertyAnimator bottomCardAnimation = mVfSecondCard.animate().alpha(0.0f);
            ViewPropertyAnimator voucherCardAnimation = mVfVoucherCard.animate().alpha(0.0f);
            ViewPropertyAnimator topCardAnimation = mVfMonyxCard.animate().alpha(0.0f);
            animations.add(bottomCardAnimation);
            animations.add(voucherCardAnimation);
            animations.add(topCardAnimation);

            if (isRotate) {
                AnimationFactory.flipTransition(mVfFirstCard, AnimationFactory.FlipDirection.LEFT_RIGHT);
            }

            mIbMonyxCard.setEnabled(false);
            mIbSecondPaymentMethod.setEnabled(false);
            mIbVoucherSelectors.setEnabled(false);

        } else if (mViewModel.getCurrentSelectedViewPaymentMethod().getDegrees() == 0) {
            ViewPropertyAnimator bottomCardAnimation = mVfVoucherCard.animate().alpha(0.0f);
            ViewPropertyAnimator voucherCardAnimation = mVfFirstCard.animate().alpha(0.0f);
            ViewPropertyAnimator topCardAnimation = mVfMonyxCard.animate().alpha(0.0f);
            animations.add(voucherCardAnimation);
            animations.add(bottomCardAnimation);
            animations.add(topCardAnimation);

            if (isRotate) {
                AnimationFactory.flipTransition(mVfSecondCard, AnimationFactory.FlipDirection.LEFT_RIGHT);
            }

            mIbMonyxCard.setEnabled(false);
            mIbFirstPaymentMethod.setEnabled(false);
            mIbVoucherSelectors.setEnabled(false);
        }
    }

    /**
     * Undoes both the purchase look and the control lock: all buttons are enabled, every card gets
     * full alpha, and the loading image is cleared and hidden. The given flipper is flipped back
     * only when mIsFlipped is true. A null flipper never flips and leaves mIsFlipped as it is.
     */
    private void handleNormalState(ViewFlipper flipper) {
        mTvBalanceAmount.setVisibility(View.VISIBLE);

        mIbMonyxCard.setEnabled(true);
        mIbFirstPaymentMethod.setEnabled(true);
        mIbSecondPaymentMethod.setEnabled(true);
        mIbVoucherSelectors.setEnabled(true);
        mIvMainmenuSettings.setEnabled(true);
        mIvMainmenuWallet.setEnabled(true);
        mIbMachine.setEnabled(true);
        mBtnAmount.setEnabled(true);
        mIvWheelBtn.setEnabled(true);
        mIvWheelTitle.setVisibility(View.VISIBLE);

        mVfVoucherCard.setAlpha(1.0f);
        mVfFirstCard.setAlpha(1.0f);
        mVfSecondCard.setAlpha(1.0f);
        mVfMonyxCard.setAlpha(1.0f);

        if (mIsFlipped && flipper != null) {
            flipView(flipper);
        }

        mIvGifAnimation.setImageDrawable(null);
        mIvGifAnimation.setVisibility(View.INVISIBLE);

    }

    //Requests the last machine again and shows its number if there is one
    private void checkLastMachineNumber() {
        // The stored number is read before the reload is requested. An empty string keeps whatever
        // the machine label already shows.
        String machineNumber = mViewModel.getLastMachineNumber();
        mViewModel.setLastMachineRequest();
        if (!machineNumber.equals("")) {
            mTvMachine.setText(machineNumber);
        }
    }

    /**
     * Only a logged-out user gets the reset: default machine and amount labels, no selected card,
     * the dial set straight to 90 without animation, and an empty balance.
     */
    private void checkForLoginStatus() {
        if (!mViewModel.isLoggedIn()) {
            mTvMachine.setText(getString(R.string.Machine));
            setNoneSelected();
            mTvAmount.setText(getString(R.string.Amount));
            mIvWheelDialer.setRotation(90);
            mTvBalanceAmount.setText("");
            mTvWheelDesc.setText(getString(R.string.Balance));
        }
    }

    /**
     * Each selection helper marks exactly one of the four slot buttons as selected and clears the
     * other three; setNoneSelected clears all four.
     */
    private void setMonyxCardSelected() {
        mIbSecondPaymentMethod.setSelected(false);
        mIbFirstPaymentMethod.setSelected(false);
        mIbMonyxCard.setSelected(true);
        mIbVoucherSelectors.setSelected(false);
    }

    private void setNoneSelected() {
        mIbSecondPaymentMethod.setSelected(false);
        mIbFirstPaymentMethod.setSelected(false);
        mIbMonyxCard.setSelected(false);
        mIbVoucherSelectors.setSelected(false);
    }

    private void setGoodiesCardSelected() {
        mIbSecondPaymentMethod.setSelected(false);
        mIbFirstPaymentMethod.setSelected(false);
        mIbMonyxCard.setSelected(false);
        mIbVoucherSelectors.setSelected(true);
    }

    private void setFirstCardSelected() {
        mIbSecondPaymentMethod.setSelected(false);
        mIbFirstPaymentMethod.setSelected(true);
        mIbMonyxCard.setSelected(false);
        mIbVoucherSelectors.setSelected(false);
    }

    private void setSecondCardSelected() {
        mIbSecondPaymentMethod.setSelected(true);
        mIbFirstPaymentMethod.setSelected(false);
        mIbMonyxCard.setSelected(false);
        mIbVoucherSelectors.setSelected(false);
    }

    /**
     * The purchase request and last saved location travel to PayService as extras under fixed
     * keys. Without an attached activity nothing starts.
     */
    private void startPayService(PurchaseRequest purchaseRequest) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent payServiceIntent = new Intent(activity, PayService.class);
            payServiceIntent.putExtra("first_purchase_request", purchaseRequest);
            payServiceIntent.putExtra("last_location", mViewModel.getLastLocation());
            payServiceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startService(payServiceIntent);
        }
    }

    @Override
    public void onViewClick(View view) {
        // All four cancel buttons mark the order for deletion, tell a running payment service to
        // delete it, and flip the selected card back.
        switch (view.getId()) {
            case R.id.ib_cancel_monyx:
            case R.id.ib_cancel_paypal:
            case R.id.ib_cancel_visa:
            case R.id.ib_cancel_voucher:
                mViewModel.setNeedDeleteOrder(true);
                sendDeleteOrderBroadcast();
                handleAuthorized();
                break;
            case R.id.iv_mainmenu_settings:
                mViewModel.settingsSelected();
                break;
            case R.id.iv_mainmenu_wallet:
                mViewModel.walletSelected();
                break;
            case R.id.iv_wheel_btn:
            case R.id.iv_wheel_title:
                // Pressing pay clears the delete flag, refreshes the location and marks the
                // payment as in progress. The in-progress flag then keeps the selection observer
                // from rewriting the pay text.
                mViewModel.setNeedDeleteOrder(false);
                getLastLocation();
                mViewModel.paySelected();
                mViewModel.setPayInProcess(true);
                break;
            case R.id.ib_machine:
                mViewModel.machinesSelected();
                break;
            case R.id.btn_amount:
                mViewModel.amountSelected();
                break;
            // Each card button selects its method, has the view model store the dial degrees, and
            // refreshes the home-screen widgets so they show the new choice.
            case R.id.ib_monyx_card:
                mViewModel.monyxSelected();
                mViewModel.setDegrees();
                UpdateWidget.updateWidgets(requireContext());
                break;
            case R.id.ib_paypal:
                mViewModel.secondPaymentDataSelected();
                mViewModel.setDegrees();
                UpdateWidget.updateWidgets(requireContext());
                break;
            case R.id.ib_visa_card:
                mViewModel.firstPaymentDataSelected();
                mViewModel.setDegrees();
                UpdateWidget.updateWidgets(requireContext());
                break;
            // The voucher button only selects. Turning the dial and opening the goodies screen
            // follow from the selection observer's 180 case.
            case R.id.ib_voucher:
                mViewModel.voucherSelected();
                break;
        }
    }

    /**
     * The delete broadcast goes out only when PayService is running and an activity is attached.
     * Otherwise the cancel click only changes the local view.
     */
    private void sendDeleteOrderBroadcast() {
        if (ConnectionUtils.isMyServiceRunning(PayService.class, getActivity())) {
            FragmentActivity activity = getActivity();
            Intent deleteOrderIntent = new Intent("com.weldaZa.DELETE_ORDER_BROADCAST");
            if (activity != null) {
                activity.sendBroadcast(deleteOrderIntent);
            }
        }
    }

    /**
     * Needs a loaded account. Without one, nothing happens and no error is shown. Without a client
     * id on the account, an error dialog appears instead of the PayPal screen.
     */
    private void openPaypalActivity() {
        String applicationName = getResources().getString(R.string.app_name);
        Account account = mViewModel.getAccount();
        Activity activity = getActivity();
        if (account != null) {
            String paypalKey = account.getPaypalClientId();

            if (paypalKey != null) {
                // The PayPal SDK is set to its production environment with card entry turned off,
                // so only PayPal accounts can be authorised.
                PayPalConfiguration configuration = new PayPalConfiguration()
                        .environment(PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                        .clientId(paypalKey)
                        .merchantName(applicationName)
                        .merchantPrivacyPolicyUri(Uri.parse("https://www.example.com/privacy"))
                        .merchantUserAgreementUri(Uri.parse("https://www.example.com/legal"))
                        .acceptCreditCards(false);

                Intent intent = new Intent(getActivity(), PayPalFuturePaymentActivity.class);
                intent.putExtra("com.paypal.android.sdk.paypalConfiguration", configuration);

                // Request code 2 is the one onActivityResult uses to read the PayPal authorization
                // and send it to the server.
                startActivityForResult(intent, 2);

                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            } else {
                AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.missing_paypal_id), DialogType.ERROR, false, null);
            }
        }
    }

    /**
     * Clearing the flag before the flip makes a second call a no-op, so a card is never flipped
     * back twice.
     */
    private void flipView(ViewFlipper flipper) {
        if (mIsFlipped) {
            mIsFlipped = false;
            AnimationFactory.flipTransition(flipper, AnimationFactory.FlipDirection.LEFT_RIGHT);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be MainMenuActivity. Any other host throws
        // ClassCastException on attach.
        mListener = (MainMenuActivity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String purchaseLimit;

        // Code 105 is the amount screen. A null limit, or one that parses to zero such as "0.00",
        // becomes the default Amount label, while "5" is kept as is. A value that fails to parse
        // is kept as the raw string because the exception is caught.
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                purchaseLimit = data.getStringExtra("purchase_limit");
                try {
                    if (purchaseLimit == null || Float.valueOf(purchaseLimit) == 0) {
                        purchaseLimit = getString(R.string.Amount);
                    }
                } catch (Exception ex) {
                }
                mViewModel.setAmountTextData(purchaseLimit);
            }
        } else if (requestCode == 101) {
            // Code 101 is the machine screen. If the repository reports a campaign, a promotion
            // dialog follows the label update.
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.setMachineTextData(data.getStringExtra("machine_number"));
                if (mViewModel.machineRepository.getIsCampaign()) {
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.goodies_machine_has_camp_dialog_header), getString(R.string.goodies_machine_has_camp_dialog_body), DialogType.PROMOTION, false, null);
                }
            }
        } else if (requestCode == 2) {
            // Code 2 is the PayPal screen. Cancelled results send nothing to the server.
            if (resultCode == Activity.RESULT_OK) {
                PayPalAuthorization auth = data.getParcelableExtra("com.paypal.android.sdk.authorization");
                mViewModel.sendPaypalAuthorizationToServer(auth);
            }
        }
    }

    @Override
    public void onAnimationEnd(NavigatorStates navigatorState) {
        // Reached when a rotation started with a callback ends. Here that is the voucher turn, so
        // MOVE_TO_GOODIES reaches the navigator observer only after the dial stops.
        mViewModel.setNavigatorData(navigatorState);
    }

    private void registerPayServiceBroadcast() {
        // A new receiver is made on each start and handed the view model. onStop unregisters this
        // same instance.
        mPayStatusBroadcast = new PayStatusBroadcastReceiver(mViewModel);
        IntentFilter filter = new IntentFilter("com.weldaZa.PAY_STATUS_FILTER");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PayService.registerAppReceiver(activity, mPayStatusBroadcast, filter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the login state first, so checkForLoginStatus sees the current value before
        // labels are reset and payment methods reloaded.
        mViewModel.checkIfLoggedIn();
        checkForLoginStatus();
        checkLastMachineNumber();
        mViewModel.loadDefaultPaymentMethods(null);
        mViewModel.handleSyncPaymentMethods();
    }

    @Override
    public void onStart() {
        super.onStart();
        //Register the broadcast receiver to receive status updates
        registerPayServiceBroadcast();
        // Registration comes first, so any status the running service sends in reply to the
        // broadcast can be received.
        isServiceRunning();
    }



    /**
     * If PayService is running, it is asked by broadcast to report its state. Otherwise no payment
     * can be in progress, so the flag is cleared, the dial rotation stops, and the screen is
     * restored: directly when no card is flipped, or by cancelling the fades and flipping the
     * selected card back.
     */
    private void isServiceRunning() {
        if (ConnectionUtils.isMyServiceRunning(PayService.class, getActivity())) {
            FragmentActivity activity = getActivity();
            Intent isRunningIntent = new Intent("com.weldaZa.STAR_APP_BROADCAST");
            if (activity != null) {
                activity.sendBroadcast(isRunningIntent);
            }
        } else {
            mViewModel.setPayInProcess(false);
            mViewModel.disableRotationAnimation();

            if (!mIsFlipped) {
                handleNormalState(null);
            } else {
                cancelAnimations();
                flipSelectedPaymentMethod();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a logged-in user has the dial degrees saved and the rotation stopped.
        if (mViewModel.isLoggedIn()) {
            mViewModel.setDegrees();
            mViewModel.disableRotationAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //Un-Register the broadcast receiver
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Pairs with the registration in onStart, so the receiver is only registered while the
            // fragment is started.
            activity.unregisterReceiver(mPayStatusBroadcast);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the order-created flag so a new instance does not see an order this one created.
        mViewModel.updateIsOrderCreated(false);

    }

    /**
     * Moves the screen through a purchase by state. States without a case, and orders without a
     * state, change nothing.
     */
    private void managePurchaseProcess(Order order) {
        PurchaseState state = order.getMyPurchaseState();
        if (state == null) {
            return;
        }

        switch (state) {

            case AUTHORIZED_FROM_APP:
                isShowOrder = true;
                Log.d(TAG, "managePurchaseProcess: AUTHORIZED_FROM_APP: mIsFlipped: " + mIsFlipped + " isPayServiceRunning: " + isPayServiceRunning);
                // Runs once while the static flag is true. handlePurchaseState(false) clears
                // mIsFlipped, so the earlier value decides the next step: if the card was flipped,
                // handleAuthorized flips it again and sets the text; otherwise only the text and
                // balance change.
                if (isPayServiceRunning) {
                    boolean prevState = mIsFlipped;
                    handlePurchaseState(false);
                    if (prevState) {
                        handleAuthorized();
                    } else {
                        mTvWheelDesc.setText(getString(R.string.choose_product));
                        mTvBalanceAmount.setVisibility(View.INVISIBLE);
                    }
                    isPayServiceRunning = false;
                }
                break;

            case AUTHORIZED:
                isShowOrder = true;
                Log.d(TAG, "getPayStatusData: AUTHORIZED: " + order.getOrderStatus());
                // Only a flipped card is turned back here. An unflipped card keeps its view, but
                // the static flag is cleared only in the flipped case.
                if (mIsFlipped) {
                    handleAuthorized();
                    isPayServiceRunning = false;
                }
                break;

            case START:
                isShowOrder = true;
                Log.d(TAG, "getPayStatusData: START: " + order.getOrderStatus());
                // A started purchase locks the screen only once, because the first call sets
                // mIsFlipped when the card flips. After a cancel, the delete flag makes the lock
                // happen without the flip.
                if (!mIsFlipped) {
                    if (mViewModel.isNeedDeleteOrder()) {
                        handlePurchaseState(false);//without authorize animation
                    } else {
                        handlePurchaseState(true);//with authorize animation
                    }
                }
                break;

            case FREE_TRANSACTION:
            case COMPLETED:
                mViewModel.setNeedDeleteOrder(false);
                isPayServiceRunning = true;
                mViewModel.setPayInProcess(false);
                Log.d(TAG, "getPayStatusData: COMPLETED, FREE_TRANSACTION: " + order.getOrderStatus());
                // handleNormalState(null) unlocks the controls without flipping, and
                // flipSelectedPaymentMethod then flips the selected card back if mIsFlipped is
                // still true.
                if (isShowOrder) {
                    isShowOrder = false;
                    showDialog();
                    handleNormalState(null);
                    flipSelectedPaymentMethod();
                }
                break;

            case STATE_CARD_NOT_ALLOWED:
            case CANCELLED:
                mViewModel.setNeedDeleteOrder(false);
                isPayServiceRunning = true;
                mViewModel.setPayInProcess(false);
                cancelAnimations();
                Log.d(TAG, "getPayStatusData: CANCELLED: " + order.getOrderStatus());
                // The card-not-allowed state gets a fixed message. A plain cancel shows the
                // order's own error text.
                if (order.getMyPurchaseState() == PurchaseState.STATE_CARD_NOT_ALLOWED) {
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.card_not_allowed), DialogType.ERROR, false, true, null);
                } else {
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), order.getErrorMessage(), DialogType.ERROR, false, true, null);
                }
                flipSelectedPaymentMethod();
                mViewModel.disableRotationAnimation();
                break;

            // ENDED unlocks the screen without flipping a card, and leaves the static flag and the
            // in-progress flag as they were.
            case ENDED:
                mViewModel.setNeedDeleteOrder(false);
                handleNormalState(null);
                mViewModel.disableRotationAnimation();
                break;
        }
    }
}
