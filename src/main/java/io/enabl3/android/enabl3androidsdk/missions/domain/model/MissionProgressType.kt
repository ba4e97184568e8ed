package io.enabl3.android.enabl3androidsdk.missions.domain.model

/**
 * Status of a mission for a user; the enum entry comments give the meaning of each value.
 */
enum class MissionProgressType {
    /**
     * Mission has recently been activated by the user and is ready for the user to interact with.
     */
    ACTIVE,

    /**
     * A previously activated mission which should be marked as not active for a user.
     */
    DEACTIVATED,

    /**
     * A mission that is being successfully tracked by the end user.
     */
    COMPLETED,

    /**
     * A mission that was being tracked but has reached its endDate.
     */
    EXPIRED,

    /**
     * The mission has been deleted.
     */
    DELETED;
}
