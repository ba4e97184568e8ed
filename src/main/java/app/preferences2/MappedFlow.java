/*
 * Presents the source flow as a flow of string sets, running each upstream value through a
 * StringSetFlow built around the downstream collector.
 */
package app.preferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow<java.util.Set<String>> {
    public final Flow source;

    public MappedFlow(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new StringSetFlow(flowCollector), continuation);
        // The suspension marker passes through; a finished collection yields Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
