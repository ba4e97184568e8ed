/*
 * Tests the Room database built by SdkDatabaseFactory. One test writes a version 1 file by hand
 * with the plain SQLite open helper, under the name the factory is expected to open. It then opens
 * that file through the factory and checks that the schema reached version 4 and the old userinfo
 * row is still there. The other test writes and reads missions and rewards through the DAOs. Both
 * tests use the Robolectric application context and close their database before they finish.
 */
package io.enabl3.android.enabl3androidsdk.datasource.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.di.factories.AppModule
import app.di.factories.SdkDatabaseFactory
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.RewardEntity
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionProgressDataSourceModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionProgressType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class SdkDataBaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each call builds a new AppModule and hands the factory a Provider that returns the test
     * context, so every test gets its own database instance.
     */
    private fun openDatabase() = SdkDatabaseFactory(AppModule(), Provider { context }).get()

    @Test
    fun version1DatabaseIsMigratedToTheCurrentSchema() {
        // A version 1 file: only userinfo, with one row.
        val v1 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("enabl3_room_database")
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // Runs only while the file is still at version 0, so the version 1 table and
                    // its single row are created in one step.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `userinfo` (`operatorId` TEXT NOT NULL, `userId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `operatorToken` TEXT NOT NULL, `operatorTokenPrice` REAL NOT NULL, `internalCurrencyName` TEXT NOT NULL, `internalCurrencyRate` REAL NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`operatorId`))")
                        db.execSQL(
                            "INSERT INTO userinfo VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                            arrayOf<Any>("op-1", "user-1", "Operator", "PTS", 0.5, "USD", 1.0, "en")
                        )
                    }

                    // No upgrade is expected, because this helper only creates the version 1 file.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                })
                .build()
        )
        // Asking for the writable database is what runs onCreate and writes the file. Closing it
        // releases the file before Room opens it.
        v1.writableDatabase.close()

        val db = openDatabase()
        val sqlite = db.openHelper.writableDatabase
        // Room reports the current schema version once its migrations from 1 have run.
        assertEquals(4, sqlite.version)
        sqlite.query("PRAGMA table_info(reward)").use { cursor ->
            val columns = generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toList()
            assertTrue(columns.toString(), "imageUrl" in columns)
        }
        // COUNT(*) always yields one row, so this only proves that the mission table exists after
        // migration.
        sqlite.query("SELECT COUNT(*) FROM mission").use { assertTrue(it.moveToFirst()) }
        // The version 1 row must come through the migration with its userId unchanged.
        sqlite.query("SELECT userId FROM userinfo WHERE operatorId = ?", arrayOf("op-1")).use {
            assertTrue(it.moveToFirst())
            assertEquals("user-1", it.getString(0))
        }
        db.close()
    }

    @Test
    fun missionsAndRewardsRoundTripThroughTheDaos() = runBlocking {
        val db = openDatabase()
        // The progress item must come back equal as the single element of the mission's items
        // list.
        val progress = MissionProgressDataSourceModel(
            "deposit", MissionProgressType.ACTIVE, BigDecimal("2"), BigDecimal("5"), true
        )
        db.getMissionDao().insert(
            MissionEntity("m-1", null, BigDecimal("12.5"), "Deposit", true, 7, null, null, listOf(progress))
        )
        val mission = db.getMissionDao().fetch("m-1")!!
        assertEquals(BigDecimal("12.5"), mission.rewardAmount)
        assertEquals(listOf(progress), mission.items)
        // A null decimal is written as "" and read back as zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(mission.totalProgressPercent))
        // An unknown id yields null rather than throwing.
        assertNull(db.getMissionDao().fetch("unknown"))

        val reward = RewardEntity(
            "r-1", "2024-01-01", null, BigDecimal("30"), "Voucher", "A voucher", null, "ACTIVE", true, 2,
            "https://img"
        )
        // The two rows have different ids, and r-2 has isDefault false, so a later read can show
        // that the flag is stored and read back.
        db.getUserinfoDao().insertAll(listOf(reward, reward.copy(id = "r-2", isDefault = false)))
        // Saving again replaces the row with the same id.
        db.getUserinfoDao().insertAll(listOf(reward.copy(name = "Voucher 2")))
        // After the replacement, r-1 equals the new copy in every field, including the imageUrl
        // column that the migration test looks for.
        assertEquals(reward.copy(name = "Voucher 2"), db.getUserinfoDao().findById("r-1"))
        // The second insert named only r-1, so r-2 keeps its original flag.
        assertEquals(false, db.getUserinfoDao().findById("r-2")!!.isDefault)
        db.close()
    }
}
