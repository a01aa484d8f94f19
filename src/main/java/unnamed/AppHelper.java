/*
 * Shared helper whose instances differ only by the type byte; the static instances are fixed
 * kinds, and toString gives some kinds fixed names. Static methods attach an ad view on the UI
 * thread, follow a chain of overridden descriptors, format stack frames and copy unparsed
 * protocol-buffer fields into an unknown-field set. Instance methods gate Crashlytics-tagged
 * logging by level, lazily create shared store and holder singletons under a lock, build time
 * marks from MonotonicClock and decide whether two declarations are equivalent. areTypesEqual and
 * areTypeParametersEqual call each other recursively through containing declarations.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.amazonaws.mobile.client.AWSStartupHandler;
import com.amazonaws.mobile.client.AWSStartupResult;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.time.MonotonicTimeSource;

public final class AppHelper implements AlignmentRule, HierarchyErrorReporter, VisibilityErrorReporter, MonotonicTimeSource, TimeMarkSource, AWSStartupHandler, FlexibleTypeFactory, SharedConstants, ValueParser, Mapper2 {
   public static AppHelper sharedInstance;
   public static String unknownLabel = "\u672a\u77e5";
   public static final AppHelper kindTwo = new AppHelper((byte)2);
   public static final ThemeDefaultsProvider themeDefaultsTwentyTwo = new ThemeDefaultsProvider((byte)22);
   public static final ComposeContentBlock contentBlockEighteen = new ComposeContentBlock((byte)18);
   public static final ComposeContentBlock contentBlockNineteen = new ComposeContentBlock((byte)19);
   public static final ComposeContentBlock contentBlockTwenty = new ComposeContentBlock((byte)20);
   public static final ComposeContentBlock contentBlockTwentyOne = new ComposeContentBlock((byte)21);
   public static final ComposeContentBlock contentBlockTwentyTwo = new ComposeContentBlock((byte)22);
   public static final ComposeContentBlock contentBlockTwentyThree = new ComposeContentBlock((byte)23);
   public static final ComposeContentBlock contentBlockTwentyFour = new ComposeContentBlock((byte)24);
   public static final ActionDispatcher2 dispatcherSeven = new ActionDispatcher2((byte)7);
   public static final AppHelper kindThree = new AppHelper((byte)3);
   public static final AppHelper kindFour = new AppHelper((byte)4);
   public static final AppHelper kindFive = new AppHelper((byte)5);
   public static final AppHelper kindSix = new AppHelper((byte)6);
   public static final AppHelper kindSeven = new AppHelper((byte)7);
   public static final AppHelper kindEight = new AppHelper((byte)8);
   public static final ModeFlag modeFlagOne = new ModeFlag((byte)1);
   public static final ModeFlag modeFlagZero = new ModeFlag((byte)0);
   public static final AppHelper kindTen = new AppHelper((byte)10);
   public static final AppHelper kindEleven = new AppHelper((byte)11);
   public static final AppHelper kindTwelve = new AppHelper((byte)12);
   public static final AppHelper kindThirteen = new AppHelper((byte)13);
   public static final DefaultEntry defaultEntry = new DefaultEntry();
   /**
    * Only toString reads this, returning fixed text for 12, 13 and 21.
    */
   public final byte type;

   public AppHelper(byte type) {
      super();
      this.type = type;
   }

   // averageLandmarkComponent and landmarksToFloatArray (the pose landmarks' helpers) are in BodyPoseDetector.java.

   public static void showInLayout(ComponentActivity activity, FrameLayout layout, AdRequestSpec spec, AdListenerDelegate listener) {
      AdAttachAction action = new AdAttachAction(activity, layout, listener, spec, (byte)13);
      // A finishing activity gets nothing attached.
      if (!activity.isFinishing()) {
         // On the main looper the attach runs inline; from any other thread it is wrapped in a
         // runnable and handed to runOnUiThread, because views must be touched on the UI thread.
         if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
         } else {
            TaskRunnable4 runnable = new TaskRunnable4(action, (byte)21);
            activity.runOnUiThread(runnable);
         }
      }
   }

   /**
    * For a JavaMethod of kind 2 it follows the first overridden descriptor recursively until it
    * reaches a descriptor of another kind, whose default key holder is returned; a kind-2 method
    * with no overridden descriptors gives null. Example: A (kind 2) overrides B (kind 2), which
    * overrides C (kind 0), so the result is C.getDefaultKeyHolder().
    */
   public static DefaultKeyHolder unwrapSingleChild(CallableDescriptor2 descriptor) {
      boolean followOverridden;
      if (descriptor instanceof JavaMethod && ((JavaMethod)descriptor).getKind() == 2) {
         followOverridden = true;
      } else {
         followOverridden = false;
      }

      if (followOverridden) {
         Collection overridden = ((JavaMethod)descriptor).getOverriddenDescriptors();

         descriptor = (JavaMethod)CollectionsKt.firstOrNull((Iterable)overridden);
         return descriptor == null ? null : unwrapSingleChild(descriptor);
      } else {
         return descriptor.getDefaultKeyHolder();
      }
   }

   /**
    * Builds "Class.method(File:line)"; a negative line number drops ":line", giving
    * Foo.bar(Foo.java), and a null or empty file name gives "(Unknown Source)".
    */
   public static String formatStackFrame(StackTraceElement element) {
      StringBuilder builder = new StringBuilder();
      builder.append(element.getClassName());
      builder.append(".");
      builder.append(element.getMethodName());
      if (element.isNativeMethod()) {
         builder.append("(Native Method)");
      } else if (element.getFileName() != null && element.getFileName().length() > 0) {
         builder.append("(");
         builder.append(element.getFileName());
         if (element.getLineNumber() >= 0) {
            builder.append(":");
            builder.append(element.getLineNumber());
         }

         builder.append(")");
      } else {
         builder.append("(Unknown Source)");
      }

      return builder.toString();
   }

   /**
    * Synchronized so that concurrent first calls create only one type-0 instance; nothing is
    * returned, so callers read sharedInstance afterwards.
    */
   public static synchronized void getSharedInstance() {
      if (sharedInstance == null) {
         AppHelper instance = new AppHelper((byte)0);
         sharedInstance = instance;
      }
   }

   // Reads the field at the reader's last tag into the unknown field set; returns false at the end of a group.
   public static boolean skipField(int depth, BudgetCounter reader, Object target) throws IOException {
      CodedInput input = (CodedInput)reader.input;
      int tag = reader.lastTag;
      // The low three bits of a tag are the wire type and the rest is the field number; tag 26
      // gives field 3 with wire type 2, length-delimited.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      boolean handled = true;
      switch(wireType) {
      case 0:
         reader.checkLastTagWas(0);
         long varint = input.readVarint64();
         ((UnknownFieldSet2)target).addField(fieldNumber << 3, varint);
         return handled;
      case 1:
         reader.checkLastTagWas(1);
         long fixed64 = input.readFixed64();
         ((UnknownFieldSet2)target).addField(fieldNumber << 3 | 1, fixed64);
         return handled;
      case 2:
         ByteString2 bytes = reader.readBytes();
         ((UnknownFieldSet2)target).addField(fieldNumber << 3 | 2, bytes);
         return handled;
      case 3:
         UnknownFieldSet2 group = UnknownFieldSet2.newInstance();
         int groupTag = fieldNumber << 3;
         // Group nesting is capped so that depth 100 fails instead of recursing further.
         int nextDepth = depth + 1;
         if (nextDepth < 100) {
            // Each nested field is copied into the group until readTag returns Integer.MAX_VALUE
            // or a recursive call returns false on an end-group tag.
            while(reader.readTag() != Integer.MAX_VALUE && skipField(nextDepth, reader, group)) {
            }

            // The tag that stopped the loop must be this field's end-group tag; for field 5 the
            // start tag is 43 and the expected end tag is 44.
            if ((groupTag | 4) != reader.lastTag) {
               Assertions3.fail("Protocol message end-group tag did not match expected tag.");
               return false;
            }

            // The nested set is frozen before it is stored in the parent.
            if (group.mutable) {
               group.mutable = false;
            }

            ((UnknownFieldSet2)target).addField(groupTag | 3, group);
            return handled;
         }

         Assertions3.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
         return false;
      case 4:
         // An end-group tag with no open group (depth 0) is reported as a failure; deeper down it
         // just returns false to end the caller's loop.
         if (depth != 0) {
            handled = false;
         } else {
            Assertions3.fail("Protocol message end-group tag did not match expected tag.");
            handled = false;
         }

         return handled;
      case 5:
         reader.checkLastTagWas(5);
         int fixed32 = input.readFixed32();
         ((UnknownFieldSet2)target).addField(5 | fieldNumber << 3, fixed32);
         return handled;
      default:
         // Wire types 6 and 7 have no meaning in the format.
         Assertions3.unreachable();
         return false;
      }
   }

   /**
    * The shared DEFAULT_INSTANCE is swapped for a fresh set the first time, so fields added by the
    * caller land only on this message.
    */
   public static final UnknownFieldSet2 getUnknownFields(Object message) {
      GeneratedMessage4 generatedMessage = (GeneratedMessage4)message;
      UnknownFieldSet2 fields = generatedMessage.unknownFields;
      if (fields == UnknownFieldSet2.DEFAULT_INSTANCE) {
         fields = UnknownFieldSet2.newInstance();
         generatedMessage.unknownFields = fields;
      }

      return fields;
   }

   @Override
   public int centerOffset(int total, int size, int start, int end) {
      // Integer division truncates: total 100, size 20, start 10, end 10 gives 80 / 2 - 10 = 30.
      return (total - start - end) / 2 - size / 2;
   }

   @Override
   public Object apply(Object input) {
      Object[] values = (Object[])input;
      // Any array that doesn't hold exactly six elements is rejected with
      // IllegalArgumentException.
      if (values.length != 6) {
         throw new IllegalArgumentException("Array of size 6 expected but got " + values.length);
      } else {
         Object first = values[0];
         Object second = values[1];
         Object third = values[2];
         Object fourth = values[3];
         Object fifth = values[4];
         Object sixth = values[5];
         throw null;
      }
   }

   @Override
   public ValueTimeMark newTimeMark() {
      // Both time-mark methods wrap the same MonotonicClock reading, so marks from either can be
      // compared.
      long reading = MonotonicClock.now();
      return new ValueTimeMark(reading);
   }

   @Override
   public ValueTimeMark newMonotonicTimeMark() {
      long reading = MonotonicClock.now();
      return new ValueTimeMark(reading);
   }

   // create() (the one-key renderer's group-4 parameters) is ParamTables.atmosphere.

   public boolean areTypesEqual(Declaration first, Declaration second, boolean strict) {
      // Class descriptors are equal when their type keys match, regardless of identity.
      if (first instanceof ClassDescriptor && second instanceof ClassDescriptor) {
         return Intrinsics.areEqual(((ClassDescriptor)first).typeKey(), ((ClassDescriptor)second).typeKey());
      }

      if (first instanceof TypeVariableDescriptor && second instanceof TypeVariableDescriptor) {
         return this.areTypeParametersEqual((TypeVariableDescriptor)first, (TypeVariableDescriptor)second, strict, ShaderRef.equivalentCallables);
      }

      if (first instanceof CallableDescriptor2 && second instanceof CallableDescriptor2) {
         CallableDescriptor2 firstCallable = (CallableDescriptor2)first;
         CallableDescriptor2 secondCallable = (CallableDescriptor2)second;
         // Identical callables return true at once; the checks below run only for distinct ones.
         if (!firstCallable.equals(secondCallable)) {
            if (!Intrinsics.areEqual(firstCallable.getName(), secondCallable.getName())) {
               return false;
            }

            // Visibility is compared only when both callables are Declaration2.
            if (firstCallable instanceof Declaration2 && secondCallable instanceof Declaration2) {
               if (((Declaration2)firstCallable).getVisibility() != ((Declaration2)secondCallable).getVisibility()) {
                  return false;
               }
            }

            // Distinct callables in the same container are rejected unless strict is set and both
            // unwrap to the same key holder.
            if (Intrinsics.areEqual(firstCallable.getContainingDeclaration(), secondCallable.getContainingDeclaration())
               && (!strict || !Intrinsics.areEqual(unwrapSingleChild(firstCallable), unwrapSingleChild(secondCallable)))) {
               return false;
            }

            if (TypeUtils.isError(firstCallable) || TypeUtils.isError(secondCallable)) {
               return false;
            }

            Declaration firstContainer = firstCallable.getContainingDeclaration();
            Declaration secondContainer = secondCallable.getContainingDeclaration();
            // Callables nested inside a JavaMethod aren't compared structurally and count as
            // different.
            if (firstContainer instanceof JavaMethod || secondContainer instanceof JavaMethod) {
               return false;
            }

            // Containers must themselves be equivalent, which recurses up the declaration tree.
            if (!this.areTypesEqual(firstContainer, secondContainer, strict)) {
               return false;
            }

            comparator callableComparator = new comparator(strict, firstCallable, secondCallable, (byte)5);
            checker overridingChecker = new checker(callableComparator);
            // The overriding check must report a count of 1 in both directions, so the relation is
            // symmetric.
            return overridingChecker.check(firstCallable, secondCallable, null, true).getCount() == 1
               && overridingChecker.check(secondCallable, firstCallable, null, true).getCount() == 1;
         }

         return true;
      }

      // View-state providers compare by their held state, not by identity.
      if (first instanceof ViewStateProvider && second instanceof ViewStateProvider) {
         return Intrinsics.areEqual(((ViewStateHolder)(ViewStateProvider)first).state, ((ViewStateHolder)(ViewStateProvider)second).state);
      }

      return Intrinsics.areEqual(first, second);
   }

   /**
    * Type parameters in the same container are equal only when identical. In different containers,
    * the containers are compared, through the callback if either one is a JavaMethod and otherwise
    * through areTypesEqual, and the positional indexes must also match. Example: parameter 0 of
    * two equivalent classes is equal, but parameter 0 against parameter 1 is not.
    */
   public boolean areTypeParametersEqual(TypeVariableDescriptor first, TypeVariableDescriptor second, boolean strict, Function2 equivalentCallables) {
      if (first.equals(second)) {
         return true;
      } else if (!Intrinsics.areEqual(first.getContainingDeclaration(), second.getContainingDeclaration())) {
         Declaration firstContainer = first.getContainingDeclaration();
         Declaration secondContainer = second.getContainingDeclaration();
         return (firstContainer instanceof JavaMethod || secondContainer instanceof JavaMethod ? (Boolean)equivalentCallables.invoke(firstContainer, secondContainer) : this.areTypesEqual(firstContainer, secondContainer, strict)) && first.getIndex() == second.getIndex();
      } else {
         return false;
      }
   }

   @Override
   public void reportIncompleteHierarchy(ClassDescriptor descriptor, ArrayList unresolvedSuperClasses) {
      StringBuilder builder = new StringBuilder();
      builder.append("Incomplete hierarchy for class ");
      builder.append(descriptor.getName());
      builder.append(", unresolved classes ");
      builder.append(unresolvedSuperClasses);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   /**
    * Log levels from INFO (4) upward are always loggable; DEBUG (3) and VERBOSE (2) depend on
    * Log.isLoggable for the "FirebaseCrashlytics" tag.
    */
   public boolean isLoggable(int level) {
      boolean loggable;
      if (4 <= level) {
         loggable = true;
      } else {
         loggable = Log.isLoggable("FirebaseCrashlytics", level);
      }

      return loggable;
   }

   @Override
   public void reportCannotInferVisibility(JavaMethod descriptor) {
      StringBuilder builder = new StringBuilder();
      builder.append("Cannot infer visibility for ");
      builder.append(descriptor);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   @Override
   public Object interpolate(Spline spline, float value) throws ImageLoadException {
      return SplineValues.evaluate(spline, value);
   }

   public void logDebug(String message) {
      if (this.isLoggable(3)) {
         Log.d("FirebaseCrashlytics", message, null);
      }
   }

   /**
    * Double-checked creation: the second read inside the lock keeps two threads that both saw null
    * from each creating a store.
    */
   public LocalStore getStore(Context context) {
      LocalStore store = LocalStore.instance;
      if (store == null) {
         synchronized(this) {
            store = LocalStore.instance;
            if (store == null) {
               // requireNonNull throws NullPointerException if ContextProvider yields no context.
               store = new LocalStore(Objects.requireNonNull(ContextProvider.get(context)));
               LocalStore.instance = store;
            }
         }
      }
      return store;
   }

   /**
    * Same double-checked pattern as getStore, creating a kind-1 holder once.
    */
   public TaggedHolder4 getDefaultInstance() {
      TaggedHolder4 instance = TaggedHolder4.sharedInstance;
      if (instance == null) {
         synchronized(this) {
            instance = TaggedHolder4.sharedInstance;
            if (instance == null) {
               instance = new TaggedHolder4((byte)1);
               TaggedHolder4.sharedInstance = instance;
            }
         }
      }
      return instance;
   }

   @Override
   public void onComplete(AWSStartupResult result) {
      Log.i("test_", "AWSMobileClient is instantiated and you are connected to AWS!");
   }

   @Override
   public KotlinType createFlexibleType(ListHolder proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
      // Only the id "kotlin.jvm.PlatformType" builds a flexible type; any other id yields an error
      // type carrying the id and both bounds.
      if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
         String[] arguments = new String[]{flexibleId, lowerBound.toString(), upperBound.toString()};
         return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, arguments);
      }
      // The PLATFORM_TYPES feature decides between a PlatformFlexibleType and the generic
      // FlexibleTypes result.
      if (proto.isEnabled(TypeFeatures.PLATFORM_TYPES)) {
         return new PlatformFlexibleType(lowerBound, upperBound);
      }
      return FlexibleTypes.create(lowerBound, upperBound);
   }

   public void logVerbose(String message) {
      if (this.isLoggable(2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }
   }

   public void logWarning(String message, Exception error) {
      if (this.isLoggable(5)) {
         Log.w("FirebaseCrashlytics", message, error);
      }
   }

   @Override
   public String toString() {
      // Kinds 12, 13 and 21 have fixed names; every other kind falls back to Object.toString.
      switch(this.type) {
      case 12:
         return "Center";
      case 13:
         int nanoseconds = MonotonicClock.nanoseconds;
         return "TimeSource(System.nanoTime())";
      case 21:
         return "CompositionErrorContext";
      default:
         return super.toString();
      }
   }
}
