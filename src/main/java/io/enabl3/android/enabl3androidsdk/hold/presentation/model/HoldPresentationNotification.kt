/*
 * Sealed set of one-off notifications raised while creating a hold, covering zero, invalid or
 * too-large amounts, no selected hold, and a general error.
 */
package io.enabl3.android.enabl3androidsdk.hold.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

sealed interface HoldPresentationNotification : PresentationNotification {

    /**
     * Data classes compare every field, so the time default makes two notifications of one kind
     * created in different milliseconds unequal, and a repeat is not equal to the last one.
     */
    data class CreateHoldZeroNumber(
        val time: Long = System.currentTimeMillis()
    ) : HoldPresentationNotification

    data class CreateHoldMoreThanMaxAmount(
        val time: Long = System.currentTimeMillis()
    ) : HoldPresentationNotification

    data class CreateHoldInvalidNumber(
        val time: Long = System.currentTimeMillis()
    ) : HoldPresentationNotification

    data class CreateHoldNoSelectedHold(
        val time: Long = System.currentTimeMillis()
    ) : HoldPresentationNotification

    /**
     * Because time has a default but text does not, callers pass text by name and may give null
     * when there is no message.
     */
    data class CreateHoldError(
        val time: Long = System.currentTimeMillis(),
        val text: String?
    ) : HoldPresentationNotification
}
