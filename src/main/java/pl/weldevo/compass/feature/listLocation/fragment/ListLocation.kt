/*
 * Shows the user's saved location points in a list and lets them add, edit and delete points
 * through dialogs. The view model's emptyState feeds a placeholder with the geocoded address of
 * the current position and an add button. pointList feeds the adapter and hides that placeholder.
 * Passing a point to openEditMenu shows the edit and delete buttons and enables a back callback,
 * so back first closes the menu before leaving. The callback is created in onViewCreated, so the
 * edit menu must not be opened before then.
 */
package pl.weldevo.compass.feature.listLocation.fragment

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationPoint
import pl.weldevo.compass.databinding.FragmentListLocationBinding
import pl.weldevo.compass.feature.listLocation.dialog.AdLocationToListDialog
import pl.weldevo.compass.feature.listLocation.dialog.DeleteDialog
import pl.weldevo.compass.feature.listLocation.recycler.LocationRecyclerView
import pl.weldevo.compass.feature.listLocation.utils.openMaps
import pl.weldevo.compass.feature.listLocation.viewmodel.ListLocationViewModel
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.extensions.observe

@AndroidEntryPoint
class ListLocation : Hilt_ListLocation() {


    /**
     * Scoped to this fragment through viewModels(), so it is kept across configuration changes
     * while the fragment stays.
     */
    private val locationViewModel: ListLocationViewModel by viewModels()
    private lateinit var locationRecyclerView: LocationRecyclerView
    /**
     * Both are assigned only in onViewCreated, and showEditMenu sets callback.isEnabled, so any
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: OnBackPressedDispatcher
    lateinit var callback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_list_location, container, false)
        initRecyclerView(view)
        initClickListener(view)
        initObserver()
        mainActivity?.sleep()
        return view
    }

    private fun initRecyclerView(view: View) {
        // The first reference handles opening maps or sharing a point, and the second opens the
        // edit menu for it.
        locationRecyclerView = LocationRecyclerView(::openMapsOrShareLocation, ::openEditMenu)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.listLocationRecyclerView.layoutManager = layoutManager
        view.listLocationRecyclerView.layoutManager
        view.listLocationRecyclerView.adapter = locationRecyclerView
    }

    private fun initObserver() {
        /* show empty state view when no location added yet */
        locationViewModel.emptyState.observe(viewLifecycleOwner) { location ->
            emptyLayout.visibility = View.VISIBLE
            // Empty when geocoding fails, so the label is blank and the dialog gets an empty
            // address.
            val address = setAddress(location.latitude, location.longitude)
            text_3.text = address
            addLocationButton.apply {
                setOnClickListener {
                    // Seeds the dialog with a blank name and the current coordinates; saving goes
                    // through addPointToDatabase like any other point.
                    AdLocationToListDialog.newInstance(
                        LocationPoint("", location.latitude, location.longitude, address),
                        ::addPointToDatabase
                    ).show(parentFragmentManager, "AdLocationToListDialog")
                }
                // Makes the button fully opaque once emptyState has delivered a location.
                alpha = 1f
            }
        }

