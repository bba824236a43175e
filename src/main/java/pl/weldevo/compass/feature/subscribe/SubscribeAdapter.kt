/*
 * Shows a list of `SubscribeItem` rows, each inflated from `item_element_subscription` and filled
 * by `SubscribeViewHolder`. The diff treats items with the same `id` as one row and compares full
 * data-class equality to decide whether that row needs rebinding.
 */
package pl.weldevo.compass.feature.subscribe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pl.weldevo.compass.R

class SubscribeAdapter :
    ListAdapter<SubscribeItem, SubscribeViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SubscribeItem> =
            object : DiffUtil.ItemCallback<SubscribeItem>() {
                // Items with the same `id` are treated as one row, so a changed title or image
                // rebinds that row instead of replacing it.
                override fun areItemsTheSame(
                    oldItem: SubscribeItem,
                    newItem: SubscribeItem
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: SubscribeItem,
                    newItem: SubscribeItem
                ) = oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: SubscribeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeViewHolder {
        return SubscribeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_element_subscription, parent, false)
        )
    }
}
