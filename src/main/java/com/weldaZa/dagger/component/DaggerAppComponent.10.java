package com.weldaZa.dagger.component;

import com.weldaZa.AppExecutors;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.dagger.ActivityBuilderModule_LoginActivity;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeLoginFragment;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetBigSize;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetHorizontalNew;
import com.weldaZa.dagger.MonyxWidgetModule_MonyxWidgetVerticalNew;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributeFirebaseInstanceService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_ContributePayService;
import com.weldaZa.dagger.UpdateWidgetIntentServiceModule_UpdateWidgetService;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.AppDatabase;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.MachineDao;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.fcm.FirebaseInstanceService;
import com.weldaZa.fcm.FirebaseInstanceService_MembersInjector;
import com.weldaZa.local.SharedPref;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.login.LoginFragment;
import com.weldaZa.payservice.PayRepositoryImpl;
import com.weldaZa.payservice.PayService;
import com.weldaZa.payservice.PayService_MembersInjector;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.services.WebClientPaymentMethods;
import com.weldaZa.services.WebClientPurchase;
import com.weldaZa.services.WebService;
import com.weldaZa.services.WebServiceOrders;
import com.weldaZa.widget.MonyxWidgetBigSize;
import com.weldaZa.widget.MonyxWidgetBigSize_MembersInjector;
import com.weldaZa.widget.MonyxWidgetHorizontal;
import com.weldaZa.widget.MonyxWidgetHorizontal_MembersInjector;
import com.weldaZa.widget.MonyxWidgetVertical;
import com.weldaZa.widget.MonyxWidgetVertical_MembersInjector;
import com.weldaZa.widget.UpdateWidgetService;
import com.weldaZa.widget.UpdateWidgetService_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the app. The subcomponent classes below are inner, non-static classes, so each
 * one reads the Provider fields of the DaggerAppComponent that created it. Only Builder is static,
 * because it must exist before any component does.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These providers are shared by every subcomponent. Whether get() returns the same object each
  // time depends on how the provider was bound, not on the code in this class.
  private Provider<WebService> provideWebServiceProvider;

  private Provider<WebServiceOrders> provideWebServiceOrdersProvider;

  private Provider<SharedPref> provideSharedPrefProvider;

  private Provider<PrepaidCardDao> providePrepaidCardsDaoProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<AccountDao> provideAccountDaoProvider;

  private Provider<MachineDao> provideMachineDaoProvider;

  private Provider<ConfigurationDao> provideConfigurationDaoProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Injector for LoginActivity. Its inject method sets no members, but this class also hosts the
  // LoginFragment subcomponent, so a fragment injector can only be created through an activity
  // subcomponent instance.
  final class LoginActivitySubcomponentImpl implements ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent {
    /**
     * The byte argument is never read. It only selects this overload, which forwards to the
     * private constructor. Builders pass (byte) 0.
     */
    LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public final void inject(LoginActivity activity) {
    }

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

      /**
       * A LoginFragment receives only the ViewModelFactory declared on its base class. Each call
       * takes a fresh value from viewModelFactoryProvider.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the LoginFragment subcomponent. seedInstance must be called before build().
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
        // Building without a seed instance fails with an IllegalStateException whose message is
        // the fragment's canonical class name followed by "must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public final void seedInstance(LoginFragment instance) {
        // Null is rejected here with a NullPointerException, so a null seed fails at the call site
        // rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Builder for the LoginActivity subcomponent. The seed rules match the fragment builder: a
  // non-null instance is required, otherwise build() throws IllegalStateException.
  final class LoginActivitySubcomponentBuilder
      extends ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder() {}

    LoginActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public final void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Injector for PayService. Every inject call builds a new PayRepositoryImpl along with new web
  // clients. Nothing is cached in this class.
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
     * Returns a new WebClientPurchase on each call. The argument order must match the
     * WebClientPurchase constructor: web service, orders service, shared prefs.
     */
    private WebClientPurchase getWebClientPurchase() {
      return new WebClientPurchase(provideWebServiceProvider.get(), provideWebServiceOrdersProvider.get(), provideSharedPrefProvider.get());
    }

    private WebClientPaymentMethods getWebClientPaymentMethods() {
      return new WebClientPaymentMethods(provideWebServiceProvider.get(), provideSharedPrefProvider.get());
    }

    /**
     * The seven arguments are positional and must stay in the order the PayRepositoryImpl
     * constructor declares. Both web clients are created new for this repository only.
     */
    private PayRepositoryImpl getPayRepositoryImpl() {
      return new PayRepositoryImpl(getWebClientPurchase(), getSharedPrefImpl(), appExecutorsProvider.get(), providePrepaidCardsDaoProvider.get(), getWebClientPaymentMethods(), getWebClientUser(), provideDatabaseProvider.get());
    }

    /**
     * The repository is injected first. Its construction triggers the most provider calls, so a
     * failure there leaves the service with no members set.
     */
    private PayService injectPayService(PayService instance) {
      PayService_MembersInjector.injectMPayRepository(instance, getPayRepositoryImpl());
      PayService_MembersInjector.injectMAppExecutors(instance, appExecutorsProvider.get());
      PayService_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      return instance;
    }
  }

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

  // Injector for FirebaseInstanceService. The service receives only the shared-preferences
  // instance.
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

    private FirebaseInstanceService injectFirebaseInstanceService(
        FirebaseInstanceService instance) {
      FirebaseInstanceService_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      return instance;
    }
  }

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

  // Injector for UpdateWidgetService. It has its own copy of getWebClientPurchase that matches the
  // one in the PayService subcomponent.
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

    private WebClientPurchase getWebClientPurchase() {
      return new WebClientPurchase(provideWebServiceProvider.get(), provideWebServiceOrdersProvider.get(), provideSharedPrefProvider.get());
    }

    /**
     * The member named mWebClientMainMenu receives a WebClientPurchase, and mMainMenuRepository
     * receives the UserRepository. Go by the injector method names rather than the field types
     * when rewiring these.
     */
    private UpdateWidgetService injectUpdateWidgetService(UpdateWidgetService instance) {
      UpdateWidgetService_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      UpdateWidgetService_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      UpdateWidgetService_MembersInjector.injectMAccountDao(instance, provideAccountDaoProvider.get());
      UpdateWidgetService_MembersInjector.injectMMachineDao(instance, provideMachineDaoProvider.get());
      UpdateWidgetService_MembersInjector.injectMPrepaidCardDao(instance, providePrepaidCardsDaoProvider.get());
      UpdateWidgetService_MembersInjector.injectMConfigurationDao(instance, provideConfigurationDaoProvider.get());
      // A new WebClientPurchase is created on every injection and is not shared with PayService.
      UpdateWidgetService_MembersInjector.injectMWebClientMainMenu(instance, getWebClientPurchase());
      UpdateWidgetService_MembersInjector.injectMMainMenuRepository(instance, provideUserRepositoryProvider.get());
      UpdateWidgetService_MembersInjector.injectMAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }
  }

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

  // Injector for MonyxWidgetBigSize. It sets both the general and the widget shared-preference
  // objects. The vertical and horizontal widget injectors below follow the same pattern.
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

    private MonyxWidgetBigSize injectMonyxWidgetBigSize(MonyxWidgetBigSize instance) {
      MonyxWidgetBigSize_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      MonyxWidgetBigSize_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      return instance;
    }
  }

  // All the builders from here on require a non-null seed: seedInstance throws
  // NullPointerException on null, and build() throws IllegalStateException if seedInstance was
  // never called.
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

    private MonyxWidgetVertical injectMonyxWidgetVertical(MonyxWidgetVertical instance) {
      MonyxWidgetVertical_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      MonyxWidgetVertical_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      return instance;
    }
  }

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

    private MonyxWidgetHorizontal injectMonyxWidgetHorizontal(MonyxWidgetHorizontal instance) {
      MonyxWidgetHorizontal_MembersInjector.injectMSharedPref(instance, getSharedPrefImpl());
      MonyxWidgetHorizontal_MembersInjector.injectMSharedPrefWidget(instance, getSharedPrefWidgetImpl());
      return instance;
    }
  }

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

  // Entry point for creating the component. Only application(...) has to be called. Each of the
  // four modules falls back to a default instance when it is left unset.
  static final class Builder implements AppComponent.Builder {
    @SuppressWarnings("unused")
    private AppModule appModule;

    @SuppressWarnings("unused")
    private RoomModule roomModule;

    @SuppressWarnings("unused")
    private NetModule netModule;

    @SuppressWarnings("unused")
    private RepositoryModule repositoryModule;

    private AppController application;

    private Builder() {}

    /**
     * The byte argument is ignored. This constructor exists only so callers can reach the private
     * no-arg constructor.
     */
    Builder(byte b) {
      this();
    }

    @Override
    public final Builder application(AppController app) {
      // Passing a null application throws immediately instead of failing later in build().
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public final AppComponent build() {
      // Modules are filled in before the application check runs. Because of that, a failed build()
      // still leaves all four module fields non-null on this builder.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The application is the only required input. Without it, build() throws
      // IllegalStateException naming AppController.
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this, (byte) 0);
    }
  }
}
