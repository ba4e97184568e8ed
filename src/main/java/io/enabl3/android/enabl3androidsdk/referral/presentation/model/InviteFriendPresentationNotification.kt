/*
 * One-shot notification for the invite-friend screen that carries only optional text.
 */
package io.enabl3.android.enabl3androidsdk.referral.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

data class InviteFriendPresentationNotification(
    val text: String?,
) : PresentationNotification
