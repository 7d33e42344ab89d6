/*
 * Declares, through bodiless Dagger @Binds methods, how ViewModels are exposed to the rest of the
 * app. One binding aliases ViewModelFactory as the ViewModelProvider.Factory implementation. Each
 * of the other eighteen adds a concrete ViewModel to a map keyed by its class through
 * ViewModelKey. Dagger generates the code that fills the map. Because @Binds only aliases, every
 * ViewModel type named here must itself be obtainable from the graph.
 */
package com.weldaZa.dagger.modules;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.weldaZa.activitylog.ActivityLogViewModel;
import com.weldaZa.amount.AmountViewModel;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.creditcard.CreditCardViewModel;
import com.weldaZa.creditcardinfo.CreditCardInfoViewModel;
import com.weldaZa.feedback.FeedbackViewModel;
import com.weldaZa.goodies.GoodiesViewModel;
import com.weldaZa.login.LoginViewModel;
import com.weldaZa.machines.MachinesViewModel;
import com.weldaZa.mainmenu.MainMenuViewModel;
import com.weldaZa.password.PasswordViewModel;
import com.weldaZa.paymentmethods.PaymentMethodsViewModel;
import com.weldaZa.prepaid.PrepaidViewModel;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoViewModel;
import com.weldaZa.receipt.ReceiptViewModel;
import com.weldaZa.settings.SettingsViewModel;
import com.weldaZa.splashscreen.SplashViewModel;
import com.weldaZa.terms.TermsViewModel;
import com.weldaZa.tutorial.TutorialViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Puts every screen's ViewModel into the map that ViewModelFactory creates them from, and
 * binds that factory wherever a ViewModelProvider.Factory is injected.
 */
@Module
public abstract class ViewModelModule {
    /**
     * Any class that injects ViewModelProvider.Factory receives the ViewModelFactory binding, so
     * ViewModelFactory must be injectable in the same component.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /**
     * Map entry pattern used by every method below: the key is the class named in ViewModelKey and
     * the value is the parameter. A ViewModel with no such method is absent from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AmountViewModel.class)
    abstract ViewModel bindAmountViewModel(AmountViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MainMenuViewModel.class)
    abstract ViewModel bindMainMenuViewModel(MainMenuViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel.class)
    abstract ViewModel bindFeedbackViewModel(FeedbackViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TutorialViewModel.class)
    abstract ViewModel bindTutorialViewModel(TutorialViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GoodiesViewModel.class)
    abstract ViewModel bindGoodiesViewModel(GoodiesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PasswordViewModel.class)
    abstract ViewModel bindPasswordViewModel(PasswordViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MachinesViewModel.class)
    abstract ViewModel bindMachinesViewModel(MachinesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodsViewModel.class)
    abstract ViewModel bindPaymentMethodsViewModel(PaymentMethodsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CreditCardViewModel.class)
    abstract ViewModel bindCreditCardViewModel(CreditCardViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PrepaidViewModel.class)
    abstract ViewModel bindPrepaidViewModel(PrepaidViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TermsViewModel.class)
    abstract ViewModel bindTermsViewModel(TermsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CreditCardInfoViewModel.class)
    abstract ViewModel bindCreditCardInfoViewModel(CreditCardInfoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PrepaidCardInfoViewModel.class)
    abstract ViewModel bindPrepaidCardInfoViewModel(PrepaidCardInfoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReceiptViewModel.class)
    abstract ViewModel bindReceiptViewModel(ReceiptViewModel viewModel);

    /**
     * Adding a screen means adding one more method of this shape; reusing a key class already
     * listed makes Dagger reject the map at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivityLogViewModel.class)
    abstract ViewModel bindActivityLogViewModel(ActivityLogViewModel viewModel);
}
