package com.weldaZa.dagger.component;
import android.arch.lifecycle.ViewModel;
import com.weldaZa.AppExecutors;
import com.weldaZa.AppExecutors_Factory;
import com.weldaZa.activitylog.ActivityLogViewModel;
import com.weldaZa.activitylog.ActivityLogViewModel_Factory;
import com.weldaZa.amount.AmountViewModel;
import com.weldaZa.amount.AmountViewModel_Factory;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory_Factory;
import com.weldaZa.creditcard.CreditCardViewModel;
import com.weldaZa.creditcard.CreditCardViewModel_Factory;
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
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetBigSize;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetHorizontalNew;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetVerticalNew;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributePayService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_UpdateWidgetService;
import com.weldaZa.dagger.modules.AppModule_ProvideContextFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideGsonFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideSharedPrefFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.weldaZa.dagger.modules.AppModule_ProvideSharedPreferencesWidgetFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideOkHttpClientFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideRetrofitFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideWebServiceFactory;
import com.weldaZa.dagger.modules.NetModule_ProvideWebServiceOrdersFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideActivityLogRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideFeedbackRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideGoodiesRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideMachineRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvidePaymentMethodsRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvidePurchaseRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.weldaZa.dagger.modules.RepositoryModule_ProvideWidgetRepositoryFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideAccountDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideConfigurationDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideDatabaseFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideGoodiesDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideMachineDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvidePrepaidCardsDaoFactory;
import com.weldaZa.dagger.modules.RoomModule_ProvideSkinDaoFactory;
import com.weldaZa.feedback.FeedbackViewModel;
import com.weldaZa.feedback.FeedbackViewModel_Factory;
import com.weldaZa.goodies.GoodiesViewModel;
import com.weldaZa.goodies.GoodiesViewModel_Factory;
import com.weldaZa.local.SharedPrefImpl_Factory;
import com.weldaZa.local.SharedPrefWidgetImpl_Factory;
import com.weldaZa.login.LoginViewModel;
import com.weldaZa.login.LoginViewModel_Factory;
import com.weldaZa.machines.MachinesViewModel;
import com.weldaZa.machines.MachinesViewModel_Factory;
import com.weldaZa.mainmenu.MainMenuViewModel;
import com.weldaZa.mainmenu.MainMenuViewModel_Factory;
import com.weldaZa.password.PasswordViewModel;
import com.weldaZa.password.PasswordViewModel_Factory;
import com.weldaZa.paymentmethods.PaymentMethodsViewModel;
import com.weldaZa.paymentmethods.PaymentMethodsViewModel_Factory;
import com.weldaZa.prepaid.PrepaidViewModel;
import com.weldaZa.prepaid.PrepaidViewModel_Factory;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoViewModel;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoViewModel_Factory;
import com.weldaZa.receipt.ReceiptViewModel;
import com.weldaZa.receipt.ReceiptViewModel_Factory;
import com.weldaZa.repository.ActivityLogRepositoryImpl_Factory;
import com.weldaZa.repository.FeedbackRepositoryImpl_Factory;
import com.weldaZa.repository.GoodiesRepositoryImpl_Factory;
import com.weldaZa.repository.MachineRepositoryImpl_Factory;
import com.weldaZa.repository.PaymentMethodsRepositoryImpl_Factory;
import com.weldaZa.repository.PurchaseRepositoryImpl_Factory;
import com.weldaZa.repository.SkinRepositoryImpl_Factory;
import com.weldaZa.repository.UserRepositoryImpl_Factory;
import com.weldaZa.repository.WidgetRepositoryImpl_Factory;
import com.weldaZa.services.AndroidPaymentServiceImpl_Factory;
import com.weldaZa.services.WebClientActivityLog_Factory;
import com.weldaZa.services.WebClientFeedback_Factory;
import com.weldaZa.services.WebClientGoodies_Factory;
import com.weldaZa.services.WebClientMachines_Factory;
import com.weldaZa.services.WebClientPaymentMethods_Factory;
import com.weldaZa.services.WebClientPurchase_Factory;
import com.weldaZa.services.WebClientUser_Factory;
import com.weldaZa.settings.SettingsViewModel;
import com.weldaZa.settings.SettingsViewModel_Factory;
import com.weldaZa.skins.WebClientGetSkin_Factory;
import com.weldaZa.splashscreen.SplashViewModel;
import com.weldaZa.splashscreen.SplashViewModel_Factory;
import com.weldaZa.terms.TermsViewModel;
import com.weldaZa.terms.TermsViewModel_Factory;
import com.weldaZa.tutorial.TutorialViewModel;
import com.weldaZa.tutorial.TutorialViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the app-wide object graph for AppComponent. Providers wrapped in DoubleCheck hold one
 * instance per component, created on first get() and reused afterwards. Plain factories and
 * unscoped providers build a new object on every get(), even when a scoped provider for the same
 * type sits beside them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.Builder>
      monyxWidgetHorizontalSubcomponentBuilderProvider;

  private Provider<MonyxWidgetModule_MonyxWidgetVerticalNew.MonyxWidgetVerticalSubcomponent.Builder>
      monyxWidgetVerticalSubcomponentBuilderProvider;

  private Provider<MonyxWidgetModule_MonyxWidgetBigSize.MonyxWidgetBigSizeSubcomponent.Builder>
      monyxWidgetBigSizeSubcomponentBuilderProvider;

  private Provider<UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService.FirebaseInstanceServiceSubcomponent.Builder>
      firebaseInstanceServiceSubcomponentBuilderProvider;

  private Provider<UpdateWidgetIntentServiceModule_ContributePayService.PayServiceSubcomponent.Builder>
      payServiceSubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent.Builder>
      mainMenuActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent.Builder>
      amountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent.Builder>
      goodiesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.Builder>
      activityLogActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder>
      passwordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent.Builder>
      machinesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent.Builder>
      creditCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Builder>
      paymentMethodsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent.Builder>
      prepaidActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_PaymentInfoActivity.CreditCardInfoActivitySubcomponent.Builder>
      creditCardInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.Builder>
      prepaidCardInfoActivitySubcomponentBuilderProvider;

  /**
   * Set from the builder at the start of initialize; every application-level dependency comes from
   * this provider.
   */
  private Provider<AppController> applicationProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private AmountViewModel_Factory amountViewModelProvider;

  private MachineRepositoryImpl_Factory machineRepositoryImplProvider;

  private PaymentMethodsRepositoryImpl_Factory paymentMethodsRepositoryImplProvider;

  private MainMenuViewModel_Factory mainMenuViewModelProvider;

  private FeedbackRepositoryImpl_Factory feedbackRepositoryImplProvider;

  private FeedbackViewModel_Factory feedbackViewModelProvider;

  private GoodiesRepositoryImpl_Factory goodiesRepositoryImplProvider;

  private GoodiesViewModel_Factory goodiesViewModelProvider;

  private PasswordViewModel_Factory passwordViewModelProvider;

  private MachinesViewModel_Factory machinesViewModelProvider;

  private PaymentMethodsViewModel_Factory paymentMethodsViewModelProvider;

  private CreditCardViewModel_Factory creditCardViewModelProvider;

  private PrepaidViewModel_Factory prepaidViewModelProvider;

  private ActivityLogRepositoryImpl_Factory activityLogRepositoryImplProvider;

  private CreditCardInfoViewModel_Factory creditCardInfoViewModelProvider;

  private AndroidPaymentServiceImpl_Factory androidPaymentServiceImplProvider;

  private PrepaidCardInfoViewModel_Factory prepaidCardInfoViewModelProvider;

  private ActivityLogViewModel_Factory activityLogViewModelProvider;

  /**
   * Filled in by initialize and handed to the view model factory; lookups by ViewModel class go
   * through this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Each provider is built from providers assigned earlier in this method, so the order of these
   * steps matters. If a provider were created before a provider it depends on, it would capture a
   * field that is still null and fail on first use. The builder must already hold application,
   * appModule, roomModule, netModule and repositoryModule, because they are read directly here.
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    this.monyxWidgetHorizontalSubcomponentBuilderProvider = new Provider<MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.Builder>() {
        @Override
      public MonyxWidgetModule_MonyxWidgetHorizontalNew.MonyxWidgetHorizontalSubcomponent.Builder get() {
        // Each get() returns a new builder, so every widget or screen that is injected gets its
        // own subcomponent rather than sharing one.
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
    this.activityLogActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent.Builder get() {
        return new ActivityLogActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.tutorialActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent.Builder get() {
        return new TutorialActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder((byte) 0);
      }
    };
    this.passwordActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder>() {
        @Override
      public ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder get() {
        return new PasswordActivitySubcomponentBuilder((byte) 0);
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
    // Always hands back the very application object the builder was given. This is the root that
    // the context, the database and everything built on them come from.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Not scoped, so the module method runs again on every get(). It always receives the same
    // application instance.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider);
    // Created once on first request and reused. The separate widget preferences below are a
    // different scoped provider, so the two never share a SharedPreferences instance.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Unscoped, so each consumer gets its own SharedPrefImpl. All of them read and write through
    // the single SharedPreferences and Gson above.
    this.sharedPrefImplProvider = SharedPrefImpl_Factory.create(provideSharedPreferencesProvider, provideGsonProvider);
    this.provideSharedPreferencesWidgetProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesWidgetFactory.create(builder.appModule, provideContextProvider));
    this.sharedPrefWidgetImplProvider = SharedPrefWidgetImpl_Factory.create(provideSharedPreferencesWidgetProvider);
    // There is one database per component. Every DAO below is obtained from this same instance,
    // and each DAO is scoped as well.
    this.provideDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideDatabaseFactory.create(builder.roomModule, applicationProvider));
    this.provideConfigurationDaoProvider = DoubleCheck.provider(RoomModule_ProvideConfigurationDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    this.provideAccountDaoProvider = DoubleCheck.provider(RoomModule_ProvideAccountDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    // The client is cached after its first get(), so the SharedPrefImpl handed to it at that
    // moment stays with it for the rest of the component's life.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(builder.netModule, sharedPrefImplProvider));
    // Both the OkHttp client and Gson are single instances, so every web service below goes
    // through one Retrofit with the same client and converter setup.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(builder.netModule, provideOkHttpClientProvider, provideGsonProvider));
    this.provideWebServiceProvider = DoubleCheck.provider(NetModule_ProvideWebServiceFactory.create(builder.netModule, provideRetrofitProvider));
    // This wraps sharedPrefImplProvider in DoubleCheck, so every class given
    // provideSharedPrefProvider shares one instance. Classes given sharedPrefImplProvider directly
    // get a new SharedPrefImpl on each get(). Either way they use the same SharedPreferences and
    // Gson underneath.
    this.provideSharedPrefProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(builder.appModule, sharedPrefImplProvider));
    this.webClientUserProvider = WebClientUser_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    // One AppExecutors per component, shared by every repository that takes appExecutorsProvider.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // UserRepositoryImpl is unscoped here. The scoped wrapper on the next line is what view models
    // receive when they should share one user repository.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(sharedPrefImplProvider, sharedPrefWidgetImplProvider, provideConfigurationDaoProvider, provideDatabaseProvider, provideAccountDaoProvider, webClientUserProvider, appExecutorsProvider);
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(builder.repositoryModule, userRepositoryImplProvider));
    this.provideMachineDaoProvider = DoubleCheck.provider(RoomModule_ProvideMachineDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    this.providePrepaidCardsDaoProvider = DoubleCheck.provider(RoomModule_ProvidePrepaidCardsDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    // Built on the same Retrofit instance as provideWebServiceProvider, so both services share one
    // HTTP client.
    this.provideWebServiceOrdersProvider = DoubleCheck.provider(NetModule_ProvideWebServiceOrdersFactory.create(builder.netModule, provideRetrofitProvider));
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideUserRepositoryProvider);
    // This takes the unscoped userRepositoryImplProvider rather than
    // provideUserRepositoryProvider. Each AmountViewModel therefore gets its own
    // UserRepositoryImpl instead of the single instance shared by the login, settings and other
    // view models.
    this.amountViewModelProvider = AmountViewModel_Factory.create(userRepositoryImplProvider);
    // Unscoped. The main menu view model gets a fresh instance from this, while the splash view
    // model uses the scoped wrapper created later.
    this.widgetRepositoryImplProvider = WidgetRepositoryImpl_Factory.create(sharedPrefImplProvider, sharedPrefWidgetImplProvider);
    this.webClientMachinesProvider = WebClientMachines_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    this.machineRepositoryImplProvider = MachineRepositoryImpl_Factory.create(webClientMachinesProvider, sharedPrefImplProvider, appExecutorsProvider, provideMachineDaoProvider);
    this.provideMachineRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMachineRepositoryFactory.create(builder.repositoryModule, machineRepositoryImplProvider));
    this.provideSkinDaoProvider = DoubleCheck.provider(RoomModule_ProvideSkinDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    this.webClientGetSkinProvider = WebClientGetSkin_Factory.create(provideWebServiceProvider);
    // There is no scoped wrapper for the skin repository, so the main menu and machines view
    // models each get a separate instance.
    this.skinRepositoryImplProvider = SkinRepositoryImpl_Factory.create(appExecutorsProvider, sharedPrefImplProvider, provideSkinDaoProvider, webClientGetSkinProvider);
    // Purchase calls use both web services plus the shared preferences wrapper, so all three
    // providers must already be assigned above.
    this.webClientPurchaseProvider = WebClientPurchase_Factory.create(provideWebServiceProvider, provideWebServiceOrdersProvider, provideSharedPrefProvider);
    this.webClientPaymentMethodsProvider = WebClientPaymentMethods_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    this.purchaseRepositoryImplProvider = PurchaseRepositoryImpl_Factory.create(sharedPrefImplProvider, webClientPurchaseProvider, webClientPaymentMethodsProvider);
    this.providePurchaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePurchaseRepositoryFactory.create(builder.repositoryModule, purchaseRepositoryImplProvider));
    this.paymentMethodsRepositoryImplProvider = PaymentMethodsRepositoryImpl_Factory.create(providePrepaidCardsDaoProvider, appExecutorsProvider, provideSharedPrefProvider, webClientPaymentMethodsProvider);
    this.providePaymentMethodsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentMethodsRepositoryFactory.create(builder.repositoryModule, paymentMethodsRepositoryImplProvider));
    // This takes userRepositoryImplProvider and widgetRepositoryImplProvider unscoped, so it gets
    // fresh instances of both. Machine, purchase and payment-methods repositories come through the
    // scoped providers and are shared with the other view models.
    this.mainMenuViewModelProvider = MainMenuViewModel_Factory.create(userRepositoryImplProvider, widgetRepositoryImplProvider, provideMachineRepositoryProvider, skinRepositoryImplProvider, providePurchaseRepositoryProvider, providePaymentMethodsRepositoryProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideUserRepositoryProvider);
    this.webClientFeedbackProvider = WebClientFeedback_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    this.feedbackRepositoryImplProvider = FeedbackRepositoryImpl_Factory.create(webClientFeedbackProvider, sharedPrefImplProvider);
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedbackRepositoryFactory.create(builder.repositoryModule, feedbackRepositoryImplProvider));
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideFeedbackRepositoryProvider, provideMachineRepositoryProvider, provideUserRepositoryProvider);
    this.tutorialViewModelProvider = TutorialViewModel_Factory.create(provideUserRepositoryProvider);
    this.webClientGoodiesProvider = WebClientGoodies_Factory.create(provideWebServiceProvider, provideSharedPrefProvider);
    this.provideGoodiesDaoProvider = DoubleCheck.provider(RoomModule_ProvideGoodiesDaoFactory.create(builder.roomModule, provideDatabaseProvider));
    this.goodiesRepositoryImplProvider = GoodiesRepositoryImpl_Factory.create(webClientGoodiesProvider, appExecutorsProvider, provideSharedPrefProvider, provideGoodiesDaoProvider);
    this.provideGoodiesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGoodiesRepositoryFactory.create(builder.repositoryModule, goodiesRepositoryImplProvider));
    this.goodiesViewModelProvider = GoodiesViewModel_Factory.create(provideGoodiesRepositoryProvider);
    // Scoped wrapper around the same unscoped widget repository provider used earlier; only
    // consumers given this provider share one instance.
    this.provideWidgetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWidgetRepositoryFactory.create(builder.repositoryModule, widgetRepositoryImplProvider));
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
    this.creditCardInfoViewModelProvider = CreditCardInfoViewModel_Factory.create(providePaymentMethodsRepositoryProvider, provideUserRepositoryProvider, provideActivityLogRepositoryProvider);
    // Unscoped, so each prepaid card info view model gets a new payment service built from the
    // application context.
    this.androidPaymentServiceImplProvider = AndroidPaymentServiceImpl_Factory.create(provideContextProvider);
    // This depends on the activity log repository and the payment service, so both must be
    // assigned before this line.
    this.prepaidCardInfoViewModelProvider = PrepaidCardInfoViewModel_Factory.create(providePaymentMethodsRepositoryProvider, provideUserRepositoryProvider, provideActivityLogRepositoryProvider, androidPaymentServiceImplProvider);
    this.receiptViewModelProvider = ReceiptViewModel_Factory.create(provideUserRepositoryProvider, providePaymentMethodsRepositoryProvider, providePurchaseRepositoryProvider);
    this.activityLogViewModelProvider = ActivityLogViewModel_Factory.create(provideActivityLogRepositoryProvider, provideUserRepositoryProvider);
    // Maps each ViewModel class to the provider that creates it. The capacity of 18 matches the
    // number of put calls below, so adding or removing a view model means changing both. The raw
    // Provider casts are needed because each factory is typed to its own ViewModel subclass, while
    // the map holds Provider<ViewModel>.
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
    // There is one factory per component. The map's view model providers are unscoped, though, so
    // each lookup through it builds a new ViewModel with fresh unscoped dependencies.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }
}
