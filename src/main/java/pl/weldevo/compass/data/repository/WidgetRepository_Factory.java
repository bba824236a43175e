/*
 * Supplies WidgetRepository objects: get resolves a WidgetDao from its Provider and newInstance
 * builds a new repository around it, while create only stores the provider.
 */
package pl.weldevo.compass.data.repository;

import javax.inject.Provider;

import pl.weldevo.compass.data.local.dao.WidgetDao;

@SuppressWarnings("nullness")
public final class WidgetRepository_Factory implements Provider<WidgetRepository> {
  private final Provider<WidgetDao> widgetDaoProvider;

  public WidgetRepository_Factory(Provider<WidgetDao> widgetDaoProvider) {
    this.widgetDaoProvider = widgetDaoProvider;
  }

  @Override
  public WidgetRepository get() {
    // Nothing is cached here, so two calls give two repository objects.
    return newInstance(widgetDaoProvider.get());
  }

  public static WidgetRepository_Factory create(Provider<WidgetDao> widgetDaoProvider) {
    return new WidgetRepository_Factory(widgetDaoProvider);
  }

  public static WidgetRepository newInstance(WidgetDao widgetDao) {
    return new WidgetRepository(widgetDao);
  }
}
