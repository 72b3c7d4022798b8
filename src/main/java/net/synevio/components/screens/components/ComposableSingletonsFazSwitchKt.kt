/*
 * Holds six fixed composable lambdas that render FazSwitch in identical pairs: checked, unchecked,
 * then unchecked with isDisabled set. Each passes an empty onCheckChange, so nothing here reacts
 * to a toggle. As @JvmField object properties, each lambda is created once and shared.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsFazSwitchKt {
    @JvmField
    val lambda_1 =
        @Composable {
            FazSwitch(
                checked = true,
                onCheckChange = {},
            )
        }

    @JvmField
    val lambda_2 =
        @Composable {
            FazSwitch(
                checked = true,
                onCheckChange = {},
            )
        }

    /**
     * The second pair flips checked to false and leaves the other arguments as in the first pair.
     */
    @JvmField
    val lambda_3 =
        @Composable {
            FazSwitch(
                checked = false,
                onCheckChange = {},
            )
        }

    @JvmField
    val lambda_4 =
        @Composable {
            FazSwitch(
                checked = false,
                onCheckChange = {},
            )
        }

    /**
     * Only this last pair sets isDisabled, giving the disabled unchecked state.
     */
    @JvmField
    val lambda_5 =
        @Composable {
            FazSwitch(
                checked = false,
                onCheckChange = {},
                isDisabled = true,
            )
        }

    @JvmField
    val lambda_6 =
        @Composable {
            FazSwitch(
                checked = false,
                onCheckChange = {},
                isDisabled = true,
            )
        }
}
