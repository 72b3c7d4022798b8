/*
 * Binds each playback speed Float as the item variable of item_audio_player_speed rows.
 */
package net.synevio.components.screens.audioplayer

import de.renvivex.mvplib.view.MVPBaseAdapter
import net.synevio.components.BR
import net.synevio.components.R

class AudioPlayerSpeedAdapter : MVPBaseAdapter<Float>(BR.item, R.layout.item_audio_player_speed)
