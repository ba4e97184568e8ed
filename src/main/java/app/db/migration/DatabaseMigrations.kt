package app.db.migration

import androidx.room.migration.Migration

/**
 * The migrations SdkDatabaseFactory registers on the database builder.
 */
object DatabaseMigrations {
    /**
     * Each step moves one version. A database at version 1 opened at version 4 runs all three in
     * order.
     */
    val V1_TO_V2: Migration = Migration1To2()
    val V2_TO_V3: Migration = Migration2To3()
    val V3_TO_V4: Migration = Migration3To4()
}
