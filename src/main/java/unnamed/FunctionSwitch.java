/*
 * Packs thirty unrelated one-argument functions into one Function1 class and picks the behaviour
 * by a byte kind fixed at construction. Callers use the shared static instances, each built with a
 * distinct kind from 0 to 29, and call invoke with an argument whose expected type depends on that
 * kind. The branches cover a Java method parameter check, context unwrapping, layout constraint
 * setup, descriptor and type tests, error logging and route content keys. Nothing is shared
 * between calls; each invoke reads only the final kind and its argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class FunctionSwitch implements Function1 {
    /**
     * Each constant below wraps one kind value and holds no other state, so the same instance can
     * be reused from any number of call sites.
     */
    public static final FunctionSwitch collectionParameterMatcher = new FunctionSwitch((byte) 0);
    public static final FunctionSwitch baseContextUnwrapper = new FunctionSwitch((byte) 1);
    public static final FunctionSwitch componentActivityCheck = new FunctionSwitch((byte) 2);
    public static final FunctionSwitch animateSlideIn = new FunctionSwitch((byte) 3);
    public static final FunctionSwitch animateFade = new FunctionSwitch((byte) 4);
    public static final FunctionSwitch animateScaleIn = new FunctionSwitch((byte) 5);
    public static final FunctionSwitch animateSlideOut = new FunctionSwitch((byte) 6);
    public static final FunctionSwitch collectionSize = new FunctionSwitch((byte) 7);
    public static final FunctionSwitch passThroughFirst = new FunctionSwitch((byte) 8);
    public static final FunctionSwitch passThroughSecond = new FunctionSwitch((byte) 9);
    public static final FunctionSwitch passThroughThird = new FunctionSwitch((byte) 10);
    public static final FunctionSwitch isClassDeclaration = new FunctionSwitch((byte) 11);
    public static final FunctionSwitch isNotFunctionDescriptor = new FunctionSwitch((byte) 12);
    public static final FunctionSwitch typeParameterIterable = new FunctionSwitch((byte) 13);
    public static final FunctionSwitch classifierIsClassDescriptor = new FunctionSwitch((byte) 14);
    public static final FunctionSwitch classifierIsClassOrAlias = new FunctionSwitch((byte) 15);
    public static final FunctionSwitch logCancellation = new FunctionSwitch((byte) 16);
    public static final FunctionSwitch logSurfaceError = new FunctionSwitch((byte) 17);
    public static final FunctionSwitch routeContentKeyA = new FunctionSwitch((byte) 18);
    public static final FunctionSwitch routeContentKeyB = new FunctionSwitch((byte) 19);
    public static final FunctionSwitch routeContentKeyC = new FunctionSwitch((byte) 20);
    public static final FunctionSwitch routeContentKeyD = new FunctionSwitch((byte) 21);
    public static final FunctionSwitch routeContentKeyE = new FunctionSwitch((byte) 22);
    public static final FunctionSwitch routeContentKeyF = new FunctionSwitch((byte) 23);
    public static final FunctionSwitch routeContentKeyG = new FunctionSwitch((byte) 24);
    public static final FunctionSwitch routeContentKeyH = new FunctionSwitch((byte) 25);
    public static final FunctionSwitch routeContentKeyI = new FunctionSwitch((byte) 26);
    public static final FunctionSwitch routeContentKeyJ = new FunctionSwitch((byte) 27);
    public static final FunctionSwitch routeContentKeyK = new FunctionSwitch((byte) 28);
    /**
     * Kind 29 has no case of its own and reaches the shared code after the switch.
     */
    public static final FunctionSwitch routeContentKeyDefault = new FunctionSwitch((byte) 29);

    /**
     * Selects the branch in invoke; public and final, so it can be read but never changed after
     * construction.
     */
    public final byte kind;

    /**
     * Accepts any byte; a value outside 0 to 28 is handled by the route-key code after the switch,
     * so an unexpected kind casts its argument to VirtualFragmentRoute.
     */
    public FunctionSwitch(byte kind) {
        this.kind = kind;
    }

    // Runs the branch selected by this instance's kind.
    @Override
    public final Object invoke(Object param) {
        byte kind = this.kind;
        // result is only filled by case 0, boolResult only by cases 14 and 15, and unit is what
        // the side-effect branches return.
        Object result = null;
        boolean boolResult = false;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // Expects a JavaMethod; the getClass call throws NullPointerException on a null
                // argument, the same guard used by the later branches.
                JavaMethod method = (JavaMethod) param;
                method.getClass();
                if (DescriptorUtils.isStaticMethod(method)) {
                    // value is read but not used
                    int signatureMarker = SignatureTables.marker;
                    if (ParameterTypeSets.collectionNames.contains(method.getName())) {
                        JavaMethod superMethod = Logging.findSuperMethod(method, ResolverOption.OVERRIDABLE);
                        if (superMethod != null) {
                            String fqName = SignatureUtils.getFqName(superMethod);
                            if (fqName != null) {
                                if (ParameterTypeSets.oneCollectionParameterTypes.contains(fqName)) {
                                    result = ParameterKind2.ONE_COLLECTION_PARAMETER;
                                } else {
                                    NullabilityKind nullability = (NullabilityKind) Assets.lookup(fqName, ParameterTypeSets.nullableTypes);
                                    result = nullability == NullabilityKind.NULL ? ParameterKind2.OBJECT_PARAMETER_GENERIC : ParameterKind2.OBJECT_PARAMETER_NON_GENERIC;
                                }
                            }
                        }
                    }
                    // Both inner branches assign a non-null ParameterKind2, so this is true
                    // exactly when the method is static, its name is in collectionNames, a super
                    // method is found and its fully qualified name is non-null; which kind was
                    // picked is not returned.
                    return result != null;
                }
                return false;
            case 1:
                Context context = (Context) param;
                context.getClass();
                // Unwraps one level only: a ContextWrapper that is neither an Activity nor an
                // Application yields its base context, while an Activity, an Application or a
                // plain Context yields null. For example a wrapper around an Activity returns that
                // Activity, and calling again with the Activity returns null.
                if (!(context instanceof Activity) && !(context instanceof Application) && (context instanceof ContextWrapper)) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 2:
                return param instanceof ComponentActivity;
            case 3:
                ConstraintScope slideInScope = (ConstraintScope) param;
                slideInScope.getClass();
                // Pins all four edges to the parent with zero margin; the trailing 6 is the same
                // value used in cases 4 and 6.
                AnimatedValue.setAnchor(slideInScope.top, slideInScope.parent.top, 0.0f, 6);
                AnimatedValue.setAnchor(slideInScope.bottom, slideInScope.parent.bottom, 0.0f, 6);
                Animations.addAnchorConstraint(slideInScope.start, slideInScope.parent.start, 0.0f, 6);
                Animations.addAnchorConstraint(slideInScope.end, slideInScope.parent.end, 0.0f, 6);
                return unit;
            case 4:
                ConstraintScope fadeScope = (ConstraintScope) param;
                fadeScope.getClass();
                // Only the start and top edges are tied to the parent here.
                Animations.addAnchorConstraint(fadeScope.start, fadeScope.parent.start, 0.0f, 6);
                AnimatedValue.setAnchor(fadeScope.top, fadeScope.parent.top, 0.0f, 6);
                return unit;
            case 5:
                ConstraintScope scaleInScope = (ConstraintScope) param;
                scaleInScope.getClass();
                // Unlike the other layout cases this passes nonzero margins 15, 7 and 17 with a
                // trailing 4, and does not touch the end edge.
                Animations.addAnchorConstraint(scaleInScope.start, scaleInScope.parent.start, 15.0f, 4);
                AnimatedValue.setAnchor(scaleInScope.top, scaleInScope.parent.top, 7.0f, 4);
                AnimatedValue.setAnchor(scaleInScope.bottom, scaleInScope.parent.bottom, 17.0f, 4);
                return unit;
            case 6:
                ConstraintScope slideOutScope = (ConstraintScope) param;
                slideOutScope.getClass();
                // Same as case 3 minus the start edge, so only top, bottom and end are tied to the
                // parent.
                AnimatedValue.setAnchor(slideOutScope.top, slideOutScope.parent.top, 0.0f, 6);
                AnimatedValue.setAnchor(slideOutScope.bottom, slideOutScope.parent.bottom, 0.0f, 6);
                Animations.addAnchorConstraint(slideOutScope.end, slideOutScope.parent.end, 0.0f, 6);
                return unit;
            case 7:
                ListHolder listHolder = (ListHolder) param;
                listHolder.getClass();
                // The int size is boxed to Integer to fit the Object return type; an empty list
                // gives 0.
                return listHolder.items.size();

            case 8:
                IdentityHolderA identityHolder = (IdentityHolderA) param;
                identityHolder.getClass();
                // Cases 8 to 10 return the argument itself after a cast and null check, so a wrong
                // type throws ClassCastException.
                return identityHolder;

            case 9:
                ChainedProperty chainedProperty = (ChainedProperty) param;
                chainedProperty.getClass();
                return chainedProperty;

            case 10:
                CallableDescriptor2 callableDescriptor = (CallableDescriptor2) param;
                callableDescriptor.getClass();
                return callableDescriptor;

            case 11:
                Declaration declaration = (Declaration) param;
                declaration.getClass();
                return declaration instanceof CallableDescriptor2;

            case 12:
                declaration = (Declaration) param;
                declaration.getClass();
                // Inverse of a type test: true for every non-null Declaration that is not a
                // CameraConfigProvider.
                return !(declaration instanceof CameraConfigProvider);

            case 13:
                declaration = (Declaration) param;
                declaration.getClass();
                // Casts the Declaration to CallableDescriptor2 without checking, so any other
                // Declaration throws ClassCastException; the list is then null-checked and wrapped
                // with selector byte 1.
                List<?> parameters = ((CallableDescriptor2) declaration).getTypeParameters();
                parameters.getClass();
                param = new InspectorProperties(parameters, (byte) 1);
                return param;

            case 14:
                KotlinType kotlinType = (ClassifiedTypeImpl) param;
                kotlinType.getClass();
                ClassId declarationDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
                // True only for a type variable whose containing declaration is a
                // ClassDescriptor2; a class classifier itself returns false here, in contrast to
                // case 15.
                if (declarationDescriptor != null && (declarationDescriptor instanceof TypeVariableDescriptor) && (((TypeVariableDescriptor) declarationDescriptor).getContainingDeclaration() instanceof ClassDescriptor2)) {
                    boolResult = true;
                }
                return boolResult;

            case 15:
                kotlinType = (ClassifiedTypeImpl) param;
                kotlinType.getClass();
                declarationDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
                // Accepts either a class or a type variable, wherever the type variable is
                // declared; a null descriptor gives false.
                if (declarationDescriptor != null && ((declarationDescriptor instanceof ClassDescriptor2) || (declarationDescriptor instanceof TypeVariableDescriptor))) {
                    boolResult = true;
                }
                return boolResult;

            case 16:
                // No null check here: a null argument logs the text cancel null through string
                // concatenation.
                LogUtils.error("cancel " + (Throwable) param);
                return unit;

            case 17:
                Throwable throwable = (Throwable) param;
                // A null throwable or a CancellationException is ignored, and other errors are
                // logged only while CrashReporting.isEnabled() returns true.
                if (throwable != null && !(throwable instanceof CancellationException) && CrashReporting.isEnabled()) {
                    Log.e("CXCP", "Surface setup error!", throwable);
                }
                return unit;

            case 18:
                // Cases 18 to 28 all run the same code and return the route's clazzContentKey;
                // they differ only in which instance is invoked.
                VirtualFragmentRoute route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 19:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 20:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 21:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 22:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 23:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 24:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 25:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 26:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 27:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();
            case 28:
                route = (VirtualFragmentRoute) param;
                route.getClass();
                return route.clazzContentKey();

        }
        // Reached by kind 29 and by any kind value not listed above, and performs the same route
        // lookup as cases 18 to 28.
        VirtualFragmentRoute route = (VirtualFragmentRoute) param;
        route.getClass();
        return route.clazzContentKey();

    }
}
