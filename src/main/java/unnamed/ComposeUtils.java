/*
 * Collects unrelated helpers: a compiled composable that assembles a scrolling panel, a
 * three-channel box blur over strided float arrays, a first-or-default lookup, a ranged list
 * removal and the start of an arc path. drawPanel follows the Compose restart protocol: it turns
 * arguments into dirty flags, runs its body only when an input changed or a restart is forced,
 * keys each remembered object on those flags, and hands PanelUpdate to the runtime. The other
 * methods keep no state and do not call each other.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.DerivedState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeUtils {
    /**
     * changed and changed1 give every parameter a three-bit field (bit 0 of changed is the force
     * bit, fields start at bit 1), and bits 512, 1024, 2048 and 4096 of defaults select defaults
     * for config, flingStrategy, configSource and fling.
     */
    public static final void drawPanel(Modifier modifier, ActionProvider provider, Alignment2 alignment, boolean vertical, FloatSuspendAction dimensions, boolean scrollEnabled, Dimensions2 arrangement, AlignmentSpec config, Arrangement flingStrategy, ConfigSource configSource, FlingStrategy fling, Function1 importData, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(924924659);
        int dirty;
        // When the caller left the field's two low bits at zero (uncertain), the composer compares
        // the argument with the slot table and writes 4 for different or 2 for same; modifier's
        // field is bits 1–3, so a changed modifier adds 4 to dirty.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(provider) ? 32 : 16;
        }
        int unchangedFlag = 128;
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(alignment) ? 256 : 128;
        }
        int unchangedFlag1 = 1024;
        if ((changed & 3072) == 0) {
            // Slot 3 is compared against the constant false and slot 8 is always marked same
            // (33554432), so neither field belongs to an argument of this method.
            dirty |= composer2.changed(false) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(vertical) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.changed(dimensions) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer2.changed(scrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer2.changed(arrangement) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= 33554432;
        }
        // bits of "defaults" mark parameters that take their default value
        int configDefault = defaults & 512;
        AlignmentSpec config1;
        if (configDefault != 0) {
            // 805306368 sets both low bits of config's field (bits 28 and 29), the static marking,
            // so a defaulted config is never compared.
            dirty |= 805306368;
            config1 = config;
        } else {
            config1 = config;
            if ((changed & 805306368) == 0) {
                dirty |= composer2.changed(config) ? 536870912 : 268435456;
            }
        }
        int flingStrategyDefault = defaults & 1024;
        int dirty1;
        if (flingStrategyDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer2.changed(flingStrategy) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int configSourceDefault = defaults & 2048;
        if (configSourceDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer2.changed(configSource) ? 32 : 16;
        }
        int flingDefault = defaults & 4096;
        if (flingDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer2.changed(fling) ? 256 : unchangedFlag;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer2.changedInstance(importData) ? 2048 : unchangedFlag1;
        }
        Arrangement flingStrategy1;
        ConfigSource configSource1;
        FlingStrategy fling1;
        // The body is skipped only when every field has its same bit set (the bits summing to
        // 306783378 and 1170) and the force bit dirty & 1 is clear. Example: scrollEnabled
        // compared as different writes 1048576 instead of 524288, the sum no longer matches, and
        // the body runs.
        if (composer2.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170, dirty & 1)) {
            composer2.startDefaults();
            CheckSuccess noCheck = null;
            int dirty2;
            // On a forced restart with valid defaults the arguments stay as passed; otherwise
            // every parameter flagged in defaults becomes null.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                dirty2 = dirty & 0xf1ffffff;
                flingStrategy1 = flingStrategy;
                configSource1 = configSource;
                fling1 = fling;
            } else {
                dirty2 = dirty & 0xf1ffffff;
                if (configDefault != 0) {
                    config1 = null;
                }
                if (flingStrategyDefault != 0) {
                    flingStrategy1 = null;
                } else {
                    flingStrategy1 = flingStrategy;
                }
                configSource1 = configSourceDefault != 0 ? null : configSource;
                if (flingDefault != 0) {
                    fling1 = null;
                } else {
                    fling1 = fling;
                }
            }
            composer2.endDefaults();
            // Shifting by 3 moves provider's field from bits 4–6 to bits 1–3, and dirty1 >> 6 &
            // 112 moves importData's field from bits 10–12 to bits 4–6.
            int shifted3 = dirty2 >> 3;
            int providerBits = shifted3 & 14;
            int stateFlags = providerBits | dirty1 >> 6 & 112;
            State contentState = SnapshotStateKt.rememberUpdatedState(importData, composer2, 0);
            // For a field value v, same (2), different (4) and static (6) give v ^ 6 of 4, 2 and
            // 0, so the composer is asked only for uncertain (0) or unstable (bit 8 set) fields,
            // while (v & 6) == 4 catches a change already known.
            int stateInvalid = (stateFlags & 14 ^ 6) > 4 && composer2.changed(provider) || (stateFlags & 6) == 4 ? 1 : 0;
            Object eProvider = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // On first composition rememberedValue returns the empty marker, so the two int states
            // (both starting at Integer.MAX_VALUE), the derived states chained on the updated
            // importData and the property wrapper are built once, then rebuilt only when provider
            // changes.
            if (stateInvalid != 0 || eProvider == emptyMarker) {
                ComposeScope composeScope = new ComposeScope();
                composeScope.first = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
                composeScope.second = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
                EmptyMarker policy = EmptyMarker.POLICY;
                ComposeStateFactory stateFactory = new ComposeStateFactory(contentState, (byte) 8);
                SnapshotContext snapshotContext = SnapshotStateFactory.current;
                DerivedState derivedState = (DerivedState) SnapshotStateKt.derivedStateOf(policy, stateFactory);
                SwitchRunnable3 runnable = new SwitchRunnable3(derivedState, provider, composeScope, (byte) 29);
                DerivedState derivedState1 = (DerivedState) SnapshotStateKt.derivedStateOf(policy, runnable);
                eProvider = new PropertyRef(derivedState1, ValueHolder.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 4);
                composer2.updateRememberedValue(eProvider);
            }
            KMutableProperty0 kMutableProperty0 = (KMutableProperty0) eProvider;
            int shifted9 = dirty2 >> 9;
            // vertical's field at bits 13–15 lands on bits 4–6, so LayoutScrollInfo is rebuilt
            // when provider or vertical changes.
            int scrollFlags = providerBits | shifted9 & 112;
            int providerChanged = (scrollFlags & 14 ^ 6) > 4 && composer2.changed(provider) || (scrollFlags & 6) == 4 ? 1 : 0;
            int scrollInvalid = ((scrollFlags & 112 ^ 48) > 32 && composer2.changed(vertical) || (scrollFlags & 48) == 32 ? 1 : 0) | providerChanged;
            Object providerVar = composer2.rememberedValue();
            if (scrollInvalid != 0 || providerVar == emptyMarker) {
                providerVar = new LayoutScrollInfo(provider, vertical);
                composer2.updateRememberedValue(providerVar);
            }
            FrameSampler sampler = (FrameSampler) providerVar;
            Object providerVar2 = composer2.rememberedValue();
            if (providerVar2 == emptyMarker) {
                providerVar2 = ComposeRuntimeHelper.rememberScope(composer2);
                composer2.updateRememberedValue(providerVar2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) providerVar2;
            DensityValue density = (DensityValue) composer2.consume(ImeConstants.CONFIG_ENABLED);
            CheckSuccess checkSuccess = !((Boolean) composer2.consume(ImeConstants.PANEL_STYLE)).booleanValue() ? ByteConstants.DEFAULT : noCheck;
            int providerFlag = dirty2 & 112;
            int shifted18 = dirty1 << 18;
            // Repacks fields into PanelLambda's key order: bits 4–15 stay, config moves from 28–30
            // to 19–21, and changed1's configSource, fling and flingStrategy fields go to 22–24,
            // 25–27 and 28–30. Example: configSource marked different (32) shifted left 18 becomes
            // 8388608, which the check below treats as changed without asking the composer.
            int lambdaFlags = dirty2 & 65520 | shifted9 & 3670016 | shifted18 & 29360128 | shifted18 & 234881024 | dirty1 << 27 & 1879048192;
            boolean providerChanged1 = (lambdaFlags & 112 ^ 48) > 32 && composer2.changed(provider) || (lambdaFlags & 48) == 32;
            boolean lambdaInvalid = ((lambdaFlags & 896 ^ 384) > 256 && composer2.changed(alignment) || (lambdaFlags & 384) == 256) | providerChanged1
                    | ((lambdaFlags & 7168 ^ 3072) > 2048 && composer2.changed(false) || (lambdaFlags & 3072) == 2048)
                    | ((57344 & lambdaFlags ^ 24576) > 16384 && composer2.changed(vertical) || (lambdaFlags & 24576) == 16384) | composer2.changed(0)
                    | ((lambdaFlags & 3670016 ^ 1572864) > 1048576 && composer2.changed(config1) || (lambdaFlags & 1572864) == 1048576)
                    | ((lambdaFlags & 29360128 ^ 12582912) > 8388608 && composer2.changed(configSource1) || (lambdaFlags & 12582912) == 8388608)
                    | ((lambdaFlags & 234881024 ^ 100663296) > 67108864 && composer2.changed(fling1) || (lambdaFlags & 100663296) == 67108864)
                    | ((lambdaFlags & 1879048192 ^ 805306368) > 536870912 && composer2.changed(flingStrategy1) || (lambdaFlags & 805306368) == 536870912)
                    | composer2.changed(density) | composer2.changed(checkSuccess);
            Object providerVar3 = composer2.rememberedValue();
            if (lambdaInvalid || providerVar3 == emptyMarker) {
                providerVar3 = new PanelLambda(provider, vertical, alignment, kMutableProperty0, flingStrategy1, fling1, coroutineScope, density, checkSuccess, config1, configSource1);
                composer2.updateRememberedValue(providerVar3);
            }
            ItemCallback itemCallback = (ItemCallback) providerVar3;
            Orientation orientation;
            if (vertical) {
                orientation = Orientation.Vertical;
            } else {
                orientation = Orientation.Horizontal;
            }
            Modifier offsetModifier;
            // Both branches open a replace group under distinct keys, so toggling scrollEnabled
            // swaps whole groups; the disabled branch leaves an empty group and a no-op modifier.
            if (scrollEnabled) {
                composer2.startReplaceGroup(-2077147368);
                boolean positionInvalid = ((shifted3 & 14 ^ 6) > 4 && composer2.changed(provider) || (shifted3 & 6) == 4) | composer2.changed(0);
                Object position = composer2.rememberedValue();
                if (positionInvalid || position == emptyMarker) {
                    position = new PanelPosition(provider);
                    composer2.updateRememberedValue(position);
                }
                offsetModifier = PanelModifiers.offset((PanelPosition) position, provider.positionState, orientation);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-2076718545);
                composer2.endReplaceGroup();
                offsetModifier = Modifier.Companion;
            }
            // Only a different mark on provider (32) rebuilds the finder; same or uncertain marks
            // reuse the remembered one.
            int finderInvalid = providerFlag == 32 ? 1 : 0;
            Object createEnd = composer2.rememberedValue();
            if (finderInvalid != 0 || createEnd == emptyMarker) {
                createEnd = new ClosestItemFinder(provider, (byte) 9);
                composer2.updateRememberedValue(createEnd);
            }
            ContentSlot remember2 = PuzzleComposablesKt.rememberInteractionState(vertical, (Function0) createEnd, composer2, shifted9 & 126);
            // Modifier order matters: the caller's modifier is followed by provider.before and
            // provider.after, then the scroll modifier, the offset, and finally provider.extra
            // through applyModifier.
            PanelRenderer.render(kMutableProperty0, PanelConfigs.build(ComposeSearchScreensKt.applyModifier(ModifierFactory.create(modifier.then(provider.before).then(provider.after), kMutableProperty0, sampler, orientation, scrollEnabled).then(offsetModifier), provider.extra), provider, orientation, arrangement, scrollEnabled, dimensions, provider.layoutMode, remember2), provider.footer, itemCallback, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
            flingStrategy1 = flingStrategy;
            configSource1 = configSource;
            fling1 = fling;
        }
        // When a scope is returned, PanelUpdate captures the resolved arguments plus the original
        // flag words so the runtime can rerun drawPanel on recomposition.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PanelUpdate(modifier, provider, alignment, vertical, dimensions, scrollEnabled, arrangement, config1, flingStrategy1, configSource1, fling1, importData, changed, changed1, defaults));
        }
    }

    /**
     * Blurs offsets 0–2 of each element along count lines with a sliding sum: each output is the
     * window sum over 2·radius + 1 samples divided by that full width, even where the window runs
     * past either end.
     */
    public static final void boxBlurRows(float[] src, float[] dst, int length, int count, int elemStride, int lineStride, int radius) {
        double invZ = 1.0 / (radius * 2.0 + 1.0);
        int line = 0;
        while (line < count) {
            int ci = 0;
            while (ci < 3) {
                int fi = line * lineStride + ci;
                double sum = 0.0;
                int last = Math.min(radius, length - 1);
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        sum += (double)src[i * elemStride + fi];
                        if (i == last) break;
                        ++i;
                    }
                }
                int xi = 0;
                while (xi < length) {
                    // Each step writes the current window, drops the sample leaving on the left
                    // and adds the one entering on the right. Example: radius 1 over 3, 6, 9 gives
                    // (3+6)/3 = 3, (3+6+9)/3 = 6 and (6+9)/3 = 5, so edges come out darker; a zero
                    // length skips both loops.
                    dst[xi * elemStride + fi] = (float)(sum * invZ);
                    if (xi >= radius) {
                        sum -= (double)src[(xi - radius) * elemStride + fi];
                    }
                    if (xi + radius + 1 < length) {
                        sum += (double)src[(xi + radius + 1) * elemStride + fi];
                    }
                    ++xi;
                }
                ++ci;
            }
            ++line;
        }
    }

    /**
     * Returns the first element produced by a FilteredIterator built from the pair and its two
     * sets, or defaultValue when it produces none.
     */
    public static Object firstOrDefault(SetPair setPair, String defaultValue) {
        Set first = setPair.first;
        Set second = setPair.second;
        FilteredIterator filteredIterator = new FilteredIterator(setPair, first, second);
        if (filteredIterator.hasNext()) {
            return filteredIterator.next();
        }
        return defaultValue;
    }

    /**
     * Scans from the end down to index to + 1, removing elements the predicate matches, then
     * removes indices to − 1 down to from unconditionally; index to itself is kept. Working
     * backwards keeps unvisited indices stable. Example: a, b, c, d, e with from 1, to 3 and a
     * predicate matching e leaves a, d.
     */
    public static void removeIfInRange(List list, ElementPredicate predicate, int from, int to) {
        int index = list.size() - 1;
        if (index > to) {
            do {
                int current = index--;
                if (!predicate.matches(list.get(current))) continue;
                list.remove(current);
            } while (index > to);
        }
        while (--to >= from) {
            list.remove(to);
        }
    }

    /**
     * Starts a path at x 0, y radius with angles 180 and 90, then draws a line to (radius, 0),
     * since sin 90° is 1 and sin 0° is 0. Example: ovHeight 10 and pathStartAngle 0.5 give radius
     * 5 and a line to (5, 0).
     */
    public void addArcPath(PathBuilder pathBuilder, float ovHeight, float pathStartAngle) {
        float radius = ovHeight * pathStartAngle;
        float x = 0.0f;
        pathBuilder.reset(x, radius, 180.0f, 90.0f);
        x = (float)(Math.sin(Math.toRadians(90.0f)) * (double)radius);
        float y = (float)(Math.sin(Math.toRadians(0.0f)) * (double)radius);
        pathBuilder.lineTo(x, y);
    }
}
