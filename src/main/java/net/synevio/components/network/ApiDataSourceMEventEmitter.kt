/*
 * Binds MVPEventEmitter to the IUserStatusEvents type, adding no members of its own.
 */
package net.synevio.components.network

import de.renvivex.mvplib.presenter.MVPEventEmitter
import net.synevio.components.screens.articledetail.events.IUserStatusEvents

internal class ApiDataSourceMEventEmitter : MVPEventEmitter<IUserStatusEvents>()
