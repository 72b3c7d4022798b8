package net.synevio.components.persistence.models

import com.google.gson.annotations.SerializedName

// Model to store the ID of a filter
class SnackQueueFilterElement(@SerializedName("id") val filterId: Int = 0)
