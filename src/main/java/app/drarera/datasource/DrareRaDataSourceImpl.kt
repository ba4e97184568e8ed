/*
 * Adapts the DrareRa Android SDK to the DrareRaDataSource interface. It builds a buy configuration
 * from the caller's currency, wallet, API key and amount, passes a signature back to the SDK,
 * exposes the SDK's signing URL and shows the widget. One set of handlers is built per instance
 * and sends each SDK callback to the logging objects and the deposit handler in this package.
 * Failures while configuring or updating the signature are sent to Sentry and logged, not
 * rethrown.
 */
package app.drarera.datasource

import com.drarera.sdk.DrareRaAndroidSdk
import com.drarera.sdk.DrareRaBuyQueryParams
import com.drarera.sdk.DrareRaHandlers
import com.drarera.sdk.DrareRaSdkBuyConfig
import com.drarera.sdk.DrareRaWidgetEnvironment
import io.sentry.Sentry
import java.math.BigDecimal
import timber.log.Timber

class DrareRaDataSourceImpl(
    val drareRa: DrareRaAndroidSdk
) : DrareRaDataSource {

    /**
     * This is built once with the instance and reused by every configuration. Lambdas adapt the
     * payload callbacks to the objects' named methods, while the no-argument callbacks take the
     * function objects directly.
     */
    val handlers = DrareRaHandlers(
        onAuthToken = { ap -> OnAuthTokenLogger.log(ap) },
        onSwapsCustomerSetupComplete = OnSwapsSetupLogger,
        onUnsupportedRegion = OnUnsupportedRegionLogger,
        onKmsWalletCreated = OnKmsWalletCreatedLogger,
        onLogin = { lp -> OnLoginLogger.log(lp) },
        onInitiateDeposit = { idrp -> OnInitiateDepositHandler.handleInitiateDeposit(idrp) }
    )

    override fun updateConfiguration(
        environment: String,
        apiKey: String,
        currencyCode: String,
        walletAddress: String,
        amount: BigDecimal
    ) {
        Timber.tag("DrareRaDataSourceImpl").d(
            "updateConfiguration called with environment $environment, apiKey $apiKey, currency: $currencyCode," +
                    " walletAddress: $walletAddress, amount: $amount"
        )
        try {
            // The API key goes to the constructor, and the other fields are set afterwards through
            // apply on the same object that goes into the config.
            val queryParams = DrareRaBuyQueryParams(apiKey).apply {
                this.currencyCode = currencyCode
                this.walletAddress = walletAddress
                // Kotlin has no implicit numeric conversion, so the BigDecimal amount is turned
                // into a Double explicitly for this field.
                this.baseCurrencyAmount = amount.toDouble()
            }

            // This value does not depend on the environment argument, which is only logged above.
            val widgetEnvironment = DrareRaWidgetEnvironment.Sandbox

            val sdkConfig = DrareRaSdkBuyConfig(
                debug = false,
                environment = widgetEnvironment,
                queryParams = queryParams,
                handlers = handlers
            )

            // An exception from building the params or from this call lands in the catch below, so
            // the caller never sees it.
            drareRa.updateConfig(sdkConfig)
        } catch (e: Exception) {
            // Handle configuration setup errors
            Sentry.captureException(e)
            Timber.tag("DrareRaDataSourceImpl").e(e, "Error updating configuration")
        }
    }

    override fun updateSignature(signature: String) {
        Timber.tag("DrareRaDataSourceImpl").d("updateSignature called with signature $signature")
        try {
            drareRa.updateSignature(signature)
        } catch (e: Exception) {
            // Handle signature update errors
            Sentry.captureException(e)
            Timber.tag("DrareRaDataSourceImpl").e(e, "Error updating signature")
        }
    }

    /**
     * Unlike the two update methods, this has no try/catch, so any SDK exception reaches the
     * caller.
     */
    override fun getUrlForSignature(): String = drareRa.generateUrlForSigning()

    override fun showDrareRa() {
        drareRa.show()
    }
}
