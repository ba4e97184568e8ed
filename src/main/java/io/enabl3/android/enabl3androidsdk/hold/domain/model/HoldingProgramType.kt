/*
 * Gives the two holding program kinds, parsed by stringToHoldingProgramType.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.model

enum class HoldingProgramType { GENERAL, WELCOME }
