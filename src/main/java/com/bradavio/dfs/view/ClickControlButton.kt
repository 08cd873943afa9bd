package com.bradavio.dfs.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that lets through one click per [minClickInterval] ms, so a quick double tap does not
 * submit a request twice.
 */
open class ClickControlButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var minClickInterval = 1000L
    private var lastClickTime = 0L

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            super.setOnClickListener(null)
            return
        }
        super.setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime == 0L || now - lastClickTime >= minClickInterval) {
                lastClickTime = now
                listener.onClick(view)
            }
        }
    }
}
