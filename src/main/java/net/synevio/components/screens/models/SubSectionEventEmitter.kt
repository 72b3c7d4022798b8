package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPEventEmitter

import net.synevio.components.screens.main.IRessortSelectionEvents

/**
 * Selects the ressort of a feed sub section when its title is clicked.
 */
class SubSectionEventEmitter : MVPEventEmitter<IRessortSelectionEvents>()
