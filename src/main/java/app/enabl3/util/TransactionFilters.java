/*
 * Appends one TransactionFilterItem, built from the given type, selection flag and count, to the
 * caller's list in place.
 */
package app.enabl3.util;

import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType;
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterItem;

import java.util.ArrayList;

public abstract class TransactionFilters {
    public static void addFilterItem(TransactionType type, boolean selected, int count, ArrayList list) {
        list.add(new TransactionFilterItem(type, selected, count));
    }
}
