/*
 * Marker type for notifications from the mission details presentation layer; it declares no
 * members.
 */
package io.enabl3.android.enabl3androidsdk.missions.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

interface MissionDetailsPresentationNotification : PresentationNotification
