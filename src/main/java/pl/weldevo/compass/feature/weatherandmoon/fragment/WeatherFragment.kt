/*
 * Shows a weather panel and a moon panel inside one inflated layout, with two tab buttons that
 * switch between them and a subscribe prompt whose text follows the active tab. onCreateView
 * creates the WeatherView and MoonView helpers and wires their listeners before calling
 * initObserver, because the observer callbacks draw through those helpers. The first observer
 * pairs the location list with the noAdsActive flag and asks the view model for weather and moon
 * phase. The other two observers render the moonPhase and weather results, each paired with the
 * same flag, into the moon and weather containers. The weather state also drives the loading
 * indicator, and tab, subscribe and forecast clicks send analytics events.
 */
package pl.weldevo.compass.feature.weatherandmoon.fragment

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.feature.weatherandmoon.viewmodel.WeatherViewModel
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.visible
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.zipLiveData
import java.util.Locale

@AndroidEntryPoint
class WeatherFragment : Hilt_WeatherFragment() {

    /**
     * Scoped to this fragment, so the same instance serves every view this fragment creates.
     */
    private val weatherViewModel by viewModels<WeatherViewModel>()

    /**
     * Assigned in onCreateView before initObserver registers the observers that use it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var weatherView: WeatherView
    lateinit var moonView: MoonView

    /**
     * The apply receiver is the inflated root, so unqualified findViewById calls search that root.
     * Clicks only arrive after onCreateView has returned, when requireView() gives the same root.
     */
    private fun initClickListener(view: View) {
        view.apply {
            findViewById<ImageView>(R.id.backImageView).setOnClickListener {
                findNavController().navigateUp()
            }

            findViewById<Button>(R.id.subscribeButton).setOnClickListener {

                // The visible panel picks the event: if the weather container is not visible, the
                // moon event is sent, including while loading has hidden both panels.
                if (requireView().findViewById<View>(R.id.weather).isVisible) {
                    weatherViewModel.sendToFirebaseAnalytics(FirebaseEvent.click_subscribe_weather)
                } else weatherViewModel.sendToFirebaseAnalytics(FirebaseEvent.click_subscribe_moon)

                findNavController().safeNavigate(R.id.action_chooseWidgetFragment_to_subscribe)
            }

            // Shows the weather container, moves the underline and styles the labels with the
            // active one bold in text_1 and the other normal in text_2. The moon listener below
            // does the mirror image, so each tab's listener must set every one of these
            // properties.
            findViewById<TextView>(R.id.weatherButton).setOnClickListener {

                weatherViewModel.sendToFirebaseAnalytics(FirebaseEvent.click_weather)

                requireView().findViewById<View>(R.id.weather).visible()
                requireView().findViewById<View>(R.id.moon).gone()

                view.findViewById<View>(R.id.redLineWeather).visible()
                view.findViewById<View>(R.id.redLineMoon).gone()

                findViewById<TextView>(R.id.weatherButton).setTypeface(null, BOLD)
                findViewById<TextView>(R.id.moonButton).setTypeface(null, NORMAL)

                findViewById<TextView>(R.id.weatherButton)
                    .setTextColor(resources.getColor(R.color.text_1))
                findViewById<TextView>(R.id.moonButton)
                    .setTextColor(resources.getColor(R.color.text_2))

                findViewById<TextView>(R.id.subscribeText)
                    .text = getString(R.string.more_data_and_7_day_forecast_n_only_for_subscribers)
            }

            findViewById<TextView>(R.id.moonButton).setOnClickListener {

                weatherViewModel.sendToFirebaseAnalytics(FirebaseEvent.click_moon)

                requireView().findViewById<View>(R.id.weather).gone()
                requireView().findViewById<View>(R.id.moon).visible()

                view.findViewById<View>(R.id.redLineWeather).gone()
                view.findViewById<View>(R.id.redLineMoon).visible()

                findViewById<TextView>(R.id.moonButton).setTypeface(null, BOLD)
                findViewById<TextView>(R.id.moonButton).setTextColor(resources.getColor(R.color.text_1))

                findViewById<TextView>(R.id.weatherButton).setTextColor(resources.getColor(R.color.text_2))
                findViewById<TextView>(R.id.weatherButton).setTypeface(null, NORMAL)

                // The subscribe text changes with the tab, but its visibility is decided only in
                // showSubscribeButton.
                findViewById<TextView>(R.id.subscribeText)
                    .text = getString(R.string.moon_subscribe)
            }
        }
    }

