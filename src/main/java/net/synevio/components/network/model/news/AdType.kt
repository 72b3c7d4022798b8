package net.synevio.components.network.model.news

/**
 * Ad slot of an ad item. AdView takes a slot's position as its ordinal, so the order matters.
 */
enum class AdType {
    IQ_AD_TILE_1,
    IQ_AD_TILE_3,
    IQ_AD_TILE_4,
    IQ_AD_TILE_8,
    IQ_AD_TILE_99,
    IQ_AD_TILE_41,
    IQ_AD_TILE_42,
    IQ_AD_TILE_43,
}
