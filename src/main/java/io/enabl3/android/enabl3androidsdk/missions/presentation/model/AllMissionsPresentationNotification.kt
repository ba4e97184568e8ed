/*
 * Notifications the all-missions presentation layer can emit; FailedToGetAllMissions reports that
 * loading the missions failed.
 */
package io.enabl3.android.enabl3androidsdk.missions.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

interface AllMissionsPresentationNotification : PresentationNotification {

    /**
     * Because time defaults to the creation moment and is part of data-class equality, two
     * failures created at different milliseconds compare unequal.
     */
    data class FailedToGetAllMissions(val time: Long = System.currentTimeMillis()) :
        AllMissionsPresentationNotification

}
