/*
 * Draws two tip dialogs with Jetpack Compose, hosts an embedded view, and supplies helpers for a
 * clickable modifier, saveable panel state, view-model lookup and loading a protobuf extension
 * registry. Each composable follows the restart-group pattern. It records which arguments changed
 * in a bit mask, skips the body when nothing changed, and otherwise emits a layout node and its
 * children. It then registers a restart lambda holding the same arguments so Compose can run it
 * again. Click handlers and view callbacks are cached in the composer's remembered slots and
 * rebuilt only when an argument they capture changes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class AiCoreTipDialogs {

    /**
     * Composable lambda created once when the class loads, with a fixed group key and a body taken
     * from ActivityHolder2 variant 25.
     */
    public static final ComposableLambda content;

    static {
        ActivityHolder2 activityHolder = new ActivityHolder2((byte) 25);
        content = new ComposableLambda(210148896, activityHolder, false);
    }

    /**
     * Emits a container holding a tip text and two buttons; both buttons call dismissOnAgreed,
     * wrapped in SettingToggleTask variants 14 and 15, and changed is the caller's mask for the
     * callback.
     */
    public static final void agreementTip(final Function1 dismissOnAgreed, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1141870153);
        // The first parameter's state sits in bits 1 to 3: 4 marks a new callback instance and 2
        // marks the same one, while bit 1 comes from the caller as a force flag.
        int dirty = changed | (composerImpl.changedInstance(dismissOnAgreed) ? 4 : 2);
        // The body is skipped only when the callback is unchanged (dirty & 3 equals 2) and the
        // composer does not require a run; for example, a fresh callback gives dirty 4, so dirty &
        // 3 is 0 and the body runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            long surfaceColor = ColorValue.e;
            // Full-width container with the surface color and an 8-dp argument for its background,
            // then padding of 20, 20, 20 and 10.
            Modifier composed = PaddingModifiers.k(BackgroundModifier2.c(SizeModifiers.d(modifierCompanion, 1.0f), surfaceColor, DpValue.b(8.0f)), 20.0f, 20.0f, 20.0f, 10.0f);
            Alignment.Horizontal alignmentSpec = Alignment.Companion.getCenterHorizontally();
            SearchResult measurePolicy = ColorSchemeProvider.a(bd0.c, alignmentSpec, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, composed);
            ComposeUiNode.Companion.getClass();
            // Opens the layout node, which endNode later closes; while the composer is inserting,
            // a new node is created, and on recomposition the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each setter is applied to the node in turn: measure policy, composition locals, key
            // hash, then the modifier after reconcile.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The trailing 13 is a default-argument mask (binary 1101) marking the first, third
            // and fourth padding values as defaults, so only the top padding of 20 is given.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.ai_core_go_tip_3, composerImpl, 0), PaddingModifiers.padding(modifierCompanion, 0.0f, 20.0f, 0.0f, 0.0f, 13), ColorKt.Color(4279179050L), null, ColorAlpha.i(14), null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 261096);
            String agreeText = StringResources_androidKt.stringResource(R.string.dialog_agree, composerImpl, 0);
            Modifier agreeModifier = ClipModifiers.d(BackgroundModifier2.c(SizeModifiers.e(SizeModifiers.d(PaddingModifiers.padding(modifierCompanion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f), 36.0f), ColorKt.Color(4282217471L), DpValue.b(8.0f)), DpValue.b(8.0f));
            // click handlers are rebuilt when the callback argument changed
            boolean callbackChanged = (dirty & 14) == 4;
            Object onAgree = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the slot holds the Empty sentinel, so the handler is built then
            // and reused afterwards, and the click modifier gets the same lambda until the
            // callback changes.
            if (callbackChanged || onAgree == empty) {
                onAgree = new SettingToggleTask(dismissOnAgreed, (byte) 14);
                composerImpl.updateRememberedValue(onAgree);
            }
            // Agree button: text in the surface color on the colored, clipped background, with
            // clicks sent to the remembered onAgree handler.
            TextComposables.text(agreeText, SizeModifiers.t(PurchaseComponentsKt.applySemanticsModifier(agreeModifier, false, null, null, null, (Function0) onAgree, 15), null, 3), surfaceColor, null, ColorAlpha.i(14), b96.e, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            String disagreeText = StringResources_androidKt.stringResource(R.string.dialog_disagree, composerImpl, 0);
            long fontSize = ColorAlpha.i(14);
            long disagreeColor = ColorKt.Color(3423541034L);
            Modifier disagreeModifier = ClipModifiers.d(SizeModifiers.e(SizeModifiers.d(PaddingModifiers.padding(modifierCompanion, 4.0f), 1.0f), 36.0f), DpValue.b(8.0f));
            // Read right after onAgree's slot, so each remembered handler keeps its own position
            // in the slot table on every pass.
            Object onDisagree = composerImpl.rememberedValue();
            if (callbackChanged || onDisagree == empty) {
                onDisagree = new SettingToggleTask(dismissOnAgreed, (byte) 15);
                composerImpl.updateRememberedValue(onDisagree);
            }
            // Disagree button: plain text with no background, at the same font size as the other
            // texts, wired to the onDisagree handler.
            TextComposables.text(disagreeText, SizeModifiers.t(PurchaseComponentsKt.applySemanticsModifier(disagreeModifier, false, null, null, null, (Function0) onDisagree, 15), null, 3), disagreeColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262120);
            composerImpl.endNode();
        } else {
            // Reached when the callback is unchanged; the children already composed stay as they
            // are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it; otherwise the
        // restart lambda re-runs this function with the same callback and the caller's original
        // changed mask.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DispatchFunction22(dismissOnAgreed, changed, (byte) 2));
        }
    }

    /**
     * Same layout as agreementTip, but firstTip chooses the tip text and the buttons read continue
     * and cancel, using SettingToggleTask variants 16 and 17.
     */
    public static final void continueTip(final boolean firstTip, final Function1 dismissOnAgreed, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(25996170);
        // firstTip takes bits 2 and 4 of the first slot, and the callback takes the second slot
        // shifted by three bits, 16 for the same instance and 32 for a new one.
        int dirty = changed | (composerImpl.changed(firstTip) ? 4 : 2) | (composerImpl.changedInstance(dismissOnAgreed) ? 32 : 16);
        // Mask 19 covers the force bit plus each parameter's same bit, so it equals 18 only when
        // both are unchanged; for example, a changed firstTip sets 4 instead of 2, giving 16, and
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            long surfaceColor = ColorValue.e;
            Modifier composed = PaddingModifiers.k(BackgroundModifier2.c(SizeModifiers.d(modifierCompanion, 1.0f), surfaceColor, DpValue.b(8.0f)), 20.0f, 20.0f, 20.0f, 10.0f);
            Alignment.Horizontal alignmentSpec = Alignment.Companion.getCenterHorizontally();
            SearchResult measurePolicy = ColorSchemeProvider.a(bd0.c, alignmentSpec, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, composed);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // firstTip true shows the first tip string and false shows the second.
            TextComposables.text(StringResources_androidKt.stringResource(firstTip ? R.string.ai_core_go_tip_1 : R.string.ai_core_go_tip_2, composerImpl, 0), PaddingModifiers.padding(modifierCompanion, 0.0f, 20.0f, 0.0f, 0.0f, 13), ColorKt.Color(4279179050L), null, ColorAlpha.i(14), null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 261096);
            String continueText = StringResources_androidKt.stringResource(R.string.dialog_continue, composerImpl, 0);
            Modifier continueModifier = BackgroundModifier2.c(SizeModifiers.e(SizeModifiers.d(PaddingModifiers.padding(modifierCompanion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f), 36.0f), ColorKt.Color(4282217471L), DpValue.b(8.0f));
            // click handlers are rebuilt when the callback argument changed
            boolean callbackChanged = (dirty & 112) == 32;
            Object onContinue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackChanged || onContinue == empty) {
                onContinue = new SettingToggleTask(dismissOnAgreed, (byte) 16);
                composerImpl.updateRememberedValue(onContinue);
            }
            TextComposables.text(continueText, SizeModifiers.t(PurchaseComponentsKt.applySemanticsModifier(continueModifier, false, null, null, null, (Function0) onContinue, 15), null, 3), surfaceColor, null, ColorAlpha.i(14), b96.e, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            String cancelText = StringResources_androidKt.stringResource(R.string.dialog_cancel, composerImpl, 0);
            long fontSize = ColorAlpha.i(14);
            long cancelColor = ColorKt.Color(3423541034L);
            Modifier cancelModifier = SizeModifiers.e(SizeModifiers.d(PaddingModifiers.padding(modifierCompanion, 4.0f), 1.0f), 36.0f);
            // Both remembered handlers depend only on the callback, so the same flag decides
            // whether either is rebuilt.
            Object onCancel = composerImpl.rememberedValue();
            if (callbackChanged || onCancel == empty) {
                onCancel = new SettingToggleTask(dismissOnAgreed, (byte) 17);
                composerImpl.updateRememberedValue(onCancel);
            }
            TextComposables.text(cancelText, SizeModifiers.t(PurchaseComponentsKt.applySemanticsModifier(cancelModifier, false, null, null, null, (Function0) onCancel, 15), null, 3), cancelColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts with firstTip, the callback and the caller's changed mask.
            scopeUpdate.updateScope(new TogglePromptHandler(firstTip, dismissOnAgreed, changed, (byte) 1));
        }
    }

    /**
     * Hosts a view through FontComposables.b, passing a factory, a release block and an update
     * block built from viewModel and i. modifier is not checked here, so only the caller's changed
     * bits describe it.
     */
    public static final void embeddedView(final Modifier modifier, final int i, final TrialExpiresNoticeManager viewModel, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1760281505);
        // i takes the second slot (32 new, 16 same) and viewModel takes the third (256 new, 128
        // same), while modifier adds no bits of its own.
        int dirty = (composerImpl.changed(i) ? 32 : 16) | changed | (composerImpl.changedInstance(viewModel) ? 256 : 128);
        // 147 is 128 + 16 + 2 + 1, so the value equals 146 only when i and viewModel are both
        // unchanged and no force bit is set.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier composed = SizeModifiers.c(modifier, 1.0f);
            Object factory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The factory and release blocks capture no arguments, so each is built once on first
            // composition and never rebuilt.
            if (factory == empty) {
                factory = new SwitchFunction5((byte) 18);
                composerImpl.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            Object release = composerImpl.rememberedValue();
            if (release == empty) {
                release = new SwitchFunction5((byte) 19);
                composerImpl.updateRememberedValue(release);
            }
            Function1 releaseBlock = (Function1) release;
            // the update block is rebuilt when either the view model or the index changed
            boolean updateChanged = ((dirty & 896) == 256 | composerImpl.changedInstance(viewModel)) | ((dirty & 112) == 32);
            Object update = composerImpl.rememberedValue();
            if (updateChanged || update == empty) {
                // Captures the current viewModel and i so the hosted view is updated from the
                // latest values.
                update = new DispatchTask8(viewModel, i);
                composerImpl.updateRememberedValue(update);
            }
            FontComposables.b(viewFactory, composed, null, releaseBlock, (Function1) update, composerImpl, 3078, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart lambda carries modifier, i, viewModel and the caller's mask.
            scopeUpdate.updateScope(new TappableContent(modifier, i, viewModel, changed, (byte) 11));
        }
    }

    public static Modifier clickable(final Modifier modifier, final boolean enabled, final PanelState globalIndication, float value, final Function0 onClick) {
        // Appends a ClickableModifier to the chain; the constructor takes onClick second and
        // globalIndication third, unlike the order of this method's parameters.
        return modifier.then(new ClickableModifier(enabled, onClick, globalIndication, value));
    }

    /**
     * The initializer is remembered once, then passed with an empty inputs array and PanelState.b
     * to BundleUtilsKt.j, and the result is cast to PanelState.
     */
    public static final PanelState rememberPanelState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object initializer = composerImpl.rememberedValue();
        if (initializer == Composer.Companion.getEmpty()) {
            initializer = new ObjectFactory4((byte) 24);
            composerImpl.updateRememberedValue(initializer);
        }
        return (PanelState) BundleUtilsKt.j(new Object[0], PanelState.b, (Function0) initializer, composerImpl, 384);
    }

    public static final CloseableViewModel viewModel(ClickHandler kClass, ViewModelStoreOwner viewModelStoreOwner, ViewModelFactory viewModelFactory, SingletonBase snapshotMutableState, Composer composer) {
        ViewModelFactoryProvider factory = viewModelFactory;
        // With no factory given, the owner's default factory is used.
        if (viewModelFactory == null) {
            factory = ViewModelFactories.defaultFactory(viewModelStoreOwner);
        }
        // Each bare getClass() call throws NullPointerException on a null value, so it serves as a
        // non-null check before the provider is built.
        factory.getClass();
        snapshotMutableState.getClass();
        Store viewModelStore = viewModelStoreOwner.getViewModelStore();
        viewModelStore.getClass();
        TransportContext viewModelProvider = new TransportContext(viewModelStore, factory, snapshotMutableState);
        kClass.getClass();
        // Local and anonymous classes give no qualified name, so p() returning null takes the
        // logging branch below.
        String qualifiedName = kClass.p();
        if (qualifiedName != null) {
            // The key is the fixed prefix plus the class name, e.g. a.b.Foo gives
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo", so each store caches one
            // instance per class.
            return viewModelProvider.getOrCreateCached("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
        }
        Logger4.l("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public static ExtensionRegistryLite loadExtensionRegistry() {
        ClassLoader classLoader = AiCoreTipDialogs.class.getClassLoader();
        if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            try {
                // Passing true to Class.forName runs the loader class's static initializers when
                // it is found.
                Class cls = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                try {
                    if (cls.getConstructor((Class[]) null).newInstance((Object[]) null) != null) {
                        throw new ClassCastException();
                    }
                } catch (ReflectiveOperationException e) {
                    // Reflection failures while building the loader are wrapped in
                    // IllegalStateException instead of being passed through.
                    throw new IllegalStateException(e);
                }
                throw null;
            } catch (ClassNotFoundException ignored) {
                // no generated loader present, fall through to the service lookup
            }
        }
        Iterator it;
        try {
            it = Arrays.asList(new AiCoreTipDialogs[0]).iterator();
        } catch (Throwable th) {
            // Any failure while building the iterator is turned into ServiceConfigurationError,
            // keeping the original message and cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            try {
                if (it.next() != null) {
                    throw new ClassCastException();
                }
            } catch (ServiceConfigurationError error) {
                // A failing entry is logged at SEVERE under the loader's class and method name and
                // then skipped, so one bad provider does not stop the loop.
                Logger.getLogger(OutputWriter.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(ExtensionRegistryLite.class.getSimpleName()), (Throwable) error);
                continue;
            }
            throw null;
        }
        // The result depends on the count: one registry is returned directly and none yields null.
        if (arrayList.size() == 1) {
            return (ExtensionRegistryLite) arrayList.get(0);
        }
        if (arrayList.size() == 0) {
            return null;
        }
        try {
            // Two or more registries are merged by calling the static combine(Collection) method
            // through reflection.
            return (ExtensionRegistryLite) ExtensionRegistryLite.class.getMethod("combine", new Class[]{Collection.class}).invoke((Object) null, new Object[]{arrayList});
        } catch (ReflectiveOperationException e) {
            // If the combine call fails, the exception is handed to ErrorFormatter.l and null is
            // returned.
            ErrorFormatter.l(e);
            return null;
        }
    }
}
