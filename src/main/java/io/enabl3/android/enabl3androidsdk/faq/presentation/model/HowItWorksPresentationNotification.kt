/*
 * Empty marker type that carries no data and only implements PresentationNotification.
 */
package io.enabl3.android.enabl3androidsdk.faq.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

class HowItWorksPresentationNotification : PresentationNotification
