/*
 * Resumes a suspended caller with the current login state, read once from the repository's flow.
 */
package net.synevio.components.util

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import kotlin.coroutines.resume

/**
 * Resumes continuation with login state.
 */
suspend fun DeepLinkHelper.resumeWithLoginState(continuation: CancellableContinuation<Boolean>) {
    continuation.resume(userStateRepository.isLoggedIn().first())
}
