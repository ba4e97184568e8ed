// Part of the stand-in for the outside payment widget SDK com.drarera.sdk (no artifact is served
// here), written from the project's callers.
package com.drarera.sdk

class DrareRaSdkBuyConfig(
    val debug: Boolean,
    val environment: DrareRaWidgetEnvironment,
    val queryParams: DrareRaBuyQueryParams,
    val handlers: DrareRaHandlers
)

class DrareRaBuyQueryParams(val apiKey: String) {
    var currencyCode: String? = null
    var walletAddress: String? = null
    var baseCurrencyAmount: Double? = null
}

/** Stand-in host name (the .example domain): nothing is loaded from it. */
enum class DrareRaWidgetEnvironment(val buyUrl: String) {
    Sandbox("https://buy-sandbox.drarera.example")
}

class DrareRaHandlers(
    val onAuthToken: (OnAuthTokenRequestPayload) -> Unit,
    val onSwapsCustomerSetupComplete: () -> Unit,
    val onUnsupportedRegion: () -> Unit,
    val onKmsWalletCreated: () -> Unit,
    val onLogin: (OnLoginRequestPayload) -> Unit,
    val onInitiateDeposit: (OnInitiateDepositRequestPayload) -> OnInitiateDepositResponsePayload
)
