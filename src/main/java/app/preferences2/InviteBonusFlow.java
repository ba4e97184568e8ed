/*
 * Presents the source flow as an Integer flow; each collect call collects the source once.
 */
package app.preferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each source value through InviteeInviteBonusFlow before it reaches the downstream
 * collector.
 */
public final class InviteBonusFlow implements Flow<Integer> {
    public final Flow source;

    public InviteBonusFlow(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new InviteeInviteBonusFlow wraps the caller's collector on each call, so two
        // collectors never share a wrapper.
        Object collect = this.source.collect(new InviteeInviteBonusFlow(flowCollector), continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
