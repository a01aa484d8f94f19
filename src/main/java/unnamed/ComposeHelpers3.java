package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable helpers for the adjustment screen, plus emoji-font lookup, curve-fitting geometry and
 * hash-name mapping. The composables follow one pattern: each parameter gets its own changed bits,
 * the body is skipped when nothing changed, and a restart block is registered so the function can
 * re-run by itself.
 */
public abstract class ComposeHelpers3 {
    public static ServiceFactory8 cachedState;

    public static final void mainContent(final int selectedTabIndex, final int i, Composer composer, final LocalAdjustController state, Modifier modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-459433092);
        // Change bits for state are 32 (changed) or 16 (unchanged), and for selectedTabIndex 256
        // or 128. The low bit of i goes to shouldExecute as the force flag.
        int value = i | 6 | (composerImpl.changed(state) ? 32 : 16) | (composerImpl.changed(selectedTabIndex) ? 256 : 128);
        int i2 = value & 1;
        Modifier modifierOrDefault;
        // 147 masks bits 0, 1, 4 and 7. 146 means state reported unchanged (16), index reported
        // unchanged (128) and low bits equal to 2; only then may the body be skipped.
        if (composerImpl.shouldExecute((value & 147) != 146, i2)) {
            composerImpl.startDefaults();
            // Bit 1 of i set means the caller passed modifier2. It is kept only while defaults are
            // still valid; otherwise EMPTY is used.
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifierOrDefault = modifier2;
            } else {
                modifierOrDefault = Modifier.Companion;
            }
            composerImpl.endDefaults();
            // Passing 0 flags makes stateContent decide from its own changed check on the lock
            // holder.
            stateContent(state.lockHolder, composerImpl, 0);
            // The shift moves selectedTabIndex's change bits into the card's second slot. A
            // changed index (256) becomes 256 >> 3 = 32, which lies inside 0x70.
            AdjustmentComposables.ImageAdjustmentCard(SizeModifiers.sizeScale(modifierOrDefault, 1.0f), selectedTabIndex, Alignment.aroundSpec, androidx.compose.ui.Alignment.Companion.getCenter(), AppUtils.composableLambda(-1170122405, new LambdaAdapter(state, (byte) 6), composerImpl), AppUtils.composableLambda(-915732998, new StateLambda(state, selectedTabIndex, (byte) 0), composerImpl), composerImpl, 0x36d80 | value >> 3 & 0x70, 0);
        } else {
            composerImpl.skipToGroupEnd();
            modifierOrDefault = modifier2;
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            // The restart block captures the resolved modifier, so a later lone recomposition
            // reuses the same modifier rather than re-deciding defaults.
            lineUp.updateScope(new DslActionLambda(modifierOrDefault, state, selectedTabIndex, i, (byte) 1));
        }
    }

    public static final void resourceList(LocalAdjustController state, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2054898658);
        // State change bits are 4 (changed) or 2 (unchanged); i may add the force bit.
        int changedFlags = (composerImpl.changed(state) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Resources resources = (Resources) composerImpl.consume(CompositionLocals2.LocalResources);
            Object rememberedValue = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // Labels are resolved once, on first composition, with no key. Later changes to
            // state.tabs or to resources are not picked up while this slot is kept.
            if (rememberedValue == appInitializer3) {
                Iterable iterable = (Iterable) state.tabs;
                Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    destination.add(resources.getString(((ResourceItem) iterator.next()).resId));
                }
                composerImpl.updateRememberedValue(destination);
                rememberedValue = destination;
            }
            List labels = (List) rememberedValue;

            boolean changedSubToolEnabled = composerImpl.changed(state.isSubToolEnabled());
            Object subToolEnabledCache = composerImpl.rememberedValue();
            // Typography is rebuilt only on first composition or when isSubToolEnabled flips
            // between compositions.
            if (changedSubToolEnabled || subToolEnabledCache == appInitializer3) {
                TypographyState d = TypographyState.DEFAULT;
                long lineHeight = d.lineHeight;
                float alpha = d.alpha;
                long letterSpacing = d.letterSpacing;
                TextShadow textShadow = d.shadow;
                CornerSize cornerSize = d.textIndent;
                long background = d.background;
                EventTarget alignment = d.textAlign;
                ComposeState color = d.textColor;
                color.getClass();
                color.validate();
                // When the sub-tool is disabled, the text colour goes through copyColor with 0.5;
                // when enabled, the default colour is kept as is.
                ComposeState fColorState = ComposeState.copyState(color, !state.isSubToolEnabled() ? PackedColor.copyColor(color.getColor(), 0.5f, 0.0f, 0.0f, 0.0f, 14) : color.getColor(), 0L, FontFamily.Default, null, 0L, 0L, 0L, null, null, 16777210);
                ComposeState fnoState = d.disabledTextColor;
                fnoState.getClass();
                // Every other field is copied from DEFAULT. Only the two colour states are
                // replaced, and the disabled one gets the SansSerif family.
                subToolEnabledCache = new TypographyState(fColorState, ComposeState.copyState(fnoState, 0L, 0L, FontFamily.SansSerif, null, 0L, 0L, 0L, null, null, 16777211), lineHeight, alpha, letterSpacing, textShadow, cornerSize, background, alignment);
                composerImpl.updateRememberedValue(subToolEnabledCache);
            }
            final TypographyState typographyState = (TypographyState) subToolEnabledCache;

            Modifier modifier2Background = BackgroundModifier.background(SizeModifiers.sizeScale(Modifier.Companion, 1.0f), PackedColor.White, HashUtils.EMPTY_HASH);
            androidx.compose.ui.Alignment alignmentSpecCenter = androidx.compose.ui.Alignment.Companion.getCenter();
            ColumnMeasurePolicy2 columnPolicyRemember = ThemeDefaults2.remember(Alignment.betweenSpec, alignmentSpecCenter, composerImpl, 48);
            int compositeHash = Long.hashCode(composerImpl.compositeKey);
            CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2WithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2Background);
            ComposeUiNode.Companion.getClass();
            // The layout node is created only while inserting. On recomposition the existing node
            // is reused and receives the same setters again.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, NodeUpdaters.SET_MEASURE_POLICY, columnPolicyRemember);
            ComposeSlot.set(composerImpl, NodeUpdaters.SET_COMPOSITION_LOCAL_MAP, persistentCompositionLocalMap);
            Integer compositeHashBoxed = compositeHash;
            ComposeSlot.set(composerImpl, NodeUpdaters.SET_COMPOSITE_KEY_HASH, compositeHashBoxed);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, NodeUpdaters.SET_MODIFIER, modifier2WithRememberedModifier);

            Modifier modifier2Height = SizeModifiers.height(PaddingModifiers.paddingSymmetric(SizeModifiers.sizeScale(Modifier.Companion, 0.8f), 0.0f, 20.0f, 1), 32.0f);
            int intValue = state.selectedTabState.getIntValue();

            // True only when the caller reported state as changed (4). The remembered callback is
            // then rebuilt; otherwise the same instance is passed on.
            boolean changed = (changedFlags & 14) == 4;
            Object onToolSelected = composerImpl.rememberedValue();
            if (changed || onToolSelected == appInitializer3) {
                onToolSelected = new ColorAdjustmentLambda(state, (byte) 5);
                composerImpl.updateRememberedValue(onToolSelected);
            }
            TabSelectors.show(modifier2Height, labels, typographyState, intValue, (Function2) onToolSelected, composerImpl, 6, 0);

            // Closes the reusable node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new ColorAdjustmentLambda(state, i, (byte) 2));
        }
    }

    public static final void loadingIndicator(LocalAdjustController state, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1069413868);
        int changedFlags = (composerImpl.changed(state) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ColoredBoxes.drawColoredBox(null, 0.0f, ColorUtils2.fromArgb(252647210), composerImpl, 384, 3);

            TabRows.render(state.selectedTabState.getIntValue(), BackgroundModifier.background(Modifier.Companion, PackedColor.White, HashUtils.EMPTY_HASH), PackedColor.Transparent, ColorTokens2.DEFAULT, ColorAlphaHelper.DEFAULT, null, AppUtils.composableLambda(-2007337156, new ColorAdjustmentLambda(state, (byte) 3), composerImpl), composerImpl, 1597872);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new ColorAdjustmentLambda(state, i, (byte) 4));
        }
    }

    public static final void stateContent(final BufferQueue controller, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(332508024);
        int value = i | (composerImpl.changed(controller) ? 4 : 2);
        // Low bits equal to 2 with the controller reported unchanged means the body can be
        // skipped.
        if (composerImpl.shouldExecute((value & 3) != 2, value & 1)) {
            final ValueState value2 = (ValueState) ((MutableState) controller.valueState).getValue();
            // Both branches open a replaceable group with distinct keys. A null value therefore
            // still leaves a matching group, and the slot layout stays aligned when the value
            // appears or disappears.
            if (value2 != null) {
                composerImpl.startReplaceableGroup(1552058416);
                // Only the controller's change bits (mask 14) are forwarded, as valueContent's
                // first slot.
                valueContent(controller, value2, composerImpl, value & 14);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1552114154);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new ComposeLambda5(controller, i, (byte) 23));
        }
    }

    public static final void valueContent(BufferQueue controller, ValueState adjustState, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-570081507);
        int value = i | (composerImpl.changed(controller) ? 4 : 2) | (composerImpl.changed(adjustState) ? 32 : 16);
        int i2 = value & 1;
        // 19 masks bits 0, 1 and 4. The body is skipped only when those read 18: adjustState
        // unchanged (16) and low bits equal to 2.
        if (composerImpl.shouldExecute((value & 19) != 18, i2)) {
            boolean controllerChanged = (value & 14) == 4;
            Object currentMap = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // The effect body is rebuilt whenever the controller changes, so it never holds a
            // stale controller.
            if (controllerChanged || currentMap == appInitializer3) {
                currentMap = new SuspendLambdaBody(controller, null, (byte) 2);
                composerImpl.updateRememberedValue(currentMap);
            }
            ComposeRuntimeHelper.rememberDerivedSingle(composerImpl, (Function2) currentMap, Unit.INSTANCE);

            currentMap = composerImpl.rememberedValue();
            // The selection holder has no key. It outlives controller changes and is dropped only
            // with this group.
            if (currentMap == appInitializer3) {
                currentMap = new SelectionHolder();
                composerImpl.updateRememberedValue(currentMap);
            }
            SelectionHolder selectionState = (SelectionHolder) currentMap;

            WindowFlags properties = new WindowFlags(30, false, false, false, false);

            Object cache = composerImpl.rememberedValue();
            if (controllerChanged || cache == appInitializer3) {
                cache = new SwitchThunk(controller, (byte) 12);
                composerImpl.updateRememberedValue(cache);
            }
            ModalSheet.show(selectionState, (Function0) cache, properties, AppUtils.composableLambda(24904635, new ComposeLambda5(adjustState, (byte) 22), composerImpl), composerImpl, 3462, 0);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new ComposeContentLambda7(controller, adjustState, i, (byte) 6));
        }
    }

    public static EmojiConfig defaultEmojiConfig(Context context) {
        // From API 28 a separate signature source is used; older releases use ImageMetadataWriter.
        ImageMetadataWriter signatureSource = Build.VERSION.SDK_INT >= 28 ? new SignatureProvider((byte) 23) : new ImageMetadataWriter((byte) 23);
        PackageManager packageManager = context.getPackageManager();
        AutoPageUi.requireNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo providerInfo;
        // Pick the first provider that belongs to a system app
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            } else {
                providerInfo = it.next().providerInfo;
                // Providers with no providerInfo or applicationInfo are skipped. If none passes,
                // providerInfo stays null and no config is built.
                if (providerInfo != null && providerInfo.applicationInfo != null && (providerInfo.applicationInfo.flags & 1) == 1) {
                    break;
                }
            }
        }
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                Signature[] signatureArr = signatureSource.getSignatures(packageManager, providerInfo.packageName);
                List list = new ArrayList();
                for (Signature signature : signatureArr) {
                    list.add(signature.toByteArray());
                }
                // All signatures of the provider package go into one inner certificate list.
                List certificates = Collections.singletonList(list);
                fontRequest = new FontRequest(providerInfo.authority, providerInfo.packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontRequest != null) {
            return new EmojiConfig(new EmojiConfigLoader(context, fontRequest));
        }
        // Null when no system provider was found or its signatures could not be read; callers must
        // handle null.
        return null;
    }

    public static double dotProduct(Vec2 vec2, Vec2 vec22) {
        return vec22.y * vec2.y + vec22.x * vec2.x;
    }

    /**
     * Points are stored interleaved as x, y pairs. Index 3 reads elements 6 and 7, so 2 * i + 1
     * must be within the array.
     */
    public static Vec2 pointAt(int i, BitmapSource2 bitmapSource2, float[] contourPoints) {
        int index = i * 2;
        return new Vec2((double) contourPoints[index] * bitmapSource2.scaleX, (double) contourPoints[index + 1] * bitmapSource2.scaleY);
    }

    public static final double computeDistancePenalty(double surroundingPass1, Vec2 ks, Vec2 controlStart, TaggedHolder2 signedDistanceField) {
        // The probe step is 6% of surroundingPass1, but at least 1. For example, 50 gives 3.0, and
        // 10 gives 0.6, which is clamped to 1.
        Vec2 vec2Scale = ks.scale(Math.max(1.0, surroundingPass1 * 0.06));
        // Negative when either side sample along ks is lower than the centre sample.
        return Math.min(signedDistanceField.sampleBilinear(controlStart.minus(vec2Scale), 0), signedDistanceField.sampleBilinear(controlStart.plus(vec2Scale), 0)) - signedDistanceField.sampleBilinear(controlStart, 0);
    }

    public static final double dotAtIndex(Vec2 vec2, ArrayList voronoiVertices, ArrayList surroundingPass1, int i) {
        Vec2 vec22 = (Vec2) voronoiVertices.get(i);
        return dotProduct(((Vec2) surroundingPass1.get(i)).minus(vec22), vec2);
    }

    /**
     * Needs at least nine points, indices 0 to 8. Points 1 and 7 are moved by half of each
     * endpoint's shift, measured from the input list. The endpoints are replaced afterwards, and
     * pinDirections itself is not modified.
     */
    public static final ArrayList adjustCurvePoints(Vec2 pinPoint, ArrayList primary, ArrayList pinDirections) {
        ArrayList currentMap = new ArrayList(pinDirections);
        currentMap.set(1, ((Vec2) pinDirections.get(1)).plus(pinPoint.minus((Vec2) ListUtils.lastPoint(pinDirections)).scale(0.5d)));
        currentMap.set(7, ((Vec2) pinDirections.get(7)).plus(((Vec2) ListUtils.lastElement(primary)).minus((Vec2) ListUtils.lastElement(pinDirections)).scale(0.5d)));
        currentMap.set(0, pinPoint);
        currentMap.set(8, ListUtils.lastElement(primary));
        return currentMap;
    }

    public static final boolean isValidCurve(Vec2 vec2, ArrayList samplePoints, ArrayList contourPoints) {
        IntProgression2 range = new IntRange2(1, 8, 1);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator it = range.iterator();
            while (((IntRangeIterator) it).hasMore) {
                int index = ((IntCursor) it).nextInt();
                // The sample step along vec2 may go backwards only as far as the contour step
                // does, with 0.001 tolerance. A contour step of -2 allows down to -2.001; a step
                // of +5 allows down to -0.001.
                if (!(dotProduct(((Vec2) samplePoints.get(index)).minus((Vec2) samplePoints.get(index - 1)), vec2) >= Math.min(0.0d, dotProduct(((Vec2) contourPoints.get(index)).minus((Vec2) contourPoints.get(index - 1)), vec2)) - 0.001d)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final ArrayList mapPoints(BitmapSource2 joiner, float[] mapBuffer, int[] matchingPixelIndices) {
        // One point per index, in the same order. An empty index array gives an empty list.
        ArrayList arrayList = new ArrayList(matchingPixelIndices.length);
        for (int i : matchingPixelIndices) {
            arrayList.add(pointAt(i, joiner, mapBuffer));
        }
        return arrayList;
    }

    public static final PathScore createAcceptedResult(boolean z, float[] mapBuffer, BitmapSource2 joiner, boolean z2, PathScore mask, PathScore mapRegion, ArrayList prevDistance, int[] currentDistance) {
        // With neither flag set, mask is returned unchanged.
        if (!z2 && !z) {
            return mask;
        }
        // Only the inner points 1 to 7 are averaged; endpoints 0 and 8 are left out.
        IntProgression2 range = new IntRange2(1, 7, 1);
        ArrayList destination2 = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));

        Iterator it = range.iterator();
        while (((IntRangeIterator) it).hasMore) {
            int index = ((IntCursor) it).nextInt();
            destination2.add(Double.valueOf(((Vec2) prevDistance.get(index)).minus(pointAt(currentDistance[index], joiner, mapBuffer)).length()));
        }
        // The weight comes from mapRegion when z2 is set, and from mask otherwise.
        return new PathScore(true, (z2 ? mapRegion : mask).weight, EdgeKind.ACCEPTED, ListUtils.average(destination2));
    }

    public static final Modifier applyGestureModifier(Modifier modifier2, boolean z, DataSourceProvider mutableInteractionSource, Provider4 transformableState, boolean z2, ModifierShape shape, Function1 onLoading) {
        Modifier withHorizontalSwipeToDismiss;

        if (transformableState != null) {
            withHorizontalSwipeToDismiss = new ModifierNodeWithMeta(z, mutableInteractionSource, transformableState, false, z2, shape, onLoading);
        } else if (transformableState == null) {
            withHorizontalSwipeToDismiss = new ModifierNodeWithMeta(z, mutableInteractionSource, null, false, z2, shape, onLoading);
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (mutableInteractionSource != null) {
                withHorizontalSwipeToDismiss = ModifierChain.withOptional(emptyModifier, mutableInteractionSource, transformableState).then(new ModifierNodeWithMeta(z, mutableInteractionSource, null, false, z2, shape, onLoading));

            } else {
                withHorizontalSwipeToDismiss = DragGestures.withModifier(emptyModifier, new ComposeModifierLambda(transformableState, z, z2, shape, onLoading, (byte) 1));
            }
        }

        return modifier2.then(withHorizontalSwipeToDismiss);
    }

    public static Modifier applyNestedScroll(Modifier modifier2, boolean z, Function1 onTextLayout) {
        return modifier2.then(new ModifierNodeWithMeta(z, null, null, true, true, null, onTextLayout));
    }

    public static String getHashAlgorithmName(HashAlgorithm hashAlgorithm) throws GeneralSecurityException {
        // The mapping relies on enum order, so reordering HashAlgorithm constants changes the
        // names. Ordinals above 4 throw.
        int ordinal = hashAlgorithm.ordinal();
        if (ordinal == 0) {
            return "SHA-1";
        }
        if (ordinal == 1) {
            return "SHA-224";
        }
        if (ordinal == 2) {
            return "SHA-256";
        }
        if (ordinal == 3) {
            return "SHA-384";
        }
        if (ordinal == 4) {
            return "SHA-512";
        }
        throw new GeneralSecurityException("Unsupported hash " + hashAlgorithm.toString());
    }
}
