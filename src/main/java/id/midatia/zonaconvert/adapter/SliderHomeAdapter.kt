/*
 * Feeds a card slider with banner images. The slider base class calls bindVH, which loads each
 * Slider image with Glide using centerCrop and sets a tap handler that opens that Slider's url.
 * The @Inject constructor lets a dependency-injection graph supply the context and the list.
 */
package id.midatia.zonaconvert.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.islamkhsh.CardSliderAdapter
import com.rishabhharit.roundedimageview.RoundedImageView
import id.midatia.zonaconvert.R
import id.midatia.zonaconvert.model.slider.Slider
import javax.inject.Inject

class SliderHomeAdapter @Inject constructor(
    private val context: Context,
    private val list: List<Slider>
) : CardSliderAdapter<SliderHomeAdapter.MyViewHolder>() {

    override fun bindVH(holder: MyViewHolder, position: Int) {
        Glide.with(context).load(list[position].image).centerCrop()
            .into(holder.ivSlider)
        // The listener is replaced on every bind, so a recycled card opens the url of its current
        // position.
        holder.ivSlider.setOnClickListener {
            // This builds a main-action intent whose selector asks for an app in the browser
            // category, so a browser handles the url set as data.
            val intent = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            )
            intent.data = Uri.parse(list[position].url)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflation uses the parent's context, not the injected one.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSlider: RoundedImageView = itemView.findViewById(R.id.ivSlider)
    }
}
