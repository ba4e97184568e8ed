/*
 * Empty final class; HoldingRepositoryFactory hands a new one to each HoldingRepositoryImpl.
 */
package defaults;

public final class Placeholder {
}
