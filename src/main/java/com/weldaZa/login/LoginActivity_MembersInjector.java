/*
 * Injects LoginActivity's two dependencies. The fragment injector goes into the base activity's
 * field through BaseActivity_MembersInjector, and the ViewModelProvider.Factory goes into
 * LoginActivity.viewModelFactory through the static helper. Each injectMembers call takes a value
 * from both providers. viewModelFactory has to be set before onCreate uses it to obtain the view
 * model.
 */
package com.weldaZa.login;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.weldaZa.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<LoginActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    return new LoginActivity_MembersInjector(fragmentAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package as LoginActivity.
   */
  public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
