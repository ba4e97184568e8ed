/*
 * Maps transaction type ordinals to case numbers: H2E_REWARD to 1, MISSION_EARN to 2, and every
 * other type to 0.
 */
package transactions.ui.details;

import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType;

public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$io$enabl3$android$enabl3androidsdk$transactions$domain$model$TransactionType;

    static {
        int[] mapping = new int[TransactionType.values().length];
        // If a constant is missing from the runtime enum, the NoSuchFieldError is swallowed and
        // its slot stays 0.
        try {
            mapping[TransactionType.H2E_REWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransactionType.MISSION_EARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$enabl3$android$enabl3androidsdk$transactions$domain$model$TransactionType = mapping;
    }
}
