/*
 * Flow of paging data that, when collected, collects its upstream through a MissionPagingCollector
 * built from the caller's collector and the repository, so each upstream value is transformed
 * before it reaches the caller.
 */
package app.flow.mapping2;

import androidx.paging.PagingData;

import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow<PagingData<MissionDomainModel>> {
	public final Flow upstream;
	public final MissionRepository mapper;

	public MappedFlow(Flow upstream, MissionRepository mapper) {
		this.upstream = upstream;
		this.mapper = mapper;
	}

	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
        Object collectResult = upstream.collect(new MissionPagingCollector(collector, mapper), continuation);
        // A COROUTINE_SUSPENDED marker is handed back so the caller suspends too; otherwise
        // completion is reported as Unit.
        return collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult : Unit.INSTANCE;
    }
}
