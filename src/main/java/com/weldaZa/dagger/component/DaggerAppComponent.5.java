package com.weldaZa.dagger.component;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.weldaZa.app.AppController;
import com.weldaZa.app.ViewModelFactory;
import com.weldaZa.base.BaseActivity_MembersInjector;
import com.weldaZa.base.BaseFragment_MembersInjector;
import com.weldaZa.creditcard.CreditCardActivity;
import com.weldaZa.creditcard.CreditCardFragment;
import com.weldaZa.dagger.ActivityBuilderModule_CreditCardActivity;
import com.weldaZa.dagger.ActivityBuilderModule_MachinesActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PaymentMethodsActivity;
import com.weldaZa.dagger.ActivityBuilderModule_PrepaidActivity;
import com.weldaZa.dagger.CreditCardFragmentBuilderModel_ContributeCreditCardFragment;
import com.weldaZa.dagger.MachinesFragmentBuilderModule_ContributeMachinesFragment;
import com.weldaZa.dagger.PaymentMethodsBuilderModule_ContributePaymentMethodsFragment;
import com.weldaZa.dagger.PrepaidFragmentBuilderModule_ContributePrepaidFragment;
import com.weldaZa.dagger.modules.AppModule;
import com.weldaZa.dagger.modules.NetModule;
import com.weldaZa.dagger.modules.RepositoryModule;
import com.weldaZa.dagger.modules.RoomModule;
import com.weldaZa.machines.MachinesActivity;
import com.weldaZa.machines.MachinesActivity_MembersInjector;
import com.weldaZa.machines.MachinesFragment;
import com.weldaZa.paymentmethods.PaymentMethodsActivity;
import com.weldaZa.paymentmethods.PaymentMethodsFragment;
import com.weldaZa.prepaid.PrepaidActivity;
import com.weldaZa.prepaid.PrepaidFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Generated component that wires the app's dependency graph, including the activity and
// fragment subcomponents for the prepaid, payment methods, credit card and machines screens.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every nested subcomponent reaches this through the enclosing instance. It must be assigned
   * before any activity or fragment is injected, or the get() calls below throw
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  static final class Builder implements AppComponent.Builder {
    private AppController application;

    private NetModule netModule;
    private AppModule appModule;
    private RoomModule roomModule;
    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * The byte argument is ignored. It only gives the enclosing component a non-private
     * constructor that delegates to the private one; every (byte) overload in this file works the
     * same way.
     */
    Builder(byte b) {
      this();
    }

    @Override
    public final DaggerAppComponent.Builder application(AppController app) {
      // checkNotNull throws NullPointerException at once on null, so a null application fails here
      // rather than in build().
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public final AppComponent build() {
      // Modules that were not supplied fall back to default instances; only the application has no
      // default.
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
      // This runs after the module defaults are filled in, so a missing application is the only
      // way build() fails here.
      if (application == null) {
        throw new IllegalStateException(AppController.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this, (byte) 0);
    }
  }

  /**
   * Non-static inner class, so its fragment subcomponents can reach viewModelFactoryProvider on
   * the enclosing component.
   */
  final class PrepaidActivitySubcomponentImpl
      implements ActivityBuilderModule_PrepaidActivity.PrepaidActivitySubcomponent {

    /**
     * Holds no state. The builder is accepted but not read, and each inject call takes the factory
     * from the enclosing component.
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
        // The instance returned by the helper is discarded; injection works only by setting fields
        // on the fragment passed in.
        injectPrepaidFragment(fragment);
      }

      private PrepaidFragment injectPrepaidFragment(PrepaidFragment instance) {
        // get() is called on every injection, so whether fragments share one factory depends on
        // how viewModelFactoryProvider is bound. The cast adapts the provided ViewModelFactory to
        // the parameter type that BaseFragment_MembersInjector takes.
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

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
        // A null fragment is rejected here with NullPointerException, so the IllegalStateException
        // in build() only covers seedInstance never having been called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Creates the prepaid activity subcomponent; a non-null activity must be seeded before build().
   */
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

  /**
   * Subcomponent for one PaymentMethodsActivity; it can dispatch injection only to
   * PaymentMethodsFragment.
   */
  final class PaymentMethodsActivitySubcomponentImpl
      implements ActivityBuilderModule_PaymentMethodsActivity.PaymentMethodsActivitySubcomponent {
    private Provider<com.weldaZa.dagger.PaymentMethodsBuilderModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Builder> paymentMethodsFragmentSubcomponentBuilderProvider;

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

    PaymentMethodsActivitySubcomponentImpl(PaymentMethodsActivitySubcomponentBuilder builder,
        byte dummy) {
      this(builder);
    }

    private PaymentMethodsActivitySubcomponentImpl(PaymentMethodsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The builder argument is not read. The fragment builder provider must be set before
     * getMapOfClassOfAndProviderOfFactoryOf runs, and the constructor ensures that by calling this
     * first.
     */
    private void initialize(final PaymentMethodsActivitySubcomponentBuilder builder) {
      // get() returns a new builder every time, so each fragment injection gets its own builder
      // and subcomponent, and no seed carries over from one fragment to the next.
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
     * Only the fragment injector is set on this activity; it receives no view model factory here.
     */
    private PaymentMethodsActivity injectPaymentMethodsActivity(PaymentMethodsActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * A new injector and map are built on every call, so each activity injection gets its own
     * instance and nothing is cached between activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map has exactly one entry, so the injector built from it can dispatch only
     * PaymentMethodsFragment. Any other fragment class hosted by this activity has no factory
     * here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider cast lets a provider of the fragment subcomponent builder stand in for a
      // provider of AndroidInjector.Factory. This holds only while that builder is an
      // AndroidInjector.Factory, and the compiler no longer checks it.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(PaymentMethodsFragment.class, ((Provider) paymentMethodsFragmentSubcomponentBuilderProvider));
    }
  }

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

  /**
   * Same layout as the payment methods subcomponent, dispatching only CreditCardFragment.
   */
  final class CreditCardActivitySubcomponentImpl
      implements ActivityBuilderModule_CreditCardActivity.CreditCardActivitySubcomponent {
    private Provider<com.weldaZa.dagger.CreditCardFragmentBuilderModel_ContributeCreditCardFragment.CreditCardFragmentSubcomponent.Builder> creditCardFragmentSubcomponentBuilderProvider;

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

    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same unchecked cast as in the payment methods map; CreditCardFragment is the only key.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(CreditCardFragment.class, ((Provider) creditCardFragmentSubcomponentBuilderProvider));
    }
  }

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

  /**
   * Same layout as the other activity subcomponents, except that the activity itself also receives
   * a view model factory.
   */
  final class MachinesActivitySubcomponentImpl
      implements ActivityBuilderModule_MachinesActivity.MachinesActivitySubcomponent {
    private Provider<com.weldaZa.dagger.MachinesFragmentBuilderModule_ContributeMachinesFragment.MachinesFragmentSubcomponent.Builder> machinesFragmentSubcomponentBuilderProvider;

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

    private MachinesActivity injectMachinesActivity(MachinesActivity instance) {
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Besides the fragment injector that every activity gets, MachinesActivity also gets its own
      // view model factory, fetched from the provider on each injection.
      MachinesActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only MachinesFragment is registered, so another fragment class in this activity has no
      // factory.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(MachinesFragment.class, ((Provider) machinesFragmentSubcomponentBuilderProvider));
    }
  }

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
}
