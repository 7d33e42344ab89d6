/*
 * Holds the user and widget repositories for the splash screen. SplashActivity reads
 * userRepository directly to choose its next screen, and isUserHaveWidget runs a widget check
 * through the widget repository.
 */
package com.weldaZa.splashscreen;

import android.arch.lifecycle.ViewModel;

import com.weldaZa.repository.UserRepository;
import com.weldaZa.repository.WidgetRepository;
import com.weldaZa.utils.UpdateWidget;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {

    private final static String TAG = "SplashViewModel";

    /**
     * Package-private so SplashActivity can read its flags without a getter.
     */
    UserRepository userRepository;
    private WidgetRepository mWidgetRepository;

    @Inject
    public SplashViewModel(UserRepository userRepository, WidgetRepository widgetRepository) {
        this.userRepository = userRepository;
        this.mWidgetRepository = widgetRepository;
    }

    /**
     * Calls UpdateWidget.checkCreatedWidgets with the widget shared preferences only when
     * isCreatedClearDataKey() returns false; otherwise it does nothing, and it returns no result.
     */
    public void isUserHaveWidget() {
        if (!mWidgetRepository.isCreatedClearDataKey())
            UpdateWidget.checkCreatedWidgets(mWidgetRepository.getSharedPrefWidget());
    }
}
