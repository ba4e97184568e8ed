/*
 * Obtains MissionDao from the SdkDataBase supplied by databaseProvider, so the DAO belongs to
 * whichever database instance that provider returns.
 */
package app.di.factories

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import mission.data.MissionDao

public class FirstDaoFactory(
  public val module: AppModule,
  public val databaseProvider: dagger.internal.Provider<SdkDataBase>,
) : Factory<MissionDao> {
  override fun `get`(): MissionDao {
    val base: SdkDataBase = databaseProvider.`get`()
    // A null DAO from getMissionDao makes checkNotNullFromProvides throw NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(base.getMissionDao())
  }
}
