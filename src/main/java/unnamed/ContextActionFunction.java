/*
 * A single Function1 whose work depends on mode. Mode 0 turns a picked image Uri into an eraser
 * action request and shows an auto-save toast. Mode 1 builds an ApplicationViewModel from the
 * application context. Any other mode creates a NavController and restores its state from a saved
 * Bundle. That restore parks the navigator state and back stack on the controller's impl, refills
 * the destination-to-id map and the named saved back stacks, and copies the deep-link flag. A key
 * that is present but holds null raises a not-found error through SavedStateErrors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;
import com.ralbenex.commont.source.ImageSource;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;

public final class ContextActionFunction implements Function1 {
   public final Context context;
   public final byte mode;

   public ContextActionFunction(Context context, byte b) {
      this.mode = b;
      this.context = context;
   }

   @Override
   public final Object invoke(Object input) {
      // Fallback for the deep-link flag when a bundle is given but lacks that key.
      boolean defaultDeepLinkHandled = false;
      Context context = this.context;
      switch (this.mode) {
         case 0:
            Uri uri = (Uri)input;
            // The getClass calls work as null checks and throw NullPointerException on null input.
            uri.getClass();
            ImageSource.Companion.getClass();
            ImageSource imageSource = ImageSourceUtils.toImageSource(uri);
            // Each new params object gets its own random requestId; NeedCallback set to false and
            // the image source are its only parameters.
            ActionParams params = new ActionParams();
            params.target = "Eraser";
            params.action = "DefaultAction";
            params.putParam(Boolean.FALSE, "NeedCallback");
            params.putParam(imageSource, "ImageParcelableParameter");
            new ActionRequest(params).call();
            LazyValue activityStack = ActivityTracker2.activityStack;
            // Use the context itself when it is an activity, otherwise walk its wrapped contexts
            Activity resolved = context instanceof Activity
                    ? (Activity) context
                    : (Activity) ContextUtils.firstOrNull(ContextUtils.mapNotNull(ContextUtils.generate(ContextLambdas.baseContext, context), ContextLambdas.asActivity));
            // Only a BaseComposeActivity gets the toast; any other activity, or none found, skips
            // it without error.
            BaseActivity activity = resolved instanceof BaseComposeActivity ? (BaseComposeActivity) resolved : null;
            if (activity != null) {
               LambdaDispatcher7 companion = BaseActivity.Companion;
               activity.showToast(R.string.bc_auto_save, 0);
            }

            return Unit.INSTANCE;
         case 1:
            SingletonBase extras = (SingletonBase)input;
            extras.getClass();
            // The cast to Application holds because getApplicationContext returns the app's
            // Application object on Android.
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            ApplicationViewModel viewModel = new ApplicationViewModel((Application)applicationContext);
            return viewModel;
         default:
            Bundle bundle = (Bundle)input;
            NavController navController = NavControllers.create(context);
            if (bundle != null) {
               // The class loader is set before any parcelable is read, so the saved Bundles
               // unparcel with the app's classes.
               bundle.setClassLoader(navController.context.getClassLoader());
            }

            NavControllerImpl impl = navController.impl;
            LinkedHashMap backStackStates = impl.backStackStates;
            if (bundle != null) {
               Bundle navigatorState;
               // Each optional key is read only if present: a missing key leaves null, while a
               // present key with a null value throws.
               if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                  navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                  if (navigatorState == null) {
                     SavedStateErrors.keyNotFound("android-support-nav:controller:navigatorState");
                     throw null;
                  }
               } else {
                  navigatorState = null;
               }

               // The state is stored on impl here rather than applied.
               impl.navigatorStateToRestore = navigatorState;
               Bundle[] backStack;
               if (bundle.containsKey("android-support-nav:controller:backStack")) {
                  Collection entries = BundleCompat.getParcelableArrayList(bundle, "android-support-nav:controller:backStack",
                          JvmClassMappingKt.getJavaClass(Reflection.factory.getOrCreateKotlinClass(Bundle.class)));
                  if (entries == null) {
                     SavedStateErrors.keyNotFound("android-support-nav:controller:backStack");
                     throw null;
                  }

                  // An empty list gives an empty array, not null.
                  backStack = (Bundle[]) entries.toArray(new Bundle[0]);
               } else {
                  backStack = null;
               }

               impl.backStackToRestore = backStack;
               backStackStates.clear();
               // Both keys must exist. The arrays pair up by position, so the id list must be at
               // least as long as destIds.
               if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                       && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                  int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                  if (destIds == null) {
                     SavedStateErrors.keyNotFound("android-support-nav:controller:backStackDestIds");
                     throw null;
                  }

                  List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                  if (backStackIds == null) {
                     SavedStateErrors.keyNotFound("android-support-nav:controller:backStackIds");
                     throw null;
                  }

                  int index = 0;
                  for (int destId : destIds) {
                     int next = index + 1;
                     // An empty id is stored as null
                     impl.backStackMap.put(destId,
                             !Intrinsics.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index) : null);
                     index = next;
                  }
               }

               if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                  Iterable stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                  if (stateIds == null) {
                     SavedStateErrors.keyNotFound("android-support-nav:controller:backStackStates");
                     throw null;
                  }

                  // Each listed id is looked up under the prefix plus that id, and ids without
                  // such a key are skipped.
                  for (String stateId : (Iterable<String>) stateIds) {
                     if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                        // For an id "x", the key is the prefix followed by "x".
                        String stateKey = KeyStrings.concat("android-support-nav:controller:backStackStates:", stateId);
                        List states = BundleCompat.getParcelableArrayList(bundle, stateKey,
                                JvmClassMappingKt.getJavaClass(Reflection.factory.getOrCreateKotlinClass(Bundle.class)));
                        if (states == null) {
                           SavedStateErrors.keyNotFound(stateKey);
                           throw null;
                        }

                        int size = states.size();
                        // Entries keep their saved order, with the first bundle at the head of the
                        // deque.
                        ArrayDeque deque = new ArrayDeque(size);
                        for (Bundle stateBundle : (List<Bundle>) states) {
                           deque.addLast(new NavBackStackEntryState(stateBundle));
                        }

                        // A repeated id overwrites the deque stored earlier.
                        backStackStates.put(stateId, deque);
                     }
                  }
               }
            }

            if (bundle != null) {
               boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
               // null when the key is absent from the bundle
               Boolean storedHandled;
               // Reading with both defaults tells an absent key from a stored false: false with
               // default false and true with default true can only mean no key.
               if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                  storedHandled = null;
               } else {
                  storedHandled = handled;
               }

               // With a bundle but no key the flag becomes false; without a bundle the
               // controller's own value stays.
               navController.deepLinkHandled = storedHandled != null ? storedHandled.booleanValue() : defaultDeepLinkHandled;
            }

            return navController;
      }
   }
}
