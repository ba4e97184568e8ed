/*
 * Stateless class with no fields or methods; ValueFactory creates its instances.
 */
package app.torrivik.mapper;

public final class EmptyHolderValue {

}
