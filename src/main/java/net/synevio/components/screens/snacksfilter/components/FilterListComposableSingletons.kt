/*
 * Holds fixed composable lambdas as properties of one object: a full-size loading indicator for a
 * lazy grid item, and two FilterList calls that share a description, the PreviewData filters, no
 * loading indicator and callbacks that do nothing.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.components.FazLoadingIndicator

/**
 * The suppression applies to lambda_1, whose LazyGridItemScope receiver is never used in its body.
 */
@Suppress("UnusedReceiverParameter")
internal object FilterListComposableSingletons {
  /**
   * Modifier order matters: fillMaxSize takes the whole item first, then padding insets the
   * indicator 30dp on every side within that area.
   */
  val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    FazLoadingIndicator(modifier = Modifier
        .fillMaxSize()
        .padding(30.dp))
  }

  /**
   * Unselected filters without loading indicator and with no-op callbacks; lambda_3 differs only
   * in selected.
   */
  val lambda_2: @Composable () -> Unit = {
    FilterList(
        description = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua.",
        filters = PreviewData.filters,
        selected = false,
        showLoadingIndicator = false,
        onBottomReached = {},
        onFilterClick = { _ -> }
    )
  }

  val lambda_3: @Composable () -> Unit = {
    FilterList(
        description = "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua.",
        filters = PreviewData.filters,
        selected = true,
        showLoadingIndicator = false,
        onBottomReached = {},
        onFilterClick = { _ -> }
    )
  }
}
