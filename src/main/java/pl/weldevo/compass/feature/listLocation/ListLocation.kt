/*
 * Shows the saved location points from an activity-scoped view model in a vertical list. When the
 * list is empty, it shows an empty-state layout with the last known address instead. Item
 * callbacks from the adapter either open a popup to view the address in a maps app or share it as
 * text, or show edit and delete buttons bound to that item. Delete asks for confirmation before
 * the view model removes the point. Both the back icon and the system back button close the edit
 * buttons first, if they are showing, before leaving the screen.
 */
package pl.weldevo.compass.feature.listLocation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.HasAndroidInjector

import kotlinx.android.synthetic.main.fragment_list_location.view.*

import pl.weldevo.compass.R
import pl.weldevo.compass.architecture.base.BaseFragment
import pl.weldevo.compass.data.db.entity.LocationPoint
import pl.weldevo.compass.feature.dialogs.AdLocationToListDialog
import pl.weldevo.compass.feature.dialogs.DeleteDialog
import pl.weldevo.extensions.observe

class ListLocation :
	BaseFragment(),
	HasAndroidInjector,
	ListLocationClickListener {

	private lateinit var locationRecyclerView: LocationRecyclerView

	/**
	 * Scoped to the activity, so other fragments and dialogs that use activityViewModels with the
	 * same factory get this same instance.
	 */
	private val locationViewModel: SharedViewModel by activityViewModels { viewModelFactory }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		val view = inflater.inflate(R.layout.fragment_list_location, container, false)

		initRecyclerView(view)
		initClickListener(view)

		mainActivity?.sleep()

		return view
	}

	private fun initClickListener(view: View) {
		view.findViewById<ImageView>(R.id.backImageView)
			.setOnClickListener {
				// While the edit buttons are visible, the back icon only closes them; otherwise it
				// navigates up.
				if (requireView().editButton.visibility == View.VISIBLE) {
					hideEditMenu()
				} else NavHostFragment.findNavController(this).navigateUp()
			}
		view.findViewById<TextView>(R.id.addLocationButton)
			.setOnClickListener {
				val fragmentManager = parentFragmentManager
				AdLocationToListDialog.newInstance().show(fragmentManager, "AdLocationToListDialog")

			}
	}

	private fun initRecyclerView(view: View) {
		locationRecyclerView = LocationRecyclerView()

		view.findViewById<RecyclerView>(R.id.listLocationRecyclerView).layoutManager =
			LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		view.findViewById<RecyclerView>(R.id.listLocationRecyclerView).layoutManager
		view.findViewById<RecyclerView>(R.id.listLocationRecyclerView).adapter =
			locationRecyclerView
		locationRecyclerView.setListener(this)

		// Tied to the view lifecycle, so updates stop when the view is destroyed. The add button
		// changes in only two cases. An empty list with no last location dims it to 0.5 and gives
		// it a click handler that does nothing. A non-empty list with a last location restores
		// alpha 1.0 and the dialog handler. Any other combination keeps the button's earlier
		// state.
		locationViewModel.allPoints.observe(viewLifecycleOwner, Observer { addressListNew ->
			locationRecyclerView.update(addressListNew)
			if (addressListNew.isEmpty()) {
				requireView().emptyLayout.visibility = View.VISIBLE
				val address = locationViewModel.lastAddress
				requireView().text_3.text = address
				if (locationViewModel.lastLocation == null) {
					requireView().addLocationButton.setOnClickListener {
					}
					requireView().addLocationButton.alpha = 0.5f
				}
			} else {
				requireView().emptyLayout.visibility = View.GONE

				if (locationViewModel.lastLocation != null) {
					requireView().addLocationButton.setOnClickListener {
						val fragmentManager = parentFragmentManager
						AdLocationToListDialog.newInstance()
							.show(fragmentManager, "AdLocationToListDialog")
					}
					requireView().addLocationButton.alpha = 1.0f
				}
			}
		})
	}

	lateinit var callback: OnBackPressedCallback
	lateinit var dispatcher: OnBackPressedDispatcher

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back button behavior
		dispatcher = requireActivity().onBackPressedDispatcher
		// Registered with this fragment as lifecycle owner, so it is active only while the
		// fragment is started and is removed when the fragment is destroyed.
		callback = dispatcher.addCallback(this) {
			if (requireView().editButton.visibility == View.VISIBLE)
				hideEditMenu()
			else {
				// Disabled before re-dispatching, so the press goes to the next callback or the
				// activity instead of coming back here.
				callback.isEnabled = false
				dispatcher.onBackPressed()
			}
			// Runs after either branch, so any pending edit point is dropped on every press this
			// callback handles.
			locationViewModel.locationEdit = null
		}
		locationViewModel.hideMenu.observe(viewLifecycleOwner){
			hideEditMenu()
		}
	}

	override fun openMapsOrShareLocation(location: LocationPoint, view: View) {
		// Null when there is no main activity; every later call is then skipped and no menu
		// appears.
		val popupMenu = mainActivity?.let { PopupMenu(it, view) }

		popupMenu?.inflate(R.menu.menu_list_location)
		popupMenu?.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { p0 ->
			return@OnMenuItemClickListener when (p0?.itemId) {
				R.id.openMaps -> {
					try {
						val gmmIntentUri =
							Uri.parse("geo:0,0?q=${Uri.encode(location.address)}")
						val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
						mapIntent.setPackage("com.google.android.apps.maps")
						startActivity(mapIntent)
					} catch (ex: ActivityNotFoundException) {
					}
					true
				}
				R.id.shareLocation -> {
					val sendIntent: Intent = Intent().apply {
						action = Intent.ACTION_SEND
						putExtra(Intent.EXTRA_TEXT, location.address)
						type = "text/plain"
					}

					val shareIntent = Intent.createChooser(sendIntent, null)
					try {
						startActivity(shareIntent)
					} catch (ex: ActivityNotFoundException) {
					}
					true
				}
				else -> false
			}
		})
		popupMenu?.show()
	}

	override fun openEditMenu(location: LocationPoint) {
		showEditMenu(location)
	}

	private fun hideEditMenu() {
		requireView().editButton.visibility = View.GONE
		requireView().deleteButton.visibility = View.GONE
		locationRecyclerView.clear()
	}

	private fun showEditMenu(location: LocationPoint) {
		requireView().editButton.visibility = View.VISIBLE
		// Listeners are rebound on each call, so the buttons act on the most recently chosen
		// location.
		requireView().editButton.setOnClickListener {
			editItem(location)
		}
		requireView().deleteButton.visibility = View.VISIBLE
		requireView().deleteButton.setOnClickListener {
			deleteItem(location)
		}
	}

	private fun deleteItem(point: LocationPoint){
		val fragmentManager = parentFragmentManager
		val deleteDialog = DeleteDialog.newInstance()
		deleteDialog.setDeleteClickListener(View.OnClickListener {
            locationViewModel.deleteItem(point)
			deleteDialog.dismiss()
		})
		deleteDialog.show(fragmentManager, "AdLocationToListDialog")
	}
	
	private fun editItem(point: LocationPoint){
		val fragmentManager = parentFragmentManager
        // Set before the dialog is shown; the back-press callback clears it again.
        locationViewModel.locationEdit = point
        AdLocationToListDialog.newInstance().show(fragmentManager, "AdLocationToListDialog")
	}
}
