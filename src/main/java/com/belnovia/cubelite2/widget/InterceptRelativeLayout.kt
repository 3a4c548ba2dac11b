/*
 * Layout that takes every touch event away from its children in onInterceptTouchEvent, then
 * reports each one as unhandled from onTouchEvent.
 */
package com.belnovia.cubelite2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class InterceptRelativeLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent?): Boolean = false

}
