package net.synevio.components.util

import net.synevio.components.base.BaseFazApp

class NetworkHelper {

    val middlewareUrl: String
        get() = BaseFazApp.instance.config.communication.getBaseUrl() + "/api/v2/"

    /** For the callers that use the Java accessor name from Kotlin. */
    @JvmName("middlewareUrlCompat")
    fun getMiddlewareUrl(): String = middlewareUrl

    companion object {
        const val MIDDLEWARE_AUTH_KEY = "Authorization"
        /**
         * The trailing space belongs to the prefix, so the token is appended directly after it.
         */
        const val MIDDLEWARE_AUTH_PREFIX = "faznet "
    }
}
