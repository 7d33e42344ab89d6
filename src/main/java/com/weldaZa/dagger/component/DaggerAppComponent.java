package com.weldaZa.dagger.component;

import android.app.Activity;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.weldaZa.AppExecutors;
import com.weldaZa.activitylog.ActivityLogActivity;
import com.weldaZa.activitylog.ActivityLogViewModel_Factory;
import com.weldaZa.amount.AmountActivity;
import com.weldaZa.amount.AmountViewModel_Factory;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.creditcard.CreditCardViewModel_Factory;
import com.weldaZa.creditcardinfo.CreditCardInfoActivity;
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
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetBigSize;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetHorizontalNew;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetVerticalNew;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributePayService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_UpdateWidgetService;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.AppModule_ProvideContextFactory;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.GoodiesDao;
import com.weldaZa.db.MachineDao;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.db.SkinDao;
import com.weldaZa.fcm.FirebaseInstanceService;
import com.weldaZa.feedback.FeedbackActivity;
import com.weldaZa.feedback.FeedbackViewModel_Factory;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.goodies.GoodiesViewModel_Factory;
import com.weldaZa.local.SharedPref;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefImpl_Factory;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.local.SharedPrefWidgetImpl_Factory;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.login.LoginViewModel_Factory;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.machines.MachinesViewModel_Factory;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.MainMenuViewModel_Factory;
import com.weldaZa.password.PasswordActivity;
import com.weldaZa.password.PasswordViewModel_Factory;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;
import com.weldaZa.paymentmethods.PaymentMethodsViewModel_Factory;
import com.weldaZa.payservice.PayService;
import com.weldaZa.prepaid.PrepaidActivity;
import com.weldaZa.prepaid.PrepaidViewModel_Factory;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoViewModel_Factory;
import com.weldaZa.receipt.ReceiptActivity;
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
import com.weldaZa.services.WebClientPaymentMethods_Factory;
import com.weldaZa.services.WebClientPurchase_Factory;
import com.weldaZa.services.WebClientUser;
import com.weldaZa.services.WebClientUser_Factory;
import com.weldaZa.services.WebService;
import com.weldaZa.services.WebServiceOrders;
import com.weldaZa.settings.SettingsActivity;
import com.weldaZa.settings.SettingsViewModel_Factory;
import com.weldaZa.skins.WebClientGetSkin_Factory;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.splashscreen.SplashViewModel_Factory;
import com.weldaZa.terms.TermsActivity;
import com.weldaZa.terms.TermsViewModel_Factory;
import com.weldaZa.tutorial.TutorialActivity;
import com.weldaZa.tutorial.TutorialViewModel_Factory;
import com.weldaZa.widget.MonyxWidgetBigSize;
import com.weldaZa.widget.MonyxWidgetHorizontal;
import com.weldaZa.widget.MonyxWidgetVertical;
import com.weldaZa.widget.UpdateWidgetService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unchecked and rawtypes warnings are suppressed because each injector map entry casts a typed
 * subcomponent builder provider to a raw Provider before storing it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

  // Collects the application and the four modules. build() may be called only after
  // application(...) has been set.
  static final class Builder implements AppComponent.Builder {
    private AppModule appModule;
    private AppController application;
    private NetModule netModule;
    private RepositoryModule repositoryModule;
    private RoomModule roomModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {}

    @Override
    public final AppComponent build() {
      // Every module that was not supplied gets a default instance, so the component constructor
      // can assume none of these fields is null.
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
      // The application is the only input the caller must supply. Modules get defaults, but a
      // missing application fails here with an IllegalStateException naming AppController.
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public final DaggerAppComponent.Builder application(AppController controller) {
      // A null controller fails immediately with a NullPointerException, so build() only ever sees
      // a non-null application or an unset one.
      application = Preconditions.checkNotNull(controller);
      return this;
    }
  }

  private Provider<AppController> applicationProvider;

  private AppModule_ProvideContextFactory provideContextProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<AccountDao> provideAccountDaoProvider;

  private Provider<ConfigurationDao> provideConfigurationDaoProvider;

  private Provider<GoodiesDao> provideGoodiesDaoProvider;

  private Provider<PrepaidCardDao> providePrepaidCardsDaoProvider;

  private Provider<MachineDao> provideMachineDaoProvider;

  private Provider<SkinDao> provideSkinDaoProvider;

  // This and the next field have the same type, SharedPreferences, but are separate bindings. Keep
  // their providers distinct when rewiring.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesWidgetProvider;

  private Provider<Gson> provideGsonProvider;

  // The concrete SharedPrefImpl factory and the SharedPref interface provider below are separate
  // fields. Consumers asking for SharedPref go through the interface provider.
  private SharedPrefImpl_Factory sharedPrefImplProvider;

  private Provider<SharedPref> provideSharedPrefProvider;

  private WebClientFeedback_Factory webClientFeedbackProvider;

  private FeedbackRepositoryImpl_Factory feedbackRepositoryImplProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private FeedbackViewModel_Factory feedbackViewModelProvider;

  private SharedPrefWidgetImpl_Factory sharedPrefWidgetImplProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WebService> provideWebServiceProvider;

  private WebClientGetSkin_Factory webClientGetSkinProvider;

  private WebClientUser_Factory webClientUserProvider;

  // Consumers of the UserRepository interface use this provider. The concrete factory is held
  // separately in userRepositoryImplProvider.
  private Provider<UserRepository> provideUserRepositoryProvider;

  private UserRepositoryImpl_Factory userRepositoryImplProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private MainMenuViewModel_Factory mainMenuViewModelProvider;

  private AmountViewModel_Factory amountViewModelProvider;

  private SkinRepositoryImpl_Factory skinRepositoryImplProvider;

  private Provider<WidgetRepository> provideWidgetRepositoryProvider;

  private WidgetRepositoryImpl_Factory widgetRepositoryImplProvider;

  private Provider<ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.Builder> prepaidCardInfoActivitySubcomponentBuilderProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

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

  // ViewModel providers keyed by ViewModel class. The key must be the exact class requested for
  // lookup to succeed.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent.Builder> payServiceSubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilderProvider;

  private TermsViewModel_Factory termsViewModelProvider;

  private Provider<UpdateWidgetIntentServiceModule_UpdateWidgetService.UpdateWidgetServiceSubcomponent.Builder> updateWidgetServiceSubcomponentBuilderProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private WebClientActivityLog_Factory webClientActivityLogProvider;

  private WebClientGoodies_Factory webClientGoodiesProvider;

  // Private so that a component is created only through Builder.build(). By then the application
  // is set and all four modules are non-null.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  // The only public way to start building the component.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Three widget receivers each map to their own subcomponent builder. A receiver class missing
  // from this map cannot be injected through the injector built from it.
  private Map<Class<? extends BroadcastReceiver>,
      Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Java generics are invariant, so a provider of a concrete subcomponent builder cannot be
    // stored directly as a Provider of AndroidInjector.Factory of a wildcard type. Each value is
    // therefore cast through the raw Provider type.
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

  // A new map and a new dispatching injector are built on every call; nothing is cached here.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // The numeric suffixes only keep these method names distinct, because Java cannot overload
  // methods that differ only in return type. This map covers the three injectable Services.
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

  // Builds a fresh Service injector on each call from the map below.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // Keys must be the exact runtime classes the dispatching injector is asked to inject, so each
  // new Activity needs its own entry here. The size hint of 18 matches the 18 entries below;
  // update it when entries are added or removed.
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

  // Builds a fresh Activity injector on each call from the 18-entry map above.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  // Returns a new SharedPrefImpl on each call, built from the app's SharedPreferences and the
  // shared Gson provider.
  private SharedPrefImpl getSharedPrefImpl() {
    return new SharedPrefImpl(
        provideSharedPreferencesProvider.get(), provideGsonProvider.get());
  }

  // Reads the widget SharedPreferences provider, not the app one. Widget data and app data
  // therefore go to separate SharedPreferences instances.
  private SharedPrefWidgetImpl getSharedPrefWidgetImpl() {
    return new SharedPrefWidgetImpl(provideSharedPreferencesWidgetProvider.get());
  }

  // Returns a new WebClientUser on each call. Whether its WebService and SharedPref are shared
  // depends on how those providers are scoped.
  private WebClientUser getWebClientUser() {
    return new WebClientUser(provideWebServiceProvider.get(), provideSharedPrefProvider.get());
  }
}
