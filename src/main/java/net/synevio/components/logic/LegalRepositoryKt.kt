package net.synevio.components.logic

/**
 * Fixed link returned by getTermsUrl in place of stored terms content.
 */
internal const val TERMS_URL = "https://www.publisher.example/app-terms"
