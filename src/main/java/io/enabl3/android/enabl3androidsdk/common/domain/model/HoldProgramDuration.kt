/*
 * Closed set of time units for a hold program, each a stateless singleton object.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

sealed class HoldProgramDuration {
    data object DAYS : HoldProgramDuration()
    data object HOURS : HoldProgramDuration()
    data object MINUTES : HoldProgramDuration()
    data object SECONDS : HoldProgramDuration()
}
