/*
 * Dagger members injector for UpdateWidgetService that fills nine fields: two shared preference
 * stores, four DAOs, a purchase web client, a user repository and app executors. The constructor
 * and create only store providers, and nothing is fetched until injectMembers runs. injectMembers
 * calls get() on each provider in a fixed order and hands the result to a matching static setter.
 * Each setter writes one non-private field of the service directly, which works because the
 * injector is in the same package.
 */
package com.weldaZa.widget;

import com.weldaZa.AppExecutors;
import com.weldaZa.db.AccountDao;
import com.weldaZa.db.ConfigurationDao;
import com.weldaZa.db.MachineDao;
import com.weldaZa.db.PrepaidCardDao;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidgetImpl;
import com.weldaZa.repository.UserRepository;
import com.weldaZa.services.WebClientPurchase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWidgetService_MembersInjector implements MembersInjector<UpdateWidgetService> {
  /**
   * One provider per field. Constructor parameters, fields and the calls in injectMembers all
   * follow the same order, so adding a dependency means extending all three together.
   */
  private final Provider<SharedPrefImpl> mSharedPrefProvider;

  private final Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider;

  private final Provider<AccountDao> mAccountDaoProvider;

  private final Provider<MachineDao> mMachineDaoProvider;

  private final Provider<PrepaidCardDao> mPrepaidCardDaoProvider;

  private final Provider<ConfigurationDao> mConfigurationDaoProvider;

  private final Provider<WebClientPurchase> mWebClientMainMenuProvider;

  private final Provider<UserRepository> mMainMenuRepositoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  /**
   * Plain storage with no null checks; a null provider only fails later, when injectMembers calls
   * get() on it.
   */
  public UpdateWidgetService_MembersInjector(Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider,
      Provider<AccountDao> mAccountDaoProvider, Provider<MachineDao> mMachineDaoProvider,
      Provider<PrepaidCardDao> mPrepaidCardDaoProvider,
      Provider<ConfigurationDao> mConfigurationDaoProvider,
      Provider<WebClientPurchase> mWebClientMainMenuProvider,
      Provider<UserRepository> mMainMenuRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.mSharedPrefWidgetProvider = mSharedPrefWidgetProvider;
    this.mAccountDaoProvider = mAccountDaoProvider;
    this.mMachineDaoProvider = mMachineDaoProvider;
    this.mPrepaidCardDaoProvider = mPrepaidCardDaoProvider;
    this.mConfigurationDaoProvider = mConfigurationDaoProvider;
    this.mWebClientMainMenuProvider = mWebClientMainMenuProvider;
    this.mMainMenuRepositoryProvider = mMainMenuRepositoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as
   * MembersInjector.
   */
  public static MembersInjector<UpdateWidgetService> create(
      Provider<SharedPrefImpl> mSharedPrefProvider,
      Provider<SharedPrefWidgetImpl> mSharedPrefWidgetProvider,
      Provider<AccountDao> mAccountDaoProvider, Provider<MachineDao> mMachineDaoProvider,
      Provider<PrepaidCardDao> mPrepaidCardDaoProvider,
      Provider<ConfigurationDao> mConfigurationDaoProvider,
      Provider<WebClientPurchase> mWebClientMainMenuProvider,
      Provider<UserRepository> mMainMenuRepositoryProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    return new UpdateWidgetService_MembersInjector(mSharedPrefProvider, mSharedPrefWidgetProvider, mAccountDaoProvider, mMachineDaoProvider, mPrepaidCardDaoProvider, mConfigurationDaoProvider, mWebClientMainMenuProvider, mMainMenuRepositoryProvider, mAppExecutorsProvider);
  }

  @Override
  public final void injectMembers(UpdateWidgetService instance) {
    // Every get() runs at injection time, so whether this service shares an object with other
    // classes depends on how that binding is scoped in the graph.
    injectMSharedPref(instance, mSharedPrefProvider.get());
    injectMSharedPrefWidget(instance, mSharedPrefWidgetProvider.get());
    injectMAccountDao(instance, mAccountDaoProvider.get());
    injectMMachineDao(instance, mMachineDaoProvider.get());
    injectMPrepaidCardDao(instance, mPrepaidCardDaoProvider.get());
    injectMConfigurationDao(instance, mConfigurationDaoProvider.get());
    // The provider named mWebClientMainMenuProvider fills the webClientPurchase field, and
    // mMainMenuRepositoryProvider on the next line fills userRepository; parameter names and field
    // names do not match here.
    injectMWebClientMainMenu(instance, mWebClientMainMenuProvider.get());
    injectMMainMenuRepository(instance, mMainMenuRepositoryProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so passing null leaves that field null.
   */
  public static void injectMSharedPref(UpdateWidgetService instance, SharedPrefImpl mSharedPref) {
    instance.sharedPref = mSharedPref;
  }

  public static void injectMSharedPrefWidget(UpdateWidgetService instance,
      SharedPrefWidgetImpl mSharedPrefWidget) {
    instance.sharedPrefWidget = mSharedPrefWidget;
  }

  /**
   * The four DAO setters follow the same pattern, writing accountDao, machineDao, prepaidCardDao
   * and configurationDao.
   */
  public static void injectMAccountDao(UpdateWidgetService instance, AccountDao mAccountDao) {
    instance.accountDao = mAccountDao;
  }

  public static void injectMMachineDao(UpdateWidgetService instance, MachineDao mMachineDao) {
    instance.machineDao = mMachineDao;
  }

  public static void injectMPrepaidCardDao(UpdateWidgetService instance,
      PrepaidCardDao mPrepaidCardDao) {
    instance.prepaidCardDao = mPrepaidCardDao;
  }

  public static void injectMConfigurationDao(UpdateWidgetService instance,
      ConfigurationDao mConfigurationDao) {
    instance.configurationDao = mConfigurationDao;
  }

  public static void injectMWebClientMainMenu(UpdateWidgetService instance,
      WebClientPurchase mWebClientMainMenu) {
    instance.webClientPurchase = mWebClientMainMenu;
  }

  public static void injectMMainMenuRepository(UpdateWidgetService instance,
      UserRepository mMainMenuRepository) {
    instance.userRepository = mMainMenuRepository;
  }

  public static void injectMAppExecutors(UpdateWidgetService instance,
      AppExecutors mAppExecutors) {
    instance.appExecutors = mAppExecutors;
  }
}
