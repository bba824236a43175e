package pl.weldevo.compass.feature.subscribe

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.weldevo.gms.R

/**
 * Looks up ids from pl.weldevo.gms.R, so the inflated layout must define image and text under
 * those ids.
 */
class SubscribeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image = itemView.findViewById<ImageView>(R.id.image)
    val text =  itemView.findViewById<TextView>(R.id.text)

    fun bind(subscribeItem: SubscribeItem){
        text.text = subscribeItem.title
        Glide.with(itemView).load(subscribeItem.image).into(image)
    }
}
