package net.synevio.components.screens.myfaz.mytopics

/**
 * These three values must stay distinct so that view types never collide.
 */
private const val VIEW_TYPE_TEASER = 0
private const val VIEW_TYPE_ADOBE_TARGET = 1
private const val VIEW_TYPE_ASSISTANT = 2
