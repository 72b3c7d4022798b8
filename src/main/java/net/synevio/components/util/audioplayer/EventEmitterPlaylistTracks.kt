/*
 * Shared emitter through which the audio player announces which playlist track is selected.
 */
package net.synevio.components.util.audioplayer

import de.renvivex.mvplib.presenter.MVPEventEmitter

import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

object EventEmitterPlaylistTracks : MVPEventEmitter<PlaylistTrackSelectedListener>()
