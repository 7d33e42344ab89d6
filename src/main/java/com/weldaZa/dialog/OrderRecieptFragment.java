/*
 * Shows the receipt screen for the last order held by the shared MainMenuViewModel and runs its
 * success animations. onCreateView reads the order, marks it paid, binds it to the data-binding
 * layout and asks the view model for the last machine. The machine arrives later through the
 * observer registered in onActivityCreated and decides whether the full punch-card banner is
 * shown. A Visa issuer plays the sensory-branding animation before the success GIF, and any other
 * issuer plays the GIF at once. The static mLastShownOrderId lets a second instance for the same
 * order close itself, deferred to onResume because close() only acts while the fragment is
 * resumed.
 */
package com.weldaZa.dialog;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.creditcardinfo.model.Country;
import com.weldaZa.creditcardinfo.model.DataFields;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.creditcardinfo.model.OrderItem;
import com.weldaZa.databinding.RecieptDialogBinding;
import com.weldaZa.feedback.FeedbackActivity;
import com.weldaZa.machines.model.Campaign;
import com.weldaZa.machines.model.Image;
import com.weldaZa.machines.model.LookAndFeel;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.mainmenu.MainMenuViewModel;
import com.weldaZa.payservice.PurchaseState;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DpUtils;
import com.weldaZa.utils.PaymentSource;
import com.weldaZa.utils.UtilsDownloadImage;
import com.pelvinex.SensoryBrandingView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Fragment that shows the user the final successful purchase screen.
 */
public class OrderRecieptFragment extends BaseFragment<MainMenuViewModel> implements CustomOnClickListener {

    private static final String TAG = OrderRecieptFragment.class.getSimpleName();
    /**
     * Shared by every instance for as long as the class stays loaded. It holds the id of the most
     * recent order shown, so a receipt created again for the same order can be recognised and
     * closed.
     */
    public static String mLastShownOrderId;

    // ButterKnife bind the view to java
    @BindView(R.id.btn_close)
    Button mBtnClose;

    @BindView(R.id.iv_feedback_icon)
    ImageView mIvFeedback;

    @BindView(R.id.tv_feedback)
    TextView mTvFeedback;

    @BindView(R.id.item_background)
    ConstraintLayout mMainLayout;

    @BindView(R.id.cl_bottom_of_receipt)
    ConstraintLayout mClBottomReceipt;

    @BindView(R.id.free_transaction_layout)
    ConstraintLayout mFreeTransactionLayout;

    @BindView(R.id.first_divider)
    View mViewFirstDivider;

    @BindView(R.id.icon_background)
    ImageView mIvIconBackground;

    @BindView(R.id.free_transaction_text)
    TextView mTvFreeTransactionText;


    @BindView(R.id.free_transaction_icon)
    ImageView mIvFreeTransactionIcon;

    @BindView(R.id.operator_icon)
    ImageView mOperatorIcon;

    @BindView(R.id.receipt_sensory_branding_view)
    SensoryBrandingView mReceiptSensoryBrandingView;

    @BindView(R.id.cl_visa_animation)
    ConstraintLayout mClVisaAnimation;

    @BindView(R.id.iv_not_campaign_icon)
    GifImageView mGifImageView;

    private Unbinder mUnbinder;
    private Machine mMachine;
    private RecieptDialogBinding fragmentReceiptBinding;
    Order mOrder;
    /**
     * Set when the order was already shown. close() cannot act during onCreateView because the
     * lifecycle is not yet RESUMED, so onResume performs the close instead.
     */
    private boolean mCloseWhenResumed;

