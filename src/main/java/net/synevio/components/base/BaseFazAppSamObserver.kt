/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of the same function count as one observer.
 */
package net.synevio.components.base

import androidx.lifecycle.Observer

internal class BaseFazAppSamObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    val functionDelegate = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is BaseFazAppSamObserver && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
