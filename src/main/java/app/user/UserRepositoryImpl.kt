package app.user

import app.domain.UserRepository
import app.network.Enabl3Api
import app.preferences2.PreferencesRepository
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetCommissionsException
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetFeaturesException
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetUserInfoException
import io.enabl3.android.enabl3androidsdk.common.domain.exception.HasWalletException
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.GetUserFeaturesDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.HasWalletDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.UserInfoDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.response.FirstVisitResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetNotificationsResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.HasWalletResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransferCommissionsResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserBalanceDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserInfoDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.WidgetThemeDataSourceModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import kotlinx.coroutines.flow.first
import mappers.UserFeaturesMapper
import mappers.UserInfoMapper
import mappers.TransferCommissionsMapper
import timber.log.Timber
import widget.theme.mapper.toAppColors

/**
 * Network-backed methods pass a request object built with this repository to handleApi and turn
 * the returned NetworkResult into a domain model or a fallback value, and some also write the
 * result into preferencesDataStore; setSelectedBalance and isDisabledFlag make no network call,
 * and getFeatures only reads preferencesDataStore.
 */
class UserRepositoryImpl(
    internal val enabl3Service: Enabl3Api,
    override val preferencesDataStore: PreferencesRepository,
    private val userInfoMapper: UserInfoMapper,
) : UserRepository {

    /**
     * On Success the colors are built with toAppColors and saved before they are returned; any
     * other result falls back to the first value of themeFlow, and first() suspends until that
     * flow emits.
     */
    override suspend fun getAppColors(): AppColorsDomainModel {
        val result = handleApi(FetchStatusLambda(this))
        Timber.tag("UserRepositoryImpl").d("getBalance result : $result")

        return if (result is NetworkResult.Success) {
            val colors = toAppColors(result.data)
            preferencesDataStore.saveColors(colors)
            colors
        } else {
            preferencesDataStore.themeFlow.first()
        }
    }

    /**
     * The first value of colorsFlow is read as useWeb3Wallet and handed to SetEnabledLambda with
     * this repository, so the request waits on that preference flow before it is sent.
     */
    override suspend fun getSelectedBalance(): BalanceDomainModel {
        val useWeb3Wallet = preferencesDataStore.colorsFlow.first()
        val result = handleApi(SetEnabledLambda(this, useWeb3Wallet))
        Timber.tag("UserRepositoryImpl").d("getSelectedBalance result : $result")

        // Only Success yields a balance, built from amount and amountOnHold; Error, Exception and
        // SuccessWithoutBody all collapse into the detail-free BalanceDomainModel.Error.
        return if (result is NetworkResult.Success) {
            BalanceDomainModel.Success(
                result.data.amount,
                result.data.amountOnHold
            )
        } else {
            BalanceDomainModel.Error
        }
    }

    /**
     * Only the Success branch has side effects, and they run before the mapping, so failed calls
     * leave the SDK-wide token values and stored preferences as they were.
     */
    override suspend fun getUserInfo(): UserInfoDomainModel {
        val result = handleApi(FetchHeaderLambda(this))
        return when (result) {
            is NetworkResult.Success -> {
                // Token name and exchange rate are set globally on Enabl3 as well as in
                // preferences, so they reach code that reads Enabl3 directly.
                Enabl3.setTokenName(result.data.operatorToken)
                Enabl3.setTokenExchangeRate(result.data.operatorTokenPrice)
                preferencesDataStore.saveTokenName(result.data.operatorToken)
                preferencesDataStore.saveUserId(result.data.userId)
                // A missing reward amount is stored as 0, so a null value cannot be told apart
                // from a real zero later.
                preferencesDataStore.saveInviteeReferralRewardAmount(
                    result.data.inviteeReferralRewardAmount?.toInt() ?: 0
                )
                preferencesDataStore.saveReferrerReferralRewardAmount(
                    result.data.referrerReferralRewardAmount?.toInt() ?: 0
                )
                userInfoMapper.toDomainModel(result.data)
            }

            is NetworkResult.Error -> UserInfoDomainModel.Error(GetUserInfoException(result.message))
            is NetworkResult.Exception -> UserInfoDomainModel.Error(
                GetUserInfoException(
                    result.e.message
                )
            )

            is NetworkResult.SuccessWithoutBody -> UserInfoDomainModel.Error(
                GetUserInfoException(
                    "No data"
                )
            )
        }
    }

    /**
     * Each stored string is turned into a FeatureType by exact constant name; Kotlin's enum
     * valueOf throws IllegalArgumentException for any unmatched name, so one unknown entry makes
     * the whole call throw, while toSet drops duplicates.
     */
    override suspend fun getFeatures(): Set<FeatureType> {
        return preferencesDataStore.widgetThemeFlow.first().map { FeatureType.valueOf(it) }.toSet()
    }

    override suspend fun getUserFeatures(): GetUserFeaturesDomainModel {
        val result = handleApi(FetchSettingsLambda(this))
        Timber.tag("UserRepositoryImpl").d("getUserFeatures result: $result")
        // All three failure kinds return the same Error with a message-less GetFeaturesException,
        // so callers cannot tell a server error from a thrown exception or an empty body.
        return when (result) {
            is NetworkResult.Success -> {
                UserFeaturesMapper.toUserFeaturesDomainModel(result.data)
            }

            is NetworkResult.Error -> {
                GetUserFeaturesDomainModel.Error(GetFeaturesException())
            }

            is NetworkResult.Exception -> {
                GetUserFeaturesDomainModel.Error(GetFeaturesException())
            }

            is NetworkResult.SuccessWithoutBody -> {
                GetUserFeaturesDomainModel.Error(GetFeaturesException())
            }
        }
    }

    override suspend fun getFirstVisit(): Boolean {
        val result = handleApi(FetchLatestLambda(this))
        Timber.tag("UserRepositoryImpl").d("getFirstVisit result: $result")
        // Any non-Success result returns false, the same answer as a successful response with
        // isVisited false.
        return if (result is NetworkResult.Success) {
            result.data.isVisited
        } else {
            false
        }
    }

    /**
     * The result is only logged; failures are not reported to the caller and nothing is retried.
     */
    override suspend fun markNewFriendsJoinedSeen() {
        val result = handleApi(FetchBannerLambda(this))
        Timber.tag("UserRepositoryImpl").d("newFriendsJoinedSeen result: $result")
    }

    /**
     * Like markNewFriendsJoinedSeen, the outcome is only logged, so a caller cannot know whether
     * the visit was recorded.
     */
    override suspend fun setFirstVisit() {
        val result = handleApi(FetchSummaryLambda(this))
        Timber.tag("UserRepositoryImpl").d("setFirstVisit result: $result")
    }

    /**
     * Same result handling as getSelectedBalance and getWeb3Balance; only the request object
     * differs.
     */
    override suspend fun getWidgetBalance(): BalanceDomainModel {
        val result = handleApi(FetchFalseLambda(this))
        Timber.tag("UserRepositoryImpl").d("getWidgetBalance result : $result")

        return if (result is NetworkResult.Success) {
            BalanceDomainModel.Success(
                result.data.amount,
                result.data.amountOnHold
            )
        } else {
            BalanceDomainModel.Error
        }
    }

    override suspend fun getCommissions(): CommissionsDomainModel {
        val result = handleApi(FetchItemsLambda(this))
        Timber.tag("UserRepositoryImpl").d("getCommissions result : $result")
        return when (result) {
            is NetworkResult.Success -> {
                TransferCommissionsMapper.toCommissionsDomainModel(result.data)
            }

            is NetworkResult.Error -> {
                CommissionsDomainModel.Error(GetCommissionsException(result.message))
            }

            is NetworkResult.Exception -> {
                // Unlike getUserInfo, the Exception branch passes localizedMessage rather than
                // message.
                CommissionsDomainModel.Error(GetCommissionsException(result.e.localizedMessage))
            }

            is NetworkResult.SuccessWithoutBody -> {
                CommissionsDomainModel.Error(GetCommissionsException("No data"))
            }
        }
    }

    /**
     * Mirrors getWidgetBalance with FetchTrueLambda as the request; every non-Success result
     * becomes BalanceDomainModel.Error.
     */
    override suspend fun getWeb3Balance(): BalanceDomainModel {
        val result = handleApi(FetchTrueLambda(this))
        Timber.tag("UserRepositoryImpl").d("getWeb3Balance result : $result")

        return if (result is NetworkResult.Success) {
            BalanceDomainModel.Success(
                result.data.amount,
                result.data.amountOnHold
            )
        } else {
            BalanceDomainModel.Error
        }
    }

    override suspend fun hasWallet(): HasWalletDomainModel {
        val result = handleApi(FetchCountLambda(this))
        Timber.tag("UserRepositoryImpl").d("hasWallet result : $result")
        return when (result) {
            is NetworkResult.Success -> {
                // Success wraps result.data.value; every failure kind maps to the same
                // HasWalletException with no message.
                HasWalletDomainModel.Success(result.data.value)
            }

            is NetworkResult.Error -> {
                HasWalletDomainModel.Error(HasWalletException())
            }

            is NetworkResult.Exception -> {
                HasWalletDomainModel.Error(HasWalletException())
            }

            is NetworkResult.SuccessWithoutBody -> {
                HasWalletDomainModel.Error(HasWalletException())
            }
        }
    }

    /**
     * Whether the SDK runs in its restricted app-check mode (balance only, no rewards). No endpoint
     * or preference of this SDK carries that flag, so it is never set here.
     */
    override suspend fun isDisabledFlag(): Boolean = false

    /**
     * Only writes the preference; no request is sent and nothing here reads the value back.
     */
    override suspend fun setSelectedBalance(isSelected: Boolean) {
        preferencesDataStore.saveSelectedBalance(isSelected)
    }

    override suspend fun getAllNotifications(): List<StompNotification> {
        val result = handleApi(FetchPageLambda(this))
        Timber.tag("UserRepositoryImpl").d("getAllNotifications result : $result")
        // An empty list comes back both when results is null and on every failure, so an empty
        // result cannot be told apart from a failed request.
        return when (result) {
            is NetworkResult.Success -> {
                result.data.results ?: listOf()
            }

            is NetworkResult.Error -> {
                listOf()
            }

            is NetworkResult.Exception -> {
                listOf()
            }

            is NetworkResult.SuccessWithoutBody -> {
                listOf()
            }
        }
    }

    override suspend fun deleteNotificationById(id: String) {
        // The id is handed to the request object as given, and the outcome is only logged.
        val result = handleApi(FetchByIdLambda(this, id))
        Timber.tag("UserRepositoryImpl").d("deleteNotificationById result : $result")
    }

    /**
     * The language string is passed to FetchByFormatLambda, and result.data is read as a Gson
     * object whose entries become the returned map.
     */
    override suspend fun getAppTexts(language: String): Map<String, String> {
        val result = handleApi(FetchByFormatLambda(this, language))
        Timber.tag("UserRepositoryImpl").d("getAppTexts result : $result")
        return when (result) {
            is NetworkResult.Success -> {
                // Primitives become their string value; objects and arrays keep their JSON text
                val texts = LinkedHashMap<String, String>()
                for ((key, element) in result.data.entrySet()) {
                    // For example, {"title":"Hi","count":3,"on":true,"x":null,"list":["a"]}
                    // becomes title to Hi, count to 3, on to true, x to the four-letter text null,
                    // and list to ["a"] as JSON text.
                    texts[key] = when {
                        element.isJsonPrimitive -> element.asString
                        element.isJsonObject || element.isJsonArray -> element.toString()
                        // JsonNull is checked separately because it is not a JsonPrimitive, and it
                        // becomes the literal string "null" rather than an absent entry.
                        element.isJsonNull -> "null"
                        else -> throw UnsupportedOperationException("Unsupported JsonElement type")
                    }
                }
                texts
            }

            else -> {
                // Any non-Success result gives an empty map, so a caller sees the same value for a
                // failed request and for a language with no texts.
                emptyMap()
            }
        }
    }
}
