/*
 * Tells ListAdapter how to diff language rows. The same id means the same row, and full data-class
 * equality decides whether that row must be bound again.
 */
package pl.weldevo.core.newlanguage

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageModelDisplayable>() {
    @SuppressLint("DiffUtilEquals")

    override fun areContentsTheSame(
        oldLanguageItem: LanguageModelDisplayable,
        newLanguageItem: LanguageModelDisplayable
    ) = oldLanguageItem == newLanguageItem

    override fun areItemsTheSame(
        oldLanguageItem: LanguageModelDisplayable,
        newLanguageItem: LanguageModelDisplayable
    ) = oldLanguageItem.id == newLanguageItem.id
}
