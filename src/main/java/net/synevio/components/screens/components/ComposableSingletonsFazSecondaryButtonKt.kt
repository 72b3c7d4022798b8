/*
 * Holds four fixed composable lambdas that each render FazSecondaryButton with the label
 * "Button-Text" and an empty onClick. Each is a @JvmField property of an object, so it is built
 * once and the same instance is reused on every call.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import net.synevio.components.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsFazSecondaryButtonKt {
    @JvmField
    val lambda_1 =
        @Composable {
            FazSecondaryButton(
                onClick = {},
                text = "Button-Text",
            )
        }

    @JvmField
    val lambda_2 =
        @Composable {
            FazSecondaryButton(
                onClick = {},
                text = "Button-Text",
            )
        }

    /**
     * From here on the button also gets R.drawable.ic_comment as its start drawable; the two calls
     * in each pair are otherwise identical.
     */
    @JvmField
    val lambda_3 =
        @Composable {
            FazSecondaryButton(
                onClick = {},
                text = "Button-Text",
                drawableStart = R.drawable.ic_comment,
            )
        }

    @JvmField
    val lambda_4 =
        @Composable {
            FazSecondaryButton(
                onClick = {},
                text = "Button-Text",
                drawableStart = R.drawable.ic_comment,
            )
        }
}
