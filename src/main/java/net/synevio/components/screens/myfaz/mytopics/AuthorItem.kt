/*
 * Holds one author row: name, matching id, and the follow state.
 */
package net.synevio.components.screens.myfaz.mytopics

import kotlinx.coroutines.flow.MutableStateFlow

data class AuthorItem(val authorName: String, val fazId: String, val following: MutableStateFlow<Boolean>)
