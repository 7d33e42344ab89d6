/*
 * Phone-number login screen: the user picks a country dial code, types a number and submits it
 * through LoginViewModel, whose LiveData results drive the progress bar, an error dialog or
 * navigation to the verification layout through the host activity's NavigationListener. When the
 * activity is created, the view model's country data is set from the repository lookup and
 * observed. A country name that Country cannot match, or an error, falls back to the last known
 * location's country, then to "United Kingdom", then to a fixed entry of Country.COUNTRIES. The
 * submit button and the clear icon follow the input length through the TextWatcher, which is
 * attached only between onResume and onPause.
 */
package com.weldaZa.login;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.KeyboardUtils;
import com.weldaZa.utils.LocationUtils;
import com.weldaZa.utils.SpannableUtils;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;

public class LoginFragment extends BaseFragment<LoginViewModel> implements TextWatcher, CustomOnClickListener
{
    private static final String TAG = LoginFragment.class.getSimpleName();
    /**
     * Input must be longer than this, so 6 or more characters, before submit is enabled.
     */
    public static final int MIN_PHONE_NUMBER_INPUT = 5;

    @BindView(R.id.ib_back) ImageButton mBtnBack;
    @BindView(R.id.card_icon) ImageView mCardIcon;
    @BindView(R.id.iv_credit_card_background) TextView mTvCreditCardTitle;
    @BindView(R.id.iv_country_flag) ImageView mIvCountryFlag;
    @BindView(R.id.tv_country_code) TextView mTvCountryCode;
    @BindView(R.id.et_mobileNumber) EditText mEtMobileNumber;
    @BindView(R.id.terms_notes) TextView mTermsNotes;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @BindView(R.id.iv_clear_x) ImageView mIvClearX;

    /**
     * The host activity, cast in onAttach; attaching to an activity that does not implement
     * NavigationListener throws ClassCastException there.
     */
    private NavigationListener mListener;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields do not outlive the view.
     */
    private Unbinder mUnbind;

    // Easter Egg
    private int mCounter = 0;
    /**
     * Elapsed-realtime millis of the previous hidden-button tap; its starting value of 0 makes the
     * first tap count as coming after a long pause.
     */
    private long mLastClickTime = 0;

    public static LoginFragment newInstance()
    {
        return new LoginFragment();
    }

    @Override
    public Class<LoginViewModel> getViewModel()
    {
        return LoginViewModel.class;
    }

