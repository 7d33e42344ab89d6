/*
 * Runs a five-page swipeable tutorial with a tab indicator and one button that either skips or
 * starts. It gets TutorialViewModel from the injected factory and marks it as opened from settings
 * when the launching intent has is_settings. It then binds the views and wires up the pager.
 * Selecting a page relabels the button. Position values from the view model either move the pager
 * or, for 5, end the tutorial. Ending opens TermsActivity and records first run only when not
 * launched from settings.
 */
package com.weldaZa.tutorial;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;
import com.weldaZa.terms.TermsActivity;
import com.weldaZa.utils.CustomOnClickListener;

import javax.inject.Inject;

public class TutorialActivity extends BaseActivity implements CustomOnClickListener {
    @BindView(R.id.tutorial_viewpager)
    ViewPager mTutorialViewpager;
    @BindView(R.id.tutorial_tab_layout)
    TabLayout mTutorialTabLayout;
    @BindView(R.id.btn_next)
    Button mButtonSkip;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private TutorialViewModel mTutorialViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // Uses the injected viewModelFactory, so injection must have filled that field before this
        // line runs.
        mTutorialViewModel = ViewModelProviders.of(this, viewModelFactory).get(TutorialViewModel.class);
        // Only the presence of the extra is checked and its value is never read, so an is_settings
        // extra set to false still counts as opened from settings.
        if (getIntent().hasExtra("is_settings")) {
            mTutorialViewModel.setFromSettings(true);
        }
        // The views must be bound before the button and pager are used below; otherwise those
        // fields are null.
        ButterKnife.bind(this);
        mButtonSkip.setOnClickListener(this);
        TutorialAdapter tutorialAdapter = new TutorialAdapter(getSupportFragmentManager());
        mTutorialViewpager.setAdapter(tutorialAdapter);
        mTutorialViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pages 0 to 3 show the skip label, and the last page, index 4, shows start.
                // Because getCount returns 5, the index never goes above 4.
                if (i < 4) {
                    mButtonSkip.setText(getString(R.string.tutorial_id_skip));
                } else {
                    mButtonSkip.setText(getString(R.string.start));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Passing true makes the tabs refresh when the adapter's content changes.
        mTutorialTabLayout.setupWithViewPager(mTutorialViewpager, true);
        bindToViewModel();
    }

    private void bindToViewModel() {
        mTutorialViewModel.getPagerPositionMediator().observe(this, integer -> {
            // The value 5 is one past the last page index and signals the end of the tutorial. For
            // example, the view model turns position 4 into 5. Any other value is treated as a
            // page to show.
            if (integer != 5) {
                mTutorialViewpager.setCurrentItem(integer);
            } else {
                handleStartClick();
            }
        });
        // Moves the pager directly to whatever page index the view model posts.
        mTutorialViewModel.getTutorialPermissionPageData().observe(this, integer -> mTutorialViewpager.setCurrentItem(integer));
    }

    private void handleStartClick() {
        // finish runs in both branches, so the tutorial activity always closes. Only the
        // non-settings path also starts the terms screen before closing.
        if (!mTutorialViewModel.isFromSettings()) {
            startActivity(new Intent(this, TermsActivity.class));
            mTutorialViewModel.markFirstRunDone();
        }
        finish();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The button ends the tutorial from any page, whether its label reads skip or
                // start.
                handleStartClick();
                break;
            default:
                break;
        }

    }

    /**
     * FragmentStatePagerAdapter discards the fragments of pages out of range and later rebuilds
     * them through getItem, which creates them from fresh arguments.
     */
    class TutorialAdapter extends FragmentStatePagerAdapter {

        public TutorialAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = ScreenSlidePageFragment.getInstance(R.drawable.tutorial_01,
                            getString(R.string.tutorial_id_s1_1), getString(R.string.tutorial_id_s1_2));
                    break;
                case 1:
                    fragment = ScreenSlidePageFragment.getInstance(R.drawable.tutorial_02,
                            getString(R.string.tutorial_id_s2_1), getString(R.string.tutorial_id_s2_2));
                    break;
                case 2:
                    fragment = ScreenSlidePageFragment.getInstance(R.drawable.tutorial_03,
                            getString(R.string.tutorial_id_s3_1), getString(R.string.tutorial_id_s3_2));
                    break;
                case 3:
                    fragment = ScreenSlidePageFragment.getInstance(R.drawable.tutorial_04,
                            getString(R.string.tutorial_id_s4_1), getString(R.string.tutorial_id_s4_2));
                    break;
                case 4:
                    fragment = ScreenSlidePageFragment.getInstance(R.drawable.tutorial_05,
                            getString(R.string.tutorial_id_s5_1), getString(R.string.tutorial_id_s5_2));
                    break;
                // Any position above 4 returns null; getCount keeps the pager from asking for
                // those positions.
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This count must stay in step with the cases in getItem and with the 4 and 5
            // thresholds used by the page handler and the position handler.
            return 5;
        }
    }
}
