package net.synevio.components.screens.components

import kotlin.jvm.internal.Lambda

/**
 * Being an object, one shared instance serves every call.
 */
internal object FazMessageDialogLambda2Lambda1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Preview dismiss handler does nothing
    }
}
