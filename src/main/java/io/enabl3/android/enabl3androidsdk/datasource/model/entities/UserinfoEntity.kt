/*
 * Describes the Room "userinfo" row, keyed by operatorId, so each operator holds at most one row;
 * the price and rate fields are Double columns that need no converter.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userinfo")
data class UserinfoEntity(
    @PrimaryKey val operatorId: String,
    val userId: String,
    val operatorName: String,
    val operatorToken: String,
    val operatorTokenPrice: Double,
    val internalCurrencyName: String,
    val internalCurrencyRate: Double,
    val language: String,
)
