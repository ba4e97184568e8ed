/*
 * Forwards each emitted value, cast to String, into the view model's mutableUserId.
 */
package app.feed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class StringFlowCollector implements FlowCollector {
    public final MainViewModel target;

    public StringFlowCollector(MainViewModel mainViewModel) {
        this.target = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a String fails here with ClassCastException.
        String s = (String) obj;
        MainViewModel mainViewModel = this.target;
        Object emit = mainViewModel.mutableUserId.emit(s, continuation);
        // Passes the suspension marker through when the inner emit suspends; otherwise reports
        // completion with Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
