/*
 * Rebuilds the whole list from the codes in the arguments each time, marking one row as selected.
 * The user's pick is held in memory until OK.
 */
package pl.weldevo.core.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import pl.weldevo.core.databinding.DialogFragmentChangeLanguageWeldevoApiBinding
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.core.newlanguage.LanguageListAdapter
import pl.weldevo.core.newlanguage.LanguageModelDisplayable

/**
 * Lists the language codes, each named in its own language, with the stored one selected. OK
 * passes the picked code (null when none was picked) to the listener; the dismiss button passes
 * nothing. A dialog restored after a recreation has lost the listener, so it closes.
 */
class ChangeLanguageDialogFragment : DialogFragment() {

    /**
     * Defaults to a no-op, so a dialog shown without a listener just closes on OK.
     */
    private var languageClickListener: (String?) -> Unit = {}
    /**
     * Null until a row is clicked. It is not saved to the bundle.
     */
    private var pickedCode: String? = null

    /**
     * Created with the fragment, before any view exists, and reused by every onCreateView.
     */
    private val languageListAdapter = LanguageListAdapter(this::onItemClicked)

    /**
     * Storing the code and resubmitting moves the check mark. For example, with "en" stored,
     * clicking "de" marks de as selected and unmarks en.
     */
    private fun onItemClicked(languageModelDisplayable: LanguageModelDisplayable) {
        pickedCode = languageModelDisplayable.code
        languageListAdapter.submitList(getList())
    }

    private fun getList(): List<LanguageModelDisplayable> {
        // A pick made in this dialog wins over the stored preference.
        val selected = pickedCode ?: ChangeLanguageHelper.getPreferencesLocale()
        // requireArguments() throws if the dialog was not given arguments. A missing code list
        // yields an empty list, and each row's index becomes its id.
        return requireArguments().getStringArrayList(KEY_LANGUAGE_CODES).orEmpty()
            .mapIndexed { index, code ->
                val locale = Locale(code)
                // Each name is shown in its own language, with the first character upper-cased
                // using Locale.ROOT. For example, "pl" gives "polski", which becomes "Polski".
                val displayName = locale.getDisplayName(locale).let {
                    it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
                }
                // Selection is an exact string match between the code and the chosen code.
                LanguageModelDisplayable(index, code, displayName, code == selected)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DialogFragmentChangeLanguageWeldevoApiBinding.inflate(inflater, container, false)
        binding.recyclerViewLanguages.layoutManager = LinearLayoutManager(context)
        // With no item animator, resubmitting the list to move the selection does not animate the
        // changed rows.
        binding.recyclerViewLanguages.itemAnimator = null
        binding.recyclerViewLanguages.adapter = languageListAdapter
        // On first display pickedCode is null, so the stored preference is the row that is marked.
        languageListAdapter.submitList(getList())
        binding.buttonChangeLanguageOk.setOnClickListener {
            languageClickListener(pickedCode)
            dismiss()
        }
        binding.buttonChangeLanguageDismiss.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Collects the codes and the listener. Each show() creates a new fragment.
     */
    class Builder(private val activity: FragmentActivity) {
        private var languageClickListener: (String?) -> Unit = {}
        private var languageCodes: List<String> = emptyList()

        fun setLanguageClickListener(listener: (String?) -> Unit) = apply {
            languageClickListener = listener
        }

        fun setLanguageCodes(codes: List<String>) = apply { languageCodes = codes }

        fun show() {
            ChangeLanguageDialogFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList, which putStringArrayList needs. Later changes to
                    // the caller's list do not reach the dialog.
                    putStringArrayList(KEY_LANGUAGE_CODES, ArrayList(languageCodes))
                }
                // The lambda is set as a field because it cannot go into the Bundle, which is why
                // a recreated dialog has no listener.
                languageClickListener = this@Builder.languageClickListener
            }.show(activity.supportFragmentManager, TAG)
        }
    }

    companion object {
        private const val KEY_LANGUAGE_CODES = "language_codes"
        /**
         * Public so callers can find the shown dialog with findFragmentByTag.
         */
        const val TAG = "ChangeLanguageDialogFragment"
    }
}
