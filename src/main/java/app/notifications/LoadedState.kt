/*
 * Notification state with balance, exchange rate, token and currency names, and optional get and
 * pay values.
 */
package app.notifications

import java.math.BigDecimal

data class LoadedState(
  val balance: BigDecimal,
  val exchangeRate: BigDecimal,
  val tokenName: String,
  val currencyName: String,
  val getValue: BigDecimal?,
  val payValue: BigDecimal?,
) : NotificationsBase() {
  /**
   * toString reports the class as Loaded, not LoadedState.
   */
  override fun toString(): String =
    "Loaded(balance=$balance, exchangeRate=$exchangeRate, tokenName=$tokenName, currencyName=$currencyName" +
      ", getValue=$getValue, payValue=$payValue)"
}
