/*
 * Orders HoldingProgramDomainModel objects by getDurationSeconds, shortest first; compareValues
 * ranks a null duration before any value, and other types fail the cast.
 */
package app.hold;

import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramDomainModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class HoldingDurationComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((HoldingProgramDomainModel) t).getDurationSeconds(), ((HoldingProgramDomainModel) t2).getDurationSeconds());
    }
}
