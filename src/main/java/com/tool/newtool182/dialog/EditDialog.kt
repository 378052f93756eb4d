/*
 * Dialog for editing text: dialog_edit shows the title and a prefilled field, and cancel just
 * dismisses.
 */
package com.tool.newtool182.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.DialogEditBinding

/** Edits text prefilled with [text]; confirm hands the entered text to [onConfirm]. */
class EditDialog(
    context: Context,
    title: String,
    text: String,
    onConfirm: (String) -> Unit
) : Dialog(context) {
    init {
        val binding: DialogEditBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false)
        setBoundContent(binding.root)
        binding.tvTitle.text = title
        binding.etContent.setText(text)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Reads the field at click time, so onConfirm gets what was typed, untrimmed, and an
            // emptied field gives an empty string; the callback runs before dismiss.
            onConfirm(binding.etContent.text.toString())
            dismiss()
        }
    }
}
