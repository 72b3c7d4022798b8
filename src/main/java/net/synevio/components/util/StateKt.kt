package net.synevio.components.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Use this method to start a flow collector with repeatOnLifecycle handling
 */
fun <T> LifecycleOwner.observe(state: Flow<T>, block: (T) -> Unit) {
    this.lifecycleScope.launch {
        // Collection runs only while the owner is at least STARTED. It is cancelled on stop and
        // restarted from a fresh collect on the next start.
        this@observe.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collectLatest(block)
        }
    }
}
/**
 * The same, with the owner passed first: observe(this, flow) { … }
 */
@JvmName("observeOwner")
fun <T> observe(owner: LifecycleOwner, state: Flow<T>, block: (T) -> Unit) = owner.observe(state, block)

/**
 * Same as observe, but collection stops as soon as the owner is paused.
 */
fun <T> LifecycleOwner.observeResumed(state: Flow<T>, block: (T) -> Unit) {
    this.lifecycleScope.launch {
        this@observeResumed.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            state.collectLatest(block)
        }
    }
}
