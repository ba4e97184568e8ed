/*
 * Stand-in for the SDK's backend service, which can't be had here (test code only, part 1 of 3).
 * A MockWebServer serves every endpoint of app/network/Enabl3Api.kt with JSON the SDK's Gson reads,
 * keeps real state per token (X-AUTH-TOKEN: "Bearer <token>"; a new token gets a fresh copy of the
 * starting user in backend-data.json), refuses bad calls with 401/400/404/405 and the message as a
 * plain-text body, and on the same port upgrades /ws/websocket?token=<token> to STOMP 1.2
 * (StompSession.kt).
 *
 * Use: val backend = Enabl3Backend().start()  // sets enabl3.baseUrl and enabl3.wsUrl
 *      backend.createNotification(token, "Title", "Text")  // stored and pushed to subscribers
 *      backend.shutdown()
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.InputStreamReader
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object BackendJson {
    val gson: Gson = GsonBuilder().create()
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

    /** The SDK's date format, yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    fun date(millis: Long): String = dateFormat.format(Instant.ofEpochMilli(millis))

    /** A JSON object of the given keys; null values are left out, as Gson leaves them out. */
    fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        pairs.forEach { (key, value) -> if (value != null) add(key, tree(value)) }
    }

    fun tree(value: Any): JsonElement = when (value) {
        is JsonElement -> value
        is BigDecimal -> gson.toJsonTree(value.plain())
        is List<*> -> com.google.gson.JsonArray().apply { value.forEach { add(if (it == null) JsonNull.INSTANCE else tree(it)) } }
        else -> gson.toJsonTree(value)
    }
}

class Enabl3Backend {
    companion object {
        /** Base URL of the REST API (Retrofit base URL in app/di/factories/TransferModule.kt). */
        const val BASE_URL_PROPERTY = "enabl3.baseUrl"
        /** Websocket URL up to "?token=" (MainSDKActivity.WEBSOCKET_URI). */
        const val WS_URL_PROPERTY = "enabl3.wsUrl"
        private val TOKEN = Regex("^[A-Za-z0-9._~+/=-]+$")
    }

    private val data: StartData = Enabl3Backend::class.java.getResourceAsStream("backend-data.json")
        .let { requireNotNull(it) { "backend-data.json is not on the test class path" } }
        .use { BackendJson.gson.fromJson(InputStreamReader(it, Charsets.UTF_8), StartData::class.java) }
    private val lock = Any()
    private var clockOffset = 0L
    private val server = MockWebServer()
    private var ticker: ScheduledExecutorService? = null
    internal val sessions = CopyOnWriteArrayList<StompSession>()
    private val ledger = Ledger(data, ::now, ::push)

    private fun now() = System.currentTimeMillis() + clockOffset

    // ---------------------------------------------------------------- control (for tests)

