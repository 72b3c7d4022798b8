package net.synevio.components.screens.audioplayer

/**
 * Events of the episode list of the podcast player.
 */
interface PodCastEpisodeEvents {

    fun onEpisodeClick(episodeId: String)

    /**
     * A new episode was loaded into the player.
     */
    fun onEpisodeLoaded()

    fun refresh()
}
