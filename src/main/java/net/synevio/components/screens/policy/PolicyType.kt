/*
 * Lists the kinds of legal page, each selecting its own title and content.
 */
package net.synevio.components.screens.policy

enum class PolicyType {
    IMPRINT,
    PRIVACY,
    TERMS_OF_USE;

}
