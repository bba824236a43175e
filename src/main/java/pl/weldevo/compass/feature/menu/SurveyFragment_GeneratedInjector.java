/*
 * Contract a component implements to fill a SurveyFragment's fields.
 */
package pl.weldevo.compass.feature.menu;

public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
