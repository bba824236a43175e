/*
 * Creates ListLocationViewModel instances from two stored providers. get resolves a
 * LocationRepository and a FirebaseAnalytics, then newInstance passes both straight to the
 * constructor.
 */
package pl.weldevo.compass.feature.listLocation.viewmodel;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.LocationRepository;

public final class ListLocationViewModel_Factory implements Provider<ListLocationViewModel> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ListLocationViewModel_Factory(Provider<LocationRepository> repositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ListLocationViewModel get() {
    // Arguments go repository first and analytics second, to match the ListLocationViewModel
    // constructor. GuideViewModel_Factory takes the same two types in the reverse order, so code
    // written against one cannot be reused for the other without reordering.
    return newInstance(repositoryProvider.get(), firebaseAnalyticsProvider.get());
  }

  /**
   * create only wraps the providers, and no dependency is resolved until get is called.
   */
  public static ListLocationViewModel_Factory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ListLocationViewModel_Factory(repositoryProvider, firebaseAnalyticsProvider);
  }

  public static ListLocationViewModel newInstance(LocationRepository repository,
      FirebaseAnalytics firebaseAnalytics) {
    return new ListLocationViewModel(repository, firebaseAnalytics);
  }
}
