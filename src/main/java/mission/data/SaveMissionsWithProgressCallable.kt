package mission.data

import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity
import java.util.concurrent.Callable

/**
 * Writes the missions, each with its progress items, through MissionInsertionAdapter in one
 * transaction.
 */
class SaveMissionsWithProgressCallable(
    private val daoImpl: MissionDaoImpl,
    private val entities: List<MissionEntity>
) : Callable<Unit> {

    override fun call() {
        // All missions and their progress items share one transaction, so a failure in any of them
        // rolls back the whole batch.
        daoImpl.__db.beginTransaction()
        try {
            daoImpl.__insertionAdapterOfMissionEntity.insert(entities)
            daoImpl.__db.setTransactionSuccessful()
        } finally {
            daoImpl.__db.endTransaction()
        }
    }
}
