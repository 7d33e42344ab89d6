package com.weldaZa.dagger.component;
import android.support.v4.app.Fragment;
import com.weldaZa.app.AppController;
import com.weldaZa.app.AppController_MembersInjector;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.dagger.ActivityBuilderModule_PrepaidCardInfoActivity;
import com.weldaZa.dagger.ActivityBuilderModule_ReceiptActivity;
import com.weldaZa.dagger.ActivityBuilderModule_TermsActivity;
import com.weldaZa.dagger.PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment;
import com.weldaZa.dagger.PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment;
import com.weldaZa.dagger.ReceiptFragmentsBuilderModule_ContributeReceiptDepositFragment;
import com.weldaZa.dagger.ReceiptFragmentsBuilderModule_ContributeReceiptOrderFragment;
import com.weldaZa.dagger.TermsFragmentsBuilderModule_ContributeTermsFragment;
import com.weldaZa.dagger.TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment;
import com.weldaZa.dagger.TermsFragmentsBuilderModule_ContributeTermsRefusedFragment;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.receipt.ReceiptActivity;
import com.weldaZa.receipt.ReceiptDepositFragment;
import com.weldaZa.receipt.ReceiptOrderFragment;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.terms.TermsActivity;
import com.weldaZa.terms.TermsFragment;
import com.weldaZa.terms.TermsPermissionsFragment;
import com.weldaZa.terms.TermsRefusedFragment;
import com.weldaZa.utils.MonyxLocationManager;
import com.weldaZa.utils.MonyxLocationManager_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. Nested activity and fragment subcomponents are inner
 * classes that share its providers instead of holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  @Override
  public final void inject(AppController app) {
    injectAppController(app);
  }

  @Override
  public final void inject(MonyxLocationManager monyxLocationManager) {
    injectMonyxLocationManager(monyxLocationManager);
  }

  /**
   * Three dispatching injectors are set on the application, for broadcast receivers, services and
   * activities. The returned instance is the same object that was passed in.
   */
  private AppController injectAppController(AppController instance) {
    AppController_MembersInjector.injectDispatchingBroadcastAndroidInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    AppController_MembersInjector.injectDispatchingServiceAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    AppController_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * The repository is fetched from the provider at injection time. provideUserRepositoryProvider
   * must already be assigned before inject runs, or this dereferences null.
   */
  private MonyxLocationManager injectMonyxLocationManager(MonyxLocationManager instance) {
    MonyxLocationManager_MembersInjector.injectMMonyxLoginManager(
        instance, provideUserRepositoryProvider.get());
    return instance;
  }

  /**
   * This builder collects the four modules and the required application instance before creating
   * the component.
   */
  static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private RoomModule roomModule;

    private NetModule netModule;

    private RepositoryModule repositoryModule;

    private AppController application;

    private Builder() {}

    /**
     * The byte parameter is ignored. It only gives a non-private constructor that is distinct from
     * the private no-argument one.
     */
    Builder(byte b) {
      this();
    }

    /**
     * Any module not supplied is created with its no-argument constructor. The application has no
     * default, so build fails with IllegalStateException until application() has been called.
     */
    @Override
    public final AppComponent build() {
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
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      // The byte argument only selects the package-visible constructor; its value is never read.
      return new DaggerAppComponent(this, (byte) 0);
    }

    /**
     * Preconditions.checkNotNull throws on a null argument, so a null application is rejected here
     * rather than at build().
     */
    @Override
    public final Builder application(AppController application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * This is a non-static inner class so that it and its nested fragment subcomponents can reach
   * the outer component's providers. It holds one builder provider per fragment the terms screen
   * can inject.
   */
  final class TermsActivitySubcomponentImpl
      implements ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent {
    private Provider<TermsFragmentsBuilderModule_ContributeTermsRefusedFragment.TermsRefusedFragmentSubcomponent.Builder>
        termsRefusedFragmentSubcomponentBuilderProvider;

    private Provider<TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent.Builder>
        termsFragmentSubcomponentBuilderProvider;

    private Provider<TermsFragmentsBuilderModule_ContributeTermsPermissionsFragment.TermsPermissionsFragmentSubcomponent.Builder>
        termsPermissionsFragmentSubcomponentBuilderProvider;

    TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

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
              // A new builder is returned on every get() because a builder keeps the seed instance
              // it is given. Sharing one builder would let one injection see another's seed.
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

    @Override
    public final void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    /**
     * The activity is given a fragment injector limited to the terms fragments in
     * getMapOfClassOfAndProviderOfFactoryOf.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // DispatchingAndroidInjector finds a factory by the fragment's concrete class, so only the
      // three fragment classes keyed here can be injected through this activity's injector. The 3
      // passed to newMapBuilder is the expected entry count and should match the number of put
      // calls.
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
     * The map and the dispatching injector are built anew on each call, so every activity
     * injection gets its own fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    final class TermsRefusedFragmentSubcomponentBuilder
        extends TermsFragmentsBuilderModule_ContributeTermsRefusedFragment
            .TermsRefusedFragmentSubcomponent.Builder {
      private TermsRefusedFragment seedInstance;

      private TermsRefusedFragmentSubcomponentBuilder() {}

      TermsRefusedFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public final void seedInstance(TermsRefusedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Building without a prior seedInstance call throws IllegalStateException. seedInstance
       * itself rejects null, so the null check here only catches a missing call.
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

      private TermsRefusedFragment injectTermsRefusedFragment(TermsRefusedFragment instance) {
        // The fragment subcomponents are inner classes, so this reads the outer component's
        // viewModelFactoryProvider. It is asked for a value on every fragment injection, not once
        // per activity.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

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

      @Override
      public final TermsFragmentsBuilderModule_ContributeTermsFragment.TermsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TermsFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsFragmentSubcomponentImpl(this, (byte) 0);
      }
    }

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

      private TermsFragment injectTermsFragment(TermsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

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

      private TermsPermissionsFragment injectTermsPermissionsFragment(
          TermsPermissionsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * This builder produces the terms activity subcomponent. seedInstance must be called with a
   * non-null activity before build.
   */
  final class TermsActivitySubcomponentBuilder
      extends ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent.Builder {
    private TermsActivity seedInstance;

    private TermsActivitySubcomponentBuilder() {}

    TermsActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public final void seedInstance(TermsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public final ActivityBuilderModule_TermsActivity.TermsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TermsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsActivitySubcomponentImpl(this, (byte) 0);
    }
  }

  /**
   * This inner class gives its fragment subcomponents access to the outer
   * viewModelFactoryProvider. It holds one builder provider per receipt fragment.
   */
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

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptActivitySubcomponentBuilder builder) {
      // Each get() hands out a fresh builder, since a builder holds per-injection seed state.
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
     * The receipt activity gets a fragment injector that covers only the two receipt fragments.
     */
    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Only the order and deposit fragment classes are keyed here; the expected size of 2 should
      // track the number of put calls.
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

  /**
   * This builder produces the receipt activity subcomponent. seedInstance must be called with a
   * non-null activity before build, or build throws IllegalStateException.
   */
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

    @Override
    public final ActivityBuilderModule_ReceiptActivity.ReceiptActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceiptActivitySubcomponentImpl(this, (byte) 0);
    }
  }

  /**
   * This subcomponent holds builder providers for the prepaid balance and add balance fragments;
   * its constructor fills them in through initialize.
   */
  final class PrepaidCardInfoActivitySubcomponentImpl
      implements ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent {
    private Provider<PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent.Builder>
        prepaidBalanceFragmentSubcomponentBuilderProvider;

    private Provider<PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent.Builder>
        addBalanceFragmentSubcomponentBuilderProvider;

    PrepaidCardInfoActivitySubcomponentImpl(
        PrepaidCardInfoActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private PrepaidCardInfoActivitySubcomponentImpl(
        PrepaidCardInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
