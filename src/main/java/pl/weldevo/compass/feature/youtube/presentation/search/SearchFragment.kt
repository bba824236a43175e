/*
 * Hosts a Compose search screen in a Hilt-injected fragment and connects it to the view model and
 * navigation. The ComposeView collects the view model's state and passes its fields to
 * SearchScreen, along with callbacks. The view model handles searching, choosing, liking and
 * search-state changes, while the fragment handles going back and opening the player. Premium
 * status reported to the fragment is forwarded to the view model.
 */
package pl.weldevo.compass.feature.youtube.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import pl.weldevo.compass.R
import pl.weldevo.compass.feature.youtube.presentation.components.SearchScreen
import pl.weldevo.compass.feature.youtube.utils.navigate

import timber.log.Timber

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives recreated views
     * and configuration changes.
     */
    val viewModel: SearchViewModel by viewModels()

    fun onBack(): Boolean{
        // Returns false when nothing could be popped, and that result goes back to SearchScreen's
        // back callback.
        return findNavController().popBackStack()
    }

    // The player always receives the "Search" category, whatever category is passed in.
    fun openYoutubePlayerFragment(videoId: String, searchIdList: List<String> = listOf(), category: String = "Search") {
        // The id list is stored in the bundle as a String array.
        navigate(R.id.youtubePlayerFragment, bundleOf("videoId" to videoId, "searchIdList" to searchIdList.toTypedArray(), "category" to "Search"))
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so each recreated view starts a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Recomposes whenever the view model's state emits a new value.
                val state = viewModel.state.collectAsState()





                Timber.d("devuser fr ${state.value.searchQuery}")

                // Arguments are positional, so their order must match SearchScreen's parameter
                // order.
                SearchScreen(
                    state.value.searchQuery,
                    state.value.videoSearchDisplayables,
                    viewModel::search,
                    ::openYoutubePlayerFragment,
                    ::onBack,
                    state.value.historyVideo,
                    viewModel::chooseVideo,
                    viewModel::clickLike,
                    viewModel::changeSearchState,
                    state.value.searchState,
                    state.value.videoTopHitsDisplayable,
                    state.value.isSubscribed
                )

            }
        }
    }

    override fun onPremiumActiveChange(premiumActive: Boolean) {
        viewModel.setPremium(premiumActive)
    }
}
