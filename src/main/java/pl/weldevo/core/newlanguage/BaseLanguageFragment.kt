/*
 * Base fragment that shows a list of language codes and lets the user pick one. Subclasses supply
 * the view binding, the codes and the RecyclerView. onCreateView stores the binding in an
 * auto-cleaned delegate, and onViewCreated runs initView and then initList. A click saves the
 * chosen code through ChangeLanguageHelper and rebuilds the list so the check mark moves.
 */
package pl.weldevo.core.newlanguage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.Locale
import pl.weldevo.core.fragment.WeldevoVMFragment

abstract class BaseLanguageFragment<VB : ViewBinding> : WeldevoVMFragment() {
    /**
     * No initializer, so reading binding before onCreateView or after the view is destroyed throws
     * IllegalStateException.
     */
    private var _binding: VB by autoCleaned()
    val binding: VB
        get() = _binding

    private val languageListAdapter = LanguageListAdapter(this::onItemClicked)

    abstract val language: List<String>

    abstract val recyclerView: RecyclerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ChangeLanguageHelper.setActivityLocale(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initList()
    }

    abstract fun initView()

    private fun getList(): List<LanguageModelDisplayable> {
        // The list index becomes the row id, so ids follow position and a repeated code still gets
        // its own id.
        return language.mapIndexed { index, code ->
            val locale = Locale(code)
            // Language name in its own locale, first letter upper-cased
            val displayName = locale.getDisplayName(locale).let {
                // For "fr" the own-locale name "français" becomes "Français".
                it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
            }
            LanguageModelDisplayable(
                index,
                code = code,
                language = displayName,
                isSelected = code == ChangeLanguageHelper.getPreferencesLocale()
            )
        }
    }

    private fun initList() {
        binding
        recyclerView.adapter = languageListAdapter
        // The adapter is a field that outlives the view, so this view's RecyclerView is captured
        // and detached from it on view destroy.
        val list = recyclerView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list.adapter = null
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Without an animator, a resubmitted list swaps the check mark without a change animation.
        recyclerView.itemAnimator = null
        languageListAdapter.submitList(getList())
    }

    internal fun onItemClicked(languageModelDisplayable: LanguageModelDisplayable) {
        context?.let { ChangeLanguageHelper.setLocale(languageModelDisplayable.code, it) }
        // The whole list is rebuilt after the save, and the diff rebinds only rows whose
        // isSelected changed.
        languageListAdapter.submitList(getList())
    }
}
