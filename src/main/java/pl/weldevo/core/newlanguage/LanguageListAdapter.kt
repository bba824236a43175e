/*
 * Shows language rows through ListAdapter, diffing each submitted list with LanguageDiffCallback.
 * Each view holder sets its click listener once, when it is created. A click passes the item at
 * the holder's current position to the fragment's callback. On bind, the selected row gets a
 * check, bold text and a background.
 */
package pl.weldevo.core.newlanguage

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.weldevo.core.R
import pl.weldevo.core.databinding.ItemNameLanguageWeldevoApiBinding

class LanguageListAdapter(
    private val onItemClicked: (languageModelDisplayable: LanguageModelDisplayable) -> Unit
) :
    ListAdapter<LanguageModelDisplayable, LanguageListAdapter.LanguageViewHolder>(
        LanguageDiffCallback()
    ) {

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemNameLanguageWeldevoApiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    /**
     * Inner so the holder can call the adapter's getItem and onItemClicked.
     */
    inner class LanguageViewHolder(private val binding: ItemNameLanguageWeldevoApiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is read at click time, so the item comes from the latest submitted
                // list.
                val languageModelDisplayable = getItem(adapterPosition)
                onItemClicked.invoke(languageModelDisplayable)
            }
        }

        fun bind(item: LanguageModelDisplayable) {
            with(binding) {
                languageName.text = item.language
                // Both branches set every attribute because holders are reused; otherwise a
                // recycled row would keep the selected styling.
                if (item.isSelected) {
                    languageChecked.visibility = View.VISIBLE
                    languageName.setTypeface(null, Typeface.BOLD)
                    languageName.background =
                        itemView.resources.getDrawable(R.drawable.checked_item_weldevo_api, null)
                } else {
                    languageChecked.visibility = View.GONE
                    languageName.setTypeface(null, Typeface.NORMAL)
                    languageName.background = null
                }
            }
        }
    }
}
