/*
 * Static Compose runtime and UI helpers. The two provider methods follow one sequence. They choose
 * or build a composition-local map and keep it in the slot table. They push the composer's
 * providersInvalid flag onto providersInvalidStack, set that flag and providerCache, and run the
 * content. Afterwards they pop the flag and clear the cache. The two composables gather
 * per-parameter change bits, then either skip or emit, and register a restart callback; the other
 * methods stand alone: solver constraints, packed-offset geometry, a multi-pass GL blur,
 * undelivered-element errors, a thumb modifier and shader source.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import com.zalnero.removal.R;
import java.util.List;
import kotlinx.coroutines.internal.UndeliveredElementException;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    public static byte defaultKind = 2;
    public static final boolean[] flags = new boolean[3];

    /**
     * Provides one value around the content. previous is null whenever rememberedValue returns
     * Composer's Empty marker, and the local's owner derives the holder to keep from it. The slot
     * is rewritten only when equals reports a change. (changed >> 3) & 14 moves bits 4–6 of
     * changed to bits 1–3 for the content.
     */
    public static final void provideSingle(ProvidedValue providedValue, Function2 binaryInvoker, Composer composer, int changed) {
        LocalValueHolder previous;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-149765515);
        OffsetMapping invalidStack = composerImpl.providersInvalidStack;
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        composerImpl.startGroup(201, GroupKeys.provider);
        Object remembered = composerImpl.rememberedValue();
        if (Intrinsics.areEqual(remembered, Composer.Companion.getEmpty())) {
            previous = null;
        } else {
            remembered.getClass();
            previous = (LocalValueHolder) remembered;
        }
        androidx.compose.runtime.b local = providedValue.owner;
        LocalValueHolder updated = local.d(providedValue, previous);
        boolean unchanged = updated.equals(previous);
        if (!unchanged) {
            composerImpl.updateRememberedValue(updated);
        }
        boolean invalid = composerImpl.getInserting();
        // While inserting there is no stored map to compare, so invalid ends false. A value that
        // is not active is added only when the parent map lacks its local, so it does not override
        // an outer provider.
        if (invalid) {
            if (providedValue.active || !localMap.containsKey(local)) {
                localMap = localMap.putValue(local, updated);
            }
            composerImpl.writerHasProvider = true;
            invalid = false;
        } else {
            SlotTableReader reader = composerImpl.reader;
            Object stored = reader.groupAux(reader.currentGroup, reader.slotIndex);
            stored.getClass();
            PersistentHashMap oldMap = (PersistentHashMap) stored;
            // The stored map is kept when skipping with an unchanged holder, or when a non-active
            // value meets a local the parent already has. The inner test holds exactly when
            // providersInvalid is false; otherwise localMap stays the current map read at the top,
            // unmodified.
            if ((composerImpl.isSkipping() && unchanged) || (!providedValue.active && localMap.containsKey(local))) {
                // Keep the previous map unless providers were invalidated
                if ((unchanged && !composerImpl.providersInvalid) || !composerImpl.providersInvalid) {
                    localMap = oldMap;
                }
            } else {
                localMap = localMap.putValue(local, updated);
            }
            // Compared by reference: any map other than the stored object, even an equal one,
            // marks providers invalid, as does reusing.
            invalid = composerImpl.reusing || oldMap != localMap;
        }
        if (invalid && !composerImpl.getInserting()) {
            composerImpl.recordProviderUpdate(localMap);
        }
        // The outer flag is saved before this scope's flag replaces it and restored once the
        // content returns, so nested providers and the code after this call each see their own
        // value.
        invalidStack.push(composerImpl.providersInvalid ? 1 : 0);
        composerImpl.providersInvalid = invalid;
        composerImpl.providerCache = localMap;
        // The map travels as this group's aux; the two endReplaceGroup calls close this group and
        // then the provider group, in reverse order of opening.
        composerImpl.start(GroupKeys.compositionLocalMap, 202, 0, localMap);
        binaryInvoker.invoke(composerImpl, (changed >> 3) & 14);
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        composerImpl.providersInvalid = invalidStack.pop() != 0;
        composerImpl.providerCache = null;
        // When a scope comes back, the callback captures the original arguments and changed so a
        // restart repeats this call; provideAll passes tag 16 instead of 15.
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new TappableContent(providedValue, binaryInvoker, changed, (byte) 15));
        }
    }

    /**
     * Provides several values at once. resolved is what resolveLocals makes of the array, and
     * providers is the parent map with resolved added on top. Both are kept in a providerMaps
     * group, providers in slot 0 and resolved in slot 1, the order the recomposition branch reads
     * them back.
     */
    public static final void provideAll(ProvidedValue[] providedValueArr, Function2 binaryInvoker, Composer composer, int changed) {
        PersistentHashMap providers;
        boolean invalid;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(415205898);
        OffsetMapping invalidStack = composerImpl.providersInvalidStack;
        CompositionLocalMap parentMap = composerImpl.getCurrentCompositionLocalMap();
        composerImpl.startGroup(201, GroupKeys.provider);
        boolean inserting = composerImpl.getInserting();
        GroupKey providerMapsKey = GroupKeys.providerMaps;
        if (inserting) {
            // No earlier values exist on insert, so resolution starts from EMPTY2.
            PersistentHashMap resolved = PuzzleComposeKt.resolveLocals(providedValueArr, parentMap, PersistentHashMap.EMPTY2);
            parentMap.getClass();
            LocalMapBuilder builder = new LocalMapBuilder(parentMap);
            builder.baseMap = parentMap;
            builder.putAll(resolved);
            providers = builder.build();
            // Swapping these two writes would make the next recomposition compare fresh values
            // against the full provider map.
            composerImpl.startGroup(204, providerMapsKey);
            composerImpl.nextSlot();
            composerImpl.updateValue(providers);
            composerImpl.nextSlot();
            composerImpl.updateValue(resolved);
            composerImpl.endReplaceGroup();
            composerImpl.writerHasProvider = true;
            invalid = false;
        } else {
            SlotTableReader reader = composerImpl.reader;
            Object storedProviders = reader.groupSlot(reader.currentGroup, 0);
            storedProviders.getClass();
            PersistentHashMap oldProviders = (PersistentHashMap) storedProviders;
            SlotTableReader reader2 = composerImpl.reader;
            Object storedValues = reader2.groupSlot(reader2.currentGroup, 1);
            storedValues.getClass();
            PersistentHashMap oldValues = (PersistentHashMap) storedValues;
            // On recomposition, resolution starts from the values stored last time instead of the
            // empty map.
            PersistentHashMap resolved = PuzzleComposeKt.resolveLocals(providedValueArr, parentMap, oldValues);
            // The skip needs all three: skipping, not reusing, and resolved values equal to the
            // stored ones; skipGroup's return is added so groupNodeCount still counts the nodes
            // passed over.
            if (composerImpl.isSkipping() && !composerImpl.reusing && oldValues.equals(resolved)) {
                // Nothing changed: skip the stored group and reuse the old providers
                composerImpl.groupNodeCount += composerImpl.reader.skipGroup();
                providers = oldProviders;
                invalid = false;
            } else {
                parentMap.getClass();
                LocalMapBuilder builder2 = new LocalMapBuilder(parentMap);
                builder2.baseMap = parentMap;
                builder2.putAll(resolved);
                providers = builder2.build();
                composerImpl.startGroup(204, providerMapsKey);
                composerImpl.nextSlot();
                composerImpl.updateValue(providers);
                composerImpl.nextSlot();
                composerImpl.updateValue(resolved);
                composerImpl.endReplaceGroup();
                // Unlike provideSingle this compares with equals, so a rebuilt but equal map
                // leaves providers valid unless the composer is reusing.
                invalid = composerImpl.reusing || !providers.equals(oldProviders);
            }
        }
        if (invalid && !composerImpl.getInserting()) {
            composerImpl.recordProviderUpdate(providers);
        }
        invalidStack.push(composerImpl.providersInvalid ? 1 : 0);
        composerImpl.providersInvalid = invalid;
        composerImpl.providerCache = providers;
        composerImpl.start(GroupKeys.compositionLocalMap, 202, 0, providers);
        binaryInvoker.invoke(composerImpl, (changed >> 3) & 14);
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        composerImpl.providersInvalid = invalidStack.pop() != 0;
        composerImpl.providerCache = null;
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new TappableContent(providedValueArr, binaryInvoker, changed, (byte) 16));
        }
    }

    /**
     * Works per axis. When the container is not WRAP_CONTENT on that axis and the widget is
     * MATCH_PARENT, both edge anchors get solver variables fixed by equalities. The axis
     * resolution then becomes 2, and position and size are written directly. Both resolutions are
     * set to -1 first, so an axis left alone reads -1.
     */
    public static void applyMatchConstraints(CanvasPath container, SolverSystem solverVariableFactory, ViewDelegate widget) {
        widget.horizontalResolution = -1;
        Anchor baseline = widget.baselineAnchor;
        Anchor bottom = widget.bottomAnchor;
        Anchor top = widget.topAnchor;
        Anchor right = widget.rightAnchor;
        Anchor left = widget.leftAnchor;
        widget.verticalResolution = -1;
        SizeBehaviour containerHorizontal = container.sizeBehaviour[0];
        SizeBehaviour matchParent = SizeBehaviour.MATCH_PARENT;
        SizeBehaviour wrapContent = SizeBehaviour.WRAP_CONTENT;
        // A MATCH_PARENT child of a fixed-size container is pinned to the container's edges
        if (containerHorizontal != wrapContent && widget.sizeBehaviour[0] == matchParent) {
            int leftMargin = left.margin;
            int rightEdge = container.getWidth() - right.margin;
            left.solverVariable = solverVariableFactory.createObjectVariable(left);
            right.solverVariable = solverVariableFactory.createObjectVariable(right);
            solverVariableFactory.addEquality(left.solverVariable, leftMargin);
            solverVariableFactory.addEquality(right.solverVariable, rightEdge);
            widget.horizontalResolution = 2;
            widget.posX = leftMargin;
            // Example: container width 300 with margins 10 and 20 fixes the anchors at 10 and 280,
            // giving posX 10 and width 270. A minWidth of 300 raises width to 300 while the anchor
            // equalities stay at 10 and 280.
            int width = rightEdge - leftMargin;
            widget.width = width;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        if (container.sizeBehaviour[1] != wrapContent && widget.sizeBehaviour[1] == matchParent) {
            int topMargin = top.margin;
            int bottomEdge = container.getHeight() - bottom.margin;
            top.solverVariable = solverVariableFactory.createObjectVariable(top);
            bottom.solverVariable = solverVariableFactory.createObjectVariable(bottom);
            solverVariableFactory.addEquality(top.solverVariable, topMargin);
            solverVariableFactory.addEquality(bottom.solverVariable, bottomEdge);
            // The baseline gets a variable, pinned at the top margin plus baselineDistance, only
            // when that distance is positive or visibility equals 8.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                baseline.solverVariable = solverVariableFactory.createObjectVariable(baseline);
                solverVariableFactory.addEquality(baseline.solverVariable, topMargin + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.posY = topMargin;
            int height = bottomEdge - topMargin;
            widget.height = height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * offset packs x as float bits in the high 32 bits and y in the low 32 bits. All four edges
     * are inclusive, and a NaN coordinate returns false.
     */
    public static final boolean containsOffset(BodyBounds bounds, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        if (bounds.left <= x && x <= bounds.right) {
            float y = Float.intBitsToFloat((int) (offset & 4294967295L));
            if (bounds.top <= y && y <= bounds.bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: flags 11 (1011 in binary) with mask 3 gives 3, so true; with mask 5 it gives 1, not
     * 5, so false.
     */
    public static final boolean hasFlags(int flags, int mask) {
        // True only when every bit of mask is set in flags. A mask of 0 always returns true.
        return (flags & mask) == mask;
    }

    /**
     * True only for a node with an owner whose parent is missing or has no owner, or whose layout
     * delegate is marked detached; a node without an owner never counts as a root here.
     */
    public static final boolean isRootNode(LayoutNode layoutNode) {
        if (layoutNode.owner != null) {
            LayoutNode parent = layoutNode.getParent();
            if ((parent != null ? parent.owner : null) == null || layoutNode.layoutDelegate.detached) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the top-left and bottom-right corners of the local bounds are mapped to root
     * coordinates. Each comes back packed with x in the high 32 bits and y in the low 32 bits and
     * is unpacked into the result.
     */
    public static final BodyBounds toBodyBounds(Point2 point2) {
        BodyBounds localBounds = LayoutBounds.boundsOf(point2, true);
        long topLeft = point2.localToRoot(localBounds.topLeft());
        float f = localBounds.right;
        float f2 = localBounds.bottom;
        long bottomRight = point2.localToRoot(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
        return new BodyBounds(java.lang.Float.intBitsToFloat((int) (topLeft >> 32)), java.lang.Float.intBitsToFloat((int) (topLeft & 4294967295L)), java.lang.Float.intBitsToFloat((int) (bottomRight >> 32)), java.lang.Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    /**
     * getClass rejects null, with NullPointerException, for every object argument before composer
     * except previewState. Each parameter owns a pair of bits in dirty: the higher value when the
     * composer reports a change, the lower when it does not, ORed onto the caller's changed.
     */
    public static final void drawItemsSection(Modifier modifier, int phase, CaptureStep previewState, List items,
            List selectedItems, Function1 onItemClick, Function1 onItemLongClick, Function0 placeholder,
            boolean requirePremium, Object premiumContext, Composer composer, int changed) {
        modifier.getClass();
        items.getClass();
        selectedItems.getClass();
        onItemClick.getClass();
        onItemLongClick.getClass();
        placeholder.getClass();
        premiumContext.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-123471496);
        int dirty = changed;
        dirty |= impl.changed(modifier) ? 4 : 2;
        dirty |= impl.changed(phase) ? 32 : 16;
        dirty |= impl.changedInstance(previewState) ? 256 : 128;
        dirty |= impl.changed(items) ? 2048 : 1024;
        dirty |= impl.changed(selectedItems) ? 16384 : 8192;
        dirty |= impl.changedInstance(onItemClick) ? 131072 : 65536;
        dirty |= impl.changedInstance(onItemLongClick) ? 1048576 : 524288;
        dirty |= impl.changedInstance(placeholder) ? 8388608 : 4194304;
        dirty |= impl.changed(requirePremium) ? 67108864 : 33554432;
        dirty |= impl.changedInstance(premiumContext) ? 536870912 : 268435456;
        // The body is skipped only when the masked bits equal 306783378, the sum of every
        // unchanged value above (2 + 16 + 128 + ... + 268435456), with bit 0 clear. A changed
        // parameter contributes its higher bit instead, so that sum is not reached.
        if (impl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // The card's content lambda captures every parameter except modifier, which goes to
            // the card itself.
            BoxK.PlaceholderCard(modifier, null,
                    UiHelpers.b(PackedColor.White, impl), null, null, g2g.p(-2103883706,
                            new oj(phase, premiumContext, placeholder, requirePremium, previewState,
                                    selectedItems, onItemLongClick, items, onItemClick),
                            impl),
                    impl, dirty & 14 | 196608, 26);
        } else {
            impl.skipToGroupEnd();
        }
        // The callback keeps the original changed, not dirty, so a restart recomputes the change
        // bits.
        EventDispatcher3 updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new pj(modifier, phase, previewState, items, selectedItems, onItemClick,
                    onItemLongClick, placeholder, requirePremium, premiumContext, changed);
        }
    }
    public static final void drawVipBadge(Modifier modifier, boolean enabled, Function0 onClick, boolean visible,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1440300217);
        int dirty = changed;
        dirty |= impl.changed(modifier) ? 4 : 2;
        dirty |= impl.changed(enabled) ? 32 : 16;
        dirty |= impl.changedInstance(onClick) ? 256 : 128;
        dirty |= impl.changed(visible) ? 2048 : 1024;
        // Same scheme with four parameters: skipping needs the masked bits to equal 2 + 16 + 128 +
        // 1024 = 1170.
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object paddedModifier = modifier;
            boolean pressSelected = enabled;
            // 112 covers bits 4–6, the field for enabled, and equals 32 only when enabled was
            // reported changed. The remembered ActionDispatcher5 is then rebuilt with the new
            // value, as it is when nothing was remembered yet.
            boolean enabledChanged = (dirty & 112) == 32;
            Object paddedModifier2 = impl.rememberedValue();
            if (enabledChanged
                    || paddedModifier2 == DefaultConstantHolder.defaultConstant) {
                paddedModifier2 = new ActionDispatcher5((byte) 0, pressSelected);
                impl.updateRememberedValue(paddedModifier2);
            }
            Modifier surfaced = PurchaseComponentsKt.l(NavUtils.e((Modifier) paddedModifier,
                    (Function1) paddedModifier2),
                    pressSelected, null, null, null, onClick, 14);
            if (pressSelected) {
                surfaced = o3j.h(surfaced, 0.05f, 14);
            }
            IntrinsicMeasurePolicy2 mp =
                    BoxL.c(Alignment3.b, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            mob locs = impl.getCurrentCompositionLocalMap();
            Modifier materialized = DragGestures.f(impl, surfaced);
            sz2.R.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(cg8.l1);
            } else {
                impl.useNode();
            }
            ComposeSlot.i(impl, AppHelper.rxTwentyOne, mp);
            ComposeSlot.i(impl, AppHelper.rxTwenty, locs);
            ComposeSlot.i(impl, AppHelper.rxTwentyFour, Integer.valueOf(keyHash));
            ComposeSlot.h(impl);
            ComposeSlot.i(impl, AppHelper.rxEighteen, materialized);
            hgb p = IconResources.d(R.drawable.icon_effect_go, impl, 0);
            // The main icon is 58 in size, at scale 1.0 when enabled and 0.5 otherwise.
            Modifier sized = TutorialScreenKt.scaled(SizeModifiers.k(EmptyModifier.EMPTY, 58.0F),
                    pressSelected ? 1.0F : 0.5F);
            int painterFlags = hgb.$stable | 48;
            IconImage.c(p, null,
                    sized, null, null, 0.0f, null, impl,
                    painterFlags, 120);
            // Each state of visible has its own replace-group key, the hidden one empty, so the
            // composer sees a distinct group when visible changes.
            if (visible) {
                impl.startReplaceGroup(-670939964);
                hgb painter = IconResources.d(R.drawable.icon_vip_thumb, impl, 0);
                Modifier alignedThumb = BoxAlignmentModifier.a.a(
                        EmptyModifier.EMPTY, Alignment3.d);
                Modifier sized2 = SizeModifiers.k(alignedThumb, 16.0F);
                IconImage.c(painter, null,
                        sized2, null,
                        null, 0.0f, null, impl,
                        painterFlags, 120);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-670652625);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        EventDispatcher3 updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.callback = new sj(modifier, enabled, onClick, visible, changed);
        }
    }
    /**
     * Runs a masked colour pass and an alpha-keep pass at the mask's size, then four separable
     * blur passes. A final tile pass writes into a texture twice as wide and twice as tall, which
     * is returned. stateA's first to fifth strings go to the five allocations; holder.first and
     * holder.second are the two blur radii.
     */
    public static final Texture2 applyBlurPass(Allocator3 allocator, ShaderPrograms shaders,
                                               MultiStateHolder stateA, Texture2 source, Texture2 mask,
                                               ObjectPair2 holder) {
        stateA.getClass();
        int fullWidth = mask.b;
        int height = mask.c;
        Texture2 maskFade = allocator.p(fullWidth, height, (String) stateA.first);
        Texture2 stepOne = allocator.p(fullWidth, height, (String) stateA.second);
        Texture2 stepTwo = allocator.p(fullWidth, height, (String) stateA.third);
        Texture2 stepThree = allocator.p(fullWidth, height, (String) stateA.fourth);
        ShaderProgram maskStage = shaders.maskedColorProgram;
        maskStage.applyFixedUniforms();
        maskStage.setSampler("tex", source);
        maskStage.setSampler("weights", mask);
        Allocator3 device = shaders.device;
        GlRenderContext.g(device, maskStage, maskFade, null, 12);
        ShaderProgram keepStage = shaders.alphaKeepProgram;
        keepStage.applyFixedUniforms();
        keepStage.setSampler("tex", maskFade);
        keepStage.setSampler("weights", mask);
        GlRenderContext.g(device, keepStage, stepOne, null, 12);
        Number firstRadius = (Number) holder.first;
        double width = fullWidth;
        // Offsets are radius divided by texture size: radius 8 on width 512 gives 0.015625. Each
        // pass's first texture is the next pass's second, so the chain runs stepOne, stepTwo,
        // stepThree with the first radius and stepThree, stepTwo, stepOne with the second.
        shaders.blurPass(stepTwo, stepOne, mask, (float) (firstRadius.doubleValue() / width), 0.0f);
        double fullHeight = height;
        shaders.blurPass(stepThree, stepTwo, mask, 0.0f, (float) (firstRadius.doubleValue() / fullHeight));
        Number secondRadius = (Number) holder.second;
        shaders.blurPass(stepTwo, stepThree, mask, (float) (secondRadius.doubleValue() / width), 0.0f);
        // The chain ends in stepOne, so the tile pass's "more" sampler reads the second-radius
        // result, not the alpha-keep output, while stepThree still holds the first-radius result.
        shaders.blurPass(stepOne, stepTwo, mask, 0.0f, (float) (secondRadius.doubleValue() / fullHeight));
        Texture2 stepFour = allocator.p(fullWidth * 2, height * 2, (String) stateA.fifth);
        ShaderProgram tile = shaders.tileProgram;
        tile.applyFixedUniforms();
        tile.setSampler("base", maskFade);
        tile.setSampler("blurred", stepThree);
        tile.setSampler("more", stepOne);
        tile.setSampler("weights", mask);
        GlRenderContext.g(device, tile, stepFour, null, 12);
        return stepFour;
    }
    /**
     * Runs the handler with no earlier exception and hands any resulting exception to b7l.g with
     * context instead of throwing it.
     */
    public static final void reportUndelivered(Function1 onUndelivered, Object element,
            Callback2 context) {
        UndeliveredElementException ex = invokeUndeliveredHandler(onUndelivered, element, null);
        if (ex != null) {
            b7l.g(context, ex);
        }
    }
    /**
     * Returns fallback unchanged when the handler completes, so null stays null. On any Throwable,
     * if fallback exists and its cause is not that throwable, the throwable is added to it as
     * suppressed and fallback is returned. Otherwise a new UndeliveredElementException wraps the
     * throwable, with a message built from element and the fixed prefix.
     */
    public static final UndeliveredElementException invokeUndeliveredHandler(Function1 onUndelivered,
                                                                             Object element, UndeliveredElementException fallback) {
        try {
            onUndelivered.invoke(element);
            return fallback;
        } catch (Throwable cause) {
            if (fallback != null && fallback.getCause() != cause) {
                ThrowableUtils.addSuppressedSafely(fallback, cause);
                return fallback;
            }
            return new UndeliveredElementException(MiscUtils3
                    .concatObject(element, "Exception in undelivered element handler for "),
                    cause);
        }
    }
    /**
     * vu7 sizes the empty modifier through scope.b with its own b, and uu7 uses a fixed 48; any
     * other subtype reaches throwNoWhenBranchMatched. The sized result then goes through
     * Objects2.f with 1.0.
     */
    public static final Modifier createThumbModifier(DimensionHolder thumbSize, ComposeScope scope) {
        boolean isFixed = thumbSize instanceof vu7;
        Modifier modifier = EmptyModifier.EMPTY;
        Modifier sized;
        if (isFixed) {
            sized = scope.b(modifier, ((vu7) thumbSize).b);
        } else {
            if (!(thumbSize instanceof uu7)) {
                WindowCallbacks.throwNoWhenBranchMatched();
                return null;
            }
            sized = SizeModifiers.p(modifier, 48.0F);
        }
        return Objects2.f(sized, 1.0F);
    }
    /**
     * The vertex stage maps st to clip space as st * 2 - 1, so (0, 0) lands at (-1, -1) and (1, 1)
     * at (1, 1), and passes st on as uv. body follows the precision and varying declarations, so
     * it can read uv and has to declare main itself.
     */
    public static final ProgramSource createShaderProgram(String body) {
        return new ProgramSource("attribute vec2 st;varying vec2 uv;void main(){uv=st;gl_Position=vec4(st*2.-1.,0.,1.);}",
                "precision highp float;varying vec2 uv;".concat(body), Alignment2.a);
    }
}
