/*
 * Bundles many small deferred actions into one Function0. The constructor stores two captured
 * values and a kind, and invoke() runs the action for that kind. Depending on the kind, it returns
 * a computed value (a drawable, a view, a boolean, a cached result) or Unit. The actions include
 * drawable loading with dp bounds, back navigation, album selection edits, puzzle shape
 * deselection, recent album teardown, network callback unregistration, set traversal and guarded
 * logging. The object keeps no mutable state of its own. Every effect lands on the captured
 * arguments or on shared statics such as NetworkCallbacks and the LogUtils config.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import androidx.activity.ComponentActivity;
import androidx.work.impl.WorkDatabase;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumNode;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Function0 whose invoke() behaviour is chosen by kind. arg1 and arg2 are cast per case, so
 * pairing a kind with the wrong argument types throws ClassCastException. Any kind outside 0 to 28
 * takes the default branch.
 */
public final class StyleProvider2 implements Function0 {

    /**
     * Fixed at construction; it is the only input that picks the branch in invoke().
     */
    public final byte kind;
    public final Object arg2;
    public final Object arg1;

    /**
     * Context-second overload that still stores the context as arg1, so kinds that cast arg1 to
     * Context (0, 4, 5 and 11) work with it.
     */
    public StyleProvider2(final Object arg2, final Context context, final byte kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg1 = context;
    }

