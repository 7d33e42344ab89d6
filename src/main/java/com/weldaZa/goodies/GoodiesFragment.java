/*
 * Displays the user's vouchers in a list fed by GoodiesViewModel. onCreateView binds the views and
 * installs an empty adapter. onActivityCreated sets up pull to refresh, starts observing and fires
 * the first request; later requests come from swiping. LOADING or SUCCESS results with data are
 * sorted and passed to the adapter's diff-based addAll, while ERROR and EMPTY show the empty view
 * or a dialog. Tapping a voucher stores it in the view model and asks the host activity for the
 * detail screen.
 */
package com.weldaZa.goodies;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.goodies.comparator.AlphabeticallyComparator;
import com.weldaZa.goodies.comparator.NotRedeemedComparator;
import com.weldaZa.goodies.comparator.VoucherChainedComparator;
import com.weldaZa.goodies.goodiesmodel.Voucher;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.DpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodiesFragment extends BaseFragment<GoodiesViewModel> implements GoodiesAdapter.OnPunchClickListener {

    private static final String TAG = "GoodiesFragment";
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.goodies_title)
    TextView mGoodiesTitle;
    @BindView(R.id.rv_goodies_list)
    RecyclerView mRvGoodiesList;
    @BindView(R.id.empty_view_image)
    AppCompatImageView mEmptyViewImage;
    @BindView(R.id.empty_view_layout)
    RelativeLayout mEmptyViewLayout;

    @BindView(R.id.back_button)
    ImageButton mBackButton;
    @BindView(R.id.main_constraint_layout)
    ConstraintLayout mMainConstraintLayout;
    @BindView(R.id.top_image)
    ImageView mTopImage;
    @BindView(R.id.swipe_layout_container)
    SwipeRefreshLayout mSwipeLayoutContainer;
    private Unbinder mUnbind;
    private ProgressDialog mProgressDialog;
    private NavigationListener mListener;
    private GoodiesAdapter mGoodiesAdapter;

    public static GoodiesFragment getInstance() {

        return new GoodiesFragment();

    }

    @Override
    public Class<GoodiesViewModel> getViewModel() {
        return GoodiesViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement NavigationListener, or this cast throws at attach time.
        mListener = (NavigationListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_goodies, container, false);

        mUnbind = ButterKnife.bind(this, v);
        // Runs here so the adapter exists before onActivityCreated starts observing, since the
        // observer calls it.
        createRecyclerView();
        return v;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The refresh spinner scales in and travels from 55dp to 155dp, converted to pixels.
        mSwipeLayoutContainer.setProgressViewOffset(true, DpUtils.dpToPx(55), DpUtils.dpToPx(155));
        mSwipeLayoutContainer.setColorSchemeResources(R.color.monyx_refresh_blue,
                R.color.monyx_refresh_orange);
        // The observer is attached before setGoodiesRequest, so that request's results have a
        // subscriber.
        bindToViewModel();

        mSwipeLayoutContainer.setOnRefreshListener(this::refreshContent);
        // Spinner for the first load; SUCCESS, ERROR and EMPTY turn it off, LOADING does not.
        mSwipeLayoutContainer.setRefreshing(true);
        mViewModel.setGoodiesRequest();

    }

    private void bindToViewModel() {

        mViewModel.getGoodies().observe(this, voucherResource -> {
            if (voucherResource == null) {
                return;
            }
            switch (voucherResource.status) {
                case LOADING:
                    // Data carried by a LOADING result is shown at once, and LOADING leaves the
                    // spinner and empty view untouched.
                    if (voucherResource.data != null) {
                        mGoodiesAdapter.addAll(sortList(voucherResource.data));
                    }
                    break;

                case SUCCESS:
                    if (mSwipeLayoutContainer.isRefreshing()) {
                        mSwipeLayoutContainer.setRefreshing(false);
                    }
                    // A null or empty list on success shows the empty view and leaves the
                    // adapter's existing rows in place.
                    if (voucherResource.data != null && voucherResource.data.size() > 0) {
                        mEmptyViewLayout.setVisibility(View.GONE);
                        mGoodiesAdapter.addAll(sortList(voucherResource.data));

                        Log.d(TAG, "bindToViewModel: voucherResource.data.size: " + voucherResource.data.size());
                    } else {
                        mEmptyViewLayout.setVisibility(View.VISIBLE);

                    }
                    break;
                case ERROR:
                    hideProgressbar();
                    if (mSwipeLayoutContainer.isRefreshing()) {
                        mSwipeLayoutContainer.setRefreshing(false);
                    }
                    // A count of 1 means only the header row, with no vouchers shown, so the empty
                    // view appears behind the error dialog.
                    if (mGoodiesAdapter.getItemCount() == 1) {
                        mEmptyViewLayout.setVisibility(View.VISIBLE);

                    }
                    AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.server_error_message), voucherResource.message,
                            DialogType.ERROR, false, true, null);

                    break;

                case EMPTY:
                    if (mSwipeLayoutContainer.isRefreshing()) {
                        mSwipeLayoutContainer.setRefreshing(false);
                    }
                    mEmptyViewLayout.setVisibility(View.VISIBLE);

                    break;
            }

        });

    }

    private List<Voucher> sortList(List<Voucher> list) {
        // Sorts the given list in place, first by the not-redeemed comparator and then
        // alphabetically on ties. The same list object is returned and later held by the adapter.
        Collections.sort(list, new VoucherChainedComparator(new NotRedeemedComparator(), new AlphabeticallyComparator()));
        return list;
    }

    private void refreshContent() {
        // Posted through a Handler on the calling thread's looper, so the check runs after the
        // refresh callback returns.
        new Handler().post(() -> {
            if (ConnectionUtils.isNetworkConnected()) {
                mViewModel.setGoodiesRequest();

            } else {
                // Stopped here because no result will arrive to stop the spinner.
                mSwipeLayoutContainer.setRefreshing(false);
                AlertDialogUtils.showCustomDialog(requireActivity(), getString(R.string.Error), getString(R.string.oops_there_is_no_internet_connection),
                        DialogType.ERROR, false, true, null);
            }

        });
    }

    private void createRecyclerView() {
        // Starts empty; the adapter still shows its header row.
        List<Voucher> voucherList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvGoodiesList.setLayoutManager(linearLayoutManager);
        mGoodiesAdapter = new GoodiesAdapter(voucherList, this);
        mRvGoodiesList.setAdapter(mGoodiesAdapter);
    }

    @Override
    public void onPunchClick(Voucher voucher) {
        // Stored before navigating, so the view model holds the chosen voucher when the next
        // screen opens.
        mViewModel.saveData(voucher);
        // The layout id doubles as the screen id that GoodiesActivity switches on.
        mListener.onNext(R.layout.fragment_goodies_item);

    }

    @Override
    public void removeObservers() {
        mViewModel.getResponseGoodies().removeObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Null when onCreateView did not run, so unbinding is skipped.
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    @OnClick(R.id.back_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                requireActivity().onBackPressed();
                // Applies slide animations to the transition that back triggers.
                requireActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                break;
        }
    }

    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(requireActivity());
        mProgressDialog.setMessage(getString(R.string.fetching_data));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void hideProgressbar() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }
}
