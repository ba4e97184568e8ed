// Stand-in for the outside buy-with-card payment widget SDK com.drarera.sdk (no artifact is served
// here), written from the project's callers. It is not the SDK: it keeps the config and signature
// and builds the URL to sign from the query params, but show() opens no widget and charges nothing.
package com.drarera.sdk

import android.net.Uri
import androidx.activity.ComponentActivity

class DrareRaAndroidSdk(val activity: ComponentActivity) {

    var config: DrareRaSdkBuyConfig? = null
        private set

    var signature: String? = null
        private set

    fun updateConfig(config: DrareRaSdkBuyConfig) {
        this.config = config
    }

    fun updateSignature(signature: String) {
        this.signature = signature
    }

    /** The widget URL of the current config: the environment's buy URL with the query params. */
    fun generateUrlForSigning(): String {
        val config = checkNotNull(config) { "updateConfig must be called first" }
        val params = config.queryParams
        val builder = Uri.parse(config.environment.buyUrl).buildUpon()
            .appendQueryParameter("apiKey", params.apiKey)
        params.currencyCode?.let { builder.appendQueryParameter("currencyCode", it) }
        params.walletAddress?.let { builder.appendQueryParameter("walletAddress", it) }
        params.baseCurrencyAmount?.let { builder.appendQueryParameter("baseCurrencyAmount", it.toString()) }
        return builder.build().toString()
    }

    /** Stand-in: shows nothing and charges nothing; it only records that this widget is the one shown. */
    fun show() {
        lastShown = this
    }

    companion object {
        /** The widget the stand-in last "showed", for tests to look at its config and signature. */
        @Volatile
        var lastShown: DrareRaAndroidSdk? = null
    }
}
