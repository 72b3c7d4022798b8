package net.synevio.components.screens.audioplayer

import net.synevio.components.base.BasePresenter

/**
 * Presenter of the episodes tab of the podcast player (AudioPlayerPodcastEpisodesFragment); the tab
 * binds nothing beyond the presenter itself.
 */
class AudioPlayerPodCastEpisodesPresenter : BasePresenter()
