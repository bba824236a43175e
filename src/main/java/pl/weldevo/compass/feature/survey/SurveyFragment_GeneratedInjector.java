/*
 * Declares the hook through which a SurveyFragment instance receives its injected dependencies.
 */
package pl.weldevo.compass.feature.survey;

public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
