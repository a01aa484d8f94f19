/*
 * Maps an event to a type through the environment, projects it as invariant and returns what the
 * environment resolves from that projection.
 */
package unnamed;

public final class TypeMappingProxy extends BaseXqlTask {
    public final TypeEnvironment environment;
    public final TypeProjector projector;

    public TypeMappingProxy(TypeEnvironment environment, TypeProjector projector) {
        this.environment = environment;
        this.projector = projector;
    }

    @Override // unnamed.BaseXqlTask
    public final KotlinType2 createLayoutPolicy(SessionBuffers sessionBuffers, Event3 event) {
        // The mapped value must be a MappedType, or this cast throws ClassCastException.
        MappedType mapped = (MappedType) this.environment.mapType(event);
        KotlinType resolve = this.environment.resolve(this.projector.project(mapped, Variance.INVARIANT));
        return resolve;
    }
}
