/*
 * Shared SimpleServiceFactory instance, created at class load, used as TransactionsErrorMapper
 * provider.
 */
package app.service;

public abstract class ServiceHolder {

    public static final SimpleServiceFactory serviceInstance = new SimpleServiceFactory();
}