    private fun initObserver() {

        // Each emission carries the location list as first and the noAdsActive flag as second.
        val data = zipLiveData(weatherViewModel.actualLocation.asLiveData(), coreMainVM.noAdsActive.asLiveData())

        observe(data, viewLifecycleOwner) {
            val noAdsActive = it.second
            val listOfLocations = it.first
            // An empty list requests nothing and leaves the screen as it is; otherwise only the
            // first location is used.
            if (listOfLocations.isEmpty().not()) {
                val location = listOfLocations.firstOrNull()
                if (location != null) {
                    // The locale is rebuilt from the stored language preference on every emission,
                    // so the request follows the current language setting.
                    weatherViewModel.getWeather(
                        location,
                        noAdsActive,
                        Locale(ChangeLanguageHelper.getPreferencesLocale())
                    )
                    weatherViewModel.getMoonPhase(location)
                    // The loader is shown after both requests are started; the weather observer
                    // hides it again on Success or Error.
                    showLoading()
                }
            }
        }

        val data2 = zipLiveData(weatherViewModel.moonPhase, coreMainVM.noAdsActive.asLiveData())
        observe(
            data2,
            viewLifecycleOwner,
        ) { pair ->
            val noAdsActive = pair.second
            // The moonPhase value is itself a pair, and both parts go unchanged to initMoonData
            // together with the moon container.
            val first = pair.first.first
            val second = pair.first.second

            moonView.initMoonData(
                first,
                second,
                requireView().findViewById(R.id.moon),
                noAdsActive
            )
        }

        val data3 = zipLiveData(weatherViewModel.weather, coreMainVM.noAdsActive.asLiveData())
        observe(
            data3,
            viewLifecycleOwner,
        ) { pair ->
            val noAdsActive = pair.second
            // first holds the State that is checked below, and second is passed only to
            // moonView.initMoon.
            val listOfWeathers = pair.first.first

            // An error hides the loading indicator and leaves the rest of the screen as it is.
            when (listOfWeathers) {
                is State.Error -> {
                    hideLoading()
                }
                is State.Loading -> {
                    showLoading()
                    requireView().findViewById<View>(R.id.weather).gone()
                    requireView().findViewById<View>(R.id.moon).gone()
                }
                is State.Success -> {
                    hideLoading()
                    // The Loading branch hides both panels, so after a reload the weather panel is
                    // shown by default, while a panel that is already visible stays as it is.
                    if ((requireView().findViewById<View>(R.id.weather).isGone && requireView().findViewById<View>(R.id.moon).isGone)) {
                        requireView().findViewById<View>(R.id.weather).visible()
                    }
                    try {
                        weatherView.initWidgetWeather(
                            listOfWeathers.data,
                            requireView().findViewById(R.id.weather),
                        )

                        weatherView.initSmallWidget(
                            listOfWeathers.data,
                            requireView().findViewById(R.id.weather),
                        )

                        // Runs before the hour and week lists are filled, so the prompt is shown
                        // even if a later render step throws.
                        showSubscribeButton(
                            noAdsActive,
                            requireView().findViewById(R.id.weather),
                            requireView().findViewById(R.id.moon)
                        )

                        weatherView.initNextHours(
                            listOfWeathers.data,
                            noAdsActive,
                            requireView().findViewById(R.id.weather),
                        )
                        weatherView.initNextWeek(
                            listOfWeathers.data,
                            noAdsActive,
                            requireView().findViewById(R.id.weather),
                        )
                        moonView.initMoon(
                            listOfWeathers.data,
                            requireView().findViewById(R.id.moon),
                            pair.first.second
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadingProgress).gone()
        requireView().findViewById<TextView>(R.id.loadingText).gone()
    }

    private fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadingProgress).visible()
        requireView().findViewById<TextView>(R.id.loadingText).visible()
    }

    /**
     * This only ever makes views visible. When noAdsActive is true, nothing is hidden here, and
     * the views keep the visibility they already have. Each container has its own
     * backgroundSubButton, so the id is looked up once in each.
     */
    private fun showSubscribeButton(
        noAdsActive: Boolean,
        view1: View,
        view2: View
    ) {
        if (!noAdsActive) {
            view1.findViewById<ImageView>(R.id.backgroundSubButton).visible()
            view2.findViewById<ImageView>(R.id.backgroundSubButton).visible()

            requireView().findViewById<TextView>(R.id.subscribeText).visible()
            requireView().findViewById<Button>(R.id.subscribeButton).visible()
        }
    }

    companion object {
        fun newInstance(): WeatherFragment {
            return WeatherFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_weather, container, false)

        weatherView = WeatherView(requireContext())
        moonView = MoonView(requireContext())

        initClickListener(view)
        moonView.initClickListener(view)

        moonView.initRecyclerView(view)
        // Passing openDayWeather as a callback lets a tapped day open its forecast.
        weatherView.initRecyclerView(view, ::openDayWeather)

        moonView.initElements(view)
        initObserver()
        return view
    }

    /**
     * The day string goes into the bundle as a Serializable under "dayDate", and the analytics
     * event is sent before navigating.
     */
    fun openDayWeather(day: String) {
        val bundle = Bundle()
        bundle.putSerializable("dayDate", day)
        weatherViewModel.sendToFirebaseAnalytics(FirebaseEvent.open_forecast)
        findNavController().safeNavigate(
            R.id.action_weatherFragment_to_dayWeatherFragment,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Paired with onResume: sleep is called on pause and dontSleep on resume, and both calls are
     * skipped when mainActivity is null.
     */
    override fun onPause() {
        super.onPause()
        mainActivity?.sleep()
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.dontSleep()
    }
}
