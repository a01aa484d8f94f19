/*
 * Packs many small callbacks into one Function1. The byte type fixed at construction picks a
 * branch of invoke. The target field holds the captured object that the branch casts and uses, and
 * obj is the argument of the call. The branches cover type-resolution lookups, coroutine
 * cancellation, canvas drawing, color updates, filtering of enum methods, dismiss and dispose
 * calls, and constraint layout setup. Branches that only cause side effects return Unit, while
 * lookups return a value or null. The three constructors differ only in which type and target they
 * fix.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;



import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DispatchFunction4 implements Function1 {
    /**
     * Branch selector, read once per invoke. Any value without its own case runs the default
     * constraint branch, such as 4, anything above 24, or a negative byte.
     */
    public final byte type;
    /**
     * Captured receiver of the selected branch. Each branch casts it to its own class, so a
     * non-null target of another class makes invoke throw ClassCastException. The no-argument
     * constructor leaves it null.
     */
    public Object target;

    /**
     * Keeps only logSource and fixes type 12, so invoke just logs that source and returns null.
     * The other three arguments are not stored.
     */
    public DispatchFunction4(LogSource logSource, ContextHolder contextHolder, SimpleResolvedType simpleResolvedType, AttributesHolder attributesHolder) {
        type = (byte)12;
        this.target = logSource;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean areEqual;
        boolean isAccessor;
        Object value = null;
        final byte b = type;
        final Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Asks the holder passed as obj to resolve the members named by target, using the
                // policy that also fetches super members.
                return ((ComposeHolder)obj).resolveMembers((MemberName)target, SuperMemberPolicy.WHEN_GET_SUPER_MEMBERS);
            case 1: {
                final MemberResolver resolver = (MemberResolver)target;
                final TypeParameterElement parameter = (TypeParameterElement)obj;
                final LinkedHashMap indices = (LinkedHashMap)resolver.typeParameterIndices;
                final AnnotatedDeclaration owner = (AnnotatedDeclaration)resolver.owner;
                // Only type parameters recorded in the resolver's index map are resolved. For any
                // other parameter the lookup gives null, and the branch returns the initial null.
                final Number index = (Integer)indices.get(parameter);
                if (index != null) {
                    final int intValue = index.intValue();
                    final ResolutionContext context = (ResolutionContext)resolver.context;
                    final ResolverComponents components = (ResolverComponents)context.components;
                    final QualifierProvider qualifiers = (QualifierProvider)context.qualifiers;
                    // The child context reuses the parent's components and qualifiers but takes
                    // this resolver and the owner's annotations. The descriptor therefore resolves
                    // against its declaring owner.
                    final ResolutionContext childContext = ResolutionContexts.child(new ResolutionContext(components, resolver, qualifiers), owner.getAnnotations());
                    // Indices are local to this resolver and shifted by its offset. For example,
                    // offset 2 and local index 1 give parameter index 3.
                    final int parameterIndex = resolver.indexOffset + intValue;
                    value = new LazyTypeParameterDescriptor(childContext, parameter, parameterIndex, owner);
                }
                return value;
            }
            case 2:
                ((ListenableTask)target).cancel(false);
                return unit;
            case 3: {
                final Throwable ex = (Throwable)obj;
                final CancellableJob scope = (ErrorLoggingScope)target;
                // A CancellationException goes to the scope unchanged. Any other throwable, or
                // null, is wrapped, so cancel always receives a CancellationException whose
                // message is the throwable's string form and whose cause is the original.
                if (ex instanceof CancellationException) {
                    scope.cancel((CancellationException)ex);
                }
                else {
                    String string;
                    if (ex == null) {
                        string = null;
                    }
                    else {
                        string = String.valueOf(ex);
                    }
                    final CancellationException cancellationException = new CancellationException(string);
                    cancellationException.initCause(ex);
                    scope.cancel(cancellationException);
                }
                return unit;
            }
            // Case 4 (opening the eraser for the home screen, code 8) is FeatureTagHandler.onActivityReady.
            case 5: {
                final ClassifierContext context = (ClassifierContext)target;
                final ComposeRenderer name = (ComposeRenderer)obj;
                final ValueStorage storage = context.storage;
                final ModuleHandle module = context.module;
                ((LockedValueStorage)storage).getClass();
                // Builds a lazily resolved classifier for the name passed as obj, bound to this
                // context and its module.
                return new LazyClassifier(context, name, module);
            }
            case 6: {
                final Throwable error = (Throwable)obj;
                final PointerDensityWrapper wrapper = (PointerDensityWrapper)target;
                final Continuation continuation = wrapper.continuation2;
                // The pending continuation is resumed with the error at most once. It is cleared
                // right after, so a later failure finds null and does nothing.
                if (continuation != null) {
                    continuation.resumeWithError(error);
                }
                wrapper.continuation2 = null;
                return unit;
            }
            case 7: {
                final TaggedHolder3 holder = (TaggedHolder3)target;
                final ComposeRenderer name = (ComposeRenderer)obj;
                // Entries are keyed by names. The result is the value of a matching entry, or null
                // when none matches.
                final Map entries = (Map)holder.entries;
                Map matches = new LinkedHashMap<>();
                // Keep the entries registered for this name or for its parent
                for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                    final ComposeRenderer key = (ComposeRenderer)entry.getKey();
                    if (!name.equals(key)) {
                        // A root name has no parent, so only an exact key matches it. For any
                        // other name, a key equal to its parent also qualifies.
                        if (!Equality.areEqual(name.unsafeName.isRoot() ? null : name.parent(), key)) {
                            continue;
                        }
                    }
                    matches.put(entry.getKey(), entry.getValue());
                }
                // With no match the branch returns null.
                if (matches.isEmpty()) {
                    matches = null;
                }
                if (matches != null) {
                    // Pick the match with the shortest remaining tail
                    final Iterator iterator = ((Iterable)matches.entrySet()).iterator();
                    Object closest;
                    if (!iterator.hasNext()) {
                        closest = null;
                    }
                    else {
                        closest = iterator.next();
                        if (iterator.hasNext()) {
                            // Compares the text length of the tail between each key and the name.
                            // Strict greater-than keeps the earlier entry on ties, so tails of
                            // lengths 5, 3 and 3 select the second entry.
                            int length = QualifiedNames.tail((ComposeRenderer)((Map.Entry)closest).getKey(), name).unsafeName.text.length();
                            do {
                                final Object candidate = iterator.next();
                                final int candidateLength = QualifiedNames.tail((ComposeRenderer)((Map.Entry)candidate).getKey(), name).unsafeName.text.length();
                                if (length > candidateLength) {
                                    closest = candidate;
                                    length = candidateLength;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    final Map.Entry entry = (Map.Entry)closest;
                    if (entry != null) {
                        value = entry.getValue();
                    }
                }
                return value;
            }
            case 8: {
                final Canvas canvas = (Canvas)obj;
                final ImageLayer2 layer = (ImageLayer2)target;
                final Paint paint = layer.paint;
                final ClippedDrawable contentLayer = layer.contentLayer;
                // Draws the content layer into the canvas using the layer's shared paint, clipped
                // to the layer's draw rectangle converted to a RectF.
                contentLayer.drawClipped(canvas, null, contentLayer.toRectF(layer.drawRect), paint);
                return unit;
            }
            case 9:
                ((ResultCollector)target).add(obj);
                return unit;
            case 10: {
                // Unwraps the packed color and hands it to the press state as its current color.
                final long packedValue = ((PackedColor)obj).packedValue;
                ((PressState)target).setCurrentColor(packedValue);
                return unit;
            }
            case 11: {
                final long packedValue = ((PackedPoint)obj).packedValue;
                ((Function0)target).invoke();
                return unit;
            }
            case 12:
                // Unlike the other side-effect branches, this one returns null instead of Unit.
                Logging.log((LogSource) target);
                return null;
            case 13: {
                final Method method = (Method)obj;
                final EnumMethodFilter filter = (EnumMethodFilter)target;
                // Synthetic methods are always rejected. For a class that is not an enum, every
                // other method passes.
                if (!method.isSynthetic()) {
                    if (!filter.clazz.isEnum()) {
                        areEqual = true;
                    }
                    else {
                        // Skip the compiler-generated values() and valueOf(String) of enums
                        final String name = method.getName();
                        // values is excluded only when it has no parameters, and valueOf only when
                        // it has exactly one String parameter. An overload such as valueOf(Class,
                        // String) therefore still passes.
                        if (Equality.areEqual(name, "values")) {
                            final Class<?>[] parameterTypes = method.getParameterTypes();
                            isAccessor = (parameterTypes.length == 0);
                        }
                        else {
                            isAccessor = false;
                            if (Equality.areEqual(name, "valueOf")) {
                                isAccessor = Arrays.equals(method.getParameterTypes(), new Class<?>[] { String.class });
                            }
                        }
                        areEqual = !isAccessor;
                    }
                }
                else {
                    areEqual = false;
                }
                // Returned boxed as a Boolean that is true when the method is kept.
                return areEqual;
            }
            case 14: {
                final boolean dirty = (Boolean)obj;
                final TouchController controller = (TouchController)target;
                // Null is tolerated because the no-argument constructor selects this branch
                // without a target.
                if (controller != null) {
                    controller.dirty = dirty;
                }
                return unit;
            }
            case 15: {
                final Canvas canvas = (Canvas)obj;
                final OutlineState outlineState = (OutlineState)target;
                final int outlineColor = outlineState.outlineColor;
                final ImageLayer2 layer = outlineState.layer;
                final BitmapDrawProxy placeholder = layer.placeholder;
                // Without a placeholder nothing is drawn.
                if (placeholder != null) {
                    final Paint paint = layer.paint;
                    final int color = paint.getColor();
                    final Paint.Style style = paint.getStyle();
                    // The placeholder is drawn at 30% of the paint's current alpha, so 255 becomes
                    // (int)76.5 = 76.
                    paint.setAlpha((int)(paint.getAlpha() * 0.3F));
                    final LayerMatrix transform = layer.getTransform();
                    // The save count is restored in finally, so the concatenated layer transform
                    // does not carry into later drawing even if a draw call throws.
                    final int saveCount = canvas.save();
                    canvas.concat(transform);
                    try {
                        final ImageSpanAlignment region = layer.outlineRecord.region;
                        if (region.isFullSize()) {
                            placeholder.drawContent(canvas, paint);
                            // setColor replaces the alpha as well, so the fill uses the outline
                            // color's own alpha rather than the reduced one.
                            paint.setColor(outlineColor);
                            paint.setStyle(Paint.Style.FILL);
                            // A full-size region covers the whole bitmap, from the origin to its
                            // width and height in layer coordinates.
                            canvas.drawRect(0.0f, 0.0f, placeholder.bitmap.getWidth(), placeholder.bitmap.getHeight(), paint);
                        }
                        else {
                            final Rect bounds = outlineState.bounds;
                            // The Rect is reused and only rewritten when the region differs from
                            // the one last copied into it.
                            if (!outlineState.lastRegion.equals(region)) {
                                outlineState.lastRegion = region;
                                bounds.set(region.left, region.top, region.right, region.bottom);
                            }
                            placeholder.drawInRect(canvas, bounds, paint);
                            paint.setColor(outlineColor);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawRect(bounds, paint);
                        }
                    }
                    finally {
                        canvas.restoreToCount(saveCount);
                    }
                    // Restoring the saved color also restores the original alpha, because a color
                    // int carries alpha. The style is put back separately.
                    paint.setColor(color);
                    paint.setStyle(style);
                }
                return unit;
            }
            case 16:
                ((InputDialog)target).dismiss();
                return unit;
            case 17:
                ((Disposable)target).dispose();
                return unit;
            case 18: {
                final Descriptor descriptor = (Descriptor)target;
                final CallableMember callable = (CallableDescriptor2)obj;
                // The index in target selects a value parameter of the callable passed as obj, and
                // that parameter's type is returned. An index past the callable's parameters
                // throws from get.
                final ResolvedType resolvedType = ((TypedDescriptor)(Descriptor)callable.getValueParameters().get(((IndexedDescriptor)descriptor).index)).getType();
                return resolvedType;
            }
            case 19: {
                final long packedValue = ((PackedColor)obj).packedValue;
                final StrokeController controller = (StrokeController)target;
                // Records the color as a CustomKeyEntry in selectedColor, then applies the raw
                // packed value through setColor.
                final CustomKeyEntry customKeyEntry = new CustomKeyEntry(packedValue);
                controller.selectedColor.setValue(customKeyEntry);
                controller.setColor(packedValue);
                return unit;
            }
            case 20: {
                final Throwable error = (Throwable)obj;
                final PointerInputHandler handler = (PointerInputHandler)target;
                final Continuation continuation = handler.pendingContinuation;
                // Same resume-then-clear rule as the earlier continuation branch, applied to the
                // handler's pending continuation.
                if (continuation != null) {
                    continuation.resumeWithError(error);
                }
                handler.pendingContinuation = null;
                return unit;
            }
            case 21: {
                final float[] values = ((ListFactory2)obj).values;
                final Point2 point2 = (Point2)target;
                // Draws the float values only for a valid point, using the drawer chosen for that
                // point.
                if (point2.isValid()) {
                    PlatformDrawers.of(point2).draw(point2, values);
                }
                return unit;
            }
            case 22: {
                final Callbacks callbacks = (Callbacks) target;
                final TypeCapture capture = (TypeCapture)obj;
                final TypeParameterRef parameter = capture.typeParameter;
                final AttributesHolder attributes = capture.attributes;
                final Set visited = attributes.visitedParameters;
                // A type parameter whose original is already in the visited set falls back to the
                // erased default. This ends the recursion when erasure returns to a parameter it
                // is still erasing.
                if (visited != null && visited.contains(parameter.getOriginal())) {
                    value = callbacks.erasedDefault(attributes);
                }
                else {
                    final SimpleResolvedType defaultType = parameter.getDefaultType();
                    final LinkedHashSet collected = new LinkedHashSet<>();
                    // Collects into a LinkedHashSet, so each reachable parameter appears once, in
                    // encounter order.
                    TypeParameterCollector.collect(defaultType, defaultType, collected, visited);
                    // The map capacity is derived from the collected count, with 10 used when the
                    // size is unknown, and is raised to at least 16.
                    final int capacity = Assets.mapCapacity(CollectionUtils.collectionSizeOrDefault(collected, 10));
                    final int initialCapacity = capacity < 16 ? 16 : capacity;
                    final Map projections = new LinkedHashMap<>(initialCapacity);
                    for (TypeParameterRef collectedParameter : (LinkedHashSet<TypeParameterRef>)collected) {
                        ProjectionValue projection;
                        // Parameters already visited become star projections. The rest are
                        // projected against their erased upper bound, computed with copied
                        // attributes whose visited set adds the current parameter, so a cycle back
                        // to it is caught by the check above.
                        if (visited != null && visited.contains(collectedParameter)) {
                            projection = Projections.starProjection(collectedParameter, attributes);
                        }
                        else {
                            final Set visitedSoFar = attributes.visitedParameters;
                            projection = ErasureHelper.computeProjection(collectedParameter, attributes, callbacks,
                                    callbacks.erasedUpperBound(collectedParameter,
                                    AttributesHolder.copy(attributes, null, false, visitedSoFar != null ? SetUtils.plus(visitedSoFar, parameter) : SetUtils.setOf(parameter), null, 47)));
                        }
                        // Projections are keyed by each collected parameter's constructor.
                        projections.put(collectedParameter.getConstructor(), projection);
                    }
                    final ProjectionMap projectionMap = new ProjectionMap(projections, (byte) 1);
                    final Substitutor substitutor = new Substitutor(projectionMap);
                    final List upperBounds = parameter.getUpperBounds();
                    // The upper bounds are substituted with those projections. Exactly one result
                    // becomes the erased type, none yields the erased default, and more than one
                    // reaches Checks.fail.
                    final BoundSet bounds = callbacks.computeUpperBounds(substitutor, upperBounds, attributes);
                    if (!bounds.items.isEmpty()) {
                        if (bounds.items.count == 1) {
                            value = (ResolvedType) CollectionsKt.first(bounds);
                        }
                        else {
                            Checks.fail("Should only be one computed upper bound if no need to intersect all bounds");
                        }
                    }
                    else {
                        value = callbacks.erasedDefault(attributes);
                    }
                }
                return value;
            }
            case 23: {
                final ResolvedType resolvedType = (ResolvedType) target;
                // Returns the captured type regardless of obj.
                return resolvedType;
            }
            case 24:
                ((DisposableHolder)target).dispose();
                return unit;
            default: {
                ConstraintScope constraintScope = (ConstraintScope) obj;
                // Makes the element wrap its content in both width and height.
                ConstraintSizing.setSize(constraintScope, null, "wrap", null, "wrap");
                HorizontalAnchors horizontal = constraintScope.horizontal;
                ConstraintId id = constraintScope.id;
                // Anchors the element to the id's horizontal and vertical anchors with zero
                // margin.
                HorizontalAnchors.addAnchorConstraint(horizontal, id.horizontalAnchor, 0.0f, 6);
                VerticalAnchors.setAnchor(constraintScope.vertical, id.verticalAnchor, 0.0f, 6);
                String savingPercentage = ((ProductDetails2)target).savingPercentage;
                // The target is WRAP only when the saving percentage is present and not blank.
                // Null, "" or "  " give FIXED.
                constraintScope.setTarget(savingPercentage != null && !StringChecks.isBlank(savingPercentage) ? TransitionTarget.WRAP : TransitionTarget.FIXED);
                return unit;
            }
        }
    }

    /**
     * Selects the dirty-flag branch with a null target, which that branch checks for.
     */
    public DispatchFunction4() {
        this.type = (byte)14;
    }

    /**
     * General form that pairs any branch with its captured receiver.
     */
    public DispatchFunction4(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
