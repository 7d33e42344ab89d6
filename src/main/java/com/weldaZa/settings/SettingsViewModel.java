/*
 * Backs the settings screens by sending account edits, logout, host choice and marketing-consent
 * changes to UserRepository and exposing the results as LiveData. Each request setter writes a
 * trigger LiveData, and a switchMap turns it into a repository call. A null trigger gives an empty
 * source instead, which is how the clear methods reset a pipeline. Host handling keeps state
 * across calls: setCurrentHost loads the stored host into mHost, handleRadioGroup overwrites it,
 * and saveHost compares it with the loaded value before saving.
 */
package com.weldaZa.settings;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.weldaZa.db.model.AccountModel;
import com.weldaZa.local.SharedPref;
import com.weldaZa.model.BasicResponse;
import com.weldaZa.network.Resource;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.settings.model.EditAccountModel;
import com.weldaZa.utils.ConnectionUtils;
import com.weldaZa.utils.EmptyLiveData;
import com.weldaZa.utils.LiveDataUtils;
import com.weldaZa.utils.SingleLiveEvent;
import com.weldaZa.utils.ValidationUtils;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {

    private final UserRepository mSettingsRepository;
    /**
     * Follows only the repository source made for the latest non-null edit request, because
     * switchMap drops the previous source when the trigger changes.
     */
    private final LiveData<Resource<AccountModel>> mEditAccountResponseData;
    private final SingleLiveEvent<EditAccountModel> mEditAccountRequest = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> mLogoutData;
    private String mPassword;
    private boolean mIsVerify;
    /**
     * Null until setCurrentHost or handleRadioGroup assigns it; saveHost and clearSharedPref both
     * read it.
     */
    private String mHost = null;
    private SingleLiveEvent<Boolean> mIsPasswordRight;
    private SingleLiveEvent<Boolean> mIsSaveHost;
    private SingleLiveEvent<String> mCurrentHost;
    private SingleLiveEvent<String> mMessage;
    /**
     * Re-emits every mIsSaveHost value after clearing shared preferences, wired up in the
     * constructor.
     */
    private MediatorLiveData<Boolean> mIsSaveHostMediator = new MediatorLiveData<>();
    private final LiveData<Resource<BasicResponse>> mLogoutResponseData;

    private final MutableLiveData<Boolean> mMarketingConfirmationRequestData;
    private final MediatorLiveData<Resource<AccountModel>> mMarketingConfirmationResponseDataMediator;

    @Inject
    public SettingsViewModel(UserRepository settingsRepository) {
        mSettingsRepository = settingsRepository;
        mIsVerify = false;
        mIsPasswordRight = new SingleLiveEvent<>();
        mIsSaveHost = new SingleLiveEvent<>();
        mLogoutData = new MutableLiveData<>();
        mCurrentHost = new SingleLiveEvent<>();
        mMessage = new SingleLiveEvent<>();
        mMarketingConfirmationRequestData = new MutableLiveData<>();
        mMarketingConfirmationResponseDataMediator = new MediatorLiveData<>();

        // Setting the trigger to null through clearLogoutData swaps in an empty source, so an old
        // logout result is not delivered again.
        mLogoutResponseData = Transformations.switchMap(mLogoutData, isLogout -> {
            if (isLogout == null) {
                return EmptyLiveData.create();
            }
            // When offline, the repository is not called and an error resource is emitted instead.
            if (ConnectionUtils.isNetworkConnected())
                return mSettingsRepository.logout();
            else
                return LiveDataUtils.noConnectionErrorLiveData(new MutableLiveData<>());
        });

        // Unlike logout, no connectivity check is made before the repository call.
        mEditAccountResponseData = Transformations.switchMap(mEditAccountRequest, account -> {
            if (account == null) {
                return EmptyLiveData.create();
            }
            return mSettingsRepository.updateAccount(account);
        });

        // Preferences are cleared before the value is forwarded, so observers see them already
        // cleared. This happens for false as well as true, using whatever mHost holds at that
        // moment.
        mIsSaveHostMediator.addSource(mIsSaveHost, isSaved -> {
            clearSharedPref();
            mIsSaveHostMediator.setValue(isSaved);
        });

        // A null trigger yields an empty source; each non-null value, true or false, starts a new
        // repository request.
        final LiveData<Resource<AccountModel>> marketingConfirmationResponseData = Transformations.switchMap(mMarketingConfirmationRequestData, new Function<Boolean, LiveData<Resource<AccountModel>>>() {
            @Override
            public LiveData<Resource<AccountModel>> apply(Boolean isPressed) {
                if (isPressed == null) {
                    return EmptyLiveData.create();
                }
                return mSettingsRepository.editMarketingConfirmation(isPressed);
            }
        });

        mMarketingConfirmationResponseDataMediator.addSource(marketingConfirmationResponseData, new Observer<Resource<AccountModel>>() {
            @Override
            public void onChanged(@Nullable Resource<AccountModel> resource) {
                // Null resources are dropped, so the mediator keeps its last real result.
                if (resource == null) {
                    return;
                }
                mMarketingConfirmationResponseDataMediator.setValue(resource);
            }
        });

    }

    public LiveData<Resource<AccountModel>> getEditAccountResponseData() {
        return mEditAccountResponseData;
    }

    public void setEditAccountRequest(String accountMail, String accountFirstName, String accountLastName) {
        EditAccountModel editAccountModel = new EditAccountModel(accountMail, accountFirstName, accountLastName);
        mEditAccountRequest.setValue(editAccountModel);
    }

    public void setLogoutData() {
        mLogoutData.setValue(true);
    }

    public LiveData<Resource<BasicResponse>> getLogoutResponseData() {
        return mLogoutResponseData;
    }

    /**
     * Calls the repository logout on every call, bypassing the trigger, the switchMap and the
     * connectivity check used by setLogoutData.
     */
    public LiveData<Resource<BasicResponse>> disconnectRequest() {
        return mSettingsRepository.logout();
    }

    public void clearSharedPref() {
        mSettingsRepository.clearSharedPref(mHost);
    }

    /**
     * Resets the logout pipeline to an empty source; see the null branch in the constructor.
     */
    final void clearLogoutData() {
        mLogoutData.setValue(null);
    }

    final void clearEditAccountRequest() {
        mEditAccountRequest.setValue(null);
    }

    public void savePassword(String password) {
        mSettingsRepository.savePassword(password);
    }

    public String getSavedPassword() {
        return mSettingsRepository.getSavedPassword();
    }

    public String getPassword() {
        return mPassword;
    }

    /**
     * Returns true when the email is null, empty or rejected by ValidationUtils; isEmailNotValid
     * uses the same logic.
     */
    public boolean emailNotValid(String email) {
        return email == null || email.isEmpty() || !ValidationUtils.isValidEmail(email);
    }

    /**
     * Returns true when the name is null, empty or rejected, which is the negation of isValidName.
     */
    public boolean validateName(String name) {
        return name == null || name.isEmpty() || !ValidationUtils.isValidTextValue(name);
    }

    public boolean isValidName(String name) {
        return name != null && !name.isEmpty() && ValidationUtils.isValidTextValue(name);
    }

    public boolean isEmailNotValid(String email) {
        return email == null || email.isEmpty() || !ValidationUtils.isValidEmail(email);
    }

    /**
     * Kept in memory only: checkPassword does not read it, and savePassword goes through the
     * repository instead.
     */
    public void setPassword(String password) {
        mPassword = password;
    }

    public boolean isVerify() {
        return mIsVerify;
    }

    public void setVerify(boolean isVerify) {
        mIsVerify = isVerify;
    }

    public LiveData<AccountModel> getAccount() {
        return mSettingsRepository.getAccount();
    }

    // Handle all radio buttons by pos
    public void handleRadioGroup(int position, boolean isChecked) {
        // Unchecked events are ignored, so only the newly checked button changes mHost. Positions
        // 0 to 6 each map to one fixed host string, and any other position leaves mHost unchanged.
        // For example, a checked event for position 2 sets the third string, while an unchecked
        // event for position 2 does nothing.
        if (!isChecked) {
            return;
        }
        switch (position) {
            case 0:
                mHost = "payapi.example";
                break;
            case 1:
                mHost = "qa1-payapi.example";
                break;
            case 2:
                mHost = "qa2-payapi.example";
                break;
            case 3:
                mHost = "qa3-payapi.example";
                break;
            case 4:
                mHost = "qa4-payapi.example";
                break;
            case 5:
                mHost = "IL-payapi.example";
                break;
            case 6:
                mHost = "DE-payapi.example";
                break;
        }
    }

    /**
     * Publishes true through mIsPasswordRight when the input equals the fixed string, otherwise
     * false.
     */
    public void checkPassword(String password) {
        if (password.equals("<SETTINGS_PASSWORD>")) {
            mIsPasswordRight.setValue(true);
        } else {
            mIsPasswordRight.setValue(false);
        }
    }

    public SingleLiveEvent<Boolean> getIsPasswordRight() {
        return mIsPasswordRight;
    }

    // Save the selected host
    public void saveHost() {
        // setCurrentHost seeds mHost with the loaded host, so saving without choosing another
        // button takes this branch and only posts a message. Example: with host A loaded, picking
        // A again gives the message, while picking B saves B and emits true.
        if (mCurrentHost.getValue().equals(mHost)) {
            mMessage.setValue("You also use this host");
        } else {
            // Reached when no host is held; false is emitted, and it still passes through the
            // mediator, which clears preferences.
            if (mHost == null) {
                mIsSaveHost.setValue(false);
            } else {
                // The host is saved before true is emitted, so the mediator's observers act on a
                // host that is already stored.
                mSettingsRepository.saveHost(mHost);
                mIsSaveHost.setValue(true);
            }
        }
    }

    // Get host type
    public SharedPref.BaseUrlType getHostType() {
        return mSettingsRepository.getBaseUrlType();
    }

    // Load current host
    public void setCurrentHost() {
        // Also seeds mHost, so saveHost can detect an unchanged selection.
        mHost = mSettingsRepository.getHost();
        mCurrentHost.setValue(mHost);
    }

    public SingleLiveEvent<String> getCurrentHost() {
        return mCurrentHost;
    }

    public SingleLiveEvent<String> getMessage() {
        return mMessage;
    }

    // Getter of mediator that reports whether the host was saved
    public MediatorLiveData<Boolean> getIsSaveHostMediator() {
        return mIsSaveHostMediator;
    }

    public void stayInTouch(boolean isStayInTouch) {
        mSettingsRepository.saveStayInTouch(isStayInTouch);
    }

    public Boolean isInTouch() {
        return mSettingsRepository.isStayInTouch();
    }

    /**
     * Each call starts a new repository request through the constructor's switchMap; results
     * arrive on getMarketingConfirmationResponseDataMediator.
     */
    public void editMarketingConfirmation(boolean isStayInTocuh) {
        mMarketingConfirmationRequestData.setValue(isStayInTocuh);
    }

    public MediatorLiveData<Resource<AccountModel>> getMarketingConfirmationResponseDataMediator() {
        return mMarketingConfirmationResponseDataMediator;
    }

}
