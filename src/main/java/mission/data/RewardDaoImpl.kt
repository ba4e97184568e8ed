/*
 * Reads and writes reward rows for RewardDao: insertAll binds each entity into one INSERT OR
 * REPLACE statement inside a transaction, and findById runs a one-parameter SELECT and builds a
 * RewardEntity from the first row. Both hand their work to CoroutinesRoom.execute, which runs the
 * callable on Room's executors. The amount travels as plain decimal text, written with
 * toPlainString and read back with DecimalParser.
 */
package mission.data

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import data.decimal.DecimalParser
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.RewardEntity
import java.util.concurrent.Callable

/**
 * Room-style implementation of RewardDao over the `reward` table.
 */
class RewardDaoImpl(
    private val __db: SdkDataBase,
) : RewardDao {

    /**
     * The column order in createQuery matches the bind indexes 1 to 11 below; adding a column
     * means changing both and the table definition.
     */
    private val __insertionAdapterOfRewardEntity = object : EntityInsertionAdapter<RewardEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `reward` " +
                    "(`id`,`createdAt`,`purchaseProductId`,`amount`,`name`,`description`,`dueDate`,`status`,`isDefault`,`weight`,`imageUrl`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Nullable columns get bindNull because bindString takes a non-null string; isDefault is
        // stored as 1 or 0.
        override fun bind(statement: SupportSQLiteStatement, entity: RewardEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.createdAt)
            if (entity.purchaseProductId == null) statement.bindNull(3) else statement.bindString(3, entity.purchaseProductId)
            // toPlainString avoids exponent notation, so an amount of 1E+3 is stored as 1000, text
            // the reader parses back.
            statement.bindString(4, entity.amount.toPlainString())
            statement.bindString(5, entity.name)
            if (entity.description == null) statement.bindNull(6) else statement.bindString(6, entity.description)
            if (entity.dueDate == null) statement.bindNull(7) else statement.bindString(7, entity.dueDate)
            statement.bindString(8, entity.status)
            statement.bindLong(9, if (entity.isDefault) 1 else 0)
            statement.bindLong(10, entity.weight.toLong())
            if (entity.imageUrl == null) statement.bindNull(11) else statement.bindString(11, entity.imageUrl)
        }
    }

    override suspend fun insertAll(rewards: List<RewardEntity>) {
        // The explicit transaction makes the list atomic: if one row fails, endTransaction without
        // setTransactionSuccessful rolls back the rows already inserted.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfRewardEntity.insert(rewards)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * A null id binds NULL, and since id = NULL is never true in SQL, that call returns null.
     */
    override suspend fun findById(id: String?): RewardEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM reward WHERE id = ?", 1)
        if (id == null) _statement.bindNull(1) else _statement.bindString(1, id)
        return CoroutinesRoom.execute(__db, false, Callable {
            val _cursor = DBUtil.query(__db, _statement, false, null)
            try {
                // Each lookup throws if the name is missing from the cursor.
                fun column(name: String) = CursorUtil.getColumnIndexOrThrow(_cursor, name)
                fun stringOrNull(name: String) = if (_cursor.isNull(column(name))) null else _cursor.getString(column(name))
                // Only the first row is read; id is the primary key, so at most one row matches,
                // and no row gives null.
                if (_cursor.moveToFirst()) {
                    // Arguments are positional, so their order must follow RewardEntity's
                    // parameters; a nonzero isDefault reads as true.
                    RewardEntity(
                        _cursor.getString(column("id")),
                        _cursor.getString(column("createdAt")),
                        stringOrNull("purchaseProductId"),
                        DecimalParser.parseDecimal(_cursor.getString(column("amount"))),
                        _cursor.getString(column("name")),
                        stringOrNull("description"),
                        stringOrNull("dueDate"),
                        _cursor.getString(column("status")),
                        _cursor.getInt(column("isDefault")) != 0,
                        _cursor.getInt(column("weight")),
                        stringOrNull("imageUrl"),
                    )
                } else {
                    null
                }
            } finally {
                // Runs on success and failure alike; the statement is released only after the
                // cursor is closed, returning it to Room's statement pool.
                _cursor.close()
                _statement.release()
            }
        })
    }
}
