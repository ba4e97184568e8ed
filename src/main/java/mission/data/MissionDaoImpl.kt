/*
 * Implements MissionDao by handing each call to CoroutinesRoom.execute with a callable from this
 * package that holds this object.
 */
package mission.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity

/**
 * Room-style implementation of MissionDao; the callables in this package do the database work.
 */
class MissionDaoImpl(
    val __db: SdkDataBase,
) : MissionDao {
    val db: SdkDataBase = __db

    val __insertionAdapterOfMissionEntity = MissionInsertionAdapter(this, __db)

    override suspend fun fetch(id: String?): MissionEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM mission WHERE id = ?", 1)
        // A null id binds NULL, which the id = ? comparison never matches.
        if (id == null) _statement.bindNull(1) else _statement.bindString(1, id)
        return CoroutinesRoom.execute(__db, false, MissionQueryCallable(this, _statement))
    }

    override suspend fun insert(mission: MissionEntity) {
        // The write flag is true here; the single mission still goes through
        // SaveMissionsWithProgressCallable, which opens its own transaction.
        CoroutinesRoom.execute(__db, true, SaveMissionsWithProgressCallable(this, listOf(mission)))
    }
}
