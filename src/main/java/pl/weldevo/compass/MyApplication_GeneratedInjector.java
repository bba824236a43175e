/*
 * Single-method interface that Hilt_MyApplication casts its component to, to inject itself.
 */
package pl.weldevo.compass;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
