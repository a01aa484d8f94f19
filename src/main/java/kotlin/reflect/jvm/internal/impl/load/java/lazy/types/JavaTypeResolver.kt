/*
 * Helpers for building type projections and attributes while resolving Java types.
 * makeStarProjection picks the projection form from how the type is used, and toAttributes wraps a
 * TypeUsage in JavaTypeAttributes.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.starProjectionType

public fun makeStarProjection(
    typeParameter: TypeParameterDescriptor,
    attr: JavaTypeAttributes
): TypeProjection {
    // For supertype usage, the parameter's star-projection type is wrapped in an explicit
    // TypeProjectionImpl instead of a StarProjectionImpl.
    return if (attr.howThisTypeIsUsed == TypeUsage.SUPERTYPE)
        TypeProjectionImpl(starProjectionType(typeParameter))
    else
        StarProjectionImpl(typeParameter)
}

internal fun TypeUsage.toAttributes(
    isForAnnotationParameter: Boolean = false,
    upperBoundForTypeParameter: TypeParameterDescriptor? = null
): JavaTypeAttributes =
    JavaTypeAttributes(
        howThisTypeIsUsed = this,
        isForAnnotationParameter = isForAnnotationParameter,
        upperBoundForTypeParameter = upperBoundForTypeParameter?.let { setOf(it) }
    )

internal val JAVA_LANG_CLASS_FQ_NAME = FqName("java.lang.Class")
