/*
 * Shows the user's payment methods (credit cards, prepaid cards, PayPal) in a swipe-and-drag list
 * driven by PaymentMethodsViewModel. Once the activity exists it builds the list, subscribes to
 * the view model's LiveData and requests the account; the full-list observer then fills the
 * adapter and stops the refresh spinner. The add buttons open the add screens: cards ask for
 * camera permission first, and PayPal goes through the SDK's future-payment consent. Any RESULT_OK
 * coming back reloads the account. A swipe-remove asks for confirmation, rewrites the favourite
 * slots and sends the delete; mLastRemovedPosition carries the row's position from that
 * confirmation to the delete observers, which put the row back if the delete fails.
 */
package com.weldaZa.paymentmethods;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.activitylog.ActivityLogActivity;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.creditcardinfo.CreditCardInfoActivity;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.paymentmethods.model.PaymentMethod;
import com.weldaZa.prepaid.PrepaidActivity;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.AppVersionUtil;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.DpUtils;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.OpenSettingsPermission;
import com.weldaZa.utils.UpdateWidget;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsFragment
        extends BaseFragment<PaymentMethodsViewModel> implements SwipeRefreshLayout.OnRefreshListener, PaymentMethodsAdapter.OnChangePlaceListener, PaymentMethodsAdapter.OnClickItemListener, PaymentMethodsAdapter.OnRemoveItem, CustomOnClickListener {

    private static final String TAG = PaymentMethodsFragment.class.getSimpleName();
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult compare against.
     * CAMERA_REQUEST_CODE is both the camera permission request and the activity request code used
     * when onClickItem opens card details, so a RESULT_OK from those details also reloads the
     * account.
     */
    private static final int REQUEST_CODE_PAYPAL_CONFIG = 2;
    private static final int CAMERA_RTN_SCAN_CREDIT_CARD = 1111;
    private static final int OPEN_SCAN_PREPAID_CARD_ACTIVITY = 2000;
    private static final int OPEN_ADD_PREPAID_CARD_INFO = 2001;
    private static final int CAMERA_REQUEST_CODE = 2002;


    @BindView(R.id.payment_methods_list)
    SwipeAndDragRecyclerView mRvPaymentMethods;
    @BindView(R.id.back_button)
    ImageButton mBackButton;
    @BindView(R.id.activity_log_bttn)
    ImageButton mBtnActivityLog;
    @BindView(R.id.add_prepaid_button)
    ImageButton mAddPrepaidButton;
    @BindView(R.id.add_card_button)
    ImageButton mAddCardButton;
    @BindView(R.id.add_paypal_button)
    ImageButton mAddPaypalButton;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Its vertical scrolling is locked while the account loads. It is unlocked when the full list
     * arrives or a load fails.
     */
    private CustomLayoutManager mLinearLayoutManager;

    private Unbinder mUnbind;
    private PaymentMethodsAdapter mPaymentMethodsAdapter;

    private boolean hasUserCheckedPermission = false;

    /**
     * Adapter position of the row whose delete is in flight. It is set in the OK handler just
     * before the delete request and read by both delete observers to restore the row on ERROR.
     */
    private int mLastRemovedPosition;

    public static PaymentMethodsFragment getInstance() {
        return new PaymentMethodsFragment();
    }

    @Override
    public Class<PaymentMethodsViewModel> getViewModel() {
        return PaymentMethodsViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_methods, container, false);
        // Fills the @BindView fields from the inflated view. They stay null before this and are
        // cleared again by mUnbind in onDestroyView, so no view field may be touched outside that
        // window.
        mUnbind = ButterKnife.bind(this, view);

        // The fragment handles clicks for all five buttons; onViewClick switches on the view id.
        mBackButton.setOnClickListener(this);
        mBtnActivityLog.setOnClickListener(this);
        mAddPrepaidButton.setOnClickListener(this);
        mAddCardButton.setOnClickListener(this);
        mAddPaypalButton.setOnClickListener(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner scales in, starting 55dp and resting 105dp from the top, converted to pixels
        // by DpUtils.
        mSwipeRefreshLayout.setProgressViewOffset(true, DpUtils.dpToPx(55), DpUtils.dpToPx(105));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.monyx_refresh_blue, R.color.monyx_refresh_orange);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers dereference mPaymentMethodsAdapter and mLinearLayoutManager, so the list
        // has to be built before bindToViewModel subscribes.
        createRecyclerView();
        bindToViewModel();

        // Issued after the observers are attached, so the LOADING state that locks scrolling and
        // shows the spinner is handled.
        mViewModel.requestAccount(AppVersionUtil.getAppVersion(requireContext()));
    }

    private void bindToViewModel() {
        // SUCCESS changes nothing here; the full-list observer is what stops the spinner and
        // unlocks scrolling when the list arrives. EMPTY and ERROR undo the LOADING state
        // themselves, and ERROR also shows the server message.
        mViewModel.getAccountResponse().observe(this, loadAccountResource -> {
            if (loadAccountResource == null) {
                return;
            }

            switch (loadAccountResource.status) {
                case LOADING:
                    mLinearLayoutManager.setScrollVertical(false);
                    mRvPaymentMethods.setNestedScrollingEnabled(false);
                    mSwipeRefreshLayout.setRefreshing(true);
                    break;
                case SUCCESS:
                    break;
                case EMPTY:
                    mSwipeRefreshLayout.setRefreshing(false);
                    mLinearLayoutManager.setScrollVertical(true);
                    break;
                case ERROR:
                    mSwipeRefreshLayout.setRefreshing(false);
                    mLinearLayoutManager.setScrollVertical(true);
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), loadAccountResource.message, DialogType.ERROR, false, true, null);
                    break;
                default:
                    break;
            }
        });

        // Unlike the account observer, LOADING has no effect here. EMPTY only stops the spinner,
        // and ERROR also unlocks scrolling and shows the message.
        mViewModel.getPrepaidCardsResponse().observe(this, prepaidCardsResource -> {
            if (prepaidCardsResource == null) {
                return;
            }

            switch (prepaidCardsResource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    break;
                case EMPTY:
                    mSwipeRefreshLayout.setRefreshing(false);
                    break;
                case ERROR:
                    mLinearLayoutManager.setScrollVertical(true);
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), prepaidCardsResource.message, DialogType.ERROR, false, true, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        });

        // On SUCCESS it reloads the account so the list is rebuilt from the server, confirms the
        // delete and calls UpdateWidget.updateWidgets.
        mViewModel.getDeleteCreditCardResponse().observe(this, responseModelResource -> {
            if (responseModelResource == null) {
                return;
            }
            switch (responseModelResource.status) {
                case LOADING:
                    mSwipeRefreshLayout.setRefreshing(true);
                    break;
                case SUCCESS:
                    mSwipeRefreshLayout.setRefreshing(false);
                    mViewModel.requestAccount(AppVersionUtil.getAppVersion(requireContext()));
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Success), getString(R.string.payment_method_card_deleted), DialogType.SUCCESS, false, true, null);
                    UpdateWidget.updateWidgets(getContext());
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    // The swiped row is put back at the position recorded on OK, so a failed
                    // delete leaves the list as it was.
                    mPaymentMethodsAdapter.restoreItem(mLastRemovedPosition);
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), responseModelResource.message, DialogType.ERROR, false, true, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        });


        // Same handling as the credit-card delete observer, including the restore at
        // mLastRemovedPosition on ERROR, but for prepaid-card deletes.
        mViewModel.getDeletePrepaidCardResponse().observe(this, responseModelResource -> {
            if (responseModelResource == null) {
                return;
            }

            switch (responseModelResource.status) {
                case LOADING:
                    mSwipeRefreshLayout.setRefreshing(true);
                    break;
                case SUCCESS:
                    mSwipeRefreshLayout.setRefreshing(false);
                    mViewModel.requestAccount(AppVersionUtil.getAppVersion(requireContext()));
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Success), getString(R.string.payment_method_card_deleted), DialogType.SUCCESS, false, true, null);
                    UpdateWidget.updateWidgets(requireContext());
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    mPaymentMethodsAdapter.restoreItem(mLastRemovedPosition);
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), responseModelResource.message, DialogType.ERROR, false, true, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        });

        mViewModel.getFullPaymentMethodsList().observe(this, new Observer<List<PaymentMethod>>() {
            @Override
            public void onChanged(@Nullable List<PaymentMethod> paymentMethods) {
                if (paymentMethods == null) {
                    return;
                }
                // Hands the whole list to the adapter's addAll. This is the step that ends a
                // LOADING begun by requestAccount.
                mPaymentMethodsAdapter.addAll(paymentMethods);
                mSwipeRefreshLayout.setRefreshing(false);
                mLinearLayoutManager.setScrollVertical(true);
            }
        });

        // Reports the outcome of sendPaypalAuthorizationToServer. EMPTY is ignored.
        mViewModel.getPaypalAuth().observe(this, responseModelResource -> {
            if (responseModelResource == null) return;
            switch (responseModelResource.status) {
                case LOADING:
                    mSwipeRefreshLayout.setRefreshing(true);
                    break;
                case SUCCESS:
                    mSwipeRefreshLayout.setRefreshing(false);
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Success), getString(R.string.paypal_added_to_account), DialogType.SUCCESS, false, true, null);
                    break;
                case EMPTY:
                    break;
                case ERROR:
                    mSwipeRefreshLayout.setRefreshing(false);
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), responseModelResource.message, DialogType.ERROR, false, true, null);
                    break;
            }
        });

        // INVISIBLE rather than GONE keeps the button's space, so the other header buttons do not
        // shift when PayPal is already linked.
        mViewModel.getIsPaypal().observe(this, isPaypal -> mAddPaypalButton.setVisibility(isPaypal ? View.INVISIBLE : View.VISIBLE));
    }

    private void createRecyclerView() {
        mLinearLayoutManager = new CustomLayoutManager(getContext());
        mRvPaymentMethods.setLimitPosition(2);
        // Starts empty and is filled by the full-list observer. The fragment is passed as the
        // listener for reordering, item clicks and removals.
        mPaymentMethodsAdapter = new PaymentMethodsAdapter(new ArrayList<>(), this);
        mRvPaymentMethods.setLayoutManager(mLinearLayoutManager);
        mRvPaymentMethods.setAdapter(mPaymentMethodsAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.line_divider));
        mRvPaymentMethods.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mUnbind is null if onCreateView never ran, so the unbind is guarded.
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.activity_log_bttn:
                startActivityWithTransition(ActivityLogActivity.class, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            case R.id.add_card_button:
                askForCameraPermission();
                break;
            case R.id.add_paypal_button:
                openPaypalActivity();
                break;
            case R.id.add_prepaid_button:
                // Started with OPEN_ADD_PREPAID_CARD_INFO, so onActivityResult reloads the account
                // when PrepaidActivity returns RESULT_OK.
                startActivityForResultWithTransition(PrepaidActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, OPEN_ADD_PREPAID_CARD_INFO);
                break;
            case R.id.back_button:
                requireActivity().onBackPressed();
                break;
        }
    }

    /**
     * If the camera is already granted, the card scanner opens at once. Otherwise the scanner
     * opens only from onRequestPermissionsResult, after the user grants.
     */
    private void askForCameraPermission() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Uses the fragment's requestPermissions, so the answer is delivered to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        } else {
            startActivityForResultWithTransition(CreditCardActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, CAMERA_RTN_SCAN_CREDIT_CARD);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty grantResults, as happens when the request is interrupted, counts as a
            // denial and leads to the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResultWithTransition(CreditCardActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, CAMERA_RTN_SCAN_CREDIT_CARD);
            } else {
                createAlertDialog();
            }
        }
    }

    /**
     * Offers the app settings after a camera denial. getContext is checked because the fragment
     * may be detached by the time the button is pressed; the negative button only dismisses.
     */
    private void createAlertDialog() {
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.alert_dialog_sms_title)
                .setMessage(R.string.camera_permission_message_credit_card)
                .setPositiveButton(R.string.Settings, (dialog, which) -> {
                    if (getContext() != null) {
                        OpenSettingsPermission.openSettingsPermission(getContext());
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {

                })
                .setIcon(R.drawable.icon_machine_problem)
                .show();
    }

    @Override
    public void removeObservers() {

        // Detaches the fragment from the account, prepaid, credit-card delete and full-list
        // LiveData.
        mViewModel.getAccountResponse().removeObservers(this);
        mViewModel.getPrepaidCardsResponse().removeObservers(this);
        mViewModel.getDeleteCreditCardResponse().removeObservers(this);
        mViewModel.getFullPaymentMethodsList().removeObservers(this);

    }

    @Override
    public void onRemoveCreditCard(String tokenId, int position, PaymentMethod favoriteOne, PaymentMethod favoriteTwo) {

        // The removed row comes back through restoreItem only on cancel or on a failed delete, so
        // the dialog must end in one of its two callbacks. Worked case: deleting position 1 with
        // favoriteOne as the card that was in slot 2 and favoriteTwo null stores that card in slot
        // 1 and empties slot 2.
        AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.delete_card), getString(R.string.delete_question), DialogType.ATTENTION, true, true, new DialogOkCallback() {
            @Override
            public void onOkPressed() {
                // Positions 1 and 2 are the favourite slots. At position 1 both slots are rewritten
                // from the adapter's replacements; at position 2 only slot 2 changes, and it takes
                // favoriteOne. A null replacement empties the slot. This happens before the delete request.
                if (position == 1) {
                    if (favoriteOne == null) {
                        mViewModel.saveFavoriteEmptyPaymentMethod(1);
                    } else {
                        mViewModel.saveFavoritePaymentMethod(1, favoriteOne);
                    }
                    if (favoriteTwo == null) {
                        mViewModel.saveFavoriteEmptyPaymentMethod(2);
                    } else {
                        mViewModel.saveFavoritePaymentMethod(2, favoriteTwo);
                    }
                } else if (position == 2) {
                    if (favoriteOne == null) {
                        mViewModel.saveFavoriteEmptyPaymentMethod(2);
                    } else {
                        mViewModel.saveFavoritePaymentMethod(2, favoriteOne);
                    }
                }

                // Recorded before the request so the ERROR branch of the delete observer can
                // restore the row at the same place.
                mLastRemovedPosition = position;
                mViewModel.setDeleteCreditCardRequest(tokenId);
            }

            @Override
            public void onCancelPressed() {
                mPaymentMethodsAdapter.restoreItem(position);
            }
        });
    }

    @Override
    public void onRemovePrepaidCard(String prepaidCardId, String accountId, int position, PaymentMethod favoriteOne, PaymentMethod favoriteTwo) {

        // Same confirm, favourite rewrite and restore flow as onRemoveCreditCard. The delete
        // request here needs both the prepaid card id and the account id.
        AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.delete_card), getString(R.string.delete_question), DialogType.ATTENTION, true, true, new DialogOkCallback() {
            @Override
            public void onOkPressed() {
                if (position == 1) {
                    if (favoriteOne == null) {
                        mViewModel.saveFavoriteEmptyPaymentMethod(1);
                    } else {
                        mViewModel.saveFavoritePaymentMethod(1, favoriteOne);
                    }
                    if (favoriteTwo == null) {
                        mViewModel.saveFavoriteEmptyPaymentMethod(2);
                    } else {
                        mViewModel.saveFavoritePaymentMethod(2, favoriteTwo);
                    }
                } else if (position == 2) {
                    if (favoriteOne == null) {
                        mViewModel.saveFavoriteEmptyPaymentMethod(2);
                    } else {
                        mViewModel.saveFavoritePaymentMethod(2, favoriteOne);
                    }
                }

                // Read by the prepaid delete observer's ERROR branch to put the row back.
                mLastRemovedPosition = position;
                mViewModel.setDeletePrepaidCardRequest(prepaidCardId, accountId);
            }

            @Override
            public void onCancelPressed() {
                mPaymentMethodsAdapter.restoreItem(position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch reloads the account only on RESULT_OK. A cancelled or failed screen leaves
        // the list untouched.
        if (requestCode == CAMERA_RTN_SCAN_CREDIT_CARD) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.requestAccount(AppVersionUtil.getAppVersion(requireContext()));
            }
        } else if (requestCode == OPEN_SCAN_PREPAID_CARD_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.requestAccount(AppVersionUtil.getAppVersion(requireContext()));
            }
        } else if (requestCode == OPEN_ADD_PREPAID_CARD_INFO) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.requestAccount(AppVersionUtil.getAppVersion(getContext()));
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.requestAccount(AppVersionUtil.getAppVersion(requireContext()));
            }
        } else if (requestCode == REQUEST_CODE_PAYPAL_CONFIG) {

            if (resultCode == Activity.RESULT_OK) {

                // Reads the authorization the PayPal SDK returns under its extra key. The view
                // model sends it to the server, and getPaypalAuth reports the outcome.
                PayPalAuthorization auth =
                        data.getParcelableExtra("com.paypal.android.sdk.authorization");

                mViewModel.sendPaypalAuthorizationToServer(auth);

            } else {
                // Any result other than RESULT_OK, such as the user backing out of the PayPal
                // screen, shows a cancelled notice.
                AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Attention), getString(R.string.cancelled), DialogType.ATTENTION, false, true, null);
            }
        }
    }

    @Override
    public void onChangePosition(int oldPosition, PaymentMethod response) {
        // Drag callback from the adapter. It stores response as the favourite in the slot numbered
        // oldPosition.
        mViewModel.saveFavoritePaymentMethod(oldPosition, response);
    }

    @Override
    public void onClickItem(PaymentMethod p) {
        // Details open only when online; offline, an error dialog is shown instead.
        if (ConnectionUtils.isNetworkConnected()) {
            // CREDIT_CARD and PAYPAL are serialised as PaymentCardLocator JSON with extra 1 for
            // CreditCardInfoActivity. MONYX and PREPAID_CARD are serialised as PrepaidCard JSON
            // with extra 2 for PrepaidCardInfoActivity. Any other type does nothing.
            switch (p.getType()) {
                case CREDIT_CARD:
                case PAYPAL:
                    startActivityForResultWithPaymentExtras(CreditCardInfoActivity.class, R.anim.slide_in_from_right, R.anim.slide_out_to_left, GsonConverter.objectToString(p, PaymentCardLocator.class), 1, CAMERA_REQUEST_CODE);
                    break;
                case MONYX:
                case PREPAID_CARD:
                    startActivityForResultWithPaymentExtras(PrepaidCardInfoActivity.class, R.anim.slide_in_from_right, R.anim.slide_out_to_left, GsonConverter.objectToString(p, PrepaidCard.class), 2, OPEN_SCAN_PREPAID_CARD_ACTIVITY);
                    break;
            }
        } else {
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), getString(R.string.oops_there_is_no_internet_connection), DialogType.ERROR, false, true, null);
        }
    }

    private void openPaypalActivity() {
        String name = getResources().getString(R.string.app_name);
        // Without a client id from the view model, no PayPal screen opens and an error dialog is
        // shown.
        if (mViewModel.getPaypalClientId()!=null) {
            // Configures the SDK's consent screen with the app name as merchant and card entry
            // turned off.
            PayPalConfiguration config = new PayPalConfiguration()
                    .environment("live")
                    .clientId(mViewModel.getPaypalClientId())
                    .merchantName(name)
                    .merchantPrivacyPolicyUri(Uri.parse("https://www.example.com/privacy"))
                    .merchantUserAgreementUri(Uri.parse("https://www.example.com/legal"))
                    .acceptCreditCards(false);

            Intent intent = new Intent(requireActivity(), PayPalFuturePaymentActivity.class);

            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);

            // The authorization comes back in onActivityResult under REQUEST_CODE_PAYPAL_CONFIG.
            startActivityForResult(intent, REQUEST_CODE_PAYPAL_CONFIG);
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else {
            AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), getString(R.string.missing_paypal_id), DialogType.ERROR, false, true, null);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the account; the account and full-list observers stop the
        // spinner.
        onRefreshItems();
    }

    private void onRefreshItems() {
        mViewModel.requestAccount(AppVersionUtil.getAppVersion(requireContext()));
    }
}
