/*
 * Room migration from schema version 3 to 4 that adds a nullable imageUrl text column to the
 * reward table.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4: Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add the new column
        db.execSQL("ALTER TABLE reward ADD COLUMN imageUrl TEXT")
    }
}
