/*
 * Main-screen presenter that keeps BaseMainPresenter behavior but does nothing when ressorts are
 * refreshed.
 */
package net.synevio.components.screens.main

@Deprecated("Use BaseRessortPagerViewModel instead")
class BaseRessortPagerPresenter(activityInterface: MainPresenterActions) : BaseMainPresenter(activityInterface) {

    override fun onRefreshRessorts() {
        // ignore ressorts
    }
}
