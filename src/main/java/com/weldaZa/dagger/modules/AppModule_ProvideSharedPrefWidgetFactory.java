package com.weldaZa.dagger.modules;

import com.weldaZa.local.SharedPrefWidget;
import com.weldaZa.local.SharedPrefWidgetImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPrefWidget interface by asking its provider for a SharedPrefWidgetImpl and
 * passing that through AppModule.provideSharedPrefWidget unchanged. Each call repeats the lookup;
 * sharing one instance comes from the component's singleton scope.
 */
public final class AppModule_ProvideSharedPrefWidgetFactory implements Factory<SharedPrefWidget> {
  private final AppModule module;

  /**
   * Despite its name, this provider yields SharedPrefWidgetImpl, not SharedPrefImpl.
   */
  private final Provider<SharedPrefWidgetImpl> sharedPrefImplProvider;

  public AppModule_ProvideSharedPrefWidgetFactory(
      AppModule module, Provider<SharedPrefWidgetImpl> sharedPrefImplProvider) {
    this.module = module;
    this.sharedPrefImplProvider = sharedPrefImplProvider;
  }

  @Override
  public SharedPrefWidget get() {
    // Throws a NullPointerException with this message if the implementation comes back null.
    return Preconditions.checkNotNull(
        AppModule.provideSharedPrefWidget(sharedPrefImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSharedPrefWidgetFactory create(
      AppModule module, Provider<SharedPrefWidgetImpl> sharedPrefImplProvider) {
    return new AppModule_ProvideSharedPrefWidgetFactory(module, sharedPrefImplProvider);
  }

  /**
   * Same pass-through and null check, without a Provider.
   */
  public static SharedPrefWidget proxyProvideSharedPrefWidget(
      AppModule instance, SharedPrefWidgetImpl sharedFiles) {
    return Preconditions.checkNotNull(AppModule.provideSharedPrefWidget(sharedFiles), "Cannot return null from a non-@Nullable @Provides method");
  }
}
