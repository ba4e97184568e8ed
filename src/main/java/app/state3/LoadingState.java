/*
 * Loading state with a single shared INSTANCE. Every LoadingState is equal to every other one, so
 * the fixed hash stays consistent with equals.
 */
package app.state3;

public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    public String toString() {
        return "Loading";
    }

    public int hashCode() {
        // The constant stays the same across instances and runs.
        return -993008325;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState)) {
            return false;
        } else {
            return true;
        }
    }
}
