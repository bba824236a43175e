package pl.weldevo.core.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import pl.weldevo.coreapi.main.CoreMainVM;
import pl.weldevo.coreapi.main.ICoreMainVM;
import pl.weldevo.coreapi.main.ICoreViewModelsFactory;

/**
 * Base of the app's activity. Written in Java so that subclasses override getViewModelFactory()
 * while Kotlin callers read it as the viewModelFactory property.
 */
public abstract class CoreMainActivity extends AppCompatActivity {

  private ICoreMainVM coreMainVM;

  public abstract ICoreViewModelsFactory getViewModelFactory();

  /**
   * The same instance the fragments get through activityViewModels with this factory.
   */
  public ICoreMainVM getCoreMainVM() {
    if (coreMainVM == null) {
      coreMainVM = new ViewModelProvider(this, getViewModelFactory()).get(CoreMainVM.class);
    }
    return coreMainVM;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Once per launch, not again after a configuration change.
    if (savedInstanceState == null) {
      checkSurvey();
    }
    // LiveData delivers from onStart on, when subclasses have set their content view.
    FlowLiveDataConversions.asLiveData(getCoreMainVM().getNoAdsActive()).observe(this, noAds -> {
      if (noAds) {
        hideAds();
      } else {
        showAds();
      }
    });
  }

  public void checkSurvey() {
  }

  public void showAds() {
  }

  public void hideAds() {
  }
}
