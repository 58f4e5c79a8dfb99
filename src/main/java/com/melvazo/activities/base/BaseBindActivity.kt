/*
 * Inflates the layout named by layoutId through data binding in onCreate and drops the binding in
 * onDestroy.
 */
package com.melvazo.activities.base

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@StabilityInferred(parameters = 0)
abstract class BaseBindActivity<VB : ViewDataBinding> : ActivityBaseWithTopBar() {
    @JvmField
    var _binding: VB? = null
    /**
     * Throws if read before onCreate sets _binding or after onDestroy clears it.
     */
    val binding: VB
        get() = _binding!!

    abstract val layoutId: Int
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        _binding = DataBindingUtil.setContentView(this, layoutId)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
