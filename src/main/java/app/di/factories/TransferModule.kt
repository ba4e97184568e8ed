/*
 * Creates the Retrofit instance used for API calls, with an OkHttp client that logs full traffic
 * through Timber and a Gson converter. Each createRetrofit() call builds a new client, interceptor
 * and Gson, so a caller that wants one shared instance must keep the result.
 */
package app.di.factories

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

class TransferModule {

    companion object {

        @JvmStatic
        fun createRetrofit(): Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("enabl3.baseUrl", "https://api.service.example/"))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(createLoggingInterceptor())
                    .build()
            ).addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .setLenient()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                )
            )
            .build()

        @JvmStatic
        fun createLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor { message -> logMessage(message) }.apply {
                // BODY logs request and response lines, headers and bodies.
                level = HttpLoggingInterceptor.Level.BODY
            }

        @JvmStatic
        fun logMessage(message: String) = Timber.Forest.tag(
            "HttpLoggingInterceptor"
        ).d(message)
    }
}
