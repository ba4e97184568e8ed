/*
 * A conversion notification stamped with its creation time; equality and hashing use only that
 * timestamp.
 */
package app.notifications;

public final class ConversionCalculationFailed extends ConversionNotification {
    /**
     * Read once at construction and never changed afterwards.
     */
    public final long timeMillis = System.currentTimeMillis();

    @Override
    public final String toString() {
        return "ConversionCalculationFailed(time=" + this.timeMillis + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timeMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversionCalculationFailed)) {
            return false;
        }
        // Two instances built in the same millisecond, both at 1000 say, compare equal.
        return this.timeMillis == ((ConversionCalculationFailed) obj).timeMillis;
    }
}
