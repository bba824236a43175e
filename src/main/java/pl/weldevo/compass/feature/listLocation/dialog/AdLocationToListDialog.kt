/*
 * Lets the user name a location point before it is stored. Six preset buttons each write a fixed
 * string into the name field, or the user types a name. A text watcher checks the field on every
 * change and shows the matching icon on its left, or a custom icon when no preset matches. The
 * field starts with the point's current name, and a nonzero locationId switches the title to the
 * edit wording. Confirming copies the field into the point, passes it to the callback, then
 * dismisses.
 */
package pl.weldevo.compass.feature.listLocation.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationPoint

/**
 * Edits the given point in place and passes it to the callback when confirmed; newInstance only
 * forwards both arguments to this constructor. The fragment manager restores a shown dialog
 * through the no-argument constructor, without the point and callback, so that one closes.
 */
class AdLocationToListDialog(
    val point: LocationPoint, val addPointToDatabase: (LocationPoint) -> Unit
) : DialogFragment() {

    /**
     * Blank name, zero coordinates and a callback that does nothing, so nothing confirmed in a
     * dialog built this way would reach the database.
     */
    constructor() : this(LocationPoint("", 0.0, 0.0, ""), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is present only when the system rebuilt the fragment, so point and callback
        // are the placeholders from the constructor above.
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        fun newInstance(point: LocationPoint, addPointToDatabase: (LocationPoint) -> Unit) =
            AdLocationToListDialog(point, addPointToDatabase)
    }

    /**
     * Each preset button only fills the name field. The text watcher then sees that change and
     * swaps the icon, so buttons and watcher must use the same string resources to stay in step.
     */
    private fun addClickListener(view: View) {
        view.findViewById<ConstraintLayout>(R.id.houseButton).setOnClickListener {
            view.findViewById<EditText>(R.id.locationName).setText(getText(R.string.house))
        }

        view.findViewById<ConstraintLayout>(R.id.schoolButton).setOnClickListener {
            view.findViewById<EditText>(R.id.locationName).setText(getText(R.string.school))
        }

        view.findViewById<ConstraintLayout>(R.id.workButton).setOnClickListener {
            view.findViewById<EditText>(R.id.locationName).setText(getText(R.string.work))
        }

        view.findViewById<ConstraintLayout>(R.id.carButton).setOnClickListener {
            view.findViewById<EditText>(R.id.locationName).setText(getText(R.string.car))
        }

        view.findViewById<ConstraintLayout>(R.id.shopButton).setOnClickListener {
            view.findViewById<EditText>(R.id.locationName).setText(getText(R.string.shop))
        }

        view.findViewById<ConstraintLayout>(R.id.hospitalButton).setOnClickListener {
            view.findViewById<EditText>(R.id.locationName).setText(getText(R.string.hospital))
        }

    }

    /**
     * Only the confirm button listener set in onCreateView calls this, so the view exists at that
     * point.
     */
    private fun clickAddLocationName() {
        // The name is written into the same point object the caller passed in, so the caller sees
        // the new name even apart from the callback.
        point.locationName = view!!.findViewById<EditText>(R.id.locationName).text.toString()
        addPointToDatabase(point)
        // Dismisses only after the callback returns, so the callback runs while the dialog is
        // still attached.
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_ad_location_to_list_dialog, container, false)

        view.findViewById<TextView>(R.id.addLocationButton).setOnClickListener {
            clickAddLocationName()
        }
        addClickListener(view)

        // Shows the icon matching the typed location name
        view.findViewById<EditText>(R.id.locationName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs for typing and also for setText from the preset buttons and the starting name.
            // Each branch compares the whole text exactly, so a preset name with a trailing space
            // gets the custom icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString()
                when {
                    value == resources.getString(R.string.house) -> {
                        val drawable = activity!!.resources.getDrawable(R.drawable.icn_home_location)
                        // setCompoundDrawables draws with the bounds exactly as given, so an icon
                        // left without bounds would not show. The 18 by 18 size is in pixels, not
                        // dp.
                        drawable.bounds = Rect(0, 0, 18, 18)
                        view.findViewById<EditText>(R.id.locationName)
                            .setCompoundDrawables(
                                drawable, null, null, null
                            )
                    }
                    value == resources.getString(R.string.school) -> {
                        val drawable =
                            activity!!.resources.getDrawable(R.drawable.icn_school_location)
                        drawable.bounds = Rect(0, 0, 18, 18)
                        view.findViewById<EditText>(R.id.locationName)
                            .setCompoundDrawables(
                                drawable, null, null, null
                            )
                    }
                    value == resources.getString(R.string.work) -> {
                        val drawable = activity!!.resources.getDrawable(R.drawable.icn_work_location)
                        drawable.bounds = Rect(0, 0, 18, 18)
                        view.findViewById<EditText>(R.id.locationName)
                            .setCompoundDrawables(
                                drawable, null, null, null
                            )
                    }
                    value == resources.getString(R.string.car) -> {
                        val drawable = activity!!.resources.getDrawable(R.drawable.icn_car_location)
                        drawable.bounds = Rect(0, 0, 18, 18)
                        view.findViewById<EditText>(R.id.locationName)
                            .setCompoundDrawables(
                                drawable, null, null, null
                            )
                    }
                    value == resources.getString(R.string.shop) -> {
                        val drawable = activity!!.resources.getDrawable(R.drawable.icn_shop_location)
                        drawable.bounds = Rect(0, 0, 18, 18)
                        view.findViewById<EditText>(R.id.locationName)
                            .setCompoundDrawables(
                                drawable, null, null, null
                            )
                    }
                    value == resources.getString(R.string.hospital) -> {
                        val drawable =
                            activity!!.resources.getDrawable(R.drawable.icn_hospital_location)
                        drawable.bounds = Rect(0, 0, 18, 18)
                        view.findViewById<EditText>(R.id.locationName)
                            .setCompoundDrawables(
                                drawable, null, null, null
                            )
                    }
                    else -> {
                        // Any text that is not exactly one of the six presets, including empty
                        // text, lands here.
                        val drawable = activity!!.resources.getDrawable(R.drawable.icn_custom_location)
                        drawable.bounds = Rect(0, 0, 18, 18)
                        view.findViewById<EditText>(R.id.locationName)
                            .setCompoundDrawables(
                                drawable, null, null, null
                            )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val address = point.locationName
        // Set after the watcher is attached, so the icon for the starting name is chosen at once.
        // Swapping these two steps would leave the field without an icon until the first edit.
        view.findViewById<EditText>(R.id.locationName).setText(address)

        // A nonzero id marks a point that is already stored, so the title switches to the edit
        // wording. Zero keeps the layout's own title.
        if (point.locationId != 0) {
            view.findViewById<TextView>(R.id.titleText).text = getString(R.string.edit_location)
        }
        return view
    }
}
