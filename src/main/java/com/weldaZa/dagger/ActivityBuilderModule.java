/*
 * Registers a per-activity injector with Dagger's Android support. For each abstract method,
 * Dagger creates a subcomponent that injects that activity's members. A module named in the
 * modules attribute is installed inside that activity's subcomponent, so the fragment injectors it
 * adds sit under the activity graph and can use what that graph binds. The methods have no bodies
 * and are never called: Dagger reads only their return types and annotations, so their order has
 * no effect. These injectors exist only in a component that includes this module.
 */
package com.weldaZa.dagger;

import com.weldaZa.activitylog.ActivityLogActivity;
import com.weldaZa.amount.AmountActivity;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.creditcardinfo.CreditCardInfoActivity;
import com.weldaZa.feedback.FeedbackActivity;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.password.PasswordActivity;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;
import com.weldaZa.prepaid.PrepaidActivity;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;
import com.weldaZa.receipt.ReceiptActivity;
import com.weldaZa.settings.SettingsActivity;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.terms.TermsActivity;
import com.weldaZa.tutorial.TutorialActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes an injector for every injected activity, each with the module of its fragments.
 * Dagger generated the ActivityBuilderModule_* subcomponent classes from these methods.
 */
@Module()
public abstract class ActivityBuilderModule {
    /**
     * LoginFragmentBuilderModule declares four fragment injectors, so all four login fragments are
     * injected from inside the LoginActivity subcomponent.
     */
    @ContributesAndroidInjector(modules = LoginFragmentBuilderModule.class)
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector(modules = MainMenuFragmentBuilderModule.class)
    abstract MainMenuActivity mainMenuActivity();

    @ContributesAndroidInjector(modules = AmountFragmentBuilderModel.class)
    abstract AmountActivity amountActivity();

    @ContributesAndroidInjector(modules = SettingsFragmentBuilderModule.class)
    abstract SettingsActivity settingsActivity();

    @ContributesAndroidInjector(modules = FeedbackFragmentBuilderModule.class)
    abstract FeedbackActivity feedbackActivity();

    /**
     * GoodiesFragmentBuilderModel adds three fragment injectors to this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = GoodiesFragmentBuilderModel.class)
    abstract GoodiesActivity goodiesActivity();

    @ContributesAndroidInjector(modules = ActivityLogFragmentBuilderModel.class)
    abstract ActivityLogActivity activityLogActivity();

    /**
     * Tutorial and splash take no modules, so their subcomponents hold no fragment injectors and
     * inject only the activity itself.
     */
    @ContributesAndroidInjector
    abstract TutorialActivity tutorialActivity();

    @ContributesAndroidInjector
    abstract SplashActivity splashActivity();

    @ContributesAndroidInjector(modules = PasswordFragmentBuilderModule.class)
    abstract PasswordActivity passwordActivity();

    @ContributesAndroidInjector(modules = MachinesFragmentBuilderModule.class)
    abstract MachinesActivity machinesActivity();

    @ContributesAndroidInjector(modules = CreditCardFragmentBuilderModel.class)
    abstract CreditCardActivity creditCardActivity();

    @ContributesAndroidInjector(modules = PaymentMethodsBuilderModule.class)
    abstract PaymentMethodsActivity paymentMethodsActivity();

    @ContributesAndroidInjector(modules = PrepaidFragmentBuilderModule.class)
    abstract PrepaidActivity prepaidActivity();

    /**
     * Dagger keys the injector on the return type CreditCardInfoActivity; the method name plays no
     * part in the lookup.
     */
    @ContributesAndroidInjector(modules = CreditCardInfoFragmentBuilderModule.class)
    abstract CreditCardInfoActivity paymentInfoActivity();

    @ContributesAndroidInjector(modules = PrepaidCardInfoFragmentBuilderModule.class)
    abstract PrepaidCardInfoActivity prepaidCardInfoActivity();

    @ContributesAndroidInjector(modules = ReceiptFragmentsBuilderModule.class)
    abstract ReceiptActivity receiptActivity();

    @ContributesAndroidInjector(modules = TermsFragmentsBuilderModule.class)
    abstract TermsActivity termsActivity();
}
