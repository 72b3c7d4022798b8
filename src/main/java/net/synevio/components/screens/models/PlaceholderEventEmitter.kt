package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPEventEmitter

import net.synevio.components.screens.ressorts.IRefreshRessortEvent

/**
 * Asks the ressort screens to reload after external content was allowed from the feed's
 * placeholder.
 */
class PlaceholderEventEmitter : MVPEventEmitter<IRefreshRessortEvent>()
