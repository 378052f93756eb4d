/*
 * Dialog showing dialog_custom with the given title, content and confirm label; the confirm tap
 * runs onConfirm, then dismisses.
 */
package com.tool.newtool182.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.DialogCustomBinding

class ConfirmDialog2(
    context: Context,
    title: String,
    content: String,
    confirmText: String,
    onConfirm: () -> Unit
) : Dialog(context) {
    init {
        val binding: DialogCustomBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom, null, false)
        setBoundContent(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = confirmText
        binding.tvConfirm.setOnClickListener {
            // onConfirm runs first, while the dialog is still showing.
            onConfirm()
            dismiss()
        }
    }
}
