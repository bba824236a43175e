/*
 * Supplies MoonPhaseRepository objects from a MoonPhaseDao Provider: get resolves the DAO and
 * newInstance wraps it in a new repository.
 */
package pl.weldevo.compass.data.repository;

import javax.inject.Provider;

import pl.weldevo.compass.data.local.dao.MoonPhaseDao;

@SuppressWarnings("nullness")
public final class MoonPhaseRepository_Factory implements Provider<MoonPhaseRepository> {
  private final Provider<MoonPhaseDao> moonPhaseDaoProvider;

  /**
   * The provider is stored without a check, so a null provider only fails, with
   * NullPointerException, when get is called.
   */
  public MoonPhaseRepository_Factory(Provider<MoonPhaseDao> moonPhaseDaoProvider) {
    this.moonPhaseDaoProvider = moonPhaseDaoProvider;
  }

  @Override
  public MoonPhaseRepository get() {
    return newInstance(moonPhaseDaoProvider.get());
  }

  public static MoonPhaseRepository_Factory create(
      Provider<MoonPhaseDao> moonPhaseDaoProvider) {
    return new MoonPhaseRepository_Factory(moonPhaseDaoProvider);
  }

  public static MoonPhaseRepository newInstance(MoonPhaseDao moonPhaseDao) {
    return new MoonPhaseRepository(moonPhaseDao);
  }
}
