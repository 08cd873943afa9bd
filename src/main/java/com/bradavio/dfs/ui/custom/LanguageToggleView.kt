/*
 * A two-sided language switch whose right half stands for English and whose left half stands for
 * the other language. The layout is inflated into the view itself, and a tap anywhere on it is
 * forwarded to clickListener. That listener must be assigned before the first tap, or the lateinit
 * access throws. A tap does not flip the highlight. The caller sets it through
 * setSelectedLanguageToEnglish or updateView, each pairing one select with the opposite deselect
 * so that one side is highlighted.
 */
package com.bradavio.dfs.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.input.LanguageToggleListener
import com.bradavio.nagad.dh.R

class LanguageToggleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    lateinit var clickListener: LanguageToggleListener

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.language_toggle_button, this, true)
        setOnClickListener { clickListener.onLanguageToggleButtonClick() }
    }

    /**
     * Deselecting grays the text and removes the background entirely. Selecting sets white text on
     * that side's own shaped background.
     */
    private fun deselectLeft() {
        findViewById<TextView>(IdResources.language_left_view).setTextColor(ContextCompat.getColor(context, R.color.kona_light_gray))
        findViewById<TextView>(IdResources.language_left_view).background = null
    }

    private fun deselectRight() {
        findViewById<TextView>(IdResources.language_right_view).setTextColor(ContextCompat.getColor(context, R.color.kona_light_gray))
        findViewById<TextView>(IdResources.language_right_view).background = null
    }

    private fun selectLeft() {
        findViewById<TextView>(IdResources.language_left_view).setTextColor(ContextCompat.getColor(context, R.color.kona_white))
        findViewById<TextView>(IdResources.language_left_view).setBackgroundResource(R.drawable.language_left_button_bg)
    }

    private fun selectRight() {
        findViewById<TextView>(IdResources.language_right_view).setTextColor(ContextCompat.getColor(context, R.color.kona_white))
        findViewById<TextView>(IdResources.language_right_view).setBackgroundResource(R.drawable.language_right_button_bg)
    }

    fun setSelectedLanguageToEnglish(english: Boolean) {
        updateView(english)
    }

    // English is shown on the right side of the toggle
    fun updateView(english: Boolean) {
        // For example, updateView(false) whitens the left label on its left background and grays
        // the right label with no background.
        if (english) {
            selectRight()
            deselectLeft()
        } else {
            selectLeft()
            deselectRight()
        }
    }

    fun setEnglishSelected(english: Boolean) {
    }
}
