/*
 * Exposes a RewardDao obtained from the SdkDataBase that databaseProvider returns, by calling
 * getUserinfoDao and returning the result as RewardDao.
 */
package app.di.factories

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import javax.inject.Provider
import mission.data.RewardDao

public class SecondDaoFactory(
  public val module: AppModule,
  public val databaseProvider: Provider<SdkDataBase>,
) : Factory<RewardDao> {
  override fun `get`(): RewardDao {
    val base: SdkDataBase = databaseProvider.`get`()
    // A null result from getUserinfoDao makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(base.getUserinfoDao())
  }
}
