/*
 * UI state that carries a single enabled flag, with value-style equality and hashing based only on
 * that flag.
 */
package app.state3;

/**
 * State carrying an enabled flag.
 */
public final class EnabledState implements UiState {
    public final boolean isEnabled;

    public EnabledState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * The label reads "Default", not the class name, so logs show this state as
     * Default(isEnabled=true) or Default(isEnabled=false).
     */
    public String toString() {
        return "Default(isEnabled=" + this.isEnabled + ")";
    }

    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    /**
     * Equality depends only on isEnabled, so two separate instances built with the same flag are
     * equal and hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnabledState)) {
            return false;
        } else {
            EnabledState that = (EnabledState) other;
            if (this.isEnabled != that.isEnabled) {
                return false;
            } else {
                return true;
            }
        }
    }
}
