/*
 * Supplies CompassRepository objects built around a CompassParametersDao taken from a Provider.
 * get resolves the DAO and hands it to newInstance, which calls the repository constructor, and
 * create is a static alternative to the constructor.
 */
package pl.weldevo.compass.data.repository;

import javax.inject.Provider;

import pl.weldevo.compass.data.local.dao.CompassParametersDao;

@SuppressWarnings("nullness")
public final class CompassRepository_Factory implements Provider<CompassRepository> {
  private final Provider<CompassParametersDao> compassParametersDaoProvider;

  public CompassRepository_Factory(
      Provider<CompassParametersDao> compassParametersDaoProvider) {
    this.compassParametersDaoProvider = compassParametersDaoProvider;
  }

  @Override
  public CompassRepository get() {
    // Each call resolves the DAO again and returns a new repository.
    return newInstance(compassParametersDaoProvider.get());
  }

  public static CompassRepository_Factory create(
      Provider<CompassParametersDao> compassParametersDaoProvider) {
    return new CompassRepository_Factory(compassParametersDaoProvider);
  }

  public static CompassRepository newInstance(
      CompassParametersDao compassParametersDao) {
    return new CompassRepository(compassParametersDao);
  }
}
