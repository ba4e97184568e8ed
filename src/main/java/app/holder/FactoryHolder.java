/*
 * Shared SimpleProviderFactory instance used as the MainErrorMapper provider.
 */
package app.holder;

public abstract class FactoryHolder {

    public static final SimpleProviderFactory factoryInstance = new SimpleProviderFactory();
}
