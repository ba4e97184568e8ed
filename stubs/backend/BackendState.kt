/*
 * Stand-in backend, part 2 of 3: the starting data read from backend-data.json and the state of
 * each user (one per token), with the rules the actions follow. Test code only; see
 * Enabl3Backend.kt.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

/** A refusal: the HTTP status and the message that goes into the error JSON body. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

internal fun badRequest(message: String) = ApiError(400, message)
internal fun notFound(message: String) = ApiError(404, message)

// ---- starting data (field names as in backend-data.json; Gson fills them) ----

internal class StartData(
    val operator: OperatorData = OperatorData(),
    val paymentProvider: PaymentProviderData = PaymentProviderData(),
    val commissions: CommissionsData = CommissionsData(),
    val widgetTheme: JsonObject = JsonObject(),
    val withdrawOptions: List<WithdrawOption> = emptyList(),
    val holdingPrograms: List<HoldingProgram> = emptyList(),
    val promoCodes: List<PromoCode> = emptyList(),
    val seedWords: List<String> = emptyList(),
    val user: JsonObject = JsonObject(),
    val translations: Map<String, Map<String, String>> = emptyMap(),
)

internal class OperatorData(
    val operatorId: String = "",
    val operatorName: String = "",
    val operatorToken: String = "",
    val operatorTokenPrice: BigDecimal = BigDecimal.ONE,
    val internalCurrencyName: String? = null,
    val internalCurrencyRate: BigDecimal? = null,
    val networkName: String = "",
    val urlSigningSecret: String = "",
    val defaultLocale: String = "en",
)

internal class PaymentProviderData(
    val environment: String = "",
    val apiKey: String = "",
    val currencyCode: String = "",
)

internal class CommissionsData(
    val transferOut: BigDecimal = BigDecimal.ZERO,
    val transferIn: BigDecimal = BigDecimal.ZERO,
    val cryptoWithdraw: BigDecimal = BigDecimal.ZERO,
)

/** A reward from the catalogue; served as it is (RewardDataSourceModel). */
internal class WithdrawOption(
    val id: String = "",
    val name: String = "",
    val description: String? = null,
    val amount: BigDecimal = BigDecimal.ZERO,
    val purchaseProductId: String? = null,
    val status: String = "ACTIVE",
    val isDefault: Boolean = false,
    val weight: Int = 0,
    val imageUrl: String? = null,
    val createdAt: String = "",
    val dueDate: String? = null,
)

/** amountOnHold and userCount are the pool's figures before the users of this backend join. */
internal class HoldingProgram(
    val id: String = "",
    val name: String? = null,
    val type: String = "GENERAL",
    val rate: BigDecimal = BigDecimal.ZERO,
    val apy: BigDecimal = BigDecimal.ZERO,
    val durationSeconds: Int = 0,
    val limited: Boolean = false,
    val maxTokenAmount: BigDecimal? = null,
    val limit: BigDecimal? = null,
    val userCount: Int = 0,
    val amountOnHold: BigDecimal = BigDecimal.ZERO,
)

internal class PromoCode(val code: String = "", val rewardAmount: BigDecimal = BigDecimal.ZERO)

internal class UserSeed(
    val language: String = "en",
    val widgetBalance: BigDecimal = BigDecimal.ZERO,
    val web3Balance: BigDecimal = BigDecimal.ZERO,
    val referrerReferralRewardAmount: BigDecimal? = null,
    val inviteeReferralRewardAmount: BigDecimal? = null,
    val features: List<Feature> = emptyList(),
    val missions: List<MissionSeed> = emptyList(),
    val transactions: List<TransactionSeed> = emptyList(),
    val notifications: List<NotificationSeed> = emptyList(),
)

/** Served as it is (UserFeatureDataSourceModel). */
internal class Feature(
    val id: String = "",
    val code: String = "",
    val name: String? = null,
    val description: String? = null,
    val enabled: Boolean = false,
)

internal class MissionSeed(
    val id: String = "",
    val name: String = "",
    val rewardAmount: BigDecimal = BigDecimal.ZERO,
    val renewable: Boolean = false,
    val durationDays: Int? = null,
    val imageUrl: String? = null,
    val items: List<MissionItemSeed> = emptyList(),
)

internal class MissionItemSeed(
    val eventName: String = "",
    val goalValue: BigDecimal = BigDecimal.ONE,
    val oncePerDay: Boolean = false,
)

