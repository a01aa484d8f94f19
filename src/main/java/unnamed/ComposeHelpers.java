package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ComposeHelpers {
    public static byte defaultKind = 2;
    public static final boolean[] flags = new boolean[3];

    /**
     * Provides one local value to the content. The value holder is kept in a remembered slot, and
     * the resulting map is stored as the aux of the 202 group, which the next recomposition reads
     * back as oldMap.
     */
    public static final void provideSingle(ProvidedValue providedValue, Function2 binaryInvoker, Composer composer, int changed) {
        LocalValueHolder previous;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-149765515);
        OffsetMapping invalidStack = composerImpl.providersInvalidStack;
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        composerImpl.startGroup(201, GroupKeys.provider);
        Object remembered = composerImpl.rememberedValue();
        // On first composition the slot holds the empty marker, which is treated as having no
        // previous holder.
        if (Intrinsics.areEqual(remembered, Composer.Companion.getEmpty())) {
            previous = null;
        } else {
            remembered.getClass();
            previous = (LocalValueHolder) remembered;
        }
        androidx.compose.runtime.b local = providedValue.owner;
        LocalValueHolder updated = local.d(providedValue, previous);
        boolean unchanged = updated.equals(previous);
        // The slot is written only when the holder actually changed.
        if (!unchanged) {
            composerImpl.updateRememberedValue(updated);
        }
        boolean invalid = composerImpl.getInserting();
        if (invalid) {
            // An inactive value is added only if no ancestor already provides this local.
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
            if ((composerImpl.isSkipping() && unchanged) || (!providedValue.active && localMap.containsKey(local))) {
                // Keep the previous map unless providers were invalidated
                if ((unchanged && !composerImpl.providersInvalid) || !composerImpl.providersInvalid) {
                    localMap = oldMap;
                }
            } else {
                localMap = localMap.putValue(local, updated);
            }
            // The maps are compared by identity, so a rebuilt but equal map still counts as
            // invalid.
            invalid = composerImpl.reusing || oldMap != localMap;
        }
        if (invalid && !composerImpl.getInserting()) {
            composerImpl.recordProviderUpdate(localMap);
        }
        // The outer flag must be pushed before it is overwritten. It is popped after the content,
        // so nested providers see this provider's state and the outer state is restored
        // afterwards.
        invalidStack.push(composerImpl.providersInvalid ? 1 : 0);
        composerImpl.providersInvalid = invalid;
        composerImpl.providerCache = localMap;
        composerImpl.start(GroupKeys.compositionLocalMap, 202, 0, localMap);
        // Shifting by 3 moves binaryInvoker's change bits from the second parameter position to
        // the first. Masking with 14 drops bit 0.
        binaryInvoker.invoke(composerImpl, (changed >> 3) & 14);
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        composerImpl.providersInvalid = invalidStack.pop() != 0;
        composerImpl.providerCache = null;
        ScopeUpdateScope eventDispatcher3S = composerImpl.endRestartGroup();
        if (eventDispatcher3S != null) {
            eventDispatcher3S.updateScope(new TappableContent(providedValue, binaryInvoker, changed, (byte) 15));
        }
    }

    /**
     * Group 204 holds two slots in a fixed order: slot 0 is the merged map and slot 1 the resolved
     * values. The non-inserting path reads them back by those indexes.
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
            PersistentHashMap resolved = PuzzleComposeKt.resolveLocals(providedValueArr, parentMap, PersistentHashMap.EMPTY2);
            parentMap.getClass();
            LocalMapBuilder builder = new LocalMapBuilder(parentMap);
            builder.baseMap = parentMap;
            builder.putAll(resolved);
            providers = builder.build();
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
            PersistentHashMap resolved = PuzzleComposeKt.resolveLocals(providedValueArr, parentMap, oldValues);
            // The stored group is skipped only when not reusing and the resolved values are equal
            // to the stored ones.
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
                // Unlike provideSingle, this compares providers with equals, so a rebuilt but
                // equal map is not invalid.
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
     * Resolution values start at -1 and become 2 only on an axis where the widget is pinned. An
     * axis is pinned only when the container is not WRAP_CONTENT and the widget is MATCH_PARENT.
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
            int width = rightEdge - leftMargin;
            widget.width = width;
            int minWidth = widget.minWidth;
            // Clamping to minWidth leaves the solver equalities in place, so the width can exceed
            // the distance between the pinned edges.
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
            // The baseline is pinned at topMargin + baselineDistance only in this case.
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
     * j packs x as float bits in the high 32 bits and y in the low 32 bits. All four edges are
     * inclusive, and a NaN coordinate returns false.
     */
    public static final boolean containsOffset(BodyBounds bounds, long j) {
        float f = Float.intBitsToFloat((int) (j >> 32));
        if (bounds.left <= f && f <= bounds.right) {
            float f2 = Float.intBitsToFloat((int) (j & 4294967295L));
            if (bounds.top <= f2 && f2 <= bounds.bottom) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasFlags(int i, int i2) {
        // True only when every bit of i2 is set in i. An i2 of 0 always returns true.
        return (i & i2) == i2;
    }

    public static final boolean isRootNode(LayoutNode layoutNode) {
        // A node counts as a root when it is attached and either its parent is missing or
        // unattached, or its layout delegate is detached.
        if (layoutNode.owner != null) {
            LayoutNode parent = layoutNode.getParent();
            if ((parent != null ? parent.owner : null) == null || layoutNode.layoutDelegate.detached) {
                return true;
            }
        }
        return false;
    }

    public static final BodyBounds toBodyBounds(Point2 point2) {
        BodyBounds localBounds = LayoutBounds.boundsOf(point2, true);
        // Only the top-left and bottom-right corners are mapped to root coordinates. The two
        // mapped points become left/top and right/bottom as they are.
        long topLeft = point2.localToRoot(localBounds.topLeft());
        float f = localBounds.right;
        float f2 = localBounds.bottom;
        long bottomRight = point2.localToRoot(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
        return new BodyBounds(java.lang.Float.intBitsToFloat((int) (topLeft >> 32)), java.lang.Float.intBitsToFloat((int) (topLeft & 4294967295L)), java.lang.Float.intBitsToFloat((int) (bottomRight >> 32)), java.lang.Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }
}
