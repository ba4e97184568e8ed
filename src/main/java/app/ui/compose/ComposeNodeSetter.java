/*
 * Applies a measure policy and the resolved composition locals to the node being emitted, then
 * returns the composite-key-hash setter for the caller to apply next. The locals go through the
 * second composer argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeSetter {
	public static Function2 setNodeParams(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy state, Composer composer2, CompositionLocalMap config) {
		Updater.set_impl(composer, state, companion.getSetMeasurePolicy());
		Updater.set_impl(composer2, config, companion.getSetResolvedCompositionLocals());
		return companion.getSetCompositeKeyHash();
	}
}
