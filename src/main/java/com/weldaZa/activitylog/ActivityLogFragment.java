/*
 * Shows the user's activity log as a paged list, with a back button and an empty-state image and
 * text. When the activity is created, it builds the adapter, subscribes to the view model's log
 * and currency streams, and then asks for currencies. The view model answers each non-null
 * currency result by loading the first log page, so log results always arrive after a currency
 * request. Scrolling to the end calls onLoadNextPageListener, which marks later results as pages
 * to append and forwards the request. Tapping an entry opens the receipt screen, with extras
 * chosen by the entry's order type.
 */
package com.weldaZa.activitylog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.activitylog.model.NextPagesRequest;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.receipt.ReceiptActivity;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.view.PaginationRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Реализация контролера таба активити логов
 */
public class ActivityLogFragment extends BaseFragment<ActivityLogViewModel>
        implements ActivityLogAdapter.OnClickItem, CustomOnClickListener,
        PaginationRecyclerView.OnLoadNextPageListener {

    private static final String TAG = "ActivityLogFragment";

    @BindView(R.id.back_button) ImageButton mBackButton;
    @BindView(R.id.recycler_view) PaginationRecyclerView mRecyclerView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.empty_view) ImageView mEmptyView;
    @BindView(R.id.empty_view_text) TextView mEmptyViewText;

    private ActivityLogAdapter mAdapter;
    private Unbinder mUnbind;
    /**
     * Maps each lower-cased currency code to its number of decimal digits. It is rebuilt whenever
     * a non-empty currency list arrives and is handed to the adapter.
     */
    private HashMap<String, Integer> mMapCurrencies;

    //
    // логика для пагинации
    //
    private boolean isNextPage = false;


    public static ActivityLogFragment newInstance() {
        return new ActivityLogFragment();
    }

    @Override
    public Class<ActivityLogViewModel> getViewModel() {
        return ActivityLogViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_activity_log, container, false);

        // The returned Unbinder is kept so that onDestroyView can clear the bound view fields.
        mUnbind = ButterKnife.bind(this, root);

        mBackButton.setOnClickListener(this);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before the observers are attached, because the currency observer
        // calls mAdapter.setCurrencyMap. getCurrencies comes last because it starts the chain that
        // also loads the first log page.
        createRecyclerView();
        bindToViewModel();
        mViewModel.getCurrencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                requireActivity().onBackPressed();
                break;
        }
    }

    private void createRecyclerView() {
        mAdapter = new ActivityLogAdapter(new ArrayList<>(), this);
        mRecyclerView.setAdapter(mAdapter);
        // Registers this fragment to receive the NextPagesRequest built by the recycler view when
        // it needs the next page.
        mRecyclerView.addListener(this);
    }

    @Override public void removeObservers() {
        // Detaches this fragment from both LiveData streams that bindToViewModel subscribed to.
        mViewModel.getLogsListResponseData().removeObservers(this);
        mViewModel.getCurrenciesResponseData().removeObservers(this);
    }

    private void bindToViewModel() {
        mViewModel.getLogsListResponseData().observe(this, response -> {
            if (response == null) return;

            switch (response.status) {
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mProgressBar.setVisibility(View.INVISIBLE);
                    // The empty state is shown only when the result has no entries and the adapter
                    // reports exactly one item. In any other empty case, a first page calls
                    // setList with the empty list and a next page changes nothing.
                    if (response.data.size() == 0 && mAdapter.getItemCount() == 1) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyViewText.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.INVISIBLE);
                    } else if (mAdapter != null) {
                        // isNextPage is only ever set to true, in onLoadNextPageListener. From
                        // then on, every later result is treated as a page to append.
                        if (!isNextPage) {
                            mAdapter.setList(response.data);
                        } else {
                            if (response.data.size() > 0) {
                                // The first entry of each next page is dropped before appending.
                                // For example, a page of 20 entries adds 19 rows. The response
                                // list itself is modified here.
                                response.data.remove(0);
                                mAdapter.setNextPage(response.data);
                            }
                        }
                    }
                    break;
                case ERROR:
                    mProgressBar.setVisibility(View.INVISIBLE);
                    // On an error the progress bar is hidden and the message is logged, and the
                    // list is left unchanged.
                    Log.e(TAG, "bindToViewModel: ERROR: " + response.message);
                    break;
                case EMPTY:
                    break;
            }
        });

        mViewModel.getCurrenciesResponseData().observe(this, currencies -> {
            // A null or empty list leaves the previous map in place. For example, a currency "USD"
            // with 2 decimal digits is stored under the key "usd" with the value 2.
            if (currencies != null && currencies.size() > 0) {
                mMapCurrencies = new HashMap<>();
                for (Currency currency : currencies) {
                    mMapCurrencies.put(currency.getCurrency().toLowerCase(), (int)currency.getDecimalDigits());
                }
                mAdapter.setCurrencyMap(mMapCurrencies);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbind != null) {
            // The null check covers the case where onCreateView never ran. unbind clears the view
            // fields so the destroyed views are not held.
            mUnbind.unbind();
        }
    }

    @Override
    public void onLoadNextPageListener(NextPagesRequest request) {
        // The flag is set before the request is sent, so the result the request produces is
        // appended to the list rather than replacing it.
        isNextPage = true;
        mViewModel.setRequest(request);
    }

    @Override
    public void onClickItem(ActivityLogResult log) {
        // Order type 1 passes the order id as a string with code 3. Types 2 and 3 pass the whole
        // entry serialized by GsonConverter with code 4. Any other type opens nothing.
        if (log.getOrderType() == 1) {
            startActivityWithPaymentExtras(ReceiptActivity.class,
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left, String.valueOf(log.getOrderId()),3);
        } else if (log.getOrderType() == 2) {
            startActivityWithPaymentExtras(ReceiptActivity.class,
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    GsonConverter.objectToString(log, ActivityLogResult.class),4);
        } else if (log.getOrderType() == 3) {
            startActivityWithPaymentExtras(ReceiptActivity.class,
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    GsonConverter.objectToString(log, ActivityLogResult.class),4);
        }
    }
}
