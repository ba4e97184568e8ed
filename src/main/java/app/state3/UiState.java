package app.state3;

/**
 * UI state: either loading or carrying an enabled flag.
 */
public interface UiState {
}
