/*
 * Shows air-quality readings as swipeable pages with a dots indicator, for a location supplied by
 * the view model. Inflating the view sets the pager's adapter, then the back and retry clicks,
 * then the observers. Each location from the view model starts a fetch. The fetch state is
 * combined with the no-ads flag to switch between progress, error and result display. Results are
 * ordered by distance from the location: with the flag set up to 15 are shown, otherwise only the
 * nearest plus empty placeholder pages.
 */
package pl.weldevo.compass.feature.airQuality

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import pl.weldevo.compass.R
import pl.weldevo.compass.data.repository.State
import pl.weldevo.compass.data.roommodels.AirQ
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.Result
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.visible
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.zipLiveData

@AndroidEntryPoint
class AirQualityFragment: Hilt_AirQualityFragment() {
    private val airQualityVewModel: AirQualityVewModel by viewModels()
    /**
     * Created with the fragment, so it outlives each view; the adapter's click callback opens the
     * subscription screen.
     */
    private val airQualityAdapter = AirQualityAdapter { subscribeClick() }
    /**
     * These getters look the view up on every access through requireView, so they throw if used
     * before onCreateView returns or after the view is destroyed.
     */
    private val progress get() = requireView().findViewById<View>(R.id.progress)
    private val errorIcon get() = requireView().findViewById<View>(R.id.errorIcon)
    private val errorButton get() = requireView().findViewById<View>(R.id.errorButton)
    private val errorText get() = requireView().findViewById<View>(R.id.errorText)
    private val View.backImageView get() = findViewById<View>(R.id.backImageView)
    private val View.airQualityViewPager get() = findViewById<ViewPager2>(R.id.airQualityViewPager)
    private val View.indicatorAir get() = findViewById<DotsIndicator>(R.id.indicatorAir)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {

        // The adapter is set before the observers are registered, so any list they submit already
        // has a pager to show it.
        return inflater.inflate(R.layout.fragment_air_quality, container, false).apply {
            initViewPager(this)
            initClickListener(this)
            initObserver()
        }
    }

    private fun initClickListener(view: View) {
        view.backImageView.setOnClickListener { findNavController().navigateUp() }
        // Retry reuses the location stored with the last fetch; it does nothing if no fetch result
        // exists yet.
        view.findViewById<View>(R.id.errorButton).setOnClickListener { airQualityVewModel.airQuality.value?.second?.let { airQualityVewModel.getAir(it) } }
    }

    private fun initObserver() {
        // Null locations are ignored, and each non-null one starts a new fetch.
        airQualityVewModel.lastLocation.asLiveData().observe(viewLifecycleOwner) {
            it?.let { airQualityVewModel.getAir(it) }
        }

        // Each emission pairs the airQuality value, itself a (state, location) pair, with the
        // no-ads flag.
        zipLiveData(airQualityVewModel.airQuality, coreMainVM.noAdsActive.asLiveData()).observe(viewLifecycleOwner) {
            val state = it.first.first
            val location = it.first.second
            val isSubscribe = it.second

            when (state) {
                is State.Loading -> progress.visible()
                is State.Success -> {
                    progress.gone()
                    hideEmptyState()
                    setParameter(state.data, location, isSubscribe)
                }
                is State.Error -> {
                    // Uses the fragment's view property, which may be null; showError then shows
                    // nothing.
                    showError(state.message, view)
                    showEmptyState()
                    progress.gone()
                }
            }
        }
    }

    private fun hideEmptyState() {
        errorIcon.gone()
        errorButton.gone()
        errorText.gone()
    }

    private fun showEmptyState() {
        errorIcon.visible()
        errorButton.visible()
        errorText.visible()
    }

    private fun showError(message: String, view: View?) {
        view?.let {
            // The snackbar stays until its action is tapped; the action has no handler of its own
            // and only dismisses it.
            Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.dismiss)) { }
                .show()
        }
    }

    /**
     * Results are keyed by distance, so results at equal distance keep only the last one. All
     * results without coordinates share Float.MAX_VALUE, so at most one of them remains. For
     * example, distances 500, 120, 500 give [second, third].
     */
    private fun setParameter(data: AirQ, location: LocationModel, subscribe: Boolean) {
        // Up to 15 results, nearest first
        val nearestResults = data.results?.map { distance(location, it) to it }
            ?.toMap()
            ?.toSortedMap()
            ?.values
            ?.toList()
            ?.take(15)

        // Without the flag, an empty or null result list submits nothing, and the adapter keeps
        // its previous list.
        if(subscribe) airQualityAdapter.submitList(nearestResults)
        else if (!nearestResults.isNullOrEmpty()) {
            // Without a subscription only the nearest result is shown, the rest are null entries
            val test = mutableListOf<Result?>(nearestResults[0])
            // One null per further result, so the list holds as many pages as results, e.g. 3
            // results give [nearest, null, null].
            for(i in nearestResults.drop(1)) {
                test.add(null)
            }
            airQualityAdapter.submitList(test)
        }

        airQualityAdapter.setLocation(location)
        airQualityAdapter.setNoAds(subscribe)
        // A full rebind, because the location and flag changes are not part of the submitted list.
        airQualityAdapter.notifyDataSetChanged()
    }

    /**
     * Returns metres. Missing coordinates give Float.MAX_VALUE, which sorts that result last.
     */
    fun distance(
        locationModel: LocationModel,
        result: Result
        ): Float{
        val selectedLocation = Location("")//provider name is unecessary
        selectedLocation.longitude =
            locationModel.longitude
        selectedLocation.latitude =
            locationModel.latitude

        val coordinates = result.coordinates
        val currentLong = coordinates?.longitude
        val currentLat = coordinates?.latitude
        return if (currentLong != null && currentLat != null){
            val source = Location("")//provider name is unecessary
            source.longitude = currentLong
            source.latitude = currentLat

            selectedLocation.distanceTo(source)
        }
        else {
            Float.MAX_VALUE
        }

    }


    private fun initViewPager(view: View) {
        with(view) {
            airQualityViewPager.adapter = airQualityAdapter
            // The indicator is attached after the adapter is set, so it shows one dot per page.
            indicatorAir.setViewPager2(airQualityViewPager)
        }
    }

    /**
     * Logs the analytics event first, then navigates.
     */
    internal fun subscribeClick() {
        airQualityVewModel.sendToFirebaseAnalytics(FirebaseEvent.open_subscribe_aq)
        findNavController().safeNavigate(R.id.action_airQualityFragment_to_subscribe)
    }

    override fun onPause() {
        super.onPause()
        // Reverses the dontSleep call from onResume; nothing is called when mainActivity is null.
        mainActivity?.sleep()
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.dontSleep()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = AirQualityFragment()
    }
}
