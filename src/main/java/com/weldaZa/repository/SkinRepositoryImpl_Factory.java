/*
 * Builds SkinRepositoryImpl instances for dagger from four providers, one per constructor
 * argument, and resolves them only when get is called. create is a static alternative to the
 * constructor.
 */
package com.weldaZa.repository;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.SkinDao;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.skins.WebClientGetSkin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinRepositoryImpl_Factory implements Factory<SkinRepositoryImpl> {
  /**
   * The providers are final and never replaced, so get always draws from the same four sources.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<SharedPrefImpl> sharedPrefProvider;

  private final Provider<SkinDao> skinDaoProvider;

  private final Provider<WebClientGetSkin> webClientGetSkinProvider;

  public SkinRepositoryImpl_Factory(
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<SkinDao> skinDaoProvider,
      Provider<WebClientGetSkin> webClientGetSkinProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.skinDaoProvider = skinDaoProvider;
    this.webClientGetSkinProvider = webClientGetSkinProvider;
  }

  @Override
  public final SkinRepositoryImpl get() {
    // Every call resolves all four providers again and constructs a new repository, passing
    // executors, preferences, DAO and web client in the constructor's order.
    return new SkinRepositoryImpl(
        mAppExecutorsProvider.get(),
        sharedPrefProvider.get(),
        skinDaoProvider.get(),
        webClientGetSkinProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get.
   */
  public static SkinRepositoryImpl_Factory create(
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<SharedPrefImpl> sharedPrefProvider,
      Provider<SkinDao> skinDaoProvider,
      Provider<WebClientGetSkin> webClientGetSkinProvider) {
    return new SkinRepositoryImpl_Factory(
        mAppExecutorsProvider, sharedPrefProvider, skinDaoProvider, webClientGetSkinProvider);
  }
}
