/*
 * Displays the guide as a vertical list under back and information buttons. On view creation it
 * observes position on the activity-scoped GuideViewModel, wires the clicks, then asks the view
 * model for the current location. Each position emission builds a new GuideRecyclerView from that
 * location. The fragment also implements GoToPosition, so the adapter can scroll the shared layout
 * manager when an item opens.
 */
package pl.weldevo.compass.feature.guide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.feature.guide.initializeGuideList
import pl.weldevo.compass.feature.guide.dialog.InformationDialog
import pl.weldevo.compass.feature.guide.recycler.GuideRecyclerView
import pl.weldevo.compass.feature.guide.viewmodel.GuideViewModel
import pl.weldevo.compass.utils.FirebaseEvent

@AndroidEntryPoint
class GuideFragment : Hilt_GuideFragment(),
    GoToPosition {

    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val guideViewModel: GuideViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_guide, container, false)

        initObserver(view)
        initClickListener(view)
        guideViewModel.getActualLocation()
        return view
    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.backImageView).setOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<ImageView>(R.id.information).setOnClickListener {
            showInformation()
        }
    }

    private fun initObserver(view: View) {
        // Each emission, including null, replaces the adapter, so which row is open goes back to
        // the adapter's starting state.
        guideViewModel.position.observe(viewLifecycleOwner, {
            initRecyclerView(view, it)
        })
    }

    private fun initRecyclerView(view: View, position: LocationModel?) {
        val guideRecyclerView = GuideRecyclerView()
        // The flag is true for latitude at or above zero, false below it, and null with no
        // position; e.g. latitude -33.9 gives false.
        guideRecyclerView.addGuideList(initializeGuideList(resources, position?.latitude?.let { it >= 0.0 }))
        guideRecyclerView.addLastLocation(position)
        view.findViewById<RecyclerView>(R.id.guideRecycler).layoutManager = linearLayoutManager
        // Must run before the list binds rows, since the adapter's listener is lateinit and is
        // read in onBindViewHolder.
        guideRecyclerView.setListener(this)
        view.findViewById<RecyclerView>(R.id.guideRecycler).adapter = guideRecyclerView
    }

    private fun showInformation() {
        guideViewModel.sendToFirebaseAnalytics(FirebaseEvent.OPEN_INFO_GUIDE_LIST)
        InformationDialog.newInstance().show(parentFragmentManager, "InformationDialog")
    }

    override fun scrollToPosition(position: Int) {
        // Puts the opened row 5 pixels below the list's top edge.
        linearLayoutManager.scrollToPositionWithOffset(position, 5)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
