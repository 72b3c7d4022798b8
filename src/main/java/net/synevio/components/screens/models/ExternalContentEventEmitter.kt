package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPEventEmitter

import net.synevio.components.screens.ressorts.IRefreshRessortEvent

/**
 * Asks the ressort screens to reload after the external content setting was changed from the
 * feed's hint.
 */
class ExternalContentEventEmitter : MVPEventEmitter<IRefreshRessortEvent>()
