/*
 * Builds the SQLite open helper behind SdkDataBase and hands out its two DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate, which creates the three tables on a new file, drops them on a
 * destructive migration, and at each open checks the tables on disk against the expected column
 * layout. The identity hash written to room_master_table at creation is compared by Room on later
 * opens. clearAllTables, the invalidation tracker and both DAOs share this instance, and each DAO
 * is created lazily, once.
 */
package io.enabl3.android.enabl3androidsdk.datasource.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import mission.data.MissionDao
import mission.data.MissionDaoImpl
import mission.data.RewardDao
import mission.data.RewardDaoImpl

/**
 * What Room's annotation processor would generate for SdkDataBase (schema version 4); the
 * identity hash is the MD5 of the three CREATE TABLE statements below.
 */
class SdkDataBase_Impl : SdkDataBase() {
    /**
     * Volatile so a DAO published inside the synchronized block is seen by threads that read it
     * without the lock.
     */
    @Volatile
    private var _missionDao: MissionDao? = null

    @Volatile
    private var _rewardDao: RewardDao? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Both the identity and the legacy hash passed after the delegate are IDENTITY_HASH, so
        // the stored hash must equal it for the file to open.
        val _openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(4) {
            // Runs once on a new database file; these definitions must agree with onValidateSchema
            // and the entity classes, or the next open fails validation.
            override fun createAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userinfo` (`operatorId` TEXT NOT NULL, `userId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `operatorToken` TEXT NOT NULL, `operatorTokenPrice` REAL NOT NULL, `internalCurrencyName` TEXT NOT NULL, `internalCurrencyRate` REAL NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`operatorId`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reward` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `purchaseProductId` TEXT, `amount` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `dueDate` TEXT, `status` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mission` (`id` TEXT NOT NULL, `goalDueDate` TEXT, `rewardAmount` TEXT NOT NULL, `name` TEXT NOT NULL, `renewable` INTEGER NOT NULL, `durationDays` INTEGER, `totalProgressPercent` TEXT, `imageUrl` TEXT, `items` TEXT, PRIMARY KEY(`id`))")
                // Room's master table holds the identity hash that later opens compare with
                // IDENTITY_HASH.
                _db.execSQL(RoomMasterTable.CREATE_QUERY)
                _db.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)",
                    arrayOf<Any>(42, IDENTITY_HASH)
                )
            }

            // Drops the tables before Room recreates them when it falls back to a destructive
            // migration; the registered callbacks are told afterwards, and none are called when
            // mCallbacks is null.
            override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `userinfo`")
                _db.execSQL("DROP TABLE IF EXISTS `reward`")
                _db.execSQL("DROP TABLE IF EXISTS `mission`")
                mCallbacks?.forEach { it.onDestructiveMigration(_db) }
            }

            override fun onCreate(_db: SupportSQLiteDatabase) {
                // Only forwards to the callbacks registered on the builder; the tables themselves
                // are made in createAllTables.
                mCallbacks?.forEach { it.onCreate(_db) }
            }

            // mDatabase and the invalidation tracker are set before the user callbacks run, so a
            // callback already sees an open, tracked database.
            override fun onOpen(_db: SupportSQLiteDatabase) {
                mDatabase = _db
                internalInitInvalidationTracker(_db)
                mCallbacks?.forEach { it.onOpen(_db) }
            }

            // Each expected table is compared through equals with TableInfo.read of the file; the
            // first mismatch returns an invalid result naming the table with both layouts, and
            // Room then refuses to open the database.
            override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val tables = listOf(
                    table(
                        "userinfo",
                        column("operatorId", "TEXT", true, 1),
                        column("userId", "TEXT", true),
                        column("operatorName", "TEXT", true),
                        column("operatorToken", "TEXT", true),
                        column("operatorTokenPrice", "REAL", true),
                        column("internalCurrencyName", "TEXT", true),
                        column("internalCurrencyRate", "REAL", true),
                        column("language", "TEXT", true),
                    ),
                    table(
                        "reward",
                        column("id", "TEXT", true, 1),
                        column("createdAt", "TEXT", true),
                        column("purchaseProductId", "TEXT", false),
                        column("amount", "TEXT", true),
                        column("name", "TEXT", true),
                        column("description", "TEXT", false),
                        column("dueDate", "TEXT", false),
                        column("status", "TEXT", true),
                        column("isDefault", "INTEGER", true),
                        column("weight", "INTEGER", true),
                        column("imageUrl", "TEXT", false),
                    ),
                    table(
                        "mission",
                        column("id", "TEXT", true, 1),
                        column("goalDueDate", "TEXT", false),
                        column("rewardAmount", "TEXT", true),
                        column("name", "TEXT", true),
                        column("renewable", "INTEGER", true),
                        column("durationDays", "INTEGER", false),
                        column("totalProgressPercent", "TEXT", false),
                        column("imageUrl", "TEXT", false),
                        column("items", "TEXT", false),
                    ),
                )
                // Tables are checked in list order, so a file differing in both reward and mission
                // reports only reward.
                for (expected in tables) {
                    val existing = TableInfo.read(_db, expected.name)
                    if (expected != existing) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "${expected.name}.\n Expected:\n$expected\n Found:\n$existing"
                        )
                    }
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        // configuration.name is the database file name; a null name gives an in-memory database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build()
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * The two empty maps mean no shadow tables and no views; observers can watch these three table
     * names.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "userinfo", "reward", "mission")

    /**
     * Deletes every row but keeps the tables; assertNotMainThread throws on the main thread unless
     * main-thread queries are allowed.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.getOpenHelper().writableDatabase
        try {
            // The three deletes share one transaction, so on failure none of the tables is
            // emptied.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `userinfo`")
            _db.execSQL("DELETE FROM `reward`")
            _db.execSQL("DELETE FROM `mission`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs after the transaction ends: the full WAL checkpoint copies pending pages into
            // the main file so VACUUM can then shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Neither DAO needs a type converter, so both map to empty lists.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(MissionDao::class.java to emptyList(), RewardDao::class.java to emptyList())

    /**
     * Double-checked creation: the unlocked read serves the common case, and the second read
     * inside synchronized(this) stops two racing threads from each building a MissionDaoImpl.
     */
    override fun getMissionDao(): MissionDao =
        _missionDao ?: synchronized(this) {
            _missionDao ?: MissionDaoImpl(this).also { _missionDao = it }
        }

    /**
     * Same pattern for the RewardDaoImpl returned under the name getUserinfoDao.
     */
    override fun getUserinfoDao(): RewardDao =
        _rewardDao ?: synchronized(this) {
            _rewardDao ?: RewardDaoImpl(this).also { _rewardDao = it }
        }

    private companion object {
        /**
         * Room compares this value with the one stored in room_master_table, and a file whose
         * stored hash differs is not opened.
         */
        const val IDENTITY_HASH = "4ea5baa2a27d3a3ca777a4bbb0607b2d"

        /**
         * primaryKeyPosition 0 means the column is not in the key; 1 marks the first, here the
         * only, key column, as for each id and operatorId. The default value is left null.
         */
        fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0) =
            TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)

        /**
         * Columns are keyed by name, so their order does not matter when comparing; foreign keys
         * and indices are empty sets, matching tables created without either.
         */
        fun table(name: String, vararg columns: TableInfo.Column) =
            TableInfo(name, columns.associateBy { it.name }, HashSet(), HashSet())
    }
}
