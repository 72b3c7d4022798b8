/*
 * Maps UserStatus to and from its integer database code, 0 through 3, so that
 * toUserStatus(toDbModel()) returns the original status.
 */
package net.synevio.components.persistence.mapper

import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.util.LoggingHelper

fun UserStatus.toDbModel(): Int {
    return when (this) {
        UserStatus.LOGGED_OUT -> 0
        UserStatus.NO_ABO -> 1
        UserStatus.DIGITAL_ABO -> 2
        UserStatus.PLENIGO_ABO -> 3
    }
}
fun Int.toUserStatus(): UserStatus {
    return when (this) {
        0 -> UserStatus.LOGGED_OUT
        1 -> UserStatus.NO_ABO
        2 -> UserStatus.DIGITAL_ABO
        3 -> UserStatus.PLENIGO_ABO
        else -> {
            LoggingHelper.e(TAG, "toUserStatus: Unexpected DB value $this. Returning LOGGED_OUT.")
            UserStatus.LOGGED_OUT
        }
    }
}

private const val TAG = "CommonMapper"
