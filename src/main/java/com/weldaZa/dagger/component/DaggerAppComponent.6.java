package com.weldaZa.dagger.component;
import android.support.v4.app.Fragment;
import com.weldaZa.activitylog.ActivityLogActivity;
import com.weldaZa.activitylog.ActivityLogFragment;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.dagger.ActivityBuilderModule_ActivityLogActivity;
import com.weldaZa.dagger.ActivityBuilderModule_GoodiesActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PasswordActivity;
import com.weldaZa.dagger.ActivityBuilderModule_SplashActivity;
import com.weldaZa.dagger.ActivityBuilderModule_TutorialActivity;
import com.weldaZa.dagger.ActivityLogFragmentBuilderModel_ActivityLogFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeGoodiesFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment;
import com.weldaZa.dagger.PasswordFragmentBuilderModule_ContributePasswordFragment;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.goodies.GoodiesFragment;
import com.weldaZa.goodies.GoodiesItemFragment;
import com.weldaZa.goodies.TermsPrivacyGoodiesFragment;
import com.weldaZa.password.PasswordActivity;
import com.weldaZa.password.PasswordFragment;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.splashscreen.SplashActivity_MembersInjector;
import com.weldaZa.tutorial.TutorialActivity;
import com.weldaZa.tutorial.TutorialActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Each non-static inner subcomponent below reads this outer field, so every ViewModelFactory they
 * inject comes from this one provider, fetched fresh through get() at each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private AppController application;

    private NetModule netModule;

    private RepositoryModule repositoryModule;

    private RoomModule roomModule;

    private Builder() {}

    @Override
    public AppComponent build() {
      // Modules that were not supplied fall back to their no-argument instances. Only
      // application(...) sets anything here, so these four always end up as defaults.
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
      // The application has no default. build() fails with IllegalStateException, naming the
      // class, if application(...) was never called.
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder application(AppController application) {
      // A null is rejected here, at the call that passed it, rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * This subcomponent serves one PasswordActivity. It can inject only PasswordFragment, plus the
   * shared ViewModelFactory it reads from the outer component.
   */
  final class PasswordActivitySubcomponentImpl
      implements ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent {
    private Provider<PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Builder>
        passwordFragmentSubcomponentBuilderProvider;

    private PasswordActivitySubcomponentImpl(PasswordActivitySubcomponentBuilder builder) {
      // initialize must run in the constructor: the fragment map reads the builder provider field,
      // which is null until initialize sets it.
      initialize(builder);
    }

    private void initialize(final PasswordActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment instance is seeded and injected
      // through its own subcomponent. Sharing one builder would carry one fragment's seed into the
      // next.
      this.passwordFragmentSubcomponentBuilderProvider =
          new Provider<
              PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Builder>() {
            @Override
            public PasswordFragmentBuilderModule_ContributePasswordFragment
                    .PasswordFragmentSubcomponent
                    .Builder
                get() {
              return new PasswordFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PasswordActivity instance) {
      injectPasswordActivity(instance);
    }

    private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
      // The activity receives a dispatching injector keyed by fragment class. Its fragments later
      // look themselves up there by exact class.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new injector and map are built on every activity injection. Nothing is cached between
      // calls.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Only PasswordFragment is registered, so any other fragment class asking this activity's
      // injector finds no factory. The raw Provider cast bridges the specific builder type to the
      // map's wildcard value type. It is unchecked and holds only while that builder is an
      // AndroidInjector.Factory for the same fragment class as its key.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  PasswordFragment.class,
                  (Provider) passwordFragmentSubcomponentBuilderProvider);
    }

    final class PasswordFragmentSubcomponentBuilder
        extends PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Builder {
      private PasswordFragment seedInstance;

      private PasswordFragmentSubcomponentBuilder() {}

      @Override
      public PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent build() {
        // A subcomponent cannot be built without the fragment it was created for. seedInstance
        // must be called first.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new PasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordFragment instance) {
        // A null fragment is refused at seeding time, so build() never sees a half-set builder.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    final class PasswordFragmentSubcomponentImpl
        implements PasswordFragmentBuilderModule_ContributePasswordFragment.PasswordFragmentSubcomponent {
      private PasswordFragmentSubcomponentImpl(PasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PasswordFragment instance) {
        injectPasswordFragment(instance);
      }

      private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        // Fragments get the outer component's ViewModelFactory, taken from the provider at the
        // moment of injection.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds the PasswordActivity subcomponent. build() throws IllegalStateException unless a
   * non-null activity was seeded first.
   */
  final class PasswordActivitySubcomponentBuilder
      extends ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent.Builder {
    private PasswordActivity seedInstance;

    private PasswordActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilderModule_PasswordActivity.PasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  final class SplashActivitySubcomponentImpl
      implements ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so no fragment hosted by SplashActivity can be injected through this
      // injector. The field is still set, which keeps the base activity's injector non-null.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Base-class members are injected before SplashActivity's own, the same order as the class
      // hierarchy.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

  final class TutorialActivitySubcomponentImpl
      implements ActivityBuilderModule_TutorialActivity.TutorialActivitySubcomponent {
    /**
     * Same shape as the splash subcomponent: no injectable fragments, plus a ViewModelFactory for
     * the activity itself.
     */
    private TutorialActivitySubcomponentImpl(TutorialActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(TutorialActivity instance) {
      injectTutorialActivity(instance);
    }

    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The activity-level factory is set after the base fields, so it is available alongside them
      // once inject returns.
      TutorialActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

  final class ActivityLogActivitySubcomponentImpl
      implements ActivityBuilderModule_ActivityLogActivity.ActivityLogActivitySubcomponent {
    private Provider<ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent.Builder>
        activityLogFragmentSubcomponentBuilderProvider;

    private ActivityLogActivitySubcomponentImpl(ActivityLogActivitySubcomponentBuilder builder) {
      // initialize must precede any inject call, because the fragment map reads the provider field
      // it assigns.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // ActivityLogFragment is the only fragment this activity can inject. The raw cast holds only
      // while its builder is a factory for that fragment class.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  ActivityLogFragment.class,
                  (Provider) activityLogFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final ActivityLogActivitySubcomponentBuilder builder) {
      this.activityLogFragmentSubcomponentBuilderProvider =
          new Provider<
              ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent.Builder>() {
            @Override
            public ActivityLogFragmentBuilderModel_ActivityLogFragment
                    .ActivityLogFragmentSubcomponent
                    .Builder
                get() {
              // A new builder on every request keeps each ActivityLogFragment's seed separate.
              return new ActivityLogFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ActivityLogActivity instance) {
      injectActivityLogActivity(instance);
    }

    private ActivityLogActivity injectActivityLogActivity(ActivityLogActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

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

    final class ActivityLogFragmentSubcomponentBuilder
        extends ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent.Builder {
      private ActivityLogFragment seedInstance;

      private ActivityLogFragmentSubcomponentBuilder() {}

      @Override
      public ActivityLogFragmentBuilderModel_ActivityLogFragment.ActivityLogFragmentSubcomponent build() {
        // Building without a seeded fragment fails with IllegalStateException naming
        // ActivityLogFragment.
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

  /**
   * GoodiesActivity hosts three injectable fragment types, each with its own builder provider.
   */
  final class GoodiesActivitySubcomponentImpl
      implements ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent {
    private Provider<GoodiesFragmentBuilderModel_ContributeGoodiesFragment.GoodiesFragmentSubcomponent.Builder>
        goodiesFragmentSubcomponentBuilderProvider;

    private Provider<GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent.Builder>
        goodiesItemFragmentSubcomponentBuilderProvider;

    private Provider<GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent.Builder>
        termsPrivacyGoodiesFragmentSubcomponentBuilderProvider;

    private GoodiesActivitySubcomponentImpl(GoodiesActivitySubcomponentBuilder builder) {
      // All three providers are assigned here, before the map that reads them can be built.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size 3 matches the three put calls below. Adding a fragment type means adding a put
      // and raising this number. The keys are distinct classes, so no entry replaces another.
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
     * Every provider returns a new builder on each get(), so each fragment instance gets its own
     * subcomponent.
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

    private GoodiesActivity injectGoodiesActivity(GoodiesActivity instance) {
      // Only GoodiesActivity's fragment injector is set here. The activity receives no
      // ViewModelFactory of its own, only its fragments do.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    final class TermsPrivacyGoodiesFragmentSubcomponentImpl
        implements GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent {
      private TermsPrivacyGoodiesFragmentSubcomponentImpl(TermsPrivacyGoodiesFragmentSubcomponentBuilder builder) {}

      // The terms and privacy fragment has no members to inject.
      @Override
      public void inject(TermsPrivacyGoodiesFragment instance) {}
    }

    final class TermsPrivacyGoodiesFragmentSubcomponentBuilder
        extends GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent.Builder {
      private TermsPrivacyGoodiesFragment seedInstance;

      private TermsPrivacyGoodiesFragmentSubcomponentBuilder() {}

      @Override
      public GoodiesFragmentBuilderModel_ContributeTermsPrivacyFragment.TermsPrivacyGoodiesFragmentSubcomponent build() {
        // A TermsPrivacyGoodiesFragment must be seeded before build(), even though its inject does
        // nothing.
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

    final class GoodiesItemFragmentSubcomponentImpl
        implements GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment.GoodiesItemFragmentSubcomponent {
      private GoodiesItemFragmentSubcomponentImpl(GoodiesItemFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GoodiesItemFragment instance) {
        injectGoodiesItemFragment(instance);
      }

      private GoodiesItemFragment injectGoodiesItemFragment(GoodiesItemFragment instance) {
        // Item fragments share the outer ViewModelFactory provider with every other fragment.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

}
