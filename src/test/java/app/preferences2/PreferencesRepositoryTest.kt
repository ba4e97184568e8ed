/*
 * Saves values through PreferencesRepository and reads each back with first() from the flow that
 * holds it, pinning which key each save method writes. The repository wraps the application-wide
 * dataStore, the same instance other tests clear after use.
 */
package app.preferences2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {

    @Test
    fun savedValuesAreReadBackUnderTheirKeys() = runBlocking {
        val repository = PreferencesRepository(ApplicationProvider.getApplicationContext<Context>().dataStore)
        repository.saveTokenName("PTS")
        repository.saveUserId("user-7")
        repository.saveReferrerReferralRewardAmount(15)
        repository.saveInviteeReferralRewardAmount(5)
        repository.saveSelectedBalance(true)

        assertEquals("PTS", repository.notificationsFlow.first())
        assertEquals("user-7", repository.firstVisitFlow.first())
        assertEquals(15, repository.savedIdFlow.first())
        assertEquals(5, repository.savedRewardFlow.first())
        // saveSelectedBalance stores hasWeb3Wallet; the web3Selected flag stays unset.
        assertEquals(true, repository.isFilterEnabledFlow.first())
        // The web3 flag was never written, so its flow yields false.
        assertEquals(false, repository.isWeb3Flow.first())
    }
}
