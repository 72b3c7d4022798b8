/*
 * Specializes the MVP event emitter for IUserStatusEvents and adds no members of its own.
 */
package net.synevio.components.util

import de.renvivex.mvplib.presenter.MVPEventEmitter
import net.synevio.components.screens.articledetail.events.IUserStatusEvents

class EventUserStatusEmitter : MVPEventEmitter<IUserStatusEvents>()
