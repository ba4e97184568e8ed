/*
 * Empty interface that serves as the repository type injected into the holding use cases.
 */
package contracts;

public interface Contract {
}
