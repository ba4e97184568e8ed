/*
 * Stateless class with only a no-argument constructor; WrapperFactory passes it to
 * ErrorMapperHolder.
 */
package app.errors;

public final class Payload {
    public Payload() {
    }
}
