/*
 * Keeps one shared PayloadFactory instance that WrapperFactory uses as its payload source.
 */
package app.errors;

public abstract class PayloadHolder {
    public static final PayloadFactory factory = new PayloadFactory();
}
