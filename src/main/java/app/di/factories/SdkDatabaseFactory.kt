package app.di.factories

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.migration.DatabaseMigrations
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import javax.inject.Provider

/**
 * This factory provides access to the database [SdkDataBase]
 */
public class SdkDatabaseFactory(
  public val module: AppModule,
  public val contextProvider: Provider<Context>,
) : Factory<SdkDataBase> {
  /**
   * Each call runs databaseBuilder and build again. Sharing one database therefore depends on how
   * this provider is scoped.
   */
  override fun `get`(): SdkDataBase {
    val context: Context = contextProvider.`get`()
    val db: RoomDatabase.Builder<SdkDataBase> =
        Room.databaseBuilder(context, SdkDataBase::class.java, "enabl3_room_database")
    // All migrations must stay registered so an existing version 1, 2 or 3 database can reach
    // version 4. Without a matching migration path, Room fails to open an older database.
    db.addMigrations(DatabaseMigrations.V1_TO_V2)
    db.addMigrations(DatabaseMigrations.V2_TO_V3)
    db.addMigrations(DatabaseMigrations.V3_TO_V4)
    val result: SdkDataBase = db.build()
    return Preconditions.checkNotNullFromProvides(result)
  }
}
