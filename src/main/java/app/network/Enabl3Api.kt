/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method pairs one verb and
 * path with its header, query, path and body parameters, and Retrofit generates the implementation
 * at runtime. Each method returns a Call that sends nothing until the caller executes or enqueues
 * it, so the interface holds no state and needs no call order. Every endpoint except
 * getTranslations takes the caller's token in the X-AUTH-TOKEN header. In this document,
 * DrareRaRepositoryImpl exposes an instance, and FetchDrareRaProperties and SignDrareRaUrl build
 * their Calls from it, passing Enabl3.apiKey as the token.
 */
package app.network

import com.google.gson.JsonObject

import io.enabl3.android.enabl3androidsdk.datasource.model.request.ApplyReferralPromoCodeRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.request.CreateWalletRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.request.SolleTixRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.request.HoldingRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.request.MoonSignatureRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.request.RedeemRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.request.TokenAmountRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.request.Web3RedeemRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.response.ActiveHoldingDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.ApplyReferralPromoCodeResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.CreateHoldingResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.SolleTixResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.FirstVisitResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetNotificationsResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetReferralCodeResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetSeedPhraseWordsResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetWalletResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.HasWalletResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.HoldingProgramDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.IdResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionsResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MoonPropertiesDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MoonSignature
import io.enabl3.android.enabl3androidsdk.datasource.model.response.RedeemResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.RewardDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransactionDetailDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransactionsResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransferCommissionsResponse
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserBalanceDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserFeatureDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserInfoDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.WidgetThemeDataSourceModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All paths begin with a slash, so Retrofit resolves them against the host of the configured base
 * URL and drops any path segment that base URL carries.
 */
interface Enabl3Api {
    @GET("/api/v1/feature")
    fun getFeatures(@Header("X-AUTH-TOKEN") authToken: String): Call<List<UserFeatureDataSourceModel>>

    /**
     * web3 is a non-null Boolean, so it is always sent, for example
     * /api/v1/user/balance?web3=false.
     */
    @GET("/api/v1/user/balance")
    fun getUserBalance(
        @Query("web3") web3: Boolean,
        @Header("X-AUTH-TOKEN") authToken: String,
    ): Call<UserBalanceDataSourceModel>

    @GET("/api/v1/user/info")
    fun getUserInfo(
        @Header("X-AUTH-TOKEN") authToken: String
    ): Call<UserInfoDataSourceModel>


    /**
     * limit is always appended; a limit of 5 requests /api/v1/mission?limit=5.
     */
    @GET("/api/v1/mission")
    fun getMissions(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Query("limit") limit: Int
    ): Call<MissionsResponse>

    @GET("/api/v1/withdraw/options")
    fun getWithdrawOptions(
        @Header("X-AUTH-TOKEN") authToken: String,
    ): Call<List<RewardDataSourceModel>>

    /**
     * The request body is serialized by the registered converter; withdrawing through web3 uses
     * redeemWeb3 on a separate path and returns a different response type.
     */
    @POST("/api/v1/withdraw")
    fun redeem(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body redeemRequestBody: RedeemRequestBody
    ): Call<RedeemResponse>

    @GET("/api/v1/user/widget-theme")
    fun getWidgetTheme(
        @Header("X-AUTH-TOKEN") authToken: String,
    ): Call<WidgetThemeDataSourceModel>

    @GET("/api/v1/holding/active")
    fun getActiveHoldings(
        @Header("X-AUTH-TOKEN") authToken: String
    ): Call<List<ActiveHoldingDataSourceModel>>

    /**
     * Retrofit URL-encodes id before putting it into {id}, so a value containing a slash stays
     * inside one path segment instead of adding a segment.
     */
    @GET("/api/v1/transactions/{id}")
    fun getTransactionDetail(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Path("id") id: String
    ): Call<TransactionDetailDataSourceModel>

    /**
     * page and size are always sent, but type is nullable and Retrofit leaves out a null query
     * value, so page 0, size 20 and a null type request /api/v1/transactions?page=0&size=20 with
     * no type filter.
     */
    @GET("/api/v1/transactions")
    fun getTransactions(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: String?
    ): Call<TransactionsResponse>

    @GET("/api/v1/holding/program")
    fun getHoldingPrograms(
        @Header("X-AUTH-TOKEN") authToken: String
    ): Call<List<HoldingProgramDataSourceModel>>

    @POST("/api/v1/holding")
    fun createHolding(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body createHoldingRequest: HoldingRequestBody
    ): Call<CreateHoldingResponse>

    /**
     * FetchDrareRaProperties builds this Call, and DrareRaRepositoryImpl hands it to handleApi to
     * get a NetworkResult.
     */
    @GET("/api/v1/payment/provider/drarera/deposit/properties")
    fun getDrareRaProperties(
        @Header("X-AUTH-TOKEN") authToken: String,
    ): Call<MoonPropertiesDataSourceModel>

