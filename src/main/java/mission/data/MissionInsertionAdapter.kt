/*
 * Writes MissionEntity rows into the mission table for Room. createQuery supplies an INSERT OR
 * REPLACE statement with nine placeholders, and bind fills them from one entity in that same
 * column order. Because of OR REPLACE, inserting an entity whose id is already stored overwrites
 * that row instead of failing.
 */
package mission.data

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity

class MissionInsertionAdapter(
    private val daoImpl: MissionDaoImpl,
    __db: SdkDataBase
) : EntityInsertionAdapter<MissionEntity>(__db) {

    /**
     * The column order here fixes the indices 1 to 9 used in bind, so adding or moving a column
     * means changing both places together.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `mission` " +
                "(`id`,`goalDueDate`,`rewardAmount`,`name`,`renewable`,`durationDays`,`totalProgressPercent`,`imageUrl`,`items`) " +
                "VALUES (?,?,?,?,?,?,?,?,?)"

    /**
     * A missing decimal is bound as an empty string rather than SQL NULL, and so is a missing item
     * list. MissionQueryCallable reads a blank items column back as an empty list, so a null list
     * comes back as an empty one.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: MissionEntity) {
        // 1 id
        if (entity.id == null) statement.bindNull(1) else statement.bindString(1, entity.id)
        // 2 goalDueDate
        if (entity.goalDueDate == null) statement.bindNull(2) else statement.bindString(2, entity.goalDueDate)
        // 3 rewardAmount (Decimal -> String)
        statement.bindString(3, entity.rewardAmount?.toPlainString() ?: "")
        // 4 name
        if (entity.name == null) statement.bindNull(4) else statement.bindString(4, entity.name)
        // 5 renewable
        statement.bindLong(5, if (entity.renewable) 1 else 0)
        // 6 durationDays (Int?)
        if (entity.durationDays == null) statement.bindNull(6) else statement.bindLong(6, entity.durationDays.toLong())
        // 7 totalProgressPercent (Decimal -> String)
        statement.bindString(7, entity.totalProgressPercent?.toPlainString() ?: "")
        // 8 imageUrl
        if (entity.imageUrl == null) statement.bindNull(8) else statement.bindString(8, entity.imageUrl)
        // 9 items (List<MissionProgressEntity> -> JSON, empty string when there is no list)
        val itemsJson: String? = entity.items?.let { Gson().toJson(it) } ?: ""
        if (itemsJson == null) statement.bindNull(9) else statement.bindString(9, itemsJson)
    }
}