internal class TransactionSeed(
    val type: String = "",
    val title: String = "",
    val tokenAmount: BigDecimal? = null,
    val missionName: String? = null,
    val rewardName: String? = null,
    val minutesAgo: Long = 0,
)

internal class NotificationSeed(
    val type: String? = null,
    val title: String = "",
    val amount: Double = 0.0,
    val text: String = "",
)

// ---- live state ----

internal class Transaction(
    val id: String,
    val type: String,
    var status: String,
    val title: String,
    val createdAt: Long,
    val tokenAmount: BigDecimal?,
    val usdtAmount: BigDecimal? = null,
    val missionName: String? = null,
    val rewardName: String? = null,
    val programName: String? = null,
    val programRate: BigDecimal? = null,
    val holdGainPercents: BigDecimal? = null,
    val tokenAmountOnHold: BigDecimal? = null,
)

internal class Holding(
    val id: String,
    val program: HoldingProgram,
    val amount: BigDecimal,
    val reward: BigDecimal,
    val start: Long,
    val end: Long,
    val transaction: Transaction,
)

internal class Notification(
    val id: String,
    val type: String?,
    val title: String,
    val currency: String,
    val amount: Double,
    val text: String,
)

internal class MissionItem(val seed: MissionItemSeed) {
    var progress: BigDecimal = BigDecimal.ZERO
    var lastEventDay: Long = -1
    val done get() = progress >= seed.goalValue
}

internal class Mission(val seed: MissionSeed, val items: List<MissionItem>, val dueAt: Long?) {
    var completed = false
}

/** Everything the backend knows about one token's user. */
internal class User(val token: String, seed: UserSeed, val createdAt: Long) {
    val userId: String = UUID.nameUUIDFromBytes("user:$token".toByteArray()).toString()
    val referralCode: String = sha256Hex("referral:$userId").take(8).uppercase()
    var language = seed.language
    var widget: BigDecimal = seed.widgetBalance
    var web3: BigDecimal = seed.web3Balance
    val referrerReward = seed.referrerReferralRewardAmount
    val inviteeReward = seed.inviteeReferralRewardAmount
    val features = seed.features
    val missions = seed.missions.map { m ->
        Mission(m, m.items.map { MissionItem(it) }, m.durationDays?.let { createdAt + it * DAY_MS })
    }
    val holdings = mutableListOf<Holding>()
    val transactions = mutableListOf<Transaction>()
    val notifications = mutableListOf<Notification>()
    var visited = false
    var firstVisitDate: Long? = null
    var pendingSeed: List<String>? = null
    var walletAddress: String? = null
    var invitedWithCode: String? = null
    val usedPromoCodes = mutableSetOf<String>()
    val usedWelcomePrograms = mutableSetOf<String>()
    var newFriendsJoined = false

    fun onHold(): BigDecimal = holdings.fold(BigDecimal.ZERO) { sum, h -> sum + h.amount }
}

internal const val DAY_MS = 86_400_000L

internal fun sha256Hex(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }

internal fun newId(): String = UUID.randomUUID().toString()

/** Never hands out a negative scale, so amounts print as plain decimals (no 1E+3). */
internal fun BigDecimal.plain(): BigDecimal = if (scale() < 0) setScale(0) else this

private val WALLET_ADDRESS = Regex("^0x[0-9a-fA-F]{40}$")

/**
 * The rules. Every method runs under the backend's lock and takes the current time from it, so
 * the test clock (advanceClock) moves holds and mission deadlines.
 */
internal class Ledger(private val data: StartData, private val now: () -> Long, private val notify: (User, Notification) -> Unit) {
    private val random = SecureRandom()
    val users = LinkedHashMap<String, User>()
    private val tokenName get() = data.operator.operatorToken

    fun user(token: String): User = users.getOrPut(token) {
        val seed = BackendJson.gson.fromJson(data.user, UserSeed::class.java)
        val created = now()
        User(token, seed, created).also { user ->
            seed.transactions.sortedByDescending { it.minutesAgo }.forEach {
                user.transactions += Transaction(
                    newId(), it.type, "SUCCESS", it.title, created - it.minutesAgo * 60_000, it.tokenAmount,
                    usdtAmount = it.tokenAmount?.let(::usdt), missionName = it.missionName, rewardName = it.rewardName,
                )
            }
            seed.notifications.forEach {
                user.notifications.add(0, Notification(newId(), it.type, it.title, tokenName, it.amount, it.text))
            }
        }
    }

