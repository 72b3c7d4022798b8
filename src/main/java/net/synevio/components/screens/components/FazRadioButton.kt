/*
 * Draws a Material radio button followed by an optional text label in one horizontal row, along
 * with four previews that show it selected with a label and unselected without one, in light and
 * dark themes. The caller owns the selection state: selected and onClick go straight to the
 * RadioButton, and the caller's modifier styles the whole row.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey25OrWhite
import net.synevio.components.screens.theme.MenuSubItem

@Composable
fun FazRadioButton(
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  label: String? = null
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    RadioButton(
      selected = selected,
      onClick = onClick,
      modifier = Modifier,
      colors = object : RadioButtonColors {
        // The same grey25OrWhite color is returned whatever the enabled and selected flags are, so
        // selection shows only through the filled dot, never through a color change.
        @Composable
        override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
          return rememberUpdatedState(MaterialTheme.colors.grey25OrWhite)
        }
      }
    )

    // A null, empty or whitespace-only label, such as " ", draws no Text, leaving just the button.
    if(label?.isNotBlank() == true) {
      Text(
        modifier = Modifier.padding(end = 12.dp),
        text = label,
        color = MaterialTheme.colors.grey25OrWhite,
        style = MaterialTheme.typography.MenuSubItem
      )
    }
  }
}

/**
 * Each preview wraps the button in FazTheme so MaterialTheme.colors and typography resolve to the
 * app's values.
 */
@FazPreviewLight
@Composable
fun FazRadioButtonPreviewSelectedWithLabelLight() {
  FazTheme {
    FazRadioButton(selected = true, onClick = { }, label = "A Radio Button")
  }
}

@FazPreviewDark
@Composable
fun FazRadioButtonPreviewSelectedWithLabelDark() {
  FazTheme {
    FazRadioButton(selected = true, onClick = { }, label = "A Radio Button")
  }
}

@FazPreviewLight
@Composable
fun FazRadioButtonPreviewUnselectedNoLabelLight() {
  FazTheme {
    FazRadioButton(selected = false, onClick = { })
  }
}

@FazPreviewDark
@Composable
fun FazRadioButtonPreviewUnselectedNoLabelDark() {
  FazTheme {
    FazRadioButton(selected = false, onClick = { })
  }
}
