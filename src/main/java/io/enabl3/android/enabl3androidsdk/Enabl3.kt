/*
 * Holds the SDK's settings in one shared singleton and starts its main activity. The host app
 * calls init with a context, a token and an optional two-letter language code, may then set the
 * theme, token name and exchange rate, and finally calls open. Other SDK code reads the internal
 * fields directly; the transfer mappers, for example, read Enabl3.tokenName. Any exception from
 * init or open goes to Sentry and is printed, and is never passed to the caller.
 */
package io.enabl3.android.enabl3androidsdk

import android.content.Context
import android.content.Intent

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import app.preferences.savePreferenceValue
import io.sentry.Sentry

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Enabl3 {

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds the token with a "Bearer " prefix, while apiKeyClean keeps the raw token; init sets
     * both.
     */
    internal var apiKey = ""
    internal var apiKeyClean = ""

    // UI preferences
    internal var isDarkTheme: Boolean = true
    internal var tokenName: String = ""

    // Other preferences
    internal var language: String? = null
    /**
     * Stays at zero until the host calls setTokenExchangeRate.
     */
    internal var tokenExchangeRate : BigDecimal = BigDecimal.ZERO

    /**
     * Written by open before the activity starts, so the activity can read which entry animation
     * to play.
     */
    internal var enterAnimation: StartAnimation = StartAnimation.None
    internal var applicationContext: Context? = null
    private fun setApplicationContext(context: Context){
        this.applicationContext = context
    }

    fun setDarkTheme(isDarkTheme: Boolean) {
        this.isDarkTheme = isDarkTheme
    }

    fun setTokenName(tokenName: String) {
        this.tokenName = tokenName
    }

    fun getTokenName(): String = tokenName

    fun setTokenExchangeRate(tokenExchangeRate: BigDecimal) {
        this.tokenExchangeRate = tokenExchangeRate
    }

    fun getTokenExchangeRate(): BigDecimal = tokenExchangeRate

    /**
     * For example, "en" is accepted, while "EN" or "eng" throws and the catch below swallows it.
     * The context and keys are then already set, but the language is unchanged and the token is
     * not saved.
     */
    fun init(context: Context, token: String, language: String? = null) {
        try {
            setApplicationContext(context)
            this.apiKey = "Bearer $token"
            this.apiKeyClean = token
            val isoLanguagePattern = "^[a-z]{2}$".toRegex()

            if ((language == null) || isoLanguagePattern.matches(language)) {
                // A null language keeps any value set by an earlier init call.
                if (language != null) {
                    this.language = language
                }
            } else {
                throw IllegalArgumentException("Language must be in ISO 639-1 format (two lowercase letters).")
            }

            // Saving runs asynchronously on the Default dispatcher, so init returns before the
            // token has been persisted.
            coroutineScope.launch {
                context.savePreferenceValue(token)
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
            e.printStackTrace()
        }

    }

    fun open(context: Context, startAnimation: StartAnimation = StartAnimation.None) {
        try {
            this.enterAnimation = startAnimation
            val intent = Intent(context, MainSDKActivity::class.java)
            context.startActivity(intent)
        } catch (e: Exception) {
            Sentry.captureException(e)
            e.printStackTrace()
        }
    }
}
