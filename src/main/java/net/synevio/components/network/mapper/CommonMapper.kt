package net.synevio.components.network.mapper

import net.synevio.components.logic.models.common.AudioAd
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.network.model.audio.ApiAudioAd
import net.synevio.components.network.model.common.ApiUserStatus

/**
 * Converts an [ApiAudioAd] to a domain [AudioAd].
 * It checks if the minimum required field (url) is present. If not, the ad is dropped.
 */
fun ApiAudioAd.toDomainModel(): AudioAd? {
    // A URL of only whitespace counts as missing, so length and title alone never produce an ad.
    if (url.isNullOrBlank()) {
        return null
    }
    return AudioAd(url = url, length = this.length, title = this.title)
}

fun ApiUserStatus.toDomainModel(): UserStatus {
    // This when has no else branch, so a new ApiUserStatus value stops compilation here until it
    // is mapped.
    return when (this) {
        ApiUserStatus.LOGGED_OUT   -> UserStatus.LOGGED_OUT
        ApiUserStatus.NO_ABO       -> UserStatus.NO_ABO
        ApiUserStatus.DIGITAL_ABO  -> UserStatus.DIGITAL_ABO
        ApiUserStatus.PLENIGO_ABO  -> UserStatus.PLENIGO_ABO
    }
}
