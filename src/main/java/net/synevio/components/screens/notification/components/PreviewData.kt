/*
 * Sample push channels and one group that holds them, for composable previews. They cover a
 * Firebase channel with no image or newsletter id, a Localytics channel tied to a newsletter, and
 * a newsletter channel with no push provider.
 */
package net.synevio.components.screens.notification.components

import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider

internal object PreviewData {
    /**
     * Has no newsletterId and no imageUrl, so it represents a plain push-only channel; its
     * description holds a real line break.
     */
    val channelBasic = PushChannel(
        id = "importantnewsandroid",
        title = "Wichtige Beiträge",
        imageUrl = null,
        description = "Leseempfehlungen F.A.Z.-Redaktion\n2-3 Beiträge pro Tag",
        newsletterId = null,
        pushProvider = PushProvider.FIREBASE,
    )

    /**
     * Its description escapes the backslash, so the text contains the two characters backslash and
     * n instead of a line break, unlike channelBasic.
     */
    val channelPodcast = PushChannel(
        id = "sprinter",
        title = "F.A.Z. Frühdenker – Der Newsletter für Deutschland",
        description = "Werktags um 6.30 Uhr\\nDer kompakte Überblick über das Tagesgeschehen. F.A.Z. Frühdenker ist exklusiv für Digitalabonnenten: Falls Sie nach dem dreimonatigen Gratistest kein Abo abschließen möchten, werden Sie auf den Newsletter „Themen des Tages am Morgen“ umgestellt.",
        imageUrl = "https://media.example/newsletter/fruehdenker-image.png",
        newsletterId = "fruehdenker",
        pushProvider = PushProvider.LOCALYTICS,
    )

    /**
     * Has a newsletterId but a null pushProvider, giving the preview a channel reached only
     * through the newsletter.
     */
    val channelNewsletter = PushChannel(
        id = "channel_nl_wirtschaft",
        title = "F.A.Z. Newsletter Wirtschaft",
        description = "Werktags um 15.00 Uhr\\nDie wichtigsten Wirtschaftsthemen des Tages im Überblick, Hintergründe und Bewertungen, dazu Informationen von den Finanzmärkten aus aller Welt.",
        imageUrl = "https://media.example/newsletter/wirtschaft-nl-image.png",
        newsletterId = "wirtschaft",
        pushProvider = null,
    )

    /**
     * Holds all three sample channels in declaration order under group id 0.
     */
    val channelGroup = PushChannelGroup(
        id = 0,
        name = "Test",
        channels = listOf(
            channelBasic, channelPodcast, channelNewsletter
        ),
    )
}
