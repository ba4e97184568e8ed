/*
 * Room access to the reward table: find one reward by id, and insert a list, each row replacing
 * any with the same id.
 */
package mission.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.RewardEntity

@Dao
interface RewardDao {
    @Query("SELECT * FROM reward WHERE id = :id")
    suspend fun findById(id: String?): RewardEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rewards: List<RewardEntity>)
}
