package com.weldaZa.dagger.component;
import android.support.v4.app.Fragment;
import com.weldaZa.amount.AmountActivity;
import com.weldaZa.amount.AmountFragment;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.dagger.ActivityBuilderModule_AmountActivity;
import com.weldaZa.dagger.ActivityBuilderModule_MainMenuActivity;
import com.weldaZa.dagger.ActivityBuilderModule_SettingsActivity;
import com.weldaZa.dagger.AmountFragmentBuilderModel_ContributeAmountFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeEolFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeMainMenuFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeOrderRecieptFragment;
import com.weldaZa.dagger.MainMenuFragmentBuilderModule_ContributeWhatsNewFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeAboutUsFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeEasterEggFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeEditAccountFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeMyAccountFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributePasswordFragment;
import com.weldaZa.dagger.SettingsFragmentBuilderModule_ContributeSettingsFragment;
import com.weldaZa.dialog.OrderRecieptFragment;
import com.weldaZa.mainmenu.EolFragment;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.mainmenu.MainMenuFragment;
import com.weldaZa.mainmenu.MainMenuWhatsNewFragment;
import com.weldaZa.settings.AboutUsFragment;
import com.weldaZa.settings.EasterEggFragment;
import com.weldaZa.settings.EditAccountFragment;
import com.weldaZa.settings.MyAccountFragment;
import com.weldaZa.settings.SettingsActivity;
import com.weldaZa.settings.SettingsFragment;
import com.weldaZa.settings.SettingsPasswordFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector: it holds one ViewModelFactory provider shared by every fragment and builds each
 * activity's subcomponent through the nested builders.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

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

    /**
     * The byte argument is ignored; this overload exists only to forward to the private
     * constructor.
     */
    MainMenuActivitySubcomponentImpl(MainMenuActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private MainMenuActivitySubcomponentImpl(MainMenuActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. A fragment whose runtime class is not a key, such as a
     * subclass or any fragment outside the four listed here, cannot be dispatched by this
     * activity's injector. The raw Provider casts bypass generic checks, so each key must match
     * the seed type of the builder it is paired with, or the mismatch only surfaces at runtime.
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
      // A new injector and a new map are built on every call, so each activity injection gets its
      // own dispatch table.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Runs once from the constructor. Every provider field is assigned here before any map can be
     * built, so the maps never hold null providers.
     */
    private void initialize(final MainMenuActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. Builders keep a seed instance, so a builder must not be
      // reused across fragments.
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
  }

  final class AmountActivitySubcomponentImpl implements 
      ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent {
    private Provider<AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder>
        amountFragmentSubcomponentBuilderProvider;

    /**
     * The byte argument is ignored; this overload only forwards to the private constructor.
     */
    AmountActivitySubcomponentImpl(AmountActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private AmountActivitySubcomponentImpl(AmountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The singleton map is immutable and maps only AmountFragment; any other fragment in this
      // activity has no factory to dispatch to.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(AmountFragment.class, (Provider) amountFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final AmountActivitySubcomponentBuilder builder) {
      this.amountFragmentSubcomponentBuilderProvider = new Provider<AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder>() {
        @Override
        public AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder get() {
          // A fresh builder per call keeps one fragment's seed from leaking into another
          // fragment's build.
          return new AmountFragmentSubcomponentBuilder((byte) 0);
        }
      };
    }

    @Override
    public void inject(AmountActivity activity) {
      injectAmountActivity(activity);
    }

    private AmountActivity injectAmountActivity(AmountActivity instance) {
      // The activity receives a fragment injector built from this subcomponent's own map, so
      // fragments hosted here resolve only against the AmountFragment entry.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    final class AmountFragmentSubcomponentImpl implements 
        AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent {
      /**
       * The byte argument is ignored; it only gives the enclosing code a non-private way to reach
       * the private constructor.
       */
      AmountFragmentSubcomponentImpl(AmountFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      /**
       * The builder is not read, so the seeded fragment is used only for the null check in
       * build().
       */
      private AmountFragmentSubcomponentImpl(AmountFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AmountFragment fragment) {
        injectAmountFragment(fragment);
      }

      private AmountFragment injectAmountFragment(AmountFragment instance) {
        // The outer component's viewModelFactoryProvider must be assigned before any fragment is
        // injected, or this line throws NullPointerException. get() is called once per injected
        // fragment, so whether fragments share one factory depends on that provider's binding.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * One builder per AmountFragment injection, created by the provider in initialize.
     */
    final class AmountFragmentSubcomponentBuilder extends AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent.Builder {
      private AmountFragment seedInstance;

      private AmountFragmentSubcomponentBuilder() {}

      AmountFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public AmountFragmentBuilderModel_ContributeAmountFragment.AmountFragmentSubcomponent build() {
        // seedInstance must be called before build(); otherwise the exception names the fragment's
        // canonical class.
        if (seedInstance == null) {
          throw new IllegalStateException(AmountFragment.class.getCanonicalName() + " must be set");
        }
        return new AmountFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(AmountFragment instance) {
        // Null is rejected here, so once a seed is set, build() always passes its check.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Created per AmountActivity injection; it requires the activity to be seeded before build().
   */
  final class AmountActivitySubcomponentBuilder extends ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent.Builder {
    private AmountActivity seedInstance;

    private AmountActivitySubcomponentBuilder() {}

    AmountActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_AmountActivity.AmountActivitySubcomponent build() {
      // A missing seed fails fast here instead of producing a subcomponent for no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(AmountActivity.class.getCanonicalName() + " must be set");
      }
      return new AmountActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(AmountActivity instance) {
      // Null is rejected, so a successful seed always satisfies the check in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the builders and subcomponents for the settings screens. Each fragment subcomponent
   * reaches the root component's ViewModelFactory through DaggerAppComponent.this.
   */
  final class SettingsActivitySubcomponentImpl implements 
      ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent {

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
        // The outer viewModelFactoryProvider must already be assigned; get() runs once for each
        // injected SettingsFragment.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    final class SettingsFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      private SettingsFragmentSubcomponentBuilder() {}

      SettingsFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        // build() requires seedInstance to have been called with a non-null SettingsFragment.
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
        // As with the other settings fragments, only the ViewModelFactory is injected here.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    final class AboutUsFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent.Builder {
      private AboutUsFragment seedInstance;

      private AboutUsFragmentSubcomponentBuilder() {}

      AboutUsFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeAboutUsFragment.AboutUsFragmentSubcomponent build() {
        // build() fails with IllegalStateException if no AboutUsFragment was seeded.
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

    final class MyAccountFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent.Builder {
      private MyAccountFragment seedInstance;

      private MyAccountFragmentSubcomponentBuilder() {}

      MyAccountFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeMyAccountFragment.MyAccountFragmentSubcomponent build() {
        if (seedInstance == null) {
          // build() fails with IllegalStateException if no MyAccountFragment was seeded.
          throw new IllegalStateException(MyAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new MyAccountFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(MyAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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

    final class EditAccountFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent.Builder {
      private EditAccountFragment seedInstance;

      private EditAccountFragmentSubcomponentBuilder() {}

      EditAccountFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeEditAccountFragment.EditAccountFragmentSubcomponent build() {
        if (seedInstance == null) {
          // build() fails with IllegalStateException if no EditAccountFragment was seeded.
          throw new IllegalStateException(EditAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new EditAccountFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(EditAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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

      /**
       * Injects only the ViewModelFactory. The instance is returned so the call can be chained,
       * although inject ignores the result.
       */
      private SettingsPasswordFragment injectSettingsPasswordFragment(
          SettingsPasswordFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    final class SettingsPasswordFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent.Builder {
      private SettingsPasswordFragment seedInstance;

      private SettingsPasswordFragmentSubcomponentBuilder() {}

      SettingsPasswordFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributePasswordFragment.SettingsPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          // build() fails with IllegalStateException if no SettingsPasswordFragment was seeded.
          throw new IllegalStateException(SettingsPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsPasswordFragmentSubcomponentImpl(this, (byte) 0);
      }

      @Override
      public void seedInstance(SettingsPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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

    final class EasterEggFragmentSubcomponentBuilder extends SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent.Builder {
      private EasterEggFragment seedInstance;

      private EasterEggFragmentSubcomponentBuilder() {}

      EasterEggFragmentSubcomponentBuilder(byte b) {
        this();
      }

      @Override
      public SettingsFragmentBuilderModule_ContributeEasterEggFragment.EasterEggFragmentSubcomponent build() {
        if (seedInstance == null) {
          // build() fails with IllegalStateException if no EasterEggFragment was seeded.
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

  /**
   * Builder for the settings subcomponent; it requires the SettingsActivity to be seeded before
   * build().
   */
  final class SettingsActivitySubcomponentBuilder extends ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    private SettingsActivitySubcomponentBuilder() {}

    SettingsActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_SettingsActivity.SettingsActivitySubcomponent build() {
      // A missing seed fails fast here, naming SettingsActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      // Null is rejected, so build() can only fail when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
