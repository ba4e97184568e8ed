package app.drarera.datasource

import java.math.BigDecimal

/**
 * The DrareRa buy widget: configure it, get its URL to sign, pass the signature, show it.
 */
interface DrareRaDataSource {
    /**
     * First step of the flow: configure, then get the URL, sign it, pass the signature, and show.
     */
    fun updateConfiguration(
        environment: String,
        apiKey: String,
        currencyCode: String,
        walletAddress: String,
        amount: BigDecimal
    )

    fun updateSignature(signature: String)

    /**
     * The URL to sign, built from the last updateConfiguration.
     */
    fun getUrlForSignature(): String

    fun showDrareRa()
}
