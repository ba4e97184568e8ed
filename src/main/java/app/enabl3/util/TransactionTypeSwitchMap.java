/*
 * Builds a table once, at class initialization, that maps each TransactionType ordinal to a small
 * case number. DEPOSIT maps to 1 and PROMO_REWARD to 9, so code can switch on these numbers.
 */
package app.enabl3.util;

import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType;

public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$io$enabl3$android$enabl3androidsdk$transactions$domain$model$TransactionType;

    static {
        // The array is sized from values(), so every ordinal has a slot. A constant that is not
        // listed keeps 0, which matches no case number.
        int[] mapping = new int[TransactionType.values().length];
        // Each entry is guarded in case the constant is missing at runtime
        try {
            mapping[TransactionType.DEPOSIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.H2E_REWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.MISSION_EARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.REDEEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.TRANSFER_IN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.TRANSFER_OUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.WIDGET_CRYPTO_DEPOSIT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.WIDGET_CRYPTO_WITHDRAWAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.PROMO_REWARD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry is written, so readers of the static field
        // see it complete.
        $SwitchMap$io$enabl3$android$enabl3androidsdk$transactions$domain$model$TransactionType = mapping;
    }
}
