/*
 * Dialog that inflates dialog_cube_record and wires its confirm button to run the optional
 * callback and dismiss.
 */
package com.tool.newtool182.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.DialogCubeRecordBinding

/** Explains the record list; [onClose] runs when the confirm button closes it. */
class CubeRecordDialog(context: Context, onClose: (() -> Unit)?) : Dialog(context) {
    init {
        val binding: DialogCubeRecordBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cube_record, null, false)
        setBoundContent(binding.root)
        binding.tvConfirm.setOnClickListener {
            // onClose runs only from this button, so closing the dialog another way skips it; a
            // null callback just dismisses.
            onClose?.invoke()
            dismiss()
        }
    }
}
