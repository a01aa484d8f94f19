/*
 * Packs many unrelated one-argument functions into a single Function1 class: each shared constant
 * holds a byte kind, and invoke switches on it to decide what to do with its argument. The kinds
 * fall into a few groups: Android type tests and Context unwrapping, and constraint setup that
 * links a scope to its parent. Others are Kotlin declaration checks that return a message string
 * on failure and null on success, or small accessors. A constant holds no other state, so one
 * instance can serve all callers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;

import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.bodybeautify.stack.OperateParcelableData;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.newphotofix.ImageFixActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SpecialRuleCheck implements Function1 {
    public static final SpecialRuleCheck ignoreIndex;
    public static final SpecialRuleCheck ignorePosition;
    public static final SpecialRuleCheck isScaffoldLayout;
    public static final SpecialRuleCheck spreadWidthWrapHeight;
    public static final SpecialRuleCheck stretchWidthWrapHeight;
    public static final SpecialRuleCheck fixedWidthWithMargins;
    public static final SpecialRuleCheck alwaysTrue;
    public static final SpecialRuleCheck unwrapContext;
    public static final SpecialRuleCheck isActivity;
    public static final SpecialRuleCheck unwrapContextToActivity;
    public static final SpecialRuleCheck isImageFixActivity;
    public static final SpecialRuleCheck linkTopStartEnd;
    public static final SpecialRuleCheck ignoreCanvas;
    public static final SpecialRuleCheck routeContentKey;
    public static final SpecialRuleCheck routeKey;
    public static final SpecialRuleCheck routeClassKey;
    public static final SpecialRuleCheck isOperateParcelableData;
    public static final SpecialRuleCheck lastParameterCheck;
    public static final SpecialRuleCheck overrideEqualsCheck;
    public static final SpecialRuleCheck receiverSupertypeCheck;
    public static final SpecialRuleCheck viewState;
    public static final SpecialRuleCheck ignoreColor;
    public static final SpecialRuleCheck unwrapNonApplicationContext;
    public static final SpecialRuleCheck asBaseActivity;
    /**
     * Built once during class initialization, like rootTypeCheck, by its field initializer; the
     * other constants are built in the static block, which runs later in textual order.
     */
    public static final SpecialRuleCheck isToolContext = new SpecialRuleCheck((byte) 25);
    public static final SpecialRuleCheck hasNoDefaultArgs;
    public static final SpecialRuleCheck fillAllSides;
    public static final SpecialRuleCheck topStartMargins;
    public static final SpecialRuleCheck lastCase;
    public static final SpecialRuleCheck rootTypeCheck = new SpecialRuleCheck((byte) 0);
    /**
     * Selects the branch of invoke. The constructor accepts any byte, and a byte with no case of
     * its own, such as lastCase's 29, runs the default branch.
     */
    public final byte kind;

    public SpecialRuleCheck(byte b) {
        this.kind = b;
    }

    // Each instance runs the function selected by its kind.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the class descriptor behind the type's constructor, or null when
                // that descriptor is any other kind of declaration.
                KotlinType kt = (KotlinType) obj;
                Annotated descriptor = kt.getConstructor().getDescriptor();
                if (descriptor instanceof ClassDescriptor) {
                    return (ClassDescriptor) descriptor;
                }
                return null;
            // Kinds 1 and 2 only unbox the number and return null; a null argument throws
            // NullPointerException and a non-Number argument throws ClassCastException.
            case 1:
                ((Number) obj).intValue();
                return null;
            case 2:
                ((Number) obj).intValue();
                return null;
            case 3:
                // Type tests like this one (kinds 3, 9, 11, 17, 25 and 26) return false for a null
                // argument, since instanceof is false for null.
                return Boolean.valueOf(obj instanceof ScaffoldLayout);
            case 4:
                ConstraintScope constraintScope = (ConstraintScope) obj;
                // These getClass() calls discard their result; they make a null argument fail at
                // once with NullPointerException before any constraint is added.
                constraintScope.getClass();
                ConstraintId constraintId = constraintScope.parent;
                // Kinds 4 and 5 do the same thing: they link start, top and end to the parent with
                // a zero float argument and 6 as the last argument, then set width to "spread" and
                // height to "wrap".
                Animations.addAnchorConstraint(constraintScope.start, constraintId.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constraintScope.top, constraintId.top, 0.0f, 6);
                Animations.addAnchorConstraint(constraintScope.end, constraintId.end, 0.0f, 6);
                constraintScope.setWidth(new ConstraintDimension((DimensionValue) null, "spread"));
                constraintScope.setHeight(new ConstraintDimension((DimensionValue) null, "wrap"));
                return Unit.INSTANCE;
            case 5:
                ConstraintScope constraintScope2 = (ConstraintScope) obj;
                constraintScope2.getClass();
                ConstraintId constraintId2 = constraintScope2.parent;
                Animations.addAnchorConstraint(constraintScope2.start, constraintId2.start, 0.0f, 6);
                MultiTypeHolder.setAnchor(constraintScope2.top, constraintId2.top, 0.0f, 6);
                Animations.addAnchorConstraint(constraintScope2.end, constraintId2.end, 0.0f, 6);
                constraintScope2.setWidth(new ConstraintDimension((DimensionValue) null, "spread"));
                constraintScope2.setHeight(new ConstraintDimension((DimensionValue) null, "wrap"));
                return Unit.INSTANCE;
            case 6:
                ConstraintScope constraintScope3 = (ConstraintScope) obj;
                constraintScope3.getClass();
                ConstraintId constraintId3 = constraintScope3.parent;
                // Kind 6 anchors only start and top, with 20 and 50 as the float argument and 4
                // instead of 6 as the last. It gives the width a fixed 64-unit dimension with no
                // keyword and leaves the height untouched.
                Animations.addAnchorConstraint(constraintScope3.start, constraintId3.start, 20.0f, 4);
                MultiTypeHolder.setAnchor(constraintScope3.top, constraintId3.top, 50.0f, 4);
                constraintScope3.setWidth(new ConstraintDimension(new DimensionValue(64.0f), (String) null));
                return Unit.INSTANCE;
            case 7:
                // Kind 7 answers true for any non-null holder; a null holder throws
                // NullPointerException.
                ComposeHolder holder = (ComposeHolder) obj;
                ImageUtil h = ImageUtil.DEFAULT;
                holder.getClass();
                return Boolean.TRUE;
            case 8:
                Context context = (Context) obj;
                context.getClass();
                // Kinds 8 and 10 peel one wrapper layer. A wrapper that is not an Activity yields
                // its base context, while an Activity or a non-wrapper yields null. Applying the
                // function again to each result walks inward and stops with null at the first
                // Activity or non-wrapper.
                if (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 9:
                return Boolean.valueOf(obj instanceof Activity);
            case 10:
                Context context2 = (Context) obj;
                context2.getClass();
                if (!(context2 instanceof Activity) && (context2 instanceof ContextWrapper)) {
                    return ((ContextWrapper) context2).getBaseContext();
                }
                return null;
            case 11:
                return Boolean.valueOf(obj instanceof ImageFixActivity);
            case 12:
                ConstraintScope constraintScope4 = (ConstraintScope) obj;
                constraintScope4.getClass();
                ConstraintId constraintId4 = constraintScope4.parent;
                // Kind 12 links top, start and end like kinds 4 and 5 but leaves width and height
                // as they were.
                MultiTypeHolder.setAnchor(constraintScope4.top, constraintId4.top, 0.0f, 6);
                Animations.addAnchorConstraint(constraintScope4.start, constraintId4.start, 0.0f, 6);
                Animations.addAnchorConstraint(constraintScope4.end, constraintId4.end, 0.0f, 6);
                return Unit.INSTANCE;
            // Kind 13 only rejects a null Canvas and returns Unit without drawing.
            case 13:
                ((Canvas) obj).getClass();
                return Unit.INSTANCE;
            case 14:
                // Kinds 14, 15 and 16 all return the route's clazzContentKey after rejecting a
                // null route.
                VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                route.getClass();
                return route.clazzContentKey();
            case 15:
                VirtualFragmentRoute route2 = (VirtualFragmentRoute) obj;
                route2.getClass();
                return route2.clazzContentKey();
            case 16:
                VirtualFragmentRoute route3 = (VirtualFragmentRoute) obj;
                route3.getClass();
                return route3.clazzContentKey();
            case 17:
                return Boolean.valueOf(obj instanceof OperateParcelableData);
            case 18:
                // Kind 18 returns a failure message, or null when the declaration passes: the last
                // parameter must exist, declare no default value and not be a vararg. A
                // declaration with no parameters fails too, because lastOrNull gives null for an
                // empty list. For example, (a: Int, b: Int = 0) fails on b, while (a: Int = 0, b:
                // Int) passes.
                CallableDescriptor2 callable = (Annotator) obj;
                List rules = ValidationRules.RULES;
                callable.getClass();
                List list = callable.getParameters();
                list.getClass();
                ParameterDescriptor lastParameter = (ParameterDescriptor) CollectionsKt.lastOrNull(list);
                if (lastParameter == null || Logging.declaresDefaultValue(lastParameter)
                        || ((ValueParameter) lastParameter).varargElementType != null) {
                    return "last parameter should not have a default value or be a vararg";
                }
                return null;
            case 19:
                Annotator function = (Annotator) obj;
                List rules2 = ValidationRules.RULES;
                function.getClass();
                Declaration container = function.getContainer();
                container.getClass();
                // Kind 19 reports nothing for a function declared in Any or overriding one
                // declared there. Every other function must pass the value-class test below or get
                // the message.
                if ((container instanceof ClassDescriptor) && DescriptorUtils.isClassNamed((ClassDescriptor) container, BuiltinNames.ANY)) {
                    return null;
                }
                Collection collection = function.getOverridden();
                collection.getClass();
                Iterable overridden = (Iterable) collection;
                // The isEmpty test only skips creating the iterator; an empty collection reaches
                // the value-class test either way.
                if (!((Collection) overridden).isEmpty()) {
                    Iterator it = overridden.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Annotator overriddenFunction = (Annotator) it.next();
                        Declaration overriddenContainer = overriddenFunction.getContainer();
                        overriddenContainer.getClass();
                        if ((overriddenContainer instanceof ClassDescriptor) && DescriptorUtils.isClassNamed((ClassDescriptor) overriddenContainer, BuiltinNames.ANY)) {
                            return null;
                        }
                    }
                }
                Declaration ownerContainer = function.getContainer();
                ClassDescriptor ownerClass = ownerContainer instanceof ClassDescriptor ? (ClassDescriptor) ownerContainer : null;
                // A function in a value class still passes if it is named equals, returns Boolean
                // or Nothing, and has exactly one parameter. That parameter's normalized type must
                // equal the class's own normalized type, with no type parameters and a null
                // getSetter(). In value class V, equals(other: V): Boolean passes, while
                // equals(other: Int): Boolean gets the message.
                if (ownerClass != null && ValueClassChecks.isValueClass(ownerClass)) {
                    SimpleType defaultType = ownerClass.getDefaultType();
                    if (defaultType != null) {
                        ClassifiedTypeImpl ownerType = TypeUtils.normalize(defaultType);
                        if (ownerType != null) {
                            KotlinType equalsReturnType = function.getReturnType();
                            if (equalsReturnType != null && Intrinsics.areEqual(((Named) function).getName(), OperatorNames.EQUALS)
                                    && (DescriptorUtils.isTypeNamed(equalsReturnType, BuiltinNames.BOOLEAN) || DescriptorUtils.isNothing(equalsReturnType))
                                    && function.getParameters().size() == 1) {
                                List parameters = function.getParameters();
                                TypedDescriptor parameter = (TypedDescriptor) (ParameterDescriptor) parameters.get(0);
                                KotlinType type = parameter.getType();
                                type.getClass();
                                if (Intrinsics.areEqual(TypeUtils.normalize(type), ownerType) && function.getTypeParameters().isEmpty() && function.getSetter() == null) {
                                    return null;
                                }
                            }
                        }
                    }
                }
                StringBuilder builder = new StringBuilder("must override ''equals()'' in Any");
                Declaration container4 = function.getContainer();
                container4.getClass();
                // For a function in a value class, the message also suggests the typed equals
                // form, naming the class's type as rendered by DescriptorRenderer.DEFAULT.
                if (ValueClassChecks.isValueClass(container4)) {
                    DescriptorRenderer renderer = DescriptorRenderer.DEFAULT;
                    Declaration container5 = function.getContainer();
                    container5.getClass();
                    ClassDescriptor classDescriptor = (ClassDescriptor) container5;
                    SimpleType valueClassType = classDescriptor.getDefaultType();
                    valueClassType.getClass();
                    builder.append(" or define ''equals(other: " + renderer.renderType(TypeUtils.normalize(valueClassType)) + "): Boolean''");
                }
                return builder.toString();
            case 20:
                CallableDescriptor2 callable3 = (Annotator) obj;
                List rules3 = ValidationRules.RULES;
                callable3.getClass();
                boolean receiverMatches = false;
                // Kind 20 takes getGetter() as the receiver, or getSetter() when that is null.
                // With neither present, the message is returned at once.
                ReceiverParameter receiver = callable3.getGetter();
                if (receiver == null) {
                    receiver = callable3.getSetter();
                }
                if (receiver != null) {
                    KotlinType returnType = callable3.getReturnType();
                    boolean isSubtype;
                    if (returnType != null) {
                        KotlinType receiverType = ((ReceiverParameterBase) receiver).getType();
                        receiverType.getClass();
                        // A declared return type that is a subtype of the receiver's type passes;
                        // a missing return type counts as no match.
                        isSubtype = TypeUtils.isSubtypeOf(returnType, receiverType);
                    } else {
                        isSubtype = false;
                    }
                    if (isSubtype) {
                        return null;
                    }
                    ReceiverValue value = receiver.getValue();
                    value.getClass();
                    // Fallback for an implicit companion-object receiver: the companion's class id
                    // is looked up in its module. If that finds a ClassDescriptor2, the return
                    // type passes when it is a subtype of that classifier's expanded type.
                    if (value instanceof ImplicitClassReceiver) {
                        ClassDescriptor receiverClass = ((ImplicitClassReceiver) value).classDescriptor;
                        if (receiverClass.isCompanionObject()) {
                            ClassId2 classId = Logging.getClassId(receiverClass);
                            if (classId != null) {
                                TypeSystemContext module = ModuleUtils.getModule(receiverClass);
                                module.getClass();
                                Annotated classifier = ClassifierLookup.findClassifier(module, classId);
                                ClassDescriptor2 typeAlias = classifier instanceof ClassDescriptor2 ? (ClassDescriptor2) classifier : null;
                                if (typeAlias != null) {
                                    KotlinType returnType2 = callable3.getReturnType();
                                    if (returnType2 != null) {
                                        receiverMatches = TypeUtils.isSubtypeOf(returnType2, typeAlias.getExpandedType());
                                    }
                                }
                            }
                        }
                    }
                    if (receiverMatches) {
                        return null;
                    }
                }
                return "receiver must be a supertype of the return type";
            case 21:
                ViewStateProvider provider = (ViewStateProvider) obj;
                provider.getClass();
                // Kind 21 casts every provider to ViewStateHolder, so any other implementation
                // throws ClassCastException.
                return ((ViewStateHolder) provider).state;
            case 22:
                // Kind 22 unboxes the packed color and returns Unit.
                long packed = PackedColor.unbox(obj);
                return Unit.INSTANCE;
            case 23:
                Context context3 = (Context) obj;
                context3.getClass();
                if (context3 instanceof Activity) {
                    return null;
                }
                // Kind 23 differs from kinds 8 and 10 by also stopping at the Application.
                // Application is itself a ContextWrapper, so without this test it would be
                // unwrapped.
                if (context3 instanceof Application) {
                    return null;
                }
                if (context3 instanceof ContextWrapper) {
                    return ((ContextWrapper) context3).getBaseContext();
                }
                return null;
            case 24:
                Context context4 = (Context) obj;
                context4.getClass();
                // Kind 24 returns the context itself when it is a BaseActivity, and null
                // otherwise; no unwrapping is tried.
                if (!(context4 instanceof BaseActivity)) {
                    return null;
                }
                return (BaseActivity) context4;
            case 25:
                return Boolean.valueOf(obj instanceof ToolContext);
            case 26:
                return Boolean.valueOf(obj instanceof ToolContext);
            case 27:
                ConstraintScope constraintScope5 = (ConstraintScope) obj;
                constraintScope5.getClass();
                ConstraintId constraintId5 = constraintScope5.parent;
                // Kind 27 links all four sides to the parent with a zero float argument and sets
                // both width and height to "spread".
                MultiTypeHolder.setAnchor(constraintScope5.top, constraintId5.top, 0.0f, 6);
                MultiTypeHolder.setAnchor(constraintScope5.bottom, constraintId5.bottom, 0.0f, 6);
                Animations.addAnchorConstraint(constraintScope5.start, constraintId5.start, 0.0f, 6);
                Animations.addAnchorConstraint(constraintScope5.end, constraintId5.end, 0.0f, 6);
                constraintScope5.setWidth(new ConstraintDimension((DimensionValue) null, "spread"));
                constraintScope5.setHeight(new ConstraintDimension((DimensionValue) null, "spread"));
                return Unit.INSTANCE;
            case 28:
                ConstraintScope constraintScope6 = (ConstraintScope) obj;
                constraintScope6.getClass();
                ConstraintId constraintId6 = constraintScope6.parent;
                // Kind 28 anchors top with 10 and absoluteLeft with 15 as the float argument, with
                // 4 as the last argument, and sets no dimensions.
                MultiTypeHolder.setAnchor(constraintScope6.top, constraintId6.top, 10.0f, 4);
                Animations.addAnchorConstraint(constraintScope6.absoluteLeft, constraintId6.absoluteLeft, 15.0f, 4);
                return Unit.INSTANCE;
            default:
                ConstraintLayoutState state = (ConstraintLayoutState) obj;
                state.getClass();
                // The default branch, kind 29 among the constants, puts fontScale back to 1 and
                // then resets the layout state's constraints.
                state.fontScale = 1.0f;
                state.resetConstraints();
                return Unit.INSTANCE;
        }
    }

    static {
        ignoreIndex = new SpecialRuleCheck((byte) 1);
        ignorePosition = new SpecialRuleCheck((byte) 2);
        isScaffoldLayout = new SpecialRuleCheck((byte) 3);
        spreadWidthWrapHeight = new SpecialRuleCheck((byte) 4);
        stretchWidthWrapHeight = new SpecialRuleCheck((byte) 5);
        fixedWidthWithMargins = new SpecialRuleCheck((byte) 6);
        alwaysTrue = new SpecialRuleCheck((byte) 7);
        unwrapContext = new SpecialRuleCheck((byte) 8);
        isActivity = new SpecialRuleCheck((byte) 9);
        unwrapContextToActivity = new SpecialRuleCheck((byte) 10);
        isImageFixActivity = new SpecialRuleCheck((byte) 11);
        linkTopStartEnd = new SpecialRuleCheck((byte) 12);
        ignoreCanvas = new SpecialRuleCheck((byte) 13);
        routeContentKey = new SpecialRuleCheck((byte) 14);
        routeKey = new SpecialRuleCheck((byte) 15);
        routeClassKey = new SpecialRuleCheck((byte) 16);
        isOperateParcelableData = new SpecialRuleCheck((byte) 17);
        lastParameterCheck = new SpecialRuleCheck((byte) 18);
        overrideEqualsCheck = new SpecialRuleCheck((byte) 19);
        receiverSupertypeCheck = new SpecialRuleCheck((byte) 20);
        viewState = new SpecialRuleCheck((byte) 21);
        ignoreColor = new SpecialRuleCheck((byte) 22);
        unwrapNonApplicationContext = new SpecialRuleCheck((byte) 23);
        asBaseActivity = new SpecialRuleCheck((byte) 24);
        hasNoDefaultArgs = new SpecialRuleCheck((byte) 26);
        fillAllSides = new SpecialRuleCheck((byte) 27);
        topStartMargins = new SpecialRuleCheck((byte) 28);
        lastCase = new SpecialRuleCheck((byte) 29);
    }
}
