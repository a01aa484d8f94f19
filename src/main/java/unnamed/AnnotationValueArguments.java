/*
 * Exposes an annotation's value arguments as a map supplied by a LazyDelegate, whose compute step
 * is DispatchInvoker3 in mode 4 on this object and whose storage manager is the classifier of the
 * context's primary reference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.Map;
import java.lang.module.ModuleDescriptor;

public final class AnnotationValueArguments extends AnnotationDescriptorBase {
    public static final PropertyInfo[] PROPERTIES = {new PropertyReference1Impl(AnnotationValueArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyDelegate allValueArguments;

    public AnnotationValueArguments(ModuleDescriptor moduleDescriptor, ModelPipeline context) {
        super(context, moduleDescriptor, Annotations.EMPTY);
        this.allValueArguments = new LazyDelegate((StorageManager) ((ModelReference) context.primaryRef).classifier, new DispatchInvoker3(this, (byte) 4));
    }

    @Override
    public final Map getAllValueArguments3() {
        // Reads the delegate through PROPERTIES[0], the property reference for
        // getAllValueArguments.
        return (Map) PropertyDelegates.getValue(this.allValueArguments, PROPERTIES[0]);
    }
}
