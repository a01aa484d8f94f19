/*
 * Receives a string array and stores it in the MetadataBuilder held by target.builder, choosing
 * the field by mode: 0 writes primaryValues, any other mode writes secondaryValues. A null array
 * is reported through LogUtils.reportFailure with a message naming the matching visitor, and
 * nothing is stored. The target is fixed at construction, so each instance always writes to the
 * same builder.
 */
package unnamed;

public final class KotlinMetadataStringVisitor extends OutputWriter {
    /**
     * Selects the builder field: 0 for primaryValues, every other value for secondaryValues.
     */
    public final byte mode;
    public final TaskQueue3 target;

    public KotlinMetadataStringVisitor(TaskQueue3 taskQueue3, byte b) {
        super((byte) 8);
        this.mode = b;
        this.target = taskQueue3;
    }

    @Override // unnamed.OutputWriter
    public final void setTestDevices(String[] strArr) {
        int i = this.mode;
        TaskQueue3 taskQueue3 = this.target;
        switch (i) {
            case 0:
                // The builder keeps a reference to the array itself, without copying it.
                if (strArr != null) {
                    ((MetadataBuilder) taskQueue3.builder).primaryValues = strArr;
                    return;
                } else {
                    LogUtils.reportFailure("Argument for @NotNull parameter 'result' of kotlin/reflect/jvm/internal/impl/load/kotlin/header/ReadKotlinClassHeaderAnnotationVisitor$KotlinMetadataArgumentVisitor$1.visitEnd must not be null");
                    return;
                }
            default:
                if (strArr != null) {
                    ((MetadataBuilder) taskQueue3.builder).secondaryValues = strArr;
                    return;
                } else {
                    LogUtils.reportFailure("Argument for @NotNull parameter 'result' of kotlin/reflect/jvm/internal/impl/load/kotlin/header/ReadKotlinClassHeaderAnnotationVisitor$KotlinMetadataArgumentVisitor$2.visitEnd must not be null");
                    return;
                }
        }
    }
}
