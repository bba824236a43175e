/*
 * Feeds a RecyclerView of moon-phase rows from a diffed list and hands each row to
 * MoonPhaseViewHolder.bind together with the hemisphere flag. While the submitted list is empty,
 * getItemCount reports placeholder rows and onBindViewHolder binds them with null.
 * onCurrentListChanged forces a full rebind whenever the list enters or leaves that empty state.
 */
package pl.weldevo.compass.feature.weatherandmoon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.MoonPhase

class MoonPhaseAdapter : ListAdapter<MoonPhase, MoonPhaseViewHolder>(DIFF_CALLBACK) {

    // An empty list still shows 4 placeholder rows
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        return if (itemCount == 0) 4 else itemCount
    }

    /**
     * Read only in onBindViewHolder, so a change affects rows as they are next bound; neither the
     * setter nor the property notifies the adapter.
     */
    var isNorth = true

    fun setIsNorth(isNorth: Boolean) {
        this.isNorth = isNorth
    }

    override fun onBindViewHolder(
        holder: MoonPhaseViewHolder,
        position: Int,
    ) {
        // Placeholder positions 0 to 3 have no backing item, so getItem is not called for them.
        if (currentList.isEmpty()) {
            holder.bind(null, isNorth)
        } else {
            holder.bind(getItem(position), isNorth)
        }
    }

    // The placeholder rows are not in currentList, so the diff cannot account for them: a change
    // from or to an empty list rebinds everything instead.
    override fun onCurrentListChanged(previousList: MutableList<MoonPhase>, currentList: MutableList<MoonPhase>) {
        if (previousList.isEmpty() || currentList.isEmpty()) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MoonPhaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_moon_phase, parent, false)
        return MoonPhaseViewHolder(view)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MoonPhase> =
            object : DiffUtil.ItemCallback<MoonPhase>() {
                override fun areItemsTheSame(
                    oldItem: MoonPhase,
                    newItem: MoonPhase,
                ): Boolean {
                    // Rows are matched by date, so two phases with the same dateMoonPhase count as
                    // one item.
                    return oldItem.dateMoonPhase == newItem.dateMoonPhase
                }

                override fun areContentsTheSame(
                    oldItem: MoonPhase,
                    newItem: MoonPhase,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
