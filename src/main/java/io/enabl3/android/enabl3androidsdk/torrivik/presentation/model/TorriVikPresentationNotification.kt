/*
 * Defines a one-off presentation notification whose only case reports a failed wallet lookup.
 */
package io.enabl3.android.enabl3androidsdk.torrivik.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

internal sealed class TorriVikPresentationNotification: PresentationNotification {
    /**
     * Defaulting time to the creation millis makes two notifications raised at different moments
     * unequal as data objects.
     */
    data class FailedToGetWallet(val time: Long = System.currentTimeMillis()): TorriVikPresentationNotification()
}
