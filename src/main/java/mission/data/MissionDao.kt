/*
 * Room access to the mission table: look up one mission by id, and insert one, replacing any row
 * with the same id.
 */
package mission.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity

@Dao
interface MissionDao {
    @Query("SELECT * FROM mission WHERE id = :id")
    suspend fun fetch(id: String?): MissionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mission: MissionEntity)
}
