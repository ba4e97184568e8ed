/*
 * Turns a loaded hold screen state into the screen's UI data model. Available programs go through
 * HoldProgramMapper.mapHold with a colour picked by list position. Active holds become
 * ActiveHoldUiModel values whose rate, amount and reward are truncated strings, with the token
 * name appended to the amounts. An optional welcome program is mapped as forced selected. The
 * share-of-pool text depends on the input field and on the selected available program.
 */
package app.di.config

import android.content.res.Resources
import app.enabl3.util.DateUtils
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import io.enabl3.android.enabl3androidsdk.hold.ui.model.ActiveHoldUiModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import theme.AppColors
import java.math.BigDecimal
import java.math.RoundingMode

class HoldScreenStateMapper(
    val resources: Resources,
    val holdProgramMapper: HoldProgramMapper,
) {

    fun mapLoaded(loadedState: HoldScreenState.Loaded): HoldScreenDataUiModel {
        // There are three cases. If the input is enabled and non-empty, the state's own share is
        // truncated to two decimals. If the input is empty and the selected program holds a
        // positive user amount, the share is computed below. Every other case shows "0%",
        // including a non-empty value in a disabled field.
        val shareOfPoolString = when {
            loadedState.inputFieldEnabled && loadedState.inputFieldValue.isNotEmpty() -> {
                "${
                    loadedState.shareOfThePool
                        .setScale(2, RoundingMode.DOWN)
                }%"
            }

            // The share is computed through Double: for example, 25 held by the user out of 1000
            // gives 2.5, shown as "2.5000%", while 1 of 3 gives 33.333333333333336, truncated to
            // "33.3333%".
            loadedState.inputFieldValue.isEmpty() &&
                    loadedState.generalHoldsList.firstOrNull { it.isSelected }
                        ?.let {
                            // ?.let yields null when no program is selected, and the "== true"
                            // check turns that null into false.
                            it.userAmountOnHold > BigDecimal.ZERO
                        } == true -> {
                "${
                    BigDecimal(
                        loadedState
                            .generalHoldsList
                            .find { it.isSelected }!!
                            .userAmountOnHold.toDouble() / loadedState.generalHoldsList.find { it.isSelected }!!.amountOnHold.toDouble() * 100
                    )
                        .setScale(4, RoundingMode.DOWN)
                }%"
            }

            else -> {
                "0%"
            }
        }

        return HoldScreenDataUiModel(
            balance = loadedState.balance.setScale(0, RoundingMode.DOWN),
            tokenName = loadedState.tokenName,
            generalHoldsList = loadedState.generalHoldsList.mapIndexed { index, holdingProgramDomainModel ->
                holdProgramMapper.mapHold(
                    model = holdingProgramDomainModel,
                    projectionColor = when (index) {
                        // Only the first three programs get distinct colours; every later one is
                        // white.
                        0 -> AppColors.slate
                        1 -> AppColors.deepTeal
                        2 -> AppColors.mist
                        else -> AppColors.white
                    }
                )
            },
            activeHoldsList = loadedState.activeHoldsList.map { holdingProgramDomainModel ->
                ActiveHoldUiModel(
                    holdingProgramDomainModel.id,
                    holdingProgramDomainModel.createdAt,
                    "${
                        holdingProgramDomainModel
                            .rate
                            .times(BigDecimal(100))
                            .setScale(4, RoundingMode.DOWN)
                    }%",
                    holdingProgramDomainModel
                        .endDateString,
                    holdingProgramDomainModel
                        .programDuration
                        .let { durationSeconds ->
                            val durationFormatted =
                                DateUtils.formatDuration(resources, durationSeconds)
                            // The active hold's duration text comes from DateUtils.formatDuration
                            // with this mapper's resources.
                            durationFormatted
                        },
                    holdingProgramDomainModel.endDate,
                    holdingProgramDomainModel.startDate,
                    "${
                        holdingProgramDomainModel
                            .amountOnHold
                            .setScale(2, RoundingMode.DOWN)
                    } ${loadedState.tokenName}",
                    "${
                        holdingProgramDomainModel
                            .rewardAmount
                            .setScale(4, RoundingMode.DOWN)
                    } ${loadedState.tokenName}",
                )
            },
            selectedSegmentControlPosition = loadedState.selectedSegmentControlPosition,
            inputFieldEnabled = loadedState.inputFieldEnabled,
            inputFieldValue = loadedState.inputFieldValue,
            createHoldButtonState = loadedState.createHoldButtonState,
            shareOfThePool = shareOfPoolString,
            isRefreshing = loadedState.isRefreshing,
            web3Selected = loadedState.web3Selected,
            isWelcomeStakingAvailable = loadedState.isWelcomeStakingAvailable,
            welcomeHoldModel = loadedState.welcomeHoldModel?.let { welcomeHoldModel ->
                holdProgramMapper.toHoldUiModel(
                    holdingModel = welcomeHoldModel,
                    projectionColor = AppColors.slate,
                    forceSelected = true,
                )
            },
        )
    }
}
