/*
 * Room migration from schema version 2 to 3 that creates the mission table, with due date,
 * duration, progress, image URL and items as nullable columns.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps this step from failing when a mission table is already present.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS mission (
                id TEXT NOT NULL PRIMARY KEY,
                goalDueDate TEXT,
                rewardAmount TEXT NOT NULL,
                name TEXT NOT NULL,
                renewable INTEGER NOT NULL,
                durationDays INTEGER,
                totalProgressPercent TEXT,
                imageUrl TEXT,
                items TEXT
            )
            """.trimIndent()
        )
    }
}
