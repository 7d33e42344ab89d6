/*
 * Shows one saved payment method, card or PayPal, with a paged activity log of its orders, and
 * lets the user delete it. The locator arrives as a JSON string argument; onCreate parses it and
 * hands it to the view model. onCreateView then fills the header, builds the list, subscribes to
 * the view model and asks for currencies. Scrolling requests further pages through
 * onLoadNextPageListener, tapping an order opens ReceiptActivity, and a confirmed delete goes
 * through the view model and returns to the previous screen with RESULT_OK.
 */
package com.weldaZa.creditcardinfo;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.PaymentType;
import com.weldaZa.R;
import com.weldaZa.activitylog.ActivityLogAdapter;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.db.model.PaymentCardLocator;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.network.Resource;
import com.weldaZa.paymentmethods.model.CardResponse;
import com.weldaZa.receipt.ReceiptActivity;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.ChoiceCardImage;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.view.PaginationRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditCardInfoFragment extends BaseFragment<CreditCardInfoViewModel> implements
                                                                    ActivityLogAdapter.OnClickItem,
                                                                    CustomOnClickListener, PaginationRecyclerView.OnLoadNextPageListener {
    private static final String TAG = "CreditCardInfoFragment";
    /**
     * Argument key under which getInstance stores the locator JSON and onCreate reads it back.
     */
    private static final String LOCATOR = "locator";
    @BindView(R.id.btn_back_button)
    ImageButton mBtnBackButton;
    @BindView(R.id.btn_delete_button)
    ImageButton mBtnDeleteButton;
    @BindView(R.id.tv_card_number)
    TextView mCardNumber;
    @BindView(R.id.iv_card_logo)
    ImageView mIvCardLogo;
    @BindView(R.id.tv_payment_methods_title)
    TextView mTvPaymentMethodsTitle;
    @BindView(R.id.rv_credit_card_info)
    PaginationRecyclerView mRvCreditCardInfo;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    private Unbinder mUnbind;
    private ActivityLogAdapter creditCardInfoAdapter;
    private HashMap<String, Integer> mMapCurrencies;
    private PaymentCardLocator mPaymentCardLocator;
    /**
     * Starts false so the first successful load replaces the list; once a next page is requested,
     * nothing in this class resets it, so every later success is appended.
     */
    private boolean isNextPage = false;

    /**
     * The string must be JSON for a PaymentCardLocator, since onCreate parses it with
     * GsonConverter into that type.
     */
    public static Fragment getInstance(String mLocator) {
        Fragment creditCardInfoFragment = new CreditCardInfoFragment();
        Bundle args = new Bundle();
        args.putString(LOCATOR, mLocator);
        creditCardInfoFragment.setArguments(args);
        return creditCardInfoFragment;
    }

    @Override
    public Class<CreditCardInfoViewModel> getViewModel() {
        return CreditCardInfoViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the locator stays null, the view model is given none, and updateUI
        // leaves the header at its layout defaults.
        if (getArguments() != null) {
            String  locator = getArguments().getString(LOCATOR);
            mPaymentCardLocator = GsonConverter.stringToObject(locator, PaymentCardLocator.class);
            mViewModel.setPaymentCardLocator(mPaymentCardLocator);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_credit_card_info, container, false);
        mUnbind = ButterKnife.bind(this, fragmentView);
        // Order matters here: updateUI needs the locator parsed in onCreate, the adapter must
        // exist before bindViewModel registers observers that call it, and the currency request
        // follows the observer that consumes its result.
        updateUI();
        createRecyclerView();
        bindViewModel();
        mViewModel.setCurrenciesRequest();
        // Both buttons route to onViewClick through this fragment's CustomOnClickListener
        // implementation.
        mBtnBackButton.setOnClickListener(this);
        mBtnDeleteButton.setOnClickListener(this);

        return fragmentView;
    }

    private void bindViewModel() {
        // data observe
        mViewModel.getLogsListResponseData().observe(this, resourceNetwork -> {
            switch (resourceNetwork.status) {
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mProgressBar.setVisibility(View.GONE);
                    // A first load swaps the adapter's whole list, while a page fetched after
                    // onLoadNextPageListener is appended instead.
                    if(!isNextPage) {
                        creditCardInfoAdapter.setList(resourceNetwork.data);
                    } else {
                        if (resourceNetwork.data.size() > 0) {
                            // A next page drops its first element before appending, so ten results
                            // add nine rows; an empty page adds nothing.
                            resourceNetwork.data.remove(0);
                            creditCardInfoAdapter.setNextPage(resourceNetwork.data);
                        }
                    }


                    break;
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    mProgressBar.setVisibility(View.GONE);
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), resourceNetwork.message,
                            DialogType.ERROR, false, true, null);
                    break;
            }
        });

        // get currencies
        mViewModel.getCurrenciesMediator().observe(this, currenciesList -> {
            // Builds a map from currency code to decimal digits, so a code with 2 decimal digits
            // maps to 2. A repeated code keeps its last entry, and a null or empty list leaves the
            // adapter's map unchanged.
            if (currenciesList != null && currenciesList.size() > 0) {
                mMapCurrencies = new HashMap<>();
                for (Currency currency: currenciesList) {
                    mMapCurrencies.put(currency.getCurrency(), (int) currency.getDecimalDigits());
                }
                creditCardInfoAdapter.setCurrencyMap(mMapCurrencies);
            }
        });

        // delete card
        mViewModel.deleteCreditCardResponseData.observe(this, new Observer<Resource<CardResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<CardResponse> resource) {
                switch (resource.status) {
                    case LOADING:
                        mProgressBar.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        // The deleted flag is set before leaving so backToPaymentMethods reports
                        // RESULT_OK.
                        mViewModel.setDeleted(true);
                        Toast.makeText(getContext(),
                                getString(R.string.deleted), Toast.LENGTH_SHORT).show();
                        mProgressBar.setVisibility(View.GONE);
                        backToPaymentMethods();
                        break;
                    case EMPTY:
                        mProgressBar.setVisibility(View.GONE);
                        break;
                    case ERROR:
                        mProgressBar.setVisibility(View.GONE);
                        AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error),
                                resource.message,
                                DialogType.ERROR, false, true, null);
                        break;
                }
            }
        });
    }

    private void createRecyclerView() {
        mRvCreditCardInfo.addListener(this);
        // The adapter starts with an empty list and is told it is not on the activity log screen;
        // the divider is drawn between vertical rows.
        List<ActivityLogResult> listOfOrders = new ArrayList<>();
        creditCardInfoAdapter = new ActivityLogAdapter(listOfOrders, this);
        creditCardInfoAdapter.setFromActivityLog(false);
        mRvCreditCardInfo.setAdapter(creditCardInfoAdapter);
        DividerItemDecoration dividerHorizontal = new DividerItemDecoration(mRvCreditCardInfo.getContext(), DividerItemDecoration.VERTICAL);
        mRvCreditCardInfo.addItemDecoration(dividerHorizontal);
    }

    private void updateUI() {
        if (mPaymentCardLocator != null) {
            // PayPal uses its processor logo when one is known and the generic PayPal image when
            // the lookup returns the default card. Cards use their issuer logo and label instead.
            if (mPaymentCardLocator.getType().equals(PaymentType.PAYPAL)) {
                mTvPaymentMethodsTitle.setText(getString(R.string.paypal));
                if (ChoiceCardImage.getResourceImage(mPaymentCardLocator.getProcessorType().toLowerCase()) == R.drawable.default_card){
                    mIvCardLogo.setImageResource(R.drawable.card_paypal);
                } else {
                    mIvCardLogo.setImageResource(ChoiceCardImage.getResourceImage(mPaymentCardLocator.getProcessorType().toLowerCase()));
                }
                mCardNumber.setText(getString(R.string.paypal_connected));
                // The one-argument setTextSize uses scaled pixels, so the PayPal label shows at
                // 20sp in green.
                mCardNumber.setTextSize(20);
                mCardNumber.setTextColor(Color.GREEN);
            } else {
                mTvPaymentMethodsTitle.setText(mPaymentCardLocator.getIssuer());
                mIvCardLogo.setImageResource(ChoiceCardImage.getResourceImage(mPaymentCardLocator.getIssuer().toLowerCase()));
                // The label is formatted into the dots_for_creit_card string resource.
                mCardNumber.setText(String.format(getString(R.string.dots_for_creit_card), mPaymentCardLocator.getLabel()));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void removeObservers() {
        mViewModel.getLogsListResponseData().removeObservers(this);
        mViewModel.getCurrenciesMediator().removeObservers(this);
    }

    private void backToPaymentMethods(){
        // Only a completed delete sets RESULT_OK, and plain back navigation leaves the result
        // untouched. Going back then runs the host's back handling, which in
        // CreditCardInfoActivity also plays the slide-out animation.
        if (mViewModel.isDeleted()){
            requireActivity().setResult(Activity.RESULT_OK);
        }
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_back_button:
                backToPaymentMethods();
                break;
            case R.id.btn_delete_button:
                deleteCreditCard();
                break;
        }
    }

    private void deleteCreditCard(){
        // Nothing is sent until the user confirms. OK passes the locator string to the view model,
        // whose result arrives through the deleteCreditCardResponseData observer, and cancel does
        // nothing.
        AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.delete_card),getString(R.string.delete_question), DialogType.ERROR, true, true, new DialogOkCallback() {
            @Override
            public void onOkPressed() {
                mViewModel.setDeleteCreditCardRequest(mPaymentCardLocator.getLocator());
            }

            @Override
            public void onCancelPressed() {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbind is set only in onCreateView, hence the null check; unbinding clears the
        // ButterKnife view fields.
        if (mUnbind != null) mUnbind.unbind();
    }

    @Override
    public void onClickItem(ActivityLogResult activityLogResult) {
        // Order type 1 passes only the order id with extra code 3; types 2 and 3 pass the whole
        // entry as JSON with code 4; any other type is ignored.
        if (activityLogResult.getOrderType() == 1L){
            startActivityWithPaymentExtras(ReceiptActivity.class, R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left, String.valueOf(activityLogResult.getOrderId()), 3);
        } else if (activityLogResult.getOrderType() == 2L){
            startActivityWithPaymentExtras(ReceiptActivity.class, R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left, GsonConverter.objectToString(activityLogResult, ActivityLogResult.class), 4);
        } else if (activityLogResult.getOrderType() == 3L){
            startActivityWithPaymentExtras(ReceiptActivity.class, R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left, GsonConverter.objectToString(activityLogResult, ActivityLogResult.class), 4);
        }
    }

    @Override
    public void onLoadNextPageListener(NextPagesRequest nextPagesRequest) {
        // The flag is raised before the request so the SUCCESS it triggers is appended rather than
        // replacing the list.
        isNextPage = true;
        mViewModel.setRequest(nextPagesRequest);
    }

}
