/*
 * Renders one push-notification channel as a row: an optional rounded 80dp image, a text column
 * with title and description, and a switch whose toggles are passed to the caller as subscribe or
 * unsubscribe calls carrying the channel id. The row keeps no state of its own: the switch shows
 * the caller's `active` flag, so the caller must change that flag after a callback for the switch
 * to move. The previews draw the row under FazTheme for three channel shapes: no image, with
 * image, and with a newsletter id. Each Light and Dark pair passes identical arguments.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.components.FazSwitch
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.pushChannelDesc
import net.synevio.components.screens.theme.pushChannelTitle

/**
 * Shows a Notification Channel
 * @param channel Shows a channel in a row
 * @param active Is this channel active?
 * @param subscribeChannel Callback to be invoked to subscribe a channel
 * @param unsubscribeChannel Callback to be invoked to unsubscribe a channel
 */
@Composable
internal fun ChannelItemRow(
    channel: PushChannel,
    active: Boolean,
    subscribeChannel: (String) -> Unit,
    unsubscribeChannel: (String) -> Unit
) {
    // A null or blank URL both count as no image. This one flag decides whether the image is drawn
    // and how much start padding the text gets. For example, imageUrl = "  " gives no image and
    // 0dp padding, so no gap is left where the image would be.
    val hasImage = !channel.imageUrl.isNullOrBlank()
    Row(
        verticalAlignment = Alignment.CenterVertically

    ) {
        if (hasImage) {
            // A null contentDescription marks the image as decorative for accessibility. Crop
            // fills the whole 80dp square and trims whatever overflows, and clip then rounds the
            // corners to 4dp.
            AsyncImage(
                model = channel.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = previewPlaceholder(R.drawable.dummy),
                contentScale = ContentScale.Crop
            )
        }
        // weight(1f) gives this column the width left over after the image and the switch. Long
        // titles then wrap inside the column instead of pushing the switch out of the row.
        Column(
            modifier = Modifier
                .padding(start = if (hasImage) 10.dp else 0.dp)
                .weight(1f)
        ) {
            Text(
                text = channel.title,
                style = MaterialTheme.typography.pushChannelTitle
            )
            Text(
                text = channel.description,
                modifier = Modifier.padding(top = 5.dp),
                style = MaterialTheme.typography.pushChannelDesc
            )
        }
        // The switch is shown only when a push provider is set and there is no newsletter id. A
        // FIREBASE channel with newsletterId = null gets a switch. The same channel with
        // newsletterId = "anmeldung_newsletter" gets none, so the row only displays it.
        if (channel.pushProvider != null && channel.newsletterId.isNullOrBlank()) {
            // onCheckedChange receives the requested new state, not the current one. true calls
            // subscribeChannel(channel.id) and false calls unsubscribeChannel(channel.id). Nothing
            // changes on screen until `active` is updated by the caller.
            FazSwitch(
                checked = active,
                onCheckedChange = {
                    if (it) subscribeChannel(channel.id)
                    else unsubscribeChannel(channel.id)
                },
                modifier = Modifier.padding(start = 10.dp)
            )

        }
    }
}

/**
 * Channel with no image and no newsletter id: the text starts flush at the left edge and the
 * switch is shown in the on position.
 */
@Preview
@Composable
fun ChannelItemRowPreviewBasicLight() {
    FazTheme {
        ChannelItemRow(
            channel = PushChannel(
                id = "id",
                title = "Channel",
                description = "description",
                pushProvider = PushProvider.FIREBASE,
                newsletterId = null,
                imageUrl = null
            ),
            active = true,
            subscribeChannel = {},
            unsubscribeChannel = {}
        )
    }
}

@Preview
@Composable
fun ChannelItemRowPreviewBasicDark() {
    FazTheme {
        ChannelItemRow(
            channel = PushChannel(
                id = "id",
                title = "Channel",
                description = "description",
                pushProvider = PushProvider.FIREBASE,
                newsletterId = null,
                imageUrl = null
            ),
            active = true,
            subscribeChannel = {},
            unsubscribeChannel = {}
        )
    }
}

/**
 * Same channel but with an image URL: the 80dp image appears first and the text column moves 10dp
 * to its right. The switch is still shown.
 */
@Preview
@Composable
fun ChannelItemRowPreviewPodcastLight() {
    FazTheme {
        ChannelItemRow(
            channel = PushChannel(
                id = "id",
                title = "Channel",
                description = "description",
                pushProvider = PushProvider.FIREBASE, newsletterId = null,
                imageUrl = "https://images.example/channel-image"
            ),
            active = true,
            subscribeChannel = {},
            unsubscribeChannel = {}
        )
    }
}

@Preview
@Composable
fun ChannelItemRowPreviewPodcastDark() {
    FazTheme {
        ChannelItemRow(
            channel = PushChannel(
                id = "id",
                title = "Channel",
                description = "description",
                pushProvider = PushProvider.FIREBASE, newsletterId = null,
                imageUrl = "https://images.example/channel-image"
            ),
            active = true,
            subscribeChannel = {},
            unsubscribeChannel = {}
        )
    }
}

/**
 * Image plus a newsletter id: the switch condition fails, so only the image, title and description
 * are drawn, even though `active` is true.
 */
@Preview
@Composable
fun ChannelItemRowPreviewNewsletterLight() {
    FazTheme {
        ChannelItemRow(
            channel = PushChannel(
                id = "id",
                title = "Channel",
                description = "description",
                pushProvider = PushProvider.FIREBASE, newsletterId = "anmeldung_newsletter",
                imageUrl = "https://images.example/channel-image"
            ),
            active = true,
            subscribeChannel = {},
            unsubscribeChannel = {}
        )
    }
}

@Preview
@Composable
fun ChannelItemRowPreviewNewsletterDark() {
    FazTheme {
        ChannelItemRow(
            channel = PushChannel(
                id = "id",
                title = "Channel",
                description = "description",
                pushProvider = PushProvider.FIREBASE, newsletterId = "anmeldung_newsletter",
                imageUrl = "https://images.example/channel-image"
            ),
            active = true,
            subscribeChannel = {},
            unsubscribeChannel = {}
        )
    }
}
