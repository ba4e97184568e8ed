/*
 * Empty interface used as the referral repository type in the referral use-case factories.
 */
package markers;

public interface Marker {
}
