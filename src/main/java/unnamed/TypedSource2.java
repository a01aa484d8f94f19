/*
 * CallableDescriptor2 that also exposes its KotlinType.
 */
package unnamed;

public interface TypedSource2 extends CallableDescriptor2 {

    KotlinType getType();
}
