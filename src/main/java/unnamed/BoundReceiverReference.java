/*
 * Runs one of many zero-argument actions against a bound receiver, chosen by a byte id fixed when
 * the reference is built, so one Function0 class can serve as many method references. The
 * superclass holds the receiver, and invoke() casts it to the type the selected branch expects; a
 * receiver of the wrong type for the id fails with a ClassCastException. Most branches change
 * receiver state and return Unit. Others compute and return a value: a paging source, a Boolean
 * verdict on a reflected Method, lists of class members, cached or provided objects, or an integer
 * level. Some failure paths log and return null instead of Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.account.activity.UserAgreeActivity;
import com.ralbenex.commont.base.activity.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask;
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

import kotlin.Metadata;
import androidx.collection.IntSet;
import androidx.collection.MutableIntSet;

/**
 * Each instance is tied to one receiver and one id, and calling invoke() again re-runs the branch
 * against the receiver's current state rather than returning a stored result.
 */
public final class BoundReceiverReference extends FunctionReference implements Function0 {
    /**
     * Selects the branch in invoke(). Any id without its own case, including 20 to 24 and anything
     * above 28, reaches the default branch, which treats the receiver as a MosaicViewModel.
     */
    public final byte functionId;

    /**
     * The first six arguments go unchanged to FunctionReference: arity, bound receiver, owner
     * class, name, JVM signature and flags. Only b is kept here, as functionId.
     */
    public BoundReceiverReference(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.functionId = b;
    }

