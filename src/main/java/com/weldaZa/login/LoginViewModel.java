/*
 * Runs a phone-number login in two rounds. First, a login request returns a challenge. Then that
 * challenge, sent with the SMS verification code, is checked, and on success the returned token is
 * stored. Each round is a MutableLiveData request passed through Transformations.switchMap into a
 * repository call. A MediatorLiveData observes that result, does any side work and publishes it
 * again for the screens. submitVerificationCode does nothing until a login has succeeded, because
 * only the login success handler builds mVerifyRequestModel, from the country fields and phone
 * number set before it. SMS codes from the shared SmsRetrieverApiManager are copied into a
 * LiveData of this model. Another group of members selects, saves and reports a server host.
 */
package com.weldaZa.login;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.crashlytics.android.Crashlytics;
import com.weldaZa.R;
import com.weldaZa.app.AppController;
import com.weldaZa.model.LoginModel;
import com.weldaZa.model.LoginResponse;
import com.weldaZa.model.VerifyRequestModel;
import com.weldaZa.model.VerifyResponse;
import com.weldaZa.network.Resource;
import com.weldaZa.network.Status;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.LocationUtils;
import com.weldaZa.utils.MonyxCustomException;
import com.weldaZa.utils.SingleLiveEvent;
import com.weldaZa.utils.SmsRetrieverApiManager;
import com.weldaZa.utils.UpdateWidget;
import com.mukesh.countrypicker.Country;

