package com.melvazo.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.melvazo.databinding.LayoutCustomToastViewBinding

/**
 * Shows [message] in a toast with the app's custom toast view on the given background
 * (success or failure shape). Success messages show briefly, others stay longer.
 */
fun showCustomToast(
    context: Context,
    message: String,
    @DrawableRes background: Int,
    layoutInflater: LayoutInflater,
    isSuccess: Boolean
) {
    val binding = LayoutCustomToastViewBinding.inflate(layoutInflater)
    binding.tvCustomToast.text = message
    binding.tvCustomToast.setBackgroundResource(background)

    val toast = Toast(context)
    toast.duration = if (isSuccess) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    toast.view = binding.root
    toast.show()
}
