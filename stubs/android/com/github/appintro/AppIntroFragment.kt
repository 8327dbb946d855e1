// Stands in for AppIntro 6's AppIntroFragment (com.github.appintro): one intro slide with a title,
// an image and a description in the given colours.
package com.github.appintro

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment() {

    internal val backgroundColor: Int
        get() = requireArguments().getInt(ARG_BACKGROUND_COLOR)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val padding = (24 * resources.displayMetrics.density).toInt()
        // The slide is built in code here, with a bold 24sp title, an image that fills the
        // remaining height, a 16sp description and 24dp padding, unlike AppIntro, which inflates
        // its own slide layout resource.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(args.getInt(ARG_BACKGROUND_COLOR))
            addView(TextView(context).apply {
                text = args.getCharSequence(ARG_TITLE)
                setTextColor(args.getInt(ARG_TITLE_COLOR))
                textSize = 24f
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
            })
            addView(ImageView(context).apply {
                setImageResource(args.getInt(ARG_IMAGE_DRAWABLE))
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(TextView(context).apply {
                text = args.getCharSequence(ARG_DESCRIPTION)
                setTextColor(args.getInt(ARG_DESCRIPTION_COLOR))
                textSize = 16f
                gravity = Gravity.CENTER
            })
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE_DRAWABLE = "image_drawable"
        private const val ARG_BACKGROUND_COLOR = "background_color"
        private const val ARG_TITLE_COLOR = "title_color"
        private const val ARG_DESCRIPTION_COLOR = "description_color"

        @JvmStatic
        fun newInstance(
            title: CharSequence,
            description: CharSequence,
            imageDrawable: Int,
            backgroundColor: Int,
            titleColor: Int,
            descriptionColor: Int
        ) = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_DESCRIPTION, description)
                putInt(ARG_IMAGE_DRAWABLE, imageDrawable)
                putInt(ARG_BACKGROUND_COLOR, backgroundColor)
                putInt(ARG_TITLE_COLOR, titleColor)
                putInt(ARG_DESCRIPTION_COLOR, descriptionColor)
            }
        }
    }
}
