/*
 * Tests handleApi by running a Retrofit Enabl3Api against a MockWebServer that is started fresh
 * for each test and shut down afterwards. Each test queues one response, or shuts the server down,
 * and checks which NetworkResult case comes back: Success with parsed data, Error carrying the raw
 * error body, SuccessWithoutBody on 204, or Exception when no connection can be made.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model

import app.network.Enabl3Api
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetReferralCodeResponse
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HandleApiTest {
    private val server = MockWebServer()
    private lateinit var api: Enabl3Api

    @Before
    fun setUp() {
        server.start()
        api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Enabl3Api::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The token is passed through as given, and the first test checks that it arrives unchanged in
     * the X-AUTH-TOKEN header.
     */
    private fun referralCode(): NetworkResult<GetReferralCodeResponse> = handleApi { api.getReferralCode("token") }

    @Test
    fun bodyGivesSuccessWithData() {
        server.enqueue(MockResponse().setBody("""{"value":"ABC123"}"""))

        val result = referralCode()

        assertEquals("ABC123", (result as NetworkResult.Success).data.value)
        assertEquals("token", server.takeRequest().getHeader("X-AUTH-TOKEN"))
    }

    @Test
    fun httpErrorGivesErrorWithErrorBody() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Invalid code"}"""))

        val result = referralCode()

        assertEquals("""{"message":"Invalid code"}""", (result as NetworkResult.Error).message)
    }

    @Test
    fun noContentGivesSuccessWithoutBody() {
        server.enqueue(MockResponse().setResponseCode(204))

        assertTrue(referralCode() is NetworkResult.SuccessWithoutBody)
    }

    @Test
    fun brokenConnectionGivesException() {
        // Shutting the server down first means the call fails before any HTTP response arrives.
        server.shutdown()

        assertTrue(referralCode() is NetworkResult.Exception)
    }
}
