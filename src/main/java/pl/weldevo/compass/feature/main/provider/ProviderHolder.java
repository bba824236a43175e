/*
 * A final class with no declared members, so it can be instantiated through its default
 * constructor but cannot be subclassed.
 */
package pl.weldevo.compass.feature.main.provider;

public final class ProviderHolder {
}
