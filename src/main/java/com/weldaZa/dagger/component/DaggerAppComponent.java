/*
 * Wires the app's object graph with Dagger. A root component made through Builder holds providers
 * for preferences, Room DAOs, network clients, repositories and ViewModels. Nested subcomponents
 * inject each activity, fragment, service and widget. initialize assigns every provider in
 * dependency order, so each factory is handed providers that already exist. After
 * inject(AppController), the app holds three DispatchingAndroidInjector instances whose maps route
 * each Activity, Service or BroadcastReceiver class to a provider of a new subcomponent builder,
 * and each activity subcomponent gives its activity a fragment injector built the same way.
 * Objects wrapped in DoubleCheck are created once and shared; everything else is not cached by
 * this component.
 */
package com.weldaZa.dagger.component;

import android.app.Activity;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.weldaZa.AppExecutors;
import com.weldaZa.AppExecutors_Factory;
import com.weldaZa.activitylog.ActivityLogActivity;
import com.weldaZa.activitylog.ActivityLogFragment;
import com.weldaZa.activitylog.ActivityLogViewModel;
import com.weldaZa.activitylog.ActivityLogViewModel_Factory;
import com.weldaZa.amount.AmountActivity;
import com.weldaZa.amount.AmountFragment;
import com.weldaZa.amount.AmountViewModel;
import com.weldaZa.amount.AmountViewModel_Factory;
import com.weldaZa.app.AppController;
import com.weldaZa.app.AppController_MembersInjector;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.app.ViewModelFactory_Factory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.creditcard.CreditCardFragment;
import com.weldaZa.creditcard.CreditCardViewModel;
import com.weldaZa.creditcard.CreditCardViewModel_Factory;
import com.weldaZa.creditcardinfo.CreditCardInfoActivity;
import com.weldaZa.creditcardinfo.CreditCardInfoFragment;
import com.weldaZa.creditcardinfo.CreditCardInfoViewModel;
import com.weldaZa.creditcardinfo.CreditCardInfoViewModel_Factory;
import com.weldaZa.dagger.ActivityBuilderModule_ActivityLogActivity;
import com.weldaZa.dagger.ActivityBuilderModule_AmountActivity;
import com.weldaZa.dagger.ActivityBuilderModule_CreditCardActivity;
import com.weldaZa.dagger.ActivityBuilderModule_FeedbackActivity;
import com.weldaZa.dagger.ActivityBuilderModule_GoodiesActivity;
import com.weldaZa.dagger.ActivityBuilderModule_LoginActivity;
import com.weldaZa.dagger.ActivityBuilderModule_MachinesActivity;
import com.weldaZa.dagger.ActivityBuilderModule_MainMenuActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PasswordActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PaymentInfoActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PaymentMethodsActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PrepaidActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PrepaidCardInfoActivity;
import com.weldaZa.dagger.ActivityBuilderModule_ReceiptActivity;
import com.weldaZa.dagger.ActivityBuilderModule_SettingsActivity;
import com.weldaZa.dagger.ActivityBuilderModule_SplashActivity;
import com.weldaZa.dagger.ActivityBuilderModule_TermsActivity;
import com.weldaZa.dagger.ActivityBuilderModule_TutorialActivity;
import com.weldaZa.dagger.ActivityLogFragmentBuilderModel_ActivityLogFragment;
import com.weldaZa.dagger.AmountFragmentBuilderModel_ContributeAmountFragment;
import com.weldaZa.dagger.CreditCardFragmentBuilderModel_ContributeCreditCardFragment;
import com.weldaZa.dagger.CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment;
import com.weldaZa.dagger.FeedbackFragmentBuilderModule_ContributeFeedbackFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeGoodiesFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeEasterEggLoginFragment;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeLoginFragment;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeVerificationFragment;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeVerificationSuccessFragment;
import com.weldaZa.dagger.MachinesFragmentBuilderModule_ContributeMachinesFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeEolFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeMainMenuFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeWhatsNewFragment;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetBigSize;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetHorizontalNew;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetVerticalNew;
import com.weldaZa.dagger.PasswordFragmentBuilderModule_ContributePasswordFragment;
import com.weldaZa.dagger.PaymentMethodsBuilderModule_ContributePaymentMethodsFragment;
import com.weldaZa.dagger.PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment;
import com.weldaZa.dagger.PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment;
import com.weldaZa.dagger.PrepaidFragmentBuilderModule_ContributePrepaidFragment;
import com.weldaZa.dagger.PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment;
import com.weldaZa.dagger.ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment;
import com.weldaZa.dagger.ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeAboutUsFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeEasterEggFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeEditAccountFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeMyAccountFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributePasswordFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeSettingsFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment;
import com.weldaZa.dagger.TermsFragmentsBuilderModule_ContributeTermsFragment;
import com.weldaZa.dagger.TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment;
import com.weldaZa.dagger.TermsFragmentsBuilderModule_ContributeTermsRefusedFragment;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributePayService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_UpdateWidgetService;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.AppModule_ProvideContextFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideGsonFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideSharedPrefFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideSharedPreferencesWidgetFactory;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.NetModule_ProvideOkHttpClientFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideRetrofitFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideWebServiceFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideWebServiceOrdersFactory;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideActivityLogRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideFeedbackRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideGoodiesRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideMachineRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvidePaymentMethodsRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvidePurchaseRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideWidgetRepositoryFactory;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.dagger.modules.RoomModule_ProvideAccountDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideConfigurationDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideDatabaseFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideGoodiesDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideMachineDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvidePrepaidCardsDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideSkinDaoFactory;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.GoodiesDao;
import com.weldaZa.db.MachineDao;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.db.SkinDao;
import com.weldaZa.dialog.OrderRecieptFragment;
import com.weldaZa.fcm.FirebaseInstanceService;
import com.weldaZa.fcm.FirebaseInstanceService_MembersInjector;
import com.weldaZa.feedback.FeedbackActivity;
import com.weldaZa.feedback.FeedbackActivity_MembersInjector;
import com.weldaZa.feedback.FeedbackFragment;
import com.weldaZa.feedback.FeedbackViewModel;
import com.weldaZa.feedback.FeedbackViewModel_Factory;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.goodies.GoodiesFragment;
import com.weldaZa.goodies.GoodiesItemFragment;
import com.weldaZa.goodies.GoodiesViewModel;
import com.weldaZa.goodies.GoodiesViewModel_Factory;
import com.weldaZa.goodies.TermsPrivacyGoodiesFragment;
import com.weldaZa.local.SharedPref;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefImpl_Factory;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.local.SharedPrefWidgetImpl_Factory;
import com.weldaZa.login.EasterEggLoginFragment;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.login.LoginActivity_MembersInjector;
import com.weldaZa.login.LoginFragment;
import com.weldaZa.login.LoginViewModel;
import com.weldaZa.login.LoginViewModel_Factory;
import com.weldaZa.login.VerificationFragment;
import com.weldaZa.login.VerificationSuccessFragment;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.machines.MachinesActivity_MembersInjector;
import com.weldaZa.machines.MachinesFragment;
import com.weldaZa.machines.MachinesViewModel;
import com.weldaZa.machines.MachinesViewModel_Factory;
import com.weldaZa.mainmenu.EolFragment;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.MainMenuActivity_MembersInjector;
import com.weldaZa.mainmenu.MainMenuFragment;
import com.weldaZa.mainmenu.MainMenuViewModel;
import com.weldaZa.mainmenu.MainMenuViewModel_Factory;
import com.weldaZa.mainmenu.MainMenuWhatsNewFragment;
import com.weldaZa.password.PasswordActivity;
import com.weldaZa.password.PasswordFragment;
import com.weldaZa.password.PasswordViewModel;
import com.weldaZa.password.PasswordViewModel_Factory;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;
import com.weldaZa.paymentmethods.PaymentMethodsFragment;
import com.weldaZa.paymentmethods.PaymentMethodsViewModel;
import com.weldaZa.paymentmethods.PaymentMethodsViewModel_Factory;
import com.weldaZa.payservice.PayRepositoryImpl;
import com.weldaZa.payservice.PayService;
import com.weldaZa.payservice.PayService_MembersInjector;
import com.weldaZa.prepaid.PrepaidActivity;
import com.weldaZa.prepaid.PrepaidFragment;
import com.weldaZa.prepaid.PrepaidViewModel;
import com.weldaZa.prepaid.PrepaidViewModel_Factory;
import com.weldaZa.prepaid.PrepaidVirtualCardFragment;
import com.weldaZa.prepaidcardinfo.AddBalanceFragment;
import com.weldaZa.prepaidcardinfo.PrepaidBalanceFragment;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity_MembersInjector;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoViewModel;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoViewModel_Factory;
import com.weldaZa.receipt.ReceiptActivity;
import com.weldaZa.receipt.ReceiptDepositFragment;
import com.weldaZa.receipt.ReceiptOrderFragment;
import com.weldaZa.receipt.ReceiptViewModel;
import com.weldaZa.receipt.ReceiptViewModel_Factory;
import com.weldaZa.repository.ActivityLogRepository;
import com.weldaZa.repository.ActivityLogRepositoryImpl_Factory;
import com.weldaZa.repository.FeedbackRepository;
import com.weldaZa.repository.FeedbackRepositoryImpl_Factory;
import com.weldaZa.repository.GoodiesRepository;
import com.weldaZa.repository.GoodiesRepositoryImpl_Factory;
import com.weldaZa.repository.MachineRepository;
import com.weldaZa.repository.MachineRepositoryImpl_Factory;
import com.weldaZa.repository.PaymentMethodsRepository;
import com.weldaZa.repository.PaymentMethodsRepositoryImpl_Factory;
import com.weldaZa.repository.PurchaseRepository;
import com.weldaZa.repository.PurchaseRepositoryImpl_Factory;
import com.weldaZa.repository.SkinRepositoryImpl_Factory;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.repository.UserRepositoryImpl_Factory;
import com.weldaZa.repository.WidgetRepository;
import com.weldaZa.repository.WidgetRepositoryImpl_Factory;
import com.weldaZa.services.AndroidPaymentServiceImpl_Factory;
import com.weldaZa.services.WebClientActivityLog_Factory;
import com.weldaZa.services.WebClientFeedback_Factory;
import com.weldaZa.services.WebClientGoodies_Factory;
import com.weldaZa.services.WebClientMachines_Factory;
import com.weldaZa.services.WebClientPaymentMethods;
import com.weldaZa.services.WebClientPaymentMethods_Factory;
import com.weldaZa.services.WebClientPurchase;
import com.weldaZa.services.WebClientPurchase_Factory;
import com.weldaZa.services.WebClientUser;
import com.weldaZa.services.WebClientUser_Factory;
import com.weldaZa.services.WebService;
import com.weldaZa.services.WebServiceOrders;
import com.weldaZa.settings.AboutUsFragment;
import com.weldaZa.settings.EasterEggFragment;
import com.weldaZa.settings.EditAccountFragment;
import com.weldaZa.settings.MyAccountFragment;
import com.weldaZa.settings.SettingsActivity;
import com.weldaZa.settings.SettingsFragment;
import com.weldaZa.settings.SettingsPasswordFragment;
import com.weldaZa.settings.SettingsViewModel;
import com.weldaZa.settings.SettingsViewModel_Factory;
import com.weldaZa.settings.TermsPrivacyFragment;
import com.weldaZa.skins.WebClientGetSkin_Factory;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.splashscreen.SplashActivity_MembersInjector;
import com.weldaZa.splashscreen.SplashViewModel;
import com.weldaZa.splashscreen.SplashViewModel_Factory;
import com.weldaZa.terms.TermsActivity;
import com.weldaZa.terms.TermsFragment;
import com.weldaZa.terms.TermsPermissionsFragment;
import com.weldaZa.terms.TermsRefusedFragment;
import com.weldaZa.terms.TermsViewModel;
import com.weldaZa.terms.TermsViewModel_Factory;
import com.weldaZa.tutorial.TutorialActivity;
import com.weldaZa.tutorial.TutorialActivity_MembersInjector;
import com.weldaZa.tutorial.TutorialViewModel;
import com.weldaZa.tutorial.TutorialViewModel_Factory;
import com.weldaZa.utils.MonyxLocationManager;
import com.weldaZa.utils.MonyxLocationManager_MembersInjector;
import com.weldaZa.widget.MonyxWidgetBigSize;
import com.weldaZa.widget.MonyxWidgetBigSize_MembersInjector;
import com.weldaZa.widget.MonyxWidgetHorizontal;
import com.weldaZa.widget.MonyxWidgetHorizontal_MembersInjector;
import com.weldaZa.widget.MonyxWidgetVertical;
import com.weldaZa.widget.MonyxWidgetVertical_MembersInjector;
import com.weldaZa.widget.UpdateWidgetService;
import com.weldaZa.widget.UpdateWidgetService_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in the injector maps below are needed because a Provider of a concrete
 * subcomponent builder is not a Provider<AndroidInjector.Factory<? extends X>> to the compiler,
 * since generics are invariant; these suppressions silence the warnings those casts raise.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

  // Collects the AppController and the module instances before the component exists; the
  // application is the one input that build cannot supply by itself.
  static final class Builder implements AppComponent.Builder {
    /**
     * Module references are held only until build, which replaces any that are still null with a
     * default instance before the component reads them.
     */
    private AppModule appModule;
    /**
     * Set through application(); build refuses to continue while it is null, because the context,
     * the database and every DAO are derived from this instance.
     */
    private AppController application;
    private NetModule netModule;
    private RepositoryModule repositoryModule;
    private RoomModule roomModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Fills in missing modules first, then checks the application. A missing application therefore
     * fails with IllegalStateException before any provider is created, and a successful call
     * passes this builder to the component's constructor.
     */
    @Override
    public final AppComponent build() {
      // Each module left null gets a new instance from its no-argument constructor. This Builder
      // has no setter for any module, so build creates all four.
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (roomModule == null) {
        roomModule = new RoomModule();
      }
      if (netModule == null) {
        netModule = new NetModule();
      }
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      // The application cannot be defaulted. For example, builder().build() without
      // application(...) throws here with a message that ends in "AppController must be set".
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      // The builder is read only once, inside initialize; later changes to it have no effect on
      // the built component.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * and returns this builder so the call can be chained into build().
     */
    @Override
    public final DaggerAppComponent.Builder application(AppController controller) {
      application = Preconditions.checkNotNull(controller);
      return this;
    }
  }

  // Wraps the single AppController; the context, database and DAO providers all start from it.
  private Provider<AppController> applicationProvider;

  // Kept as the concrete factory type and not wrapped in DoubleCheck, so each get asks AppModule
  // for the context again instead of reusing a stored value.
  private AppModule_ProvideContextFactory provideContextProvider;

  // Wrapped in DoubleCheck in initialize, so every repository, service and web client that asks
  // for executors receives the same AppExecutors.
  private Provider<AppExecutors> appExecutorsProvider;

  // One cached AppDatabase per component. Every DAO provider is built from this provider, so all
  // DAOs come from the same database.
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<AccountDao> provideAccountDaoProvider;

  private Provider<ConfigurationDao> provideConfigurationDaoProvider;

  private Provider<GoodiesDao> provideGoodiesDaoProvider;

  private Provider<PrepaidCardDao> providePrepaidCardsDaoProvider;

  private Provider<MachineDao> provideMachineDaoProvider;

  private Provider<SkinDao> provideSkinDaoProvider;

  // Two separately cached SharedPreferences are held: this one backs SharedPrefImpl, and the
  // widget one below backs SharedPrefWidgetImpl.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesWidgetProvider;

  // One cached Gson, shared by SharedPrefImpl and Retrofit, so both serialize with the same
  // configuration.
  private Provider<Gson> provideGsonProvider;

  // Unscoped factory: each get builds a new SharedPrefImpl over the cached preferences and Gson.
  // The instances differ, but the data they store is shared.
  private SharedPrefImpl_Factory sharedPrefImplProvider;

  // Cached SharedPref binding, obtained from AppModule with the unscoped SharedPrefImpl factory;
  // the first object it produces is reused by every web client that takes a SharedPref.
  private Provider<SharedPref> provideSharedPrefProvider;

  private WebClientFeedback_Factory webClientFeedbackProvider;

  private FeedbackRepositoryImpl_Factory feedbackRepositoryImplProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private FeedbackViewModel_Factory feedbackViewModelProvider;

  private SharedPrefWidgetImpl_Factory sharedPrefWidgetImplProvider;

  // The HTTP client is created once from the SharedPrefImpl factory; Retrofit and both web service
  // interfaces are layered on it and are each cached as well.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Main REST interface from the cached Retrofit; all web clients except the order path read it
  // through this one provider.
  private Provider<WebService> provideWebServiceProvider;

  private WebClientGetSkin_Factory webClientGetSkinProvider;

  private WebClientUser_Factory webClientUserProvider;

  // Two routes lead to user data. This is the cached RepositoryModule binding, while
  // userRepositoryImplProvider is the raw factory handed straight to AmountViewModel and
  // MainMenuViewModel, which this component does not cache.
  private Provider<UserRepository> provideUserRepositoryProvider;

  // Raw factory over seven dependencies. It is passed to RepositoryModule for the cached binding
  // and also passed directly to two ViewModel factories.
  private UserRepositoryImpl_Factory userRepositoryImplProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private MainMenuViewModel_Factory mainMenuViewModelProvider;

  private AmountViewModel_Factory amountViewModelProvider;

  // Not wrapped in DoubleCheck and not routed through RepositoryModule; MainMenuViewModel and
  // MachinesViewModel take this factory directly.
  private SkinRepositoryImpl_Factory skinRepositoryImplProvider;

  private Provider<WidgetRepository> provideWidgetRepositoryProvider;

  // Passed raw to MainMenuViewModel; the same factory, wrapped through RepositoryModule and
  // cached, becomes provideWidgetRepositoryProvider for SplashViewModel.
  private WidgetRepositoryImpl_Factory widgetRepositoryImplProvider;

  // Subcomponent builder providers like this one are anonymous classes assigned at the top of
  // initialize. Each get returns a new builder, so every injected activity gets its own
  // subcomponent.
  private Provider<ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.Builder> prepaidCardInfoActivitySubcomponentBuilderProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  // Second Retrofit-backed interface, built from the same cached Retrofit as
  // provideWebServiceProvider; purchase clients take both.
  private Provider<WebServiceOrders> provideWebServiceOrdersProvider;

  private AndroidPaymentServiceImpl_Factory androidPaymentServiceImplProvider;

  private WebClientPurchase_Factory webClientPurchaseProvider;

  private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

  private PurchaseRepositoryImpl_Factory purchaseRepositoryImplProvider;

  private GoodiesViewModel_Factory goodiesViewModelProvider;

  private ActivityLogViewModel_Factory activityLogViewModelProvider;

  private Provider<ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent.Builder> machinesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent.Builder> mainMenuActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent.Builder> amountActivitySubcomponentBuilderProvider;

  private Provider<MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.Builder> monyxWidgetHorizontalSubcomponentBuilderProvider;

  private Provider<MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent.Builder> monyxWidgetVerticalSubcomponentBuilderProvider;

  private Provider<MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent.Builder> monyxWidgetBigSizeSubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent.Builder> creditCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent.Builder> prepaidActivitySubcomponentBuilderProvider;

  private CreditCardViewModel_Factory creditCardViewModelProvider;

  private Provider<MachineRepository> provideMachineRepositoryProvider;

  private MachineRepositoryImpl_Factory machineRepositoryImplProvider;

  private Provider<ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder> passwordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private PaymentMethodsViewModel_Factory paymentMethodsViewModelProvider;

  private Provider<PaymentMethodsRepository> providePaymentMethodsRepositoryProvider;

  private PaymentMethodsRepositoryImpl_Factory paymentMethodsRepositoryImplProvider;

  private Provider<ActivityLogRepository> provideActivityLogRepositoryProvider;

  private ActivityLogRepositoryImpl_Factory activityLogRepositoryImplProvider;

  private GoodiesRepositoryImpl_Factory goodiesRepositoryImplProvider;

  private Provider<GoodiesRepository> provideGoodiesRepositoryProvider;

  private MachinesViewModel_Factory machinesViewModelProvider;

  private CreditCardInfoViewModel_Factory creditCardInfoViewModelProvider;

  private Provider<ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent.Builder> creditCardInfoActivitySubcomponentBuilderProvider;

  private PrepaidViewModel_Factory prepaidViewModelProvider;

  private ReceiptViewModel_Factory receiptViewModelProvider;

  private Provider<ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent.Builder> receiptActivitySubcomponentBuilderProvider;

  private PrepaidCardInfoViewModel_Factory prepaidCardInfoViewModelProvider;

  private Provider<ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Builder> paymentMethodsActivitySubcomponentBuilderProvider;

  private WebClientPaymentMethods_Factory webClientPaymentMethodsProvider;

  private PasswordViewModel_Factory passwordViewModelProvider;

  private WebClientMachines_Factory webClientMachinesProvider;

  private Provider<ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  private TutorialViewModel_Factory tutorialViewModelProvider;

  private Provider<ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.Builder> activityLogActivitySubcomponentBuilderProvider;

  private Provider<UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent.Builder> firebaseInstanceServiceSubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent.Builder> goodiesActivitySubcomponentBuilderProvider;

  // Provider of the map from ViewModel class to ViewModel provider that ViewModelFactory receives.
  // Its values are the unscoped ViewModel factories assigned in initialize.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent.Builder> payServiceSubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilderProvider;

  private TermsViewModel_Factory termsViewModelProvider;

  private Provider<UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent.Builder> updateWidgetServiceSubcomponentBuilderProvider;

  // Single cached ViewModelFactory handed to every activity and fragment that the subcomponents
  // inject.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private WebClientActivityLog_Factory webClientActivityLogProvider;

  private WebClientGoodies_Factory webClientGoodiesProvider;

  // Reachable only from Builder.build, after the application has been checked.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  // Entry point for creating the component; the caller must set the application on the returned
  // builder before build.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Maps each of the three widget classes to the provider of its subcomponent builder. The map is
  // rebuilt on every call, and the size hint 3 matches the three puts.
  private Map<Class<? extends BroadcastReceiver>,
      Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                newMapBuilder(3)
            .put(
                MonyxWidgetHorizontal.class,
                ((Provider) monyxWidgetHorizontalSubcomponentBuilderProvider))
            .put(
                MonyxWidgetVertical.class,
                ((Provider) monyxWidgetVerticalSubcomponentBuilderProvider))
            .put(
                MonyxWidgetBigSize.class,
                ((Provider) monyxWidgetBigSizeSubcomponentBuilderProvider))
            .build();
  }

  // Wraps the widget map in a DispatchingAndroidInjector. On inject it looks up the receiver's
  // class, gets a new builder, seeds it with the receiver, builds the subcomponent and injects it.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Service counterpart of the widget map, with one entry each for UpdateWidgetService,
  // FirebaseInstanceService and PayService; the 2 suffix only keeps the name distinct from the
  // other map getters.
  private Map<Class<? extends Service>,
      Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder
        .<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>>
                newMapBuilder(3)
            .put(
                UpdateWidgetService.class,
                ((Provider) updateWidgetServiceSubcomponentBuilderProvider))
            .put(
                FirebaseInstanceService.class,
                ((Provider) firebaseInstanceServiceSubcomponentBuilderProvider))
            .put(
                PayService.class,
                ((Provider) payServiceSubcomponentBuilderProvider))
            .build();
  }

  // New dispatching injector over the service map on each call; AppController stores the one it
  // receives during inject(AppController).
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // Activity map with 18 entries, one per activity subcomponent; size hint 18 matches the puts. An
  // activity class missing here has no injector, so adding an activity requires adding a put and a
  // matching builder provider.
  private Map<Class<? extends Activity>,
      Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    return MapBuilder
        .<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
                newMapBuilder(18)
            .put(
                LoginActivity.class,
                ((Provider) loginActivitySubcomponentBuilderProvider))
            .put(
                MainMenuActivity.class,
                ((Provider) mainMenuActivitySubcomponentBuilderProvider))
            .put(
                AmountActivity.class,
                ((Provider) amountActivitySubcomponentBuilderProvider))
            .put(
                SettingsActivity.class,
                ((Provider) settingsActivitySubcomponentBuilderProvider))
            .put(
                FeedbackActivity.class,
                ((Provider) feedbackActivitySubcomponentBuilderProvider))
            .put(
                GoodiesActivity.class,
                ((Provider) goodiesActivitySubcomponentBuilderProvider))
            .put(
                ActivityLogActivity.class,
                ((Provider) activityLogActivitySubcomponentBuilderProvider))
            .put(
                TutorialActivity.class,
                ((Provider) tutorialActivitySubcomponentBuilderProvider))
            .put(
                SplashActivity.class,
                ((Provider) splashActivitySubcomponentBuilderProvider))
            .put(
                PasswordActivity.class,
                ((Provider) passwordActivitySubcomponentBuilderProvider))
            .put(
                MachinesActivity.class,
                ((Provider) machinesActivitySubcomponentBuilderProvider))
            .put(
                CreditCardActivity.class,
                ((Provider) creditCardActivitySubcomponentBuilderProvider))
            .put(
                PaymentMethodsActivity.class,
                ((Provider) paymentMethodsActivitySubcomponentBuilderProvider))
            .put(
                PrepaidActivity.class,
                ((Provider) prepaidActivitySubcomponentBuilderProvider))
            .put(
                CreditCardInfoActivity.class,
                ((Provider) creditCardInfoActivitySubcomponentBuilderProvider))
            .put(
                PrepaidCardInfoActivity.class,
                ((Provider) prepaidCardInfoActivitySubcomponentBuilderProvider))
            .put(
                ReceiptActivity.class,
                ((Provider) receiptActivitySubcomponentBuilderProvider))
            .put(
                TermsActivity.class,
                ((Provider) termsActivitySubcomponentBuilderProvider))
            .build();
  }

  // New dispatching injector over the 18-entry activity map; this is the injector the app uses for
  // activities.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  // Builds a new SharedPrefImpl on each call over the cached SharedPreferences and Gson. Services
  // and widgets each receive their own instance, and all of them read and write the same
  // preference store.
  private SharedPrefImpl getSharedPrefImpl() {
    return new SharedPrefImpl(
        provideSharedPreferencesProvider.get(), provideGsonProvider.get());
  }

  // New SharedPrefWidgetImpl per call over the separately cached widget preferences, so widget
  // settings stay apart from the main store.
  private SharedPrefWidgetImpl getSharedPrefWidgetImpl() {
    return new SharedPrefWidgetImpl(provideSharedPreferencesWidgetProvider.get());
  }

  // New user web client per call over the cached WebService and SharedPref; PayService's
  // repository is assembled with it.
  private WebClientUser getWebClientUser() {
    return new WebClientUser(provideWebServiceProvider.get(), provideSharedPrefProvider.get());
  }

  // Assigns every field once, in dependency order. A factory's create stores the provider
  // references it is given, so any field read before it is assigned would be stored as null and
  // fail on first use. The builder providers come first because they depend on nothing; the graph
  // then grows from the application to preferences, database, network, repositories and
  // ViewModels.
  private void initialize(final DaggerAppComponent.Builder builder) {
    // These anonymous providers are inner to this component, so the builders they create can reach
    // its fields through DaggerAppComponent.this.
    this.monyxWidgetHorizontalSubcomponentBuilderProvider = new Provider<MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.Builder>() {
        @Override
      public MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.Builder get() {
        // Returns a new builder on each get. The byte argument only selects the package-visible
        // constructor, which delegates to the private one.
        return new MonyxWidgetHorizontalSubcomponentBuilder((byte) 0);
      }
    };
    this.monyxWidgetVerticalSubcomponentBuilderProvider = new Provider<MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent.Builder>() {
        @Override
      public MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent.Builder get() {
        return new MonyxWidgetVerticalSubcomponentBuilder((byte) 0);
      }
    };
    this.monyxWidgetBigSizeSubcomponentBuilderProvider = new Provider<MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent.Builder>() {
        @Override
      public MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent.Builder get() {
        return new MonyxWidgetBigSizeSubcomponentBuilder((byte) 0);
      }
    };
    this.updateWidgetServiceSubcomponentBuilderProvider = new Provider<UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent.Builder>() {
        @Override
      public UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent.Builder get() {
        return new UpdateWidgetServiceSubcomponentBuilder((byte) 0);
      }
    };
    this.firebaseInstanceServiceSubcomponentBuilderProvider = new Provider<UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent.Builder>() {
        @Override
      public UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent.Builder get() {
        return new FirebaseInstanceServiceSubcomponentBuilder((byte) 0);
      }
    };
    this.payServiceSubcomponentBuilderProvider = new Provider<UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent.Builder>() {
        @Override
      public UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent.Builder get() {
        return new PayServiceSubcomponentBuilder((byte) 0);
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.mainMenuActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent.Builder get() {
        return new MainMenuActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.amountActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent.Builder get() {
        return new AmountActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.feedbackActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
        return new FeedbackActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.goodiesActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent.Builder get() {
        return new GoodiesActivitySubcomponentBuilder((byte) 0);
      }
    };
    // This builder and the next three have no byte constructor and are created through their
    // private constructor, which the enclosing top-level class may call.
    this.activityLogActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.Builder get() {
        return new ActivityLogActivitySubcomponentBuilder();
      }
    };
    this.tutorialActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent.Builder get() {
        return new TutorialActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.passwordActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder get() {
        return new PasswordActivitySubcomponentBuilder();
      }
    };
    this.machinesActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent.Builder get() {
        return new MachinesActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.creditCardActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent.Builder get() {
        return new CreditCardActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.paymentMethodsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Builder get() {
        return new PaymentMethodsActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.prepaidActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent.Builder get() {
        return new PrepaidActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.creditCardInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent.Builder get() {
        return new CreditCardInfoActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.prepaidCardInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.Builder get() {
        return new PrepaidCardInfoActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.receiptActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent.Builder get() {
        return new ReceiptActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.termsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent.Builder get() {
        return new TermsActivitySubcomponentBuilder((byte) 0);
      }
    };
    // InstanceFactory returns the same AppController on every get; Builder.build has already
    // checked that it is not null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The context comes from AppModule given the application; the preference providers below need
    // it.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider);
    // The preferences are cached before SharedPrefImpl's factory is created from them, so each
    // SharedPrefImpl shares one SharedPreferences object.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Needs both cached providers above; the HTTP client, the user repository and several other
    // repositories take this factory.
    this.sharedPrefImplProvider = SharedPrefImpl_Factory.create(provideSharedPreferencesProvider, provideGsonProvider);
    // The widget preferences use the same context but their own cached provider, so they are a
    // separate SharedPreferences instance from the main one.
    this.provideSharedPreferencesWidgetProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesWidgetFactory.create(builder.appModule, provideContextProvider));
    this.sharedPrefWidgetImplProvider = SharedPrefWidgetImpl_Factory.create(provideSharedPreferencesWidgetProvider);
    // The database is cached once, and each DAO provider after it reads the same cached database.
    this.provideDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideDatabaseFactory.create(builder.roomModule, applicationProvider));
    this.provideConfigurationDaoProvider = DoubleCheck.provider(RoomModule_ProvideConfigurationDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    this.provideAccountDaoProvider = DoubleCheck.provider(RoomModule_ProvideAccountDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    // The HTTP client depends only on the SharedPrefImpl factory, so it is created after that
    // factory and before Retrofit.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(builder.netModule, sharedPrefImplProvider));
    // Retrofit combines the cached client with the cached Gson; both must already be assigned
    // here.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(builder.netModule, provideOkHttpClientProvider, provideGsonProvider));
    this.provideWebServiceProvider = DoubleCheck.provider(NetModule_ProvideWebServiceFactory.create(builder.netModule, provideRetrofitProvider));
    // The SharedPref binding is cached over the unscoped SharedPrefImpl factory; the first get
    // creates one instance that every web client then shares.
    this.provideSharedPrefProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(builder.appModule, sharedPrefImplProvider));
    // Left unscoped, so each user repository built from this factory receives its own
    // WebClientUser.
    this.webClientUserProvider = WebClientUser_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    // AppExecutors_Factory takes no inputs; DoubleCheck turns it into one shared set of executors.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The user repository implementation needs seven providers, all assigned above: both
    // SharedPref implementations, the configuration and account DAOs, the database, the user web
    // client and the executors.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(sharedPrefImplProvider, sharedPrefWidgetImplProvider, provideConfigurationDaoProvider, provideDatabaseProvider, provideAccountDaoProvider, webClientUserProvider, appExecutorsProvider);
    // Caches whatever RepositoryModule returns for the implementation factory, giving one
    // UserRepository across the app.
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(builder.repositoryModule, userRepositoryImplProvider));
    this.provideMachineDaoProvider = DoubleCheck.provider(RoomModule_ProvideMachineDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    this.providePrepaidCardsDaoProvider = DoubleCheck.provider(RoomModule_ProvidePrepaidCardsDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    // The orders interface comes from the same Retrofit as the main WebService.
    this.provideWebServiceOrdersProvider = DoubleCheck.provider(NetModule_ProvideWebServiceOrdersFactory.create(builder.netModule, provideRetrofitProvider));
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideUserRepositoryProvider);
    // AmountViewModel takes the raw implementation factory rather than the cached UserRepository,
    // so the repository it receives is not the shared one.
    this.amountViewModelProvider = AmountViewModel_Factory.create(userRepositoryImplProvider);
    this.widgetRepositoryImplProvider = WidgetRepositoryImpl_Factory.create(sharedPrefImplProvider, sharedPrefWidgetImplProvider);
    this.webClientMachinesProvider = WebClientMachines_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    // The machine repository combines the machines web client, SharedPrefImpl, the executors and
    // the machine DAO; its cached binding follows.
    this.machineRepositoryImplProvider = MachineRepositoryImpl_Factory.create(webClientMachinesProvider, sharedPrefImplProvider, appExecutorsProvider, provideMachineDaoProvider);
    this.provideMachineRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMachineRepositoryFactory.create(builder.repositoryModule, machineRepositoryImplProvider));
    this.provideSkinDaoProvider = DoubleCheck.provider(RoomModule_ProvideSkinDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    this.webClientGetSkinProvider = WebClientGetSkin_Factory.create(provideWebServiceProvider);
    // The skin repository is built from the executors, SharedPrefImpl, the skin DAO and the skin
    // web client, which uses only WebService.
    this.skinRepositoryImplProvider = SkinRepositoryImpl_Factory.create(appExecutorsProvider, sharedPrefImplProvider, provideSkinDaoProvider, webClientGetSkinProvider);
    // The purchase web client is the only client here that takes both Retrofit interfaces.
    this.webClientPurchaseProvider = WebClientPurchase_Factory.create(provideWebServiceProvider, provideWebServiceOrdersProvider, provideSharedPrefProvider);
    this.webClientPaymentMethodsProvider = WebClientPaymentMethods_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    // The purchase repository shares webClientPaymentMethodsProvider with the payment-methods
    // repository; that factory is not cached, so each repository receives its own client.
    this.purchaseRepositoryImplProvider = PurchaseRepositoryImpl_Factory.create(sharedPrefImplProvider, webClientPurchaseProvider, webClientPaymentMethodsProvider);
    this.providePurchaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePurchaseRepositoryFactory.create(builder.repositoryModule, purchaseRepositoryImplProvider));
    // The payment-methods repository combines the prepaid-card DAO, the executors, the cached
    // SharedPref and the payment-methods web client.
    this.paymentMethodsRepositoryImplProvider = PaymentMethodsRepositoryImpl_Factory.create(providePrepaidCardsDaoProvider, appExecutorsProvider, provideSharedPrefProvider, webClientPaymentMethodsProvider);
    this.providePaymentMethodsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentMethodsRepositoryFactory.create(builder.repositoryModule, paymentMethodsRepositoryImplProvider));
    // MainMenuViewModel receives six providers, mixing raw factories (user, widget, skin) with
    // cached bindings (machine, purchase, payment methods), so all of them must be assigned before
    // this line.
    this.mainMenuViewModelProvider = MainMenuViewModel_Factory.create(userRepositoryImplProvider, widgetRepositoryImplProvider, provideMachineRepositoryProvider, skinRepositoryImplProvider, providePurchaseRepositoryProvider, providePaymentMethodsRepositoryProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideUserRepositoryProvider);
    this.webClientFeedbackProvider = WebClientFeedback_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    this.feedbackRepositoryImplProvider = FeedbackRepositoryImpl_Factory.create(webClientFeedbackProvider, sharedPrefImplProvider);
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedbackRepositoryFactory.create(builder.repositoryModule, feedbackRepositoryImplProvider));
    // FeedbackViewModel reads three cached repositories; the feedback binding is created just
    // before it for that reason.
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideFeedbackRepositoryProvider, provideMachineRepositoryProvider, provideUserRepositoryProvider);
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(provideUserRepositoryProvider);
    this.webClientGoodiesProvider = WebClientGoodies_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    this.provideGoodiesDaoProvider = DoubleCheck.provider(RoomModule_ProvideGoodiesDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    // The goodies repository needs the goodies DAO, so that DAO provider is assigned first.
    this.goodiesRepositoryImplProvider = GoodiesRepositoryImpl_Factory.create(webClientGoodiesProvider, appExecutorsProvider, provideSharedPrefProvider, provideGoodiesDaoProvider);
    this.provideGoodiesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGoodiesRepositoryFactory.create(builder.repositoryModule, goodiesRepositoryImplProvider));
    this.goodiesViewModelProvider = GoodiesViewModel_Factory.create(provideGoodiesRepositoryProvider);
    // Cached widget repository over the same implementation factory that MainMenuViewModel
    // receives raw.
    this.provideWidgetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWidgetRepositoryFactory.create(builder.repositoryModule, widgetRepositoryImplProvider));
    // SplashViewModel takes the cached user and widget repositories.
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideUserRepositoryProvider, provideWidgetRepositoryProvider);
    this.passwordViewModelProvider = PasswordViewModel_Factory.create(provideUserRepositoryProvider);
    this.machinesViewModelProvider = MachinesViewModel_Factory.create(provideMachineRepositoryProvider, provideUserRepositoryProvider, skinRepositoryImplProvider);
    this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(providePaymentMethodsRepositoryProvider, provideUserRepositoryProvider);
    this.creditCardViewModelProvider = CreditCardViewModel_Factory.create(providePaymentMethodsRepositoryProvider, provideUserRepositoryProvider);
    this.prepaidViewModelProvider = PrepaidViewModel_Factory.create(providePaymentMethodsRepositoryProvider, provideUserRepositoryProvider);
    this.termsViewModelProvider = TermsViewModel_Factory.create(provideUserRepositoryProvider);
    this.webClientActivityLogProvider = WebClientActivityLog_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    this.activityLogRepositoryImplProvider = ActivityLogRepositoryImpl_Factory.create(provideSharedPrefProvider, webClientActivityLogProvider);
    this.provideActivityLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActivityLogRepositoryFactory.create(builder.repositoryModule, activityLogRepositoryImplProvider));
    // The card-info ViewModel also needs the activity-log repository, so that repository's chain
    // is assigned first.
    this.creditCardInfoViewModelProvider = CreditCardInfoViewModel_Factory.create(providePaymentMethodsRepositoryProvider, provideUserRepositoryProvider, provideActivityLogRepositoryProvider);
    // The payment service takes only the context provider and is not cached;
    // PrepaidCardInfoViewModel is its only consumer here.
    this.androidPaymentServiceImplProvider = AndroidPaymentServiceImpl_Factory.create(provideContextProvider);
    // Four providers are needed, including the payment service created just above.
    this.prepaidCardInfoViewModelProvider = PrepaidCardInfoViewModel_Factory.create(providePaymentMethodsRepositoryProvider, provideUserRepositoryProvider, provideActivityLogRepositoryProvider, androidPaymentServiceImplProvider);
    this.receiptViewModelProvider = ReceiptViewModel_Factory.create(provideUserRepositoryProvider, providePaymentMethodsRepositoryProvider, providePurchaseRepositoryProvider);
    this.activityLogViewModelProvider = ActivityLogViewModel_Factory.create(provideActivityLogRepositoryProvider, provideUserRepositoryProvider);
    // Collects the 18 ViewModel factories into a MapProviderFactory; each value is cast to a raw
    // Provider because a typed ViewModel factory is not a Provider<ViewModel> to the compiler. It
    // must follow every ViewModel factory, because put stores the field's current value.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(AmountViewModel.class, (Provider) amountViewModelProvider)
        .put(MainMenuViewModel.class, (Provider) mainMenuViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
        .put(TutorialViewModel.class, (Provider) tutorialViewModelProvider)
        .put(GoodiesViewModel.class, (Provider) goodiesViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(PasswordViewModel.class, (Provider) passwordViewModelProvider)
        .put(MachinesViewModel.class, (Provider) machinesViewModelProvider)
        .put(PaymentMethodsViewModel.class, (Provider) paymentMethodsViewModelProvider)
        .put(CreditCardViewModel.class, (Provider) creditCardViewModelProvider)
        .put(PrepaidViewModel.class, (Provider) prepaidViewModelProvider)
        .put(TermsViewModel.class, (Provider) termsViewModelProvider)
        .put(CreditCardInfoViewModel.class, (Provider) creditCardInfoViewModelProvider)
        .put(PrepaidCardInfoViewModel.class, (Provider) prepaidCardInfoViewModelProvider)
        .put(ReceiptViewModel.class, (Provider) receiptViewModelProvider)
        .put(ActivityLogViewModel.class, (Provider) activityLogViewModelProvider)
        .build();
    // Cached, so every screen shares one ViewModelFactory over this map; it comes last because it
    // reads the map provider.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Called once the app exists; delegates to injectAppController.
  @Override
  public final void inject(AppController app) {
    injectAppController(app);
  }

  // MonyxLocationManager is injected through the root component, not through a subcomponent map.
  @Override
  public final void inject(MonyxLocationManager monyxLocationManager) {
    injectMonyxLocationManager(monyxLocationManager);
  }

  // Builds three new dispatching injectors and stores them on the app, after which the app can
  // route Activity, Service and BroadcastReceiver injection to the subcomponents below. Each call
  // sets a different member, so their order does not matter.
  private AppController injectAppController(AppController instance) {
    AppController_MembersInjector.injectDispatchingBroadcastAndroidInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    AppController_MembersInjector.injectDispatchingServiceAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    AppController_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Gives the location manager the cached UserRepository, the same instance the ViewModels obtain
  // through provideUserRepositoryProvider.
  private MonyxLocationManager injectMonyxLocationManager(MonyxLocationManager instance) {
    MonyxLocationManager_MembersInjector.injectMMonyxLoginManager(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  // Per-activity subcomponent for TermsActivity. Construction creates providers of the three terms
  // fragment builders, and injecting the activity hands it a fragment injector over them. Its
  // fragments take the root's shared ViewModelFactory.
  final class TermsActivitySubcomponentImpl
      implements ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent {
    /**
     * Fragment builder providers are fields, not locals, because the fragment map getter reads
     * them each time an injector is built.
     */
    private Provider<TermsFragmentsBuilderModule_ContributeTermsRefusedFragment.TermsRefusedFragmentSubcomponent.Builder>
        termsRefusedFragmentSubcomponentBuilderProvider;

    private Provider<TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent.Builder>
        termsFragmentSubcomponentBuilderProvider;

    private Provider<TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment.TermsPermissionsFragmentSubcomponent.Builder>
        termsPermissionsFragmentSubcomponentBuilderProvider;

    /**
     * Package-visible constructor used by the builder; the byte is ignored and the call goes
     * straight to the private constructor.
     */
    TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the three builder providers; each get returns a new fragment builder, so every
     * fragment gets its own subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TermsActivitySubcomponentBuilder builder) {
      this.termsRefusedFragmentSubcomponentBuilderProvider =
          new Provider<
              TermsFragmentsBuilderModule_ContributeTermsRefusedFragment
                  .TermsRefusedFragmentSubcomponent.Builder>() {
            @Override
            public TermsFragmentsBuilderModule_ContributeTermsRefusedFragment
                    .TermsRefusedFragmentSubcomponent.Builder
                get() {
              return new TermsRefusedFragmentSubcomponentBuilder((byte) 0);
            }
          };
      this.termsFragmentSubcomponentBuilderProvider =
          new Provider<
              TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent
                  .Builder>() {
            @Override
            public TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent
                    .Builder
                get() {
              return new TermsFragmentSubcomponentBuilder((byte) 0);
            }
          };
      this.termsPermissionsFragmentSubcomponentBuilderProvider =
          new Provider<
              TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment
                  .TermsPermissionsFragmentSubcomponent.Builder>() {
            @Override
            public TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment
                    .TermsPermissionsFragmentSubcomponent.Builder
                get() {
              return new TermsPermissionsFragmentSubcomponentBuilder((byte) 0);
            }
          };
    }

    /**
     * Entry point the activity dispatching injector calls once build has produced this
     * subcomponent.
     */
    @Override
    public final void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    /**
     * Gives the activity a new fragment injector; any of the three terms fragments can then be
     * injected through it.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Three-entry fragment map with size hint 3; a terms fragment class not listed here cannot be
     * injected through this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(
              TermsRefusedFragment.class,
              (Provider) termsRefusedFragmentSubcomponentBuilderProvider)
          .put(TermsFragment.class, (Provider) termsFragmentSubcomponentBuilderProvider)
          .put(
              TermsPermissionsFragment.class,
              (Provider) termsPermissionsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector over the map above on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Holds the TermsRefusedFragment until build. Through AndroidInjector.Builder.create, the
     * dispatching injector calls seedInstance and then build.
     */
    final class TermsRefusedFragmentSubcomponentBuilder
        extends TermsFragmentsBuilderModule_ContributeTermsRefusedFragment
            .TermsRefusedFragmentSubcomponent.Builder {
      private TermsRefusedFragment seedInstance;

      private TermsRefusedFragmentSubcomponentBuilder() {}

      TermsRefusedFragmentSubcomponentBuilder(byte b) {
        this();
      }

      /**
       * Stores the fragment and throws NullPointerException on null, so build's null check fails
       * only when seedInstance was never called.
       */
      @Override
      public final void seedInstance(TermsRefusedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Refuses to build without a seeded fragment, for example when build is called directly
       * without create.
       */
      @Override
      public final TermsFragmentsBuilderModule_ContributeTermsRefusedFragment
              .TermsRefusedFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TermsRefusedFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsRefusedFragmentSubcomponentImpl(this, (byte) 0);
      }
    }

    /**
     * Holds no state of its own; inject only sets the fragment's ViewModel factory.
     */
    final class TermsRefusedFragmentSubcomponentImpl
        implements TermsFragmentsBuilderModule_ContributeTermsRefusedFragment
            .TermsRefusedFragmentSubcomponent {
      TermsRefusedFragmentSubcomponentImpl(
          TermsRefusedFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private TermsRefusedFragmentSubcomponentImpl(
          TermsRefusedFragmentSubcomponentBuilder builder) {}

      @Override
      public final void inject(TermsRefusedFragment fragment) {
        injectTermsRefusedFragment(fragment);
      }

      /**
       * Reads the root component's cached ViewModelFactory, so this fragment and its sibling terms
       * fragments share one factory.
       */
      private TermsRefusedFragment injectTermsRefusedFragment(TermsRefusedFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other terms builders, for TermsFragment.
     */
    final class TermsFragmentSubcomponentBuilder
        extends TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent
            .Builder {
      private TermsFragment seedInstance;

      private TermsFragmentSubcomponentBuilder() {}

      TermsFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final void seedInstance(TermsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Throws IllegalStateException when no fragment was seeded; otherwise returns a stateless
       * implementation.
       */
      @Override
      public final TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TermsFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsFragmentSubcomponentImpl(this, (byte) 0);
      }
    }

    /**
     * Stateless subcomponent; its only work is setting TermsFragment's ViewModel factory.
     */
    final class TermsFragmentSubcomponentImpl
        implements TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent {
      TermsFragmentSubcomponentImpl(TermsFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private TermsFragmentSubcomponentImpl(TermsFragmentSubcomponentBuilder builder) {}

      @Override
      public final void inject(TermsFragment fragment) {
        injectTermsFragment(fragment);
      }

      /**
       * Uses the shared cached factory, the same one handed to every other fragment.
       */
      private TermsFragment injectTermsFragment(TermsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the permissions fragment, with the same seed-then-build contract.
     */
    final class TermsPermissionsFragmentSubcomponentBuilder
        extends TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment
            .TermsPermissionsFragmentSubcomponent.Builder {
      private TermsPermissionsFragment seedInstance;

      private TermsPermissionsFragmentSubcomponentBuilder() {}

      TermsPermissionsFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final void seedInstance(TermsPermissionsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public final TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment
              .TermsPermissionsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TermsPermissionsFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsPermissionsFragmentSubcomponentImpl(this, (byte) 0);
      }
    }

    /**
     * Stateless subcomponent that injects TermsPermissionsFragment.
     */
    final class TermsPermissionsFragmentSubcomponentImpl
        implements TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment
            .TermsPermissionsFragmentSubcomponent {
      TermsPermissionsFragmentSubcomponentImpl(
          TermsPermissionsFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private TermsPermissionsFragmentSubcomponentImpl(
          TermsPermissionsFragmentSubcomponentBuilder builder) {}

      @Override
      public final void inject(TermsPermissionsFragment fragment) {
        injectTermsPermissionsFragment(fragment);
      }

      /**
       * Sets the shared ViewModelFactory on the permissions fragment; no other members are
       * injected.
       */
      private TermsPermissionsFragment injectTermsPermissionsFragment(
          TermsPermissionsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Top-level builder for the terms activity subcomponent; the activity dispatching injector gets
  // one new instance per injected activity.
  final class TermsActivitySubcomponentBuilder
      extends ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent.Builder {
    private TermsActivity seedInstance;

    private TermsActivitySubcomponentBuilder() {}

    TermsActivitySubcomponentBuilder(byte b) {
      this();
    }

    /**
     * Rejects a null activity with NullPointerException.
     */
    @Override
    public final void seedInstance(TermsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Without a seeded activity, build throws IllegalStateException naming TermsActivity.
     */
    @Override
    public final ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TermsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsActivitySubcomponentImpl(this, (byte) 0);
    }
  }

  // Subcomponent for ReceiptActivity, exposing the order and deposit receipt fragments to
  // injection.
  final class ReceiptActivitySubcomponentImpl
      implements ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent {
    private Provider<ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment.ReceiptOrderFragmentSubcomponent.Builder>
        receiptOrderFragmentSubcomponentBuilderProvider;

    private Provider<ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment.ReceiptDepositFragmentSubcomponent.Builder>
        receiptDepositFragmentSubcomponentBuilderProvider;

    ReceiptActivitySubcomponentImpl(ReceiptActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private ReceiptActivitySubcomponentImpl(ReceiptActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates both fragment builder providers before any injector can read them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptActivitySubcomponentBuilder builder) {
      this.receiptOrderFragmentSubcomponentBuilderProvider =
          new Provider<
              ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment
                  .ReceiptOrderFragmentSubcomponent.Builder>() {
            @Override
            public ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment
                    .ReceiptOrderFragmentSubcomponent.Builder
                get() {
              return new ReceiptOrderFragmentSubcomponentBuilder((byte) 0);
            }
          };
      this.receiptDepositFragmentSubcomponentBuilderProvider =
          new Provider<
              ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment
                  .ReceiptDepositFragmentSubcomponent.Builder>() {
            @Override
            public ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment
                    .ReceiptDepositFragmentSubcomponent.Builder
                get() {
              return new ReceiptDepositFragmentSubcomponentBuilder((byte) 0);
            }
          };
    }

    @Override
    public final void inject(ReceiptActivity activity) {
      injectReceiptActivity(activity);
    }

    /**
     * Only the fragment injector is set; ReceiptActivity gets no ViewModel factory from this
     * subcomponent.
     */
    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Two-entry map, order then deposit; size hint 2 matches.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              ReceiptOrderFragment.class,
              (Provider) receiptOrderFragmentSubcomponentBuilderProvider)
          .put(
              ReceiptDepositFragment.class,
              (Provider) receiptDepositFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Seed-then-build builder for ReceiptOrderFragment.
     */
    final class ReceiptOrderFragmentSubcomponentBuilder
        extends ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment
            .ReceiptOrderFragmentSubcomponent.Builder {
      private ReceiptOrderFragment seedInstance;

      private ReceiptOrderFragmentSubcomponentBuilder() {}

      ReceiptOrderFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final void seedInstance(ReceiptOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public final ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment
              .ReceiptOrderFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReceiptOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new ReceiptOrderFragmentSubcomponentImpl(this, (byte) 0);
      }
    }

    /**
     * Stateless; injects ReceiptOrderFragment's ViewModel factory.
     */
    final class ReceiptOrderFragmentSubcomponentImpl
        implements ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment
            .ReceiptOrderFragmentSubcomponent {
      ReceiptOrderFragmentSubcomponentImpl(
          ReceiptOrderFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private ReceiptOrderFragmentSubcomponentImpl(
          ReceiptOrderFragmentSubcomponentBuilder builder) {}

      @Override
      public final void inject(ReceiptOrderFragment fragment) {
        injectReceiptOrderFragment(fragment);
      }

      private ReceiptOrderFragment injectReceiptOrderFragment(ReceiptOrderFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for ReceiptDepositFragment.
     */
    final class ReceiptDepositFragmentSubcomponentBuilder
        extends ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment
            .ReceiptDepositFragmentSubcomponent.Builder {
      private ReceiptDepositFragment seedInstance;

      private ReceiptDepositFragmentSubcomponentBuilder() {}

      ReceiptDepositFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final void seedInstance(ReceiptDepositFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public final ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment
              .ReceiptDepositFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReceiptDepositFragment.class.getCanonicalName() + " must be set");
        }
        return new ReceiptDepositFragmentSubcomponentImpl(this, (byte) 0);
      }
    }

    /**
     * Stateless; sets the shared factory on ReceiptDepositFragment.
     */
    final class ReceiptDepositFragmentSubcomponentImpl
        implements ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment
            .ReceiptDepositFragmentSubcomponent {
      ReceiptDepositFragmentSubcomponentImpl(
          ReceiptDepositFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private ReceiptDepositFragmentSubcomponentImpl(
          ReceiptDepositFragmentSubcomponentBuilder builder) {}

      @Override
      public final void inject(ReceiptDepositFragment fragment) {
        injectReceiptDepositFragment(fragment);
      }

      private ReceiptDepositFragment injectReceiptDepositFragment(
          ReceiptDepositFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Top-level builder for the receipt subcomponent; one is created per injected ReceiptActivity.
  final class ReceiptActivitySubcomponentBuilder
      extends ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent.Builder {
    private ReceiptActivity seedInstance;

    private ReceiptActivitySubcomponentBuilder() {}

    ReceiptActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final void seedInstance(ReceiptActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Fails with IllegalStateException when no activity was seeded.
     */
    @Override
    public final ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceiptActivitySubcomponentImpl(this, (byte) 0);
    }
  }

  // Top-level builder for PrepaidCardInfoActivity's subcomponent; build appears before
  // seedInstance here, but the calling order is still seed first, then build.
  final class PrepaidCardInfoActivitySubcomponentBuilder extends ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.Builder {
    private PrepaidCardInfoActivity seedInstance;

    private PrepaidCardInfoActivitySubcomponentBuilder() {
    }

    PrepaidCardInfoActivitySubcomponentBuilder(byte b) {
      this();
    }

    /**
     * Throws IllegalStateException naming PrepaidCardInfoActivity when nothing was seeded.
     */
    @Override
    public ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrepaidCardInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new PrepaidCardInfoActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(PrepaidCardInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for PrepaidCardInfoActivity, exposing the balance and add-balance fragments.
  final class PrepaidCardInfoActivitySubcomponentImpl implements ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent {
    private Provider<PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent.Builder> addBalanceFragmentSubcomponentBuilderProvider;

    private Provider<PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent.Builder> prepaidBalanceFragmentSubcomponentBuilderProvider;

    PrepaidCardInfoActivitySubcomponentImpl(PrepaidCardInfoActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private PrepaidCardInfoActivitySubcomponentImpl(PrepaidCardInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The prepaid-balance provider is assigned before the add-balance one; order is irrelevant
     * because both are read only once injection starts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PrepaidCardInfoActivitySubcomponentBuilder builder) {
      this.prepaidBalanceFragmentSubcomponentBuilderProvider = new Provider<PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent.Builder>() {
        @Override
        public PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent.Builder get() {
          return new PrepaidBalanceFragmentSubcomponentBuilder((byte) 0);
        }
      };
      this.addBalanceFragmentSubcomponentBuilderProvider = new Provider<PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent.Builder>() {
        @Override
        public PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent.Builder get() {
          return new AddBalanceFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(PrepaidCardInfoActivity arg0) {
      injectPrepaidCardInfoActivity(arg0);
    }

    /**
     * Sets the fragment injector first, then the shared ViewModelFactory, so the activity holds
     * both after inject.
     */
    private PrepaidCardInfoActivity injectPrepaidCardInfoActivity(PrepaidCardInfoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified access to the root's field; it is the same cached factory the unqualified
      // references elsewhere read.
      PrepaidCardInfoActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;}

    /**
     * Two-entry fragment map: PrepaidBalanceFragment and AddBalanceFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(PrepaidBalanceFragment.class, (Provider) prepaidBalanceFragmentSubcomponentBuilderProvider).put(AddBalanceFragment.class, (Provider) addBalanceFragmentSubcomponentBuilderProvider).build();}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());}

    /**
     * Seed-then-build builder for PrepaidBalanceFragment.
     */
    final class PrepaidBalanceFragmentSubcomponentBuilder extends PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent.Builder {
      private PrepaidBalanceFragment seedInstance;

      private PrepaidBalanceFragmentSubcomponentBuilder() {
      }

      PrepaidBalanceFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrepaidBalanceFragment.class.getCanonicalName() + " must be set");
        }
        return new PrepaidBalanceFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(PrepaidBalanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on PrepaidBalanceFragment.
     */
    final class PrepaidBalanceFragmentSubcomponentImpl implements PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent {
      PrepaidBalanceFragmentSubcomponentImpl(PrepaidBalanceFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private PrepaidBalanceFragmentSubcomponentImpl(PrepaidBalanceFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PrepaidBalanceFragment arg0) {
        injectPrepaidBalanceFragment(arg0);
      }

      private PrepaidBalanceFragment injectPrepaidBalanceFragment(PrepaidBalanceFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for AddBalanceFragment.
     */
    final class AddBalanceFragmentSubcomponentBuilder extends PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent.Builder {
      private AddBalanceFragment seedInstance;

      private AddBalanceFragmentSubcomponentBuilder() {
      }

      AddBalanceFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddBalanceFragment.class.getCanonicalName() + " must be set");
        }
        return new AddBalanceFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(AddBalanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; AddBalanceFragment receives only the shared ViewModelFactory.
     */
    final class AddBalanceFragmentSubcomponentImpl implements PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent {
      AddBalanceFragmentSubcomponentImpl(AddBalanceFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private AddBalanceFragmentSubcomponentImpl(AddBalanceFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddBalanceFragment arg0) {
        injectAddBalanceFragment(arg0);
      }

      private AddBalanceFragment injectAddBalanceFragment(AddBalanceFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for the card-info subcomponent; the activity map binds it to CreditCardInfoActivity.
  final class CreditCardInfoActivitySubcomponentBuilder extends ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent.Builder {
    private CreditCardInfoActivity seedInstance;

    private CreditCardInfoActivitySubcomponentBuilder() {
    }

    CreditCardInfoActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreditCardInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new CreditCardInfoActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(CreditCardInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for CreditCardInfoActivity, with one injectable fragment.
  final class CreditCardInfoActivitySubcomponentImpl implements ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent {
    private Provider<CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment.CreditCardInfoFragmentSubcomponent.Builder> creditCardInfoFragmentSubcomponentBuilderProvider;

    CreditCardInfoActivitySubcomponentImpl(CreditCardInfoActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private CreditCardInfoActivitySubcomponentImpl(CreditCardInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreditCardInfoActivitySubcomponentBuilder builder) {
      this.creditCardInfoFragmentSubcomponentBuilderProvider = new Provider<CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment.CreditCardInfoFragmentSubcomponent.Builder>() {
        @Override
        public CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment.CreditCardInfoFragmentSubcomponent.Builder get() {
          return new CreditCardInfoFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(CreditCardInfoActivity arg0) {
      injectCreditCardInfoActivity(arg0);
    }

    /**
     * Only the fragment injector is set; CreditCardInfoFragment receives the ViewModel factory
     * itself.
     */
    private CreditCardInfoActivity injectCreditCardInfoActivity(CreditCardInfoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;}

    /**
     * A single fragment, so an immutable singleton map is used instead of MapBuilder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(CreditCardInfoFragment.class, (Provider) creditCardInfoFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());}

    /**
     * Seed-then-build builder for CreditCardInfoFragment.
     */
    final class CreditCardInfoFragmentSubcomponentBuilder extends CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment.CreditCardInfoFragmentSubcomponent.Builder {
      private CreditCardInfoFragment seedInstance;

      private CreditCardInfoFragmentSubcomponentBuilder() {
      }

      CreditCardInfoFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment.CreditCardInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CreditCardInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new CreditCardInfoFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(CreditCardInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on CreditCardInfoFragment.
     */
    final class CreditCardInfoFragmentSubcomponentImpl implements CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment.CreditCardInfoFragmentSubcomponent {
      CreditCardInfoFragmentSubcomponentImpl(CreditCardInfoFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private CreditCardInfoFragmentSubcomponentImpl(CreditCardInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CreditCardInfoFragment arg0) {
        injectCreditCardInfoFragment(arg0);
      }

      private CreditCardInfoFragment injectCreditCardInfoFragment(CreditCardInfoFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Subcomponent for PrepaidActivity, covering PrepaidFragment and PrepaidVirtualCardFragment.
  final class PrepaidActivitySubcomponentImpl implements ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent {
    private Provider<PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent.Builder> prepaidFragmentSubcomponentBuilderProvider;

    private Provider<PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment.PrepaidVirtualCardFragmentSubcomponent.Builder> prepaidVirtualCardFragmentSubcomponentBuilderProvider;

    PrepaidActivitySubcomponentImpl(PrepaidActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private PrepaidActivitySubcomponentImpl(PrepaidActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrepaidActivitySubcomponentBuilder builder) {
      this.prepaidFragmentSubcomponentBuilderProvider = new Provider<PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent.Builder>() {
        @Override
        public PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent.Builder get() {
          return new PrepaidFragmentSubcomponentBuilder((byte) 0);
        }
      };
      this.prepaidVirtualCardFragmentSubcomponentBuilderProvider = new Provider<PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment.PrepaidVirtualCardFragmentSubcomponent.Builder>() {
        @Override
        public PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment.PrepaidVirtualCardFragmentSubcomponent.Builder get() {
          return new PrepaidVirtualCardFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(PrepaidActivity arg0) {
      injectPrepaidActivity(arg0);
    }

    /**
     * Only the fragment injector is set; the two fragments take the ViewModel factory themselves.
     */
    private PrepaidActivity injectPrepaidActivity(PrepaidActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;}

    /**
     * Two-entry map; size hint 2 matches the puts.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(PrepaidFragment.class, (Provider) prepaidFragmentSubcomponentBuilderProvider).put(PrepaidVirtualCardFragment.class, (Provider) prepaidVirtualCardFragmentSubcomponentBuilderProvider).build();}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());}

    /**
     * Stateless; the byte parameter of its package-visible constructor is ignored.
     */
    final class PrepaidFragmentSubcomponentImpl
        implements PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent {

      PrepaidFragmentSubcomponentImpl(PrepaidFragmentSubcomponentBuilder builder, byte dummy) {
        this(builder);
      }

      private PrepaidFragmentSubcomponentImpl(PrepaidFragmentSubcomponentBuilder builder) {
      }

      @Override
      public final void inject(PrepaidFragment fragment) {
        injectPrepaidFragment(fragment);
      }

      /**
       * The cast matches the injector's ViewModelProvider.Factory parameter; the object is still
       * the single cached ViewModelFactory.
       */
      private PrepaidFragment injectPrepaidFragment(PrepaidFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for PrepaidFragment.
     */
    final class PrepaidFragmentSubcomponentBuilder
        extends PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent.Builder {
      private PrepaidFragment seedInstance;

      private PrepaidFragmentSubcomponentBuilder() {}

      PrepaidFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrepaidFragment.class.getCanonicalName() + " must be set");
        }
        return new PrepaidFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public final void seedInstance(PrepaidFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Seed-then-build builder for PrepaidVirtualCardFragment.
     */
    final class PrepaidVirtualCardFragmentSubcomponentBuilder extends PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment.PrepaidVirtualCardFragmentSubcomponent.Builder {
      private PrepaidVirtualCardFragment seedInstance;

      private PrepaidVirtualCardFragmentSubcomponentBuilder() {
      }

      PrepaidVirtualCardFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment.PrepaidVirtualCardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrepaidVirtualCardFragment.class.getCanonicalName() + " must be set");
        }
        return new PrepaidVirtualCardFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(PrepaidVirtualCardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on PrepaidVirtualCardFragment.
     */
    final class PrepaidVirtualCardFragmentSubcomponentImpl implements PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment.PrepaidVirtualCardFragmentSubcomponent {
      PrepaidVirtualCardFragmentSubcomponentImpl(PrepaidVirtualCardFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private PrepaidVirtualCardFragmentSubcomponentImpl(PrepaidVirtualCardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PrepaidVirtualCardFragment arg0) {
        injectPrepaidVirtualCardFragment(arg0);
      }

      private PrepaidVirtualCardFragment injectPrepaidVirtualCardFragment(PrepaidVirtualCardFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Top-level builder for the prepaid subcomponent; build throws IllegalStateException until an
  // activity is seeded.
  final class PrepaidActivitySubcomponentBuilder
      extends ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent.Builder {
    private PrepaidActivity seedInstance;

    private PrepaidActivitySubcomponentBuilder() {}

    PrepaidActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrepaidActivity.class.getCanonicalName() + " must be set");
      }
      return new PrepaidActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(PrepaidActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for PaymentMethodsActivity with one fragment, PaymentMethodsFragment.
  final class PaymentMethodsActivitySubcomponentImpl
      implements ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent {
    private Provider<com.weldaZa.dagger.PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Builder> paymentMethodsFragmentSubcomponentBuilderProvider;

    /**
     * Stateless fragment subcomponent, declared before the provider that creates its builder;
     * member order does not affect behavior.
     */
    final class PaymentMethodsFragmentSubcomponentImpl
        implements PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent {

      PaymentMethodsFragmentSubcomponentImpl(PaymentMethodsFragmentSubcomponentBuilder builder,
          byte dummy) {
        this(builder);
      }

      private PaymentMethodsFragmentSubcomponentImpl(PaymentMethodsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public final void inject(PaymentMethodsFragment fragment) {
        injectPaymentMethodsFragment(fragment);
      }

      private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for PaymentMethodsFragment.
     */
    final class PaymentMethodsFragmentSubcomponentBuilder
        extends PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Builder {
      private PaymentMethodsFragment seedInstance;

      private PaymentMethodsFragmentSubcomponentBuilder() {}

      PaymentMethodsFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentMethodsFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentMethodsFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public final void seedInstance(PaymentMethodsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Delegating constructor; the dummy byte is not read.
     */
    PaymentMethodsActivitySubcomponentImpl(PaymentMethodsActivitySubcomponentBuilder builder,
        byte dummy) {
      this(builder);
    }

    private PaymentMethodsActivitySubcomponentImpl(PaymentMethodsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the single fragment builder provider before the fragment map can read it.
     */
    private void initialize(final PaymentMethodsActivitySubcomponentBuilder builder) {
      this.paymentMethodsFragmentSubcomponentBuilderProvider = new Provider<PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Builder>() {
        @Override
        public PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Builder get() {
          return new PaymentMethodsFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public final void inject(PaymentMethodsActivity activity) {
      injectPaymentMethodsActivity(activity);
    }

    /**
     * The activity receives only the fragment injector.
     */
    private PaymentMethodsActivity injectPaymentMethodsActivity(PaymentMethodsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Singleton map for the one fragment class; any other fragment class finds no factory here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(PaymentMethodsFragment.class, ((Provider) paymentMethodsFragmentSubcomponentBuilderProvider));
    }
  }

  // Top-level builder for the payment-methods subcomponent.
  final class PaymentMethodsActivitySubcomponentBuilder
      extends ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Builder {
    private PaymentMethodsActivity seedInstance;

    private PaymentMethodsActivitySubcomponentBuilder() {}

    PaymentMethodsActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentMethodsActivity.class.getCanonicalName() + " must be set");
      }
      return new PaymentMethodsActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(PaymentMethodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for CreditCardActivity with a single fragment.
  final class CreditCardActivitySubcomponentImpl
      implements ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent {
    private Provider<com.weldaZa.dagger.CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent.Builder> creditCardFragmentSubcomponentBuilderProvider;

    /**
     * Stateless; sets the shared factory on CreditCardFragment.
     */
    final class CreditCardFragmentSubcomponentImpl
        implements CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent {

      CreditCardFragmentSubcomponentImpl(CreditCardFragmentSubcomponentBuilder builder,
          byte dummy) {
        this(builder);
      }

      private CreditCardFragmentSubcomponentImpl(CreditCardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public final void inject(CreditCardFragment fragment) {
        injectCreditCardFragment(fragment);
      }

      private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for CreditCardFragment.
     */
    final class CreditCardFragmentSubcomponentBuilder
        extends CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent.Builder {
      private CreditCardFragment seedInstance;

      private CreditCardFragmentSubcomponentBuilder() {}

      CreditCardFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CreditCardFragment.class.getCanonicalName() + " must be set");
        }
        return new CreditCardFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public final void seedInstance(CreditCardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Delegating constructor; the dummy byte is ignored.
     */
    CreditCardActivitySubcomponentImpl(CreditCardActivitySubcomponentBuilder builder, byte dummy) {
      this(builder);
    }

    private CreditCardActivitySubcomponentImpl(CreditCardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final CreditCardActivitySubcomponentBuilder builder) {
      this.creditCardFragmentSubcomponentBuilderProvider = new Provider<CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent.Builder>() {
        @Override
        public CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent.Builder get() {
          return new CreditCardFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public final void inject(CreditCardActivity activity) {
      injectCreditCardActivity(activity);
    }

    /**
     * The activity gets only the fragment injector.
     */
    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Singleton map for CreditCardFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(CreditCardFragment.class, ((Provider) creditCardFragmentSubcomponentBuilderProvider));
    }
  }

  // Top-level builder for the credit-card subcomponent.
  final class CreditCardActivitySubcomponentBuilder
      extends ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent.Builder {
    private CreditCardActivity seedInstance;

    private CreditCardActivitySubcomponentBuilder() {}

    CreditCardActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreditCardActivity.class.getCanonicalName() + " must be set");
      }
      return new CreditCardActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(CreditCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for MachinesActivity; unlike some activities, it also gives the activity the
  // ViewModel factory directly.
  final class MachinesActivitySubcomponentImpl
      implements ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent {
    private Provider<com.weldaZa.dagger.MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent.Builder> machinesFragmentSubcomponentBuilderProvider;

    /**
     * Stateless; sets the shared factory on MachinesFragment.
     */
    final class MachinesFragmentSubcomponentImpl
        implements MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent {

      MachinesFragmentSubcomponentImpl(MachinesFragmentSubcomponentBuilder builder, byte dummy) {
        this(builder);
      }

      private MachinesFragmentSubcomponentImpl(MachinesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public final void inject(MachinesFragment fragment) {
        injectMachinesFragment(fragment);
      }

      private MachinesFragment injectMachinesFragment(MachinesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for MachinesFragment.
     */
    final class MachinesFragmentSubcomponentBuilder
        extends MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent.Builder {
      private MachinesFragment seedInstance;

      private MachinesFragmentSubcomponentBuilder() {}

      MachinesFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MachinesFragment.class.getCanonicalName() + " must be set");
        }
        return new MachinesFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public final void seedInstance(MachinesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    MachinesActivitySubcomponentImpl(MachinesActivitySubcomponentBuilder builder, byte dummy) {
      this(builder);
    }

    private MachinesActivitySubcomponentImpl(MachinesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final MachinesActivitySubcomponentBuilder builder) {
      this.machinesFragmentSubcomponentBuilderProvider = new Provider<MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent.Builder>() {
        @Override
        public MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent.Builder get() {
          return new MachinesFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public final void inject(MachinesActivity activity) {
      injectMachinesActivity(activity);
    }

    /**
     * Sets the fragment injector, then the shared ViewModelFactory on the activity.
     */
    private MachinesActivity injectMachinesActivity(MachinesActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MachinesActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Singleton map with MachinesFragment as the only key.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MachinesFragment.class, ((Provider) machinesFragmentSubcomponentBuilderProvider));
    }
  }

  // Top-level builder for the machines subcomponent.
  final class MachinesActivitySubcomponentBuilder
      extends ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent.Builder {
    private MachinesActivity seedInstance;

    private MachinesActivitySubcomponentBuilder() {}

    MachinesActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MachinesActivity.class.getCanonicalName() + " must be set");
      }
      return new MachinesActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(MachinesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for PasswordActivity with one fragment. Its constructors take no byte, so its
  // builders call the private constructor directly.
  final class PasswordActivitySubcomponentImpl
      implements ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent {
    private Provider<PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Builder>
        passwordFragmentSubcomponentBuilderProvider;

    /**
     * Private constructor reached from the outer builder, which the enclosing class permits.
     */
    private PasswordActivitySubcomponentImpl(PasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final PasswordActivitySubcomponentBuilder builder) {
      this.passwordFragmentSubcomponentBuilderProvider =
          new Provider<
              PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Builder>() {
            @Override
            public PasswordFragmentBuilderModule_ContributePasswordFragment
                    .PasswordFragmentSubcomponent
                    .Builder
                get() {
              // A new builder per get, created without the byte constructor form used elsewhere.
              return new PasswordFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PasswordActivity instance) {
      injectPasswordActivity(instance);
    }

    /**
     * Only the fragment injector is set on PasswordActivity.
     */
    private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Singleton map for PasswordFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  PasswordFragment.class,
                  (Provider) passwordFragmentSubcomponentBuilderProvider);
    }

    /**
     * Seed-then-build builder for PasswordFragment.
     */
    final class PasswordFragmentSubcomponentBuilder
        extends PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Builder {
      private PasswordFragment seedInstance;

      private PasswordFragmentSubcomponentBuilder() {}

      @Override
      public PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PasswordFragment.class.getCanonicalName() + " must be set");
        }
        // Passes this builder to the private constructor, which ignores it.
        return new PasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on PasswordFragment.
     */
    final class PasswordFragmentSubcomponentImpl
        implements PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent {
      private PasswordFragmentSubcomponentImpl(PasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PasswordFragment instance) {
        injectPasswordFragment(instance);
      }

      private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Top-level builder for the password subcomponent.
  final class PasswordActivitySubcomponentBuilder
      extends ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder {
    private PasswordActivity seedInstance;

    private PasswordActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordActivity.class.getCanonicalName() + " must be set");
      }
      // Built only after a PasswordActivity has been seeded.
      return new PasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SplashActivity. It declares no fragment builders, so its fragment injector is
  // built over an empty map.
  final class SplashActivitySubcomponentImpl
      implements ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    /**
     * With an empty map, no fragment class has a factory, so a fragment asking this injector for
     * injection finds nothing to run.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Sets the empty-map fragment injector, then the shared ViewModelFactory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Top-level builder for the splash subcomponent.
  final class SplashActivitySubcomponentBuilder
      extends ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    private SplashActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for TutorialActivity; like the splash one, it has no fragment entries.
  final class TutorialActivitySubcomponentImpl
      implements ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(TutorialActivitySubcomponentBuilder builder) {}

    /**
     * Empty map, so no tutorial fragment can be injected through this injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(TutorialActivity instance) {
      injectTutorialActivity(instance);
    }

    /**
     * Gives the activity the empty fragment injector and the shared ViewModelFactory.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      TutorialActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Top-level builder for the tutorial subcomponent.
  final class TutorialActivitySubcomponentBuilder
      extends ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent.Builder {
    private TutorialActivity seedInstance;

    private TutorialActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialActivity.class.getCanonicalName() + " must be set");
      }
      return new TutorialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorialActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ActivityLogActivity with a single fragment.
  final class ActivityLogActivitySubcomponentImpl
      implements ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent {
    private Provider<ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent.Builder>
        activityLogFragmentSubcomponentBuilderProvider;

    private ActivityLogActivitySubcomponentImpl(ActivityLogActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Singleton map for ActivityLogFragment; it is read only after initialize has run in the
     * constructor.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  ActivityLogFragment.class,
                  (Provider) activityLogFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the one fragment builder provider.
     */
    private void initialize(final ActivityLogActivitySubcomponentBuilder builder) {
      this.activityLogFragmentSubcomponentBuilderProvider =
          new Provider<
              ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent.Builder>() {
            @Override
            public ActivityLogFragmentBuilderModel_ActivityLogFragment
                    .ActivityLogFragmentSubcomponent
                    .Builder
                get() {
              return new ActivityLogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ActivityLogActivity instance) {
      injectActivityLogActivity(instance);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    private ActivityLogActivity injectActivityLogActivity(ActivityLogActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Stateless; sets the shared factory on ActivityLogFragment.
     */
    final class ActivityLogFragmentSubcomponentImpl
        implements ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent {
      private ActivityLogFragmentSubcomponentImpl(ActivityLogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ActivityLogFragment instance) {
        injectActivityLogFragment(instance);
      }

      private ActivityLogFragment injectActivityLogFragment(ActivityLogFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for ActivityLogFragment.
     */
    final class ActivityLogFragmentSubcomponentBuilder
        extends ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent.Builder {
      private ActivityLogFragment seedInstance;

      private ActivityLogFragmentSubcomponentBuilder() {}

      @Override
      public ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ActivityLogFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivityLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActivityLogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Top-level builder for the activity-log subcomponent.
  final class ActivityLogActivitySubcomponentBuilder
      extends ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.Builder {
    private ActivityLogActivity seedInstance;

    private ActivityLogActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ActivityLogActivity.class.getCanonicalName() + " must be set");
      }
      return new ActivityLogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivityLogActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for GoodiesActivity covering three fragments; one of them gets an injector that
  // sets nothing.
  final class GoodiesActivitySubcomponentImpl
      implements ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent {
    private Provider<GoodiesFragmentBuilderModel_ContributeGoodiesFragment.GoodiesFragmentSubcomponent.Builder>
        goodiesFragmentSubcomponentBuilderProvider;

    private Provider<GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent.Builder>
        goodiesItemFragmentSubcomponentBuilderProvider;

    private Provider<GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent.Builder>
        termsPrivacyGoodiesFragmentSubcomponentBuilderProvider;

    GoodiesActivitySubcomponentImpl(GoodiesActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private GoodiesActivitySubcomponentImpl(GoodiesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three-entry map: GoodiesFragment, GoodiesItemFragment and TermsPrivacyGoodiesFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(
              GoodiesFragment.class,
              (Provider) goodiesFragmentSubcomponentBuilderProvider)
          .put(
              GoodiesItemFragment.class,
              (Provider) goodiesItemFragmentSubcomponentBuilderProvider)
          .put(
              TermsPrivacyGoodiesFragment.class,
              (Provider) termsPrivacyGoodiesFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates the three fragment builder providers; each get uses the builder's private
     * no-argument constructor.
     */
    private void initialize(final GoodiesActivitySubcomponentBuilder builder) {
      this.goodiesFragmentSubcomponentBuilderProvider =
          new Provider<
              GoodiesFragmentBuilderModel_ContributeGoodiesFragment.GoodiesFragmentSubcomponent.Builder>() {
            @Override
            public GoodiesFragmentBuilderModel_ContributeGoodiesFragment
                    .GoodiesFragmentSubcomponent
                    .Builder
                get() {
              return new GoodiesFragmentSubcomponentBuilder();
            }
          };
      this.goodiesItemFragmentSubcomponentBuilderProvider =
          new Provider<
              GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent.Builder>() {
            @Override
            public GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment
                    .GoodiesItemFragmentSubcomponent
                    .Builder
                get() {
              return new GoodiesItemFragmentSubcomponentBuilder();
            }
          };
      this.termsPrivacyGoodiesFragmentSubcomponentBuilderProvider =
          new Provider<
              GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent.Builder>() {
            @Override
            public GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment
                    .TermsPrivacyGoodiesFragmentSubcomponent
                    .Builder
                get() {
              return new TermsPrivacyGoodiesFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(GoodiesActivity instance) {
      injectGoodiesActivity(instance);
    }

    /**
     * Only the fragment injector is set on GoodiesActivity.
     */
    private GoodiesActivity injectGoodiesActivity(GoodiesActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Its inject is empty, so building this subcomponent only satisfies the dispatching injector's
     * lookup.
     */
    final class TermsPrivacyGoodiesFragmentSubcomponentImpl
        implements GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent {
      private TermsPrivacyGoodiesFragmentSubcomponentImpl(TermsPrivacyGoodiesFragmentSubcomponentBuilder builder) {}

      // The terms and privacy fragment has no members to inject.
      @Override
      public void inject(TermsPrivacyGoodiesFragment instance) {}
    }

    /**
     * Seed-then-build builder for TermsPrivacyGoodiesFragment.
     */
    final class TermsPrivacyGoodiesFragmentSubcomponentBuilder
        extends GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent.Builder {
      private TermsPrivacyGoodiesFragment seedInstance;

      private TermsPrivacyGoodiesFragmentSubcomponentBuilder() {}

      @Override
      public GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TermsPrivacyGoodiesFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsPrivacyGoodiesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TermsPrivacyGoodiesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Seed-then-build builder for GoodiesFragment.
     */
    final class GoodiesFragmentSubcomponentBuilder
        extends
            GoodiesFragmentBuilderModel_ContributeGoodiesFragment.GoodiesFragmentSubcomponent
                .Builder {

      private GoodiesFragment seedInstance;

      private GoodiesFragmentSubcomponentBuilder() {}

      GoodiesFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public GoodiesFragmentBuilderModel_ContributeGoodiesFragment.GoodiesFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GoodiesFragment.class.getCanonicalName() + " must be set");
        }
        return new GoodiesFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(GoodiesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on GoodiesFragment.
     */
    final class GoodiesFragmentSubcomponentImpl
        implements
            GoodiesFragmentBuilderModel_ContributeGoodiesFragment.GoodiesFragmentSubcomponent {

      GoodiesFragmentSubcomponentImpl(GoodiesFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private GoodiesFragmentSubcomponentImpl(
          GoodiesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GoodiesFragment fragment) {
        injectGoodiesFragment(fragment);
      }

      /**
       * Reads the root's cached factory through the qualified outer reference.
       */
      private GoodiesFragment injectGoodiesFragment(GoodiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for GoodiesItemFragment.
     */
    final class GoodiesItemFragmentSubcomponentBuilder
        extends
            GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent
                .Builder {

      private GoodiesItemFragment seedInstance;

      private GoodiesItemFragmentSubcomponentBuilder() {}

      GoodiesItemFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GoodiesItemFragment.class.getCanonicalName() + " must be set");
        }
        return new GoodiesItemFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(GoodiesItemFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on GoodiesItemFragment.
     */
    final class GoodiesItemFragmentSubcomponentImpl
        implements
            GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent {

      GoodiesItemFragmentSubcomponentImpl(GoodiesItemFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private GoodiesItemFragmentSubcomponentImpl(
          GoodiesItemFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GoodiesItemFragment fragment) {
        injectGoodiesItemFragment(fragment);
      }

      private GoodiesItemFragment injectGoodiesItemFragment(GoodiesItemFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Subcomponent for SettingsActivity with seven injectable fragments, the largest fragment map
  // here.
  final class SettingsActivitySubcomponentImpl
      implements ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent {

    /**
     * One builder provider per settings fragment, all assigned in initialize before any injector
     * reads them.
     */
    private Provider<SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent.Builder>
        aboutUsFragmentSubcomponentBuilderProvider;
    private Provider<SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent.Builder>
        easterEggFragmentSubcomponentBuilderProvider;
    private Provider<SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.Builder>
        editAccountFragmentSubcomponentBuilderProvider;
    private Provider<SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder>
        myAccountFragmentSubcomponentBuilderProvider;
    private Provider<SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;
    private Provider<SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent.Builder>
        settingsPasswordFragmentSubcomponentBuilderProvider;
    private Provider<SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment.TermsPrivacyFragmentSubcomponent.Builder>
        termsPrivacyFragmentSubcomponentBuilderProvider;

    SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Seven entries, matching size hint 7; SettingsPasswordFragment is keyed separately from the
     * PasswordFragment that PasswordActivity handles.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(7)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(AboutUsFragment.class, (Provider) aboutUsFragmentSubcomponentBuilderProvider)
          .put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentBuilderProvider)
          .put(EditAccountFragment.class, (Provider) editAccountFragmentSubcomponentBuilderProvider)
          .put(SettingsPasswordFragment.class, (Provider) settingsPasswordFragmentSubcomponentBuilderProvider)
          .put(EasterEggFragment.class, (Provider) easterEggFragmentSubcomponentBuilderProvider)
          .put(TermsPrivacyFragment.class, (Provider) termsPrivacyFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the seven builder providers in the same order as the map puts, though the order has
     * no effect.
     */
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder
            get() {
          return new SettingsFragmentSubcomponentBuilder((byte) 0);
        }
      };
      aboutUsFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent.Builder
            get() {
          return new AboutUsFragmentSubcomponentBuilder((byte) 0);
        }
      };
      myAccountFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder
            get() {
          return new MyAccountFragmentSubcomponentBuilder((byte) 0);
        }
      };
      editAccountFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.Builder
            get() {
          return new EditAccountFragmentSubcomponentBuilder((byte) 0);
        }
      };
      settingsPasswordFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent.Builder
            get() {
          return new SettingsPasswordFragmentSubcomponentBuilder((byte) 0);
        }
      };
      easterEggFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent.Builder
            get() {
          return new EasterEggFragmentSubcomponentBuilder((byte) 0);
        }
      };
      termsPrivacyFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment.TermsPrivacyFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment.TermsPrivacyFragmentSubcomponent.Builder
            get() {
          return new TermsPrivacyFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * SettingsActivity receives only the fragment injector.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Stateless; sets the shared factory on TermsPrivacyFragment, which is a different class from
     * the goodies terms fragment.
     */
    final class TermsPrivacyFragmentSubcomponentImpl
        implements
            SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment.TermsPrivacyFragmentSubcomponent {

      TermsPrivacyFragmentSubcomponentImpl(TermsPrivacyFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private TermsPrivacyFragmentSubcomponentImpl(
          TermsPrivacyFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TermsPrivacyFragment fragment) {
        injectTermsPrivacyFragment(fragment);
      }

      private TermsPrivacyFragment injectTermsPrivacyFragment(TermsPrivacyFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for TermsPrivacyFragment.
     */
    final class TermsPrivacyFragmentSubcomponentBuilder
        extends
            SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment
                .TermsPrivacyFragmentSubcomponent.Builder {

      private TermsPrivacyFragment seedInstance;

      private TermsPrivacyFragmentSubcomponentBuilder() {}

      TermsPrivacyFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment.TermsPrivacyFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TermsPrivacyFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsPrivacyFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(TermsPrivacyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on SettingsFragment.
     */
    final class SettingsFragmentSubcomponentImpl implements 
        SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for SettingsFragment.
     */
    final class SettingsFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      private SettingsFragmentSubcomponentBuilder() {}

      SettingsFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on AboutUsFragment.
     */
    final class AboutUsFragmentSubcomponentImpl implements 
        SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent {
      AboutUsFragmentSubcomponentImpl(AboutUsFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private AboutUsFragmentSubcomponentImpl(AboutUsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for AboutUsFragment.
     */
    final class AboutUsFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent.Builder {
      private AboutUsFragment seedInstance;

      private AboutUsFragmentSubcomponentBuilder() {}

      AboutUsFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutUsFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutUsFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(AboutUsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on MyAccountFragment.
     */
    final class MyAccountFragmentSubcomponentImpl implements 
        SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent {
      MyAccountFragmentSubcomponentImpl(MyAccountFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private MyAccountFragmentSubcomponentImpl(MyAccountFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyAccountFragment fragment) {
        injectMyAccountFragment(fragment);
      }

      private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for MyAccountFragment.
     */
    final class MyAccountFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder {
      private MyAccountFragment seedInstance;

      private MyAccountFragmentSubcomponentBuilder() {}

      MyAccountFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new MyAccountFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(MyAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on EditAccountFragment.
     */
    final class EditAccountFragmentSubcomponentImpl implements 
        SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent {
      EditAccountFragmentSubcomponentImpl(EditAccountFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private EditAccountFragmentSubcomponentImpl(EditAccountFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EditAccountFragment fragment) {
        injectEditAccountFragment(fragment);
      }

      private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for EditAccountFragment.
     */
    final class EditAccountFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.Builder {
      private EditAccountFragment seedInstance;

      private EditAccountFragmentSubcomponentBuilder() {}

      EditAccountFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new EditAccountFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(EditAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on SettingsPasswordFragment.
     */
    final class SettingsPasswordFragmentSubcomponentImpl implements 
        SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent {
      SettingsPasswordFragmentSubcomponentImpl(SettingsPasswordFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private SettingsPasswordFragmentSubcomponentImpl(SettingsPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsPasswordFragment fragment) {
        injectSettingsPasswordFragment(fragment);
      }

      private SettingsPasswordFragment injectSettingsPasswordFragment(
          SettingsPasswordFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for SettingsPasswordFragment.
     */
    final class SettingsPasswordFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent.Builder {
      private SettingsPasswordFragment seedInstance;

      private SettingsPasswordFragmentSubcomponentBuilder() {}

      SettingsPasswordFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsPasswordFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(SettingsPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on EasterEggFragment.
     */
    final class EasterEggFragmentSubcomponentImpl implements 
        SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent {
      EasterEggFragmentSubcomponentImpl(EasterEggFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private EasterEggFragmentSubcomponentImpl(EasterEggFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EasterEggFragment fragment) {
        injectEasterEggFragment(fragment);
      }

      private EasterEggFragment injectEasterEggFragment(EasterEggFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for EasterEggFragment.
     */
    final class EasterEggFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent.Builder {
      private EasterEggFragment seedInstance;

      private EasterEggFragmentSubcomponentBuilder() {}

      EasterEggFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EasterEggFragment.class.getCanonicalName() + " must be set");
        }
        return new EasterEggFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(EasterEggFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Top-level builder for the goodies subcomponent.
  final class GoodiesActivitySubcomponentBuilder
      extends ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent.Builder {

    private GoodiesActivity seedInstance;

    private GoodiesActivitySubcomponentBuilder() {}

    GoodiesActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GoodiesActivity.class.getCanonicalName() + " must be set");
      }
      return new GoodiesActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(GoodiesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for FeedbackActivity, with one fragment and a ViewModel factory for the activity
  // itself.
  final class FeedbackActivitySubcomponentImpl
      implements ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent {

    private Provider<FeedbackFragmentBuilderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>
        feedbackFragmentSubcomponentBuilderProvider;

    FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Singleton map for FeedbackFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final FeedbackActivitySubcomponentBuilder builder) {
      feedbackFragmentSubcomponentBuilderProvider = new Provider<FeedbackFragmentBuilderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.Builder>() {
        @Override
        public FeedbackFragmentBuilderModule_ContributeFeedbackFragment
                .FeedbackFragmentSubcomponent
                .Builder
            get() {
          return new FeedbackFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Sets the fragment injector, then the shared ViewModelFactory.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FeedbackActivity_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Seed-then-build builder for FeedbackFragment.
     */
    final class FeedbackFragmentSubcomponentBuilder
        extends
            FeedbackFragmentBuilderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent
                .Builder {

      private FeedbackFragment seedInstance;

      private FeedbackFragmentSubcomponentBuilder() {}

      FeedbackFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public FeedbackFragmentBuilderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedbackFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(FeedbackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on FeedbackFragment.
     */
    final class FeedbackFragmentSubcomponentImpl
        implements
            FeedbackFragmentBuilderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent {

      FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private FeedbackFragmentSubcomponentImpl(
          FeedbackFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Top-level builder for the feedback subcomponent.
  final class FeedbackActivitySubcomponentBuilder
      extends ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder {

    private FeedbackActivity seedInstance;

    private FeedbackActivitySubcomponentBuilder() {}

    FeedbackActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Top-level builder for the settings subcomponent.
  final class SettingsActivitySubcomponentBuilder extends ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    private SettingsActivitySubcomponentBuilder() {}

    SettingsActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for MainMenuActivity covering four fragments, with a ViewModel factory for the
  // activity as well.
  final class MainMenuActivitySubcomponentImpl implements 
      ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent {
    private Provider<MainMenuFragmentBuilderModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Builder>
        mainMenuFragmentSubcomponentBuilderProvider;

    private Provider<MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment.OrderRecieptFragmentSubcomponent.Builder>
        orderRecieptFragmentSubcomponentBuilderProvider;

    private Provider<MainMenuFragmentBuilderModule_ContributeWhatsNewFragment.MainMenuWhatsNewFragmentSubcomponent.Builder>
        mainMenuWhatsNewFragmentSubcomponentBuilderProvider;

    private Provider<MainMenuFragmentBuilderModule_ContributeEolFragment.EolFragmentSubcomponent.Builder>
        eolFragmentSubcomponentBuilderProvider;

    MainMenuActivitySubcomponentImpl(MainMenuActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private MainMenuActivitySubcomponentImpl(MainMenuActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Four entries, matching size hint 4.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(MainMenuFragment.class, (Provider) mainMenuFragmentSubcomponentBuilderProvider)
          .put(OrderRecieptFragment.class, (Provider) orderRecieptFragmentSubcomponentBuilderProvider)
          .put(MainMenuWhatsNewFragment.class, (Provider) mainMenuWhatsNewFragmentSubcomponentBuilderProvider)
          .put(EolFragment.class, (Provider) eolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the four fragment builder providers.
     */
    private void initialize(final MainMenuActivitySubcomponentBuilder builder) {
      this.mainMenuFragmentSubcomponentBuilderProvider = new Provider<MainMenuFragmentBuilderModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Builder>() {
        @Override
        public MainMenuFragmentBuilderModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Builder get() {
          return new MainMenuFragmentSubcomponentBuilder((byte) 0);
        }
      };
      this.orderRecieptFragmentSubcomponentBuilderProvider = new Provider<MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment.OrderRecieptFragmentSubcomponent.Builder>() {
        @Override
        public MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment.OrderRecieptFragmentSubcomponent.Builder get() {
          return new OrderRecieptFragmentSubcomponentBuilder((byte) 0);
        }
      };
      this.mainMenuWhatsNewFragmentSubcomponentBuilderProvider = new Provider<MainMenuFragmentBuilderModule_ContributeWhatsNewFragment.MainMenuWhatsNewFragmentSubcomponent.Builder>() {
        @Override
        public MainMenuFragmentBuilderModule_ContributeWhatsNewFragment.MainMenuWhatsNewFragmentSubcomponent.Builder get() {
          return new MainMenuWhatsNewFragmentSubcomponentBuilder((byte) 0);
        }
      };
      this.eolFragmentSubcomponentBuilderProvider = new Provider<MainMenuFragmentBuilderModule_ContributeEolFragment.EolFragmentSubcomponent.Builder>() {
        @Override
        public MainMenuFragmentBuilderModule_ContributeEolFragment.EolFragmentSubcomponent.Builder get() {
          return new EolFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(MainMenuActivity activity) {
      injectMainMenuActivity(activity);
    }

    /**
     * Fragment injector first, then the shared ViewModelFactory.
     */
    private MainMenuActivity injectMainMenuActivity(MainMenuActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainMenuActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Seed-then-build builder for OrderRecieptFragment.
     */
    final class OrderRecieptFragmentSubcomponentBuilder
        extends MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment.OrderRecieptFragmentSubcomponent.Builder {
      private OrderRecieptFragment seedInstance;

      private OrderRecieptFragmentSubcomponentBuilder() {}

      OrderRecieptFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment.OrderRecieptFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OrderRecieptFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderRecieptFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(OrderRecieptFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on OrderRecieptFragment.
     */
    final class OrderRecieptFragmentSubcomponentImpl
        implements MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment.OrderRecieptFragmentSubcomponent {
      OrderRecieptFragmentSubcomponentImpl(
          OrderRecieptFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private OrderRecieptFragmentSubcomponentImpl(
          OrderRecieptFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OrderRecieptFragment fragment) {
        injectOrderRecieptFragment(fragment);
      }

      private OrderRecieptFragment injectOrderRecieptFragment(OrderRecieptFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for MainMenuFragment.
     */
    final class MainMenuFragmentSubcomponentBuilder
        extends MainMenuFragmentBuilderModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Builder {
      private MainMenuFragment seedInstance;

      private MainMenuFragmentSubcomponentBuilder() {}

      MainMenuFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public MainMenuFragmentBuilderModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MainMenuFragment.class.getCanonicalName() + " must be set");
        }
        return new MainMenuFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(MainMenuFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on MainMenuFragment.
     */
    final class MainMenuFragmentSubcomponentImpl
        implements MainMenuFragmentBuilderModule_ContributeMainMenuFragment.MainMenuFragmentSubcomponent {
      MainMenuFragmentSubcomponentImpl(MainMenuFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private MainMenuFragmentSubcomponentImpl(MainMenuFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainMenuFragment fragment) {
        injectMainMenuFragment(fragment);
      }

      private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for EolFragment.
     */
    final class EolFragmentSubcomponentBuilder
        extends MainMenuFragmentBuilderModule_ContributeEolFragment.EolFragmentSubcomponent.Builder {
      private EolFragment seedInstance;

      private EolFragmentSubcomponentBuilder() {}

      EolFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public MainMenuFragmentBuilderModule_ContributeEolFragment.EolFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EolFragment.class.getCanonicalName() + " must be set");
        }
        return new EolFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(EolFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on EolFragment.
     */
    final class EolFragmentSubcomponentImpl
        implements MainMenuFragmentBuilderModule_ContributeEolFragment.EolFragmentSubcomponent {
      EolFragmentSubcomponentImpl(EolFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private EolFragmentSubcomponentImpl(EolFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EolFragment fragment) {
        injectEolFragment(fragment);
      }

      private EolFragment injectEolFragment(EolFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for MainMenuWhatsNewFragment.
     */
    final class MainMenuWhatsNewFragmentSubcomponentBuilder
        extends MainMenuFragmentBuilderModule_ContributeWhatsNewFragment.MainMenuWhatsNewFragmentSubcomponent.Builder {
      private MainMenuWhatsNewFragment seedInstance;

      private MainMenuWhatsNewFragmentSubcomponentBuilder() {}

      MainMenuWhatsNewFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public MainMenuFragmentBuilderModule_ContributeWhatsNewFragment.MainMenuWhatsNewFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MainMenuWhatsNewFragment.class.getCanonicalName() + " must be set");
        }
        return new MainMenuWhatsNewFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(MainMenuWhatsNewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on MainMenuWhatsNewFragment.
     */
    final class MainMenuWhatsNewFragmentSubcomponentImpl
        implements MainMenuFragmentBuilderModule_ContributeWhatsNewFragment.MainMenuWhatsNewFragmentSubcomponent {
      MainMenuWhatsNewFragmentSubcomponentImpl(
          MainMenuWhatsNewFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private MainMenuWhatsNewFragmentSubcomponentImpl(
          MainMenuWhatsNewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainMenuWhatsNewFragment fragment) {
        injectMainMenuWhatsNewFragment(fragment);
      }

      private MainMenuWhatsNewFragment injectMainMenuWhatsNewFragment(
          MainMenuWhatsNewFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Subcomponent for AmountActivity with one fragment.
  final class AmountActivitySubcomponentImpl implements 
      ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent {
    private Provider<AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder>
        amountFragmentSubcomponentBuilderProvider;

    AmountActivitySubcomponentImpl(AmountActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private AmountActivitySubcomponentImpl(AmountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Singleton map for AmountFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(AmountFragment.class, (Provider) amountFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final AmountActivitySubcomponentBuilder builder) {
      this.amountFragmentSubcomponentBuilderProvider = new Provider<AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder>() {
        @Override
        public AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder get() {
          return new AmountFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(AmountActivity activity) {
      injectAmountActivity(activity);
    }

    /**
     * Only the fragment injector is set on AmountActivity.
     */
    private AmountActivity injectAmountActivity(AmountActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Stateless; sets the shared factory on AmountFragment.
     */
    final class AmountFragmentSubcomponentImpl implements 
        AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent {
      AmountFragmentSubcomponentImpl(AmountFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private AmountFragmentSubcomponentImpl(AmountFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AmountFragment fragment) {
        injectAmountFragment(fragment);
      }

      private AmountFragment injectAmountFragment(AmountFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for AmountFragment.
     */
    final class AmountFragmentSubcomponentBuilder extends AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder {
      private AmountFragment seedInstance;

      private AmountFragmentSubcomponentBuilder() {}

      AmountFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AmountFragment.class.getCanonicalName() + " must be set");
        }
        return new AmountFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(AmountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Top-level builder for the amount subcomponent.
  final class AmountActivitySubcomponentBuilder extends ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent.Builder {
    private AmountActivity seedInstance;

    private AmountActivitySubcomponentBuilder() {}

    AmountActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AmountActivity.class.getCanonicalName() + " must be set");
      }
      return new AmountActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(AmountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Top-level builder for the login subcomponent.
  final class LoginActivitySubcomponentBuilder
      extends ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder() {}

    LoginActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for LoginActivity covering four fragments.
  final class LoginActivitySubcomponentImpl
      implements ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<LoginFragmentBuilderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentBuilderModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Builder>
        verificationFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentBuilderModule_ContributeVerificationSuccessFragment.VerificationSuccessFragmentSubcomponent.Builder>
        verificationSuccessFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentBuilderModule_ContributeEasterEggLoginFragment.EasterEggLoginFragmentSubcomponent.Builder>
        easterEggLoginFragmentSubcomponentBuilderProvider;

    LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the four fragment builder providers.
     */
    private void initialize(final LoginActivitySubcomponentBuilder builder) {

      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginFragmentBuilderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentBuilderModule_ContributeLoginFragment.LoginFragmentSubcomponent
                    .Builder
                get() {
              return new LoginFragmentSubcomponentBuilder((byte) 0);
            }
          };
      this.verificationFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginFragmentBuilderModule_ContributeVerificationFragment
                  .VerificationFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentBuilderModule_ContributeVerificationFragment
                    .VerificationFragmentSubcomponent.Builder
                get() {
              return new VerificationFragmentSubcomponentBuilder((byte) 0);
            }
          };
      this.verificationSuccessFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginFragmentBuilderModule_ContributeVerificationSuccessFragment
                  .VerificationSuccessFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentBuilderModule_ContributeVerificationSuccessFragment
                    .VerificationSuccessFragmentSubcomponent.Builder
                get() {
              return new VerificationSuccessFragmentSubcomponentBuilder((byte) 0);
            }
          };
      this.easterEggLoginFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginFragmentBuilderModule_ContributeEasterEggLoginFragment
                  .EasterEggLoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentBuilderModule_ContributeEasterEggLoginFragment
                    .EasterEggLoginFragmentSubcomponent.Builder
                get() {
              return new EasterEggLoginFragmentSubcomponentBuilder((byte) 0);
            }
          };
    }

    /**
     * Four entries: login, verification, verification success and EasterEggLoginFragment.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<
              Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              4)
          .put(
              LoginFragment.class,
              (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              VerificationFragment.class,
              (Provider) verificationFragmentSubcomponentBuilderProvider)
          .put(
              VerificationSuccessFragment.class,
              (Provider) verificationSuccessFragmentSubcomponentBuilderProvider)
          .put(
              EasterEggLoginFragment.class,
              (Provider) easterEggLoginFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Fragment injector first, then the shared ViewModelFactory on the activity.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      LoginActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Seed-then-build builder for VerificationFragment.
     */
    final class VerificationFragmentSubcomponentBuilder
        extends LoginFragmentBuilderModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Builder {
      private VerificationFragment seedInstance;

      private VerificationFragmentSubcomponentBuilder() {}

      VerificationFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public LoginFragmentBuilderModule_ContributeVerificationFragment.VerificationFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              VerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new VerificationFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(VerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on VerificationFragment.
     */
    final class VerificationFragmentSubcomponentImpl
        implements LoginFragmentBuilderModule_ContributeVerificationFragment.VerificationFragmentSubcomponent {
      VerificationFragmentSubcomponentImpl(VerificationFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private VerificationFragmentSubcomponentImpl(VerificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VerificationFragment fragment) {
        injectVerificationFragment(fragment);
      }

      private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for VerificationSuccessFragment.
     */
    final class VerificationSuccessFragmentSubcomponentBuilder
        extends LoginFragmentBuilderModule_ContributeVerificationSuccessFragment.VerificationSuccessFragmentSubcomponent.Builder {
      private VerificationSuccessFragment seedInstance;

      private VerificationSuccessFragmentSubcomponentBuilder() {}

      VerificationSuccessFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public LoginFragmentBuilderModule_ContributeVerificationSuccessFragment.VerificationSuccessFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              VerificationSuccessFragment.class.getCanonicalName() + " must be set");
        }
        return new VerificationSuccessFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(VerificationSuccessFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on VerificationSuccessFragment.
     */
    final class VerificationSuccessFragmentSubcomponentImpl
        implements LoginFragmentBuilderModule_ContributeVerificationSuccessFragment.VerificationSuccessFragmentSubcomponent {
      VerificationSuccessFragmentSubcomponentImpl(
          VerificationSuccessFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private VerificationSuccessFragmentSubcomponentImpl(
          VerificationSuccessFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VerificationSuccessFragment fragment) {
        injectVerificationSuccessFragment(fragment);
      }

      private VerificationSuccessFragment injectVerificationSuccessFragment(
          VerificationSuccessFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for EasterEggLoginFragment.
     */
    final class EasterEggLoginFragmentSubcomponentBuilder
        extends LoginFragmentBuilderModule_ContributeEasterEggLoginFragment.EasterEggLoginFragmentSubcomponent.Builder {
      private EasterEggLoginFragment seedInstance;

      private EasterEggLoginFragmentSubcomponentBuilder() {}

      EasterEggLoginFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public LoginFragmentBuilderModule_ContributeEasterEggLoginFragment.EasterEggLoginFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EasterEggLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new EasterEggLoginFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(EasterEggLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; sets the shared factory on EasterEggLoginFragment.
     */
    final class EasterEggLoginFragmentSubcomponentImpl
        implements LoginFragmentBuilderModule_ContributeEasterEggLoginFragment.EasterEggLoginFragmentSubcomponent {
      EasterEggLoginFragmentSubcomponentImpl(
          EasterEggLoginFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private EasterEggLoginFragmentSubcomponentImpl(
          EasterEggLoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EasterEggLoginFragment fragment) {
        injectEasterEggLoginFragment(fragment);
      }

      private EasterEggLoginFragment injectEasterEggLoginFragment(EasterEggLoginFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless; sets the shared factory on LoginFragment.
     */
    final class LoginFragmentSubcomponentImpl
        implements LoginFragmentBuilderModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public final void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for LoginFragment.
     */
    final class LoginFragmentSubcomponentBuilder
        extends LoginFragmentBuilderModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      private LoginFragmentSubcomponentBuilder() {}

      LoginFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final LoginFragmentBuilderModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public final void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Top-level builder for the main menu subcomponent.
  final class MainMenuActivitySubcomponentBuilder
      extends ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent.Builder {
    private MainMenuActivity seedInstance;

    private MainMenuActivitySubcomponentBuilder() {}

    MainMenuActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainMenuActivity.class.getCanonicalName() + " must be set");
      }
      return new MainMenuActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(MainMenuActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for PayService. It uses no ViewModels and instead assembles a new
  // PayRepositoryImpl from root providers on each injection.
  final class PayServiceSubcomponentImpl
      implements UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent {
    PayServiceSubcomponentImpl(PayServiceSubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private PayServiceSubcomponentImpl(PayServiceSubcomponentBuilder builder) {}


    @Override
    public final void inject(PayService service) {
      injectPayService(service);
    }

    /**
     * New purchase client per call over the cached WebService, WebServiceOrders and SharedPref.
     */
    private WebClientPurchase getWebClientPurchase() {
      return new WebClientPurchase(provideWebServiceProvider.get(), provideWebServiceOrdersProvider.get(), provideSharedPrefProvider.get());
    }

    /**
     * New payment-methods client per call.
     */
    private WebClientPaymentMethods getWebClientPaymentMethods() {
      return new WebClientPaymentMethods(provideWebServiceProvider.get(), provideSharedPrefProvider.get());
    }

    /**
     * New repository with seven inputs: three new web clients, a new SharedPrefImpl, and the
     * cached executors, prepaid-card DAO and database.
     */
    private PayRepositoryImpl getPayRepositoryImpl() {
      return new PayRepositoryImpl(getWebClientPurchase(), getSharedPrefImpl(), appExecutorsProvider.get(), providePrepaidCardsDaoProvider.get(), getWebClientPaymentMethods(), getWebClientUser(), provideDatabaseProvider.get());
    }

    /**
     * Sets the repository, executors and SharedPrefImpl in that order. getSharedPrefImpl runs
     * twice, so the service and its repository hold distinct SharedPrefImpl objects over the same
     * preferences.
     */
    private PayService injectPayService(PayService instance) {
      PayService_MembersInjector.injectMPayRepository(instance, getPayRepositoryImpl());
      PayService_MembersInjector.injectMAppExecutors(instance, appExecutorsProvider.get());
      PayService_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      return instance;
    }
  }

  // Top-level builder for the PayService subcomponent.
  final class PayServiceSubcomponentBuilder
      extends UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent.Builder {
    private PayService seedInstance;

    private PayServiceSubcomponentBuilder() {}

    PayServiceSubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayService.class.getCanonicalName() + " must be set");
      }
      return new PayServiceSubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(PayService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for FirebaseInstanceService; its only injected member is a SharedPrefImpl.
  final class FirebaseInstanceServiceSubcomponentImpl
      implements UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent {
    FirebaseInstanceServiceSubcomponentImpl(FirebaseInstanceServiceSubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private FirebaseInstanceServiceSubcomponentImpl(
        FirebaseInstanceServiceSubcomponentBuilder builder) {}


    @Override
    public final void inject(FirebaseInstanceService service) {
      injectFirebaseInstanceService(service);
    }

    /**
     * Gives the service a new SharedPrefImpl over the shared preferences.
     */
    private FirebaseInstanceService injectFirebaseInstanceService(
        FirebaseInstanceService instance) {
      FirebaseInstanceService_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      return instance;
    }
  }

  // Top-level builder for the FirebaseInstanceService subcomponent.
  final class FirebaseInstanceServiceSubcomponentBuilder
      extends UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent.Builder {
    private FirebaseInstanceService seedInstance;

    private FirebaseInstanceServiceSubcomponentBuilder() {}

    FirebaseInstanceServiceSubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FirebaseInstanceService.class.getCanonicalName() + " must be set");
      }
      return new FirebaseInstanceServiceSubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(FirebaseInstanceService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for UpdateWidgetService, which receives nine members from the root graph.
  final class UpdateWidgetServiceSubcomponentImpl
      implements UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent {
    UpdateWidgetServiceSubcomponentImpl(UpdateWidgetServiceSubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private UpdateWidgetServiceSubcomponentImpl(UpdateWidgetServiceSubcomponentBuilder builder) {}


    @Override
    public final void inject(UpdateWidgetService service) {
      injectUpdateWidgetService(service);
    }

    /**
     * New purchase client per call; this subcomponent has its own copy of the helper used by
     * PayService.
     */
    private WebClientPurchase getWebClientPurchase() {
      return new WebClientPurchase(provideWebServiceProvider.get(), provideWebServiceOrdersProvider.get(), provideSharedPrefProvider.get());
    }

    /**
     * Mixes new objects (both SharedPref implementations and the purchase client) with cached ones
     * (four DAOs, UserRepository and executors).
     */
    private UpdateWidgetService injectUpdateWidgetService(UpdateWidgetService instance) {
      UpdateWidgetService_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      UpdateWidgetService_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      // The DAOs come from the root's cached providers, so the service works on the same database
      // as the rest of the app.
      UpdateWidgetService_MembersInjector.injectMAccountDao(instance, provideAccountDaoProvider.get());
      UpdateWidgetService_MembersInjector.injectMMachineDao(instance, provideMachineDaoProvider.get());
      UpdateWidgetService_MembersInjector.injectMPrepaidCardDao(instance, providePrepaidCardsDaoProvider.get());
      UpdateWidgetService_MembersInjector.injectMConfigurationDao(instance, provideConfigurationDaoProvider.get());
      UpdateWidgetService_MembersInjector.injectMWebClientMainMenu(instance, getWebClientPurchase());
      // The cached UserRepository is passed into the member named for the main menu repository.
      UpdateWidgetService_MembersInjector.injectMMainMenuRepository(instance, provideUserRepositoryProvider.get());
      UpdateWidgetService_MembersInjector.injectMAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }
  }

  // Top-level builder for the UpdateWidgetService subcomponent.
  final class UpdateWidgetServiceSubcomponentBuilder
      extends UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent.Builder {
    private UpdateWidgetService seedInstance;

    private UpdateWidgetServiceSubcomponentBuilder() {}

    UpdateWidgetServiceSubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateWidgetService.class.getCanonicalName() + " must be set");
      }
      return new UpdateWidgetServiceSubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(UpdateWidgetService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for the big widget; it injects the two preference wrappers.
  final class MonyxWidgetBigSizeSubcomponentImpl
      implements MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent {
    MonyxWidgetBigSizeSubcomponentImpl(MonyxWidgetBigSizeSubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private MonyxWidgetBigSizeSubcomponentImpl(MonyxWidgetBigSizeSubcomponentBuilder builder) {}


    @Override
    public final void inject(MonyxWidgetBigSize widget) {
      injectMonyxWidgetBigSize(widget);
    }

    /**
     * Each injection gives the widget new SharedPrefImpl and SharedPrefWidgetImpl instances over
     * the two cached preference stores.
     */
    private MonyxWidgetBigSize injectMonyxWidgetBigSize(MonyxWidgetBigSize instance) {
      MonyxWidgetBigSize_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      MonyxWidgetBigSize_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      return instance;
    }
  }

  // Top-level builder for the big-widget subcomponent.
  final class MonyxWidgetBigSizeSubcomponentBuilder
      extends MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent.Builder {
    private MonyxWidgetBigSize seedInstance;

    private MonyxWidgetBigSizeSubcomponentBuilder() {}

    MonyxWidgetBigSizeSubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MonyxWidgetBigSize.class.getCanonicalName() + " must be set");
      }
      return new MonyxWidgetBigSizeSubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(MonyxWidgetBigSize instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for the vertical widget, injected the same way as the big one.
  final class MonyxWidgetVerticalSubcomponentImpl
      implements MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent {
    MonyxWidgetVerticalSubcomponentImpl(MonyxWidgetVerticalSubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private MonyxWidgetVerticalSubcomponentImpl(MonyxWidgetVerticalSubcomponentBuilder builder) {}


    @Override
    public final void inject(MonyxWidgetVertical widget) {
      injectMonyxWidgetVertical(widget);
    }

    /**
     * Two new preference wrappers per injection.
     */
    private MonyxWidgetVertical injectMonyxWidgetVertical(MonyxWidgetVertical instance) {
      MonyxWidgetVertical_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      MonyxWidgetVertical_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      return instance;
    }
  }

  // Top-level builder for the vertical-widget subcomponent.
  final class MonyxWidgetVerticalSubcomponentBuilder
      extends MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent.Builder {
    private MonyxWidgetVertical seedInstance;

    private MonyxWidgetVerticalSubcomponentBuilder() {}

    MonyxWidgetVerticalSubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MonyxWidgetVertical.class.getCanonicalName() + " must be set");
      }
      return new MonyxWidgetVerticalSubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(MonyxWidgetVertical instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for the horizontal widget.
  final class MonyxWidgetHorizontalSubcomponentImpl
      implements MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent {
    MonyxWidgetHorizontalSubcomponentImpl(MonyxWidgetHorizontalSubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private MonyxWidgetHorizontalSubcomponentImpl(MonyxWidgetHorizontalSubcomponentBuilder builder) {}


    @Override
    public final void inject(MonyxWidgetHorizontal widget) {
      injectMonyxWidgetHorizontal(widget);
    }

    /**
     * Two new preference wrappers per injection, sharing the stores every other widget uses.
     */
    private MonyxWidgetHorizontal injectMonyxWidgetHorizontal(MonyxWidgetHorizontal instance) {
      MonyxWidgetHorizontal_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      MonyxWidgetHorizontal_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      return instance;
    }
  }

  // Top-level builder for the horizontal-widget subcomponent; build throws IllegalStateException
  // until a widget is seeded.
  final class MonyxWidgetHorizontalSubcomponentBuilder
      extends MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.Builder {
    private MonyxWidgetHorizontal seedInstance;

    private MonyxWidgetHorizontalSubcomponentBuilder() {}

    MonyxWidgetHorizontalSubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MonyxWidgetHorizontal.class.getCanonicalName() + " must be set");
      }
      return new MonyxWidgetHorizontalSubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(MonyxWidgetHorizontal instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