    fun usdt(tokens: BigDecimal): BigDecimal = (tokens * data.operator.operatorTokenPrice).setScale(2, RoundingMode.DOWN)

    fun addTransaction(user: User, tx: Transaction): Transaction = tx.also { user.transactions += it }

    fun createNotification(user: User, title: String, text: String, type: String?, amount: Double): Notification {
        val n = Notification(newId(), type, title, tokenName, amount, text)
        user.notifications.add(0, n)
        notify(user, n)
        return n
    }

    // ---- holds ----

    fun program(id: String) = data.holdingPrograms.find { it.id == id } ?: throw notFound("Holding program $id not found")

    private fun activeIn(program: HoldingProgram) = users.values.flatMap { u -> u.holdings.filter { it.program == program }.map { u to it } }

    fun poolAmount(program: HoldingProgram) = activeIn(program).fold(program.amountOnHold) { sum, (_, h) -> sum + h.amount }

    fun poolUsers(program: HoldingProgram) = program.userCount + activeIn(program).map { it.first }.distinct().size

    fun userOnHold(user: User, program: HoldingProgram) =
        user.holdings.filter { it.program == program }.fold(BigDecimal.ZERO) { sum, h -> sum + h.amount }

    fun hold(user: User, programId: String, requested: BigDecimal, useMax: Boolean): Holding {
        val program = program(programId)
        if (program.type == "WELCOME" && programId in user.usedWelcomePrograms) {
            throw badRequest("The welcome program can be used only once")
        }
        val userRoom = program.maxTokenAmount?.let { it - userOnHold(user, program) }
        val poolRoom = if (program.limited) program.limit?.let { it - poolAmount(program) } else null
        val amount = if (useMax) listOfNotNull(user.widget, userRoom, poolRoom).min() else requested
        if (amount.signum() <= 0) throw badRequest(if (useMax) "Nothing to put on hold" else "Amount should be greater than 0")
        if (amount > user.widget) throw badRequest("Amount exceeds the available balance of ${user.widget.plain()}")
        if (userRoom != null && amount > userRoom) throw badRequest("Amount exceeds the program's maximum of ${program.maxTokenAmount} per user")
        if (poolRoom != null && amount > poolRoom) throw badRequest("The program's pool limit is reached")
        val start = now()
        val reward = (amount * program.rate).plain()
        user.widget -= amount
        if (program.type == "WELCOME") user.usedWelcomePrograms += programId
        val tx = addTransaction(user, Transaction(
            newId(), "H2E_REWARD", "PENDING", program.name ?: "Hold to earn", start, reward,
            usdtAmount = usdt(reward), programName = program.name, programRate = program.rate,
            holdGainPercents = (program.rate * BigDecimal(100)).plain(), tokenAmountOnHold = amount,
        ))
        val holding = Holding(newId(), program, amount, reward, start, start + program.durationSeconds * 1000L, tx)
        user.holdings += holding
        track(user, "HOLD")
        return holding
    }

    /** Ends the holds whose time is up: the tokens come back with the reward, and the user is told. */
    fun settle(user: User) {
        val ended = user.holdings.filter { it.end <= now() }
        ended.forEach { h ->
            user.holdings -= h
            user.widget += h.amount + h.reward
            h.transaction.status = "SUCCESS"
            createNotification(
                user, "Hold completed",
                "Your hold in ${h.program.name ?: "a program"} has ended: +${h.reward} $tokenName",
                "H2E_REWARD", h.reward.toDouble(),
            )
        }
    }

    // ---- missions ----

    fun expired(mission: Mission) = !mission.completed && mission.dueAt != null && mission.dueAt <= now()

