/*
 * Shows the tag filter screen in Compose. It reads the tag list from TagViewModel and routes each
 * of the six tag actions back to it.
 */
package pl.weldevo.compass.feature.youtube.presentation.taglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.feature.youtube.presentation.components.FilterScreen

@AndroidEntryPoint
class TagFragment : Hilt_TagFragment() {

    /**
     * Created lazily on first read and scoped to this fragment, so it survives configuration
     * changes but not the fragment's removal.
     */
    val viewModel: TagViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Reading value inside setContent recomposes the screen whenever state emits a new
                // tag list.
                FilterScreen(
                    tagListDisplayable = viewModel.state.collectAsState().value.tagList,
                    addOneTag = viewModel::addOneTag,
                    clearOneTag = viewModel::clearOneTag,
                    clearAllTag = viewModel::clearAllTag,
                    addGroupTag = viewModel::addGroupTag,
                    clearGroupTag = viewModel::clearGroupTag,
                    clearChoseTag = viewModel::clearChoseTag
                )
            }
        }
    }
}
