/*
 * Describes one row of the Room table "reward", keyed by a unique reward id; dates and status stay
 * plain strings, unparsed at this layer.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import data.decimal.DecimalParser
import java.math.BigDecimal

@Entity(tableName = "reward")
data class RewardEntity(
    @PrimaryKey val id: String,
    val createdAt: String,
    val purchaseProductId: String?,
    @TypeConverters(DecimalParser::class) val amount: BigDecimal,
    val name: String,
    val description: String?,
    val dueDate: String?,
    val status: String,
    val isDefault: Boolean,
    val weight: Int,
    val imageUrl: String?,
)
