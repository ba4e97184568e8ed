/*
 * Shared ValueFactory instance, created once at class load, for EmptyHolderValue bindings.
 */
package app.torrivik.mapper;

public abstract class ValueHolder {

    public static final ValueFactory valueInstance = new ValueFactory();
}
