/*
 * Shows a YouTube player above a title and related-video list in a Compose view, driven by the
 * view model's state. On composition it passes the "searchIdList" argument to the view model, then
 * builds a player view whose ready callback stores the player and loads whichever video the state
 * holds at that moment. Later picks from the list go through openYoutubePlayerFragment, which
 * updates the view model and, once the player exists, loads the new id directly. Premium changes
 * go to the view model, whose flag the title component receives as showPlayer.
 */
package pl.weldevo.compass.feature.youtube.presentation.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.zipoapps.ads.PremiumActiveChangeListener
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.youtube.presentation.components.TitleYoutubePlayer

@AndroidEntryPoint
class YoutubePlayerFragment : Hilt_YoutubePlayerFragment(), PremiumActiveChangeListener {

    val viewModel: YoutubePlayerViewModel by viewModels()
    /**
     * This is set only in onReady. It is read only behind an isInitialized check, because a video
     * can be picked before the player is ready.
     */
    lateinit var youTubePlayer: YouTubePlayer
    lateinit var youTubePlayerView: YouTubePlayerView

    /**
     * The view model is updated first, so the title follows the new video even before the player
     * is ready. In that case onReady later loads the state's video.
     */
    fun openYoutubePlayerFragment(videoId: String, searchIdList: List<String> = emptyList(), category: String = "Other") {
        viewModel.getVideo(videoId)
        if (this::youTubePlayer.isInitialized) {
            youTubePlayer.loadOrCueVideo(
                viewLifecycleOwner.lifecycle,
                videoId,
                0f
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // window's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val searchIdList =
                    arguments?.getStringArray("searchIdList")
                        ?.toList() ?: emptyList()
                viewModel.getVideo(searchIdList)
                val video = viewModel.state.collectAsState()
                Column {
                    // The factory runs when the node is first created, so the player view and its
                    // listener are built once and survive recompositions.
                    AndroidView(
                        factory = { context ->
                            val defaultPlayerUiController =
                                YouTubePlayerView(context).apply {
                                    youTubePlayerView = this
                                    // This lets the player view follow the fragment view's
                                    // lifecycle events.
                                    viewLifecycleOwner.lifecycle.addObserver(
                                        youTubePlayerView
                                    )
                                    val listener = object : AbstractYouTubePlayerListener() {
                                        override fun onReady(youTubePlayer: YouTubePlayer) {
                                            this@YoutubePlayerFragment.youTubePlayer = youTubePlayer
                                            // The state is read only at ready time. If no video
                                            // has arrived yet, nothing is cued here.
                                            video.value.video?.let {
                                                youTubePlayer.loadOrCueVideo(
                                                    viewLifecycleOwner.lifecycle,
                                                    it.id,
                                                    0f
                                                )
                                            }
                                        }
                                    }
                                    // controls(0) hides the IFrame player's built-in controls.
                                    val options = IFramePlayerOptions.Builder()
                                        .controls(0)
                                        .build()
                                    // Initialized manually so the custom player options apply
                                    enableAutomaticInitialization = false
                                    initialize(listener, options)
                                }

                            defaultPlayerUiController
                        })
                    // The title and list appear only once the state holds a video. The player
                    // above is composed regardless.
                    if (video.value.video != null) {
                        TitleYoutubePlayer(
                            title = video.value.video!!.title,
                            subtitle = video.value.video!!.channelTitle + "  " + formatDate(video.value.video!!.dateCreate),
                            videoList = video.value.videoList,
                            clickLike = viewModel::clickLike,
                            openPlayer = ::openYoutubePlayerFragment,
                            isLiked = video.value.video!!.isLike,
                            videoId = video.value.video!!.id,
                            showPlayer = video.value.isPremium
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player view exists only if composition ran the AndroidView factory, so release is
        // guarded.
        if (this::youTubePlayerView.isInitialized) {
            youTubePlayerView.release()
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).hideBanner()
    }

    override fun onPremiumActiveChange(premiumActive: Boolean) {
        // The flag reaches the title component as showPlayer.
        viewModel.setPremium(premiumActive)
    }
}