    /**
     * @return A new instance of fragment OrderRecieptFragment.
     */
    public static OrderRecieptFragment newInstance() {
        return new OrderRecieptFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Class<MainMenuViewModel> getViewModel() {
        return MainMenuViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        //note that we've passed the final parameter to be false for attachToRoot
        fragmentReceiptBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.reciept_dialog, container, false);
        // The unbinder is kept so onDestroyView can clear the view fields. Views are bound from
        // the data-binding root, so both binding mechanisms work on the same view tree.
        mUnbinder = ButterKnife.bind(this, fragmentReceiptBinding.getRoot());


        // May be null. Every later step that needs the order checks for that and skips, and the
        // layout is then bound with a null order.
        mOrder = mViewModel.getLastOrder();

        if (mOrder != null) {
            mOrder.setPayOrder(true);

            // Example: the first receipt for order "A" stores "A" and stays. If another receipt is
            // created while the view model still returns order "A", the ids match, so the flag is
            // set and that fragment removes itself on resume. The id is stored again afterwards
            // either way.
            if (mLastShownOrderId != null && mLastShownOrderId.equals(mOrder.getId())) {
                mCloseWhenResumed = true;
                // At this point the lifecycle is below RESUMED, so this call does nothing; the
                // flag is what makes the close happen.
                close();
            }
            mLastShownOrderId = mOrder.getId();
        }

        mTvFeedback.setOnClickListener(this);
        mIvFeedback.setOnClickListener(this);
        mClBottomReceipt.setVisibility(View.VISIBLE);

        // Only starts the request; the machine is delivered to the observer set up in
        // bindViewModel.
        getMachine();

        // Chooses the animation path from the order issuer; with no order, neither animation
        // starts.
        isVisaPayment();

        fragmentReceiptBinding.setOrder(mOrder);
        fragmentReceiptBinding.setViewmodel(mViewModel);
        return fragmentReceiptBinding.getRoot();
    }

    private void isVisaPayment() {
        if (mOrder != null) {
            PaymentSource paymentSource = mOrder.getIssuer();
            // On the Visa path the branding view is shown with its sound, haptics and check mark
            // enabled, and the success GIF waits until the branding fade ends.
            if (paymentSource != null && paymentSource == PaymentSource.VISA) {
                mClVisaAnimation.setVisibility(View.VISIBLE);
                updateSensoryBranding(true);
                createVisaAnimation();
            } else {
                // not a Visa payment
                mGifImageView.setImageResource(R.drawable.success_icon_anim);
                // The stars GIF replaces the success GIF only after the success GIF completes a
                // loop.
                setAnimation(mGifImageView, R.drawable.success_shining_stars_anum);
            }
        }
    }

