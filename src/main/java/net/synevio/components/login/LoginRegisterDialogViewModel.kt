package net.synevio.components.login

/**
 * Fragment tag for the login/register dialog; keep it unique among tags.
 */
const val LOGIN_REGISTER_DIALOG_FRAGMENT_TAG = "login_register_dialog"
