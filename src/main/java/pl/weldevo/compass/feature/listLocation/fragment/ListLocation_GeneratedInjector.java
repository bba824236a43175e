/*
 * Declares the single method a component implements to inject the members of a ListLocation
 * fragment.
 */
package pl.weldevo.compass.feature.listLocation.fragment;

public interface ListLocation_GeneratedInjector {
  void injectListLocation(ListLocation listLocation);
}
