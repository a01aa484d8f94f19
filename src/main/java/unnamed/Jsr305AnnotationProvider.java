/*
 * A singleton annotation resolver whose static setup picks the JSR-305 report level by comparing
 * the current version with the version from which the default applies. It resolves an annotation's
 * class id and fully qualified name through KotlinTypeUtils, returns no type annotations, and
 * rejects findAnnotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class Jsr305AnnotationProvider extends AnnotationQualifierResolver {
    public static final Jsr305AnnotationProvider INSTANCE;

    static {
        final var name     = SemanticVersion.CURRENT;
        NullabilityStatus status = NullabilityDefaults.JSR_305;
        final var isEnabledByDefault = status.sinceVersion;
        // Uses levelAfter when sinceVersion is set and its packedCode is not later than the
        // current one; otherwise it uses levelBefore. A null sinceVersion always gives
        // levelBefore.
        final ReportLevel reportLevel = isEnabledByDefault != null
                && isEnabledByDefault.packedCode - name.packedCode <= 0
                ? status.levelAfter
                : status.levelBefore;

        final var jsr305Settings = new Jsr305Settings(reportLevel,
                                                      reportLevel == ReportLevel.WARN ? null : reportLevel);
        var state = new EnhancementState(jsr305Settings, new LambdaDispatcher5(name, (byte) 26));
        INSTANCE = new Jsr305AnnotationProvider(state);
    }

    @Override
    public final ComposeRenderer extractNullability(Object value) {
        Annotation annotation = (Annotation) value;

        String string = KotlinTypeUtils.getAnnotationClassId(annotation).getFqName();

        // Returns null when the annotation class has no fully qualified name.
        return string != null ? new ComposeRenderer(string) : null;
    }

    @Override
    public final Object getAnnotationData(Object value) {
        Annotation annotation = (Annotation) value;

        return KotlinTypeUtils.getAnnotationClassId(annotation);
    }

    @Override
    public final Iterable findAnnotations(Object value, boolean flag) {
        Annotation annotation = (Annotation) value;

        // Always throws, whatever annotation is passed.
        throw new ReflectionInternalError(
                "Should not be called because kotlin-reflect doesn't support JSR-305 annotations.");
    }

    @Override
    public final Iterable getTypeAnnotations(Object value) {
        Annotation annotation = (Annotation) value;

        return EmptyList2.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public Jsr305AnnotationProvider(EnhancementState state) {
        super(state);
    }
}
