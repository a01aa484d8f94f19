/*
 * Interface exposing an origin and its content through two getters.
 */
package unnamed;

public interface OriginProvider {
    ClassifiedTypeImpl getOrigin();

    TypeContent getContent();
}
