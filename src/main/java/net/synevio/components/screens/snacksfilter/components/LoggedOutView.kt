/*
 * Shows a full-screen, centered prompt for a logged-out user. It has an explanatory text, then a
 * register hint with a filled rectangular button, then an already-have-account hint with an
 * outlined button. Each button keeps its own remembered MutableInteractionSource and reads its
 * pressed state from it, so only that button recolors while held. Both clicks go straight to the
 * caller's lambdas, and the view keeps no state of its own. Two previews render it in night and
 * day mode inside FazTheme with no-op callbacks.
 */
package net.synevio.components.screens.snacksfilter.components

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.ArticleText
import net.synevio.components.screens.theme.blackOrGreyC1
import net.synevio.components.screens.theme.blackOrGreyDD
import net.synevio.components.screens.theme.grey33OrWhite
import net.synevio.components.screens.theme.L
import net.synevio.components.screens.theme.whiteOrGrey16
import net.synevio.components.screens.theme.whitePermanent

/**
 * The caller's modifier comes first, so fillMaxSize and the themed background are chained after
 * whatever the caller supplies.
 */
@Composable
fun LoggedOutView(
    onRegisterClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Center arrangement places all children as one block in the middle of the screen, and each
    // child is centered horizontally.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.whiteOrGrey16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 50.dp horizontal padding narrows the text so TextAlign.Center wraps it as a centered
        // block; the two hints below rely on the column's centering only.
        Text(
            text = stringResource(id = R.string.snacks_manage_logout_text),
            modifier = Modifier.padding(horizontal = 50.dp),
            color = MaterialTheme.colors.blackOrGreyDD,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.ArticleText,
        )
        Spacer(modifier = Modifier.height(50.dp))
        Text(
            text = stringResource(id = R.string.register_hint),
            color = MaterialTheme.colors.blackOrGreyDD,
            style = MaterialTheme.typography.L,
        )
        // Remembering keeps one source across recompositions. collectIsPressedAsState turns its
        // press events into state, so a press recomposes the button and swaps its background from
        // R.color.a00 to R.color.a01 until release.
        val interactionSourceRegister = remember { MutableInteractionSource() }
        val isPressedRegister by interactionSourceRegister.collectIsPressedAsState()
        // All five elevation arguments are zero (default, pressed, disabled, hovered, focused), so
        // the button stays flat and press feedback comes only from color.
        Button(
            onClick = onRegisterClick,
            interactionSource = interactionSourceRegister,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(
                    id = if (isPressedRegister) R.color.a01
                    else R.color.a00,
                ),
                contentColor = MaterialTheme.colors.whitePermanent,
            ),
        ) {
            // The label is delegated to LoggedOutViewComposableSingletons.lambda_1, which receives
            // the button's RowScope; whitePermanent is provided as its content color.
            LoggedOutViewComposableSingletons.lambda_1(this)
        }

        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.already_have_account),
            color = MaterialTheme.colors.blackOrGreyDD,
            style = MaterialTheme.typography.L,
        )
        // A separate source means pressing one button never recolors the other.
        val interactionSourceLogin = remember { MutableInteractionSource() }
        val isPressedLogin by interactionSourceLogin.collectIsPressedAsState()
        // Border and content color switch together from grey33OrWhite to blackOrGreyC1 while
        // pressed, so outline and label change as a unit over a transparent background.
        Button(
            onClick = onLoginClick,
            interactionSource = interactionSourceLogin,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(2.dp),
            border = BorderStroke(
                1.dp,
                if (isPressedLogin) MaterialTheme.colors.blackOrGreyC1 else MaterialTheme.colors.grey33OrWhite,
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = if (isPressedLogin) MaterialTheme.colors.blackOrGreyC1 else MaterialTheme.colors.grey33OrWhite,
            ),
        ) {
            // The label comes from lambda_2 in the same way as the register button's label.
            LoggedOutViewComposableSingletons.lambda_2(this)
        }
    }
}

/**
 * Both previews pass empty lambdas, so taps in the preview do nothing.
 */
@Preview(name = "Dark Mode", showSystemUi = true, showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun LoggedOutViewPreviewDark() {
    FazTheme {
        LoggedOutView(
            onRegisterClick = {},
            onLoginClick = {},
        )
    }
}

@Preview(
    name = "Light Mode",
    showSystemUi = true,
    showBackground = true,
    uiMode = UI_MODE_NIGHT_NO,
)
@Composable
fun LoggedOutViewPreviewLight() {
    FazTheme {
        LoggedOutView(
            onRegisterClick = {},
            onLoginClick = {},
        )
    }
}
