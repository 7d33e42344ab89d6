/*
 * Shows one voucher as a punch card: a row of stars with a gift slot at the end, drawn in a
 * StarRecyclerView. The voucher and its star list come from the GoodiesViewModel, which must
 * already hold them through saveData. The layout is inflated with data binding, and ButterKnife
 * then binds its fields onto the same root; onDestroyView undoes the ButterKnife binding. A tap on
 * the terms text asks the host activity to navigate, and the back button hands off to the
 * activity's back handling.
 */
package com.weldaZa.goodies;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.databinding.FragmentGoodiesItemBinding;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.UtilsDownloadImage;

public class GoodiesItemFragment extends BaseFragment<GoodiesViewModel> implements CustomOnClickListener {

    @BindView(R.id.rv_goodies_item)
    StarRecyclerView mRvGoodiesItem;
    @BindView(R.id.iv_default_punchcard_background)
    AppCompatImageView mIvDefaultPunchcardBackground;
    @BindView(R.id.tv_terms_of_use)
    TextView mTvTermsOfUse;
    @BindView(R.id.back_button)
    ImageView mBackButton;
    private FragmentGoodiesItemBinding fragmentGoodiesItemBinding;
    private NavigationListener mListener;
    private Unbinder mUnbind;

    public static Fragment getInstance() {
        return new GoodiesItemFragment();
    }

    @Override
    public Class<GoodiesViewModel> getViewModel() {
        return GoodiesViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationListener; any other host makes this cast
        // throw ClassCastException.
        mListener = (NavigationListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentGoodiesItemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_goodies_item, container, false);
        // ButterKnife binds onto the data-binding root, so both work on one view tree. The click
        // listeners below need these fields to be set first.
        mUnbind = ButterKnife.bind(this, fragmentGoodiesItemBinding.getRoot());
        mTvTermsOfUse.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        return fragmentGoodiesItemBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after the view exists and mViewModel is available. With no saved voucher, the
        // binding gets null and both the stars and the background are skipped.
        fragmentGoodiesItemBinding.setVoucher(mViewModel.getVoucher());
        if (mViewModel.getVoucher() != null) {
            createStarsAdapter(mViewModel.getVoucher().getTotalPunches(), mViewModel.getVoucher().getPunched());
            UtilsDownloadImage.createRoundedBackgroundImage(118, mIvDefaultPunchcardBackground);
        }
    }

    private void createStarsAdapter(int totalPunches, int punched) {
        // The gift is earned once every punch has been used
        boolean isGift = totalPunches == punched;
        // getStars returns the list that saveData built, one Star per punch. The null listener
        // means taps on a star do nothing here.
        GoodiesItemStarAdapter goodiesItemStarAdapter = new GoodiesItemStarAdapter(mViewModel.getStars(), null, isGift);
        mRvGoodiesItem.setAdapter(goodiesItemStarAdapter);
        // The layout manager is sized from the voucher's total punch count, which matches the
        // length of the star list.
        mRvGoodiesItem.setLayoutManagerByTotalPunches(totalPunches);
    }

    @Override
    public void removeObservers() {
        // Detaches this fragment's observers from the goodies response LiveData, the same object
        // that getGoodies returns.
        mViewModel.getResponseGoodies().removeObservers(GoodiesItemFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbind is null only if onCreateView never bound the views, so this guards a destroy
        // that had no bind before it.
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_terms_of_use:
                if (mListener != null) {
                    // Passes 1000, the same value that TermsPrivacyGoodiesFragment.createWebView
                    // checks for before it loads the terms page.
                    mListener.onNext(1000);
                }
                break;
            case R.id.back_button:
                requireActivity().onBackPressed();
                break;
            default:
                break;
        }
    }
}
