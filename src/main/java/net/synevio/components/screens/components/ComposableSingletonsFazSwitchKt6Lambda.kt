/*
 * Boolean callback that ignores its argument; it fits an onCheckChange handler that does nothing.
 */
package net.synevio.components.screens.components

internal class ComposableSingletonsFazSwitchKt6Lambda : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // explicitly do nothing
    }
}
