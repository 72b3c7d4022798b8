/*
 * Keeps this text view's size in step with a font scale setting. While attached to a window, it
 * collects the repository's fontScale flow and resizes the text on the main thread. Detaching
 * cancels that collection, and a later attach starts a new one.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import net.synevio.components.logic.SettingsRepository
import org.koin.java.KoinJavaComponent

class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * Taken in pixels once constructor attributes are applied; every later resize starts from this
     * value.
     */
    private val originalTextSize: Float = textSize

    private val settingsRepository: SettingsRepository by KoinJavaComponent.inject(
        SettingsRepository::class.java)

    private var fontScaleJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode skips the injected repository, and the null check stops a second collector if
        // attach repeats without a detach.
        if (!isInEditMode && fontScaleJob == null) {
            fontScaleJob = GlobalScope.launch {
                // A newer scale cancels any resize still waiting.
                settingsRepository.fontScale.collectLatest { scale ->
                    withContext(Dispatchers.Main) {
                        adjustTextSize(scale.value)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        fontScaleJob?.cancel()
        fontScaleJob = null
        super.onDetachedFromWindow()
    }

    // Scales the size captured at construction, so repeated changes don't compound
    private fun adjustTextSize(fontScale: Float) {
        // For example, 42px times 1.5 gives 63px.
        val newTextSize = originalTextSize * fontScale
        // An equal size skips the call.
        if (textSize != newTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
        }
    }
}
