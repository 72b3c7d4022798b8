/*
 * Data binding adapters that change a view's size, margins or guideline position from layout XML,
 * plus one that forces repeated relayouts until the next global layout. The size and margin
 * adapters read the current layout params, change one field and assign the params back. That
 * reassignment is what makes the view apply the new value.
 */
package net.synevio.components.util.databinding

import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import net.synevio.components.util.LayoutHelper

object ViewBindings {

    @BindingAdapter("layout_width_dp")
    @JvmStatic fun View.setWidth(width: Int) {
        val params = layoutParams
        // The bound value is in dp and is converted to pixels. setHeight below, by contrast,
        // stores its value unchanged.
        params.width = LayoutHelper.dpToPx(context, width)
        layoutParams = params
    }

    @BindingAdapter("layout_height")
    @JvmStatic fun View.setHeight(height: Int) {
        val params = layoutParams
        params.height = height
        layoutParams = params
    }

    @BindingAdapter("android:layout_marginStart")
    @JvmStatic fun View.setMarginStart(startMargin: Int) {
        // The cast throws unless the parent gave this view margin-capable layout params.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = startMargin
        layoutParams = params
    }

    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun View.setMarginEnd(endMargin: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = endMargin
        layoutParams = params
    }

    @BindingAdapter("layout_constraintGuide_percent")
    @JvmStatic fun Guideline.constraintGuidePercent(percent: Float) {
        // The percent is a fraction of the parent, so 0.5f places the guideline at the middle.
        setGuidelinePercent(percent)
    }

    // Forces a relayout on every draw pass until the next global layout completes.
    @BindingAdapter("triggerRedrawForSlider")
    @JvmStatic fun View.triggerRedrawForSlider(doIt: Boolean) {
        // False does nothing and leaves listeners from earlier bindings in place; each true
        // binding registers a new pair.
        if (doIt) {
            val drawListener = ViewTreeObserver.OnDrawListener {
                invalidate()
                requestLayout();
            }

            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Both listeners are removed here, so the forced redraws stop after one global
                    // layout.
                    viewTreeObserver.removeOnDrawListener(drawListener);
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            }

            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            viewTreeObserver.addOnDrawListener(drawListener);
        }
    }

}
