/*
 * Contract that turns a presentation notification into a UI message; BaseComposeHolder calls
 * present on each result.
 */
package io.enabl3.android.enabl3androidsdk.architecture.ui.notification.mapper

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification

interface NotificationToUiMapper {
    fun toUi(notification: PresentationNotification): UiNotification
}
