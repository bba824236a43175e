/*
 * Lets the user name a location and saves it through the activity-scoped SharedViewModel, either
 * as a new entry or as an edit of the entry held in the view model's locationEdit. Preset buttons
 * fill the name field with fixed strings. A text watcher compares the field against those same
 * strings to show a matching icon, and falls back to a custom icon otherwise. Confirming checks
 * that the name is not empty, calls the view model's edit or add method, and then dismisses.
 */
package pl.weldevo.compass.feature.dialogs

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import pl.weldevo.compass.R
import pl.weldevo.compass.data.db.entity.LocationPoint
import pl.weldevo.compass.feature.listLocation.SharedViewModel

class AdLocationToListDialog : DaggerDialogFragment() {


    /**
     * A non-null value puts the dialog in edit mode; it is read once in onCreateView and checked
     * again on confirm, so both steps see the same value.
     */
    private var locationEdit: LocationPoint? = null
    /**
     * Set by Dagger injection when the fragment attaches, before viewModel is first read in
     * onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so this dialog shares one SharedViewModel instance with that
     * activity's other fragments; it is created lazily on first access through the injected
     * factory.
     */
    private val viewModel: SharedViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why it happens in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)

    }

    /**
     * Each preset button writes its label string into the name field, and that change fires the
     * text watcher that picks the icon, so the buttons and the watcher comparisons must use the
     * same string resources.
     */
    private fun addClickListener(inflate: View) {

            inflate.findViewById<ConstraintLayout>(R.id.houseButton).setOnClickListener {
                inflate.findViewById<TextInputEditText>(R.id.locationName).setText(getText(R.string.house))
            }
        inflate.findViewById<ConstraintLayout>(R.id.schoolButton).setOnClickListener {
            inflate.findViewById<TextInputEditText>(R.id.locationName).setText(getText(R.string.school))
        }
        inflate.findViewById<ConstraintLayout>(R.id.workButton).setOnClickListener {
            inflate.findViewById<TextInputEditText>(R.id.locationName).setText(getText(R.string.work))

        }
        inflate.findViewById<ConstraintLayout>(R.id.carButton).setOnClickListener {
            inflate.findViewById<TextInputEditText>(R.id.locationName).setText(getText(R.string.car))

        }
        inflate.findViewById<ConstraintLayout>(R.id.shopButton).setOnClickListener {
            inflate.findViewById<TextInputEditText>(R.id.locationName).setText(getText(R.string.shop))

        }
        inflate.findViewById<ConstraintLayout>(R.id.hospitalButton).setOnClickListener {
            inflate.findViewById<TextInputEditText>(R.id.locationName).setText(getText(R.string.hospital))

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val inflate = inflater.inflate(R.layout.fragment_ad_location_to_list_dialog, container, false)

        // The click handler reads the field at click time through requireView, not through this
        // local reference.
        inflate.findViewById<TextView>(R.id.addLocationButton).setOnClickListener { clickAddLocationName() }
        locationEdit = viewModel.locationEdit

        // In edit mode, pre-fill the current name and switch the title; in add mode the layout's
        // default title and an empty field remain.
        if(locationEdit!=null){
            val editLocationName = locationEdit!!.locationName
            inflate.findViewById<TextInputEditText>(R.id.locationName).setText(editLocationName)
            val title = inflate.findViewById<TextView>(R.id.titleText)
            title.text = getString(R.string.edytuj_lokalizacje)
        }
        addClickListener(inflate)

        // Fires on every keystroke as well as on setText from the preset buttons.
        inflate.findViewById<TextInputEditText>(R.id.locationName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // p0 is the whole current text, and the comparisons are exact, so extra spaces or
                // different casing fall through to the custom icon.
                val text =  p0.toString()
                if (text == this@AdLocationToListDialog.resources.getString(R.string.house)){
                    val drawable = activity!!.resources.getDrawable(R.drawable.icn_home_location)
                    // setCompoundDrawables draws using the drawable's own bounds, which are empty
                    // until set, so they are fixed to an 18 by 18 pixel box here.
                    drawable.setBounds(Rect(0, 0, 18, 18))
                    inflate.findViewById<TextInputEditText>(R.id.locationName).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                    )
                }
                else if (text == this@AdLocationToListDialog.resources.getString(R.string.school)){
                    val drawable = activity!!.resources.getDrawable(R.drawable.icn_school_location)
                    drawable.setBounds(Rect(0, 0, 18, 18))
                    inflate.findViewById<TextInputEditText>(R.id.locationName).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                    )
                }
                else if (text == this@AdLocationToListDialog.resources.getString(R.string.work)){
                    val drawable = activity!!.resources.getDrawable(R.drawable.icn_work_location)
                    drawable.setBounds(Rect(0, 0, 18, 18))
                    inflate.findViewById<TextInputEditText>(R.id.locationName).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                    )
                }
                else if (text == this@AdLocationToListDialog.resources.getString(R.string.car)){
                    val drawable = activity!!.resources.getDrawable(R.drawable.icn_car_location)
                    drawable.setBounds(Rect(0, 0, 18, 18))
                    inflate.findViewById<TextInputEditText>(R.id.locationName).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                    )
                }
                else if (text == this@AdLocationToListDialog.resources.getString(R.string.shop)){
                    val drawable = activity!!.resources.getDrawable(R.drawable.icn_shop_location)
                    drawable.setBounds(Rect(0, 0, 18, 18))
                    inflate.findViewById<TextInputEditText>(R.id.locationName).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                    )
                }
                else if (text == this@AdLocationToListDialog.resources.getString(R.string.hospital)){
                    val drawable = activity!!.resources.getDrawable(R.drawable.icn_hospital_location)
                    drawable.setBounds(Rect(0, 0, 18, 18))
                    inflate.findViewById<TextInputEditText>(R.id.locationName).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                    )
                }
                else{

                    // Any text that matches no preset, including an empty field, gets the custom
                    // icon.
                    val drawable = activity!!.resources.getDrawable(R.drawable.icn_custom_location)
                    drawable.setBounds(Rect(0, 0, 18, 18))
                    inflate.findViewById<TextInputEditText>(R.id.locationName).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                    )
                }


            }

        })


        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    companion object {


        /**
         * Returns a fresh dialog with no arguments; edit mode is decided by the view model, not by
         * arguments.
         */
        fun newInstance(): AdLocationToListDialog {
            return AdLocationToListDialog()
        }
    }

    /**
     * Validates the name, saves it through the view model, and closes; a failed check keeps the
     * dialog open.
     */
    private fun clickAddLocationName() {
        // Only an empty field is rejected; a name made of spaces alone passes this check.
        if (requireView().findViewById<TextInputEditText>(R.id.locationName).text.isNullOrEmpty()){
            // The error shows on the surrounding TextInputLayout, and the return skips dismiss so
            // the user can correct the name.
            requireView().findViewById<TextInputLayout>(R.id.name_text_input).error = getString(R.string.nazwa_nie_może_byc_pusta)
            return
        }
        // Uses the locationEdit captured in onCreateView and passes it alongside the new name.
        if(locationEdit!=null){
            viewModel.editLocation(requireView().findViewById<TextInputEditText>(R.id.locationName).text.toString(), locationEdit!!)
        }else{
            viewModel.addLocation(requireView().findViewById<TextInputEditText>(R.id.locationName).text.toString())
        }
        // Closes only after the view model call has returned.
        dismiss()

    }
}
