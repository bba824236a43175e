/*
 * Hosts the video list screen as a Compose view inside a fragment. The screen renders the state of
 * YoutubeViewModel and hands user actions either to view-model methods or to this fragment's
 * private helpers, which open the search, tag and player destinations. Premium status changes
 * arrive through the listener interface and go to the view model through setPremium.
 */
package pl.weldevo.compass.feature.youtube.presentation.youtubelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.zipoapps.ads.PremiumActiveChangeListener
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.youtube.presentation.components.MoviesScreen
import pl.weldevo.compass.feature.youtube.utils.navigate

@AndroidEntryPoint
class YoutubeFragment : Hilt_YoutubeFragment(), PremiumActiveChangeListener {

    /**
     * The viewModels() delegate scopes this to the fragment, so the Compose callbacks and the
     * premium listener share one instance across recompositions.
     */
    val viewModel: YoutubeViewModel by viewModels()

    private fun openSearchFragment() {
        navigate(ActionOnlyNavDirections(R.id.action_youtubeFragment_to_searchFragment))
    }

    private fun openTagFragment() {
        navigate(ActionOnlyNavDirections(R.id.action_youtubeFragment_to_tagFragment))
    }

    private fun openYoutubePlayerFragment(
        videoId: String,
        searchIdList: List<String> = listOf(),
        category: String
    ) {
        // The id list is turned into an array so the bundle stores it as a string array; for
        // example, listOf("a", "b") is stored as arrayOf("a", "b") under searchIdList.
        bundleOf(
            "videoId" to videoId,
            "searchIdList" to searchIdList.toTypedArray(),
            "category" to category
        ).also {
            navigate(R.id.action_youtubeFragment_to_youtubePlayerFragment, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // collectAsState recomposes the screen each time the view model emits new state,
                // and clearTag reuses clickTag rather than a separate method.
                MoviesScreen(
                    value = viewModel.state.collectAsState().value,
                    clickCategory = viewModel::clickCategory,
                    clearTag = viewModel::clickTag,
                    clearAllTag = viewModel::clearAllTag,
                    clickLike = viewModel::clickLike,
                    openTagFragment = ::openTagFragment,
                    openPlayer = ::openYoutubePlayerFragment,
                    openSearch = ::openSearchFragment,
                    onBack = {
                        Navigation.findNavController(this).navigateUp()
                    }
                )
            }
        }
    }

    /**
     * Only forwards the flag, so all premium-dependent state stays in the view model.
     */
    override fun onPremiumActiveChange(premiumActive: Boolean) {
        viewModel.setPremium(premiumActive)
    }
}
