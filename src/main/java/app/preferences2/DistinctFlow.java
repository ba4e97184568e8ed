/*
 * Presents the source flow as a Boolean flow, handing each upstream value to a
 * BooleanPreferenceMapper wrapped around the caller's collector.
 */
package app.preferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctFlow implements Flow<Boolean> {
    public final Flow source;

    public DistinctFlow(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new BooleanPreferenceMapper(flowCollector), continuation);
        // Returns the suspension marker unchanged when collection suspends, and Unit otherwise.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
