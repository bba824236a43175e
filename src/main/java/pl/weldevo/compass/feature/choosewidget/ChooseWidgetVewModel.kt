package pl.weldevo.compass.feature.choosewidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.weldevo.compass.data.repository.WidgetRepository
import pl.weldevo.compass.data.roommodels.WidgetModel
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.extensions.launchIO

@HiltViewModel
class ChooseWidgetVewModel @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    private val widgetRepository: WidgetRepository
) : BaseViewModel(firebaseAnalytics) {

    private val _widgetList = MutableLiveData<Pair<List<WidgetModel>, List<WidgetModel>>>()

    /**
     * First the chosen (active) widgets, then the others, each in sortOrder.
     */
    fun getWidgetList(): LiveData<Pair<List<WidgetModel>, List<WidgetModel>>> = _widgetList

    fun getChooseWidget() {
        launchIO {
            widgetRepository.getList().collect { items ->
                _widgetList.postValue(items.partition { it.active })
            }
        }
    }

    /**
     * Stores the chosen list in its shown order (sortOrder = position) and the rest as not active.
     * It is called as the screen stops, so the save runs outside the view model's scope and is not
     * cancelled when the screen closes.
     */
    fun updateList(chooseList: List<WidgetModel>, notChooseList: List<WidgetModel>) {
        chooseList.forEachIndexed { index, widget ->
            widget.active = true
            widget.sortOrder = index
        }
        notChooseList.forEach { it.active = false }
        GlobalScope.launch(Dispatchers.IO) {
            widgetRepository.updateList(chooseList + notChooseList)
        }
    }
}