        /* list of all points - update user view */
        locationViewModel.pointList.observe(viewLifecycleOwner) {
            locationRecyclerView.update(it)
            // Every pointList emission hides the placeholder, whatever the list holds.
            emptyLayout.visibility = View.GONE
        }
    }

    private fun setAddress(latitude: Double, longitude: Double): String {
        var address = ""
        val language = ChangeLanguageHelper.getPreferencesLocale()
        // Uses the app's chosen language, so the address text matches the UI language rather than
        // the device default.
        val geocoder = Geocoder(requireContext(), Locale(language))

        try {
            // Asks for at most one result, and only the first address line of that result is used.
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            if (addressList != null && addressList.isNotEmpty()) {
                address = addressList[0].getAddressLine(0)
            }
        } catch (ignored: Exception) {
        }

        return address
    }


    private fun initClickListener(view: View) {
        view.backImageView.setOnClickListener {
            // Gives the on-screen back icon the same two-step behaviour as system back: close the
            // open menu first, then navigate up.
            if(editButton.visibility == View.VISIBLE) {
                hideEditMenu()
            }
            else findNavController().navigateUp()
        }
    }

    /* OPEN EDIT MENU - button edit and delete item */
    fun openEditMenu (location: LocationPoint) {
        showEditMenu(location)
    }

    /* show edit item menu */
    private fun showEditMenu(location: LocationPoint) {
        // From here on, system back goes to the callback, which hides the menu instead of leaving
        // the screen.
        callback.isEnabled = true
        editButton.apply {
            visibility = View.VISIBLE
            // The listeners are replaced on each call, so they always act on the most recently
            // chosen point.
            setOnClickListener {
                editItem(location)
            }
        }
        deleteButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                deleteItem(location)
            }
        }
    }

    /* hide edit item menu */
    private fun hideEditMenu() {
        // The back callback stays enabled after this. The next system back then finds the menu
        // hidden, disables the callback and passes the press on.
        editButton.visibility = View.GONE
        deleteButton.visibility = View.GONE
        locationRecyclerView.clear()
    }

    /* EDIT ITEM */
    private fun editItem(point: LocationPoint) {
        // Editing reuses the add dialog, prefilled with the existing point, and saves through the
        // same addLocation path.
        val addDialogFragment = AdLocationToListDialog.newInstance(
            point,
            ::addPointToDatabase
        )
        addDialogFragment.show(parentFragmentManager, "AdLocationToListDialog")
    }

    /* DELETE ITEM */
    private fun deleteItem(location: LocationPoint) {
        val dialogFragment = DeleteDialog.newInstance()
        dialogFragment.setDeleteClickListener {
            // The analytics event is sent only when deletion is confirmed, and it is sent before
            // the point is removed.
            locationViewModel.sendToFirebaseAnalytics(FirebaseEvent.CLICK_DELETE_LOCATION)
            locationViewModel.deleteItem(location)
            dialogFragment.dismiss()
        }
        dialogFragment.show(parentFragmentManager, "AdLocationToListDialog")
    }

    /* ADD POINT TO DATABASE */
    internal fun addPointToDatabase(point: LocationPoint) {
        locationViewModel.addLocation(point)
    }

    /* OPEN MAPS OR SHARE LOCATION */
    internal fun openMapsOrShareLocation(point: LocationPoint, view: View) {
        // Does nothing if the fragment is no longer attached and has no context.
        openMaps(point, view, context ?: return, locationViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dispatcher = requireActivity().onBackPressedDispatcher
        // Registered disabled, so system back passes straight through until the edit menu opens.
        // Owned by the fragment's lifecycle, so it is removed when the fragment is destroyed.
        callback = dispatcher.addCallback(this, false) {
            if(editButton.visibility == View.VISIBLE) {
                hideEditMenu()
            }
            else {
                // Disabling first means the re-dispatched press skips this callback and reaches
                // the next handler instead of looping back here.
                callback.isEnabled = false
                dispatcher.onBackPressed()
            }
        }

        /* hide edit menu when the view model requests it */
        locationViewModel.hideMenu.observe(viewLifecycleOwner) { hideEditMenu() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// The views of fragment_list_location under the names the code uses.
private val View.listLocationRecyclerView get() = FragmentListLocationBinding.bind(this).listLocationRecyclerView
private val View.backImageView get() = FragmentListLocationBinding.bind(this).backImageView
/**
 * Each access binds the fragment's view anew. Because requireView() is used, these accessors throw
 * if the view does not exist yet or has been destroyed.
 */
private val ListLocation.emptyLayout get() = FragmentListLocationBinding.bind(requireView()).emptyLayout
private val ListLocation.text_3 get() = FragmentListLocationBinding.bind(requireView()).text3
private val ListLocation.addLocationButton get() = FragmentListLocationBinding.bind(requireView()).addLocationButton
private val ListLocation.editButton get() = FragmentListLocationBinding.bind(requireView()).editButton
private val ListLocation.deleteButton get() = FragmentListLocationBinding.bind(requireView()).deleteButton
