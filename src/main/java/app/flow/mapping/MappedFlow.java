/*
 * Cold flow: the constructor only stores its inputs, and collecting it collects upstream through a
 * PagingDataMapCollector built from the downstream collector and transform.
 */
package app.flow.mapping;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    public final Flow upstream;
    public final TransactionsRepository transform;

    public MappedFlow(Flow upstream, TransactionsRepository transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(
            FlowCollector collector,
            Continuation continuation) {
        Object result = this.upstream.collect(
                new PagingDataMapCollector(collector, this.transform),
                continuation);
        // Follows the suspend calling convention: if upstream suspended, the COROUTINE_SUSPENDED
        // marker is passed back so the caller resumes later; any other result means collection
        // finished and is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
