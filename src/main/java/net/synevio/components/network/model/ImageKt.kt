@file:JvmName("ImageKt")

package net.synevio.components.network.model

// Height-to-width ratio, falling back to 16:9 when the image or its width is missing
val Image?.imageRatio: Float
    get() {
        // For example, a 1200x800 image gives about 0.667. The width check avoids dividing by
        // zero.
        return this?.takeIf { it.width > 0 }?.let { it.height.toFloat() / it.width } ?: 9f / 16f
    }