    @Override
    public void removeObservers()
    {
        // Only the login observer is detached here; the country observer registered in
        // bindToViewModel stays attached.
        mViewModel.getLoginResponseMediator().removeObservers(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Later used by the login SUCCESS branch to move on to the verification layout.
        mListener = (NavigationListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // The BindView fields stay null until this call, so all the listener wiring below depends
        // on it.
        mUnbind = ButterKnife.bind(this, view);

        // Clicks on these five views go to onViewClick; the hidden button is wired separately
        // through ButterKnife's OnClick.
        mBtnBack.setOnClickListener(this);
        mIvClearX.setOnClickListener(this);
        mTvCountryCode.setOnClickListener(this);
        mIvCountryFlag.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        // The terms text is built from the activity, the notes view and the number field together.
        SpannableStringBuilder spannableString = SpannableUtils.getSpannableStringBuilder(requireActivity(),
                                                                                          mTermsNotes,
                                                                                          mEtMobileNumber);
        mTermsNotes.setText(spannableString);

        // Stays hidden until either observer reports LOADING.
        mProgressBar.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // The country LiveData is replaced before bindToViewModel runs, so the observer attaches
        // to the repository's lookup rather than to an earlier object.
        super.onActivityCreated(savedInstanceState);

        /*
        Retrieve Country Name by URL
         */
        mViewModel.countryResponseData = mViewModel.userRepository.getCountryByUrl();

        // ViewModel data to view
        bindToViewModel();
    }

    /**
     * Both observers use this fragment as the lifecycle owner, so updates arrive only while it is
     * started and stop when it is destroyed.
     */
    private void bindToViewModel()
    {
        /*
        Populate Country Name by URL
         */
        mViewModel.getCountryResponseData().observe(this, resource ->
                {
                    switch (resource.status)
                    {
                    case LOADING:
                    {
                        mProgressBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case SUCCESS:
                    {
                        // resource.data is looked up as a country name; null means no Country
                        // entry matched, which takes the location fallback.
                        Country country = Country.getCountryByName(resource.data);
                        if (country == null) // Country does not exist
                        {
                            mProgressBar.setVisibility(View.GONE);
                            fallbackCountryToEnglishLocale();
                        }
                        else // Country exists
                        {
                            // The view model keeps Country's own name instead of the raw response,
                            // and the dial code shown here is what submit sends.
                            mViewModel.setCountryName(country.getName());
                            mIvCountryFlag.setImageResource(country.getFlag());
                            mTvCountryCode.setText(country.getDialCode());
                            mProgressBar.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case ERROR:
                    {
                        mProgressBar.setVisibility(View.GONE);
                        fallbackCountryToEnglishLocale();
                        break;
                    }
                    case EMPTY:
                    {
                        // EMPTY only hides the progress bar, leaving the current flag and code in
                        // place.
                        mProgressBar.setVisibility(View.GONE);
                        break;
                    }
                    }
                });

        /*
        Populate Login API Call
         */
        mViewModel.getLoginResponseMediator().observe(this, resource ->
        {
            // A null update is ignored, so the views keep their current state.
            if (resource == null)
            {
                return;
            }
            switch (resource.status)
            {
            case LOADING:
            {
                // Close Keyboard
                KeyboardUtils.hideKeyboard(requireContext(), mEtMobileNumber);
                // Show Loading View
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            }
            case SUCCESS:
            {
                mProgressBar.setVisibility(View.GONE);
                // Proceed to Verification Fragment
                mListener.onNext(R.layout.fragment_verification);
                break;
            }
            case ERROR:
            {
                // Shows the server's message in an error dialog with no callback.
                AlertDialogUtils.showCustomDialog(requireActivity(),
                                                  getString(R.string.Error),
                                                  resource.message,
                                                  DialogType.ERROR,
                                                  false,
                                                  true,
                                                  null);
            }
            case EMPTY:
            {
                mProgressBar.setVisibility(View.GONE);
                break;
            }
            }
        });


    }

    /**
     * Chooses a country without the network result: the last location's country name if there is
     * one, otherwise "United Kingdom". If Country cannot match that name, entry 76 of
     * Country.COUNTRIES is used. Then the same three updates as the SUCCESS branch are applied.
     */
    private void fallbackCountryToEnglishLocale()
    {
        Country country;
        String locationCountry = LocationUtils.getCountryNameFromLastLocation(requireActivity());

        country = Country.getCountryByName(locationCountry == null ? "United Kingdom" : locationCountry);
        if (country == null)
        {
            country = Country.COUNTRIES[76];
        }
        mViewModel.setCountryName(country.getName());
        mIvCountryFlag.setImageResource(country.getFlag());
        mTvCountryCode.setText(country.getDialCode());
    }

    private void showCountryPickerDialog()
    {
        final CountryPicker picker = CountryPicker.newInstance(getString(R.string.select_country));
        // Only the chosen name is passed on, to setCountryResponseData; the picker's code, dial
        // code and flag are not used here, and the dialog is dismissed after each pick.
        picker.setListener((name, code, dialCode, flagDrawableResID) ->
                           {
                               mViewModel.setCountryResponseData(name);
                               picker.dismiss();
                           });
        picker.show(requireActivity().getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs after super; a second unbind on the same binding throws, so this must happen once
        // per created view.
        mUnbind.unbind();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Runs for every edit, typed or set from code; for example, the clear icon's setText("")
        // gives length 0 and disables submit.
        checkEditText(s.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    /**
     * Example: "12345" has length 5, so submit stays disabled and the clear icon stays hidden;
     * "123456" enables submit, turns its text white and shows the icon.
     */
    private void checkEditText(int length)
    {
        // If input has more than 5 numbers, enable the button
        if (length > MIN_PHONE_NUMBER_INPUT)
        {
            mIvClearX.setVisibility(View.VISIBLE);
            mBtnSubmit.setEnabled(true);
            mBtnSubmit.setTextColor(getResources().getColor(R.color.white));
        }
        else
        {
            mBtnSubmit.setEnabled(false);
            mIvClearX.setVisibility(View.GONE);
            mBtnSubmit.setTextColor(getResources().getColor(R.color.black_button_text));
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Paired with the removal in onPause, so the watcher is registered once per resume and
        // never added twice.
        mEtMobileNumber.addTextChangedListener(this);

        // if the user goes back to login page,
        // we must check whether they have a phone number
        // already inside the field
        checkEditText(mEtMobileNumber.getText().toString().length());

        // Resets the view model's resend counter each time this screen resumes.
        mViewModel.resendCount = 0;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mEtMobileNumber.removeTextChangedListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        // For any request code, whether granted or denied, this sends the login request with the
        // current dial code and number, the same as the submit button.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mViewModel.setPhoneNumber(mEtMobileNumber.getText().toString());
        // Request login with the country code and number
        mViewModel.requestLogin(mTvCountryCode.getText().toString(), mEtMobileNumber.getText().toString());
    }

    @Override
    public void onViewClick(View v)
    {

        switch (v.getId())
        {
        case R.id.iv_country_flag:
        case R.id.tv_country_code:
        {
            showCountryPickerDialog();
            break;
        }
        case R.id.ib_back:
        {
            requireActivity().onBackPressed();
            break;
        }
        case R.id.iv_clear_x:
        {
            // While the watcher is attached, this clear goes through onTextChanged, which hides
            // this icon and disables submit.
            mEtMobileNumber.setText("");
            break;
        }
        case R.id.btn_submit:
        {
            // The number is stored in the view model before the request; the dial code is read
            // from the text view, so it is the last country shown.
            mViewModel.setPhoneNumber(mEtMobileNumber.getText().toString());

            // Request login with the country code and number
            mViewModel.requestLogin(mTvCountryCode.getText().toString(), mEtMobileNumber.getText().toString());
            break;
        }

        }
    }

    // Easter Egg
    @OnClick(R.id.hidden_easter_egg_btn)
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
        case R.id.hidden_easter_egg_btn:
            mCounter++;
            // The counter is reset when the gap exceeds 500 ms, so a first tap after a pause
            // leaves it at 0. Five more taps, each within 500 ms of the last, raise it to 5, so
            // six rapid taps open the extra fragment.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 500)
            {
                mCounter = 0;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (mCounter == 5)
            {
                // Uses add, not replace, so the extra fragment sits on top of the login screen in
                // login_container.
                requireActivity().getSupportFragmentManager()
                                 .beginTransaction()
                                 .add(R.id.login_container, EasterEggLoginFragment.newInstance(), "EASTER_EGG")
                                 .commit();
            }
            break;
        }
    }
}