    public StyleProvider2(final Object arg1, final Object arg2, final byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final Context context = (Context) this.arg1;
                final DensityHolder densityHolder = (DensityHolder) this.arg2;
                // getClass() forces a NullPointerException on a null context before the drawable
                // is requested.
                context.getClass();
                Drawable result = context.getDrawable(2131231210);
                Drawable drawable = result;
                // When the drawable can't be loaded, null is returned and no bounds are set.
                if (result != null) {
                    final DensityConverter densityConverter = densityHolder.density;
                    // Each edge is converted from dp to rounded pixels, giving a box from (98,
                    // 113) to (277, 207) dp, which is 179 by 94 dp.
                    drawable.setBounds(densityConverter.dpToRoundedPx(98.0f), densityConverter.dpToRoundedPx(113.0f), densityConverter.dpToRoundedPx(277.0f), densityConverter.dpToRoundedPx(207.0f));
                    result = drawable;
                }
                return result;
            }
            case 1: {
                final ArtistPageHandler artistPageHandler = (ArtistPageHandler) this.arg1;
                final Activity activity = (Activity) this.arg2;
                EventCategory.CLICK.track("\u8fd4\u56de", null);
                // The click is logged before the handler's back logic runs; the activity is
                // finished only when one was given.
                artistPageHandler.handleBack();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Function1 function1 = (Function1) this.arg1;
                final EditorStateHolder editorStateHolder = (EditorStateHolder) this.arg2;
                // Clears the outer selection by passing null to the callback, then resets the
                // editor's selected item.
                function1.invoke(null);
                editorStateHolder.setSelectedItem(null);
                return Unit.INSTANCE;
            }
            // Case 3 (the adjust presets' thumbnail loader) is TrackSet.lazySecondary.
            case 4: {
                final Context context2 = (Context) this.arg1;
                final PullLongLegsController pullLongLegsController = (PullLongLegsController) this.arg2;
                Object triangle = context2.getDrawable(R.drawable.ic_downward_triangle);
                if (triangle != null) {
                    // The triangle becomes a square of 20 dp in pixels, anchored at the origin.
                    final int dpToRoundedPx = pullLongLegsController.mapper.dpToRoundedPx(20.0f);
                    ((Drawable) triangle).setBounds(0, 0, dpToRoundedPx, dpToRoundedPx);
                }
                return triangle;
            }
            case 5: {
                final Context context3 = (Context) this.arg1;
                final PullLongLegsTouchProxy pullLongLegsTouchProxy = (PullLongLegsTouchProxy) this.arg2;
                final TipView tipView = new TipView(context3);
                // The tip can't be dismissed and routes its touches through the given proxy.
                tipView.dismissible = false;
                tipView.touchProxy = pullLongLegsTouchProxy;
                return tipView;
            }
            case 6: {
                final Object arg1 = this.arg1;
                final AlbumSelectionOptions albumSelectionOptions = (AlbumSelectionOptions) this.arg2;
                Unit unit;
                // A null tag does nothing. Otherwise the first selected file whose tag equals arg1
                // is removed, and index ends at -1 when none matches. Example: tags [a, b, c] with
                // arg1 b stop at index 1 and remove the second file.
                if (arg1 == null) {
                    unit = Unit.INSTANCE;
                } else {
                    final Iterator<MediaFile> mediaFiles = albumSelectionOptions.selectedFiles().iterator();
                    int index = 0;
                    while (true) {
                        if (!mediaFiles.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(mediaFiles.next().getTag(), arg1)) {
                            break;
                        }
                        ++index;
                    }
                    unit = Unit.INSTANCE;
                    if (index >= 0) {
                        albumSelectionOptions.selectedFiles().remove(index);
                    }
                }
                return unit;
            }
            case 7: {
                ((AlbumActionProvider) this.arg1).state = (AlbumSelectionState) this.arg2;
                return Unit.INSTANCE;
            }
            case 8: {
                final AlbumSelectionOptions albumSelectionOptions2 = (AlbumSelectionOptions) this.arg1;
                final Object value = ((AnimatedValue2) this.arg2).getValue();
                boolean result = false;
                // Casting to boolean unboxes the value, so a null or non-Boolean value throws. The
                // result is true only when the value is false and at least one file is selected.
                if (!(boolean) value) {
                    result = (albumSelectionOptions2.selectedFiles().size() > 0);
                }
                return result;
            }
            case 9: {
                final PuzzleViewModel puzzleViewModel = (PuzzleViewModel) this.arg1;
                final PlaybackTimer playbackTimer = (PlaybackTimer) this.arg2;
                Unit unit2;
                // Nothing happens when no shape is selected.
                if (puzzleViewModel.layoutHost.selectedShapeState.getValue() == null) {
                    unit2 = Unit.INSTANCE;
                } else {
                    // Any lastPosition other than Long.MIN_VALUE counts as locked, and the click
                    // is ignored with a log entry.
                    if (playbackTimer.lastPosition != Long.MIN_VALUE) {
                        LogUtils.error("clickable return, because manager is locked");
                        unit2 = Unit.INSTANCE;
                    } else {
                        final ShapeContent2 layoutHost = puzzleViewModel.layoutHost;
                        final BasePuzzleShape activeShape = layoutHost.activeShape;
                        final MutableState selectedState = layoutHost.selectedShapeState;
                        // With an active shape, deselection goes through that shape's own
                        // controller. Without one, the shape held in selectedState is cleared from
                        // the layout host instead.
                        if (activeShape != null) {
                            activeShape.isSelected = false;
                            final ShapeContent2 controller = activeShape.controller;
                            controller.selectedShapeState.setValue(null);
                            controller.activeShape = null;
                            activeShape.requestRedraw();
                            unit2 = Unit.INSTANCE;
                        } else {
                            final BasePuzzleShape basePuzzleShape = (BasePuzzleShape) selectedState.getValue();
                            selectedState.setValue(null);
                            layoutHost.activeShape = null;
                            if (basePuzzleShape != null) {
                                basePuzzleShape.isSelected = false;
                            }
                            if (basePuzzleShape != null) {
                                basePuzzleShape.requestRedraw();
                            }
                            unit2 = Unit.INSTANCE;
                        }
                    }
                }
                return unit2;
            }
            case 10: {
                ((Function1) this.arg1).invoke(MathUtils3.wrapFloat(((FloatProperty2) this.arg2).getFloatValue()));
                return Unit.INSTANCE;
            }
            case 11: {
                final RecentAlbumProvider recentAlbumProvider = (RecentAlbumProvider) this.arg2;
                final Context context4 = (Context) this.arg1;
                // Teardown resets the install flag, context and scope, cancels and drops the
                // pending count job, and removes the queued refresh before the observer is
                // unregistered.
                recentAlbumProvider.installed = false;
                recentAlbumProvider.appContext = null;
                recentAlbumProvider.scope = null;
                final CancellableJob countState = recentAlbumProvider.countState;
                if (countState != null) {
                    countState.cancel(null);
                }
                recentAlbumProvider.countState = null;
                recentAlbumProvider.handler.removeCallbacks(recentAlbumProvider.refreshTask);
                // Any exception from unregistering is logged and not rethrown, so the call still
                // returns Unit.
                try {
                    context4.getContentResolver().unregisterContentObserver(recentAlbumProvider);
                } catch (Exception ex) {
                    LogUtils.error("RecentAlbumProvider" + recentAlbumProvider + "@RecentAlbumProvider", "uninstall error", ex);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ((MediaSelectionManager) this.arg1).requestPermissions((Activity) this.arg2);
                return Unit.INSTANCE;
            }
            case 13: {
                final Function0 factory2 = (Function0) this.arg1;
                final Function0 factory3 = (Function0) this.arg2;
                // Runs the first function, then the second, and ignores both results.
                factory2.invoke();
                factory3.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                final ChildSet set = (ChildSet) this.arg1;
                final Session session = (Session) this.arg2;
                final Object[] elements = set.elements;
                final long[] metadata = set.metadata;
                // Metadata packs eight one-byte slot tags per long, so group i covers elements i*8
                // to i*8+7.
                final int lastGroup = metadata.length - 2;
                // Visit every occupied slot of the set
                if (lastGroup >= 0) {
                    int i = 0;
                    while (true) {
                        final long word = metadata[i];
                        // After this mask, a byte keeps its top bit only if its top bit is set and
                        // its low bit is clear, which marks a vacant slot. A group is skipped when
                        // all eight bytes are vacant.
                        if ((~word << 7 & word & -9187201950435737472L) != 0x8080808080808080L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup itself,
                            // because ~(i - lastGroup) is negative only when i equals lastGroup.
                            // Example: metadata of length 3 gives lastGroup 1; group 0 checks
                            // elements 0 to 7 and group 1 checks elements 8 to 14.
                            int index2 = 8 - (~(i - lastGroup) >>> 31);
                            long bits = word;
                            for (int j = 0; j < index2; ++j) {
                                // A byte below 128 (top bit clear) marks an occupied slot, and its
                                // element goes to the session. Shifting by 8 moves on to the next
                                // slot's byte.
                                if ((bits & 0xFFL) < 128L) {
                                    session.accept(elements[(i << 3) + j]);
                                }
                                bits >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so the walk ends there.
                            if (index2 != 8) {
                                break;
                            }
                        }
                        if (i == lastGroup) {
                            break;
                        }
                        ++i;
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ((Function1) this.arg1).invoke(((SelectionHolder) this.arg2).selection);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Function1) this.arg1).invoke(((TypedItem3) this.arg2).getType());
                return Unit.INSTANCE;
            }
            case 17: {
                ((Function1) this.arg1).invoke((ItemEvent) this.arg2);
                return Unit.INSTANCE;
            }
            case 18: {
                final SearchScaffoldState searchScaffoldState = (SearchScaffoldState) this.arg1;
                final Activity activity2 = (Activity) this.arg2;
                ComponentActivity componentActivity;
                // An activity that is not a ComponentActivity, or null, is passed on as null. The
                // search always uses the current query text.
                if (activity2 instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) activity2;
                } else {
                    componentActivity = null;
                }
                searchScaffoldState.search(componentActivity, (String) searchScaffoldState.queryText.getValue());
                return Unit.INSTANCE;
            }
            case 19: {
                final IntStateHolder2 intStateHolder2 = (IntStateHolder2) this.arg1;
                final FallbackAction fallbackAction = (FallbackAction) this.arg2;
                // getClass() throws on a null holder before any release step runs.
                intStateHolder2.getClass();
                try {
                    // If any step throws, the remaining steps in this block are skipped and the
                    // error is swallowed, but the fallback still runs.
                    ResourceUtil.release(intStateHolder2.resource);
                    intStateHolder2.released.setValue(Boolean.TRUE);
                    FocusRequesterHolder.clear(intStateHolder2.focusHolder);
                } catch (Throwable t) {
                }
                if (fallbackAction != null) {
                    ((PlaybackController) fallbackAction).startPlayback();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ((Function1) this.arg1).invoke((DetectionOutline) this.arg2);
                return Unit.INSTANCE;
            }
            case 21: {
                final DispatchHolder dispatchHolder = (DispatchHolder) this.arg1;
                final DispatchPayload dispatchPayload = (DispatchPayload) this.arg2;
                dispatchHolder.callback.invoke(dispatchPayload);
                return Unit.INSTANCE;
            }
            case 22: {
                final MultiplexFunction multiplexFunction = (MultiplexFunction) this.arg1;
                final ConnectivityManager connectivityManager = (ConnectivityManager) this.arg2;
                // Holding NetworkCallbacks.lock makes the removal and the emptiness check one step
                // for other holders of that lock. The shared callback is unregistered, and its
                // cached network state reset, only when the last request is gone.
                synchronized (NetworkCallbacks.lock) {
                    final Map requests = NetworkCallbacks.requests;
                    requests.remove(multiplexFunction);
                    if (requests.isEmpty()) {
                        Logger3.getSharedInstance().debug(ConstraintTag.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                        NetworkCallbacks.currentCapabilities = null;
                        NetworkCallbacks.currentNetwork = null;
                        NetworkCallbacks.isRegistered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ((ExportSizeParameter) this.arg1).applyPendingSize((CoroutineScope) this.arg2);
                return Unit.INSTANCE;
            }
            case 26: {
                final TagKey tagKey = (TagKey) this.arg1;
                final ResultHolder2 resultHolder2 = (ResultHolder2) this.arg2;
                Unit unit3;
                // Nothing happens when the tag already equals the holder's value. Otherwise, items
                // picked by a SwitchFunction4 built from the tag are removed, and the listener's
                // owner, if present, receives onCreate.
                if (Intrinsics.areEqual(tagKey, resultHolder2.value)) {
                    unit3 = Unit.INSTANCE;
                } else {
                    ListUtil.removeAll(resultHolder2.items, new SwitchFunction4(tagKey, (byte) 29));
                    final EventDispatcher3 listener = resultHolder2.listener;
                    if (listener != null) {
                        final ComposeCallbacks owner = listener.owner;
                        if (owner != null) {
                            owner.onCreate(listener, null);
                        }
                    }
                    unit3 = Unit.INSTANCE;
                }
                return unit3;
            }
            case 27: {
                final SpectrumNode spectrumNode = (SpectrumNode) this.arg1;
                final ValueRegistry valueRegistry = (ValueRegistry) this.arg2;
                final byte level = LogUtils.getConfig().level;
                final byte flags = LogUtils.getConfig().flags;
                // When logging is disabled, nothing is logged and the cached touch result is
                // returned at once.
                if (LogUtils.getConfig().enabled) {
                    byte previousLevel;
                    byte previousFlags;
                    synchronized (LogUtils.getConfig()) {
                        previousLevel = LogUtils.getConfig().level;
                        previousFlags = LogUtils.getConfig().flags;
                    }
                    LogUtils.getConfig().level = level;
                    LogUtils.getConfig().flags = flags;
                    try {
                        LogUtils.debugWithTag("SpectrumNode", "onSaveableStateProvider: " + spectrumNode.cachedTouchResult, spectrumNode.cacheKey, valueRegistry);
                    } catch (Throwable t2) {
                        synchronized (LogUtils.getConfig()) {
                            // Level and flags are restored only if they still hold the values
                            // written before logging, so a change made by someone else during the
                            // call is kept; the same check runs on the exception path.
                            if (LogUtils.getConfig().level == level) {
                                if (LogUtils.getConfig().flags == flags) {
                                    LogUtils.getConfig().level = previousLevel;
                                    LogUtils.getConfig().flags = previousFlags;
                                }
                            }
                        }
                        throw t2;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level) {
                            if (LogUtils.getConfig().flags == flags) {
                                LogUtils.getConfig().level = previousLevel;
                                LogUtils.getConfig().flags = previousFlags;
                            }
                        }
                    }
                }
                return spectrumNode.cachedTouchResult;
            }
            case 28: {
                final AnimationStateHolder animationStateHolder = (AnimationStateHolder) this.arg1;
                final Lazy lazy = (Lazy) this.arg2;
                Unit unit4;
                // The art effect view is shown only while the animation is inactive.
                // Lazy.getValue() creates the view on first use, so an active animation never
                // creates it.
                if (animationStateHolder.isActive()) {
                    unit4 = Unit.INSTANCE;
                } else {
                    ((ComposeArtEffectView) lazy.getValue()).show();
                    unit4 = Unit.INSTANCE;
                }
                return unit4;
            }
            default: {
                // Kinds without a case, including 3, 24 and 25, treat arg1 as a DispatchLambda8
                // and arg2 as a WorkDatabase.
                return ((DispatchLambda8) this.arg1).invoke((WorkDatabase) this.arg2);
            }
        }
    }

}
