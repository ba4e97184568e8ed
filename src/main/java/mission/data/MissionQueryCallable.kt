/*
 * Runs a Room query and turns its first result row into a MissionEntity, or returns null when
 * there are no rows. call looks up all nine column indexes by name and reads each value with a
 * null check. It converts the two decimal columns back through DecimalParser and the items JSON
 * back into a list with Gson. Whatever happens, it then closes the cursor and releases the query.
 * It reverses the text and empty-string encodings that MissionInsertionAdapter writes.
 */
package mission.data

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.google.gson.Gson
import data.decimal.DecimalParser
import data.decimal.MissionProgressListToken
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionProgressDataSourceModel as MissionProgressEntity
import java.util.concurrent.Callable

class MissionQueryCallable(
    private val daoImpl: MissionDaoImpl, // used for db.query(...)
    private val query: RoomSQLiteQuery
) : Callable<MissionEntity?> {

    override fun call(): MissionEntity? {
        // Queries the database held by daoImpl without copying the cursor and without a
        // cancellation signal.
        val _cursor: Cursor = DBUtil.query(daoImpl.__db, query, false, null)

        try {
            // Each lookup throws if the result set lacks that column, so the query must select all
            // nine columns under these names.
            val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfGoalDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDueDate")
            val _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardAmount")
            val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfRenewable = CursorUtil.getColumnIndexOrThrow(_cursor, "renewable")
            val _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "durationDays")
            val _cursorIndexOfTotalProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProgressPercent")
            val _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl")
            val _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items")

            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                val _tmpId = if (_cursor.isNull(_cursorIndexOfId)) null else _cursor.getString(_cursorIndexOfId)
                val _tmpGoalDueDate = if (_cursor.isNull(_cursorIndexOfGoalDueDate)) null else _cursor.getString(_cursorIndexOfGoalDueDate)
                val _tmpRewardAmountRaw = if (_cursor.isNull(_cursorIndexOfRewardAmount)) null else _cursor.getString(_cursorIndexOfRewardAmount)
                val _tmpRewardAmount = DecimalParser.parseDecimal(_tmpRewardAmountRaw)

                val _tmpName = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName)
                val _tmpRenewable = _cursor.getInt(_cursorIndexOfRenewable) != 0
                val _tmpDurationDays = if (_cursor.isNull(_cursorIndexOfDurationDays)) null else _cursor.getInt(_cursorIndexOfDurationDays)

                val _tmpTotalProgressPercentRaw = if (_cursor.isNull(_cursorIndexOfTotalProgressPercent)) null else _cursor.getString(_cursorIndexOfTotalProgressPercent)
                val _tmpTotalProgressPercent = DecimalParser.parseDecimal(_tmpTotalProgressPercentRaw)

                val _tmpImageUrl = if (_cursor.isNull(_cursorIndexOfImageUrl)) null else _cursor.getString(_cursorIndexOfImageUrl)

                val _tmpItemsJson = if (_cursor.isNull(_cursorIndexOfItems)) null else _cursor.getString(_cursorIndexOfItems)
                // A null or blank column, such as the empty string the adapter writes for a
                // missing list, yields an empty list instead of null. Any other text is parsed by
                // Gson with the type taken from MissionProgressListToken.
                val _tmpItems: List<MissionProgressEntity> =
                    if (_tmpItemsJson.isNullOrBlank()) emptyList()
                    else Gson().fromJson(
                        _tmpItemsJson,
                        MissionProgressListToken().type
                    )

                // Id and name are asserted non-null, so a row with either column NULL throws here;
                // the finally block still runs.
                return MissionEntity(
                    _tmpId!!,
                    _tmpGoalDueDate,
                    _tmpRewardAmount,
                    _tmpName!!,
                    _tmpRenewable,
                    _tmpDurationDays,
                    _tmpTotalProgressPercent,
                    _tmpImageUrl,
                    _tmpItems
                )
            } else {
                return null
            }
        } finally {
            _cursor.close()
            // Releasing hands the query object back to Room, so the same query should not be run
            // again through this callable.
            query.release()
        }
    }
}
