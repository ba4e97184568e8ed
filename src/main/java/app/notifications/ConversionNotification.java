/*
 * Common abstract parent for conversion notifications, typed as PresentationNotification.
 */
package app.notifications;

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification;

public abstract class ConversionNotification implements PresentationNotification {
}
