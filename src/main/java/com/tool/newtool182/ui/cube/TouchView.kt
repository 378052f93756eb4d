/*
 * An image view that reports a pressed or not-pressed state through OnTouchStateListener instead
 * of clicks. onTouchEvent consumes every event, and a down or move counts as pressed only while
 * the finger stays inside the view's own bounds. On a down or move, the listener hears only when
 * that state flips, while up or cancel always report released. onLayout copies the view's edges
 * into l, t, r and b.
 */
package com.tool.newtool182.ui.cube

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class TouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val TAG = "TouchView"

    var listener: OnTouchStateListener? = null
    /**
     * Holds the last state sent to the listener, and comparing it with temp suppresses repeated
     * notifications during a move.
     */
    var isTouch = false
    var temp = false

    /** 最左边的数值  */
    var l: Int = 0

    /** 最上边的数值  */
    var t: Int = 0

    /** 最右边的数值  */
    var r: Int = 0

    /** 最下边的数值  */
    var b: Int = 0

    /** 触控点X坐标  */
    var touchX: Float = 0.toFloat()

    /** 触控点Y坐标  */
    var touchY: Float = 0.toFloat()


    /**
     * These are the edges within the parent, not local coordinates, while the bounds test below
     * uses getWidth and getHeight instead.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        l = this.left
        t = this.top
        r = this.right
        b = this.bottom
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {

                // 是否区内
                if (touchX < 0 || touchX > getWidth() || touchY < 0 || touchY > getHeight()) {
                    temp = false
                } else {
                    temp = true
                }
                // For example, dragging from x=10 to x=-5 on a 100-wide view flips temp to false
                // and sends one released event, and further moves outside send nothing.
                if (isTouch != temp) {
                    isTouch = temp
                    listener?.onTouchStateChanged(isTouch)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // This is sent without comparing against isTouch, so lifting a finger that already
                // left the bounds repeats a false notification.
                isTouch = false
                listener?.onTouchStateChanged(isTouch)
            }
            else -> {
            }
        }
        // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN,
        // including moves outside its bounds.
        return true
    }

    interface OnTouchStateListener {
        fun onTouchStateChanged(isTouched: Boolean)
    }

}
