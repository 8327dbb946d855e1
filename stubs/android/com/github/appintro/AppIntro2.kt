// Stands in for AppIntro 6 (com.github.appintro): an intro screen that pages through its slides,
// with Skip and Next/Done buttons that call the subclass's hooks.
package com.github.appintro

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

abstract class AppIntro2 : AppCompatActivity() {

    private val slides = mutableListOf<Fragment>()
    private lateinit var pager: ViewPager2
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button

    /**
     * When true, the background colour blends from one AppIntroFragment to the next while paging.
     */
    protected var isColorTransitionsEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this).apply {
            id = View.generateViewId()
            adapter = object : FragmentStateAdapter(this@AppIntro2) {
                override fun getItemCount() = slides.size
                override fun createFragment(position: Int) = slides[position]
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                    blendBackground(position, positionOffset)

                override fun onPageSelected(position: Int) = updateButtons()
            })
        }
        // Skip, Next and Done here are plain text buttons labelled SKIP, NEXT and DONE, and no
        // page indicator is drawn. The real AppIntro2 uses image buttons for navigation and shows
        // an indicator.
        skipButton = Button(this).apply {
            text = "SKIP"
            setOnClickListener { onSkipPressed(slides.getOrNull(pager.currentItem)) }
        }
        nextButton = Button(this).apply {
            setOnClickListener {
                if (pager.currentItem < slides.size - 1) pager.currentItem += 1
                else onDonePressed(slides.getOrNull(pager.currentItem))
            }
        }
        val buttons = LinearLayout(this).apply {
            addView(skipButton)
            addView(Space(this@AppIntro2), LinearLayout.LayoutParams(0, 0, 1f))
            addView(nextButton)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        })
        updateButtons()
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter?.notifyItemInserted(slides.size - 1)
        updateButtons()
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}

    private fun updateButtons() {
        val last = pager.currentItem >= slides.size - 1
        nextButton.text = if (last) "DONE" else "NEXT"
        skipButton.visibility = if (last) View.INVISIBLE else View.VISIBLE
    }

    private fun blendBackground(position: Int, offset: Float) {
        if (!isColorTransitionsEnabled) return
        val from = slides.getOrNull(position) as? AppIntroFragment ?: return
        val to = slides.getOrNull(position + 1) as? AppIntroFragment ?: return
        val color = ArgbEvaluator().evaluate(offset, from.backgroundColor, to.backgroundColor) as Int
        from.view?.setBackgroundColor(color)
        to.view?.setBackgroundColor(color)
    }
}
