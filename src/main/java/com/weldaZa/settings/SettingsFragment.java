/*
 * Builds the settings screen. It inflates the layout and binds its views. Each button leads to a
 * navigation callback, another activity, a share or store chooser, or a logout confirmation, and
 * the PIN switch shows whether a PIN is saved. Logout is a round trip: the confirmation dialog
 * calls back onOkPressed, which asks the view model to log out, and the observer added in
 * bindToViewModel reacts to each status of that response. The hosting activity must implement
 * NavigationListener, and mViewModel is inherited from BaseFragment, which is parameterized with
 * the class getViewModel returns.
 */
package com.weldaZa.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Guideline;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.activitylog.ActivityLogActivity;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.feedback.FeedbackActivity;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.UpdateWidget;

import java.util.Locale;

public class SettingsFragment extends BaseFragment<SettingsViewModel> implements CustomOnClickListener, DialogOkCallback {
    private static final String TAG = "SettingsFragment";
    @BindView(R.id.iv_goodies)
    ImageView mIvGoodies;
    @BindView(R.id.guideline7)
    Guideline mGuideline7;
    @BindView(R.id.btn_benefits)
    Button mBtnGoodies;
    @BindView(R.id.btn_about_us)
    Button mBtnAboutUs;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.btn_my_account)
    Button mBtnMyAccount;
    @BindView(R.id.btn_activity_journal)
    Button mBtnActivityJournal;
    @BindView(R.id.btn_feedback)
    Button mBtnFeedback;
    @BindView(R.id.btn_invite_friends)
    Button mBtnInviteFriends;
    @BindView(R.id.btn_rate_us)
    Button mBtnRateUs;
    @BindView(R.id.switch_pin_code)
    Switch mSwitchPinCode;
    @BindView(R.id.btn_disconnect)
    Button mBtnDisconnect;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.iv_settings_app)
    ImageView mIvSettingsApp;
    private Unbinder unbinder;
    private NavigationListener mListener;
    /**
     * Tap counter and timestamp for the app-details gesture in onViewClicked. The timestamp is in
     * SystemClock.elapsedRealtime milliseconds and starts at 0, so the first tap always begins a
     * fresh run.
     */
    private int mCounter = 0;
    private long mLastClickTime = 0;

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void removeObservers() {
        // The logout observer is registered with the activity as lifecycle owner, so it is not
        // removed when this fragment's view goes away. This call removes every observer of that
        // LiveData tied to the activity.
        mViewModel.getLogoutResponseData().removeObservers(requireActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement NavigationListener. The
        // listener drives the in-activity navigation used by about us, my account and the PIN
        // switch.
        mListener = (NavigationListener) context;
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must come before the setOnClickListener calls, since it fills the view fields
        // they use. The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The fragment is the click listener for these views, and onViewClick switches on the
        // clicked id. iv_settings_app is left out because its click is wired through the @OnClick
        // binding instead.
        mBtnAboutUs.setOnClickListener(this);
        mBtnActivityJournal.setOnClickListener(this);
        mBtnDisconnect.setOnClickListener(this);
        mBtnFeedback.setOnClickListener(this);
        mBtnGoodies.setOnClickListener(this);
        mBtnInviteFriends.setOnClickListener(this);
        mBtnMyAccount.setOnClickListener(this);
        mBtnRateUs.setOnClickListener(this);
        mSwitchPinCode.setOnClickListener(this);
        mIbBack.setOnClickListener(this);

        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayoutSettings = view.findViewById(R.id.cl_settings);
        // Cloning copies the layout's current constraints, so applyTo below changes only the
        // goodies image connection.
        constraintSet.clone(constraintLayoutSettings);
        // When the default locale's display language equals this literal, the separate goodies
        // image is pinned to start after guideline7. Otherwise the image is hidden and the button
        // itself shows the gift icon on its left and the arrow on its right, with 0 meaning no
        // drawable for top and bottom.
        if (Locale.getDefault().getDisplayLanguage().equals("עברית")) {
            constraintSet.connect(mIvGoodies.getId(), ConstraintSet.START, mGuideline7.getId(), ConstraintSet.END, 0);
            constraintSet.applyTo(constraintLayoutSettings);
        } else {
            mBtnGoodies.setCompoundDrawablesWithIntrinsicBounds(R.drawable.settings_goodies_gift, 0, R.drawable.settings_arrow, 0);
            mIvGoodies.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer needs mViewModel and the bound views, so it is attached here, after
        // onCreateView has run.
        bindToViewModel();
    }

    private void bindToViewModel() {
        mViewModel.getLogoutResponseData().observe(requireActivity(), userDetailsResponseResource -> {
            // A null resource is ignored.
            if (userDetailsResponseResource == null) return;
            switch (userDetailsResponseResource.status) {
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // On success the stored preferences are cleared, the logout data is cleared,
                    // the widgets are asked to update, and the host activity is finished.
                    mViewModel.clearSharedPref();
                    mProgressBar.setVisibility(View.GONE);
                    mViewModel.clearLogoutData();
                    UpdateWidget.updateWidgets(requireContext());
                    requireActivity().finish();
                    break;
                // EMPTY only hides the progress bar and shows no dialog.
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    mProgressBar.setVisibility(View.GONE);
                    // The error text is the resource's message, and the dialog gets no callback,
                    // so dismissing it does nothing further.
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), userDetailsResponseResource.message, DialogType.ERROR, false, true, null);
                    mViewModel.clearLogoutData();
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the switch matches storage when returning from the PIN screen.
        // For example, after a PIN is removed the saved value is empty and the switch turns off.
        // getSavedPassword must not return null here.
        if (mViewModel.getSavedPassword().length() > 0) {
            mSwitchPinCode.setChecked(true);
        } else {
            mSwitchPinCode.setChecked(false);
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_benefits:
                // Goodies, activity log and feedback each start an activity through
                // startActivityWithTransition, with slide-in-from-right and slide-out-to-left
                // animations.
                Integer initAnim = R.anim.slide_in_from_right;
                Integer exitAnim = R.anim.slide_out_to_left;
                startActivityWithTransition(GoodiesActivity.class, initAnim, exitAnim);
                break;
            case R.id.btn_about_us:
                mListener.onNext(R.layout.fragment_about_us);
                break;
            case R.id.ib_back:
                requireActivity().onBackPressed();
                break;
            case R.id.btn_my_account:
                mListener.onNext(R.layout.fragment_my_account);
                break;
            case R.id.btn_activity_journal:
                Integer initAnim1 = R.anim.slide_in_from_right;
                Integer exitAnim1 = R.anim.slide_out_to_left;
                startActivityWithTransition(ActivityLogActivity.class, initAnim1, exitAnim1);
                break;
            case R.id.btn_feedback:
                Integer initAnim2 = R.anim.slide_in_from_right;
                Integer exitAnim2 = R.anim.slide_out_to_left;
                startActivityWithTransition(FeedbackActivity.class, initAnim2, exitAnim2);
                break;
            case R.id.btn_invite_friends:
                Intent sendIntent = new Intent();
                // A plain-text ACTION_SEND sent through a chooser lets the user pick any sharing
                // app. The subject comes from a string resource and the body is a fixed invite
                // link.
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String s = getResources().getString(R.string.sms_invite_message);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, s);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "http://invite.example/app");
                startActivity(Intent.createChooser(sendIntent, "Share"));
                break;
            case R.id.btn_rate_us:
                // Opens the app's store page through a chooser, so any installed handler of the
                // market scheme can be picked.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.weldaZa")), "Choose a Program"));
                break;
            case R.id.switch_pin_code:
                // A tap toggles the Switch on its own, but here it only opens the PIN screen;
                // onResume later resets the checked state from the saved password.
                mListener.onNext(R.layout.fragment_password);
                break;
            case R.id.btn_disconnect:
                // Passing this as the callback makes a confirm call onOkPressed, which starts the
                // logout watched in bindToViewModel.
                AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Attention), getString(R.string.are_you_sure_you_want_to_logout), DialogType.ATTENTION, true, true, this);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and detaches the settings image listener. Calling it a second
        // time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onOkPressed() {
        // Starts the logout; its statuses then reach the observer in bindToViewModel.
        mViewModel.setLogoutData();
    }

    @Override
    public void onCancelPressed() {

    }

    // Repeated quick taps on the settings image open the system app details screen
    @OnClick(R.id.iv_settings_app)
    public void onViewClicked(View view) {
        // The counter is bumped before the gap check, so a tap more than 500 ms after the previous
        // one resets it to 0 and starts a run. Six taps each within 500 ms of the last give counts
        // 0, 1, 2, 3, 4, 5 and open the screen on the sixth. A seventh quick tap makes 6 and does
        // not reopen it.
        if (view.getId() == R.id.iv_settings_app) {
            mCounter++;
            if (SystemClock.elapsedRealtime() - mLastClickTime > 500){
                mCounter = 0;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mCounter == 5){
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                FragmentActivity activity = getActivity();
                // getActivity returns null once the fragment is detached, and then nothing is
                // started.
                if (activity != null) {
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    startActivity(intent);
                }
            }
        }
    }
}
