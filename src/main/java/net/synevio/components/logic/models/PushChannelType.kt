/*
 * Two push channel kinds, local and upload, written in lower case.
 */
package net.synevio.components.logic.models

enum class PushChannelType {
    local,
    upload,
}
