package com.weldaZa.dagger.component;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.dagger.ActivityBuilderModule_FeedbackActivity;
import com.weldaZa.dagger.ActivityBuilderModule_GoodiesActivity;
import com.weldaZa.dagger.ActivityBuilderModule_SettingsActivity;
import com.weldaZa.dagger.FeedbackFragmentBuilderModule_ContributeFeedbackFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeGoodiesFragment;
import com.weldaZa.dagger.GoodiesFragmentBuilderModel_ContributeGoodiesItemFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeAboutUsFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeEasterEggFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeEditAccountFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeMyAccountFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributePasswordFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeSettingsFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeTermsPrivacyFragment;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.feedback.FeedbackActivity;
import com.weldaZa.feedback.FeedbackActivity_MembersInjector;
import com.weldaZa.feedback.FeedbackFragment;
import com.weldaZa.goodies.GoodiesActivity;
import com.weldaZa.goodies.GoodiesFragment;
import com.weldaZa.goodies.GoodiesItemFragment;
import com.weldaZa.settings.AboutUsFragment;
import com.weldaZa.settings.EasterEggFragment;
import com.weldaZa.settings.EditAccountFragment;
import com.weldaZa.settings.MyAccountFragment;
import com.weldaZa.settings.SettingsActivity;
import com.weldaZa.settings.SettingsFragment;
import com.weldaZa.settings.SettingsPasswordFragment;
import com.weldaZa.settings.TermsPrivacyFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. The ViewModel factory provider is shared by every activity and
 * fragment subcomponent nested below it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for SettingsActivity; it owns one builder provider per settings fragment and
   * hands them to the activity as a fragment injector.
   */
  final class SettingsActivitySubcomponentImpl
      implements ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent {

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

    /**
     * Package-visible entry used by SettingsActivitySubcomponentBuilder.build(); the byte only
     * separates it from the private constructor.
     */
    SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    /**
     * Only the fragment builder providers are set up; nothing from the builder is stored on this
     * instance.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keyed by the exact fragment class; the dispatcher looks up the runtime class of each
     * fragment, so a fragment type missing here cannot be injected through this activity. The raw
     * Provider casts are needed because Provider is invariant in its type argument, so a provider
     * of a concrete builder is not a provider of AndroidInjector.Factory to the compiler. The 7
     * passed to newMapBuilder matches the seven entries and should grow with them.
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

    /**
     * Builds a fresh map and dispatcher on every call, so each activity injection gets its own
     * injector over the same seven providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(), so every fragment injection seeds and
     * builds its own subcomponent instead of sharing state. The builder argument is not read here.
     */
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder
            get() {
          // The byte argument picks the package-visible constructor, which simply delegates to the
          // private one.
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
     * SettingsActivity only receives the fragment injector; no ViewModel factory is injected into
     * the activity itself.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Fragment subcomponent for TermsPrivacyFragment; it holds no state of its own and only sets
     * the ViewModel factory.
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
        // Reads the root component's provider through the outer instance, so every fragment
        // subcomponent, under any activity, draws its factory from the same root provider. get()
        // is called once per injection.
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * One builder per injection: seedInstance() must be called with the fragment before build().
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
        // The seed is checked only when building, so a builder that was never seeded fails here
        // with the fragment's class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(
              TermsPrivacyFragment.class.getCanonicalName() + " must be set");
        }
        return new TermsPrivacyFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(TermsPrivacyFragment instance) {
        // Rejects null immediately, so the null branch in build() only catches a missing call, not
        // a null argument.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Subcomponent for GoodiesActivity, with its two fragment subcomponents nested inside.
   */
  final class GoodiesActivitySubcomponentImpl
      implements ActivityBuilderModule_GoodiesActivity.GoodiesActivitySubcomponent {

    GoodiesActivitySubcomponentImpl(GoodiesActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private GoodiesActivitySubcomponentImpl(GoodiesActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GoodiesActivity activity) {}

    /**
     * Builder for the GoodiesFragment subcomponent; build() requires a prior seedInstance() call.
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
     * Holds no state; injection only sets the ViewModel factory on the fragment.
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

      private GoodiesFragment injectGoodiesFragment(GoodiesFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the GoodiesItemFragment subcomponent; build() requires a prior seedInstance()
     * call.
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

  /**
   * Builder for the GoodiesActivity subcomponent; the activity must be seeded before build().
   */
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

  /**
   * Subcomponent for FeedbackActivity; it contributes only FeedbackFragment to the activity's
   * fragment injector.
   */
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

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // With a single fragment type the map holds one entry, and the singleton map cannot be
      // changed afterwards; adding a second fragment means switching to a larger map.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * As with the settings providers, every get() yields a new builder, so each FeedbackFragment
     * gets its own subcomponent.
     */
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
     * FeedbackActivity gets two fields: the fragment injector from the base activity, and its own
     * ViewModel factory from the same root provider its fragments use.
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
     * Builder for the FeedbackFragment subcomponent; build() requires a prior seedInstance() call.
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
     * Holds no state; injection only sets the ViewModel factory on the fragment.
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

  /**
   * Builder for the FeedbackActivity subcomponent; the activity must be seeded before build().
   */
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

  /**
   * Builder for the SettingsActivity subcomponent; the activity must be seeded before build().
   */
  final class SettingsActivitySubcomponentBuilder
      extends ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent.Builder {

    private SettingsActivity seedInstance;

    private SettingsActivitySubcomponentBuilder() {}

    SettingsActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Entry point for creating the root component; only application() has to be called before
   * build().
   */
  static final class Builder implements AppComponent.Builder {
    private AppModule appModule;
    private AppController application;
    private NetModule netModule;
    private RepositoryModule repositoryModule;
    private RoomModule roomModule;

    private Builder() {}

    // The byte parameter only tells this package-visible constructor apart from the private one.
    Builder(byte b) {
      this();
    }

    /**
     * The four modules fall back to default instances, while the application has no default and
     * must be supplied. No setter for the modules appears in this builder.
     */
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
      // Reached only when application() was never called; a null passed to application() is
      // already rejected there by checkNotNull.
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this, (byte) 0);
    }

    @Override
    public DaggerAppComponent.Builder application(AppController application) {
      // Fails at call time on null, so build() can only see a null here if the setter was skipped.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

  }
}
