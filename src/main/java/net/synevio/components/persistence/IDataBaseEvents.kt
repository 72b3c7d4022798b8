/*
 * Joins the MVP library's event contract and DataBaseEvents into one interface without adding
 * members.
 */
package net.synevio.components.persistence

import de.renvivex.mvplib.presenter.MVPEvents

interface IDataBaseEvents : MVPEvents, DataBaseEvents
