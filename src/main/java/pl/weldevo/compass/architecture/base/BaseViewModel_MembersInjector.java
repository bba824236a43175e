/*
 * Gives a BaseViewModel two data-access objects, a LocationPointDao in locationDao and a
 * SettingsDao in settingsDao, taken from Dagger Providers kept since construction. Each
 * injectMembers call pulls one value from each provider and hands it to a static setter that
 * writes the field directly.
 */
package pl.weldevo.compass.architecture.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.weldevo.compass.data.db.dao.LocationPointDao;
import pl.weldevo.compass.data.db.dao.SettingsDao;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<LocationPointDao> locationDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public BaseViewModel_MembersInjector(Provider<LocationPointDao> locationDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<LocationPointDao> locationDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new BaseViewModel_MembersInjector(locationDaoProvider, settingsDaoProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The location DAO is written before the settings DAO, so a failing settings provider leaves
    // only locationDao set.
    injectLocationDao(instance, locationDaoProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
  }

  public static void injectLocationDao(BaseViewModel instance, LocationPointDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectSettingsDao(BaseViewModel instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }
}
