/*
 * Dispatches one callback object to one of many unrelated behaviours, chosen by the kind byte
 * given at construction. Up to three captured values sit in first, second and third, and each is
 * cast back to a concrete type only inside the matching branch of invoke. The branches cover
 * media-permission bookkeeping, listener and effect registration that hands back disposal objects,
 * lazy-list content building, coroutine launches on a TaskScope, splash-screen intent extras, and
 * a large hardware-key handler for a text field with undo and redo. Two private helpers build the
 * text context menus for kinds 25 and 28. The four fields are final, so an instance keeps the same
 * branch and captures for every call; the state it changes lives in the captured objects.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ralbenex.commont.applink.AppLinkAction;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.database.bean.StickersBean;
import com.ralbenex.telsatec.SplashActivity;

import java.util.Arrays;
import java.util.List;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.runtime.FloatState;

/**
 * Implements Invokable, so any holder of an Invokable can trigger the chosen branch. The caller
 * must pass an arg of the type that branch casts to, or the cast throws ClassCastException before
 * any work is done.
 */
public final class MultiActionHandler implements Invokable {
    /**
     * Selects the branch in invoke; a value with no matching case runs the default branch.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind; for kind 4 it is the PlayerImpl, and for
     * kind 25 it is the LegacySelectionManager.
     */
    public final Object first;
    /**
     * Second captured value. For kind 4 it holds the View, even though the three-argument
     * constructor takes the View last.
     */
    public final Object second;
    /**
     * Third captured value. Some branches allow it to be null and check for it, such as kind 13's
     * activity.
     */
    public final Object third;

