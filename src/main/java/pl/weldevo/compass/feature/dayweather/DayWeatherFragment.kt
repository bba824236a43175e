/*
 * Hosts a swipeable pager of forecast days with a dots indicator and a back button that pops the
 * navigation stack. Once both the current location list and the no-ads flag are available, the
 * first location is sent to the view model along with that flag, and loading is shown. The view
 * model's weather state then drives the screen: loading toggles the progress views, and success
 * fills the adapter, the city name and the page for the requested day.
 */
package pl.weldevo.compass.feature.dayweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import dagger.hilt.android.AndroidEntryPoint

import pl.weldevo.compass.R
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.feature.weatherandmoon.utils.getCity
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.pattern
import pl.weldevo.compass.utils.visible
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.zipLiveData

import timber.log.Timber

@AndroidEntryPoint
class DayWeatherFragment : Hilt_DayWeatherFragment() {


    /**
     * Navigation arguments, where dayDate picks which forecast page is shown first.
     */
    private  val args: DayWeatherFragmentArgs by navArgs()
    private val dayWeatherViewModel: DayWeatherViewModel by viewModels()
    private val dayWeatherAdapter = DayWeatherAdapter()

    companion object {
        fun newInstance() = DayWeatherFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_day_weather, container, false)

        // These run in onCreateView, so the observers use viewLifecycleOwner, and the requireView
        // calls inside them only run after this view has been returned.
        initClickListener(view)
        initViewPager(view)
        initObserver()

        return view
    }


    private fun initViewPager(view: View) {
        val viewPager = view.findViewById<ViewPager2>(R.id.weatherDayViewPager)
        viewPager.adapter = dayWeatherAdapter
        val indicator = view.findViewById<DotsIndicator>(R.id.indicator)
        indicator.setViewPager2(viewPager)

    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    private fun initObserver() {
        zipLiveData(
            dayWeatherViewModel.actualLocation.asLiveData(),
            coreMainVM.noAdsActive.asLiveData()
        ).observe(viewLifecycleOwner) {
            // The zipped pair carries the locations first and the no-ads flag second, and that
            // flag is passed on as the premium flag.
            val isPremium = it.second
            it.first.let { model ->

                if (model.isNotEmpty()) {
                    // Only the first saved location is used, and an empty list requests nothing.
                    val lm = model.firstOrNull()
                    if (lm != null) {
                        dayWeatherViewModel.getWeather(lm, isPremium)
                        showLoading()
                    }
                }
            }

        }
        dayWeatherViewModel.weather.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> {
                    showLoading()
                }
                is State.Error -> {
                    // On error only the loading views are hidden, so pages from an earlier success
                    // stay in place.
                    hideLoading()

                }
                is State.Success -> {
                    hideLoading()

                    val dayDate = args.dayDate

                    // The first forecast day is skipped. With 3 days, subList(1, 3) keeps 2 of
                    // them, and with 0 days minOf gives subList(0, 0), an empty list instead of an
                    // out-of-range call.
                    val forecast = state.data.forecast?.forecastday?.size ?: 0
                    val forecastDay =
                        state.data.forecast?.forecastday?.subList(minOf(1, forecast), forecast)

                    dayWeatherAdapter.submitList(forecastDay)
                    dayWeatherAdapter.notifyDataSetChanged()
                    dayWeatherAdapter.setDateUpdate(
                        state.data.date.pattern(
                            "dd-MM-yyyy, HH:mm"
                        )
                    )
                    requireView().findViewById<TextView>(R.id.weatherCityName).text =
                        context?.let { getCity(state.data, it) }
                    // indexOfFirst yields -1 when no day matches dayDate. index is null only when
                    // the forecast list itself is null, and that case falls back to page 0.
                    val index = forecastDay?.indexOfFirst { it?.date == dayDate }
                    Timber.d(index.toString() + " " + dayWeatherAdapter.itemCount)

                    // Passing false jumps straight to the page without a scroll animation.
                    requireView().findViewById<ViewPager2>(R.id.weatherDayViewPager)
                        .setCurrentItem(
                            index ?: 0, false
                        )
                }
            }
        }
    }

    private fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadingProgress).visible()
        requireView().findViewById<TextView>(R.id.loadingText).visible()
    }

    private fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadingProgress).gone()
        requireView().findViewById<TextView>(R.id.loadingText).gone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with dontSleep in onResume, so sleep and dontSleep alternate with this screen's
        // pause and resume.
        mainActivity?.sleep()
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.dontSleep()
    }
}
