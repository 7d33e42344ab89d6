package com.weldaZa.dagger.component;
import android.support.v4.app.Fragment;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.creditcardinfo.CreditCardInfoActivity;
import com.weldaZa.creditcardinfo.CreditCardInfoFragment;
import com.weldaZa.dagger.ActivityBuilderModule_PaymentInfoActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PrepaidActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PrepaidCardInfoActivity;
import com.weldaZa.dagger.CreditCardInfoFragmentBuilderModule_ContributeCreditCardInfoFragment;
import com.weldaZa.dagger.PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment;
import com.weldaZa.dagger.PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment;
import com.weldaZa.dagger.PrepaidFragmentBuilderModule_ContributePrepaidFragment;
import com.weldaZa.dagger.PrepaidFragmentBuilderModule_ContributePrepaidVirtualCardFragment;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.prepaid.PrepaidActivity;
import com.weldaZa.prepaid.PrepaidFragment;
import com.weldaZa.prepaid.PrepaidVirtualCardFragment;
import com.weldaZa.prepaidcardinfo.AddBalanceFragment;
import com.weldaZa.prepaidcardinfo.PrepaidBalanceFragment;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity;
import com.weldaZa.prepaidcardinfo.PrepaidCardInfoActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. Every nested activity and fragment subcomponent reads the view model
 * factory through DaggerAppComponent.this, so they can only exist inside an instance of this
 * class.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The one source of ViewModelFactory for every activity and fragment injected below. get() is
   * called once per injected instance, so whether they share a factory depends on this provider.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The only application-wide input is the AppController. The four modules have no setters here,
   * so build() always creates them itself.
   */
  static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private RoomModule roomModule;

    private NetModule netModule;

    private RepositoryModule repositoryModule;

    private AppController application;

    private Builder() {
    }

    /**
     * The byte argument is ignored. It only selects a package-visible overload so the enclosing
     * class can construct this without calling the private constructor. The same pattern repeats
     * in every builder and Impl below.
     */
    Builder(byte b) {
      this();
    }

    @Override
    public AppComponent build() {
      // Each unset module falls back to its no-arg constructor. These checks must stay before the
      // application check only in the sense that they cannot fail.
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
      // The application has no default. If application(...) was never called, build fails here
      // with IllegalStateException instead of producing a half-wired graph.
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this, (byte) 0);
    }

    @Override
    public Builder application(AppController application) {
      // A null application is rejected immediately with NullPointerException, so build() never
      // sees a null it would mistake for an unset value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Seeded with the activity being injected. A new builder is expected per activity instance.
   */
  final class PrepaidCardInfoActivitySubcomponentBuilder extends ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent.Builder {
    private PrepaidCardInfoActivity seedInstance;

    private PrepaidCardInfoActivitySubcomponentBuilder() {
    }

    PrepaidCardInfoActivitySubcomponentBuilder(byte b) {
      this();
    }

    @Override
    public ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent build() {
      // build() without a prior seedInstance call throws IllegalStateException. The seed is
      // checked for presence but not used further; inject receives the activity directly.
      if (seedInstance == null) {
        throw new IllegalStateException(PrepaidCardInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new PrepaidCardInfoActivitySubcomponentImpl(this, (byte) 0);
    }

    @Override
    public void seedInstance(PrepaidCardInfoActivity instance) {
      // Null is rejected at seeding time, so a null activity fails with NullPointerException
      // rather than at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity scope that owns the fragment injectors for PrepaidBalanceFragment and
   * AddBalanceFragment.
   */
  final class PrepaidCardInfoActivitySubcomponentImpl implements ActivityBuilderModule_PrepaidCardInfoActivity.PrepaidCardInfoActivitySubcomponent {
    private Provider<PrepaidCardInfoFragmentBuilderModule_ContributeAddBalanceFragment.AddBalanceFragmentSubcomponent.Builder> addBalanceFragmentSubcomponentBuilderProvider;

    private Provider<PrepaidCardInfoFragmentBuilderModule_ContributePrepaidBalanceFragment.PrepaidBalanceFragmentSubcomponent.Builder> prepaidBalanceFragmentSubcomponentBuilderProvider;

    PrepaidCardInfoActivitySubcomponentImpl(PrepaidCardInfoActivitySubcomponentBuilder builder, byte b) {
      this(builder);
    }

    private PrepaidCardInfoActivitySubcomponentImpl(PrepaidCardInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrepaidCardInfoActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment instance gets its own subcomponent
      // and seed.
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
     * Sets the fragment injector first and then the view model factory. Unlike
     * CreditCardInfoActivity and PrepaidActivity, this activity also receives a ViewModelFactory.
     */
    private PrepaidCardInfoActivity injectPrepaidCardInfoActivity(PrepaidCardInfoActivity instance) {
      // A new dispatching injector and map are built on every injection, so each activity instance
      // gets its own copy rather than a shared one.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PrepaidCardInfoActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Keys are the exact fragment classes. A fragment whose class is not a key here cannot be
      // injected through this activity. The raw Provider casts are needed because Provider of a
      // concrete subcomponent builder is not assignable to Provider of AndroidInjector.Factory
      // under Java's invariant generics. The size hint 2 matches the two entries and should grow
      // if another fragment is added.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(PrepaidBalanceFragment.class, (Provider) prepaidBalanceFragmentSubcomponentBuilderProvider).put(AddBalanceFragment.class, (Provider) addBalanceFragmentSubcomponentBuilderProvider).build();}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());}

    /**
     * Same contract as the activity builder: seedInstance must be called with a non-null fragment
     * before build().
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
     * Holds no state. The builder is accepted only to match the builder's construction call.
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

      /**
       * Fragments here receive only the view model factory, through the shared BaseFragment
       * injector.
       */
      private PrepaidBalanceFragment injectPrepaidBalanceFragment(PrepaidBalanceFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other builders, for AddBalanceFragment.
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
     * Stateless. It injects only the view model factory into AddBalanceFragment.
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

  /**
   * Builder for the CreditCardInfoActivity subcomponent, nested under
   * ActivityBuilderModule_PaymentInfoActivity. It follows the same seed-then-build rule, throwing
   * IllegalStateException when unseeded.
   */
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

  /**
   * Per-activity scope that handles a single fragment type, CreditCardInfoFragment.
   */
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
     * Only the fragment injector is set. This activity is given no ViewModelFactory here, unlike
     * PrepaidCardInfoActivity.
     */
    private CreditCardInfoActivity injectCreditCardInfoActivity(CreditCardInfoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // With one fragment, an immutable singleton map is enough. Adding a second fragment means
      // switching to a multi-entry map, since singletonMap cannot take more entries.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(CreditCardInfoFragment.class, (Provider) creditCardInfoFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());}

    /**
     * CreditCardInfoFragment must be seeded before build(). A null seed throws
     * NullPointerException, and a missing seed throws IllegalStateException.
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
     * Stateless. It injects only the view model factory into CreditCardInfoFragment.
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

  /**
   * Per-activity scope for PrepaidActivity, dispatching to PrepaidFragment and
   * PrepaidVirtualCardFragment.
   */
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
      // Each get() creates a new builder, so fragments never share a subcomponent instance.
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
     * Only the fragment injector is set. The fragments it dispatches to receive the view model
     * factory themselves.
     */
    private PrepaidActivity injectPrepaidActivity(PrepaidActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Two entries, matching the size hint. The fragment classes are the lookup keys, so a
      // subclass of either fragment is not matched unless it is added here.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(PrepaidFragment.class, (Provider) prepaidFragmentSubcomponentBuilderProvider).put(PrepaidVirtualCardFragment.class, (Provider) prepaidVirtualCardFragmentSubcomponentBuilderProvider).build();}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());}

    /**
     * Stateless. It injects only the view model factory into PrepaidFragment.
     */
    final class PrepaidFragmentSubcomponentImpl implements PrepaidFragmentBuilderModule_ContributePrepaidFragment.PrepaidFragmentSubcomponent {
      PrepaidFragmentSubcomponentImpl(PrepaidFragmentSubcomponentBuilder builder, byte b) {
        this(builder);
      }

      private PrepaidFragmentSubcomponentImpl(PrepaidFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PrepaidFragment arg0) {
        injectPrepaidFragment(arg0);
      }

      private PrepaidFragment injectPrepaidFragment(PrepaidFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * PrepaidVirtualCardFragment must be seeded, non-null, before build().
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
     * Stateless. It injects only the view model factory into PrepaidVirtualCardFragment.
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
}
