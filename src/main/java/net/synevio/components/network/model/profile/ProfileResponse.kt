package net.synevio.components.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The sections of the profile screen.
 */
data class ProfileResponse(
    @SerializedName("sections")
    val profileSections: List<ProfileSection>? = null
)
