/*
 * Annotation descriptor whose value arguments come from a LazyValue. The constructor pairs the
 * classifier type held in the pipeline's primary Ref with a DispatchInvoker3 callback bound to
 * this object, and getAllValueArguments reads the value through the one delegated-property
 * reference.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.lang.module.ModuleDescriptor;

public final class LazyAnnotationDescriptor extends AnnotationDescriptorBase {
    public static final ImageLayer3[] $$delegatedProperties = {new DelegatedPropertyRef(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyValue lazyAllValueArguments;

    public LazyAnnotationDescriptor(ModuleDescriptor moduleDescriptor, ModelPipeline modelPipeline) {
        super(modelPipeline, moduleDescriptor, SourceHolder.NO_SOURCE);
        // The Ref's value is cast to ClassifierType, so any other type there throws
        // ClassCastException.
        ClassifierType classifierType = (ClassifierType) ((Ref) modelPipeline.primaryRef).value;
        DispatchInvoker3 dispatchInvoker3 = new DispatchInvoker3(this, (byte) 5);
        this.lazyAllValueArguments = new LazyValue(classifierType, dispatchInvoker3);
    }

    @Override
    public final Map getAllValueArguments() {
        ImageLayer3 property = $$delegatedProperties[0];
        return (Map) LazyValueAccess.getValue(this.lazyAllValueArguments, property);
    }
}
