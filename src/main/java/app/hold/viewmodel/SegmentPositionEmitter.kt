package app.hold.viewmodel

/**
 * Emits the selected segment position to the view model's flow.
 */
internal class SegmentPositionEmitter(
    private val viewModel: HoldViewModel,
    private val segmentPosition: Int,
) {

    suspend fun emit() {
        // The segment position is emitted into amountFlow.
        viewModel.intStateFlow.emit(segmentPosition)
    }

}
