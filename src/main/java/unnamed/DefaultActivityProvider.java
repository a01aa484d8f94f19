/*
 * Packs thirty small one-argument functions into a single Function1 class: each instance carries a
 * kind byte, and invoke switches on it to pick which body runs against its argument. The bodies
 * cover Java reflection lookups, stepping through Android Context wrappers, formatting list lines
 * for functions, choosing one of two packed colors, plain field reads, constant results, and
 * linking constraint anchors. The static initializer builds one shared instance for each kind from
 * 0 to 29. Most bodies call getClass on the argument only so that a null argument fails at once
 * with a NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import androidx.compose.ui.graphics.ColorKt;

public final class DefaultActivityProvider implements Function1 {
   /**
    * INSTANCE holds kind 0 and each INSTANCE$n holds kind n, so the field name tells which body
    * invoke runs; INSTANCE$29 reaches the default branch, which expects a ConstraintScope.
    */
   public static final DefaultActivityProvider INSTANCE;
   public static final DefaultActivityProvider INSTANCE$1;
   public static final DefaultActivityProvider INSTANCE$10;
   public static final DefaultActivityProvider INSTANCE$11;
   public static final DefaultActivityProvider INSTANCE$12;
   public static final DefaultActivityProvider INSTANCE$13;
   public static final DefaultActivityProvider INSTANCE$14;
   public static final DefaultActivityProvider INSTANCE$15;
   public static final DefaultActivityProvider INSTANCE$16;
   public static final DefaultActivityProvider INSTANCE$17;
   public static final DefaultActivityProvider INSTANCE$18;
   public static final DefaultActivityProvider INSTANCE$19;
   public static final DefaultActivityProvider INSTANCE$2;
   public static final DefaultActivityProvider INSTANCE$20;
   public static final DefaultActivityProvider INSTANCE$21;
   public static final DefaultActivityProvider INSTANCE$22;
   public static final DefaultActivityProvider INSTANCE$23;
   public static final DefaultActivityProvider INSTANCE$24;
   public static final DefaultActivityProvider INSTANCE$25;
   public static final DefaultActivityProvider INSTANCE$26;
   public static final DefaultActivityProvider INSTANCE$27;
   public static final DefaultActivityProvider INSTANCE$28;
   public static final DefaultActivityProvider INSTANCE$29;
   public static final DefaultActivityProvider INSTANCE$3;
   public static final DefaultActivityProvider INSTANCE$4;
   public static final DefaultActivityProvider INSTANCE$5;
   public static final DefaultActivityProvider INSTANCE$6;
   public static final DefaultActivityProvider INSTANCE$7;
   public static final DefaultActivityProvider INSTANCE$8;
   public static final DefaultActivityProvider INSTANCE$9;
   // Selects which function body invoke runs.
   public final byte kind;

   /**
    * Any kind outside 0 to 28 falls through to the default branch of invoke, so a new kind needs
    * its own case placed before that default.
    */
   public DefaultActivityProvider(byte kind) {
      this.kind = kind;
   }

   /**
    * Casts the argument to the type its kind expects, so an argument of another type throws
    * ClassCastException; the result type also varies by kind: null, a String, a Boolean, a boxed
    * color, a list, an Iterable or Unit.
    */
   @Override
   public final Object invoke(Object p) {
      // These locals serve only kind 25, where result, still true, is returned once the classifier
      // proves to be an interface.
      boolean result = true;
      Unit unit = Unit.INSTANCE;
      KClassRef classRef = null;
      Object value = null;
      switch (this.kind) {
         // Kinds 0 to 2 only null-check an Annotator and return null.
         case 0:
            ((Annotator)p).getClass();
            return null;
         case 1:
            ((Annotator)p).getClass();
            return null;
         case 2:
            ((Annotator)p).getClass();
            return null;
         case 3: {
            JavaMethod method = (JavaMethod)p;
            method.getClass();
            return JavaMethodUtils.convert(method);
         }
         case 4: {
            ItemCollection collection = (ItemCollection)p;
            collection.getClass();
            return new InspectorProperties(collection, (byte)1);
         }
         // A true argument selects the first packed color and false selects the second; a null
         // Boolean fails on unboxing, and PackedColor.box turns the long into an Object result.
         case 5: {
            long color = ((Boolean)p).booleanValue() ? ColorUtils2.fromArgb(339571711) : ColorKt.Color(4294506744L);
            return PackedColor.box(color);
         }
         // Builds an indented list line: for a function whose text is f and whose owner
         // description is o, the result is "  - f (o)". Kind 12 builds the same shape with the
         // signature description instead.
         case 6: {
            FunctionBase function = (FunctionBase)p;
            function.getClass();
            return "  - " + function + " (" + BorderOptions.describeOwner(function) + ")";
         }
         // Returns the first declared bound only when it is itself a type variable, as for T in <T
         // extends U, U>; a class bound such as Object yields null.
         case 7: {
            TypeVariable variable = (TypeVariable)p;
            variable.getClass();
            Type[] bounds = variable.getBounds();
            bounds.getClass();
            Object firstBound = ArrayUtils.firstOrNull(bounds);
            return firstBound instanceof TypeVariable ? (TypeVariable)firstBound : null;
         }
         // A non-static class yields its declaring class, so an inner class maps to its enclosing
         // class, while a static nested class gives null; a top-level class is non-static as well,
         // and getDeclaringClass returns null for it.
         case 8: {
            Class type = (Class)p;
            type.getClass();
            return !Modifier.isStatic(type.getModifiers()) ? type.getDeclaringClass() : null;
         }
         // Lists the class's type parameters in declaration order, e.g. K and V for a class
         // declared with <K, V>.
         case 9: {
            Class type = (Class)p;
            type.getClass();
            TypeVariable[] typeParameters = type.getTypeParameters();
            typeParameters.getClass();
            return ArrayUtils.toList(typeParameters);
         }
         // For a type such as Outer<A>.Inner<B> the owner Outer<A> is parameterized and is
         // returned; a raw owner or no owner gives null.
         case 10: {
            ParameterizedType type = (ParameterizedType)p;
            type.getClass();
            Type ownerType = type.getOwnerType();
            return ownerType instanceof ParameterizedType ? (ParameterizedType)ownerType : null;
         }
         // Exposes the actual type arguments as an Iterable, e.g. String then Integer for
         // Map<String, Integer>.
         case 11: {
            ParameterizedType type = (ParameterizedType)p;
            type.getClass();
            Type[] actualTypeArguments = type.getActualTypeArguments();
            actualTypeArguments.getClass();
            return (Iterable)ArrayUtils.asIterable(actualTypeArguments);
         }
         case 12: {
            FunctionBase function = (FunctionBase)p;
            function.getClass();
            return "  - " + function + " (" + BorderOptions.describeSignature(function) + ")";
         }
         // Kinds 13 and 14 return the node's sibling and arguments fields as they stand, null
         // included.
         case 13: {
            ClassifierNode node = (ClassifierNode)p;
            node.getClass();
            return node.sibling;
         }
         case 14: {
            ClassifierNode node = (ClassifierNode)p;
            node.getClass();
            return node.arguments;
         }
         // Kinds 15 and 16 only read the values field, which throws on a null argument, and then
         // return Unit.
         case 15: {
            float[] values = ((ListFactory2)p).values;
            return unit;
         }
         case 16: {
            float[] values = ((ListFactory2)p).values;
            return unit;
         }
         // Steps one level down a wrapper chain: an Activity or an Application gives null, any
         // other ContextWrapper yields its base context, and a Context that is no wrapper also
         // gives null.
         case 17: {
            Context context = (Context)p;
            context.getClass();
            return !(context instanceof Activity) && !(context instanceof Application)
                    && context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
         }
         // Kinds 18 and 20 return the same KotlinType once it has passed the null check.
         case 18: {
            KotlinType type = (KotlinType)p;
            type.getClass();
            return type;
         }
         // Kind 19 skips the null check and returns empty text; kind 21 checks for null and
         // returns "...".
         case 19: {
            Descriptor descriptor = (Descriptor)p;
            return "";
         }
         case 20: {
            KotlinType type = (KotlinType)p;
            type.getClass();
            return type;
         }
         case 21: {
            Descriptor descriptor = (Descriptor)p;
            descriptor.getClass();
            return "...";
         }
         case 22: {
            NamedElement element = (NamedElement)p;
            element.getClass();
            return element.getLabel();
         }
         // Differs from kind 17 in one case: a Context that is not a wrapper is returned itself
         // rather than null, while an Activity or an Application still gives null. For example, a
         // plain ContextWrapper around an Activity yields that Activity.
         case 23: {
            Context context = (Context)p;
            context.getClass();
            Object baseContext = null;
            if (!(context instanceof Activity) && !(context instanceof Application)) {
               if (context instanceof ContextWrapper) {
                  baseContext = ((ContextWrapper)context).getBaseContext();
               } else {
                  baseContext = context;
               }
            }

            return baseContext;
         }
         // There is no null check here: a null argument fails when getType is called, and a
         // Descriptor that is not a TypedDescriptor throws ClassCastException.
         case 24:
            return ((TypedDescriptor)(Descriptor)p).getType();
         // Yields true only when the classifier is a KClassRef whose Java class is an interface; a
         // class, any other classifier kind or a null classifier gives false.
         case 25: {
            TypeRef typeRef = (TypeRef)p;
            typeRef.getClass();
            Classifier classifier = TypeRefs.classifierOf(typeRef);
            if (classifier instanceof KClassRef) {
               classRef = (KClassRef)classifier;
               value = classRef;
            }

            return value == null || !JavaClasses.javaClassOf(classRef).isInterface() ? false : result;
         }
         // True when the type's classifier equals the class reference that ClassRefFactory builds
         // for java.lang.Object.
         case 26: {
            TypeRef typeRef = (TypeRef)p;
            typeRef.getClass();
            return Equality.areEqual(TypeRefs.classifierOf(typeRef), ClassRefFactory.INSTANCE.classRef(Object.class));
         }
         // Kind 27 returns the boxed Integer 0 after its null check, and kind 28 returns
         // Boolean.TRUE for any argument, null included.
         case 27:
            ((ClassId2)p).getClass();
            return 0;
         case 28:
            return Boolean.TRUE;
         // Reached by kind 29 and by any unlisted kind: the scope's start anchor is tied to the
         // parent's start with a margin of 10.0, and its top and bottom to the parent's top and
         // bottom with a margin of 0.
         default: {
            ConstraintScope scope = (ConstraintScope)p;
            scope.getClass();
            TaggedHolder4 start = scope.start;
            ConstraintId parent = scope.parent;
            TaggedHolder4.linkTo(start, parent.start, 10.0F, 4);
            MultiTypeHolder.linkTo(scope.top, parent.top, 0.0F, 6);
            MultiTypeHolder.linkTo(scope.bottom, parent.bottom, 0.0F, 6);
            return unit;
         }
      }

   }

   static {
      INSTANCE = new DefaultActivityProvider((byte)0);
      INSTANCE$1 = new DefaultActivityProvider((byte)1);
      INSTANCE$2 = new DefaultActivityProvider((byte)2);
      INSTANCE$3 = new DefaultActivityProvider((byte)3);
      INSTANCE$4 = new DefaultActivityProvider((byte)4);
      INSTANCE$5 = new DefaultActivityProvider((byte)5);
      INSTANCE$6 = new DefaultActivityProvider((byte)6);
      INSTANCE$7 = new DefaultActivityProvider((byte)7);
      INSTANCE$8 = new DefaultActivityProvider((byte)8);
      INSTANCE$9 = new DefaultActivityProvider((byte)9);
      INSTANCE$10 = new DefaultActivityProvider((byte)10);
      INSTANCE$11 = new DefaultActivityProvider((byte)11);
      INSTANCE$12 = new DefaultActivityProvider((byte)12);
      INSTANCE$13 = new DefaultActivityProvider((byte)13);
      INSTANCE$14 = new DefaultActivityProvider((byte)14);
      INSTANCE$15 = new DefaultActivityProvider((byte)15);
      INSTANCE$16 = new DefaultActivityProvider((byte)16);
      INSTANCE$17 = new DefaultActivityProvider((byte)17);
      INSTANCE$18 = new DefaultActivityProvider((byte)18);
      INSTANCE$19 = new DefaultActivityProvider((byte)19);
      INSTANCE$20 = new DefaultActivityProvider((byte)20);
      INSTANCE$21 = new DefaultActivityProvider((byte)21);
      INSTANCE$22 = new DefaultActivityProvider((byte)22);
      INSTANCE$23 = new DefaultActivityProvider((byte)23);
      INSTANCE$24 = new DefaultActivityProvider((byte)24);
      INSTANCE$25 = new DefaultActivityProvider((byte)25);
      INSTANCE$26 = new DefaultActivityProvider((byte)26);
      INSTANCE$27 = new DefaultActivityProvider((byte)27);
      INSTANCE$28 = new DefaultActivityProvider((byte)28);
      INSTANCE$29 = new DefaultActivityProvider((byte)29);
   }
}
