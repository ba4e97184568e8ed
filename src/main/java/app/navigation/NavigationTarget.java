/*
 * Marker interface with no members; it only gives types a common supertype.
 */
package app.navigation;

public interface NavigationTarget {

}