    /** An event from the SDK's own actions or from the operator (Enabl3Backend.reportEvent). */
    fun track(user: User, eventName: String, value: BigDecimal = BigDecimal.ONE) {
        val today = now() / DAY_MS
        user.missions.filter { !it.completed && !expired(it) }.forEach { mission ->
            mission.items.filter { it.seed.eventName == eventName && !it.done }.forEach { item ->
                if (!(item.seed.oncePerDay && item.lastEventDay == today)) {
                    item.progress = (item.progress + value).min(item.seed.goalValue)
                    item.lastEventDay = today
                }
            }
            if (mission.items.isNotEmpty() && mission.items.all { it.done }) {
                mission.completed = true
                val reward = mission.seed.rewardAmount
                user.widget += reward
                addTransaction(user, Transaction(
                    newId(), "MISSION_EARN", "SUCCESS", mission.seed.name, now(), reward,
                    usdtAmount = usdt(reward), missionName = mission.seed.name,
                ))
                createNotification(
                    user, "Mission completed", "You completed \"${mission.seed.name}\": +$reward $tokenName",
                    "MISSION_EARN", reward.toDouble(),
                )
            }
        }
    }

    fun itemStatus(mission: Mission, item: MissionItem) = when {
        item.done -> "COMPLETED"
        expired(mission) -> "EXPIRED"
        else -> "ACTIVE"
    }

    /** The mission's progress as a fraction of 1 (the SDK shows 0.3333 as 33%), the mean over its items. */
    fun progressPercent(mission: Mission): BigDecimal {
        if (mission.items.isEmpty()) return BigDecimal.ZERO.setScale(4)
        val sum = mission.items.fold(BigDecimal.ZERO) { acc, item ->
            acc + (item.progress.divide(item.seed.goalValue, 6, RoundingMode.DOWN)).min(BigDecimal.ONE)
        }
        return sum.divide(BigDecimal(mission.items.size), 4, RoundingMode.DOWN)
    }

    // ---- rewards, transfers, withdrawals ----

    fun option(id: String) = data.withdrawOptions.find { it.id == id } ?: throw notFound("Withdraw option $id not found")

    private fun checkRedeemable(option: WithdrawOption) {
        if (option.status != "ACTIVE") throw badRequest("The reward ${option.id} is not available")
        if (option.dueDate != null && option.dueDate < BackendJson.date(now())) throw badRequest("The reward ${option.id} has expired")
    }

    private fun checkAmount(amount: BigDecimal, balance: BigDecimal) {
        if (amount.signum() <= 0) throw badRequest("Amount should be greater than 0")
        if (amount > balance) throw badRequest("Amount exceeds the available balance of ${balance.plain()}")
    }

    private fun requireWallet(user: User) {
        if (user.walletAddress == null) throw badRequest("The user has no Web3 wallet")
    }

    fun redeem(user: User, optionId: String, amount: BigDecimal) {
        val option = option(optionId)
        checkRedeemable(option)
        if (amount.compareTo(option.amount) != 0) throw badRequest("Amount ${amount.plain()} does not match the reward's price of ${option.amount}")
        checkAmount(amount, user.widget)
        user.widget -= amount
        addTransaction(user, Transaction(newId(), "REDEEM", "SUCCESS", option.name, now(), amount.negate(), usdt(amount).negate(), rewardName = option.name))
        track(user, "REDEEM")
    }

    fun redeemWeb3(user: User, optionId: String): Transaction {
        val option = option(optionId)
        checkRedeemable(option)
        requireWallet(user)
        checkAmount(option.amount, user.web3)
        user.web3 -= option.amount
        val tx = addTransaction(user, Transaction(newId(), "REDEEM", "SUCCESS", option.name, now(), option.amount.negate(), usdt(option.amount).negate(), rewardName = option.name))
        track(user, "REDEEM")
        return tx
    }

    /** Out: widget → web3 wallet; in: web3 wallet → widget. The commission is kept from the amount moved. */
    fun transfer(user: User, amount: BigDecimal, out: Boolean) {
        requireWallet(user)
        checkAmount(amount, if (out) user.widget else user.web3)
        val received = (amount - amount * (if (out) data.commissions.transferOut else data.commissions.transferIn)).plain()
        if (out) {
            user.widget -= amount; user.web3 += received
            addTransaction(user, Transaction(newId(), "TRANSFER_OUT", "SUCCESS", "To Web3 wallet", now(), amount.negate(), usdt(amount).negate()))
        } else {
            user.web3 -= amount; user.widget += received
            addTransaction(user, Transaction(newId(), "TRANSFER_IN", "SUCCESS", "From Web3 wallet", now(), received, usdt(received)))
        }
        track(user, "TRANSFER")
    }

