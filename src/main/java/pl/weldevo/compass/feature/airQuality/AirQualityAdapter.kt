/*
 * Supplies AirQViewHolder rows from a list of Result objects through ListAdapter, handing each
 * holder the stored user location and the subscribe callback. The location is read only at bind
 * time, so setLocation affects only rows bound after it is called.
 */
package pl.weldevo.compass.feature.airQuality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.data.roommodels.Result

class AirQualityAdapter(
    val subscribe: () -> Unit
) : ListAdapter<Result, AirQViewHolder>(DIFF_CALLBACK) {

    var locationModel: LocationModel? = null
    private var isNoAdsActive: Boolean = false


    fun isNoAdsActive() = isNoAdsActive


    fun setLocation(location: LocationModel) {
        locationModel = location
    }


    /**
     * setNoAds and setNoAdsActive write the same flag.
     */
    fun setNoAds(isNoAds: Boolean) {
        this.isNoAdsActive = isNoAds
    }

    fun setNoAdsActive(isNoAdsActive: Boolean) {
        this.isNoAdsActive = isNoAdsActive
    }

    override fun onBindViewHolder(holder: AirQViewHolder, position: Int) {
        val results = getItem(position)
        holder.bind(results, locationModel, subscribe)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirQViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.item_air_q, parent, false)

        return AirQViewHolder(view)
    }

    companion object {
        /**
         * Rows are matched by coordinates, so two results at equal coordinates count as the same
         * item, and a matched row is rebound only when the results differ by ==.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Result> = object :
            DiffUtil.ItemCallback<Result>() {
            override fun areContentsTheSame(
                oldItem: Result,
                newItem: Result
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Result,
                newItem: Result
            ): Boolean {
                return oldItem.coordinates == newItem.coordinates
            }
        }
    }
}
