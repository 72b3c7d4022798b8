/*
 * Renders one snack filter as a clickable elevated card, 100 dp wide. The card holds an optional
 * 100 dp image with a selection icon in its top-end corner, and the title below it. A filter
 * without a usable title renders nothing. The image and the icon appear only when the filter has a
 * non-blank image URL. The three previews render the card inside FazTheme with sample filters.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R as IR
import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.blackOrWhite
import net.synevio.components.screens.theme.L
import net.synevio.components.screens.theme.white

@Composable
fun Filter(filter: SnackFilter, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Returning early from the composable emits no UI at all, so a null or blank title such as "
    // " produces no card rather than an empty one.
    val title = filter.title?.takeUnless { it.isBlank() } ?: return

    // A blank URL becomes null, so the image branch below is skipped instead of loading an empty
    // model.
    val imageUrl = filter.image?.imageUrl?.takeUnless { it.isBlank() }
    ElevatedCard(
        modifier = modifier
            .width(100.dp)
            .clickable(onClick = onClick),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colors.white,
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The selection icon lives inside this block too, so a filter with no image shows only
            // its title and no selected or unselected marker.
            imageUrl?.let { _ ->
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .then(
                            if (filter.image.croppingType == CroppingType.ROUNDED) {
                                Modifier.padding(5.dp).clip(CircleShape)
                            } else {
                                Modifier
                            },
                        ),
                    placeholder = previewPlaceholder(IR.drawable.dummy),
                    contentScale = ContentScale.Crop,
                )

                // When selected is true the icon is ic_deselect, and when it is false the icon is
                // ic_select.
                val drawable = if (selected) { IR.drawable.ic_deselect } else { IR.drawable.ic_select }
                // Declared after AsyncImage so it is drawn on top of the image, aligned to the
                // Box's top-end and inset 5 dp.
                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp),
                )
            }
        }
        // The card's content is laid out as a column, so the title sits under the image Box.
        Text(
            text = title,
            modifier = Modifier
                .padding(all = 5.dp),
            color = MaterialTheme.colors.blackOrWhite,
            style = MaterialTheme.typography.L,
        )
    }
}

@Preview
@Composable
fun FilterPreviewSelectedDark() {
    FazTheme {
        // Overrides the sample's title so the card has non-blank text and is not skipped by the
        // early return.
        Filter(
            filter = PreviewData.topicFilter.copy(title = "Politics"),
            selected = true,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun FilterPreviewUnselectedLight() {
    FazTheme {
        Filter(
            filter = PreviewData.topicFilter.copy(title = "Politics"),
            selected = false,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun FilterPreviewAuthorLight() {
    FazTheme {
        // Uses the author sample unchanged, so its own title and cropping type decide what
        // renders.
        Filter(
            filter = PreviewData.authorFilter,
            selected = true,
            onClick = {},
        )
    }
}