    fun cryptoWithdraw(user: User, amount: BigDecimal, address: String, fromWidget: Boolean): Transaction {
        if (!WALLET_ADDRESS.matches(address)) throw badRequest("Invalid wallet address")
        if (!fromWidget) requireWallet(user)
        checkAmount(amount, if (fromWidget) user.widget else user.web3)
        if (fromWidget) user.widget -= amount else user.web3 -= amount
        val fee = (amount * data.commissions.cryptoWithdraw).plain()
        val tx = addTransaction(user, Transaction(
            newId(), "WIDGET_CRYPTO_WITHDRAWAL", "SUCCESS",
            "To ${address.take(6)}…${address.takeLast(4)} (fee $fee)", now(), amount.negate(), usdt(amount).negate(),
        ))
        track(user, "CRYPTO_WITHDRAW")
        return tx
    }

    fun deposit(user: User, amount: BigDecimal) {
        if (amount.signum() <= 0) throw badRequest("Amount should be greater than 0")
        user.widget += amount
        addTransaction(user, Transaction(newId(), "DEPOSIT", "SUCCESS", "Card purchase", now(), amount, usdt(amount)))
        createNotification(user, "Purchase completed", "${amount.plain()} $tokenName were added to your balance", "DEPOSIT", amount.toDouble())
        track(user, "DEPOSIT")
    }

    // ---- codes ----

    /** Returns the transaction and the reward. A promo code pays once per user; a friend's referral code once ever. */
    fun applyCode(user: User, rawCode: String): Pair<Transaction, BigDecimal> {
        val code = rawCode.trim().uppercase()
        if (code.isEmpty()) throw badRequest("code is required")
        data.promoCodes.find { it.code.uppercase() == code }?.let { promo ->
            if (code in user.usedPromoCodes) throw badRequest("The promo code $code has already been used")
            user.usedPromoCodes += code
            user.widget += promo.rewardAmount
            val tx = addTransaction(user, Transaction(newId(), "PROMO_REWARD", "SUCCESS", "Promo code $code", now(), promo.rewardAmount, usdt(promo.rewardAmount)))
            track(user, "PROMO_CODE")
            return tx to promo.rewardAmount
        }
        val referrer = users.values.find { it.referralCode == code } ?: throw notFound("Promo code $code not found")
        if (referrer === user) throw badRequest("You cannot use your own referral code")
        if (user.invitedWithCode != null) throw badRequest("A referral code has already been applied")
        user.invitedWithCode = code
        val inviteeReward = user.inviteeReward ?: BigDecimal.ZERO
        user.widget += inviteeReward
        val tx = addTransaction(user, Transaction(newId(), "PROMO_REWARD", "SUCCESS", "Invited by a friend", now(), inviteeReward, usdt(inviteeReward)))
        val referrerReward = referrer.referrerReward ?: BigDecimal.ZERO
        referrer.widget += referrerReward
        referrer.newFriendsJoined = true
        addTransaction(referrer, Transaction(newId(), "PROMO_REWARD", "SUCCESS", "Friend invited", now(), referrerReward, usdt(referrerReward)))
        createNotification(referrer, "Friend invited", "A friend joined with your code: +$referrerReward $tokenName", "PROMO_REWARD", referrerReward.toDouble())
        track(referrer, "INVITE_FRIEND")
        return tx to inviteeReward
    }

    // ---- web3 wallet ----

    fun seed(user: User): List<String> {
        if (user.walletAddress != null) throw badRequest("The user already has a Web3 wallet")
        return user.pendingSeed ?: List(12) { data.seedWords[random.nextInt(data.seedWords.size)] }.also { user.pendingSeed = it }
    }

    fun createWallet(user: User, words: List<String>) {
        if (user.walletAddress != null) throw badRequest("The user already has a Web3 wallet")
        val seed = user.pendingSeed ?: throw badRequest("No seed phrase was handed out; call GET /api/v1/user/seed first")
        if (words.map { it.trim().lowercase() } != seed) throw badRequest("The seed phrase words do not match")
        user.walletAddress = "0x" + sha256Hex("wallet:${user.userId}:${seed.joinToString(" ")}").take(40)
        user.pendingSeed = null
        track(user, "CREATE_WALLET")
    }

    /** The custodial address the payment provider pays a card purchase to. */
    fun depositAddress(user: User) = "0x" + sha256Hex("deposit:${user.userId}").take(40)
}
