/*
 * Holds the dialog, and a Launcher that keeps an opening counter and a rated flag in one shared
 * preferences file. The launcher is the only writer of the counter; the dialog is the only writer
 * of the flag. Builder just hands out a Launcher. The companion's constants and preferences helper
 * connect the two.
 */
package pl.weldevo.core.rateus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import pl.weldevo.core.databinding.DialogFragmentRateUsWeldevoApiBinding
import pl.weldevo.core.utils.Utils

/**
 * Counts app openings and, every OPENINGS_BEFORE_ASKING openings until the user agrees, asks for a
 * rating in the store.
 */
class RateUs : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentRateUsWeldevoApiBinding.inflate(inflater, container, false)
        binding.rateUsFragmentYesTextView.setOnClickListener {
            // The flag is set before the store opens, so the launcher's check stops the dialog for
            // good. Later and close leave the flag unset, so the dialog comes back at the next
            // multiple of five.
            preferences(requireContext()).edit().putBoolean(KEY_RATED, true).apply()
            Utils.openMarketLink(requireActivity(), requireContext().packageName)
            dismiss()
        }
        binding.rateUsFragmentLaterTextView.setOnClickListener { dismiss() }
        binding.closeRateUs.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Holds nothing but the activity; each createRateUs call returns a new Launcher with no state
     * of its own.
     */
    class Builder(private val activity: FragmentActivity) {
        fun createRateUs() = Launcher(activity)
    }

    class Launcher(private val activity: FragmentActivity) {
        fun openRateDialogIfNeeded() {
            val preferences = preferences(activity)
            // The count goes up on every call, whether or not the user has rated. For example, a
            // stored 4 becomes 5, and 5 % 5 == 0, so the dialog shows; 6 through 9 do not, and 10
            // shows it again.
            val openings = preferences.getInt(KEY_NUMBER_OF_OPENINGS, 0) + 1
            preferences.edit().putInt(KEY_NUMBER_OF_OPENINGS, openings).apply()
            if (!preferences.getBoolean(KEY_RATED, false) && openings % OPENINGS_BEFORE_ASKING == 0) {
                RateUs().show(activity.supportFragmentManager, TAG)
            }
        }
    }

    companion object {
        // With the leading space: the name the splash screen reads the count from.
        const val SHARED_PREFERENCES_NAME = " pl.weldevo.rateus.RateUs"
        const val KEY_NUMBER_OF_OPENINGS = "KEY_NUMBER_OF_OPENINGS"
        private const val KEY_RATED = "KEY_RATED"
        private const val OPENINGS_BEFORE_ASKING = 5
        private const val TAG = "RateUs"

        /**
         * Both the dialog and the launcher use this, so they read and write the same file under
         * the same name.
         */
        private fun preferences(context: Context) =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