    /** Starts on a free localhost port and points the SDK at it through the two system properties. */
    fun start(): Enabl3Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start()
        System.setProperty(BASE_URL_PROPERTY, server.url("/").toString())
        System.setProperty(WS_URL_PROPERTY, "ws://${server.hostName}:${server.port}/ws/websocket?token=")
        ticker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "enabl3-backend-clock").apply { isDaemon = true } }
            .also { it.scheduleAtFixedRate({ synchronized(lock) { ledger.users.values.toList().forEach(ledger::settle) } }, 500, 500, TimeUnit.MILLISECONDS) }
        return this
    }

    fun shutdown() {
        ticker?.shutdownNow()
        sessions.forEach { it.close() }
        server.shutdown()
        System.clearProperty(BASE_URL_PROPERTY)
        System.clearProperty(WS_URL_PROPERTY)
    }

    /** The REST base URL, e.g. http://localhost:4711/ */
    val baseUrl: String get() = server.url("/").toString()

    /**
     * Stores a notification for the token's user (GET /api/v1/notification lists it) and sends it
     * to that user's live STOMP subscribers. [type] is a TransactionType name or null. Returns its id.
     */
    fun createNotification(token: String, title: String, text: String, type: String? = null, amount: Double = 0.0): String =
        synchronized(lock) { ledger.createNotification(ledger.user(raw(token)), title, text, type, amount).id }

    /** The payment provider reports a finished card purchase: the tokens reach the widget balance. */
    fun deposit(token: String, amount: BigDecimal) = synchronized(lock) { ledger.deposit(ledger.user(raw(token)), amount) }

    /** The operator reports a user event (e.g. PLACE_BET, LOGIN) that missions count. */
    fun reportEvent(token: String, eventName: String, value: BigDecimal = BigDecimal.ONE) =
        synchronized(lock) { ledger.track(ledger.user(raw(token)), eventName, value) }

    /** Moves the backend's clock on, ending holds and mission deadlines that fall in between. */
    fun advanceClock(seconds: Long) = synchronized(lock) {
        clockOffset += seconds * 1000
        ledger.users.values.toList().forEach(ledger::settle)
    }

    private fun raw(token: String) = token.removePrefix("Bearer ").trim()

    // ---------------------------------------------------------------- websocket

    internal fun userIdFor(token: String) = synchronized(lock) { ledger.user(token).userId }

    private fun push(user: User, notification: Notification) {
        val body = BackendJson.gson.toJson(notificationJson(notification))
        sessions.filter { it.userId == user.userId }.forEach { it.deliver("/user/${user.userId}/notification", body) }
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "Bad request")
        val path = url.encodedPath
        return try {
            when {
                path == "/ws/websocket" -> {
                    val token = url.queryParameter("token")
                    if (token == null || !TOKEN.matches(token)) throw ApiError(401, "Missing or invalid token")
                    MockResponse().withWebSocketUpgrade(StompSession(this, userIdFor(token)))
                }
                path == "/api/v1/translations" && request.method == "GET" -> translations(url)
                else -> synchronized(lock) { route(request, url, path) }
            }
        } catch (e: ApiError) {
            error(e.status, e.message ?: "")
        } catch (e: RuntimeException) { // unreadable JSON or numbers in the request
            error(400, "Malformed request: ${e.message}")
        }
    }

    private fun route(request: RecordedRequest, url: HttpUrl, path: String): MockResponse {
        val header = request.getHeader("X-AUTH-TOKEN")
        val token = header?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
        if (token == null || !TOKEN.matches(token)) throw ApiError(401, "Missing or invalid X-AUTH-TOKEN")
        val user = ledger.user(token)
        ledger.settle(user)
        val p = path.removePrefix("/api/v1/")
        val m = request.method
        val body by lazy { body(request) }
        return when {
            m == "GET" && p == "feature" -> ok(user.features)
            m == "GET" && p == "user/balance" -> {
                val web3 = when (url.queryParameter("web3")) { "true" -> true; "false" -> false; else -> throw badRequest("web3 must be true or false") }
                ok(if (web3) BackendJson.obj("amount" to user.web3, "amountOnHold" to BigDecimal.ZERO)
                   else BackendJson.obj("amount" to user.widget, "amountOnHold" to user.onHold()))
            }
            m == "GET" && p == "user/info" -> ok(userInfo(user))
            m == "GET" && p == "mission" -> missions(user, url)
            m == "GET" && p == "withdraw/options" -> ok(data.withdrawOptions.sortedBy { it.weight })
            m == "POST" && p == "withdraw" -> {
                val amount = body.decimal("amount")
                val optionId = body.string("optionId")
                ledger.redeem(user, optionId, amount)
                ok(BackendJson.obj("optionId" to optionId, "amount" to amount))
            }
            m == "POST" && p == "withdraw/web3" -> ok(BackendJson.obj("id" to ledger.redeemWeb3(user, body.string("optionId")).id))
            m == "GET" && p == "user/widget-theme" -> ok(data.widgetTheme)
            m == "GET" && p == "holding/active" -> ok(user.holdings.map {
                BackendJson.obj(
                    "amountOnHold" to it.amount, "rewardAmount" to it.reward, "rate" to it.program.rate,
                    "startDate" to BackendJson.date(it.start), "endDate" to BackendJson.date(it.end),
                    "programId" to it.program.id, "id" to it.id, "createdAt" to BackendJson.date(it.start),
                )
            })
            m == "GET" && p.startsWith("transactions/") -> {
                val id = p.removePrefix("transactions/")
                ok(transactionDetail(user.transactions.find { it.id == id } ?: throw notFound("Transaction $id not found")))
            }
            m == "GET" && p == "transactions" -> transactions(user, url)
            m == "GET" && p == "holding/program" -> ok(data.holdingPrograms.filter { it.id !in user.usedWelcomePrograms }.map { programJson(user, it) })
            m == "POST" && p == "holding" -> {
                val holding = ledger.hold(user, body.string("programId"), body.decimalOr("amount", BigDecimal.ZERO), body.bool("useMaxAmount"))
                ok(BackendJson.obj("id" to holding.id, "amount" to holding.amount, "createdAt" to BackendJson.date(holding.start)))
            }
            m == "GET" && p == "payment/provider/drarera/deposit/properties" -> ok(BackendJson.obj(
                "environment" to data.paymentProvider.environment, "apiKey" to data.paymentProvider.apiKey,
                "currencyCode" to data.paymentProvider.currencyCode, "walletAddress" to ledger.depositAddress(user),
            ))
            m == "POST" && p == "payment/provider/drarera/deposit/sign-url" -> {
                val toSign = body.string("url")
                val parsed = toSign.toHttpUrlOrNull() ?: throw badRequest("url is not an http(s) URL")
                ok(BackendJson.obj("signature" to sign(parsed.toString())))
            }
            m == "GET" && p == "promo/referral" -> ok(BackendJson.obj("value" to user.referralCode))
            m == "POST" && p == "promo/apply" -> {
                val (tx, reward) = ledger.applyCode(user, body.string("code"))
                // ApplyReferralPromoCodeResponse reads the reward from the key "referralCode".
                ok(BackendJson.obj("transactionId" to tx.id, "referralCode" to reward))
            }
            m == "PUT" && p == "user/new-friends-joined" -> { user.newFriendsJoined = false; empty() }
            m == "GET" && p == "user/first-visit" -> ok(BackendJson.obj("isVisited" to user.visited))
            m == "PUT" && p == "user/first-visit" -> {
                user.visited = true
                if (user.firstVisitDate == null) user.firstVisitDate = now()
                empty()
            }
            m == "POST" && p == "user/wallet" -> { ledger.createWallet(user, body.stringList("seedPhraseWords")); empty() }
            m == "GET" && p == "user/wallet" -> {
                val address = user.walletAddress ?: throw notFound("The user has no Web3 wallet")
                ok(BackendJson.obj("walletAddress" to address, "networkName" to data.operator.networkName))
            }
            m == "GET" && p == "user/has-wallet" -> ok(BackendJson.obj("value" to (user.walletAddress != null)))
            m == "GET" && p == "user/seed" -> ok(BackendJson.obj("seedPhraseWords" to ledger.seed(user)))
            m == "POST" && p == "transfers/transfer-out" -> { ledger.transfer(user, body.decimal("tokenAmount"), out = true); empty() }
            m == "POST" && p == "transfers/transfer-in" -> { ledger.transfer(user, body.decimal("tokenAmount"), out = false); empty() }
            m == "GET" && p == "transfers/commissions" -> ok(BackendJson.obj(
                "transferOut" to data.commissions.transferOut, "transferIn" to data.commissions.transferIn,
                "cryptoWithdraw" to data.commissions.cryptoWithdraw,
            ))
            m == "POST" && (p == "transfers/crypto-withdraw" || p == "transfers/crypto-withdraw-from-widget") -> {
                val tx = ledger.cryptoWithdraw(user, body.decimal("tokenAmount"), body.string("walletAddress"), fromWidget = p.endsWith("from-widget"))
                ok(BackendJson.obj("id" to tx.id))
            }
            m == "GET" && p == "notification" -> {
                val (page, size) = paging(url)
                val all = user.notifications
                ok(BackendJson.obj(
                    "results" to all.drop(page * size).take(size).map(::notificationJson),
                    "total" to all.size, "hasNext" to ((page + 1) * size < all.size),
                ))
            }
            m == "DELETE" && p.startsWith("notification/") -> {
                val id = p.removePrefix("notification/")
                if (!user.notifications.removeIf { it.id == id }) throw notFound("Notification $id not found")
                empty()
            }
            KNOWN.any { it.matches(p) } -> throw ApiError(405, "Method $m is not allowed on $path")
            else -> throw notFound("No endpoint $m $path")
        }
    }

    private val KNOWN = listOf(
        "feature", "user/balance", "user/info", "mission", "withdraw/options", "withdraw", "withdraw/web3",
        "user/widget-theme", "holding/active", "transactions(/[^/]+)?", "holding/program", "holding",
        "payment/provider/drarera/deposit/properties", "payment/provider/drarera/deposit/sign-url",
        "promo/referral", "promo/apply", "user/new-friends-joined", "user/first-visit", "user/wallet",
        "user/has-wallet", "user/seed", "transfers/transfer-out", "transfers/transfer-in",
        "transfers/commissions", "transfers/crypto-withdraw", "transfers/crypto-withdraw-from-widget",
        "notification(/[^/]+)?", "translations",
    ).map(::Regex)

    private fun userInfo(user: User) = BackendJson.obj(
        "operatorId" to data.operator.operatorId, "userId" to user.userId,
        "operatorName" to data.operator.operatorName, "operatorToken" to data.operator.operatorToken,
        "operatorTokenPrice" to data.operator.operatorTokenPrice,
        "internalCurrencyName" to data.operator.internalCurrencyName,
        "internalCurrencyRate" to data.operator.internalCurrencyRate,
        "language" to user.language, "hasWeb3Wallet" to (user.walletAddress != null),
        "firstVisitDate" to user.firstVisitDate?.let(BackendJson::date),
        "referrerReferralRewardAmount" to user.referrerReward,
        "inviteeReferralRewardAmount" to user.inviteeReward,
        "hasNewFriendsJoinedByReferral" to user.newFriendsJoined,
    )

    private fun missions(user: User, url: HttpUrl): MockResponse {
        val limit = url.queryParameter("limit")?.let { it.toIntOrNull() ?: throw badRequest("limit must be a number") } ?: 20
        if (limit <= 0) throw badRequest("limit must be greater than 0")
        val list = user.missions
        return ok(BackendJson.obj(
            "results" to list.take(limit).map { mission ->
                BackendJson.obj(
                    "goalDueDate" to mission.dueAt?.let(BackendJson::date), "rewardAmount" to mission.seed.rewardAmount,
                    "name" to mission.seed.name, "id" to mission.seed.id, "renewable" to mission.seed.renewable,
                    "durationDays" to mission.seed.durationDays, "totalProgressPercent" to ledger.progressPercent(mission),
                    "imageUrl" to mission.seed.imageUrl,
                    "items" to mission.items.map {
                        BackendJson.obj(
                            "eventName" to it.seed.eventName, "status" to ledger.itemStatus(mission, it),
                            "progress" to it.progress, "goalValue" to it.seed.goalValue, "oncePerDay" to it.seed.oncePerDay,
                        )
                    },
                )
            },
            "total" to list.size, "hasNext" to (list.size > limit),
        ))
    }

    private fun programJson(user: User, program: HoldingProgram) = BackendJson.obj(
        "id" to program.id, "rate" to program.rate, "name" to program.name, "type" to program.type,
        "limited" to program.limited, "maxTokenAmount" to program.maxTokenAmount,
        "durationSeconds" to program.durationSeconds, "limit" to program.limit,
        "userCount" to ledger.poolUsers(program), "amountOnHold" to ledger.poolAmount(program),
        "apy" to program.apy, "userAmountOnHold" to ledger.userOnHold(user, program),
    )

    private fun transactions(user: User, url: HttpUrl): MockResponse {
        val (page, size) = paging(url)
        // The SDK sends an empty type (type=) when no filter is selected: that lists every type.
        val types = url.queryParameter("type")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()?.ifEmpty { null }
        types?.firstOrNull { it !in TRANSACTION_TYPES }?.let { throw badRequest("Unknown transaction type $it") }
        val list = user.transactions.filter { types == null || it.type in types }.sortedByDescending { it.createdAt }
        return ok(BackendJson.obj(
            "results" to list.drop(page * size).take(size).map {
                BackendJson.obj(
                    "id" to it.id, "title" to it.title, "createdAt" to BackendJson.date(it.createdAt),
                    "type" to it.type, "status" to it.status, "tokenAmount" to it.tokenAmount,
                )
            },
            "total" to list.size, "hasNext" to ((page + 1) * size < list.size),
        ))
    }

    private val TRANSACTION_TYPES = setOf(
        "DEPOSIT", "TRANSFER_IN", "TRANSFER_OUT", "REDEEM", "MISSION_EARN", "H2E_REWARD",
        "WIDGET_CRYPTO_DEPOSIT", "WIDGET_CRYPTO_WITHDRAWAL", "PROMO_REWARD",
    )

    private fun transactionDetail(tx: Transaction) = BackendJson.obj(
        "id" to tx.id, "createdAt" to BackendJson.date(tx.createdAt), "type" to tx.type, "status" to tx.status,
        "tokenAmount" to tx.tokenAmount, "usdtAmount" to tx.usdtAmount, "missionName" to tx.missionName,
        "rewardName" to tx.rewardName, "programName" to tx.programName, "programRate" to tx.programRate,
        "holdGainPercents" to tx.holdGainPercents, "tokenAmountOnHold" to tx.tokenAmountOnHold,
    )

    /** The shape StompNotification (and GetNotificationsResponse.results) reads. */
    private fun notificationJson(n: Notification) = BackendJson.obj(
        "type" to n.type, "title" to n.title, "currency" to n.currency, "amount" to n.amount, "text" to n.text, "id" to n.id,
    )

    /** No token needed. An unknown locale, or a key the locale lacks, gets the default locale's text. */
    private fun translations(url: HttpUrl): MockResponse {
        val locale = url.queryParameter("locale")?.trim()?.lowercase()
        if (locale.isNullOrEmpty()) throw badRequest("locale is required")
        if (url.queryParameter("format") != "SIMPLE_JSON") throw badRequest("format must be SIMPLE_JSON")
        val texts = LinkedHashMap(data.translations[data.operator.defaultLocale].orEmpty())
        (data.translations[locale] ?: data.translations[locale.substringBefore('-').substringBefore('_')])?.let(texts::putAll)
        return ok(texts)
    }

    private fun sign(url: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(data.operator.urlSigningSecret.toByteArray(), "HmacSHA256"))
        return Base64.getEncoder().encodeToString(mac.doFinal(url.toByteArray()))
    }

    private fun paging(url: HttpUrl): Pair<Int, Int> {
        val page = url.queryParameter("page")?.let { it.toIntOrNull() ?: throw badRequest("page must be a number") } ?: 0
        val size = url.queryParameter("size")?.let { it.toIntOrNull() ?: throw badRequest("size must be a number") } ?: 20
        if (page < 0) throw badRequest("page must not be negative")
        if (size !in 1..100) throw badRequest("size must be between 1 and 100")
        return page to size
    }

    // ---------------------------------------------------------------- request bodies, responses

    private fun body(request: RecordedRequest): JsonObject {
        val text = request.body.readUtf8()
        val element = if (text.isBlank()) null else JsonParser.parseString(text)
        return element?.takeIf { it.isJsonObject }?.asJsonObject ?: throw badRequest("A JSON object body is required")
    }

    private fun JsonObject.field(name: String) = get(name)?.takeUnless { it.isJsonNull } ?: throw badRequest("$name is required")
    private fun JsonObject.string(name: String): String =
        field(name).takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString ?: throw badRequest("$name must be a string")
    private fun JsonObject.decimal(name: String): BigDecimal =
        field(name).let { if (it.isJsonPrimitive) it.asBigDecimal else throw badRequest("$name must be a number") }
    private fun JsonObject.decimalOr(name: String, default: BigDecimal) = if (get(name)?.isJsonNull != false) default else decimal(name)
    private fun JsonObject.bool(name: String): Boolean =
        field(name).takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean ?: throw badRequest("$name must be true or false")
    private fun JsonObject.stringList(name: String): List<String> =
        field(name).takeIf { it.isJsonArray }?.asJsonArray?.map { if (it.isJsonPrimitive) it.asString else throw badRequest("$name must hold strings") }
            ?: throw badRequest("$name must be an array")

    private fun ok(value: Any): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(BackendJson.gson.toJson(BackendJson.tree(value)))

    private fun empty(): MockResponse = MockResponse().setResponseCode(200)

    /** A refusal: the status code, with the message a user should read as a plain-text body. */
    private fun error(status: Int, message: String): MockResponse = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "text/plain; charset=utf-8")
        .setBody(message)
}