import java.util.Locale;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {
    private static final String TAG = "LoginViewModel";

    /**
     * Assigned only in the constructor; in this class every network call and every stored value
     * goes through it.
     */
    UserRepository userRepository;

    /**
     * The manager is a shared singleton, so the forever observer the constructor adds to it must
     * be removed in onCleared, or it would outlive this model.
     */
    private SmsRetrieverApiManager mSmsRetrieverApiManager;

    /**
     * Login trigger: setting a LoginModel starts loginRetrieverApi through switchMap, and setting
     * null swaps in an empty source, which ends the round.
     */
    private final MutableLiveData<LoginModel> mLoginRequestData;

    /**
     * Verify trigger, fed with mVerifyRequestModel when a code is submitted; null detaches the
     * running verify the same way.
     */
    private final MutableLiveData<VerifyRequestModel> mVerifyRequestData;
    private final MediatorLiveData<Resource<LoginResponse>> mLoginResponseMediator;
    private final LiveData<Resource<VerifyResponse>> mVerifyResponseData;
    private final MediatorLiveData<Resource<VerifyResponse>> mVerifyResponseMediator;

    /**
     * Built only in the login success handling, so it stays null until a login succeeds, and
     * submitVerificationCode ignores codes while it is null.
     */
    private VerifyRequestModel mVerifyRequestModel;

    /**
     * Kept so resendLoginRequest can post the same request again after clearLoginRequest has set
     * the trigger back to null.
     */
    private LoginModel mLastLoginModel;

    private Observer<String> mObserverSmsCode;
    /**
     * Copy of each code from the retriever, exposed so fragments can observe it with their own
     * lifecycle.
     */
    private MutableLiveData<String> mUpdateSmsCode = new MutableLiveData<>();
    /**
     * Republishes each value of mIsSaveHost, calling clearSharedPref first.
     */
    private MediatorLiveData<Boolean> mIsSaveHostMediator = new MediatorLiveData<>();
    /**
     * When this and mCountryName are both null, a successful login builds no verify request, so
     * later code submissions are ignored.
     */
    MutableLiveData<Resource<String>> countryResponseData;
    /**
     * One-way flag: set by setVerificationSuccess, never reset in this class.
     */
    private boolean isVerificationSuccess;

    private SingleLiveEvent<Boolean> mIsPasswordRight = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> mIsSaveHost = new SingleLiveEvent<>();
    private SingleLiveEvent<String> mCurrentHost = new SingleLiveEvent<>();
    private SingleLiveEvent<String> mMessage = new SingleLiveEvent<>();
    /**
     * Host chosen by handleRadioGroup or loaded by setCurrentHost; null until one of them runs,
     * and it is the value passed to clearSharedPref and saveHost.
     */
    private String mHost = null;

    /**
     * mCountryName and mPhoneNumber come from setters called before login; mCountryCode is
     * overwritten by the success handling with the resolved country's code.
     */
    private String mCountryName, mPhoneNumber, mCountryCode;


    /**
     * Built by requestLogin as dial code, hyphen, number: "44" and "7700123456" give
     * "44-7700123456".
     */
    String displayPhoneNumber;
    /**
     * Resends made so far; resendLoginRequest allows three over the life of this model.
     */
    int resendCount = 0;


    @Inject
    public LoginViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;

        this.mLoginRequestData = new MutableLiveData<>();
        this.mVerifyRequestData = new MutableLiveData<>();
        this.mLoginResponseMediator = new MediatorLiveData<>();
        this.mVerifyResponseMediator = new MediatorLiveData<>();

        mSmsRetrieverApiManager = SmsRetrieverApiManager.getInstance();

        mObserverSmsCode = newSmsCode -> {
            mUpdateSmsCode.setValue(newSmsCode);
        };

        // observeForever takes no lifecycle owner, so this subscription stays active until
        // onCleared removes it.
        mSmsRetrieverApiManager.getUpdateSmsCode().observeForever(mObserverSmsCode);

        // Clears the stored preferences for the current mHost before the value goes on, so
        // observers always see the result after the clear.
        mIsSaveHostMediator.addSource(mIsSaveHost, isSaveHost -> {
            clearSharedPref();
            mIsSaveHostMediator.setValue(isSaveHost);
        });

        // switchMap drops the previous repository LiveData each time the request changes, so only
        // the newest request's results reach the handler below; a null request maps to an empty
        // source.
        mLoginResponseMediator.addSource(Transformations.switchMap(mLoginRequestData, request -> {
                    if (request == null) {
                        return EmptyLiveData.create();
                    }
                    // The third argument is the manager's Google Play services check, passed on
                    // with the dial code and number.
                    return userRepository.loginRetrieverApi(request.getCountryCode(),
                            request.getPhoneNumber(), mSmsRetrieverApiManager.checkGooglePlayServices());

                }),

                loginResponse -> {
                    if (loginResponse != null) {
                        switch (loginResponse.status) {
                            // On success the country is resolved before publishing, in this order:
                            // mCountryName first, then the country result, then the last location,
                            // then the device locale, then a fixed default.
                            case SUCCESS:
                                if (loginResponse != null) {
                                    if (mCountryName != null) {
                                        Country country = Country.getCountryByName(mCountryName);
                                        String dialCode = country.getDialCode();
                                        // Dial codes are kept without the plus sign: "+44" becomes
                                        // "44".
                                        dialCode = dialCode.replace("+", "");
                                        mCountryCode = country.getCode();
                                        setVerifyRequestModel(mCountryCode,
                                                dialCode,
                                                loginResponse.data.getChallenge().getChallenge(),
                                                mPhoneNumber);
                                    } else if (countryResponseData != null && countryResponseData.getValue() != null) {

                                        Country country = null;
                                        // An ERROR result is what setCountryResponseData(null)
                                        // posts, so the last known location is tried instead, then
                                        // the device locale's country named in English.
                                        if (countryResponseData.getValue().status == Status.ERROR) {

                                            country = Country.getCountryByName(LocationUtils.getCountryNameFromLastLocation(AppController.getInstance().getApplicationContext()));

                                            if (country == null) {
                                                Crashlytics.log(1, "Error country not found", "Last location not receive country");
                                                Crashlytics.logException(new MonyxCustomException());

                                                country = Country.getCountryByName(AppController.getInstance().getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH));
                                            }

                                        } else if (countryResponseData.getValue().data != null) {
                                            country = Country.getCountryByName(countryResponseData.getValue().data);

                                            if (country == null) {
                                                Crashlytics.log(1, "Error country not found", "mCountryResponseData.getValue().data == null");
                                                Crashlytics.logException(new MonyxCustomException());
                                            }
                                        }

                                        // Whichever path found no country, this logs the failure
                                        // and falls back to a fixed country, so the dial code is
                                        // never read from null.
                                        if (country == null) {
                                            Crashlytics.log(1, "Error country not found", "Login Verification screen did not receive country");
                                            Crashlytics.logException(new MonyxCustomException());
                                            country = Country.getCountryByName("United Kingdom");
                                        }

                                        String dialCode = country.getDialCode();
                                        dialCode = dialCode.replace("+", "");
                                        mCountryCode = country.getCode();

                                        // The verify request is built only when the response
                                        // carries a challenge; otherwise mVerifyRequestModel keeps
                                        // whatever it held before.
                                        if (loginResponse.data != null && loginResponse.data.getChallenge() != null) {
                                            setVerifyRequestModel(mCountryCode,
                                                    dialCode,
                                                    loginResponse.data.getChallenge().getChallenge(),
                                                    mPhoneNumber);
                                        }
                                    }
                                }
                                // Published after mVerifyRequestModel is set, so an observer
                                // reacting to SUCCESS can submit a code at once.
                                mLoginResponseMediator.setValue(loginResponse);
                                // Nulling the trigger detaches the finished request;
                                // resendLoginRequest posts mLastLoginModel again to start a new
                                // round.
                                clearLoginRequest();
                                return;

                            default:
                                // Every status other than SUCCESS is passed on unchanged and
                                // leaves the request attached.
                                mLoginResponseMediator.setValue(loginResponse);
                                break;
                        }
                    } else {
                        mLoginResponseMediator.setValue(loginResponse);
                    }
                });


        // When we verify with success, we fetch the token through verifyResponse and store it
        this.mVerifyResponseData = Transformations.switchMap(mVerifyRequestData, new Function<VerifyRequestModel, LiveData<Resource<VerifyResponse>>>() {
            @Override
            public LiveData<Resource<VerifyResponse>> apply(VerifyRequestModel request) {
                // A null request, as posted by setEmptyVerifyRequest, maps to an empty source and
                // ends any running verify.
                if (request == null) {
                    return EmptyLiveData.create();
                }
                return userRepository.verify(request);
            }
        });

        mVerifyResponseMediator.addSource(mVerifyResponseData, new Observer<Resource<VerifyResponse>>() {
            @Override
            public void onChanged(Resource<VerifyResponse> verifyResponse) {
                // a cleared request gives null, which is ignored
                if (verifyResponse == null) {
                    return;
                }
                switch (verifyResponse.status) {
                    case SUCCESS:
                        // On success with data: the token is stored and the logged-in flag set,
                        // widgets are refreshed, and a clear-data key is created, all before
                        // observers see SUCCESS.
                        if (verifyResponse.data != null) {
                            String token = verifyResponse.data.getToken().getToken();
                            setToken(token);
                            UpdateWidget.updateWidgets(AppController.getInstance());
                            createClearDataKey();
                        }

                        break;
                    default:
                        break;
                }
                // Every non-null status reaches observers, after any side work above.
                mVerifyResponseMediator.setValue(verifyResponse);
            }
        });

    }


    /**
     * Saves the request for resends and starts the login round; mCountryName is copied into the
     * model, so setCountryName must be called first.
     */
    final void requestLogin(String dialCode, String phoneNumberFormatted) {
        displayPhoneNumber = dialCode + "-" + phoneNumberFormatted;

        mLastLoginModel = new LoginModel(dialCode, phoneNumberFormatted, mCountryName);
        mLoginRequestData.setValue(mLastLoginModel);
    }

    /**
     * Called from the success handling and from the verification screen, so a finished login
     * source is detached.
     */
    final void clearLoginRequest() {
        mLoginRequestData.setValue(null);
    }

    public void setCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public MutableLiveData<Resource<String>> getCountryResponseData() {
        return countryResponseData;
    }

    /**
     * A found name becomes a success resource; null becomes an error resource with the general
     * error text, which makes the login handling fall back to location and locale.
     */
    public void setCountryResponseData(String countryName) {
        if (countryName != null) {
            countryResponseData.setValue(Resource.success(countryName));
        } else {
            countryResponseData.setValue(Resource.error(AppController.getInstance().getString(R.string.general_error), null));
        }
    }

    /**
     * Detaches the current verify source; the same model is only sent again through
     * submitVerificationCode.
     */
    public void setEmptyVerifyRequest() {
        mVerifyRequestData.setValue(null);
    }

    private void setVerifyRequestModel(String countryCode, String dialCode, String challenge, String phoneNumberFormatted) {
        // VerifyRequestModel takes its arguments in another order: number, challenge, dial code,
        // country code.
        mVerifyRequestModel = new VerifyRequestModel(phoneNumberFormatted, challenge, dialCode, countryCode);
    }

    /**
     * Sets the code on the existing model and posts it again, so each try reuses the latest
     * challenge; does nothing until a login success has built the model.
     */
    final void submitVerificationCode(String verificationCode) {
        if (mVerifyRequestModel != null) {
            mVerifyRequestModel.setVerificationCode(verificationCode);
            mVerifyRequestData.setValue(mVerifyRequestModel);
        }


    }

    public MediatorLiveData<Resource<LoginResponse>> getLoginResponseMediator() {
        return mLoginResponseMediator;
    }

    private void setToken(String token) {
        // The token is saved before the logged-in flag.
        userRepository.saveTokenToSharedPref(token);
        userRepository.saveIsLoggedIn();
    }

    public MediatorLiveData<Resource<VerifyResponse>> getVerifyResponseMediator() {
        return mVerifyResponseMediator;
    }

    /**
     * Uses the same country resolution as the login success handling, but takes the response as an
     * argument; a null response returns at once.
     */
    private void setVerifyRequestModel(Resource<LoginResponse> loginResponse) {
        if (loginResponse == null) {
            return;
        } else if (mCountryName != null) {
            Country country = Country.getCountryByName(mCountryName);
            String dialCode = country.getDialCode();
            dialCode = dialCode.replace("+", "");
            mCountryCode = country.getCode();
            setVerifyRequestModel(mCountryCode, dialCode, loginResponse.data.getChallenge().getChallenge(), mPhoneNumber);

        } else if (countryResponseData != null && countryResponseData.getValue() != null) {
            Country country = null;
            if (countryResponseData.getValue().status == Status.ERROR) {

                country = Country.getCountryByName(LocationUtils.getCountryNameFromLastLocation(AppController.getInstance().getApplicationContext()));

                if (country == null) {
                    Crashlytics.log(1, "Error country not found", "Last location not receive country");
                    Crashlytics.logException(new MonyxCustomException());

                    country = Country.getCountryByName(AppController.getInstance().getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH));
                }

            } else if (countryResponseData.getValue().data != null) {
                country = Country.getCountryByName(countryResponseData.getValue().data);

                if (country == null) {
                    Crashlytics.log(1, "Error country not found", "mCountryResponseData.getValue().data == null");
                    Crashlytics.logException(new MonyxCustomException());

                }
            }

            // As in the handler, a fixed country is the last fallback.
            if (country == null) {
                Crashlytics.log(1, "Error country not found", "Login Verification screen did not receive country");
                Crashlytics.logException(new MonyxCustomException());
                country = Country.getCountryByName("United Kingdom");
            }

            String dialCode = country.getDialCode();
            dialCode = dialCode.replace("+", "");
            mCountryCode = country.getCode();

            if (loginResponse.data != null && loginResponse.data.getChallenge() != null) {
                setVerifyRequestModel(mCountryCode, dialCode, loginResponse.data.getChallenge().getChallenge(), mPhoneNumber);
            }
        }
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    /**
     * Posts the last login request again up to three times: with counts 0, 1 and 2 it sends and
     * returns true; on the fourth call the count is 3, so it returns false without sending.
     */
    public boolean resendLoginRequest() {
        if (resendCount < 3) {
            resendCount++;
            mLoginRequestData.setValue(mLastLoginModel);
            return true;
        }
        return false;


    }

    public void createClearDataKey() {
        userRepository.createClearDataKey();
    }

    public boolean isVerificationSuccess() {
        return isVerificationSuccess;
    }

    public void setVerificationSuccess() {
        isVerificationSuccess = true;
    }

    /**
     * Maps a checked index from 0 to 6 to one host name; an unchecked event, or any other index,
     * leaves mHost unchanged.
     */
    public void handleRadioGroup(int checkedId, boolean isChecked) {
        if (isChecked) {
            switch (checkedId) {
                case 0:
                    mHost = "payapi.example"; // main
                    break;

                case 1:
                    mHost = "qa1-payapi.example"; // qa1
                    break;
                case 2:
                    mHost = "qa2-payapi.example"; // qa2
                    break;
                case 3:
                    mHost = "qa3-payapi.example"; // qa3
                    break;
                case 4:
                    mHost = "qa4-payapi.example"; // qa4
                    break;
                case 5:
                    mHost = "IL-payapi.example"; // main-IL
                    break;
                case 6:
                    mHost = "DE-payapi.example"; // main-DE
                    break;
            }
        }
    }


    public void checkPassword(String password) {
        // Compares with a fixed string and posts the result; password must not be null, or equals
        // throws.
        if (password.equals("PASSWORD_PLACEHOLDER")) {
            mIsPasswordRight.setValue(true);
        } else {
            mIsPasswordRight.setValue(false);
        }
    }

    public void clearSharedPref() {
        // The clear is scoped by the host currently held in mHost.
        userRepository.clearSharedPref(mHost);
    }

    public SingleLiveEvent<Boolean> getIsPasswordRight() {
        return mIsPasswordRight;
    }

    /**
     * If the selection equals the host in use, it only posts a message. Otherwise a non-null host
     * is saved and true is posted, or false is posted when nothing is selected. setCurrentHost
     * must have run first, so mCurrentHost has a value.
     */
    public void saveHost() {
        if (mCurrentHost.getValue().equals(mHost)) {
            mMessage.setValue("You also use this host");
            return;
        }
        if (mHost != null) {
            userRepository.saveHost(mHost);
            mIsSaveHost.setValue(true);
        } else {
            mIsSaveHost.setValue(false);
        }
    }

    public void setCurrentHost() {
        // Puts the stored host in both mHost and mCurrentHost, so until another button is chosen
        // saveHost reports it as already in use.
        mHost = userRepository.getHost();
        mCurrentHost.setValue(mHost);
    }

    public SingleLiveEvent<String> getCurrentHost() {
        return mCurrentHost;
    }

    public SingleLiveEvent<String> getMessage() {
        return mMessage;
    }

    public MediatorLiveData<Boolean> getIsSaveHostMediator() {
        return mIsSaveHostMediator;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Removes the forever observer added in the constructor before the shared manager is
        // released.
        mSmsRetrieverApiManager.getUpdateSmsCode().removeObserver(mObserverSmsCode);
        mSmsRetrieverApiManager.release(this);
    }

    public SmsRetrieverApiManager getSmsRetrieverApiManager() {
        return mSmsRetrieverApiManager;
    }

    public MutableLiveData<String> getUpdateSmsCode() {
        return mUpdateSmsCode;
    }
}
