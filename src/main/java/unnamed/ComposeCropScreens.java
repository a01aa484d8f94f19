/*
 * Holds three boolean preference keys built once at class load, two composables that observe a
 * lifecycle, a flow factory and a long-array concatenation helper. LifecycleObserverHost takes its
 * owner from a composition local, remembers a LifecycleEventState for it, and hands owner, state
 * and callback to ObserveLifecycle, which remembers an observer lambda and passes it to
 * RuntimeUtils.rememberPair. Both composables follow the restart-group pattern: they build a dirty
 * mask from the changed flags, skip work when nothing relevant changed, and register a restart
 * lambda carrying the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutHelper;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeCropScreens {
    public static final BooleanPreferenceKey accessibilityClassName;
    public static final BooleanPreferenceKey testTagsAsResourceId;
    public static final BooleanPreferenceKey credentialRequest;

    static {
        // Only AccessibilityClassName defaults to true; the other two keys default to false.
        BooleanPreferenceKey it = new BooleanPreferenceKey("TestTagsAsResourceId", false, new FilterAdjustFunction((byte) 1));
        testTagsAsResourceId = it;
        EffectConfig classNameConfig = new EffectConfig((byte) 23);
        accessibilityClassName = new BooleanPreferenceKey("AccessibilityClassName", true, classNameConfig);
        BooleanPreferenceKey it2 = new BooleanPreferenceKey("CredentialRequest", false, new FilterAdjustFunction((byte) 2));
        credentialRequest = it2;
    }

    // CropOrientationLayout, ImageCropContent and CropContent (the crop screen) is in CropScreens.java.

    public static final void LifecycleObserverHost(Boolean enabled, Object key, LifecycleHolder owner, Function1 onEvent, Composer composer, int changed) {
        // Each parameter has a three-bit slot in changed and dirty, starting at bit 1 for enabled;
        // within a slot 4 means changed, 2 means unchanged, and an empty slot means the caller did
        // not know, so the composer is asked.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The owner slot is always marked unchanged, because its value is replaced from the
            // composition local below instead of being compared.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 2048 : 1024;
        }
        // Work is skipped only when the masked dirty equals 1170, meaning all four slots read 2
        // and bit 0 is clear; for example a changed onEvent sets 2048 instead of 1024, so the
        // masked value differs and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // When defaults are still valid on recomposition the defaults group is skipped and the
            // passed owner is kept; otherwise owner is read from the DefaultSettings2.DEFAULT
            // local, replacing the argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                owner = (LifecycleHolder) composerImpl.consume(DefaultSettings2.DEFAULT);
            }
            // The owner slot is cleared because its value came from the local, not from the
            // caller.
            int defaultsDirty = dirty & ~0x380;
            composerImpl.endDefaults();
            // The state is rebuilt when enabled, key or owner changes, or on first composition
            // when nothing is remembered yet.
            boolean invalid = composerImpl.changed(enabled) | composerImpl.changed(key) | composerImpl.changed(owner);
            Object state = composerImpl.rememberedValue();
            if (invalid || state == ComposerSentinels.empty) {
                state = new LifecycleEventState(owner.getLifecycle());
                composerImpl.updateRememberedValue(state);
            }
            // Shifting right by 3 moves the onEvent slot from bits 10-12 to bits 7-9, where
            // ObserveLifecycle keeps its third parameter; for example 2048 becomes 256, the value
            // it tests for a changed onEvent.
            ObserveLifecycle(owner, (LifecycleEventState) state, onEvent, composerImpl, defaultsDirty >> 3 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        LifecycleHolder lifecycleHolder = owner;
        // The restart lambda gets the original changed flags and the owner actually used, so a
        // restart reuses the resolved owner.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda6((byte) 9, changed, enabled, key, lifecycleHolder, onEvent));
        }
    }

    public static final void ObserveLifecycle(LifecycleHolder owner, LifecycleEventState state, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The observer is rebuilt when state or owner is a different instance, or when the
            // onEvent slot reads 256, meaning changed.
            boolean invalid = composerImpl.changedInstance(state) | ((dirty & 0x380) == 256) | composerImpl.changedInstance(owner);
            Object observer = composerImpl.rememberedValue();
            if (invalid || observer == ComposerSentinels.empty) {
                observer = new SwitchLambda2(owner, state, onEvent, (byte) 16);
                composerImpl.updateRememberedValue(observer);
            }
            RuntimeUtils.rememberPair(owner, state, (Function1) observer, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ObserveLifecycleLambda(owner, state, onEvent, changed, (byte) 1));
        }
    }

    // ItemList and ListItem (the crop screen's tool row and its item) is in CropScreens.java.

    public static final FlowStream produceFlow(Function2 builder) {
        // The builder is wrapped in a FlowProducer, then a FlowOperator, and the result goes
        // through Factory3.buffer with -2.
        FlowProducer producer = new FlowProducer(builder, null, (byte) 7);
        return Factory3.buffer(new FlowOperator(producer, (byte) 6), -2);
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // Lengths are summed in a long so a total above Integer.MAX_VALUE is caught: the int cast
        // then differs from the long and checkArgument rejects it before any allocation. A null
        // element array throws NullPointerException when its length is read.
        long total = 0;
        int length = arrays.length;
        for (int index = 0; index < length; index++) {
            long arrayLength = arrays[index].length;
            total += arrayLength;
        }
        int size = (int) total;
        Preconditions4.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == ((long) size));
        long[] result = new long[size];
        int index = 0;
        int position = 0;
        // Sources are copied in argument order; for lengths 3 and 2 the first fills positions 0 to
        // 2 and the second 3 to 4 of a five-element result, and no arguments give an empty array.
        while (index < arrays.length) {
            long[] source = arrays[index];
            int currentLength = source.length;
            System.arraycopy(source, 0, result, position, currentLength);
            position += currentLength;
            index++;
        }
        return result;
    }
}