    /**
     * Shortcut constructor for kind 4. Case 4 reads the exposure callback from third and the view
     * from second, so the parameter order here differs from the field order on purpose.
     */
    public MultiActionHandler(PlayerImpl first, Invokable third, View second) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General constructor. The caller must pair kind with captures of the types that branch casts
     * to, since nothing is checked until invoke runs.
     */
    public MultiActionHandler(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Builds the cut/copy/paste/select-all (and autofill) menu entries for the selection manager.
    private final Object addEditMenuItems(Object o) {
        // The captures are read as manager, scope and context, matching how kind 25 is built; o is
        // the menu builder that invoke received as its arg.
        LegacySelectionManager manager = (LegacySelectionManager) this.first;
        TaskScope scope = (TaskScope) this.second;
        Context context = (Context) this.third;
        ContextMenuBuilder builder = (ContextMenuBuilder) o;
        // This leading separator and the trailing one below place these entries between two
        // separators, whatever else the builder already holds.
        builder.addSeparator();
        ItemVector items = builder.items;
        ContextMenuEntry autofillCut = ContextMenuEntry.Autofill;
        boolean collapsed = TextConstants.isCollapsed(manager.currentValue().selection);
        int enabled = 1;
        // Cut needs a non-empty selection, an editable field and a non-null clipboard. For a caret
        // with selection 4..4, isCollapsed is true, so canCut is 0 and the item is left out.
        int canCut = !collapsed && manager.isEditable() && manager.clipboard != null ? 1 : 0;
        // The task, its launcher and the menu action are built whether or not the item is shown;
        // only the add below depends on canCut.
        ClipboardTask cutTask = new ClipboardTask(manager, null, (byte) 1);
        LaunchAction cutLaunch = new LaunchAction(scope, cutTask, (byte) 1);
        Resources resources = context.getResources();
        MenuAction cutAction = new MenuAction(cutLaunch, null, (byte) 0);
        if (canCut != 0) {
            String label = resources.getString(android.R.string.cut);
            items.add(new ContextMenuItem(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutAction));
        }
        ContextMenuEntry autofillCopy = ContextMenuEntry.Autofill;
        // Copy drops the editable requirement, so a read-only field with a selection still offers
        // copy as long as a clipboard exists.
        int canCopy = !TextConstants.isCollapsed(manager.currentValue().selection) && manager.clipboard != null ? 1 : 0;
        ClipboardTask copyTask = new ClipboardTask(manager, null, (byte) 2);
        LaunchAction copyLaunch = new LaunchAction(scope, copyTask, (byte) 1);
        Resources resources1 = context.getResources();
        MenuAction copyAction = new MenuAction(copyLaunch, null, (byte) 0);
        if (canCopy != 0) {
            String label = resources1.getString(android.R.string.copy);
            items.add(new ContextMenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyAction));
        }
        ContextMenuEntry autofillPaste = ContextMenuEntry.Autofill;
        // Paste reads the Boolean in canPasteState and does not look at the selection, so paste
        // can appear with a collapsed caret.
        int canPaste = manager.isEditable() && ((Boolean) manager.canPasteState.getValue()).booleanValue() && manager.clipboard != null ? 1 : 0;
        ClipboardTask pasteTask = new ClipboardTask(manager, null, (byte) 3);
        LaunchAction pasteLaunch = new LaunchAction(scope, pasteTask, (byte) 1);
        Resources resources2 = context.getResources();
        MenuAction pasteAction = new MenuAction(pasteLaunch, null, (byte) 0);
        if (canPaste != 0) {
            String label = resources2.getString(android.R.string.paste);
            items.add(new ContextMenuItem(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteAction));
        }
        ContextMenuEntry autofillSelectAll = ContextMenuEntry.Autofill;
        // Select all is offered only when the selection does not already span the whole text. For
        // text of length 5, selection 0..5 has length 5 and hides the item, while 1..3 has length
        // 2 and shows it.
        int canSelectAll = TextConstants.length(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length() ? 1 : 0;
        SelectionAction selectAllDone = new SelectionAction(manager, (byte) 0);
        SelectionAction selectAll = new SelectionAction(manager, (byte) 1);
        Resources resources3 = context.getResources();
        // selectAll is the main action and selectAllDone is passed as the second argument; the
        // cut, copy and paste actions pass null there.
        MenuAction selectAllAction = new MenuAction(selectAll, selectAllDone, (byte) 0);
        if (canSelectAll != 0) {
            String label = resources3.getString(android.R.string.selectAll);
            items.add(new ContextMenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
        }
        // Autofill is offered only on API level 26 and above, and only for an editable field whose
        // selection is collapsed; enabled holds 1 and supplies the true value.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextMenuEntry autofill = ContextMenuEntry.Autofill;
            int canAutofill = !manager.isEditable() || !TextConstants.isCollapsed(manager.currentValue().selection) ? 0 : enabled;
            SelectionAction autofillTask = new SelectionAction(manager, (byte) 2);
            Resources resources4 = context.getResources();
            MenuAction autofillAction = new MenuAction(autofillTask, null, (byte) 0);
            if (canAutofill != 0) {
                // Key, label resource and icon attribute come from the Autofill entry itself, not
                // from the fixed MenuKeys and android.R values used for the other items.
                Object key = autofill.key;
                String label = resources4.getString(autofill.labelRes);
                int icon = autofill.iconAttr;
                items.add(new ContextMenuItem(key, label, icon, autofillAction));
            }
        }
        builder.addSeparator();
        // Unit.INSTANCE is returned so the result fits the Kotlin function type behind invoke.
        return Unit.INSTANCE;
    }

    // Same menu entries as above, for the text field selection state.
    private final Object addSelectionMenuItems(Object o) {
        // Reads the same three captures as the edit-menu variant, but the first is a
        // ComposeScopeHolder state; kind 28 selects this path.
        ComposeScopeHolder state = (ComposeScopeHolder) this.first;
        TaskScope scope = (TaskScope) this.second;
        Context context = (Context) this.third;
        ContextMenuBuilder builder = (ContextMenuBuilder) o;
        builder.addSeparator();
        ItemVector items = builder.items;
        ContextMenuEntry autofillCut = ContextMenuEntry.Autofill;
        boolean collapsed = TextConstants.isCollapsed(state.textState.snapshot().selection);
        int disabled = 0;
        // In this variant concealed blocks both cut and copy. No clipboard check is made here,
        // unlike the edit-menu variant.
        int canCut = !collapsed && state.isEditable() && !state.concealed ? 1 : 0;
        SelectionClipTask cutTask = new SelectionClipTask(state, null, (byte) 0);
        LaunchAction cutLaunch = new LaunchAction(scope, cutTask, (byte) 2);
        Resources resources = context.getResources();
        SelectionMode none;
        // Each action in this menu wraps its task together with the state and a SelectionMode.
        // Cut, copy, paste and autofill all use SelectionMode.None, kept in none for reuse.
        SelectionMenuAction cutAction = new SelectionMenuAction(cutLaunch, null, state, none = SelectionMode.None, (byte) 16);
        if (canCut != 0) {
            String label = resources.getString(android.R.string.cut);
            items.add(new ContextMenuItem(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutAction));
        }
        ContextMenuEntry autofillCopy = ContextMenuEntry.Autofill;
        int canCopy = !TextConstants.isCollapsed(state.textState.snapshot().selection) && !state.concealed ? 1 : 0;
        SelectionClipTask copyTask = new SelectionClipTask(state, null, (byte) 1);
        LaunchAction copyLaunch = new LaunchAction(scope, copyTask, (byte) 2);
        Resources resources1 = context.getResources();
        SelectionMenuAction copyAction = new SelectionMenuAction(copyLaunch, null, state, none, (byte) 16);
        if (canCopy != 0) {
            String label = resources1.getString(android.R.string.copy);
            items.add(new ContextMenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyAction));
        }
        ContextMenuEntry autofillPaste = ContextMenuEntry.Autofill;
        int canPaste;
        // When pasteState.available is false and onClipboardCheck is set, that callback is invoked
        // while the menu is built. Paste still stays hidden for this build, so only a later
        // rebuild can show it.
        if (state.isEditable()) {
            if (state.pasteState.available) {
                canPaste = 1;
            } else {
                ImeCallback clipboardCheck = state.onClipboardCheck;
                if (clipboardCheck != null) {
                    clipboardCheck.invoke();
                }
                canPaste = 0;
            }
        } else {
            canPaste = 0;
        }
        SelectionClipTask pasteTask = new SelectionClipTask(state, null, (byte) 2);
        LaunchAction pasteLaunch = new LaunchAction(scope, pasteTask, (byte) 2);
        Resources resources2 = context.getResources();
        SelectionMenuAction pasteAction = new SelectionMenuAction(pasteLaunch, null, state, none, (byte) 16);
        if (canPaste != 0) {
            String label = resources2.getString(android.R.string.paste);
            items.add(new ContextMenuItem(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteAction));
        }
        ContextMenuEntry autofillSelectAll = ContextMenuEntry.Autofill;
        EditTextState textState = state.textState;
        // Same select-all rule as the edit menu, applied to textState snapshots; selection and
        // text are read from separate snapshot calls.
        int canSelectAll = TextConstants.length(textState.snapshot().selection) != textState.snapshot().text.length() ? 1 : 0;
        SelectionCommand selectAllDone = new SelectionCommand(state, (byte) 7);
        SelectionCommand selectAll = new SelectionCommand(state, (byte) 8);
        Resources resources3 = context.getResources();
        // Select all is the only entry that passes SelectionMode.Selection. The command built with
        // 8 is the main action and the one built with 7 is the follow-up, mirroring the edit
        // variant.
        SelectionMenuAction selectAllAction = new SelectionMenuAction(selectAll, selectAllDone, state, SelectionMode.Selection, (byte) 16);
        if (canSelectAll != 0) {
            String label = resources3.getString(android.R.string.selectAll);
            items.add(new ContextMenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            ContextMenuEntry autofill = ContextMenuEntry.Autofill;
            // disabled holds 0 and supplies the false value; the condition matches the edit
            // variant's autofill rule.
            int canAutofill = state.isEditable() && TextConstants.isCollapsed(state.textState.snapshot().selection) ? 1 : disabled;
            SelectionCommand autofillTask = new SelectionCommand(state, (byte) 9);
            Resources resources4 = context.getResources();
            SelectionMenuAction autofillAction = new SelectionMenuAction(autofillTask, null, state, none, (byte) 16);
            if (canAutofill != 0) {
                Object key = autofill.key;
                String label = resources4.getString(autofill.labelRes);
                int icon = autofill.iconAttr;
                items.add(new ContextMenuItem(key, label, icon, autofillAction));
            }
        }
        builder.addSeparator();
        return Unit.INSTANCE;
    }

    /**
     * Each case casts arg to its own expected type. Most cases return Unit.INSTANCE or an
     * object built for later disposal. Case 11 may return null, and case 16 returns a Boolean.
     */
    @Override
    public final Object invoke(Object arg) {
        // Branches that call getClass on arg or on a capture use it as a null check: a null value
        // there throws NullPointerException at that point.
        switch (this.kind) {
            // Stores the view's context and the media type on the manager, then returns a
            // DisposableAction2 over the manager for the caller to keep; the Scope arg is only
            // null-checked.
            case 0: {
                MediaPermissionManager this_ = (MediaPermissionManager) this.first;
                View v = (View) this.second;
                MediaType type = (MediaType) this.third;
                ((Scope) arg).getClass();
                this_.context = v.getContext();
                this_.mediaType = type;
                return new DisposableAction2(this_, ((byte) 10));
            }
            // Handles a permission result. The Boolean arg is only null-checked, and the stored
            // permission state is re-read from the activity rather than taken from the arg.
            case 1: {
                MediaPermissionManager this0 = (MediaPermissionManager) this.first;
                BaseActivity baseActivity = (BaseActivity) this.second;
                String[] list = (String[]) this.third;
                ((Boolean) arg).getClass();
                ObservableState state = null;
                Object value = null;
                MediaType type = this0.mediaType;
                // With no current media type, or no state registered for that type, value stays
                // null and no state is updated; the refresh target below is still invalidated.
                if(type != null) {
                    state = (ObservableState) this0.stateMap.get(type);
                    value = state;
                }
                if(value != null) {
                    PermissionRegistry registry = CollectionUtils2.registry;
                    // Arrays.copyOf gives the check its own copy of the permission names, and the
                    // check's result, computed with false as the second argument, replaces the
                    // state's value.
                    state.setValue(CollectionUtils2.check(baseActivity, false, Arrays.copyOf(list, list.length)));
                }
                RefreshTarget refreshTarget = this0.refreshTarget;
                if(refreshTarget != null) {
                    refreshTarget.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PhotoEraserFragment this_ = (PhotoEraserFragment) this.first;
                SelectionState animationInflater = (SelectionState) this.second;
                PhotoEraserBaseFragment panel = (PhotoEraserBaseFragment) this.third;
                ((Scope) arg).getClass();
                // The selection state is stored on the fragment before the disposal object pairing
                // panel and fragment is returned.
                this_.selectionState = animationInflater;
                return new DisposeAction(panel, this_, ((byte) 25));
            }
            case 3: {
                ScreenColorPicker this_ = (ScreenColorPicker) this.first;
                View v = (View) this.second;
                View source = (View) this.third;
                // Runs when layout coordinates arrive. It stores the view size first, then the
                // offset between the two views, then updates the picking flag.
                LayoutNodeInfo coordinates = (LayoutNodeInfo) arg;
                coordinates.getClass();
                this_.viewSize = DensityUtils.toSize(coordinates.packedSize());
                ObservableState isPicking = this_.isPicking;
                // The offset is source's screen position minus v's: with v at (10, 20) and source
                // at (15, 50) it becomes (5, 30). When v is null the previous offset is kept.
                if(v != null) {
                    source.getClass();
                    int[] vec = new int[2];
                    int[] vec1 = new int[2];
                    v.getLocationOnScreen(vec);
                    source.getLocationOnScreen(vec1);
                    this_.offset.set(vec1[0] - vec[0], vec1[1] - vec[1]);
                }
                // width is in the high 32 bits, height in the low 32 bits
                if(!(Boolean) isPicking.getValue() && (int) (coordinates.packedSize() >> 32) > 0 && (int) (coordinates.packedSize() & 0xFFFFFFFFL) > 0) {
                    // isPicking turns true on the first callback that has a positive width and
                    // height. A zero-sized layout leaves it false, and this branch never sets it
                    // back.
                    isPicking.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PlayerImpl this0 = (PlayerImpl) this.first;
                Invokable onRemoteExposureChange = (Invokable) this.third;
                View v2 = (View) this.second;
                ((Scope) arg).getClass();
                // Each call adds a new ViewHost to the player's exposureHosts and returns a
                // DisposeAction holding that host and the player, so repeated calls add repeated
                // hosts.
                ViewHost s = new ViewHost(onRemoteExposureChange, v2);
                this0.exposureHosts.add(s);
                return new DisposeAction(s, this0, ((byte) 27));
            }
            case 5: {
                TelsaTecState this_ = (TelsaTecState) this.first;
                FloatHost repairViewCallback = (FloatHost) this.second;
                Context context = (Context) this.third;
                ((Scope) arg).getClass();
                // Installs two callbacks on the same effectController: a result callback wrapping
                // repairViewCallback, and an action callback tied to this state and the context.
                // Each call overwrites both.
                QuadFloatFunction effectController = this_.effectController;
                ResultCallback12 listener = new ResultCallback12(repairViewCallback, null, (byte) 6);
                effectController.getClass();
                effectController.resultCallback = listener;
                QuadFloatFunction effectController1 = this_.effectController;
                ConditionalAction action = new ConditionalAction(this_, context, null, (byte) 13);
                effectController1.getClass();
                effectController1.actionCallback = action;
                return new DisposeHandler(this_, ((byte) 2));
            }
            case 6: {
                StatefulCallback this0 = (StatefulCallback) this.first;
                PhotoEraserPanel photoEraserPaletteFragment = (PhotoEraserPanel) this.second;
                PaletteConfig config = (PaletteConfig) this.third;
                // The arg callback is stored before showDialog runs. The dialog is shown with the
                // host's fragment manager under the tag "paletteDialog".
                Invokable mf = (Invokable) arg;
                mf.getClass();
                this0.callback = mf;
                photoEraserPaletteFragment.showDialog(config.host.fragmentManager(), "paletteDialog");
                return Unit.INSTANCE;
            }
            case 7: {
                HistoryOwner historyManager = (HistoryOwner) this.first;
                Context context = (Context) this.second;
                TaskScope coroutineScope = (TaskScope) this.third;
                ((Scope) arg).getClass();
                // The history owner builds the listener for this context and scope, and the
                // returned SaveAction wraps it for the caller.
                Function0 listener = historyManager.create(context, coroutineScope);
                return new SaveAction(listener, ((byte) 1));
            }
            case 8: {
                ShapeAction this0 = (ShapeAction) this.first;
                FloatState progress = (FloatState) this.second;
                LazyReorderState state = (LazyReorderState) this.third;
                // Per-frame callback whose arg is the frame time. Because a value of 0 means the
                // animation has not started, the first call only records the start time; later
                // calls set progress from the elapsed time. For example, a start of 1000 and a
                // frame at 1016 pass 16 to valueAt with the state's spec.
                long currentTime = (Long) arg;
                long startTime = this0.value;
                if(startTime == 0L) {
                    this0.value = currentTime;
                    return Unit.INSTANCE;
                }
                progress.value = state.valueAt(currentTime - startTime, state.spec);
                return Unit.INSTANCE;
            }
            // case 9 (the reshape body cell's param listener) is ComposableLambdaBranch.paramListenerEffect.
            case 10: {
                List definitions = (List) this.first;
                Invokable uid = (Invokable) this.second;
                Invokable onMaskStatChange = (Invokable) this.third;
                // Adds one lazy item per definition. size is read once, so the item count is fixed
                // at the list size when this branch runs.
                LazyListBuilder lazyListBuilder = (LazyListBuilder)arg;
                lazyListBuilder.getClass();
                KeySelector item = new KeySelector(((byte) 4));
                int size = definitions.size();
                SwitchCallable reifiedOperationMarker = new SwitchCallable(item, definitions, ((byte) 1));
                ItemFactory item0 = new ItemFactory(definitions, ((byte) 1));
                BodyFactory body = new BodyFactory(definitions, uid, onMaskStatChange, ((byte) 1));
                // The key selector, item factory and body all capture the same definitions list,
                // and the body also captures uid and onMaskStatChange.
                lazyListBuilder.items(size, reifiedOperationMarker, item0, new ComposableBlock(-1117249557, body, true));
                return Unit.INSTANCE;
            }
            case 11: {
                // Registers a saved-state owner under a key. The first registration returns a
                // ProviderValue; a key that is already registered returns null and logs a message,
                // and the earlier registration stays in place.
                MutableStateHolder this_ = (MutableStateHolder) this.first;
                Object obj = this.second;
                SavedStateOwner savedStateOwner = (SavedStateOwner) this.third;
                Scope scope = (Scope) arg;
                Object result = null;
                KeyedRegistry registry = this_.registry;
                if(!registry.isRegistered(obj)) {
                    // Any pending value stored for the key is dropped before the key is
                    // registered.
                    this_.pendingValues.remove(obj);
                    registry.register(obj, savedStateOwner);
                    result = new ProviderValue(this_, obj, savedStateOwner, ((byte) 5));
                } else {
                    LogUtils.log(CircleSolver.buildMessage(obj, "Key ", " was used multiple times "));
                }
                return result;
            }
            case 12: {
                TaskScope coroutineScope = (TaskScope) this.first;
                LayoutHost eyeButton = (LayoutHost) this.second;
                Object target = this.third;
                TapEvent point = (TapEvent) arg;
                // Each tap launches a new coroutine on the scope with the default start, running a
                // ToggleAction over the eye button and target. invoke returns at once without
                // waiting for it.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAction(eyeButton, target, null, ((byte) 9)));
                return Unit.INSTANCE;
            }
            case 13: {
                ShapeHolder onBodyShapeStateMapListener = (ShapeHolder) this.first;
                AlbumStore onParamTypeChange = (AlbumStore) this.second;
                BaseActivity activity = (BaseActivity) this.third;
                // Opens the launcher registered for the key only while the holder is active, a
                // launcher exists for that key and an activity was captured; if any of these is
                // missing, nothing happens.
                ParamKey key = (ParamKey) arg;
                key.getClass();
                if(!onBodyShapeStateMapListener.isActive()) {
                    return Unit.INSTANCE;
                }
                ActivityLauncher launcher = (ActivityLauncher)onParamTypeChange.launchers.get(key);
                if(launcher == null || activity == null) {
                    return Unit.INSTANCE;
                }
                FunctionLauncher.launch(activity, launcher, key, null);
                return Unit.INSTANCE;
            }
            case 14: {
                HandlerHolder this0 = (HandlerHolder) this.first;
                ErrorHelper drawListener = (ErrorHelper) this.second;
                FlagHolder consumed = (FlagHolder) this.third;
                InputChange it = (InputChange) arg;
                // When the pointer position lies inside the handler's area, the change is consumed
                // and the shared flag is set. A miss leaves the flag as it was rather than
                // clearing it.
                if(this0.contains(it.position, drawListener)) {
                    it.consume();
                    consumed.value = true;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MakeupCache this_ = (MakeupCache) this.first;
                TaskScope coroutineScope = (TaskScope) this.second;
                ActionProvider executor = (ActionProvider) this.third;
                ((Scope) arg).getClass();
                // A new Node wrapping scope and executor replaces the cache's listener, and the
                // returned Provider6 holds both the cache and that Node.
                Node listenerData = new Node(coroutineScope, executor, ((byte) 17));
                this_.getClass();
                this_.listener = listenerData;
                return new Provider6(this_, listenerData, ((byte) 2));
            }
            case 16: {
                AppLinkAction appLinkAction = (AppLinkAction) this.first;
                String shortcutType = (String) this.second;
                SplashActivity splashActivity = (SplashActivity) this.third;
                // Prepares the intent for the next screen and returns whether extras were added.
                // The result is true when the block runs to its end, and false when the splash
                // activity is finished instead.
                Intent it = (Intent) arg;
                int state = SplashActivity.STATE_NONE;
                boolean launched = false;
                it.getClass();
                // The app link action is attached before any check, so it is already on the intent
                // even on the path that returns false.
                if(appLinkAction != null) {
                    it.putExtra("app_link_action", appLinkAction);
                }
                prepare: {
                    if(appLinkAction != null) {
                        try {
                            // When isOnlyMainFragment reports false for the current activity
                            // stack, the splash activity finishes and the labelled break skips
                            // every step below, leaving launched false.
                            if(!splashActivity.isOnlyMainFragment(ActivityTracker2.getActivityStack())) {
                                splashActivity.finish();
                                break prepare;
                            }
                            LogUtils logUtils = LogUtils.instance;
                            // The current level and mode are captured and written back around the
                            // log call. previousLevel and previousMode are read under the config
                            // lock so they can be restored afterwards.
                            byte level = LogUtils.getConfig().level;
                            byte mode = LogUtils.getConfig().mode;
                            if(LogUtils.getConfig().enabled) {
                                byte previousLevel;
                                byte previousMode;
                                synchronized (LogUtils.getConfig()) {
                                    previousLevel = LogUtils.getConfig().level;
                                    previousMode = LogUtils.getConfig().mode;
                                }
                                LogUtils.getConfig().level = level;
                                LogUtils.getConfig().mode = mode;
                                try {
                                    LogUtils.debugValue("toMain ", appLinkAction);
                                }
                                catch(Throwable throwable) {
                                    // restore the logging config only if nobody changed it meanwhile
                                    synchronized (LogUtils.getConfig()) {
                                        LogUtils logUtils1 = LogUtils.instance;
                                        if(LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                            LogUtils.getConfig().level = previousLevel;
                                            LogUtils.getConfig().mode = previousMode;
                                        }
                                    }
                                    throw throwable;
                                }
                                synchronized (LogUtils.getConfig()) {
                                    if(LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                        LogUtils.getConfig().level = previousLevel;
                                        LogUtils.getConfig().mode = previousMode;
                                    }
                                }
                            }
                        }
                        catch(Throwable unused) {
                        }
                    }
                    // Reached after the app-link block whether it logged normally or a Throwable
                    // was caught and ignored there; shortcut_type is added only when a shortcut
                    // type was captured.
                    if(shortcutType != null) {
                        it.putExtra("shortcut_type", shortcutType);
                    }
                    // FIRST_LAUNCH is put as true only while pendingLaunch is set; otherwise the
                    // extra is absent rather than false.
                    if(splashActivity.pendingLaunch) {
                        it.putExtra("FIRST_LAUNCH", true).getClass();
                    }
                    // Same capture, log and restore pattern as above, here logging the shortcut
                    // type; string concatenation prints it as null when none was captured.
                    LogUtils logUtils = LogUtils.instance;
                    byte level = LogUtils.getConfig().level;
                    byte mode = LogUtils.getConfig().mode;
                    if(LogUtils.getConfig().enabled) {
                        byte previousLevel;
                        byte previousMode;
                        synchronized (LogUtils.getConfig()) {
                            previousLevel = LogUtils.getConfig().level;
                            previousMode = LogUtils.getConfig().mode;
                        }
                        LogUtils.getConfig().level = level;
                        LogUtils.getConfig().mode = mode;
                        try {
                            LogUtils.debug("shortcutType:" + shortcutType);
                        }
                        catch(Throwable throwable) {
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils1 = LogUtils.instance;
                                if(LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                    LogUtils.getConfig().level = previousLevel;
                                    LogUtils.getConfig().mode = previousMode;
                                }
                            }
                            throw throwable;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if(LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                LogUtils.getConfig().level = previousLevel;
                                LogUtils.getConfig().mode = previousMode;
                            }
                        }
                    }
                    // This is the only place launched is set, so true means the labelled block ran
                    // to its end.
                    launched = true;
                }
                return launched;
            }
            case 17: {
                TaskScope coroutineScope = (TaskScope) this.first;
                Invokable albumUpdateCallback = (Invokable) this.second;
                StickersBean sticker = (StickersBean) this.third;
                ((StickersBean)arg).getClass();
                // The sticker passed as arg is only null-checked; the coroutine works on the
                // captured sticker and reports through albumUpdateCallback.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickerTaskRunner(albumUpdateCallback, sticker, null, ((byte) 17)));
                return Unit.INSTANCE;
            }
            case 18: {
                TaskScope coroutineScope = (TaskScope) this.first;
                StickerTouchController touchController = (StickerTouchController) this.second;
                ShapeRenderer canvas = (ShapeRenderer) this.third;
                Uri uri = (Uri) arg;
                Unit done = Unit.INSTANCE;
                // A null uri returns at once without launching any work.
                if(uri == null) {
                    return done;
                }
                // Launches a coroutine for the uri with the touch controller and canvas; invoke
                // does not wait for it to finish.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorker(touchController, uri, canvas, null, ((byte) 20)));
                return done;
            }
            case 19: {
                List templates = (List) this.first;
                TemplateState obj = (TemplateState) this.second;
                Invokable onSelect = (Invokable) this.third;
                ComposeScope lazyListScope = (ComposeScope)arg;
                lazyListScope.getClass();
                // A single header item built from the template state and onSelect comes first,
                // passed with null for its two leading arguments, and is followed by one item per
                // template.
                ComposableBlock lambda = new ComposableBlock(1079931658, new FrameCallback(obj, onSelect, ((byte) 17)), true);
                ComposeScope.itemDefault(lazyListScope, null, null, lambda, 3);
                DispatchLambda8 dispatchLambda8 = new DispatchLambda8(((byte) 16));
                int size = templates.size();
                SwitchCallable reifiedOperationMarker = new SwitchCallable(dispatchLambda8, templates, ((byte) 5));
                ItemFactory item = new ItemFactory(templates, ((byte) 9));
                ComposeListItemContent body = new ComposeListItemContent(templates, obj, onSelect);
                // The key selector, item factory and content all capture templates, and size fixes
                // how many items are added.
                lazyListScope.items(size, reifiedOperationMarker, item, new ComposableBlock(802480018, body, true));
                return Unit.INSTANCE;
            }
            case 20: {
                ScrollState2 scrollState2 = (ScrollState2) this.first;
                AlbumSelectionOptions uri0 = (AlbumSelectionOptions) this.second;
                Invokable listener = (Invokable) this.third;
                LazyListBuilder lazyListBuilder = (LazyListBuilder) arg;
                lazyListBuilder.getClass();
                ComposeContent content = new ComposeContent(uri0, listener, ((byte) 6));
                // Delegates to ListContent.render with content built from the options and
                // listener, passing scrollState2 along.
                ListContent.render(new ComposableBlock(-1289340849, content, true), lazyListBuilder, scrollState2);
                return Unit.INSTANCE;
            }
            case 21: {
                BufferQueue this_ = (BufferQueue) this.first;
                TaskScope coroutineScope = (TaskScope) this.second;
                ActionProvider executor = (ActionProvider) this.third;
                ((Scope) arg).getClass();
                CallbackAdapter4 listenerData = new CallbackAdapter4(coroutineScope, executor, ((byte) 5));
                // When the current adapter equals the new one by areEqual, nothing is replaced and
                // a NoOpDisposable is returned. Otherwise the new adapter is installed, and a
                // Provider6 tied to it and the queue is returned.
                if(Intrinsics.areEqual((CallbackAdapter4) this_.adapter, listenerData)) {
                    return new NoOpDisposable(((byte) 16));
                }
                this_.adapter = listenerData;
                return new Provider6(listenerData, this_, ((byte) 3));
            }
            case 22: {
                FlagHolder statsCollection = (FlagHolder) this.first;
                SizedItem cells = (SizedItem) this.second;
                ItemRecord oldValue = (ItemRecord) this.third;
                SizedItem nodes = (SizedItem)arg;
                SizedItem result;
                // The old record is kept only when the previous call found the cells unchanged:
                // the flag from that call must be true, arg must hold an ItemRecord, and its start
                // and end must match cells. For example, with cells spanning 2..8 and arg also at
                // 2..8 after a matching call, the result is a new SizedItem over 2..8 wrapping
                // oldValue, or a default record when oldValue is null.
                if(statsCollection.value) {
                    Object record = nodes.item;
                    int index = nodes.end;
                    int length = nodes.start;
                    if(record instanceof ItemRecord && length == cells.start && index == cells.end) {
                        result = new SizedItem(oldValue == null
                                ? new ItemRecord(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 0xFFFF) : oldValue, length, index);
                    } else {
                        result = nodes;
                    }
                } else {
                    result = nodes;
                }
                // The flag is written after the result is chosen, so it only affects the next
                // call; it becomes true when arg equals cells.
                statsCollection.value = cells.equals(nodes);
                return result;
            }
            case 23: {
                Animations this0 = (Animations) this.first;
                Invokable onRemoteExposureChange = (Invokable) this.second;
                ErrorHandler appMessageHandler = (ErrorHandler) this.third;
                List params = (List) arg;
                // The ChangeEvent is built once. It goes first to the optional ChangeListener,
                // with null as the first argument, and then to onRemoteExposureChange, which is
                // always called.
                ChangeListener listener = (ChangeListener) appMessageHandler.value;
                ChangeEvent event = this0.toChange(params);
                if(listener != null) {
                    listener.onChanged(null, event);
                }
                onRemoteExposureChange.invoke(event);
                return Unit.INSTANCE;
            }
            case 24: {
                KeyCommand key = (KeyCommand) this.first;
                ToggleAfterCountdown callback = (ToggleAfterCountdown) this.second;
                FlagHolder textToolbar = (FlagHolder) this.third;
                // Hardware-key handler for a text field: the KeyCommand's ordinal picks the edit
                // and textFieldState is the arg. Every case returns Unit except the default.
                EditorState2 textFieldState = (EditorState2)arg;
                Unit done = Unit.INSTANCE;
                switch(key.ordinal()) {
                    // With a caret, the cursor steps back one move. With a range, the selection
                    // collapses to one end instead of moving: selection 3..7 becomes 3..3 left to
                    // right and 7..7 right to left.
                    case 0: {
                        // The cached x position is cleared before horizontal moves; the line moves
                        // in cases 10, 11, 29 and 30 leave it untouched.
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence = textFieldState.textValue;
                        if(textFieldCharSequence.text.length() > 0) {
                            if(TextConstants.isCollapsed(textFieldState.selection)) {
                                textFieldState.moveBackward();
                            }
                            else if(textFieldState.isLeftToRight()) {
                                int offset = TextConstants.min(textFieldState.selection);
                                textFieldState.setSelection(offset, offset);
                            }
                            else {
                                int offset = TextConstants.max(textFieldState.selection);
                                textFieldState.setSelection(offset, offset);
                            }
                        }
                        return done;
                    }
                    // Mirror of case 0: with selection 3..7 the caret lands at 7 left to right and
                    // at 3 right to left.
                    case 1: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence = textFieldState.textValue;
                        if (textFieldCharSequence.text.length() > 0) {
                            if (TextConstants.isCollapsed(textFieldState.selection)) {
                                textFieldState.moveForward();
                            } else if (textFieldState.isLeftToRight()) {
                                int offset = TextConstants.max(textFieldState.selection);
                                textFieldState.setSelection(offset, offset);
                            } else {
                                int offset = TextConstants.min(textFieldState.selection);
                                textFieldState.setSelection(offset, offset);
                            }
                        }
                        return done;
                    }
                    // A word move whose direction flips with text direction: previousWordOffset
                    // when left to right, nextWordOffset otherwise. A null offset leaves the
                    // selection unchanged.
                    case 2: {
                        PointerState pointerPosition = textFieldState.columnCache;
                        pointerPosition.cachedX = null;
                        ValueHolder editorValue = textFieldState.textValue;
                        String text = editorValue.text;
                        String text0 = editorValue.text;
                        if (text.length() > 0) {
                            if (textFieldState.isLeftToRight()) {
                                pointerPosition.cachedX = null;
                                if (text0.length() > 0) {
                                    Number offset = textFieldState.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            } else {
                                pointerPosition.cachedX = null;
                                if (text0.length() > 0) {
                                    Number offset1 = textFieldState.nextWordOffset();
                                    if (offset1 != null) {
                                        int position = offset1.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        return done;
                    }
                    // Opposite of case 2: nextWordOffset when left to right, previousWordOffset
                    // otherwise, with the same null guard.
                    case 3: {
                        PointerState pointerPosition0 = textFieldState.columnCache;
                        pointerPosition0.cachedX = null;
                        ValueHolder editorValue0 = textFieldState.textValue;
                        String text1 = editorValue0.text;
                        String text2 = editorValue0.text;
                        if (text1.length() > 0) {
                            if (textFieldState.isLeftToRight()) {
                                pointerPosition0.cachedX = null;
                                if (text2.length() > 0) {
                                    Number offset2 = textFieldState.nextWordOffset();
                                    if (offset2 != null) {
                                        int position = offset2.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            } else {
                                pointerPosition0.cachedX = null;
                                if (text2.length() > 0) {
                                    Number offset3 = textFieldState.previousWordOffset();
                                    if(offset3 != null) {
                                        int position = offset3.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        return done;
                    }
                    // Cases 4 to 7 call the state's paragraph and line moves directly, without the
                    // empty-text guard or cache reset used in the surrounding cases.
                    case 4: {
                        textFieldState.moveToPreviousParagraph();
                        return done;
                    }
                    case 5: {
                        textFieldState.moveToNextParagraph();
                        return done;
                    }
                    case 6: {
                        textFieldState.moveToLineStart();
                        return done;
                    }
                    case 7: {
                        textFieldState.moveToLineEnd();
                        return done;
                    }
                    // Picks line start or end by direction: start when left to right, end
                    // otherwise; empty text does nothing.
                    case 8: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence2 = textFieldState.textValue;
                        if(textFieldCharSequence2.text.length() > 0) {
                            if(textFieldState.isLeftToRight()) {
                                textFieldState.moveToLineStart();
                                return done;
                            }
                            textFieldState.moveToLineEnd();
                        }
                        return done;
                    }
                    case 9: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence3 = textFieldState.textValue;
                        if(textFieldCharSequence3.text.length() > 0) {
                            if(textFieldState.isLeftToRight()) {
                                textFieldState.moveToLineEnd();
                                return done;
                            }
                            textFieldState.moveToLineStart();
                        }
                        return done;
                    }
                    // Moves one line up through lineOffset with -1. It needs a layout, and without
                    // one the selection is left unchanged.
                    case 10: {
                        if(textFieldState.textValue.text.length() > 0) {
                            Event selectionLayout = textFieldState.layout;
                            if(selectionLayout != null) {
                                int index = textFieldState.lineOffset(selectionLayout, -1);
                                textFieldState.setSelection(index, index);
                            }
                        }
                        return done;
                    }
                    case 11: {
                        if(textFieldState.textValue.text.length() > 0) {
                            Event selectionLayout1 = textFieldState.layout;
                            if(selectionLayout1 != null) {
                                int index1 = textFieldState.lineOffset(selectionLayout1, 1);
                                textFieldState.setSelection(index1, index1);
                            }
                        }
                        return done;
                    }
                    // Commands with these ordinals are accepted and ignored.
                    case 12:
                    case 48: {
                        return done;
                    }
                    // Page moves use pageLayout and pageOffset with -1 or 1, and follow the same
                    // empty-text and null-layout guards as the line moves.
                    case 13: {
                        if(textFieldState.textValue.text.length() > 0) {
                            PageLayout selectionLayout2 = textFieldState.pageLayout;
                            if(selectionLayout2 != null) {
                                int index2 = textFieldState.pageOffset(selectionLayout2, -1);
                                textFieldState.setSelection(index2, index2);
                            }
                        }
                        return done;
                    }
                    case 14: {
                        if(textFieldState.textValue.text.length() > 0) {
                            PageLayout selectionLayout3 = textFieldState.pageLayout;
                            if(selectionLayout3 != null) {
                                int index3 = textFieldState.pageOffset(selectionLayout3, 1);
                                textFieldState.setSelection(index3, index3);
                            }
                        }
                        return done;
                    }
                    // Puts the caret at the start of any non-empty text.
                    case 15: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence4 = textFieldState.textValue;
                        if(textFieldCharSequence4.text.length() > 0) {
                            textFieldState.setSelection(0, 0);
                            return done;
                        }
                        return done;
                    }
                    case 16: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence5 = textFieldState.textValue;
                        if(textFieldCharSequence5.text.length() > 0) {
                            // For the text hello, end is 5, so the caret goes to 5..5, just past
                            // the last character.
                            int end = textFieldCharSequence5.text.length();
                            textFieldState.setSelection(end, end);
                            return done;
                        }
                        return done;
                    }
                    // Ordinals 17 to 19 hand off to the clipboard operations in turn: copy with
                    // false, then paste, then cut.
                    case 17: {
                        callback.clipboardOps.copy(false);
                        return done;
                    }
                    case 18: {
                        callback.clipboardOps.paste();
                        return done;
                    }
                    case 19: {
                        callback.clipboardOps.cut();
                        return done;
                    }
                    // Cases 20 to 25 ask the state to turn a TextCommand into edit commands. A
                    // null list means there is nothing to apply; otherwise the list goes through
                    // callback.applyCommands.
                    case 20: {
                        List commands = textFieldState.editCommands(new TextCommand((byte) 6));
                        if(commands == null) {
                            return done;
                        }
                        callback.applyCommands(commands);
                        return done;
                    }
                    case 21: {
                        List commands = textFieldState.editCommands(new TextCommand((byte) 7));
                        if(commands == null) {
                            return done;
                        }
                        callback.applyCommands(commands);
                        return done;
                    }
                    case 22: {
                        List commands = textFieldState.editCommands(new TextCommand((byte) 8));
                        if(commands == null) {
                            return done;
                        }
                        callback.applyCommands(commands);
                        return done;
                    }
                    case 23: {
                        List commands = textFieldState.editCommands(new TextCommand((byte) 9));
                        if(commands == null) {
                            return done;
                        }
                        callback.applyCommands(commands);
                        return done;
                    }
                    case 24: {
                        List commands = textFieldState.editCommands(new TextCommand((byte) 10));
                        if(commands == null) {
                            return done;
                        }
                        callback.applyCommands(commands);
                        return done;
                    }
                    case 25: {
                        List commands = textFieldState.editCommands(new TextCommand((byte) 11));
                        if(commands == null) {
                            return done;
                        }
                        callback.applyCommands(commands);
                        return done;
                    }
                    // Selects the whole text: for length 5 the selection becomes 0..5.
                    case 26: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence6 = textFieldState.textValue;
                        if(textFieldCharSequence6.text.length() > 0) {
                            textFieldState.setSelection(0, textFieldCharSequence6.text.length());
                            return done;
                        }
                        return done;
                    }
                    // Cases 27 onward repeat the plain moves and then call extendSelection. The
                    // extend step runs even when the move changed nothing, for example on empty
                    // text.
                    case 27: {
                        textFieldState.moveBackward();
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 28: {
                        textFieldState.moveForward();
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 29: {
                        if(textFieldState.textValue.text.length() > 0) {
                            Event selectionLayout4 = textFieldState.layout;
                            if(selectionLayout4 != null) {
                                int index4 = textFieldState.lineOffset(selectionLayout4, -1);
                                textFieldState.setSelection(index4, index4);
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 30: {
                        if(textFieldState.textValue.text.length() > 0) {
                            Event selectionLayout5 = textFieldState.layout;
                            if(selectionLayout5 != null) {
                                int index5 = textFieldState.lineOffset(selectionLayout5, 1);
                                textFieldState.setSelection(index5, index5);
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 31: {
                        if(textFieldState.textValue.text.length() > 0) {
                            PageLayout selectionLayout6 = textFieldState.pageLayout;
                            if(selectionLayout6 != null) {
                                int index6 = textFieldState.pageOffset(selectionLayout6, -1);
                                textFieldState.setSelection(index6, index6);
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 32: {
                        if(textFieldState.textValue.text.length() > 0) {
                            PageLayout selectionLayout7 = textFieldState.pageLayout;
                            if(selectionLayout7 != null) {
                                int index7 = textFieldState.pageOffset(selectionLayout7, 1);
                                textFieldState.setSelection(index7, index7);
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 33: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence7 = textFieldState.textValue;
                        if(textFieldCharSequence7.text.length() > 0) {
                            textFieldState.setSelection(0, 0);
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 34: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence8 = textFieldState.textValue;
                        if(textFieldCharSequence8.text.length() > 0) {
                            int end = textFieldCharSequence8.text.length();
                            textFieldState.setSelection(end, end);
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 35: {
                        PointerState pointerPosition1 = textFieldState.columnCache;
                        pointerPosition1.cachedX = null;
                        ValueHolder editorValue1 = textFieldState.textValue;
                        String text3 = editorValue1.text;
                        String text4 = editorValue1.text;
                        if (text3.length() > 0) {
                            if (textFieldState.isLeftToRight()) {
                                pointerPosition1.cachedX = null;
                                if (text4.length() > 0) {
                                    Number offset4 = textFieldState.nextWordOffset();
                                    if (offset4 != null) {
                                        int position = offset4.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            } else {
                                pointerPosition1.cachedX = null;
                                if (text4.length() > 0) {
                                    Number offset5 = textFieldState.previousWordOffset();
                                    if (offset5 != null) {
                                        int position = offset5.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 36: {
                        PointerState pointerPosition2 = textFieldState.columnCache;
                        pointerPosition2.cachedX = null;
                        ValueHolder editorValue2 = textFieldState.textValue;
                        String text5 = editorValue2.text;
                        String text6 = editorValue2.text;
                        if (text5.length() > 0) {
                            if (textFieldState.isLeftToRight()) {
                                pointerPosition2.cachedX = null;
                                if (text6.length() > 0) {
                                    Number offset6 = textFieldState.previousWordOffset();
                                    if (offset6 != null) {
                                        int position = offset6.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            } else {
                                pointerPosition2.cachedX = null;
                                if (text6.length() > 0) {
                                    Number offset7 = textFieldState.nextWordOffset();
                                    if (offset7 != null) {
                                        int position = offset7.intValue();
                                        textFieldState.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 37: {
                        textFieldState.moveToPreviousParagraph();
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 38: {
                        textFieldState.moveToNextParagraph();
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 39: {
                        textFieldState.moveToLineStart();
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 40: {
                        textFieldState.moveToLineEnd();
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 41: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence9 = textFieldState.textValue;
                        if(textFieldCharSequence9.text.length() > 0) {
                            if(textFieldState.isLeftToRight()) {
                                textFieldState.moveToLineStart();
                            }
                            else {
                                textFieldState.moveToLineEnd();
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 42: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence10 = textFieldState.textValue;
                        if(textFieldCharSequence10.text.length() > 0) {
                            if(textFieldState.isLeftToRight()) {
                                textFieldState.moveToLineEnd();
                            }
                            else {
                                textFieldState.moveToLineStart();
                            }
                        }
                        textFieldState.extendSelection();
                        return done;
                    }
                    case 43: {
                        textFieldState.columnCache.cachedX = null;
                        ValueHolder textFieldCharSequence11 = textFieldState.textValue;
                        if(textFieldCharSequence11.text.length() > 0) {
                            long selection = textFieldState.selection;
                            int base = TextConstants.offsetBase;
                            // the low 32 bits hold the selection end
                            int end = (int)(selection & 0xFFFFFFFFL);
                            // For a selection packed from start 2 and end 9 the caret moves to
                            // 9..9, wherever the start was.
                            textFieldState.setSelection(end, end);
                            return done;
                        }
                        return done;
                    }
                    // Enter: a multi-line field inserts a newline as one CommitText. A single-line
                    // field instead asks the focus owner to move focus by the IME action and
                    // stores moveFocus's Boolean result in the flag.
                    case 44: {
                        if(!callback.singleLine) {
                            List list = CollectionUtils.listOf(new CommitText("\n", 1));
                            callback.applyCommands(list);
                            return done;
                        }
                        FocusEventNode node = callback.owner.focusNode;
                        int index8 = callback.imeAction;
                        textToolbar.value = node.root.focusOwner.moveFocus(index8);
                        return done;
                    }
                    // Tab: a multi-line field inserts a tab character; a single-line field writes
                    // false to the flag and inserts nothing.
                    case 45: {
                        if(!callback.singleLine) {
                            List list0 = CollectionUtils.listOf(new CommitText("\t", 1));
                            callback.applyCommands(list0);
                            return done;
                        }
                        textToolbar.value = false;
                        return done;
                    }
                    case 46: {
                        // Undo first records the current value and selection, so the top of the
                        // undo stack is the state being left. If an entry lies beneath it, the top
                        // moves to the redo stack, its text length is subtracted from charCount,
                        // and the entry beneath becomes the value sent to onValueChange.
                        callback.undoManager.record(ChangeEvent.copyOf(textFieldState.originalValue, textFieldState.textValue, textFieldState.selection, 4));
                        CellNumberContextDelegate undoManager = callback.undoManager;
                        ChangeEvent undo = null;
                        Node undoItem = undoManager.undoTop;
                        // Example: the undo stack holds A over B, A has text length 4 and
                        // charCount is 10. The top becomes B, charCount drops to 6, A is pushed
                        // onto redo, and B is applied. With a single entry nothing changes and no
                        // callback runs.
                        if(undoItem != null) {
                            Node parentItem = (Node)undoItem.next;
                            if(parentItem != null) {
                                undoManager.undoTop = parentItem;
                                undoManager.charCount -= ((ChangeEvent)undoItem.value).content.text.length();
                                ChangeEvent undone = (ChangeEvent)undoItem.value;
                                Node child = undoManager.redoTop;
                                undoManager.redoTop = new Node(child, undone, (byte) 22);
                                undo = (ChangeEvent)parentItem.value;
                            }
                        }
                        if(undo != null) {
                            callback.onValueChange.invoke(undo);
                            return done;
                        }
                        return done;
                    }
                    case 47: {
                        // Redo pops the redo top, pushes it back onto the undo stack, adds its
                        // text length to charCount and applies it; an empty redo stack does
                        // nothing. Continuing the undo example, A returns above B and charCount
                        // goes back to 10.
                        CellNumberContextDelegate undoManager2 = callback.undoManager;
                        ChangeEvent redo = null;
                        Node redoItem = undoManager2.redoTop;
                        if(redoItem != null) {
                            undoManager2.redoTop = (Node)redoItem.next;
                            ChangeEvent vacancyEdit = (ChangeEvent)redoItem.value;
                            Node undoItem0 = undoManager2.undoTop;
                            undoManager2.undoTop = new Node(undoItem0, vacancyEdit, (byte) 22);
                            int charCount = undoManager2.charCount;
                            undoManager2.charCount = vacancyEdit.content.text.length() + charCount;
                            redo = (ChangeEvent)redoItem.value;
                        }
                        if(redo != null) {
                            callback.onValueChange.invoke(redo);
                            return done;
                        }
                        return done;
                    }
                    default: {
                        // Any ordinal without its own case is passed to Errors.unreachable; the
                        // null return is reached only if that call returns normally.
                        Errors.unreachable();
                        return null;
                    }
                }
            }
            case 25: {
                // Delegates to the edit-menu builder, whose captures are the manager, scope and
                // context.
                return this.addEditMenuItems(arg);
            }
            case 26: {
                // Starts a cursor-handle drag. The handle's position is packed into composeLine,
                // the accumulated offset in composeCursorOffset is reset to 0, and dragging is
                // flagged before the drag start and handle are set.
                ShapeAction composeLine = (ShapeAction) this.first;
                ComposeScopeHolder composeCharSet = (ComposeScopeHolder) this.second;
                ShapeAction composeCursorOffset = (ShapeAction) this.third;
                TapEvent it = (TapEvent)arg;
                composeLine.value = PositionUtils.toPacked(composeCharSet.cursorHandle().position());
                composeCursorOffset.value = 0L;
                composeCharSet.draggingState.setValue(Boolean.TRUE);
                LayoutNodeInfo position = composeCharSet.layoutCoordinates();
                // Without layout coordinates, a fixed packed fallback is stored as the drag start;
                // otherwise the root position of the local origin is stored.
                CircleSolver.storeOffset(position != null ? position.toRoot(0L) : 9205357640488583168L, composeCharSet.dragStart);
                composeCharSet.setDragHandle(HandleKind.Cursor, composeLine.value);
                return Unit.INSTANCE;
            }
            case 27: {
                // A tap in the field. The overlay is invoked first; then, only if the field is
                // enabled and focusable, focus is requested when missing, the menu is shown for
                // non-empty text, and the selection is collapsed at the tapped offset.
                TouchHandleOverlay this_ = (TouchHandleOverlay) this.first;
                ComposeScopeHolder cells = (ComposeScopeHolder) this.second;
                ImeCallback gesture = (ImeCallback) this.third;
                TapEvent setting = (TapEvent)arg;
                this_.invoke();
                boolean enabled = cells.isEnabled;
                TextFieldStyle status = cells.style;
                if(enabled && cells.isFocusable) {
                    if(!cells.hasFocus) {
                        gesture.invoke();
                        if(cells.textState.snapshot().text.length() > 0) {
                            cells.setShowMenu(true);
                        }
                    }
                    cells.setSelectionMode(SelectionMode.None);
                    // The style converts the tapped position to a text offset and the selection
                    // collapses there; the selection mode is reset to None before that.
                    cells.updateSelection(ErrorHandler3.collapsedAt(status, status.offsetAt(setting.position)));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Delegates to the selection-menu builder, whose captures are the state, scope and
                // context.
                return this.addSelectionMenuItems(arg);
            }
            default: {
                // Any kind without its own case lands here. With animations disabled it throws
                // AnimationDisabledException; otherwise it offers the target value to the channel.
                StateMachineCoroutine2 stateMachine = (StateMachineCoroutine2) this.first;
                ChannelSink channelHolder = (ChannelHolder2) this.second;
                ErrorHandler type = (ErrorHandler) this.third;
                KeyHolder transitionState = (KeyHolder)arg;
                if(!stateMachine.animationsEnabled) {
                    throw new AnimationDisabledException("Animation disabled");
                }
                // The target value is recorded in type.value only when the offer did not return a
                // SendFailure, so a rejected value is never recorded; getValue is called once for
                // the offer and again for the record.
                Object element = channelHolder.offer(transitionState.targetValue.getValue());
                if(!(element instanceof SendFailure)) {
                    Unit channel = (Unit)element;
                    type.value = transitionState.targetValue.getValue();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
