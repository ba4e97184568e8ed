/*
 * One mission with its reward; due date, duration, progress percent, image and progress items are
 * nullable and may be absent.
 */
package io.enabl3.android.enabl3androidsdk.missions.domain.model

import java.math.BigDecimal

data class MissionDomainModel(
    val goalDueDate: String?,
    val rewardAmount: BigDecimal,
    val name: String,
    val id: String,
    val renewable: Boolean,
    val durationDays: Int?,
    val totalProgressPercent: BigDecimal?,
    val imageUrl: String?,
    val items: List<MissionProgressDomainModel>?
)
