/*
 * Describes one row of the Room table "mission", keyed by its id, which must be unique in that
 * table; the optional fields hold null when a mission lacks them.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import data.decimal.DecimalParser
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionProgressDataSourceModel
import java.math.BigDecimal

@Entity(tableName = "mission")
data class MissionEntity(
    @PrimaryKey val id: String,
    val goalDueDate: String?,
    @TypeConverters(DecimalParser::class) val rewardAmount: BigDecimal,
    val name: String,
    val renewable: Boolean,
    val durationDays: Int?,
    @TypeConverters(DecimalParser::class) val totalProgressPercent: BigDecimal?,
    val imageUrl: String?,
    @TypeConverters(MissionProgressDataSourceModel::class)
    val items: List<MissionProgressDataSourceModel>?,
)
