/*
 * Runtime-retained annotation whose string constants name push providers.
 */
package net.synevio.components.util.push

@Retention(AnnotationRetention.RUNTIME)
annotation class PushProvider {
    companion object {
        const val Localytics = "localytics"
        const val PushPal = "pushpal"
    }
}
