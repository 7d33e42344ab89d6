/*
 * Shows a purchase receipt. onCreate takes the order id from the arguments, and onCreateView
 * attaches two observers and then requests currencies for that id. The currencies observer fills a
 * code-to-digits map. The order observer drives the progress bar and, on success, sets the order's
 * digit count from that map before binding it, or shows an error dialog. The map is read only when
 * the order arrives, so a currency absent from it leaves the order's digits unchanged.
 */
package com.weldaZa.receipt;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.creditcardinfo.model.Order;
import com.weldaZa.databinding.FragmentReceiptOrderBinding;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogType;

import java.util.HashMap;

/**
 * Receipt of a past purchase. The view model loads the currencies first and then the order by id;
 * the order's amounts are shown with its currency's decimal digits.
 */
public class ReceiptOrderFragment extends BaseFragment<ReceiptViewModel> implements CustomOnClickListener {

    private static final String ORDER_ID = "order_id";

    private FragmentReceiptOrderBinding mBinding;
    /**
     * Null when no arguments were set; it is passed to the view model as it is.
     */
    private String mOrderId;
    /**
     * Lower-cased currency code to its number of decimal digits.
     */
    private final HashMap<String, Integer> mMapCurrencies = new HashMap<>();

    public static ReceiptOrderFragment newInstance(String orderId) {
        ReceiptOrderFragment fragment = new ReceiptOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<ReceiptViewModel> getViewModel() {
        return ReceiptViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOrderId = getArguments().getString(ORDER_ID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentReceiptOrderBinding.inflate(inflater, container, false);
        mBinding.backButton.setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.btn_close).setOnClickListener(this);
        bindToViewModel();
        // The observers are attached first: the order request follows the currencies result.
        mViewModel.setCurrenciesRequest(mOrderId);
        return mBinding.getRoot();
    }

    private void bindToViewModel() {
        mViewModel.getCurrenciesResponseData().observe(this, currencies -> {
            if (currencies != null) {
                for (Currency currency : currencies) {
                    // Keys are lower-cased so that lookups ignore case, e.g. "EUR" is stored as
                    // "eur" with its digits. A repeated code keeps the last value put.
                    mMapCurrencies.put(currency.getCurrency().toLowerCase(), (int) currency.getDecimalDigits());
                }
            }
        });

        mViewModel.getOrderResponseData().observe(this, resource -> {
            // A null value is ignored, so the screen keeps its current state.
            if (resource == null) return;

            switch (resource.status) {
                case LOADING:
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mBinding.progressBar.setVisibility(View.GONE);
                    // A success without a body or without an order binds null to the layout.
                    Order order = resource.data != null ? resource.data.getOrder() : null;
                    if (order != null && order.getCurrency() != null) {
                        // The lookup uses the lower-cased code, e.g. order currency "USD" finds
                        // the "usd" entry. With no entry, the order keeps its own digit count.
                        Integer digits = mMapCurrencies.get(order.getCurrency().toLowerCase());
                        if (digits != null) {
                            order.setNumberOfDigits(digits);
                        }
                    }
                    mBinding.setOrder(order);
                    break;
                case ERROR:
                    mBinding.progressBar.setVisibility(View.GONE);
                    // The progress bar is hidden first so it stops spinning behind the dialog,
                    // which shows the view model's error message under the Error title.
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), resource.message,
                            DialogType.ERROR, false, true, null);
                    break;
                case EMPTY:
                    // EMPTY only hides the progress bar and binds nothing, so any order already
                    // shown stays on screen.
                    mBinding.progressBar.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
            case R.id.btn_close:
                requireActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void removeObservers() {
        mViewModel.getCurrenciesResponseData().removeObservers(this);
        // Both LiveData observers attached in bindToViewModel are detached here.
        mViewModel.getOrderResponseData().removeObservers(this);
    }
}
