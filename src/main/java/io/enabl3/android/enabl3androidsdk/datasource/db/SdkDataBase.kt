/*
 * Room database declaration for the userinfo, reward and mission tables; SdkDataBase_Impl supplies
 * the open helper, schema checks and the DAO instances.
 */
package io.enabl3.android.enabl3androidsdk.datasource.db

import androidx.room.Database
import androidx.room.RoomDatabase
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.RewardEntity
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.UserinfoEntity
import mission.data.MissionDao
import mission.data.RewardDao

/**
 * Version 4: userinfo (1), reward (2), mission (3), reward.imageUrl (4). Room.databaseBuilder
 * instantiates SdkDataBase_Impl.
 */
@Database(entities = [UserinfoEntity::class, RewardEntity::class, MissionEntity::class], version = 4)
abstract class SdkDataBase : RoomDatabase() {
    abstract fun getMissionDao(): MissionDao

    /**
     * Hands out the RewardDao over the reward table; SdkDataBase_Impl creates it once per database
     * instance.
     */
    abstract fun getUserinfoDao(): RewardDao
}
