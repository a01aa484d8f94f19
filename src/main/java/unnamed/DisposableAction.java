/*
 * Single Disposable2 implementation whose dispose step is chosen by the kind byte given at
 * construction and applied to an untyped target. Each case casts target to the type that kind
 * expects, so pairing a kind with the wrong object fails with ClassCastException only when dispose
 * runs. The cases release things in several ways: unregistering a launcher, clearing listener or
 * callback fields, tearing down a popup or action mode, closing sessions, cancelling jobs,
 * launching coroutine cleanup and persisting slider values.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import android.view.ActionMode;

import com.ralbenex.account.activity.dynamicfeature.DynamicFeatureManagerActivity;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.zalnero.removal.R;

import java.lang.reflect.Type;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DisposableAction implements Disposable2 {
   /**
    * Set once in the constructor and not checked there; kinds without a case reach the default
    * branch.
    */
   public final byte kind;
   public final Object target;

   // The kind 21 constructor stands with case 21 in BlurGuideScreens.showBlurGuideSheet.

   @Override
   public void dispose() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         ResultLauncher launcher = ((LauncherHolder)target).launcher;
         // An uninitialized launcher is reported through LogUtils.illegalState instead of being
         // unregistered.
         if(launcher != null) {
            launcher.unregister();
            return;
         }

         LogUtils.illegalState("Launcher has not been initialized");
         return;
      }
      case 1:
         ((Invokable)target).invoke();
         return;
      case 2:
         ((CallbackHost)target).callback = null;
         return;
      case 3: {
         Requester requester = (Requester)target;
         // The requester is dismissed before its layout's composition is disposed.
         requester.dismiss();
         requester.layout.disposeComposition();
         return;
      }
      case 4: {
         PopupWindowLayout popup = (PopupWindowLayout)target;
         // The composition is disposed and the lifecycle-owner tag cleared before the view leaves
         // the window manager; removeViewImmediate removes it synchronously.
         popup.disposeComposition();
         popup.setTag(R.id.view_tree_lifecycle_owner, null);
         popup.windowManager.removeViewImmediate(popup);
         return;
      }
      case 5: {
         ActionModeController controller = (ActionModeController)target;
         ToolbarState state = controller.state;
         TaggedDelegate delegate = state.delegate;
         // The delegate is optional; the state is reset whether or not it exists.
         if(delegate != null) {
            delegate.registerListener();
         }

         state.reset();
         ActionMode actionMode = controller.actionMode;
         if(actionMode != null) {
            actionMode.finish();
         }

         // Clearing the field after finish means a second dispose finds no ActionMode and skips
         // finish.
         controller.actionMode = null;
         return;
      }
      case 6:
         ((PageNavigator)target).holder = null;
         return;
      // The Function0 is read from the state at dispose time, so whichever callback the state
      // holds then is the one invoked.
      case 7:
         ((Function0)((MutableState)target).getValue()).invoke();
         return;
      case 8:
         ((BackgroundEditorHost)target).getLoader().listener = null;
         return;
      // Installs a fresh DisposedRendererListener instead of null, so the loader keeps a non-null
      // listener.
      case 9:
         ((HotLinkAwareSearchLoader)((BackgroundEditorController)target).configProvider.getValue()).listener = new DisposedRendererListener();
         return;
      case 10: {
         ClosableSession session = (ClosableSession)((SessionHolder)target).sessionState.getValue();
         // The session state may hold null, and then nothing is closed.
         if(session != null) {
            session.close();
         }

         return;
      }
      case 11: {
         ScreenStateSource source = (ScreenStateSource)target;
         JobSession session = ((EmptyDelegate)source.delegate).session;
         if(session != null) {
            // The job is cancelled and its field cleared; the listener below is cleared even when
            // there is no session.
            CancellableJob job = session.job;
            if(job != null) {
               job.cancel(null);
               session.job = null;
            }
         }

         source.listener = null;
         return;
      }
      case 12:
         ((ReleasableState)target).release();
         return;
      // Cleanup is launched on Dispatchers.IO, not run inline, so dispose can return before it
      // finishes.
      case 13: {
         CoroutineScope scope = (CoroutineScope)target;
         CoroutineContext defaultContext = Dispatchers.getDefault();
         // Launched in the target scope, so the cleanup job is a child of that scope and is
         // cancelled along with it.
         BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitTask(2, null, (byte)6));
         return;
      }
      case 14: {
         CoroutineContext defaultContext = Dispatchers.getDefault();
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         SuspendTask task = new SuspendTask((TaskOwner)target, null, (byte)18);
         // Unlike kind 13, this runs in ApplicationScope, so the cleanup is not tied to any scope
         // of the target, which is handed to the task.
         BuildersKt.launch(ApplicationScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, task);
         return;
      }
      case 15: {
         JobController controller = (JobController)target;
         // pendingJob is cleared before the default cancel runs.
         controller.pendingJob = null;
         JobController.cancelDefault(controller, null, null, 2);
         return;
      }
      case 16:
         ((DisposableSession)target).close();
         return;
      case 17:
         ((TrackedController)target).stop();
         return;
      case 18:
         ((EraserRouteManager)target).getDeleteObjectController().guideScope = null;
         return;
      case 19: {
         DynamicFeatureManagerActivity activity = (DynamicFeatureManagerActivity)target;
         int groupId = DynamicFeatureManagerActivity.DEFAULT_INSTALL_GROUP_ID;
         activity.getViewModel().setScope(null);
         return;
      }
      // case 20 (the group row's scope cleared) is EditorPanels.renderItemList
      // case 21 (the face filter list's pager controllers cleared) is BlurGuideScreens.showBlurGuideSheet
      case 22: {
         BodyBeautifyFragment8 fragment = (BodyBeautifyFragment8)target;
         // The tertiary state is cleared before updateStrokeAndValue is called with null values.
         fragment.tertiaryState = null;
         BodyBeautifyFragment8.updateStrokeAndValue(fragment, null, null, 2);
         return;
      }
      case 23: {
         // Slider values are stored as a JSON list in thickness, secondary, tertiary order; 4.0,
         // 0.5 and 1.0 become the string [4.0,0.5,1.0] under oneClickEraseKey in AppConfig.mmkv.
         Float[] values = new Float[3];
         TextSliderState sliders = (TextSliderState)target;
         values[0] = sliders.thicknessSlider.getValue();
         values[1] = sliders.secondarySlider.getValue();
         values[2] = sliders.tertiarySlider.getValue();
         List list = CollectionsKt.listOfArray(values);
         Type type = GsonHelper.getListType(Float.class);
         String json = GsonHelper.getGson().toJson(list, type);
         AppConfig.instance.getClass();
         AppConfig.mmkv.putString("oneClickEraseKey", json);
         return;
      }
      case 24: {
         EffectListController controller = (EffectListController)target;
         // The controller is released before its listener reference is dropped.
         controller.release();
         controller.listener = null;
         return;
      }
      case 25:
         Disposer.dispose((ManagedHandle)target);
         return;
      case 26:
         Disposer.dispose((ManagedResource)target);
         return;
      case 27:
         Disposer.dispose((ManagedHandle)target);
         return;
      // case 28 is HairstyleController's DisposableEffect (onDispose: onResetListener = null)
      // Kinds 25 and 27 and any unlisted kind dispose target as a ManagedHandle; kind 26 disposes
      // it as a ManagedResource.
      default:
         Disposer.dispose((ManagedHandle)target);
         return;
      }
   }

   public DisposableAction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
