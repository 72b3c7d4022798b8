/*
 * Binding adapter for blurOverlayColor on BlurView; a null color leaves the current overlay
 * unchanged.
 */
package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter

import eightbitlab.com.blurview.BlurView

object BlurViewBindings {

    @JvmStatic
    @BindingAdapter("blurOverlayColor")
    fun BlurView.setBlurOverlayColor(color: Int?) {
        color?.let {
            this.setOverlayColor(it)
        }
    }
}
