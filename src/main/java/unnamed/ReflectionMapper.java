/*
 * Shared one-argument functions, each selected by a kind byte, with invoke switching on it. Kinds
 * 0 and 3 to 7 attach layout anchor constraints to an AnimationScope, and kinds 1 and 2 inspect
 * Android contexts. Kinds 11 to 14 and 23 resolve types and class ids from reflection or type
 * descriptors, and kind 15 registers a fixed rule list on a visitor. Several kinds format strings
 * or test the static modifier of a member. Any kind above 28 returns the members of a Scope.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.graphics.ColorKt;

public final class ReflectionMapper implements Function1 {
    /**
     * Each shared instance differs only in its kind byte and holds no other state; some names do
     * not match their branch, for example longBoxer maps a Boolean to a ColorValue.
     */
    public static final ReflectionMapper spacingAdjuster = new ReflectionMapper((byte) 0);
    public static final ReflectionMapper contextUnwrapper = new ReflectionMapper((byte) 1);
    public static final ReflectionMapper activityCheck = new ReflectionMapper((byte) 2);
    public static final ReflectionMapper layoutSpread = new ReflectionMapper((byte) 3);
    public static final ReflectionMapper wrapSpread = new ReflectionMapper((byte) 4);
    public static final ReflectionMapper colorSpread = new ReflectionMapper((byte) 5);
    public static final ReflectionMapper sizeSpread = new ReflectionMapper((byte) 6);
    public static final ReflectionMapper offsetSpread = new ReflectionMapper((byte) 7);
    public static final ReflectionMapper kdToString = new ReflectionMapper((byte) 8);
    public static final ReflectionMapper kdToStringAlt = new ReflectionMapper((byte) 9);

    public static final ReflectionMapper longBoxer = new ReflectionMapper((byte) 10);
    public static final ReflectionMapper classTypeName = new ReflectionMapper((byte) 11);
    public static final ReflectionMapper annotationTargetType = new ReflectionMapper((byte) 12);
    public static final ReflectionMapper annotationList = new ReflectionMapper((byte) 13);
    public static final ReflectionMapper returnTypeName = new ReflectionMapper((byte) 14);
    public static final ReflectionMapper annotationSet = new ReflectionMapper((byte) 15);
    public static final ReflectionMapper descriptorString = new ReflectionMapper((byte) 16);
    public static final ReflectionMapper typeDescriptorString = new ReflectionMapper((byte) 17);
    public static final ReflectionMapper nameWithType = new ReflectionMapper((byte) 18);
    public static final ReflectionMapper methodSignature = new ReflectionMapper((byte) 19);
    public static final ReflectionMapper valueString = new ReflectionMapper((byte) 20);
    public static final ReflectionMapper constructorSignature = new ReflectionMapper((byte) 21);
    public static final ReflectionMapper fieldSignature = new ReflectionMapper((byte) 22);
    public static final ReflectionMapper upperBound = new ReflectionMapper((byte) 23);
    public static final ReflectionMapper pairToString = new ReflectionMapper((byte) 24);
    public static final ReflectionMapper nullProducer = new ReflectionMapper((byte) 25);
    public static final ReflectionMapper staticCheck = new ReflectionMapper((byte) 26);
    public static final ReflectionMapper identityMapper = new ReflectionMapper((byte) 27);
    public static final ReflectionMapper staticModifierCheck = new ReflectionMapper((byte) 28);
    public static final ReflectionMapper memberCollector = new ReflectionMapper((byte) 29);

    /**
     * Fixed at construction; values above 28 fall through to the default branch.
     */
    public final byte kind;

    public ReflectionMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        switch (kind) {
            case 0: {
                AnimationScope scope = (AnimationScope)arg;
                // getClass here and in later branches dereferences the argument, so a null
                // argument fails with NullPointerException before any work is done.
                scope.getClass();
                Animations anchorAnim = scope.startAnim;
                ConstraintId constraints = scope.constraints;
                // Anchors all four sides (start, top, end, bottom) to the constraints with a
                // margin of 0.
                Animations.addAnchorConstraint(anchorAnim, constraints.startId, 0.0F, 6);
                AnimatedValue valueAnim = scope.topAnim;
                AnimatedValue.setAnchor(valueAnim, constraints.topId, 0.0F, 6);
                valueAnim = scope.endAnim;
                AnimatedValue.setAnchor(valueAnim, constraints.endId, 0.0F, 6);
                anchorAnim = scope.bottomAnim;
                Animations.addAnchorConstraint(anchorAnim, constraints.bottomId, 0.0F, 6);
                return unit;
            }
            case 1: {
                Context context = (Context)arg;
                context.getClass();
                // Yields the base context only for a ContextWrapper that is neither an Activity
                // nor an Application, and null otherwise; applying it repeatedly descends through
                // wrapper layers and ends with null at one of those.
                return !(context instanceof Activity) && !(context instanceof Application)
                        && context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : result;
            }
            case 2: {
                // True only for a ComponentActivity instance; a null argument gives false, since
                // instanceof does not throw.
                return arg instanceof ComponentActivity ? true : false;
            }
            case 3: {
                AnimationScope scope = (AnimationScope)arg;
                scope.getClass();
                Animations anchorAnim = scope.startAnim;
                ConstraintId constraints = scope.constraints;
                Animations.addAnchorConstraint(anchorAnim, constraints.startId, 0.0F, 6);
                anchorAnim = scope.bottomAnim;
                Animations.addAnchorConstraint(anchorAnim, constraints.bottomId, 0.0F, 6);
                AnimatedValue.setAnchor(scope.endAnim, constraints.endId, 0.0F, 6);
                // Start, bottom and end are anchored while top stays free; width spreads across
                // the constraints and height wraps its content.
                scope.setWidth(new ConstraintDimension(null, "spread"));
                scope.setHeight(new ConstraintDimension(null, "wrap"));
                return unit;
            }
            case 4: { // The hair panel's slider host (HairEditorComposable): in the served names as ConstrainTopToParent.
                AnimationScope scope = (AnimationScope)arg;
                scope.getClass();
                Animations anchorAnim = scope.startAnim;
                ConstraintId constraints = scope.constraints;
                // Anchors start, bottom and top, leaving end free, with a spread width.
                Animations.addAnchorConstraint(anchorAnim, constraints.startId, 0.0F, 6);
                anchorAnim = scope.bottomAnim;
                Animations.addAnchorConstraint(anchorAnim, constraints.bottomId, 0.0F, 6);
                AnimatedValue.setAnchor(scope.topAnim, constraints.topId, 0.0F, 6);
                scope.setWidth(new ConstraintDimension(null, "spread"));
                return unit;
            }
            case 5: {
                AnimationScope scope = (AnimationScope)arg;
                scope.getClass();
                Animations anchorAnim = scope.startAnim;
                ConstraintId constraints = scope.constraints;
                // Anchors start, bottom and end, leaving top free, with a spread width and no
                // height rule.
                Animations.addAnchorConstraint(anchorAnim, constraints.startId, 0.0F, 6);
                anchorAnim = scope.bottomAnim;
                Animations.addAnchorConstraint(anchorAnim, constraints.bottomId, 0.0F, 6);
                AnimatedValue.setAnchor(scope.endAnim, constraints.endId, 0.0F, 6);
                scope.setWidth(new ConstraintDimension(null, "spread"));
                return unit;
            }
            case 6: {
                AnimationScope scope = (AnimationScope)arg;
                scope.getClass();
                AnimatedValue valueAnim = scope.topAnim;
                ConstraintId constraints = scope.constraints;
                AnimatedValue.setAnchor(valueAnim, constraints.topId, 0.0F, 6);
                valueAnim = scope.endAnim;
                AnimatedValue.setAnchor(valueAnim, constraints.endId, 0.0F, 6);
                // Top and end sit at 0 margin while start gets 6 and a different last argument;
                // bottom stays free.
                Animations.addAnchorConstraint(scope.startAnim, constraints.startId, 6.0F, 4);
                return unit;
            }
            case 7: {
                AnimationScope scope = (AnimationScope)arg;
                scope.getClass();
                AnimatedValue valueAnim = scope.topAnim;
                ConstraintId constraints = scope.constraints;
                AnimatedValue.setAnchor(valueAnim, constraints.topId, 0.0F, 6);
                valueAnim = scope.endAnim;
                AnimatedValue.setAnchor(valueAnim, constraints.endId, 0.0F, 6);
                Animations anchorAnim = scope.startAnim;
                // Start and bottom are both anchored with 60 and the same last argument as start
                // in kind 6, plus a spread width.
                Animations.addAnchorConstraint(anchorAnim, constraints.startId, 60.0F, 4);
                anchorAnim = scope.bottomAnim;
                Animations.addAnchorConstraint(anchorAnim, constraints.bottomId, 60.0F, 4);
                scope.setWidth(new ConstraintDimension(null, "spread"));
                return unit;
            }
            case 8: {
                KotlinType item = (KotlinType)arg;
                item.getClass();
                // Kinds 8 and 9 give identical results, the type's own toString.
                return item.toString();
            }
            case 9: {
                KotlinType item = (KotlinType)arg;
                item.getClass();
                return item.toString();
            }
            case 10: {
                // true selects a fixed color and false Transparent, wrapped in a new ColorValue.
                long color = ((Boolean)arg).booleanValue() ? ColorKt.Color(339571711) : ColorValue.Transparent;
                return new ColorValue(color);
            }
            case 11: {
                TypeHolder holder = (TypeHolder)arg;
                holder.getClass();
                // Converts the holder's type to a Java type, then to a Java class, then to its
                // class id.
                return ClassIdMapper.toClassId(AnnotationTypes.toJavaClass(TypeUtils.toJavaType(holder.getType())));
            }
            case 12: {
                ModuleContext receiver = (ModuleContext)arg;
                Map targets = AnnotationTargets.targetMap;
                receiver.getClass();
                Descriptor annotations = receiver.getAnnotations();
                // Looks up the target member of the target-key annotation; a missing argument or
                // one without a type falls back to an error type tagged
                // UNMAPPED_ANNOTATION_TARGET_TYPE.
                ArgumentValue argument = BeautyUtils2.findMemberByName(TypeMarkers.targetField, annotations.find(AnnotationKeys.targetKey));
                if (argument != null) {
                    KotlinType type = ((TypedArgumentValue) argument).getType();
                    if (type != null) {
                        return type;
                    }
                }
                return ErrorTypes.create(TargetKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
            }
            case 13: {
                ModuleContext receiver = (ModuleContext)arg;
                SharedHandlerAdapter adapter = CloneableClassProvider.provider;
                receiver.getClass();
                MemberHolder holder = receiver.getClassDescriptor(CloneableClassProvider.classKey);
                ClassMembers members = holder.members;
                // Filters the lazily computed member list down to ClassMarker entries and returns
                // the first; CollectionsKt.first throws NoSuchElementException when none match.
                Iterable memberList = (Iterable) (List) LazyUtils.getValue(members, PropertyRefs.props[0]);
                Collection matches = new ArrayList();
                for (Object member : memberList) {
                    if (member instanceof ClassMarker) {
                        matches.add(member);
                    }
                }
                return (Declaration) CollectionsKt.first((List) matches);
            }
            case 14: {
                Method method = (Method)arg;
                Class returnType = method.getReturnType();
                returnType.getClass();
                // Class id of the method's declared return type.
                return ClassIdMapper.toClassId(returnType);
            }
            case 15: {
                Visitor builder = (Visitor)arg;
                Visitor defaults = DefaultVisitors.instance;
                builder.getClass();
                // Registers twelve default rules then the extra rules, in this fixed order, on the
                // visitor; it returns Unit rather than the visitor.
                builder.accept(DefaultRules.ruleA);
                builder.accept(DefaultRules.ruleB);
                builder.accept(DefaultRules.ruleC);
                builder.accept(DefaultRules.ruleD);
                builder.accept(DefaultRules.ruleE);
                builder.accept(DefaultRules.ruleF);
                builder.accept(DefaultRules.ruleG);
                builder.accept(DefaultRules.ruleH);
                builder.accept(DefaultRules.ruleI);
                builder.accept(DefaultRules.ruleJ);
                builder.accept(DefaultRules.ruleK);
                builder.accept(DefaultRules.ruleL);
                builder.accept(ExtraRules.instance);
                return unit;
            }
            case 16: {
                ChainedProperty property = (ChainedProperty)arg;
                StringFormatter formatter = Formatters.instance;
                property.getClass();
                Describers describers = Describers.instance;
                String description = describers.describe(property);
                // Result has the form "description | name", joined by a space, pipe and space.
                StringBuilder builder = new StringBuilder(description).append(" | ");
                Accessors accessors = Accessors.forProperty(property);
                String name = accessors.name();
                return builder.append(name).toString();
            }
            case 17: {
                TrackState item = (TrackState)arg;
                StringFormatter formatter = Formatters.instance;
                item.getClass();
                ValueHolder holder = CommonUtils.holderForTrack(item);
                // Form is "name | label", taking the label from the track's holder.
                String str = item.name + " | " + holder.label;
                return str;
            }
            case 18: {
                Annotator item = (Annotator)arg;
                StringFormatter formatter = Formatters.instance;
                item.getClass();
                Describers describers = Describers.instance;
                String description = describers.describe(item);
                // Form is "description | label", matching kind 16 but taking the label from the
                // annotator's accessors.
                StringBuilder builder = new StringBuilder(description).append(" | ");
                Accessors accessors = Accessors.forAnnotator(item);
                String label = accessors.label();
                return builder.append(label).toString();
            }
            case 19: {
                Method method = (Method)arg;
                StringFormatter formatter = Formatters.instance;
                method.getClass();
                // Kinds 19 and 21 return the CharSequence from MethodDescriber for a method and a
                // constructor.
                CharSequence sig = MethodDescriber.describe(method);
                return sig;
            }
            case 20: {
                ProtoRequestG38 item = (ProtoRequestG38)arg;
                StringFormatter formatter = Formatters.instance;
                item.getClass();
                ValueHolder holder = CommonUtils.holderForRequest(item);
                // Only the holder's label is returned, rendered through String.valueOf.
                String str = String.valueOf(holder.label);
                return str;
            }
            case 21: {
                Constructor constructor = (Constructor)arg;
                StringFormatter formatter = Formatters.instance;
                constructor.getClass();
                CharSequence sig = MethodDescriber.describeConstructor(constructor);
                return sig;
            }
            case 22: {
                Field field = (Field)arg;
                StringFormatter formatter = Formatters.instance;
                String name = field.getName();
                Class fieldType = field.getType();
                // Class.toString prefixes class or interface, so a String field named title gives
                // "title class java.lang.String", while an int field named count gives "count
                // int".
                String label = name + " " + fieldType;
                return label;
            }
            case 23: {
                ListStateSource receiver = (ListStateSource)arg;
                receiver.getClass();
                StateType classifier = receiver.getState();
                TypeParameterImpl typeParameter = classifier instanceof TypeParameterImpl ? (TypeParameterImpl)classifier : null;
                if (typeParameter != null) {
                    // Returns the last upper bound when the state is a TypeParameterImpl and null
                    // otherwise; CollectionsKt.last throws on an empty bound list.
                    result = CollectionsKt.last(typeParameter.getUpperBounds());
                }
                return (ListStateSource)result;
            }
            case 24: {
                ErrorEvent item = (ErrorEvent)arg;
                item.getClass();
                Object key = item.first;
                AbstractValue value = (AbstractValue)item.second;
                // Form is "key = value"; the first element of the pair must be a String or the
                // cast fails.
                String string = (String)key + " = " + value;
                return string;
            }
            case 25: {
                ((Number)arg).intValue();
                // Requires a Number argument but always returns null.
                return result;
            }
            case 26: {
                CompositeHandler item = (CompositeHandler)arg;
                int flagValue = Flags.flagValue;
                item.getClass();
                MethodHolder holder = ((MemberWrapper) item).member();
                int modifiers = holder.getModifiers();
                // True for instance members; kind 28 returns the opposite for the same member.
                return !Modifier.isStatic(modifiers);
            }
            case 27: {
                IdentityHolder item = (IdentityHolder)arg;
                PrefKey[] keys = Prefs.keys;
                item.getClass();
                // Returns the argument unchanged after the null check.
                return item;
            }
            case 28: {
                CompositeHandler item = (CompositeHandler)arg;
                int scopeFlags = PackageScope.flags;
                item.getClass();
                MethodHolder holder = ((MemberWrapper) item).member();
                int modifiers = holder.getModifiers();
                return Modifier.isStatic(modifiers);
            }
            default: {
                Scope scope = (Scope)arg;
                int scopeFlags = PackageScope.flags;
                scope.getClass();
                // Any kind not matched above reaches this branch and returns the scope's members
                // as a Collection.
                return (Collection)scope.members();
            }
        }
    }
}
