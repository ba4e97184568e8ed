/*
 * Tests MissionsPagingSource against a local Enabl3Backend that is started before each test and
 * shut down after it. The load helper runs Enabl3.init with the given token, builds Enabl3Api from
 * TransferModule.createRetrofit, and performs one refresh load with a page size of 20. The tests
 * check that all four missions arrive in a single page with no keys in either direction, and that
 * a refused token surfaces as a LoadResult.Error.
 */
package io.enabl3.android.enabl3androidsdk.datasource.paging

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.di.factories.TransferModule
import app.network.Enabl3Api
import io.enabl3.android.enabl3androidsdk.Enabl3
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Enabl3Backend

@RunWith(RobolectricTestRunner::class)
class MissionsPagingSourceTest {
    private lateinit var backend: Enabl3Backend

    @Before
    fun startBackend() {
        backend = Enabl3Backend().start()
    }

    @After
    fun stopBackend() = backend.shutdown()

    private fun load(token: String) = runBlocking {
        Enabl3.init(ApplicationProvider.getApplicationContext<Context>(), token)
        val api = TransferModule.createRetrofit().create(Enabl3Api::class.java)
        MissionsPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 20, false))
    }

    @Test
    fun allMissionsComeAsOneClosedPage() {
        val page = load("paging-user") as PagingSource.LoadResult.Page
        assertEquals(
            listOf("mis-first-bet", "mis-daily-login", "mis-hold", "mis-explorer"),
            page.data.map { it.id }
        )
        // Null keys on both sides mean the pager asks for no further pages.
        assertNull(page.prevKey)
        assertNull(page.nextKey)
    }

    @Test
    fun aRefusedRequestIsALoadError() {
        // The backend refuses a token with characters outside its token alphabet.
        assertTrue(load("bad token!") is PagingSource.LoadResult.Error)
    }
}
