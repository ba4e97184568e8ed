/*
 * Builds the hold screen's lazy list by adding items to a LazyListScope, and implements
 * (LazyListScope) -> Unit so an instance can be passed wherever list content is expected. Items
 * are appended in a fixed order: the segmented control, then the content for the current segment,
 * then a footer. Segment 0 shows exactly one of four layouts, picked by the model's flags, balance
 * and general holds list. Any other index shows the active holds. Text edits write textState
 * before forwarding to onTextChanged.
 */
package hold.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.detail.DetailDestination
import app.hold.view.ActiveHoldColumnItem
import app.hold.viewmodel.HoldViewModel
import app.ui.widget.segmentedControl
import hold.blocks.GeneralHoldItemLambda
import hold.blocks.GeneralHoldKeyLambda
import hold.blocks.HoldButtonItem
import hold.blocks.HoldInputItem
import hold.blocks.PoolShareRowItem
import hold.blocks.GeneralHoldDisclaimerItem
import hold.blocks.ZeroBalanceHoldBlock
import hold.blocks.welcomeHoldBlock
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import java.math.BigDecimal

/**
 * Builds the lazy list content of the hold screen for the selected segment.
 */
internal class HoldScreenContentBuilder(
    val segmentIndex: Int,
    val model: HoldScreenDataUiModel,
    val onCreateHoldClick: CreateHoldClickHandler,
    val onHoldSelected: HoldSelectedHandler,
    val segments: List<Int>,
    val onSegmentSelected: HoldSelectionHandler,
    val textState: MutableState<String>,
    val onTextChanged: FieldChangeHandler,
    val viewModel: HoldViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The segmented control has a fixed key and is always the first item, so it stays in place
        // when the segment content below it changes.
        scope.item(key = "SegmentControl") {
            segmentedControl(
                segmentIndex,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                itemsResIds = segments,
                0,
                onItemSelection = { onSegmentSelected(it) }
            )
        }

        // Only index 0 selects the general holds layouts; every other value, including a negative
        // one, falls to the active holds branch.
        when (segmentIndex) {
            0 -> {
                when {
                    // The branches are tried in order. If welcome staking is available but
                    // welcomeHoldModel is null, the zero-balance branch is also skipped, and the
                    // list falls through to the general holds check.
                    model.isWelcomeStakingAvailable && model.welcomeHoldModel != null -> {
                        scope.welcomeHoldBlock(
                            model,
                            textState.value,
                            {
                                // The shared state is updated first, so the field shows the new
                                // text on the next recomposition even if the handler does nothing.
                                textState.value = it
                                onTextChanged(it)
                            },
                            onCreateHoldClick
                        )
                    }

                    // The balance is compared by value, so a zero balance of any scale, such as
                    // 0.00, matches here.
                    model.balance?.compareTo(BigDecimal.ZERO) == 0 && !model.isWelcomeStakingAvailable -> {
                        // The ZeroBalanceHoldBlock button navigates through the view model to
                        // DetailDestination.
                        scope.item(key = "ZeroBalanceLayout") {
                            with(ZeroBalanceHoldBlock(onButtonClick = {
                                viewModel.navigate(DetailDestination())
                            })) { Content() }
                        }
                    }

                    // A null balance never matches the zero-balance branch, because the null
                    // comparison result is not 0, so it reaches this check.
                    model.generalHoldsList.isNotEmpty() -> {
                        // GeneralHoldKeyLambda supplies one key per index, and
                        // GeneralHoldItemLambda renders the row for that index.
                        scope.items(
                            count = model.generalHoldsList.size,
                            key = GeneralHoldKeyLambda(model),
                            itemContent = { with(GeneralHoldItemLambda(model, onHoldSelected)) { Content(it) } }
                        )

                        // The disclaimer is placed between the hold rows and the input field, and
                        // only when web3 is selected.
                        if (model.web3Selected) {
                            scope.item(
                                key = "InfoBlock",
                                content = { with(GeneralHoldDisclaimerItem) { Content() } }
                            )
                        }

                        // Field, share row and button follow the hold rows.
                        HoldInputItem(
                            model,
                            textState.value,
                            onValueChange = {
                                textState.value = it
                                onTextChanged(it)
                            }).addItem(scope)

                        // The share row sits between the input field and the button, so the item
                        // order follows the order of these calls.
                        PoolShareRowItem(model).addItem(scope)

                        HoldButtonItem(model, onClick = onCreateHoldClick).addItem(scope)
                    }

                    else -> {
                        // This is reached when the welcome block is not shown, the balance is
                        // null, non-zero or welcome staking is available, and there are no general
                        // holds.
                        scope.item(
                            key = "HoldsEmpty",
                            content = { with(NoHoldsAvailableItem) { Item() } }
                        )
                    }
                }
            }

            else -> {
                if (model.activeHoldsList.isNotEmpty()) {
                    // Each row's key is its item's hashCode. animateItem uses these keys to follow
                    // a row when the list changes.
                    scope.items(
                        count = model.activeHoldsList.size,
                        key = { model.activeHoldsList[it].hashCode() }
                    ) { index ->
                        ActiveHoldColumnItem(
                            modifier = Modifier.animateItem(),
                            item = model.activeHoldsList[index],
                            viewModel = viewModel
                        )
                        // A transparent divider adds 8 dp of spacing below each active hold row.
                        HorizontalDivider(thickness = 8.dp, color = Color.Transparent)
                    }
                } else {
                    // An empty active list shows the no-active-holds message.
                    scope.item(
                        key = "ActiveHoldsEmpty",
                        content = { with(NoActiveHoldsItem) { Item() } }
                    )
                }
            }
        }

        // The footer is appended after every segment's content and has no key, so it is placed by
        // position only.
        scope.item(content = { with(PlaceholderItem) { Item() } })
    }
}