    @Override
    public final Object invoke() {
        // Each branch casts this.receiver on its own, and the branches share nothing except that
        // receiver.
        switch (this.functionId) {
            // Ids 0 and 1 run the same call on the same receiver type, so either id behaves
            // identically.
            case 0:
                ((HairStackDetector) this.receiver).onResume();
                return Unit.INSTANCE;
            case 1:
                ((HairStackDetector) this.receiver).onResume();
                return Unit.INSTANCE;
            case 2:
                // With no listener set, this branch does nothing. Otherwise the listener gets the
                // result of canDisplayHair(), which is recomputed on every invoke.
                HairImageView hairImageView = (HairImageView) this.receiver;
                DispatchLambda7 dispatchLambda7 = hairImageView.stickerListener;
                if (dispatchLambda7 != null) {
                    dispatchLambda7.invoke(Boolean.valueOf(hairImageView.canDisplayHair()));
                }
                return Unit.INSTANCE;
            case 3:
                ((ImageFixContent) this.receiver).invalidateSelf();
                return Unit.INSTANCE;
            // Builds the paging source for the repository's current query. An empty query returns
            // an EmptyPagingSource at once, without touching the cache. Otherwise the cache keeps
            // one ImagePageLoader per query string. The first call for a query logs and creates
            // the loader with whatever engine sourceFlow holds at that moment. Later calls reuse
            // it, so switching engines does not replace a loader already cached for the same
            // query.
            case 4:
                ImageRepository imageRepository = (ImageRepository) this.receiver;
                String str = imageRepository.query;
                Log.w("ImageRepository", "createPagingSource: ".concat(str));
                if (str.length() == 0) {
                    return new EmptyPagingSource();
                }
                LinkedHashMap linkedHashMap = imageRepository.cache;
                Object obj2 = linkedHashMap.get(imageRepository.query);
                if (obj2 == null) {
                    // The level and flags are read once without the lock and again under it. The
                    // unlocked pair is written back before logging, and the finally block restores
                    // the locked pair.
                    byte b2 = LogUtils.getConfig().level;
                    byte b3 = LogUtils.getConfig().flags;
                    if (LogUtils.getConfig().enabled) {
                        byte b4;
                        byte b5;
                        synchronized (LogUtils.getConfig()) {
                            b4 = LogUtils.getConfig().level;
                            b5 = LogUtils.getConfig().flags;
                        }
                        LogUtils.getConfig().level = b2;
                        LogUtils.getConfig().flags = b3;
                        try {
                            StringBuilder sb = new StringBuilder();
                            sb.append("current query: ");
                            sb.append(imageRepository.query);
                            sb.append(", engine: ");
                            sb.append(((SearchEngine) imageRepository.sourceFlow.getValue()).getClass().getSimpleName());
                            LogUtils.debug(sb.toString());
                        } finally {
                            // The values read under the lock are restored only if level and flags
                            // still equal the unlocked snapshot, so a change made by another
                            // thread while the message was built is kept. Example: the snapshot
                            // level is 3 and another thread sets 5 meanwhile; 5 is not 3, so
                            // nothing is restored.
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils = LogUtils.instance;
                                if (LogUtils.getConfig().level == b2 && LogUtils.getConfig().flags == b3) {
                                    LogUtils.getConfig().level = b4;
                                    LogUtils.getConfig().flags = b5;
                                }
                            }
                        }
                    }
                    ImagePageLoader pagingLoader = new ImagePageLoader(imageRepository.query, (SearchEngine) imageRepository.sourceFlow.getValue(), imageRepository.pagingState, imageRepository.pagingEnabled, imageRepository.queryListener);
                    // Storing the loader under the query sends the next call with the same query
                    // down the cached path.
                    linkedHashMap.put(imageRepository.query, pagingLoader);
                    obj2 = pagingLoader;
                }
                ImagePageLoader imagePageLoader = (ImagePageLoader) obj2;
                // The returned source pairs the cached loader with the current pagingFlow value
                // and with a reference bound to this repository's prepare method, built with
                // ReceiverFunction id 19.
                return new BingPagingSource(imagePageLoader, (KeyedContinuationRunner) imageRepository.pagingFlow.getValue(), new ReceiverFunction(2, imageRepository, ImageRepository.class, "prepare", "prepare(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 19));
            case 5:
                // Decides whether a reflected Method fits one of the MethodNames conventions and
                // returns a Boolean. Static methods are always rejected. For instance methods, the
                // name is compared against the constants in a fixed order, and only the first
                // match decides, using the parameter count, the varargs flag and sometimes a
                // parameter or return type. So a name equal to GET is judged by the GET rule even
                // if it also appears in ONE_ARG_NAMES.
                Method method = (Method) this.receiver;
                // The primitive boolean class, used for the return-type checks of IS and
                // GET_CLASS.
                Object obj3 = Boolean.TYPE;
                method.getClass();
                boolean z;
                if (Modifier.isStatic(method.getModifiers())) {
                    z = false;
                } else {
                    ComposeHolder of = ComposeHolder.of(method.getName());
                    int length = method.getParameterTypes().length;
                    boolean zIsVarArgs = method.isVarArgs();
                    if (of.equals(MethodNames.GET)) {
                        // GET accepts one or more parameters, varargs included. SET needs at least
                        // two parameters and no varargs, so set(a) with one parameter gives false.
                        z = length >= 1;
                    } else if (of.equals(MethodNames.SET)) {
                        z = length >= 2 && !zIsVarArgs;
                    } else if (of.equals(MethodNames.PUT)) {
                        // PUT, PUT_AT and REMOVE each need an exact arity (2, 3 and 2). Their
                        // second parameter's type must be ImageLayer3 or a supertype of it, since
                        // isAssignableFrom is called on the parameter type.
                        z = !zIsVarArgs && length == 2 && method.getParameterTypes()[1].isAssignableFrom(ImageLayer3.class);
                    } else if (of.equals(MethodNames.PUT_AT)) {
                        z = !zIsVarArgs && length == 3 && method.getParameterTypes()[1].isAssignableFrom(ImageLayer3.class);
                    } else if (of.equals(MethodNames.REMOVE)) {
                        z = !zIsVarArgs && length == 2 && method.getParameterTypes()[1].isAssignableFrom(ImageLayer3.class);
                    } else if (of.equals(MethodNames.HAS_KEY)) {
                        // HAS_KEY is accepted whatever the signature.
                        z = true;
                    } else if (of.equals(MethodNames.IS)) {
                        z = length == 1 && !zIsVarArgs && Intrinsics.areEqual(method.getReturnType(), obj3);
                    } else if (of.equals(MethodNames.HASH_CODE)) {
                        z = length == 0;
                    } else if (of.equals(MethodNames.TO_STRING)) {
                        z = length == 0;
                    } else if (of.equals(MethodNames.GET_CLASS)) {
                        // GET_CLASS passes only with no parameters and a primitive boolean return
                        // type.
                        z = length == 0 && Intrinsics.areEqual(method.getReturnType(), obj3);
                    } else if (of.equals(MethodNames.CONTAINS)) {
                        z = length == 1 && Intrinsics.areEqual(method.getParameterTypes()[0], Object.class);
                    } else if (of.equals(MethodNames.SIZE)) {
                        // SIZE needs an int return type and exactly one non-varargs parameter.
                        z = Intrinsics.areEqual(method.getReturnType(), Integer.TYPE) && length == 1 && !zIsVarArgs;
                    } else if (MethodNames.ONE_ARG_NAMES.contains(of)) {
                        z = length == 1 && !zIsVarArgs;
                    } else if (MethodNames.NO_ARG_NAMES.contains(of)) {
                        z = length == 0;
                    } else if (of.equals(MethodNames.FIELD_GETTER) || of.equals(MethodNames.FIELD_SETTER)) {
                        // Field getters and setters pass when the return type is the declaring
                        // class or a subtype of it.
                        z = method.getDeclaringClass().isAssignableFrom(method.getReturnType());
                    } else if (!MethodNames.VOID_NAMES.contains(of)) {
                        String strAsString = of.asString();
                        z = strAsString != null && MethodNames.PROPERTY_NAMES.matches(strAsString);
                    } else {
                        z = Intrinsics.areEqual(method.getReturnType(), Void.TYPE) && length == 1 && !zIsVarArgs;
                    }
                }
                return Boolean.valueOf(z);
            case 6:
                // Lists the members visible through this class. The reflective path runs only when
                // ReflectFlags.ENABLED is set, DISABLED is not, and the class is not special. On
                // that path the cached member map is filtered, and its remaining values are
                // appended after the lazy holder's visible members. Otherwise the holder's members
                // are combined with inherited members from the owner's static scope and then from
                // its super scope.
                ClassRef classRef = (ClassRef) this.receiver;
                classRef.getClass();
                Lazy lazy = classRef.lazyMembers;
                if (ReflectFlags.ENABLED && !ReflectFlags.DISABLED && !classRef.isSpecial()) {
                    Map map = (Map) ((LazyHolder) lazy.getValue()).cachedMembers.invoke();
                    // A class counts as Kotlin when it carries the kotlin.Metadata annotation, and
                    // only then are synthetic special members dropped.
                    boolean isKotlinClass = ClassMapping.javaClassOf(classRef).getAnnotation(Metadata.class) != null;
                    int size = map.size();
                    // Pre-sizes the copy so the kept entries stay under HashMap's default 0.75
                    // load factor. For example, 9 entries give a capacity of 9 + 3 + 1 = 13, and
                    // any map with fewer than 3 entries gets 3.
                    HashMap hashMap = new HashMap(size >= 3 ? size / 3 + size + 1 : 3);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Declaration value = (Declaration) entry.getValue();
                        // An entry is dropped in two cases. One is a synthetic special member of a
                        // Kotlin class. The other is a package-private member declared in a
                        // container whose package differs from this class's package.
                        if (isKotlinClass && MemberFilters.isSpecialMember(value) && ((ResolvedMember) value).signature.isSynthetic()
                                || value.isPackagePrivate() && !Intrinsics.areEqual(MemberFilters.declaringContainer(value).getJClass().getPackage(), ClassMapping.javaClassOf(classRef).getPackage())) {
                            continue;
                        }
                        hashMap.put(entry.getKey(), entry.getValue());
                    }
                    Collection values = hashMap.values();
                    ArrayList visibleMembers = new ArrayList();
                    for (Object member : (Iterable) ((LazyHolder) lazy.getValue()).getMembers()) {
                        if (MemberFilters.isVisibleFrom(classRef, (Declaration) member)) {
                            visibleMembers.add(member);
                        }
                    }
                    // Visible members come first, followed by the filtered map values in HashMap
                    // iteration order.
                    return CollectionsKt.plus(visibleMembers, values);
                }
                Curve2 memberBuffer = CollectionUtils.newBuffer();
                memberBuffer.addAll(((LazyHolder) lazy.getValue()).getMembers());
                memberBuffer.addAll(FilterComposables.collectMembers(classRef, classRef.getOwner().getDeclaredScope().getStaticScope(), MemberKind.INHERITED));
                memberBuffer.addAll(FilterComposables.collectMembers(classRef, classRef.getOwner().getSuperScope(), MemberKind.INHERITED));
                return CollectionUtils.finalizeList(memberBuffer);
            case 7:
                // Lists the members this class declares itself. If reflection is disabled, the
                // class is special, or it has a synthetic origin, the declared members of the
                // owner's static and super scopes are used. Otherwise the branch builds the list
                // in order: collected functions filtered against supertype properties, then
                // ImageLayer3 members of the static scope, Java static methods, static fields, and
                // for enums an enum descriptor.
                ClassRef classRef2 = (ClassRef) this.receiver;
                classRef2.getClass();
                Class cls = classRef2.jClass;
                Curve2 curve2NewBuffer = CollectionUtils.newBuffer();
                if (ReflectFlags.DISABLED || classRef2.isSpecial() || classRef2.getSyntheticOrigin() != null) {
                    curve2NewBuffer.addAll(FilterComposables.collectMembers(classRef2, classRef2.getOwner().getDeclaredScope().getStaticScope(), MemberKind.DECLARED));
                    curve2NewBuffer.addAll(FilterComposables.collectMembers(classRef2, classRef2.getOwner().getSuperScope(), MemberKind.DECLARED));
                } else {
                    // The label lets the innermost checks drop the current function outright,
                    // instead of only moving to the next candidate.
                    functionLoop:
                    for (FunctionDescriptor functionDescriptor : FilterComposables.collectFunctions(classRef2)) {
                        functionDescriptor.getClass();
                        Iterable<ComposeHolder> overloads = ThrottleUtils.getOverloads(ComposeHolder.of(functionDescriptor.getName()));
                        // An empty collection of overloads skips all checks and keeps the
                        // function. An Iterable that is not a Collection is always iterated.
                        if (!(overloads instanceof Collection) || !((Collection) overloads).isEmpty()) {
                            for (ComposeHolder composeHolder : overloads) {
                                String strAsString2 = composeHolder.asString();
                                strAsString2.getClass();
                                ArrayList arrayList = new ArrayList();
                                // Gathers candidates from every supertype whose state is a
                                // KClassRef. A candidate must be both Invocable2 and
                                // ResolvedCallable, must not be special, must take no extension
                                // receiver parameter, and must carry the current overload name.
                                // Other supertypes contribute nothing.
                                for (ListStateSource listStateSource : classRef2.getSupertypes()) {
                                    ValueState state = listStateSource.getState();
                                    KClassRef kClassRef = state instanceof KClassRef ? (KClassRef) state : null;
                                    Object members;
                                    if (kClassRef != null) {
                                        ArrayList candidates = new ArrayList();
                                        descriptorLoop:
                                        for (Object descriptor : (Iterable) kClassRef.getDescriptors()) {
                                            CallableDescriptor candidate = (CallableDescriptor) descriptor;
                                            if (candidate instanceof Invocable2 && candidate instanceof ResolvedCallable) {
                                                Declaration candidateDeclaration = (Declaration) candidate;
                                                if (!MemberFilters.isSpecialMember(candidateDeclaration)) {
                                                    for (Object parameter : (Iterable) candidateDeclaration.getParameters()) {
                                                        // One extension receiver parameter disqualifies the
                                                        // whole descriptor, so the labelled continue moves
                                                        // on to the next descriptor.
                                                        if (((ValueParameter) parameter).getKind() == ParameterKind.EXTENSION_RECEIVER) {
                                                            continue descriptorLoop;
                                                        }
                                                    }
                                                    candidates.add(descriptor);
                                                }
                                            }
                                        }
                                        ArrayList namedCandidates = new ArrayList();
                                        for (Object candidate : candidates) {
                                            if (Intrinsics.areEqual(((Invocable2) candidate).getName(), strAsString2)) {
                                                namedCandidates.add(candidate);
                                            }
                                        }
                                        members = namedCandidates;
                                    } else {
                                        members = null;
                                    }
                                    if (members == null) {
                                        members = EmptyList.INSTANCE;
                                    }
                                    ListUtil.addAll((Iterable) members, arrayList);
                                }
                                if (!arrayList.isEmpty()) {
                                    Iterator it = arrayList.iterator();
                                    while (it.hasNext()) {
                                        CallableDescriptor callableDescriptor = (Invocable2) it.next();
                                        // The lambda is invoked with an accessor name and yields
                                        // the candidate callables of that name for this function
                                        // and class. The getter and setter lookups both use it.
                                        SwitchingLambda switchingLambda = new SwitchingLambda(functionDescriptor, classRef2, (byte) 11);
                                        // ValDescriptor candidates are skipped before any accessor
                                        // lookup.
                                        if (callableDescriptor instanceof ValDescriptor) {
                                            continue;
                                        }
                                        // Finds the first getter candidate with no value
                                        // parameters and the same return type as the property, or
                                        // null when none qualifies.
                                        Iterator it2 = ((Iterable) switchingLambda.invoke(AccessorNames.getter(callableDescriptor.getName()))).iterator();
                                        Object getterMatch;
                                        while (true) {
                                            if (!it2.hasNext()) {
                                                getterMatch = null;
                                                break;
                                            }
                                            getterMatch = it2.next();
                                            SignedCallable signedCallable = (SignedCallable) getterMatch;
                                            if (ComposeSqlUtils.getValueParameters(signedCallable).isEmpty() && TypeComparison.isSameType(signedCallable.getReturnType(), callableDescriptor.getReturnType())) {
                                                break;
                                            }
                                        }
                                        Declaration declaration = (SignedCallable) getterMatch;
                                        // Finds the first setter candidate with exactly one value
                                        // parameter of an equivalent type and a Unit return, or
                                        // null when none qualifies.
                                        Iterator it3 = ((Iterable) switchingLambda.invoke(AccessorNames.setter(callableDescriptor.getName()))).iterator();
                                        Object setterMatch;
                                        while (true) {
                                            if (!it3.hasNext()) {
                                                setterMatch = null;
                                                break;
                                            }
                                            setterMatch = it3.next();
                                            SignedCallable signedCallable2 = (SignedCallable) setterMatch;
                                            ArrayList valueParameters = ComposeSqlUtils.getValueParameters(signedCallable2);
                                            if (valueParameters.size() == 1 && Intrinsics.areEqual(signedCallable2.getReturnType(), BuiltInTypes.UNIT_TYPE_INFO) && ColorPickerUi.areEquivalent(((ValueParameter) CollectionsKt.first(valueParameters)).getType(), callableDescriptor.getReturnType())) {
                                                break;
                                            }
                                        }
                                        Declaration declaration2 = (SignedCallable) setterMatch;
                                        // Without a matching getter, this candidate cannot exclude
                                        // the function, so the next candidate is checked.
                                        if (declaration == null) {
                                            continue;
                                        }
                                        boolean isSettable = callableDescriptor instanceof Settable;
                                        // Once a getter is found, the function is dropped in two
                                        // cases. One is a non-Settable candidate when the
                                        // function's name does not begin with "set". The other is
                                        // a Settable candidate whose setter has the same index as
                                        // the getter. A non-Settable candidate with a "set" name,
                                        // or a Settable one whose setter is missing or at another
                                        // index, leaves the function in play for the next
                                        // candidate.
                                        if (!isSettable || (declaration2 != null && declaration2.getIndex() == declaration.getIndex())) {
                                            if (!isSettable && ShaderStrings.startsWith(functionDescriptor.getName(), "set", false)) {
                                                continue;
                                            }
                                            continue functionLoop;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no candidate, under any overload name, excluded the
                        // function.
                        curve2NewBuffer.add(functionDescriptor);
                    }
                    // From the static scope's declared members, only the ImageLayer3 entries are
                    // kept.
                    for (MemberLike memberLike : FilterComposables.collectMembers(classRef2, classRef2.getOwner().getDeclaredScope().getStaticScope(), MemberKind.DECLARED)) {
                        if (memberLike instanceof ImageLayer3) {
                            curve2NewBuffer.add(memberLike);
                        }
                    }
                    // Java static methods and fields come straight from reflection on jClass, with
                    // synthetic ones excluded, and get no dispatch receiver.
                    for (Method method2 : cls.getDeclaredMethods()) {
                        if (Modifier.isStatic(method2.getModifiers()) && !method2.isSynthetic()) {
                            curve2NewBuffer.add(new FunctionDescriptor(classRef2, method2, ReceiverValues.NO_RECEIVER, Annotations.EMPTY));
                        }
                    }
                    for (Field field : cls.getDeclaredFields()) {
                        // Enum constants are excluded. Final static fields become ValDescriptor
                        // and non-final ones become VarDescriptor.
                        if (!field.isEnumConstant() && Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                            if (Modifier.isFinal(field.getModifiers())) {
                                curve2NewBuffer.add(new ValDescriptor(classRef2, field, ReceiverValues.NO_RECEIVER, Annotations.EMPTY));
                            } else {
                                curve2NewBuffer.add(new VarDescriptor(classRef2, field, ReceiverValues.NO_RECEIVER, Annotations.EMPTY));
                            }
                        }
                    }
                    if (cls.isEnum()) {
                        curve2NewBuffer.add(new EnumClassDescriptor(classRef2));
                    }
                }
                return CollectionUtils.finalizeList(curve2NewBuffer);
            case 8:
                ((ContinuationHolder) this.receiver).delegate.reset();
                return Unit.INSTANCE;
            case 9:
                ((ComposeStateHolder) this.receiver).loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Acts only on a tap outside the quick-tap window, as do ids 11 to 13.
            case 10:
                // The tab id comes from firstTab when isPrimary() is true, else from secondTab. If
                // FeatureFlags2 is initialized and the fragment has no activity, an error is
                // logged and null is returned instead of Unit. If it is not initialized, a missing
                // activity makes the branch do nothing.
                FragmentTarget fragmentTarget = (FragmentTarget) this.receiver;
                DiscountedOpenFragment discountedOpenFragment = fragmentTarget.fragment;
                LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.Companion;
                if (!BaseActivity.isQuickTap()) {
                    FragmentActivity activity = discountedOpenFragment.getActivity();
                    String id = fragmentTarget.isPrimary() ? fragmentTarget.firstTab.getId() : fragmentTarget.secondTab.getId();
                    AppBuildConfig appBuildConfig = FeatureFlags2.buildConfig;
                    if (FeatureFlags2.initialized && activity == null) {
                        LogUtils.error("error");
                        return null;
                    }
                    if (activity != null) {
                        // The coroutine runs in the fragment lifecycle's scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleKt.getCoroutineScope(discountedOpenFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask5(activity, id, fragmentTarget, discountedOpenFragment, null, (byte) 26));
                    }
                }
                return Unit.INSTANCE;
            case 11:
                DiscountedOpenFragment discountedOpenFragment2 = ((FragmentTarget) this.receiver).fragment;
                LambdaDispatcher7 lambdaDispatcher72 = BaseActivity.Companion;
                if (!BaseActivity.isQuickTap()) {
                    int i2 = UserAgreeActivity.DEFAULT_FLAG;
                    // requireActivity() throws IllegalStateException when the fragment is not
                    // attached, unlike the getActivity() call used by id 10.
                    FragmentActivity activity = discountedOpenFragment2.requireActivity();
                    activity.getClass();
                    AgreementComposables.openAgreementDeclined(activity);
                }
                return Unit.INSTANCE;
            case 12:
                BaseSupportFragment baseSupportFragment = ((FragmentTarget) this.receiver).fragment;
                LambdaDispatcher7 lambdaDispatcher73 = BaseActivity.Companion;
                if (!BaseActivity.isQuickTap()) {
                    // The new fragment receives apply_window_insets set to true through its
                    // arguments before it is started.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("apply_window_insets", true);
                    SubDescriptionFragment subDescriptionFragment = new SubDescriptionFragment();
                    subDescriptionFragment.setArguments(bundle);
                    baseSupportFragment.startFragment(subDescriptionFragment);
                }
                return Unit.INSTANCE;
            case 13:
                LifecycleHolder lifecycleHolder = ((FragmentTarget) this.receiver).fragment;
                LambdaDispatcher7 lambdaDispatcher74 = BaseActivity.Companion;
                if (!BaseActivity.isQuickTap()) {
                    // As with id 10, the task is bound to the fragment lifecycle's coroutine
                    // scope.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleHolder.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask6(2, null, (byte) 4));
                }
                return Unit.INSTANCE;
            case 14:
                // Ids 14 to 16 read the same kind of holder and differ only in the type the value
                // is cast to. A holder with content of another type fails the cast.
                return (ImageResult) ((ExpiringValue) this.receiver).getValue();
            case 15:
                return (CachingBitmapLoader) ((ExpiringValue) this.receiver).getValue();
            case 16:
                return (FaceMakeupFilter) ((ExpiringValue) this.receiver).getValue();
            case 17:
                // Updates the selection for the current face and then restarts dependent work,
                // with prepareState() running first. intState becomes 1 when shouldApply() holds
                // and inverted is false, and 2 when it holds and inverted is true. Otherwise it
                // becomes 0, and updateSelection(false, false) also runs.
                ContentRenderer contentRenderer = (ContentRenderer) this.receiver;
                contentRenderer.prepareState();
                if (contentRenderer.shouldApply()) {
                    contentRenderer.intState.setIntValue(!contentRenderer.inverted ? 1 : 2);
                } else {
                    contentRenderer.intState.setIntValue(0);
                    contentRenderer.updateSelection(false, false);
                }
                int intValue = contentRenderer.indexState.getIntValue();
                ArrayList arrayList2 = contentRenderer.faceItems;
                // Only the first face whose faceIndex equals the current index is handled. Its
                // per-index set in childViews is created on first use, then gains or loses
                // valueState's value according to the checked state. With no matching face,
                // childViews is left unchanged.
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    for (FuFace fuFace : (ArrayList<FuFace>) arrayList2) {
                        if (fuFace.faceIndex != intValue) {
                            continue;
                        }
                        ChildViewMap childViewMap = contentRenderer.childViews;
                        Object faceSet = childViewMap.get(intValue);
                        if (faceSet == null) {
                            IntSet EMPTY_INT_SET = EmptyIntSet.INSTANCE;
                            faceSet = new MutableIntSet();
                            childViewMap.put(intValue, faceSet);
                        }
                        MutableIntSet intSet = (MutableIntSet) faceSet;
                        if (contentRenderer.getSelectionState().isChecked()) {
                            intSet.add(contentRenderer.valueState.getIntValue());
                            break;
                        }
                        intSet.remove(contentRenderer.valueState.getIntValue());
                        break;
                    }
                }
                // Next the conflate task, if present, is restarted with the proxy's settings, and
                // then the continuation, if set, is invoked. Either one is skipped when missing.
                MakeupTouchDrawProxy makeupTouchDrawProxy = contentRenderer.touchProxy;
                if (makeupTouchDrawProxy != null) {
                    CoroutineConflateCycleTask coroutineConflateCycleTask = makeupTouchDrawProxy.conflateTask;
                    if (coroutineConflateCycleTask != null) {
                        coroutineConflateCycleTask.start(makeupTouchDrawProxy.settings);
                    }
                }
                ContinuationTask2 continuationTask2 = contentRenderer.continuation;
                if (continuationTask2 != null) {
                    continuationTask2.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                DeleteObjectPresenter deleteObjectPresenter = (DeleteObjectPresenter) this.receiver;
                if (!deleteObjectPresenter.isProcessing()) {
                    // A route starts only when nothing is already processing. Route type 2 is
                    // forced while RouteMode.current is 2, and otherwise the controller supplies
                    // the type.
                    deleteObjectPresenter.routeManager.startRouteWithCallback(deleteObjectPresenter, deleteObjectPresenter.controller, RouteMode.current != 2 ? deleteObjectPresenter.controller.getRouteType() : 2, new RouteCallback(deleteObjectPresenter, (byte) 0));
                }
                return Unit.INSTANCE;
            case 19:
                DeleteObjectPresenter deleteObjectPresenter2 = (DeleteObjectPresenter) this.receiver;
                // This is the opposite guard to id 18: dragging is toggled only while processing
                // is under way.
                if (deleteObjectPresenter2.isProcessing()) {
                    deleteObjectPresenter2.setDragging(!((Boolean) deleteObjectPresenter2.dragging.getValue()).booleanValue());
                }
                return Unit.INSTANCE;
            // cases 20-24 (the skin-tone editor's undo, redo and toggleEraseMode, the pen panel's references) moved to
            // SkinToneEditor.undo/redo/toggleEraseMode.
            case 25:
                // A null bitmap is logged as released and yields null instead of Unit. Otherwise
                // the bitmap goes to TextureUtils.uploadBitmap.
                Bitmap bitmap = ((Value) this.receiver).bitmap;
                if (bitmap != null) {
                    TextureUtils.uploadBitmap(bitmap);
                    return Unit.INSTANCE;
                }
                LogUtils.warn("Material released");
                return null;
            case 26:
                return Integer.valueOf(((MosaicViewModel) this.receiver).level.getIntValue());
            case 27:
                MosaicViewModel mosaicViewModel = (MosaicViewModel) this.receiver;
                // Toggles between 0 and 1: level 0 becomes 1, and any other value becomes 0, so a
                // level of 2 also ends up as 0.
                mosaicViewModel.setLevel(mosaicViewModel.level.getIntValue() == 0 ? 1 : 0);
                return Unit.INSTANCE;
            case 28:
                ProviderFunction providerFunction = ((MosaicViewModel) this.receiver).levelState;
                // Id 28 and the default branch both call an optional provider on the view model
                // and return its result. When the provider is unset, they log a warning and return
                // null.
                if (providerFunction != null) {
                    return (OffScreenGLSurfaceHelper) providerFunction.invoke();
                }
                LogUtils.warn("OffScreenGLSurfaceHelperProvider is null");
                return null;
            default:
                ProviderFunction providerFunction2 = ((MosaicViewModel) this.receiver).sizeState;
                if (providerFunction2 != null) {
                    return (Bitmap) providerFunction2.invoke();
                }
                LogUtils.warn("InputBitmapProvider is null");
                return null;
        }
    }
}