    /**
     * SignDrareRaUrl wraps the url in MoonSignatureRequestBody; DrareRaRepositoryImpl turns the
     * returned MoonSignature into a NetworkResult through handleApi.
     */
    @POST("/api/v1/payment/provider/drarera/deposit/sign-url")
    fun signDrareRaUrl(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body body: MoonSignatureRequestBody
    ): Call<MoonSignature>

    @GET("/api/v1/promo/referral")
    fun getReferralCode(@Header("X-AUTH-TOKEN") authToken: String): Call<GetReferralCodeResponse>

    @POST("/api/v1/promo/apply")
    fun applyReferralPromoCode(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body body: ApplyReferralPromoCodeRequestBody,
    ): Call<ApplyReferralPromoCodeResponse>

    /**
     * Sends no body and declares Call<Unit>, so the caller learns the outcome only from the
     * response status.
     */
    @PUT("/api/v1/user/new-friends-joined")
    fun markNewFriendsJoined(
        @Header("X-AUTH-TOKEN") authToken: String
    ): Call<Unit>

    /**
     * Shares its path with markFirstVisit below; the GET reads the value and the PUT sets it.
     */
    @GET("/api/v1/user/first-visit")
    fun getFirstVisit(
        @Header("X-AUTH-TOKEN") authToken: String
    ): Call<FirstVisitResponse>

    @PUT("/api/v1/user/first-visit")
    fun markFirstVisit(
        @Header("X-AUTH-TOKEN") authToken: String
    ): Call<Unit>

    /**
     * createWallet and getWallet share one path and differ only by verb; creation returns
     * Call<Unit>, so no wallet data comes back from this request.
     */
    @POST("/api/v1/user/wallet")
    fun createWallet(@Header("X-AUTH-TOKEN") authToken: String, @Body body: CreateWalletRequestBody): Call<Unit>

    @GET("/api/v1/user/wallet")
    fun getWallet(@Header("X-AUTH-TOKEN") authToken: String): Call<GetWalletResponse>

    @GET("/api/v1/user/has-wallet")
    fun hasWallet(@Header("X-AUTH-TOKEN") authToken: String): Call<HasWalletResponse>

    @GET("/api/v1/user/seed")
    fun getSeedPhraseWords(@Header("X-AUTH-TOKEN") authToken: String): Call<GetSeedPhraseWordsResponse>

    /**
     * Unlike redeem, this returns only an IdResponse rather than a RedeemResponse.
     */
    @POST("/api/v1/withdraw/web3")
    fun redeemWeb3(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body body: Web3RedeemRequestBody
    ): Call<IdResponse>

    /**
     * transferOut and transferIn take the same TokenAmountRequestBody, differ only in path, and
     * both return Call<Unit>.
     */
    @POST("/api/v1/transfers/transfer-out")
    fun transferOut(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body body: TokenAmountRequestBody
    ): Call<Unit>

    @POST("/api/v1/transfers/transfer-in")
    fun transferIn(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body body: TokenAmountRequestBody
    ): Call<Unit>

    @GET("/api/v1/transfers/commissions")
    fun getTransferCommissions(
        @Header("X-AUTH-TOKEN") authToken: String
    ): Call<TransferCommissionsResponse>

    /**
     * cryptoWithdraw and cryptoWithdrawFromWidget share request and response types and differ only
     * in the path they post to.
     */
    @POST("/api/v1/transfers/crypto-withdraw")
    fun cryptoWithdraw(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body body: SolleTixRequestBody
    ): Call<SolleTixResponse>

    @POST("/api/v1/transfers/crypto-withdraw-from-widget")
    fun cryptoWithdrawFromWidget(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Body body: SolleTixRequestBody
    ): Call<SolleTixResponse>

    /**
     * Unlike getTransactions, there is no optional filter here, and both page and size are
     * non-null, so every request carries both.
     */
    @GET("/api/v1/notification")
    fun getNotifications(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<GetNotificationsResponse>

    /**
     * The id is URL-encoded into the path, and the Call<Unit> return means only the status of the
     * DELETE matters.
     */
    @DELETE("/api/v1/notification/{id}")
    fun deleteNotification(
        @Header("X-AUTH-TOKEN") authToken: String,
        @Path("id") id: String
    ): Call<Unit>

    /**
     * This is the only endpoint without the X-AUTH-TOKEN header, so it can run before any token
     * exists. The body is parsed into a Gson JsonObject rather than a typed model, so this
     * interface does not fix its keys.
     */
    @GET("/api/v1/translations")
    fun getTranslations(
        @Query("locale") locale: String,
        @Query("format") format: String
    ): Call<JsonObject>
}
