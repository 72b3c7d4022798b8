/*
 * Declares an interface with no members, so it serves only as a shared type.
 */
package net.synevio.components.screens.myfaz.mytopics

interface MyTopicsFeedItem
