/*
 * Runnable that forwards run() to the presenter's onRunnable method.
 */
package net.synevio.components.screens.main

internal class BaseMainPresenterRunnable(
    private val presenter: BaseMainPresenter
) : Runnable {
    override fun run() = presenter.onRunnable()
}
