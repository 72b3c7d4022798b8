/*
 * Binding adapter for backgroundTint on FloatingActionButton: a non-null color becomes a
 * single-color tint list for every state, and null leaves the tint unchanged.
 */
package net.synevio.components.util.databinding

import android.content.res.ColorStateList

import androidx.databinding.BindingAdapter

import com.google.android.material.floatingactionbutton.FloatingActionButton

object FloatingActionButtonBindings {

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun FloatingActionButton.setBackgroundTint(color: Int?) {
        color?.let {
            this.backgroundTintList = ColorStateList.valueOf(it)
        }
    }
}
