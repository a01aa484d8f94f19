/*
 * Runs one of several unrelated actions chosen by tag when invoked, using three stored Objects
 * whose types depend on that tag. Tags 0, 1, 6, 7, 8 and 9 perform side effects and return Unit.
 * Tags 2, 3, 4 and 5 return a computed value, and every other tag returns an int. Paths that end
 * with a labelled break return null instead of Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.ClassReference;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedAction implements Function0 {
    /**
     * Each branch casts first, second and third to its own types, so a TaggedAction built with the
     * wrong tag for its values throws ClassCastException.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedAction(final Object o, final Object o2, final Object o3, final byte tag) {
        this.tag = tag;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    @Override
    public final Object invoke() {
        final byte tag = this.tag;
        final Object third = this.third;
        Object o = null;
        final Object second = this.second;
        final Object first = this.first;
        final Unit instance = Unit.INSTANCE;
        // A plain break leaves the switch and sets o to Unit. Breaking to finish skips that
        // assignment, so invoke returns null.
        finish: {
            switch (tag) {
                // Tag 9 passes second and third to first's apply and returns Unit.
                case 9: {
                    ((ExportSizeParameter) first).apply((CoroutineScope) second, (AdTarget) third);
                    return instance;
                }
                // Tag 8 does nothing when the activity is null; otherwise second's viewModel opens
                // the holder's result in it. It returns Unit either way.
                case 8: {
                    final BaseActivity baseActivity = (BaseActivity) first;
                    if (baseActivity != null) {
                        final IntStateHolder2 intStateHolder2 = (IntStateHolder2) second;
                        final SearchResultHolder searchResultHolder = (SearchResultHolder) third;
                        intStateHolder2.viewModel.open(baseActivity, searchResultHolder.result);
                        break;
                    }
                    break;
                }
                case 7: {
                    // compareAndSet lets only the first call on a given AtomicBoolean cancel the
                    // dialog and resume the continuation with TRUE. Later or concurrent calls see
                    // true and do nothing. Tag 0 repeats this exactly.
                    if (((AtomicBoolean) first).compareAndSet(false, true)) {
                        ((ComposeDialog3) second).cancel();
                        ((CancellableContinuation3) third).resumeWith(Boolean.TRUE);
                    }
                    return instance;
                }
                // Tag 6 works like tag 8, except that second itself opens third in the activity.
                case 6: {
                    final BaseActivity baseActivity2 = (BaseActivity) first;
                    if (baseActivity2 != null) {
                        ((MaterialViewModel) second).open(baseActivity2, (MaterialSearchResult) third);
                        break;
                    }
                    break;
                }
                // Tag 5 returns a DeferredValue built from the storage manager reached through
                // context.components.storage and a LazyTypeComputation over all three arguments.
                case 5: {
                    final ResolutionContext context = (ResolutionContext) first;
                    final OwnerDescriptor owner = (OwnerDescriptor) second;
                    final AdRef adRef = (AdRef) third;
                    final CacheStorage storage = (CacheStorage) ((StorageHolder) context.components.storage).manager;
                    final LazyTypeComputation computation = new LazyTypeComputation(context, owner, adRef);
                    return new DeferredValue(storage, computation);
                }
                // Tag 4 returns clazz's generic form as a supertype of reflectedClass. When clazz
                // is the direct superclass, that is the generic superclass. Otherwise, clazz's
                // position in getInterfaces selects the entry from getGenericInterfaces, which
                // Java lists in the same declared order. For a class implementing A and B with
                // clazz B, index 1 is used.
                case 4: {
                    final ReflectedClass reflectedClass = (ReflectedClass) first;
                    final Class clazz = (Class) second;
                    final ClassId2 classId2 = (ClassId2) third;
                    Type genericSuperclass;
                    if (Intrinsics.areEqual(reflectedClass.jClass.getSuperclass(), clazz)) {
                        genericSuperclass = reflectedClass.jClass.getGenericSuperclass();
                        genericSuperclass.getClass();
                    }
                    else {
                        final Class[] interfaces = reflectedClass.jClass.getInterfaces();
                        interfaces.getClass();
                        final int index = ArrayUtils.indexOf(interfaces, clazz);
                        // If clazz is neither the superclass nor an interface, Assertions2.fail is
                        // called, and a return from it makes invoke return null.
                        if (index < 0) {
                            Assertions2.fail("No superclass of ", reflectedClass, " in Java reflection for ", classId2);
                            break finish;
                        }
                        genericSuperclass = reflectedClass.jClass.getGenericInterfaces()[index];
                        genericSuperclass.getClass();
                    }
                    return genericSuperclass;
                }
                // Tag 3 builds a CallableSignature only for a non-static member of a class with no
                // object instance. It also requires that options is disabled or that the name
                // matches a number of overloads other than one. Every other case returns null.
                case 3: {
                    final ReflectCallable callable = (ReflectCallable) first;
                    final bh8 returnTypeHolder = callable.returnTypeHolder;
                    final ClassReference classReference = (ClassReference) second;
                    final ReflectOptions options = (ReflectOptions) third;
                    if (!Modifier.isStatic(callable.getMember().getModifiers())) {
                        classReference.getClass();
                        if (((ReflectedClass) classReference).getObjectInstance() == null) {
                            final ArrayList overloads = ReflectLookup.findOverloads((ReflectedClass) classReference, ReflectLookup.resolveName(callable, NameMatcher.DEFAULT));
                            if (!options.isEnabled() || overloads.size() != 1) {
                                final TypeMergeStrategy returnMerger = new TypeMerger(TypePosition.METHOD_RETURN_TYPE, false);
                                final ReflectType baseReturnType = (ReflectType) returnTypeHolder.getValue();
                                final ArrayList list = new ArrayList<ReflectType>(CollectionUtils.sizeOrDefault(overloads, 10));
                                final Iterator<Object> iterator = overloads.iterator();
                                while (iterator.hasNext()) {
                                    final ListStateSource returnType = ((SignedCallable) iterator.next()).getReturnType();
                                    returnType.getClass();
                                    list.add((ReflectType) returnType);
                                }
                                // Merges the callable's declared return type with the return types
                                // of all overloads; a null merged type falls back to the declared
                                // one.
                                final MergeResult returnMerge = returnMerger.merge(baseReturnType, (List) list, null, false);
                                final ReflectType value = (ReflectType) returnTypeHolder.getValue();
                                value.getClass();
                                final ReflectType type = TypeMergeUtils.apply(value, returnMerge, 0).getType();
                                ReflectType resultType = type;
                                if (type == null) {
                                    resultType = value;
                                }
                                final Iterable iterable = (Iterable) callable.parameterHolder.getValue();
                                final ArrayList list2 = new ArrayList<Object>(CollectionUtils.sizeOrDefault(iterable, 10));
                                for (final ReflectParameter parameter : (Iterable<ReflectParameter>) iterable) {
                                    final TypeMergeStrategy paramMerger = new TypeMerger(TypePosition.VALUE_PARAMETER, parameter.isOptional());
                                    ReflectParameter mapped = parameter;
                                    // Only bx7 parameters get a merged type; any other parameter
                                    // is added unchanged.
                                    if (parameter instanceof bx7) {
                                        final bx7 valueParameter = (bx7) parameter;
                                        final ListStateSource type2 = valueParameter.getType();
                                        type2.getClass();
                                        final ReflectType paramType = (ReflectType) type2;
                                        final ArrayList list3 = new ArrayList<ReflectType>(CollectionUtils.sizeOrDefault(overloads, 10));
                                        final Iterator<Object> iterator3 = overloads.iterator();
                                        while (iterator3.hasNext()) {
                                            // Each overload's parameter list is indexed by
                                            // valueParameter.d. An overload with fewer parameters
                                            // makes get throw IndexOutOfBoundsException.
                                            final ListStateSource type3 = ((ReflectParameter) ((SignedCallable) iterator3.next()).getParameters().get(valueParameter.d)).getType();
                                            type3.getClass();
                                            list3.add((ReflectType) type3);
                                        }
                                        final MergeResult paramMerge = paramMerger.merge(paramType, (List) list3, null, false);
                                        final ReflectType mergedType = TypeMergeUtils.apply(paramType, paramMerge, 0).getType();
                                        ReflectType mergedParamType = mergedType;
                                        if (mergedType == null) {
                                            mergedParamType = paramType;
                                        }
                                        // The copy keeps a, b, d, e and f and replaces only the
                                        // type.
                                        mapped = new bx7(valueParameter.a, valueParameter.b, mergedParamType, valueParameter.d, valueParameter.e, valueParameter.f);
                                    }
                                    list2.add(mapped);
                                }
                                return new CallableSignature(list2, resultType);
                            }
                        }
                    }
                    break finish;
                }
                case 2: {
                    // Tag 2 parses the stream with the options held by third's holder value and
                    // returns the parse result.
                    return ((ItemsParser) first).parse((ByteArrayInputStream) second, (ParseOptions) ((ServiceHolder) ((ParserConfig) third).holder.value).options);
                }
                case 1: {
                    final BoundHolder boundHolder = (BoundHolder) first;
                    // boundHolder.value acts as a once flag: the first call resumes the
                    // continuation and sets it to true, and later calls do nothing. The check and
                    // the write are plain field accesses.
                    if (!boundHolder.value) {
                        final ComposeDialog composeDialog = (ComposeDialog) second;
                        final Object result = composeDialog.result;
                        final CancellableContinuation3 cancellableContinuation = (CancellableContinuation3) third;
                        if (result != null) {
                            cancellableContinuation.resumeWith(result);
                        }
                        else {
                            final IllegalStateException ex = new IllegalStateException("result is not initialized");
                            cancellableContinuation.resumeWith(new p6d(ex));
                        }
                        boundHolder.value = true;
                        ((ComposeView) composeDialog.composeHolder.getValue()).e();
                        break;
                    }
                    break;
                }
                case 0: {
                    if (((AtomicBoolean) first).compareAndSet(false, true)) {
                        ((ComposeDialog3) second).cancel();
                        ((CancellableContinuation3) third).resumeWith(Boolean.TRUE);
                        break;
                    }
                    break;
                }
                // Tags 10 and up, and negative tags, return R.string.label_loading while first's
                // value is true. Otherwise they return the int in second at the index held by
                // third; for [5, 6, 7] and index 1, that is 6.
                default: {
                    return ((Boolean) ((ObservableState) first).getValue()).booleanValue() ? R.string.label_loading
                            : ((Number) ((List) second).get(((Number) ((IndexState) third).getValue()).intValue())).intValue();
                }
            }
            // Reached by the plain breaks in tags 8, 6, 1 and 0, so those tags return Unit.
            o = instance;
        }
        return o;
    }
}
