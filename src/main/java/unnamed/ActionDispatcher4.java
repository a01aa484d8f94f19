/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor fixes a
 * kind byte and a target object. invoke switches on the kind, casts the target and the argument to
 * the types that branch needs, and acts on them. The branches cover pane semantics, permission
 * results and requests, drawing and layer scaling, serialization descriptors, queue and completion
 * plumbing, recomposer shutdown, remote config merging, back-callback toggling and capture-result
 * matching. Both fields are final, so an instance never changes after construction. Any throwable
 * raised by a branch reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.account.permission.PermissionManagementActivity;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.config.ConfigItem;
import com.ralbenex.commont.config.ConfigResult;
import com.ralbenex.commont.config.RemoteConfigProvider;
import com.ralbenex.database.bean.PhotoAlbum;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.text.input.EditCommand;

// Runs one of several small callbacks, chosen by kind.
public final class ActionDispatcher4 implements Function1 {
   /**
    * Selects the branch in invoke. Values 0 through 4 and 6 through 28 each have their own case, and any other
    * value runs the capture-result match in the default branch.
    */
   public final byte kind;
   /**
    * The object each branch casts and acts on; its expected type depends on kind, so target and
    * kind must be chosen as a matching pair.
    */
   public final Object target;

   /**
    * Stores both values as given, with no check; a target of the wrong type only fails later,
    * inside invoke.
    */
   public ActionDispatcher4(Object target, byte type) {
      this.kind = type;
      this.target = target;
   }

