/*
 * Holds fixed composable lambdas: two uppercased button labels for a Row, and two LoggedOutView
 * calls with empty callbacks.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.synevio.components.R
import net.synevio.components.screens.theme.L

@Suppress("UnusedReceiverParameter")
internal object LoggedOutViewComposableSingletons {
  /**
   * The localized text is uppercased at runtime, then styled with the theme's L typography;
   * RowScope goes unused.
   */
  val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.register).uppercase(), style = MaterialTheme.typography.L)
  }

  val lambda_2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.common_login).uppercase(), style = MaterialTheme.typography.L)
  }

  val lambda_3: @Composable () -> Unit = {
    LoggedOutView({}, {})
  }

  /**
   * Same as lambda_3: both callbacks are passed positionally as no-ops.
   */
  val lambda_4: @Composable () -> Unit = {
    LoggedOutView({}, {})
  }
}
