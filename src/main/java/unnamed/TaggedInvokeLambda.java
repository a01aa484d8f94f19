/*
 * One Function1 that serves as many small callbacks. The tag set at construction picks a branch in
 * invoke, first and second carry that branch's captured values, and the invoke argument supplies
 * the per-call input. Branches cover modifier splitting, dialog gating, coroutine launches,
 * listener wiring and effect setup. Several return a disposable that pairs with the setup, while
 * others return Unit or a Boolean. Tag 7 has no case of its own, so it reaches the default branch,
 * as any tag above 28 does.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.channels.SendChannel;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource;

import me.yokeyword.fragmentation.SupportActivity;
import android.view.GestureDetector;
import androidx.compose.ui.layout.LookaheadScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.window.PopupLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import com.ralbenex.newphotofix.ConfirmCallback;

public final class TaggedInvokeLambda implements Function1 {
    public final byte tag;
    public final Object second;
    public final Object first;

    /**
     * Argument order is reversed here: value goes into second and holderRef into first. Case 14
     * depends on this, reading second as a String and first as a HolderRef.
     */
    public TaggedInvokeLambda(Object value, HolderRef holderRef, byte tag) {
        this.tag = tag;
        this.second = value;
        this.first = holderRef;
    }

    public TaggedInvokeLambda(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.tag) {
            // Splits a modifier chain into two accumulators. Graphics-layer elements go to first
            // and everything else to second. Returns TRUE for every element.
            case 0: {
                HolderRef layerModifier = (HolderRef) first;
                HolderRef otherModifier = (HolderRef) second;
                ModifierElement element = (ModifierElement) input;
                if (!(element instanceof LayerElement) && !(element instanceof LayerNodeElement)) {
                    Class elementClass = element.getClass();
                    // The qualified-name test catches a GraphicsLayerElement that is neither of
                    // the two known classes. Such an element is appended to first, like the typed
                    // matches.
                    if (!Intrinsics.areEqual(ClassReflection.factory.classOf(elementClass).qualifiedName(),
                            "androidx.compose.ui.graphics.GraphicsLayerElement")) {
                        otherModifier.value = ((Modifier) otherModifier.value).then(element);
                    } else {
                        layerModifier.value = ((Modifier) layerModifier.value).then(element);
                    }
                } else {
                    layerModifier.value = ((Modifier) layerModifier.value).then(element);
                }
                return Boolean.TRUE;
            }
            // Records action 19. With credits left it asks through a dialog before the edit goes
            // on; with none it launches the edit on the view lifecycle's coroutine scope.
            case 1: {
                PhotoListFragment fragment = (PhotoListFragment) first;
                Context context = (Context) second;
                EditRequest request = (EditRequest) input;
                ActionTracker.lastAction = 19;
                CreditStore store = CreditStore.INSTANCE;
                if (store.count() > 0) {
                    DialogHost dialogHost = DialogHost.instance;
                    if (dialogHost == null) {
                        // Fails when DialogHost was never initialized. The throw null is not
                        // reached because the preceding call throws.
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    SupportActivity hostActivity = fragment.hostActivity;
                    int count = store.count();
                    ConfirmCallback callback = new ConfirmCallback(fragment, context, request, (byte) 0);
                    AppCompatActivity activity = DialogHost.asCompatActivity(hostActivity);
                    // Without an AppCompatActivity no dialog can be shown, so the callback gets
                    // FALSE at once.
                    if (activity == null) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        TaskInvoker2 dismissAction = new TaskInvoker2(callback, (byte) 23);
                        PendingTask pendingTask = new PendingTask(activity, dialogHost, 8, callback);
                        // The dialog is built with the current credit count. Its dismiss listener
                        // reaches the callback through TaskInvoker2, and its action listener runs
                        // the PendingTask.
                        PopupDialog dialog = new PopupFactory(activity, activity).create(count, true);
                        dialog.applyConfig(new DialogConfigurer((byte) 15));
                        TaggedListener dismissListener = new TaggedListener(dismissAction, (byte) 15);
                        dialog.listeners().dismissListener = dismissListener;
                        TaggedListener actionListener = new TaggedListener(pendingTask, (byte) 16);
                        dialog.listeners().actionListener = actionListener;
                        dialog.show();
                    }
                } else {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaggedSuspendBlock(fragment, context, request, null, (byte) 2));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ListenerSet listeners = (ListenerSet) first;
                Listener listener = (Listener) second;
                listeners.remove(listener);
                return Unit.INSTANCE;
            }
            case 3: {
                // Cancels the request only while the job is incomplete, so a request whose job
                // already finished is left alone.
                CompletableJob job = (JobImpl) first;
                CancellableRequest request = (CancellableRequest) second;
                if (!job.isCompleted()) {
                    request.cancel();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Activity activity = (Activity) first;
                ScreenInfo screenInfo = (ScreenInfo) second;
                PresetDisposable disposable;
                // A null activity requests no orientation and yields preset 0. Otherwise a size
                // class of at least 600 requests orientation 13 (full user) and anything smaller
                // requests 1 (portrait); both return preset 1.
                if (activity == null) {
                    disposable = new PresetDisposable((byte) 0);
                } else {
                    activity.setRequestedOrientation(screenInfo.sizeClass.isAtLeast(600) ? 13 : 1);
                    disposable = new PresetDisposable((byte) 1);
                }
                return disposable;
            }
            case 5: {
                ResultRegistry registry = (ResultRegistry) first;
                ResultEntry entry = (ResultEntry) second;
                registry.release(entry);
                return Unit.INSTANCE;
            }
            case 6: {
                ViewController controller = (ViewController) first;
                Toggle toggle = (Toggle) second;
                // The thread is checked before any state changes.
                MainThread.check();
                Session session = controller.session;
                if (session != null) {
                    boolean checked = toggle.isChecked();
                    session.enabledState.setValue(checked);
                }
                Session current = controller.session;
                // The session is read again after the toggle is mirrored into it. setActive then
                // gets false when there is no session or it is not running.
                controller.setActive(current != null && current.isRunning());
                return Unit.INSTANCE;
            }
            case 8: {
                ComponentFactory factory = (ComponentFactory) first;
                ComponentBinder binder = (ComponentBinder) second;
                ComponentRegistry registry = (ComponentRegistry) input;
                KClassFactory classFactory = ClassReflection.factory;
                // Both the factory and the binder are registered under the same Component class
                // key.
                registry.registerFactory(factory, classFactory.classOf(Component.class));
                registry.registerBinder(binder, classFactory.classOf(Component.class));
                return Unit.INSTANCE;
            }
            case 9: {
                ScopedController controller = (ScopedController) first;
                CoroutineScope scope = (CoroutineScope) second;
                // The returned disposable is built around the same controller that now holds the
                // scope.
                controller.scope = scope;
                return new EffectDisposable(controller, (byte) 2);
            }
            case 10: {
                ChangeGuard guard = (ChangeGuard) first;
                ScreenState state = (ScreenState) second;
                Boolean visible = (Boolean) input;
                // One-shot update: visibility is copied only while the guard is armed, and
                // disarming right after makes later calls no-ops until it is armed again.
                if (guard.isArmed()) {
                    state.visible.setValue(visible);
                    guard.armed = false;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AlbumUnlock unlock = (AlbumUnlock) first;
                FragmentNavigator navigator = (AlbumHostFragment) second;
                String password = (String) input;
                PhotoAlbum album = unlock.album;
                // Null-safe equality, so an album with a null password matches a null input. Only
                // on a match is the album passed under DEFAULT_KEY to a new detail fragment, which
                // is then started. The Boolean result tells the caller whether the password
                // matched.
                boolean matches = Intrinsics.areEqual(album.getPassword(), password);
                if (matches) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("DEFAULT_KEY", album);
                    AlbumDetailFragment detailFragment = new AlbumDetailFragment();
                    detailFragment.setArguments(bundle);
                    navigator.start(detailFragment);
                }
                return matches;
            }
            case 12: {
                PositionTracker tracker = (PositionTracker) first;
                TrackerTarget target = (TrackerTarget) second;
                return new ScopedHandle(tracker, new TaggedAction(target, (byte) 26));
            }
            case 13: {
                PopupLayout popup = (PopupLayout) first;
                PositionProvider provider = (PositionProvider) second;
                // The provider is set before updatePosition so that the recomputed position uses
                // it.
                popup.setPositionProvider(provider);
                popup.updatePosition();
                return new PresetDisposable((byte) 2);
            }
            case 14:
                // The argument order sent to the callee is second, first, then input.
                return AndroidUnityBootConfigDataSource.a((String) second, (HolderRef) first, (String) input);
            case 15: {
                ModifierHolder holder = (ModifierHolder) first;
                Modifier modifier = (Modifier) second;
                // The input modifier comes first and the captured modifier is chained after it.
                holder.updateModifier(((Modifier) input).then(modifier));
                return Unit.INSTANCE;
            }
            case 16: {
                AnimatedPlacementNode node = (AnimatedPlacementNode) first;
                PlacementAnimation animation = node.animation;
                Placeable placeable = (Placeable) second;
                PlacementScope scope = (PlacementScope) input;
                // Without coordinates nothing is measured or placed, and Unit is returned.
                if (scope.coordinates() != null) {
                    LookaheadScope lookahead = node.lookahead;
                    Coordinates ownCoordinates = lookahead.coordinatesOf(scope);
                    Coordinates coordinates = scope.coordinates();
                    // Rounded offset of the scope's actual coordinates relative to the lookahead
                    // coordinates.
                    long offset = OffsetMath.round(lookahead.offsetBetween(ownCoordinates, coordinates));
                    OffsetHolder target = (OffsetHolder) animation.targetOffset;
                    // On a target change the start becomes the current animated value, or the new
                    // offset itself when there is none yet, so a running animation continues from
                    // where it is.
                    if (!IntOffsets.same(target.offset, offset)) {
                        ((OffsetHolder) animation.startOffset).offset = !((AnimatedValue) animation.currentValue).equals(Unset.INSTANCE)
                                ? ((AnimatedValue) animation.currentValue).value()
                                : offset;
                        target.offset = offset;
                    }
                    // Progress is set to 1 unless the node skips animation, in which case it is
                    // left untouched.
                    if (!node.skipAnimation) {
                        animation.setProgress(1.0F);
                    }
                    // Placed at 0,0 with zero z-index; the animated offset is kept in the
                    // animation state, not applied here.
                    scope.place(placeable, 0, 0, 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SendChannel channel = (ChannelImpl) second;
                HolderRef latest = (HolderRef) first;
                Object value = ((ValueEvent) input).state.getValue();
                // trySend returns at once rather than suspending.
                Object result = channel.trySend(value);
                // Only remember the value once the channel accepted it
                if (!(result instanceof FailedResult)) {
                    latest.value = value;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                FlagRef flag = (FlagRef) first;
                Action action = (Action) second;
                // Runs the action only while the flag is false.
                if (!flag.value) {
                    action.run();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                EraserPanel panel = (EraserPanel) first;
                GestureDetector detector = (GestureDetector) second;
                // The returned disposable is built around the same panel that now holds the
                // detector.
                panel.gestureDetector = detector;
                return new EffectDisposable(panel, (byte) 6);
            }
            case 20: {
                SeekBarPanel panel = (SeekBarPanel) first;
                BrushSettings settings = (BrushSettings) second;
                ViewBinding binding = panel.binding;
                VerticalSeekBar primaryBar = ((FragmentPhotoEraserBinding) binding).primarySeekBar;
                VerticalSeekBar secondaryBar = ((FragmentPhotoEraserBinding) binding).secondarySeekBar;
                // Visibility 0 is VISIBLE. Both bars get a range from 0 to their maximum, then the
                // current values, and finally the panel as their change listener.
                primaryBar.setVisibility(0);
                secondaryBar.setVisibility(0);
                primaryBar.setRange(0.0F, settings.maxPrimary);
                secondaryBar.setRange(0.0F, settings.maxSecondary);
                primaryBar.setProgress(settings.primaryValue());
                secondaryBar.setProgress(settings.secondaryValue());
                primaryBar.setOnVerticalSeekBarChangeListener(panel);
                secondaryBar.setOnVerticalSeekBarChangeListener(panel);
                // The returned disposable holds both bars.
                return new TaggedPairDisposable(primaryBar, secondaryBar, (byte) 0);
            }
            case 21: {
                EraserPanel panel = (EraserPanel) first;
                CoroutineScope scope = (CoroutineScope) second;
                BrushSettings settings = (BrushSettings) input;
                BrushRepository repository = panel.repository();
                BrushSelection selection = repository.currentSelection();
                // Null settings re-run a task for the current selection's index. When there is no
                // selection, or it has no index, nothing is launched.
                if (settings == null) {
                    Integer index;
                    if (selection != null) {
                        index = selection.index;
                    } else {
                        index = null;
                    }
                    if (index != null) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaggedSuspendTask(repository, index, null, (byte) 12));
                    }
                } else {
                    // The fourth argument is true only when no brush is selected yet.
                    EraserPanel.selectBrush(panel, settings, false, selection == null, 0, scope, 10);
                }
                // Loading is cleared on both paths, even when no task was launched.
                panel.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                RenderTarget target = (RenderTarget) first;
                Bitmap bitmap = (Bitmap) second;
                BitmapSource source = null;
                // A null bitmap sets a null source, clearing the target.
                if (bitmap != null) {
                    source = new BitmapSource();
                    source.bitmap = bitmap;
                }
                target.setSource(source);
                return Unit.INSTANCE;
            }
            case 23: {
                PendingWork work = (PendingWork) first;
                CompletionHolder holder = (CompletionHolder) second;
                Unit unit = Unit.INSTANCE;
                Cancellable handle = work.handle;
                // Disposes the handle and completes the deferred with Unit, nulling each
                // afterwards so a repeated call does nothing.
                if (handle != null) {
                    handle.dispose();
                }
                work.handle = null;
                CompletableJob deferred = holder.deferred;
                if (deferred != null) {
                    deferred.complete(unit);
                }
                holder.deferred = null;
                return unit;
            }
            case 24: {
                ChildRegistration registration = (ChildRegistration) first;
                ChildEntry entry = (ChildEntry) second;
                NodeList parentList = registration.parentList;
                // With a parent list the entry's node is appended directly. Otherwise a new
                // member, linked to the entry's group, is added to that group and appended to the
                // owner root's children.
                if (parentList != null) {
                    NodeList.append(parentList, entry.node);
                } else {
                    ListOwner owner = registration.owner;
                    // Having neither a parent list nor an owner reports "Unreachable" and returns
                    // null instead of a disposable.
                    if (owner == null) {
                        Errors.fail("Unreachable");
                        return null;
                    }
                    NodeGroup group = entry.group;
                    GroupLink link = new GroupLink(null, group);
                    GroupMember member = new GroupMember(group, link);
                    group.members.add(member);
                    NodeList.append(owner.root().children, member);
                }
                return new TaggedPairDisposable(registration, entry, (byte) 1);
            }
            case 25: {
                EditorViewModel viewModel = (EditorViewModel) first;
                CoroutineScope scope = (CoroutineScope) second;
                Uri uri = (Uri) input;
                // A load is launched only for a non-null uri.
                if (uri != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaggedSuspendTask(viewModel, uri, null, (byte) 21));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                EditorViewModel viewModel = (EditorViewModel) first;
                TouchEvent event = (TouchEvent) second;
                IconTarget icon = (IconTarget) input;
                // The current level and category are captured and then saved again under the lock,
                // so the two pairs normally match. After logging, the saved pair is put back only
                // if no other writer changed the pair in the meantime. The catch path does the
                // same before rethrowing.
                byte level = LogUtils.config().level;
                byte category = LogUtils.config().category;
                if (LogUtils.config().enabled) {
                    byte savedLevel;
                    byte savedCategory;
                    synchronized (LogUtils.config()) {
                        savedLevel = LogUtils.config().level;
                        savedCategory = LogUtils.config().category;
                    }
                    LogUtils.config().level = level;
                    LogUtils.config().category = category;
                    try {
                        Object[] message = new Object[1];
                        String position = Offsets.format(event.position);
                        // Produces a message such as "Touched icon: X at position: " followed by
                        // the formatted offset.
                        message[0] = "Touched icon: " + icon + " at position: " + position;
                        LogUtils.log(message);
                    } catch (Throwable e) {
                        synchronized (LogUtils.config()) {
                            if (LogUtils.config().level == level && LogUtils.config().category == category) {
                                LogUtils.config().level = savedLevel;
                                LogUtils.config().category = savedCategory;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().category == category) {
                            LogUtils.config().level = savedLevel;
                            LogUtils.config().category = savedCategory;
                        }
                    }
                }
                // Only a DismissIcon changes state: it hides the toolbar, makes the canvas
                // interactive and turns editing on. Any other icon is only logged.
                if (icon instanceof DismissIcon) {
                    viewModel.toolbarVisible.setValue(Boolean.FALSE);
                    viewModel.canvas.setInteractive(true);
                    viewModel.editing.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                GestureDetector detector = (GestureDetectorImpl) first;
                EditorViewModel viewModel = (EditorViewModel) second;
                TaggedGestureListener listener = new TaggedGestureListener(viewModel, (byte) 4);
                detector.listeners.add(listener);
                // The returned disposable holds both the detector and the listener added to it.
                return new TaggedPairDisposable(detector, listener, (byte) 2);
            }
            case 28: {
                EditorScreen screen = (EditorScreen) first;
                EditorListener listener = (EditorListener) second;
                // The returned disposable is built around the same screen whose controller now
                // holds the listener.
                screen.controller().listener = listener;
                return new EffectDisposable(screen, (byte) 8);
            }
            default: {
                // Reached by tag 7 and any tag above 28. It starts a poller over an EditorTask at
                // once and returns a stopper for that poller.
                EditorViewModel viewModel = (EditorViewModel) first;
                EditorEvents events = (EditorEvents) second;
                Poller poller = new Poller(new EditorTask(viewModel, events, (byte) 8));
                poller.start();
                return new TaggedStopper(poller, (byte) 1);
            }
        }
    }
}