   /**
    * Each branch casts target and param1 to the types its kind expects, and a mismatch throws
    * ClassCastException. Most branches return Unit.INSTANCE, but kinds 8, 26, 27 and the
    * default branch return a computed value.
    */
   @Override
   public final Object invoke(Object param1) {
      // The catch rethrows the very same throwable, so callers see each branch's own exception
      // type, not a wrapper.
      try {
         switch (this.kind) {
            // Marks the receiver as a traversal group, then sets a localized pane title for the
            // Primary, Secondary and Tertiary roles only; any other role gets no title. The string
            // comes from the resources of the current Context.
            case 0: {
               PaneRole role = (PaneRole) target;
               SemanticsReceiver receiver = (SemanticsReceiver) param1;
               SemanticsHelper.markTraversalGroup(receiver);
               StringResource title;
               switch (role) {
                  case Primary:
                     title = new StringResource(R.string.m3_adaptive_default_pane_title_primary);
                     break;
                  case Secondary:
                     title = new StringResource(R.string.m3_adaptive_default_pane_title_secondary);
                     break;
                  case Tertiary:
                     title = new StringResource(R.string.m3_adaptive_default_pane_title_tertiary);
                     break;
                  default:
                     title = null;
                     break;
               }
               if (title != null) {
                  int titleId = title.id;
                  LocalReader.currentValue(receiver, LocalKeys.localConfiguration);
                  SemanticsHelper.setPaneTitle(receiver,
                        ((Context) LocalReader.currentValue(receiver, LocalKeys.localContext)).getResources().getString(titleId));
               }
               return Unit.INSTANCE;
            }
            // Stores whether every value in the permission result map is true into the state kept
            // for the active permission key, then invalidates the observer.
            case 1: {
               MultiplePermissionState permissionState = (MultiplePermissionState) target;
               Map result = (Map) param1;
               Iterable values = (Iterable) result.values();
               // Starts true, so an empty result map counts as all granted; for {a=true, b=false}
               // the loop stops at b and the result is false.
               boolean allGranted = true;
               if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                  for (Object value : values) {
                     if (!(Boolean) value) {
                        allGranted = false;
                        break;
                     }
                  }
               }

               PermissionKey activeKey = permissionState.activeKey;
               MutableValueState activeState;
               // With no active key, or no state stored for it, the result is dropped, but the
               // invalidation below still runs.
               if (activeKey != null) {
                  activeState = (MutableValueState) permissionState.permissionStates.get(activeKey);
               } else {
                  activeState = null;
               }

               if (activeState != null) {
                  activeState.setValue(allGranted);
               }

               InvalidationTarget invalidationTarget = permissionState.invalidationTarget;
               if (invalidationTarget != null) {
                  invalidationTarget.invalidate();
               }
               return Unit.INSTANCE;
            }
            // Passes the boolean argument to setActive; a null argument fails when it is unboxed.
            case 2:
               ((ActiveStateHolder) target).setActive((Boolean) param1);
               return Unit.INSTANCE;
            case 3:
               PermissionManagementActivity.onPermissionItemClicked((PermissionManagementActivity) target, (PermissionItem) param1);
               return Unit.INSTANCE;
            // Does nothing while the click throttle is active, or when the page's activity is not
            // a BaseActivity.
            case 4: {
               ActivityOwner page = (PermissionListPage) target;
               PermissionItem it = (PermissionItem) param1;
               if (!ClickThrottle.isThrottled()) {
                  ComponentActivity activity = page.getActivity();
                  BaseActivity baseActivity;
                  if (activity instanceof BaseActivity) {
                     baseActivity = (BaseActivity) activity;
                  } else {
                     baseActivity = null;
                  }

                  if (baseActivity != null) {
                     // For a permanently denied item, opens the system app-details settings screen
                     // for this package instead of requesting the permissions again.
                     if (it.permanentlyDenied) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", baseActivity.getPackageName(), null));
                        baseActivity.startActivity(intent);
                     } else {
                        MediaDbTask callback = new MediaDbTask((byte) 5);
                        String[] permissions = it.permissions;
                        // Passes a copy of the item's permission array as the varargs.
                        PermissionRequester.request(callback, baseActivity, Arrays.copyOf(permissions, permissions.length));
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            // Draws the picker reticle only when a snapshot exists and the pick offset is set.
            case 6: {
               ColorPickerState pickerState = (ColorPickerState) target;
               DrawSurface drawScope = (DrawSurface) param1;
               if ((Boolean) pickerState.hasSnapshot.getValue()) {
                  long center = ((DistanceUtil) pickerState.pickOffset.getValue()).packedValue;
                  // Nothing is drawn while the offset is unspecified.
                  if (!DistanceUtil.isEqual(center, 9205357640488583168L)) {
                     // Draws a black dot of radius 5, then a ring of radius 200 under a ring of
                     // the picked color at the same radius. The lower ring is white only when the
                     // picked color equals black, and black otherwise.
                     long pickedColor = PackedColor.unbox(pickerState.pickedColor.getValue());
                     long black = PackedColor.Black;
                     DrawSurface.drawCircleDefaults(drawScope, black, 5.0F, center, 0.0F, null, 120);
                     DrawSurface.drawCircleDefaults(drawScope, UnsignedLong.isEqual(pickedColor, black) ? PackedColor.White : black,
                           200.0F, center, 0.0F, new BrushStyle(84.0F, 0.0F, 0, 0, null, 30), 104);
                     DrawSurface.drawCircleDefaults(drawScope, pickedColor, 200.0F, center, 0.0F,
                           new BrushStyle(80.0F, 0.0F, 0, 0, null, 30), 104);
                  }
               }
               return Unit.INSTANCE;
            }
            case 7: {
               ProgressNode node = (ProgressNode) target;
               ActionHandle handle = (ActionHandle) param1;
               // Copies the current animated value into the node before invalidating it, so the
               // next draw reads the new progress.
               node.progress = ((Number) handle.valueState.getValue()).floatValue();
               TreatmentButton.invalidateDraw(node);
               return Unit.INSTANCE;
            }
            // Joins an element's name and its descriptor's serial name; an element named width
            // whose descriptor's serial name is kotlin.Int gives "width: kotlin.Int".
            case 8: {
               TypeDescriptor descriptor = (TypeDescriptor) target;
               int index = (Integer) param1;
               return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 9:
               // The activity result needs no further handling.
               return Unit.INSTANCE;
            case 10: {
               TouchHandlerOwner owner = (TouchHandlerOwner) target;
               MotionEvent it = (MotionEvent) param1;
               ((TouchHandler) owner.getTouchHandler()).invoke(it);
               return Unit.INSTANCE;
            }
            // Builds a two-element descriptor: a string "type" element and a contextual "value"
            // element. The value's serial name embeds the base class's simple name, so a base
            // class Shape gives kotlinx.serialization.Polymorphic<Shape>. The annotations are then
            // reset to an empty list.
            case 11: {
               PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) target;
               DescriptorBuilder builder = (DescriptorBuilder) param1;
               DescriptorBuilder.element(builder, "type", StringSerializer.descriptor);
               DescriptorBuilder.element(builder, "value",
                     DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">",
                           ContextualKind.INSTANCE, new TypeDescriptor[0]));
               builder.annotations = EmptyList3.INSTANCE;
               return Unit.INSTANCE;
            }
            case 12: {
               ScaledLayerState layerState = (ScaledLayerState) target;
               GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) param1;
               // Applies the animated scale uniformly to both axes, together with the state's
               // fixed alpha.
               float scale = ((Number) ((AnimatedFloat) layerState.scaleAnimation).getValue()).floatValue();
               graphicsLayer.setScaleX(scale);
               graphicsLayer.setScaleY(scale);
               graphicsLayer.setAlpha(layerState.alpha);
               return Unit.INSTANCE;
            }
            // Appends the argument to the end of the holder's pending event queue.
            case 13:
               ((ListenerList) ((EventQueueHolder) target).pendingEvents).addLast(param1);
               return Unit.INSTANCE;
            case 14: {
               // Completes the task with Unit and ignores the argument; kind 15 does the same
               // through the pending completion's field.
               Completable completable = (CompletableTask) target;
               completable.complete(Unit.INSTANCE);
               return Unit.INSTANCE;
            }
            case 15: {
               PendingCompletion pending = (PendingCompletion) target;
               Completable completion = pending.completion;
               completion.complete(Unit.INSTANCE);
               return Unit.INSTANCE;
            }
            case 16: {
               RequestDispatcher dispatcher = (RequestDispatcher) target;
               AdRequest request = (AdRequest) param1;
               AdRequestHandler3 handler = dispatcher.handler;
               // Wraps the request and offers it to the handler's request channel.
               QueuedRequest queued = new QueuedRequest(request);
               ((RequestChannel) handler.context).offer(queued);
               return Unit.INSTANCE;
            }
            case 17:
               ((ListenerList) ((AdRequestHandler3) target).listeners).addLast(param1);
               return Unit.INSTANCE;
            // Shows the color picker over the activity, reusing one cached view per sheet across
            // calls.
            case 18: {
               FrostSheet sheet = (FrostSheet) target;
               Function2 finishCallback = (Function2) param1;
               ColorChangeListener chooseColorListener = sheet.chooseColorListener;
               AppCompatActivity activity = sheet.activity;
               PickColorView pickColorView = sheet.pickColorView;
               if (pickColorView != null) {
                  // Detaches the cached view from its old parent first, because Android throws
                  // when adding a view that still has a parent.
                  ViewParent parent = pickColorView.getParent();
                  if (parent instanceof ViewGroup) {
                     ((ViewGroup) parent).removeView(pickColorView);
                  }
                  pickColorView.reset();
                  // -1 is MATCH_PARENT for both sizes, so the picker fills the content area.
                  activity.addContentView(pickColorView, new ViewGroup.LayoutParams(-1, -1));
               } else {
                  pickColorView = new PickColorView(activity);
                  activity.addContentView(pickColorView, new ViewGroup.LayoutParams(-1, -1));
                  sheet.pickColorView = pickColorView;
               }
               pickColorView.setOnColorChangeListener(chooseColorListener);
               // Each call replaces the listener's finish action with one that wraps the new
               // finish callback and this view.
               chooseColorListener.onFinish = new PickFinishAction(finishCallback, pickColorView, (byte) 1);
               pickColorView.show();
               return Unit.INSTANCE;
            }
            // Scales the layer to 1.2 on both axes while any item is selected, and back to 1.0
            // when none is.
            case 19: {
               Collection selected = (SnapshotStateList) target;
               float scale = 1.0F;
               GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) param1;
               if (!selected.isEmpty()) {
                  scale = 1.2F;
               }

               graphicsLayer.setScaleX(scale);
               graphicsLayer.setScaleY(scale);
               return Unit.INSTANCE;
            }
            // Applies the chosen quality through one custom option. It reselects the last custom
            // entry if that entry already holds this value; otherwise it replaces that entry or
            // appends a new one and selects it. In every case the menu is then collapsed.
            case 20: {
               ExportQualityParams params = (ExportQualityParams) target;
               int quality = (Integer) param1;
               SnapshotStateList options = params.options;
               int customIndex = -1;
               // Walks backward so that the last custom option wins; after previous(), nextIndex()
               // is the index of the element just returned.
               ListIterator iterator = options.listIterator(options.size());
               while (iterator.hasPrevious()) {
                  if (iterator.previous() instanceof CustomQualityOption) {
                     customIndex = iterator.nextIndex();
                     break;
                  }
               }

               // With options [Low, Custom(70), High], quality 70 finds index 1 and reselects that
               // entry, and quality 85 replaces index 1 with Custom(85). With no custom entry the
               // index stays -1, getOrNull gives null, and a new option is appended.
               Object existing = CollectionsKt.getOrNull(options, customIndex);
               CustomQualityOption customOption = null;
               if (existing instanceof CustomQualityOption) {
                  customOption = (CustomQualityOption) existing;
               }

               if (customOption != null && ((Number) customOption.value).intValue() == quality) {
                  params.select(customOption);
               } else {
                  CustomQualityOption replacement = new CustomQualityOption(quality, params.format);
                  if (customIndex >= 0) {
                     options.set(customIndex, replacement);
                  } else {
                     options.add(replacement);
                  }
                  params.select(replacement);
               }

               params.setExpanded(false);
               return Unit.INSTANCE;
            }
            case 21: {
               MediaSelectionManager manager = (MediaSelectionManager) target;
               // Only a true argument acts. The pending request is cleared before use, so it is
               // consumed at most once. Its stored flow, if any, is moved out and run, and the
               // result is kept as the request's secondary callback.
               if ((Boolean) param1) {
                  TaggedHolder2 request = manager.pendingRequest;
                  if (request != null) {
                     manager.pendingRequest = null;
                     DispatchLambda pendingFlow = (DispatchLambda) request.primary;
                     if (pendingFlow != null) {
                        request.primary = null;
                        request.secondary = (Function0) pendingFlow.invoke();
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 22:
               ((ValueReceiver) target).receive(param1);
               return Unit.INSTANCE;
            case 23: {
               RecomposerImpl recomposer = (RecomposerImpl) target;
               Throwable cause = (Throwable) param1;
               // Builds a cancellation that carries the effect job's cause, then performs the
               // shutdown under the recomposer's state lock.
               CancellationException cancellation = CancellationExceptions.create("Recomposer effect job completed", cause);
               synchronized (recomposer.stateLock) {
                  WorkJob runnerJob = recomposer.runnerJob;
                  // With a runner job, state moves to ShuttingDown, the job is cancelled, and a
                  // completion handler on that job runs once it finishes. Without one, the
                  // cancellation is stored as the close cause and state goes straight to ShutDown.
                  if (runnerJob != null) {
                     CacheStateFlow state = recomposer.state;
                     state.updateState(null, RecomposerState.ShuttingDown);
                     runnerJob.cancel(cancellation);
                     // Drops the pending work continuation while the lock is still held.
                     recomposer.workContinuation = null;
                     runnerJob.invokeOnCompletion(new ActionDispatcher3(recomposer, cause, (byte) 21));
                  } else {
                     recomposer.closeCause = cancellation;
                     CacheStateFlow state = recomposer.state;
                     state.updateState(null, RecomposerState.ShutDown);
                  }
               }
               return Unit.INSTANCE;
            }
            case 24:
               ((ImeInputConnection) target).apply((EditCommand) param1);
               return Unit.INSTANCE;
            case 25: {
               BitmapPainterNode painterNode = (BitmapPainterNode) target;
               // Sets the node's recycle flag and ignores the argument.
               painterNode.recycleEnabled = true;
               return Unit.INSTANCE;
            }
            // Rebuilds a saved state. A non-null held value is converted by the saver, and the
            // result is wrapped in a new mutable state that uses the original policy; a null value
            // gives a new state holding null.
            case 26: {
               StateSaver saver = (StateSaver) target;
               MutableValueState soFar = (MutableValueState) param1;
               Object restored = null;
               if (soFar instanceof SnapshotValueState) {
                  SnapshotValueState snapshotState = (SnapshotValueState) soFar;
                  if (snapshotState.getValue() != null) {
                     Object value = snapshotState.getValue();
                     restored = saver.convert(value);
                  }
                  ValuePolicy policy = snapshotState.getPolicy();
                  restored = SnapshotStateKt.mutableStateOf(restored, policy);
               } else {
                  // Only SnapshotValueState inputs are accepted; any other state goes to the
                  // failure path, and null is returned after it.
                  Requirements.fail("Failed requirement.");
               }
               return restored;
            }
            // Builds the returned map in two passes, first over global items and then over the
            // current channel's items. Each item is keyed by its trimmed name; names that trim to
            // empty and items that fail isValidFor are skipped and only logged in debug mode.
            case 27: {
               RemoteConfigProvider provider = (RemoteConfigProvider) target;
               ConfigResult result = (ConfigResult) param1;
               RemoteConfig config = provider.config;
               // LinkedHashMap keeps first-insertion order; a later put for an existing name
               // replaces the value but keeps the name's original position.
               Map merged = new LinkedHashMap<>();
               for (ConfigItem item : result.getData()) {
                  String name = StringUtils.trim(item.getName()).toString();
                  if (name.length() == 0) {
                     if (LogConfig.getSettings().debugEnabled) {
                        Log.d("RemoteConfigProvide",
                              "mapResultFetch: skip item with empty name in global config -> " + item);
                     }
                     continue;
                  }
                  if (RemoteConfigProvider.isValidFor(item, config)) {
                     merged.put(name, item);
                     continue;
                  }
                  if (LogConfig.getSettings().debugEnabled) {
                     Log.d("RemoteConfigProvide",
                           "mapResultFetch: item " + name + " is not valid for config " + config);
                  }
               }

               // Groups the channel entries that pass the filter and mapping steps by channel.
               // Each pair's second list is added as one group, so a single channel can collect
               // several lists.
               MappedSequence channelEntries = SequenceUtils.map(
                     SequenceUtils.filter(CollectionsKt.asSequence((Iterable) result.getChannelData().entrySet()), new EntryMapper((byte) 13)),
                     new EntryMapper((byte) 14));
               LinkedHashMap itemsByChannel = new LinkedHashMap<>();
               MappedSequenceIterator entryIterator = new MappedSequenceIterator(channelEntries);
               while (entryIterator.hasNext()) {
                  KeyValuePair pair = (KeyValuePair) entryIterator.next();
                  AppChannel entryChannel = (AppChannel) pair.first;
                  Object channelGroup = itemsByChannel.get(entryChannel);
                  if (channelGroup == null) {
                     channelGroup = new ArrayList<>();
                     itemsByChannel.put(entryChannel, channelGroup);
                  }
                  ((List) channelGroup).add((List) pair.second);
               }

               AppChannel channel = config.channel;
               List channelGroups = (List) itemsByChannel.get(channel);
               ArrayList channelItems = null;
               if (channelGroups != null) {
                  // Flattens all groups for the current channel into one list, so groups [[a, b],
                  // [c]] give [a, b, c]; with no groups, channelItems stays null.
                  channelItems = IterableUtils.flatten((Iterable) channelGroups);
               }

               // Logs a debug note when the channel list holds any count other than one, including
               // zero.
               if (channelItems != null && channelItems.size() != 1) {
                  if (LogConfig.getSettings().debugEnabled) {
                     int size = channelItems.size();
                     Log.d("RemoteConfigProvide",
                           "\u6e20\u9053" + channel + " \u914d\u7f6e\u6709 " + size
                           + " \u6761\uff0c\u5efa\u8bae\u4e0d\u8981\u4f7f\u7528\u591a\u4e2a\u522b\u540d/ID");
                  }
               }

               if (channelItems != null && !channelItems.isEmpty()) {
                  if (LogConfig.getSettings().debugEnabled) {
                     Log.d("RemoteConfigProvide",
                           "mapResultFetch: found " + channelItems.size() + " channel config items for channel " + channel);
                  }
               } else {
                  if (LogConfig.getSettings().debugEnabled) {
                     Log.d("RemoteConfigProvide", "mapResultFetch: no channel config for channel " + channel);
                  }
               }

               // Channel items override global items of the same name.
               if (channelItems != null) {
                  for (ConfigItem item : (ArrayList<ConfigItem>) channelItems) {
                     String name = StringUtils.trim(item.getName()).toString();
                     if (name.length() == 0) {
                        if (LogConfig.getSettings().debugEnabled) {
                           Log.d("RemoteConfigProvide",
                                 "mapResultFetch: skip item with empty name in channel config -> " + item);
                        }
                        continue;
                     }
                     if (RemoteConfigProvider.isValidFor(item, config)) {
                        // put returns the global item that was replaced, if any, and only that
                        // case is logged as an override.
                        ConfigItem previous = (ConfigItem) merged.put(name, item);
                        if (previous != null) {
                           if (LogConfig.getSettings().debugEnabled) {
                              Log.d("RemoteConfigProvide",
                                    "mapResultFetch: channel item " + name
                                    + " override global config, old = " + previous + ", new = " + item);
                           }
                        }
                        continue;
                     }
                     if (LogConfig.getSettings().debugEnabled) {
                        Log.d("RemoteConfigProvide",
                              "mapResultFetch: channel item " + name + " is not valid for config " + config);
                     }
                  }
               }
               return merged;
            }
            // Index -1 disables the back callback; any other index enables it and publishes the
            // selection. The callback is notified only when its enabled flag actually changes.
            case 28: {
               SelectionHost host = (SelectionHost) target;
               Integer selection = (Integer) param1;
               int index = selection;
               BackCallback backCallback = host.backCallback;
               if (index == -1) {
                  if (backCallback.enabled) {
                     backCallback.enabled = false;
                     backCallback.notifyEnabledChanged();
                  }
               } else {
                  if (!backCallback.enabled) {
                     backCallback.enabled = true;
                     backCallback.notifyEnabledChanged();
                  }
                  ((CacheStateFlow) host.selectionHolder.state).updateState(null, selection);
               }
               return Unit.INSTANCE;
            }
            // Returns true only when, for each key in the expected map, the capture result's value
            // for that key is in that key's allowed list. {K=[a, b]} with an actual value c gives
            // false, a key absent from the result matches only a list that contains null, and an
            // empty map gives true.
            default: {
               Map expected = (Map) target;
               CaptureResultSnapshot it = (CaptureResultSnapshot) param1;
               Iterator iterator = expected.entrySet().iterator();
               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry) iterator.next();
                  CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                  List allowed = (List) entry.getValue();
                  Object actual = it.values.get(key);
                  if (!CollectionsKt.contains((Iterable) allowed, actual)) {
                     return false;
                  }
               }
               return true;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows the given throwable as is; the unchecked cast to T lets a checked exception pass
    * without being declared or wrapped. The return type exists only so that callers can write
    * throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
