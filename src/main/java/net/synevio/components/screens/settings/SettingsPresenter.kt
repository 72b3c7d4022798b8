/*
 * Empty deprecated presenter; its annotation points to SettingsViewModel.
 */
package net.synevio.components.screens.settings

import net.synevio.components.base.BasePresenter

@Deprecated("Use SettingsViewModel instead")
class SettingsPresenter : BasePresenter()
