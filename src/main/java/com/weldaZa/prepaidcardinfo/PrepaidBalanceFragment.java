/*
 * Shows a prepaid card's balance history as a paged list and opens a receipt when an entry is
 * tapped. onCreate decodes the card from its string argument through GsonConverter and hands it to
 * the view model, together with the PayPal client metadata id. onCreateView binds the views.
 * onActivityCreated then builds the list, subscribes to the view model's LiveData and asks for
 * currencies. Results come back through observers: currencies refresh the adapter's currency map,
 * the orders stream only drives the progress bar and errors, and the logs stream fills the list.
 * The list's next-page callback passes a request to the view model, and the page it produces is
 * appended.
 */
package com.weldaZa.prepaidcardinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.activitylog.ActivityLogAdapter;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.receipt.ReceiptActivity;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.view.PaginationRecyclerView;
import com.paypal.android.sdk.payments.PayPalConfiguration;

import java.util.ArrayList;

public class PrepaidBalanceFragment extends BaseFragment<PrepaidCardInfoViewModel>
        implements ActivityLogAdapter.OnClickItem,
        PaginationRecyclerView.OnLoadNextPageListener {

    private static final String TAG = "PrepaidBalanceFragment";

    private static final String ARGUMENT_PREPAID = "prepaid";

    @BindView(R.id.rv_prepaid_card_info)
    PaginationRecyclerView mRvPrepaidCardInfo;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.prepaid_info_main_layout)
    ConstraintLayout mPrepaidInfoMainLayout;

    private ActivityLogAdapter mPrepaidCardInfoAdapter;
    private PrepaidCard mPrepaidCard;

    private Unbinder mUnbind;
    private boolean isNextPage = false;

    /**
     * A null argument leaves the fragment without arguments, so onCreate saves no card and
     * mPrepaidCard stays null.
     */
    public static PrepaidBalanceFragment getInstance(String prepaid) {
        PrepaidBalanceFragment fragment = new PrepaidBalanceFragment();
        if (prepaid != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ARGUMENT_PREPAID, prepaid);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public Class<PrepaidCardInfoViewModel> getViewModel() {
        return PrepaidCardInfoViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The string is the serialized PrepaidCard that was given to getInstance.
            mPrepaidCard = GsonConverter.stringToObject(getArguments().getString(ARGUMENT_PREPAID), PrepaidCard.class);
            mViewModel.savePrepaidCard(mPrepaidCard);
        }
        // Runs even without arguments, so every instance stores the metadata id.
        mViewModel.savePaypalMetadataId(PayPalConfiguration.getClientMetadataId(requireContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepaid_balance, container, false);
        // Keeps the Unbinder so onDestroyView can clear the bound views. The bound fields are null
        // until this runs, and onActivityCreated, which uses them, comes after this in the
        // fragment lifecycle.
        mUnbind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before bindViewModel runs, because the currencies observer writes
        // into it.
        mViewModel.setIsAddBalanceData(PrepaidCardInfoNavigation.CARD_INFO);
        createRecyclerView();
        bindViewModel();
        mViewModel.setBalanceTitle(getString(R.string.Balance));
        mViewModel.setCurrenciesRequest();
    }

    private void bindViewModel() {
        // Removing this fragment's observers before adding them keeps one observer for each
        // LiveData when this method runs again.
        mViewModel.getCurrencies().removeObservers(this);
        mViewModel.getMonyxOrdersResponseDataMediator().removeObservers(this);
        mViewModel.getLogsListResponseData().removeObservers(this);
        // Only the view model's currency map is read here; the emitted value itself is ignored.
        mViewModel.getCurrencies()
                .observe(this, currency ->
                        mPrepaidCardInfoAdapter
                                .setCurrencyMap(mViewModel.getMapCurrency()));

        mViewModel.getMonyxOrdersResponseDataMediator()
                .observe(this, resource -> {
                    // A null resource is skipped. SUCCESS changes nothing here, because this
                    // stream's data is not used on this screen.
                    if (resource == null) return;
                    switch (resource.status) {
                        case SUCCESS:
                            break;
                        case EMPTY:
                            mProgressBar.setVisibility(View.INVISIBLE);
                            break;
                        case ERROR:
                            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), resource.message, DialogType.ERROR, false, true, null);
                            mProgressBar.setVisibility(View.INVISIBLE);
                            break;
                        case LOADING:
                            mProgressBar.setVisibility(View.VISIBLE);
                            break;
                    }
                });

        mViewModel.getLogsListResponseData()
                .observe(this, resource -> {
                    if (resource == null) return;
                    switch (resource.status) {
                        case LOADING:
                            mProgressBar.setVisibility(View.VISIBLE);
                            break;
                        case SUCCESS:
                            mProgressBar.setVisibility(View.INVISIBLE);
                            if (mPrepaidCardInfoAdapter != null) {
                                // The first result replaces the list. isNextPage is set only in
                                // onLoadNextPageListener and cleared when the list is recreated,
                                // so every later result on that list is appended. The first entry of
                                // that page is dropped before appending, and an empty or null page
                                // changes nothing.
                                if (!isNextPage) {
                                    mPrepaidCardInfoAdapter.setList(resource.data);
                                } else if (resource.data != null) {
                                    if (resource.data.size() > 0) {
                                        resource.data.remove(0);
                                        mPrepaidCardInfoAdapter.setNextPage(resource.data);
                                    }
                                }
                            }
                            break;
                        case EMPTY:
                            // EMPTY leaves the progress bar as it is, unlike the orders stream,
                            // which hides it.
                            break;
                        case ERROR:
                            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), resource.message, DialogType.ERROR, false, true, null);
                            mProgressBar.setVisibility(View.INVISIBLE);
                            break;
                    }
                });
    }

    private void createRecyclerView() {
        isNextPage = false;
        mRvPrepaidCardInfo.addListener(this);
        // Each call creates a fresh adapter over a new empty list, so entries from an earlier view
        // are not carried over.
        mPrepaidCardInfoAdapter = new ActivityLogAdapter(new ArrayList<>(), this);
        mPrepaidCardInfoAdapter.setFromActivityLog(false);
        mRvPrepaidCardInfo.setAdapter(mPrepaidCardInfoAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(requireContext().getResources().getDrawable(R.drawable.line_divider));
        mRvPrepaidCardInfo.addItemDecoration(divider);
    }

    @Override
    public void removeObservers() {
        // Only the currencies observer is detached here; the orders and logs observers stay
        // registered.
        mViewModel.getCurrencies().removeObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding again on the same binder would throw. When the view is recreated, onCreateView
        // makes a new binder.
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    @Override
    public void onClickItem(ActivityLogResult item) {
        // Order type 1 opens a receipt with only the order id as text and code 3. Types 2 and 3
        // send the whole entry serialized, with code 4. Any other type does nothing. Example: type
        // 1 with order id 57 passes "57".
        if (item.getOrderType() == 1) {
            startActivityWithPaymentExtras(ReceiptActivity.class, R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left, String.valueOf(item.getOrderId()), 3);
        } else if (item.getOrderType() == 2) {
            startActivityWithPaymentExtras(ReceiptActivity.class, R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left, GsonConverter.objectToString(item, ActivityLogResult.class), 4);
        } else if (item.getOrderType() == 3) {
            startActivityWithPaymentExtras(ReceiptActivity.class, R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left, GsonConverter.objectToString(item, ActivityLogResult.class), 4);
        }
    }

    @Override
    public void onLoadNextPageListener(NextPagesRequest request) {
        // The flag is raised before the request is handed over, so the resulting page is already
        // treated as a follow-on page when it arrives.
        isNextPage = true;
        mViewModel.setRequest(request);
    }
}
