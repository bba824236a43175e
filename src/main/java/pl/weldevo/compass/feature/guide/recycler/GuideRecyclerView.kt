/*
 * Adapts the guide entries into expandable rows. A closed row shows only its title and a down
 * arrow. An open row also shows its image and text, and the first row, or the second in lists over
 * ten items, also shows a clock fed the last known latitude. The fragment calls addGuideList,
 * addLastLocation and setListener before the adapter is attached. numberOpenItem holds the open
 * row's index; the click handler flips isOpen on the affected models, rebinds them with
 * notifyItemChanged and asks GoToPosition to scroll to a newly opened row.
 */
package pl.weldevo.compass.feature.guide.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pl.weldevo.compass.R
import pl.weldevo.compass.data.roommodels.LocationModel
import pl.weldevo.compass.feature.guide.fragment.GoToPosition
import pl.weldevo.compass.feature.guide.utils.CustomAnalogClock
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.visible

class GuideRecyclerView : RecyclerView.Adapter<GuideRecyclerView.ViewHolder>() {

    private var guideList: ArrayList<GuideModel> = arrayListOf()
    private var lastLocation: LocationModel? = null
    /**
     * Starts at 0, so the first row is treated as the open one; -1 means no row is open.
     */
    private var numberOpenItem = 0
    /**
     * Unset until setListener; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var goToPosition: GoToPosition

    fun addGuideList(guideList: ArrayList<GuideModel>) {
        this.guideList = guideList
    }

    fun addLastLocation(lastLocation: LocationModel?) {
        this.lastLocation = lastLocation
    }

    override fun getItemCount(): Int {
        return guideList.size
    }

    fun setListener(goToPosition: GoToPosition) {
        this.goToPosition = goToPosition
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = guideList[position]
        holder.bind(currentItem, goToPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.guide_item, parent, false)
        )
    }

    /**
     * Inner so bind can read the adapter's guideList, lastLocation and numberOpenItem and call
     * notifyItemChanged.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.title)
        private val dragAndDropButton = view.findViewById<ImageView>(R.id.dragAndDropButton)
        private val dragAndDropClick = view.findViewById<ImageView>(R.id.dragAndDropClick)
        private val image = view.findViewById<ImageView>(R.id.image)
        private val text = view.findViewById<TextView>(R.id.text)
        private val clock = view.findViewById<CustomAnalogClock>(R.id.clock)

        fun bind(guideModel: GuideModel, goToPosition: GoToPosition) {
            title.text = guideModel.title

            // A resource id is loaded as a drawable with disk and memory caching off; with no id
            // Glide gets a null model, so the recycled view's earlier request is replaced.
            if (guideModel.image != null) {
                Glide.with(image).load(
                    ContextCompat.getDrawable(
                        itemView.context,
                        guideModel.image!!
                    )
                ).diskCacheStrategy(
                    DiskCacheStrategy.NONE
                ).skipMemoryCache(true).into(
                    image
                )
            } else Glide.with(image).load(
                guideModel.image
            ).into(image)

            text.text = guideModel.text

            // The clock is hidden here for every row but the first and shown again below only for
            // open rows that qualify.
            if (adapterPosition != 0) clock.gone()
            if (guideList.size > 10 && adapterPosition == 1) clock.gone()

            if (guideModel.isOpen) {
                Glide.with(title).load(R.drawable.ic_arrow_drop_up_black_24dp)
                    .into(dragAndDropButton)
                if (adapterPosition == 0) {
                    clock.visible()
                    // Without a location the first row's clock gets 1.0.
                    if (lastLocation == null) clock.setLatLong(1.0)
                    else clock.setLatLong(lastLocation!!.latitude)
                }
                if (guideList.size > 10 && adapterPosition == 1) {
                    clock.visible()
                    // Without a location this second-row clock, used only in lists over ten items,
                    // gets -51.0.
                    if (lastLocation == null) clock.setLatLong(-51.0)
                    else clock.setLatLong(lastLocation!!.latitude)
                }
                image.visible()
                text.visible()
            } else {
                Glide.with(title).load(R.drawable.ic_arrow_drop_down_black_24dp)
                    .into(dragAndDropButton)
                clock.gone()
                if (guideList.size > 10 && adapterPosition == 1) clock.gone()
                image.gone()
                text.gone()
            }

            // Toggles this item; only one item stays open at a time
            dragAndDropClick.setOnClickListener {
                // Tapping the open row closes it and leaves numberOpenItem at -1; e.g. with row 2
                // open, tapping 2 closes it and nothing is open.
                if (numberOpenItem == adapterPosition) {
                    guideList[numberOpenItem].isOpen = false
                    notifyItemChanged(numberOpenItem)
                    numberOpenItem = -1
                } else if (numberOpenItem == -1) {
                    numberOpenItem = adapterPosition
                    guideList[numberOpenItem].isOpen = true
                    notifyItemChanged(numberOpenItem)
                    goToPosition.scrollToPosition(adapterPosition)
                } else {
                    guideList[numberOpenItem].isOpen = false
                    notifyItemChanged(numberOpenItem)
                    numberOpenItem = adapterPosition
                    guideList[numberOpenItem].isOpen = true
                    notifyItemChanged(numberOpenItem)
                    goToPosition.scrollToPosition(adapterPosition)
                }
            }
        }
    }
}
