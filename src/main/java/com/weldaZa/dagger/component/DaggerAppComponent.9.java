package com.weldaZa.dagger.component;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.dagger.ActivityBuilderModule_LoginActivity;
import com.weldaZa.dagger.ActivityBuilderModule_MainMenuActivity;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeEasterEggLoginFragment;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeLoginFragment;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeVerificationFragment;
import com.weldaZa.dagger.LoginFragmentBuilderModule_ContributeVerificationSuccessFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeEolFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeMainMenuFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeWhatsNewFragment;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.dialog.OrderRecieptFragment;
import com.weldaZa.login.EasterEggLoginFragment;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.login.LoginActivity_MembersInjector;
import com.weldaZa.login.LoginFragment;
import com.weldaZa.login.VerificationFragment;
import com.weldaZa.login.VerificationSuccessFragment;
import com.weldaZa.mainmenu.EolFragment;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.MainMenuActivity_MembersInjector;
import com.weldaZa.mainmenu.MainMenuFragment;
import com.weldaZa.mainmenu.MainMenuWhatsNewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its single provider of the view-model factory is read by every nested activity
 * and fragment implementation, and each injection calls get() on it anew.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Collects the application and the four modules. Modules left null are replaced with default
   * instances at build time, so only the application has to be supplied.
   */
  static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private AppController application;

    private RoomModule roomModule;

    private NetModule netModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * The byte argument is ignored. It only gives a non-private way to reach the private
     * no-argument constructor.
     */
    Builder(byte b) {
      this();
    }

    @Override
    public AppComponent build() {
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
      // This check runs after the module defaults are assigned. If it throws, the builder keeps
      // those default modules, and a later build after application() reuses them.
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this, (byte) 0);
    }

    @Override
    public Builder application(AppController application) {
      // Null is rejected here with a NullPointerException, so it never reaches build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builds the login activity subcomponent. seedInstance() must be called with a non-null activity
   * before build(), or build() throws IllegalStateException.
   */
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

  /**
   * This is an inner class, so its fragment builders and injections share the enclosing
   * component's view-model factory provider.
   */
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
     * Each provider returns a brand-new builder on every get(), so no builder state, including the
     * seed, carries over from one fragment injection to the next.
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
     * Maps each login fragment class to the provider of its subcomponent builder. The 4 only sizes
     * the map for the four entries and does not cap it; a new fragment needs its own entry here.
     * The entries are typed as their own builder classes, and Java generics are invariant, so they
     * are cast raw to fit the map's value type.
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

    /**
     * Builds a new dispatching injector and a new map on every call, which means once per activity
     * injection. Fragments whose class has no entry in the map are not injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Both fields are set before the instance is returned. The activity has neither the fragment
     * injector nor the factory until inject() has run. The returned instance is ignored by
     * inject().
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The provider yields ViewModelFactory, and it is cast to the ViewModelProvider.Factory type
      // that the activity's field takes.
      LoginActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same contract as the activity builder: a non-null VerificationFragment must be seeded before
     * build().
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
        // build() still requires a seed, even though the implementation takes nothing from the
        // builder.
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
     * Holds no state of its own. Injection reads only the enclosing component's provider.
     */
    final class VerificationFragmentSubcomponentImpl
        implements LoginFragmentBuilderModule_ContributeVerificationFragment.VerificationFragmentSubcomponent {
      VerificationFragmentSubcomponentImpl(VerificationFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      /**
       * The builder is accepted but not read, so the seeded fragment is not kept by the
       * subcomponent.
       */
      private VerificationFragmentSubcomponentImpl(VerificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VerificationFragment fragment) {
        injectVerificationFragment(fragment);
      }

      private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
        // Fragments receive only the view-model factory, through the base fragment's injector.
        // Unlike activities, they are not given a fragment injector.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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
     * Same shape as the verification fragment subcomponent: no state, and only the view-model
     * factory is injected.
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
     * Same shape as the other login fragment subcomponents: a seed is required to build, and only
     * the view-model factory is injected.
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
  }

  /**
   * Builds the main-menu activity subcomponent. A non-null MainMenuActivity must be seeded, or
   * build() throws IllegalStateException.
   */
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

  /**
   * Has no fields. The fragment builders and implementations below are inner classes of it and
   * rely on the enclosing component's provider.
   */
  final class MainMenuActivitySubcomponentImpl
      implements ActivityBuilderModule_MainMenuActivity.MainMenuActivitySubcomponent {

    MainMenuActivitySubcomponentImpl(MainMenuActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private MainMenuActivitySubcomponentImpl(MainMenuActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainMenuActivity activity) {
      injectMainMenuActivity(activity);
    }

    private MainMenuActivity injectMainMenuActivity(MainMenuActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The factory is injected through the main-menu activity's own injector, not the base
      // activity's, and is cast as in the login activity.
      MainMenuActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Every main-menu fragment builder below follows the same rule: seedInstance() rejects null,
     * and build() throws IllegalStateException when no seed was given.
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
     * Stateless. Each inject() call asks the component's provider for the factory again.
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

      /**
       * Only the view-model factory is set here. This fragment is given no fragment injector.
       */
      private OrderRecieptFragment injectOrderRecieptFragment(OrderRecieptFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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
     * Same stateless shape as the other main-menu fragment subcomponents.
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
     * Same stateless shape. The builder passed in is not read.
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
     * Same stateless shape. Injection only sets the view-model factory through the base fragment's
     * injector.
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
}
