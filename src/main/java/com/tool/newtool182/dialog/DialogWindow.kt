/*
 * Window setup that each dialog here calls after inflating its layout.
 */
package com.tool.newtool182.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

/** Shows root untitled on a transparent window 85% of the screen wide. */
internal fun Dialog.setBoundContent(root: View) {
    // Must precede setContentView, because Android rejects feature requests once content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(root)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // For example, a 1080 px wide display gives 918 px; the height wraps the content.
    window?.setLayout(
        (context.resources.displayMetrics.widthPixels * 0.85f).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
