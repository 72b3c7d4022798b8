package net.synevio.components.network.model.news

/**
 * Icon shown on a teaser; NONE shows none.
 */
enum class TeaserVisualization {
    NONE,
}
