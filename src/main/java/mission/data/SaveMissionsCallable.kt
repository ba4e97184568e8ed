package mission.data

import java.util.concurrent.Callable

/**
 * Empties the mission table in one transaction, so the missions saved after it replace the cached
 * ones.
 */
class SaveMissionsCallable(
    private val daoImpl: MissionDaoImpl
) : Callable<Unit> {

    override fun call() {
        // The statement is compiled outside the transaction and closed only after the transaction
        // has ended.
        val _stmt = daoImpl.__db.compileStatement("DELETE FROM mission")
        daoImpl.__db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            // The delete commits only if this is reached; a throw leaves the table as it was.
            daoImpl.__db.setTransactionSuccessful()
        } finally {
            daoImpl.__db.endTransaction()
            _stmt.close()
        }
    }
}
