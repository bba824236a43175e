/*
 * Creates GuideViewModel instances for dependency injection. The factory keeps one provider per
 * constructor dependency. Each get call pulls a FirebaseAnalytics and a LocationRepository from
 * those providers and passes them to newInstance, which calls the constructor directly.
 */
package pl.weldevo.compass.feature.guide.viewmodel;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import pl.weldevo.compass.data.repository.LocationRepository;

public final class GuideViewModel_Factory implements Provider<GuideViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<LocationRepository> repositoryProvider;

  public GuideViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationRepository> repositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuideViewModel get() {
    // The providers are asked again on every call, analytics first and repository second. Each new
    // ViewModel receives whatever instances the providers return at that moment.
    return newInstance(firebaseAnalyticsProvider.get(), repositoryProvider.get());
  }

  public static GuideViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LocationRepository> repositoryProvider) {
    return new GuideViewModel_Factory(firebaseAnalyticsProvider, repositoryProvider);
  }

  public static GuideViewModel newInstance(FirebaseAnalytics firebaseAnalytics,
      LocationRepository repository) {
    return new GuideViewModel(firebaseAnalytics, repository);
  }
}
