/*
 * One-shot notification for the enter-referral-code screen, holding a positive flag, an integer
 * reward amount and optional error text.
 */
package io.enabl3.android.enabl3androidsdk.referral.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

data class EnterReferralCodePresentationNotification(
    val isPositive: Boolean,
    val rewardAmount: Int,
    val errorText: String?,
) : PresentationNotification
