/*
 * Converts a program type string to the HoldingProgramType enum, never failing.
 */
@file:JvmName("HoldingProgramDomainModelKt")

package io.enabl3.android.enabl3androidsdk.hold.domain.model

fun stringToHoldingProgramType(type: String): HoldingProgramType {
    // Matching is case-sensitive, so "welcome" or any unknown value yields GENERAL.
    return when (type) {
        "GENERAL" -> HoldingProgramType.GENERAL
        "WELCOME" -> HoldingProgramType.WELCOME
        else -> HoldingProgramType.GENERAL
    }
}
