/*
 * Room migration that creates the reward table when a version-1 database is upgraded.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration(1, 2) makes Room run this step only when going from version 1 to 2. The later steps
 * are the other migrations listed in DatabaseMigrations.
 */
class Migration1To2 : Migration(1, 2) {
    /**
     * Version 1 held only userinfo; version 2 adds the reward table (imageUrl comes with 3 -> 4).
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS stops the statement from failing if the table is already there.
        // purchaseProductId, description and dueDate are the only nullable columns.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS reward (
                id TEXT NOT NULL PRIMARY KEY,
                createdAt TEXT NOT NULL,
                purchaseProductId TEXT,
                amount TEXT NOT NULL,
                name TEXT NOT NULL,
                description TEXT,
                dueDate TEXT,
                status TEXT NOT NULL,
                isDefault INTEGER NOT NULL,
                weight INTEGER NOT NULL
            )
            """.trimIndent()
        )
    }
}