    /**
     * Swaps the view's current GIF for drawableRes once that GIF reports a completed loop, and the
     * listener removes itself so the swap happens a single time. The current drawable must be a
     * GifDrawable or the cast throws ClassCastException; with no drawable, nothing is scheduled.
     */
    static void setAnimation(final GifImageView mGifImageView, @DrawableRes final int drawableRes) {
        final GifDrawable gifDrawable = (GifDrawable) mGifImageView.getDrawable();
        if (gifDrawable != null) {
            AnimationListener animationListener = new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    mGifImageView.setImageResource(drawableRes);

                    // Done with this listener, remove it as it's no longer required!
                    gifDrawable.removeAnimationListener(this);
                }
            };
            gifDrawable.addAnimationListener(animationListener);
        }
    }

    private void getMachine() {
        mViewModel.setLastMachineRequest();
    }

    /**
     * Show free transaction message to user and set the final machine image (if exist)
     *
     * @param campaignList = campaign list
     */
    private void showFreeTransaction(List<Campaign> campaignList) {

        // All four values must be present; a missing order, missing data fields or either missing
        // punch count leaves the banner hidden.
        if (mOrder == null || mOrder.getDataFields() == null || mOrder.getDataFields().getTotalPunches() == null || mOrder.getDataFields().getPunchesOnPunch() == null) {
            return;
        }

        // The card counts as full when both punch counts are equal as strings, ignoring case. For
        // example, "6" and "6" show the banner, while "5" and "6" do not, and neither do "06" and
        // "6".
        if (mOrder.getDataFields().getTotalPunches().equalsIgnoreCase(mOrder.getDataFields().getPunchesOnPunch())) {
            mFreeTransactionLayout.setVisibility(View.VISIBLE);
            // make the image a circle
            UtilsDownloadImage.createRoundedBackgroundImage(70, mIvIconBackground);
            // The banner is made visible before the constraints change, so the divider can be
            // pinned below it.
            setConstraintToFreeLayout();
            // Without campaigns, the banner keeps the layout's own background, text and icon.
            if (campaignList != null && campaignList.size() > 0) {
                Campaign campaign = campaignList.get(0);
                LookAndFeel lookAndFeel = campaign.getLookAndFeel();
                if (lookAndFeel != null) {
                    String backgroundColor = lookAndFeel.getBackgroundColor();

                    // only the first campaign is shown
                    GradientDrawable gradientDrawable = (GradientDrawable) mFreeTransactionLayout.getBackground();
                    // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                    // IllegalArgumentException for anything it cannot parse.
                    gradientDrawable.setColor(Color.parseColor(backgroundColor));
                    mTvFreeTransactionText.setText(lookAndFeel.getReceiptText());
                    mTvFreeTransactionText.setTextColor(Color.parseColor(lookAndFeel.getTextColor()));
                    setOperatorImage(lookAndFeel, mIvFreeTransactionIcon);
                }
            }
        }

    }

    /**
     * Copies the layout's current constraints, then pins the banner 27 dp below the top of the
     * main layout and the first divider 11 dp below the banner. This moves the content under the
     * divider down to make room, and applyTo writes the changed set back.
     */
    private void setConstraintToFreeLayout() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mMainLayout);

        constraintSet.connect(
                mViewFirstDivider.getId(),
                ConstraintSet.TOP,
                mFreeTransactionLayout.getId(),
                ConstraintSet.BOTTOM,
                DpUtils.dpToPx(11));
        constraintSet.connect(
                mFreeTransactionLayout.getId(),
                ConstraintSet.TOP,
                mMainLayout.getId(),
                ConstraintSet.TOP,
                DpUtils.dpToPx(27));
        constraintSet.applyTo(mMainLayout);
    }

    /**
     * Set the machine operator image
     *
     * @param endImage       = {@link LookAndFeel} instance of the machine operator
     * @param mIvUserIconBig = image view to set the default image to
     */
    private void setOperatorImage(LookAndFeel endImage, ImageView mIvUserIconBig) {
        // If the look-and-feel lists at least one image, the rounded image from createFullUrl is
        // downloaded into the free-transaction icon. With a null or empty list, the bundled
        // punch-card drawable is loaded into the given view and also serves as its placeholder.
        List<Image> images = endImage.getImages();
        if (images != null && images.size() > 0) {
            String imageFullUrl = endImage.createFullUrl();
            UtilsDownloadImage.downloadRoundedImage(imageFullUrl, mIvFreeTransactionIcon);
        } else
            // if we don't have last image to show this will be the default image!
            Glide.with(requireContext())
                    .load(R.drawable.ic_punchcard_png)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_punchcard_png))
                    .into(mIvUserIconBig);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is registered here, after onCreateView, so the bound views it touches
        // already exist.
        bindViewModel();
    }

    private void bindViewModel() {
        //MachineResponseData
        mViewModel.getMachineResponseData().observe(this, machine -> {
            mMachine = machine;

            // A null machine leaves both the binding and the banner unchanged.
            if (mMachine != null) {
                fragmentReceiptBinding.setMachine(mMachine);
                if (mMachine.getCampaigns() != null) {
                    showFreeTransaction(mMachine.getCampaigns());
                } else {
                    // A null campaign list still lets a full punch card show the banner, only
                    // without campaign styling.
                    showFreeTransaction(null);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, before any deferred close is posted.
        mViewModel.resetOrder();
        if (mCloseWhenResumed) {
            // Posted so close() runs after onResume returns, when the lifecycle has reached
            // RESUMED and the removal is allowed.
            new Handler().post(this::close);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is set only in onCreateView; unbinding the same binding twice would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void removeObservers() {

    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        close();
    }

    /**
     * Removes this fragment only while it is resumed; in any earlier state the call is ignored.
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state.
     */
    private void close() {
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            //This will remove OrderRecieptFragment dialog
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewClick(View view) {
        Integer inAnim = null, outAnim = null;
        Class<?> classTo = null;
        // Only the feedback icon and the feedback text open the feedback screen; clicks on any
        // other view do nothing.
        if (view.getId() == R.id.iv_feedback_icon || view.getId() == R.id.tv_feedback) {
            inAnim = R.anim.slide_in_from_right;
            outAnim = R.anim.slide_out_to_left;
            classTo = FeedbackActivity.class;
            changeActivityWithIntent(classTo, inAnim, outAnim);
        }

    }

    /**
     * The feedback screen opens only when the order and its id are present, with "IsFromMainMenu"
     * set and the order id under "last_order_id"; otherwise the click does nothing. The slide
     * transition is applied only when both animations are given.
     */
    private void changeActivityWithIntent(Class<?> isFrom, Integer inAnim, Integer outAnim) {
        Intent intent = new Intent(getActivity(), isFrom);
        intent.putExtra("IsFromMainMenu", true);
        if (mOrder != null && mOrder.getId() != null) {
            String orderId = mOrder.getId();
            intent.putExtra("last_order_id", orderId);
            startActivity(intent);
            if (inAnim != null && outAnim != null) {
                requireActivity().overridePendingTransition(inAnim, outAnim);
            }
        }

    }

    private Order createMockOrder() {
        com.weldaZa.creditcardinfo.model.DataFields dataFields = new com.weldaZa.creditcardinfo.model.DataFields();
        dataFields.setMachineType("8");
        dataFields.setPrepaidCardId(null);
        dataFields.setPrepaidCardIssuer(null);
        dataFields.setPunchesOnPunch("6");
        dataFields.setTotalPunches("6");

        Country country = new Country();
        country.setCode("IL");

        List<OrderItem> orderItemList = new ArrayList<>();
        OrderItem orderItem = new OrderItem();
        orderItem.setDescription("UNKNOWN");
        orderItem.setName("Coca Cola");
        orderItem.setQuantity(1L);

        orderItemList.add(orderItem);

        Order order = new Order();
        order.setAddress(null);
        order.setAmount(10L);
        order.setChargedAmount(10L);
        order.setCity("TelAviv");
        order.setCountry(country);
        order.setCreatedUTC("2018-02-22T16:01:40");
        order.setCurrency("ILS");
        order.setDataFields(dataFields);
        order.setExternalCampaignID("91");
        order.setExternalId(245900367L);
        order.setExternalPaymentReference(null);
        order.setId("703420811792384000");
        order.setIssuer(null);
        order.setNumberOfDigits(2);
        order.setOrderItems(orderItemList);
        order.setOrderType("vending");
        order.setPaymentSource("balance");
        order.setPaymentSourceLabel(null);
        order.setRevalue(0L);
        order.setTrack2(";9200460664629718=00703420811792384000?");
        order.setUserAmount(0L);

        return order;
    }

    /**
     * Makes the end-of-fade handling run at most once per fragment instance, even if
     * onAnimationEnd is reported again.
     */
    boolean animationEnded = false;

    /**
     * Runs the branding animation once, after the view has been laid out. A task delayed by 50 ms
     * checks that the view is still bound and starts the view's own animation; if that reports no
     * error, the view fades out over 1500 ms. The end of the fade turns the branding off and, for
     * a completed purchase, starts the success GIF, while an error from the branding animation
     * skips both the fade and the GIF.
     */
    public void createVisaAnimation() {
        final OrderRecieptFragment fragment = this;
        // The layout listener removes itself on the first layout pass, so only one run is scheduled.
        mReceiptSensoryBrandingView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            fragment.mReceiptSensoryBrandingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            new Handler().postDelayed(() -> {
                // After onDestroyView the unbinder sets this field to null, so a task that fires
                // late stops here.
                if (fragment.mReceiptSensoryBrandingView == null) {
                    return;
                }
                fragment.mReceiptSensoryBrandingView.animate(error -> {
                    if (error == null) {
                        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                        animation.setDuration(1500);
                        // fillAfter keeps the view in its faded state after the animation ends.
                        animation.setFillAfter(true);

                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (!animationEnded) {
                                    // Alpha is also set to 0 on the view itself, so it stays
                                    // hidden without relying on the animation's fill.
                                    fragment.mReceiptSensoryBrandingView.setAlpha(0F);
                                    updateSensoryBranding(false);
                                    // mOrder is non-null here because this path starts only from
                                    // isVisaPayment with an order. Any other purchase state leaves
                                    // the GIF view unchanged.
                                    if (mOrder.getMyPurchaseState() == PurchaseState.COMPLETED) {
                                        // if its' VISA payment
                                        mGifImageView.setImageResource(R.drawable.success_icon_anim);

                                        setAnimation(mGifImageView, R.drawable.success_shining_stars_anum);
                                    }
                                    animationEnded = true;
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        fragment.mReceiptSensoryBrandingView.startAnimation(animation);
                    }

                });
            }, 50L);
            }
        });
    }

    /**
     * Sets all four branding flags from one value: true before the Visa animation, false once its
     * fade ends.
     */
    final void updateSensoryBranding(boolean reloadAndAnimate) {
        mReceiptSensoryBrandingView.setConstrainedFlags(reloadAndAnimate);
        mReceiptSensoryBrandingView.setSoundEnabled(reloadAndAnimate);
        mReceiptSensoryBrandingView.setHapticFeedbackEnabled(reloadAndAnimate);
        mReceiptSensoryBrandingView.setCheckMarkShown(reloadAndAnimate);
    }
}
