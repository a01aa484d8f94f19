package unnamed;

/**
 * One class serves several composable bodies, and kind picks the body on every call. Kinds 0
 * through 11 lay out content in a centered box. Kind 12 and every other value, negative bytes
 * included, also add a background that depends on the selected value.
 */
public final class SwitchedBlockLambda implements xf6 {
    public final byte kind;
    public final dx2 content;
    public final z6a selectedState;

    /**
     * Both constructors set the same three fields and differ only in parameter order. Either order
     * of content and state builds the same lambda.
     */
    public SwitchedBlockLambda(dx2 content, z6a selectedState, byte kind) {
        this.kind = kind;
        this.content = content;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i3 = this.kind;
        dx2 composableLambda = this.content;
        z6a mutableState = this.selectedState;
        // These values are read once, before the switch, so every branch uses the same instances.
        // shape is read only by kind 12 and the default branch.
        s6g unit = s6g.a;
        ModifierCompanion modifier2 = ModifierCompanion.EMPTY;
        u77 shape = ColorPair.DEFAULT;
        SharedConfig sharedConfig = cg8.l1;
        // Unboxing happens before the switch, so a null obj2 throws NullPointerException for every
        // kind.
        int flags = (Integer) obj2;
        switch (i3) {
            case 0:
                al6 composer = (al6) obj;
                // R receives bit 0 of flags and whether the low two bits differ from 2. With flags
                // 2 the second argument is false; with 0, 1 or 3 it is true. When R returns false
                // only U runs, and content is never invoked.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy = BoxFactory.box(AlignmentCompanion.center, false);
                    // Long.hashCode folds the 64-bit T into an int by XOR of its high and low
                    // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The result is boxed
                    // below and stored under hashKey.
                    int hashCode = Long.hashCode(composer.T);
                    mob currentCompositionLocalMap = composer.l();
                    Modifier2 modifier = DragGestures.withRememberedModifier(composer, modifier2);
                    // The result is discarded. This line can only throw NullPointerException if
                    // the field is null.
                    CompositionLocals.R.getClass();
                    composer.e0();
                    // Exactly one of k with sharedConfig or n0 runs, chosen by S, and it runs
                    // before any setter.
                    if (composer.S) {
                        composer.k(sharedConfig);
                    } else {
                        composer.n0();
                    }
                    // Keep this order: placement, local map and hash key are set, then apply runs.
                    // The modifier is the only setter that follows apply.
                    ComposeSetter.set(composer, ColumnLayoutKeys.placement, measurePolicy);
                    ComposeSetter.set(composer, ColumnLayoutKeys.localMap, currentCompositionLocalMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeSetter.set(composer, ColumnLayoutKeys.hashKey, valueOf);
                    ComposeSetter.apply(composer);
                    ComposeSetter.set(composer, ColumnLayoutKeys.modifier, modifier);
                    // The state is read as a Number and narrowed with intValue, so a Long or
                    // Double value is truncated. The trailing 0 is passed through unchanged.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer, 0);
                    // q(true) runs only on the branch that called e0, and only after content has
                    // returned.
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                al6 composer2 = (al6) obj;
                // Kinds 1 through 11 repeat kind 0 step for step. A change to one branch has to be
                // copied to all of them, and to kind 12 and the default.
                if (composer2.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy2 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode2 = Long.hashCode(composer2.T);
                    mob currentCompositionLocalMap2 = composer2.l();
                    Modifier2 modifier3 = DragGestures.withRememberedModifier(composer2, modifier2);
                    CompositionLocals.R.getClass();
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(sharedConfig);
                    } else {
                        composer2.n0();
                    }
                    ComposeSetter.set(composer2, ColumnLayoutKeys.placement, measurePolicy2);
                    ComposeSetter.set(composer2, ColumnLayoutKeys.localMap, currentCompositionLocalMap2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    ComposeSetter.set(composer2, ColumnLayoutKeys.hashKey, valueOf2);
                    ComposeSetter.apply(composer2);
                    ComposeSetter.set(composer2, ColumnLayoutKeys.modifier, modifier3);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer2, 0);
                    composer2.q(true);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                al6 composer3 = (al6) obj;
                if (composer3.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy3 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode3 = Long.hashCode(composer3.T);
                    mob currentCompositionLocalMap3 = composer3.l();
                    Modifier2 modifier4 = DragGestures.withRememberedModifier(composer3, modifier2);
                    CompositionLocals.R.getClass();
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(sharedConfig);
                    } else {
                        composer3.n0();
                    }
                    ComposeSetter.set(composer3, ColumnLayoutKeys.placement, measurePolicy3);
                    ComposeSetter.set(composer3, ColumnLayoutKeys.localMap, currentCompositionLocalMap3);
                    Integer valueOf3 = Integer.valueOf(hashCode3);
                    ComposeSetter.set(composer3, ColumnLayoutKeys.hashKey, valueOf3);
                    ComposeSetter.apply(composer3);
                    ComposeSetter.set(composer3, ColumnLayoutKeys.modifier, modifier4);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer3, 0);
                    composer3.q(true);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                al6 composer4 = (al6) obj;
                if (composer4.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy4 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode4 = Long.hashCode(composer4.T);
                    mob currentCompositionLocalMap4 = composer4.l();
                    Modifier2 modifier5 = DragGestures.withRememberedModifier(composer4, modifier2);
                    CompositionLocals.R.getClass();
                    composer4.e0();
                    if (composer4.S) {
                        composer4.k(sharedConfig);
                    } else {
                        composer4.n0();
                    }
                    ComposeSetter.set(composer4, ColumnLayoutKeys.placement, measurePolicy4);
                    ComposeSetter.set(composer4, ColumnLayoutKeys.localMap, currentCompositionLocalMap4);
                    Integer valueOf4 = Integer.valueOf(hashCode4);
                    ComposeSetter.set(composer4, ColumnLayoutKeys.hashKey, valueOf4);
                    ComposeSetter.apply(composer4);
                    ComposeSetter.set(composer4, ColumnLayoutKeys.modifier, modifier5);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer4, 0);
                    composer4.q(true);
                } else {
                    composer4.U();
                }
                return unit;
            case 4:
                al6 composer5 = (al6) obj;
                if (composer5.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy5 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode5 = Long.hashCode(composer5.T);
                    mob currentCompositionLocalMap5 = composer5.l();
                    Modifier2 modifier6 = DragGestures.withRememberedModifier(composer5, modifier2);
                    CompositionLocals.R.getClass();
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(sharedConfig);
                    } else {
                        composer5.n0();
                    }
                    ComposeSetter.set(composer5, ColumnLayoutKeys.placement, measurePolicy5);
                    ComposeSetter.set(composer5, ColumnLayoutKeys.localMap, currentCompositionLocalMap5);
                    Integer valueOf5 = Integer.valueOf(hashCode5);
                    ComposeSetter.set(composer5, ColumnLayoutKeys.hashKey, valueOf5);
                    ComposeSetter.apply(composer5);
                    ComposeSetter.set(composer5, ColumnLayoutKeys.modifier, modifier6);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer5, 0);
                    composer5.q(true);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                al6 composer6 = (al6) obj;
                if (composer6.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy6 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode6 = Long.hashCode(composer6.T);
                    mob currentCompositionLocalMap6 = composer6.l();
                    Modifier2 modifier7 = DragGestures.withRememberedModifier(composer6, modifier2);
                    CompositionLocals.R.getClass();
                    composer6.e0();
                    if (composer6.S) {
                        composer6.k(sharedConfig);
                    } else {
                        composer6.n0();
                    }
                    ComposeSetter.set(composer6, ColumnLayoutKeys.placement, measurePolicy6);
                    ComposeSetter.set(composer6, ColumnLayoutKeys.localMap, currentCompositionLocalMap6);
                    Integer valueOf6 = Integer.valueOf(hashCode6);
                    ComposeSetter.set(composer6, ColumnLayoutKeys.hashKey, valueOf6);
                    ComposeSetter.apply(composer6);
                    ComposeSetter.set(composer6, ColumnLayoutKeys.modifier, modifier7);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer6, 0);
                    composer6.q(true);
                } else {
                    composer6.U();
                }
                return unit;
            case 6:
                al6 composer7 = (al6) obj;
                if (composer7.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy7 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode7 = Long.hashCode(composer7.T);
                    mob currentCompositionLocalMap7 = composer7.l();
                    Modifier2 modifier8 = DragGestures.withRememberedModifier(composer7, modifier2);
                    CompositionLocals.R.getClass();
                    composer7.e0();
                    if (composer7.S) {
                        composer7.k(sharedConfig);
                    } else {
                        composer7.n0();
                    }
                    ComposeSetter.set(composer7, ColumnLayoutKeys.placement, measurePolicy7);
                    ComposeSetter.set(composer7, ColumnLayoutKeys.localMap, currentCompositionLocalMap7);
                    Integer valueOf7 = Integer.valueOf(hashCode7);
                    ComposeSetter.set(composer7, ColumnLayoutKeys.hashKey, valueOf7);
                    ComposeSetter.apply(composer7);
                    ComposeSetter.set(composer7, ColumnLayoutKeys.modifier, modifier8);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer7, 0);
                    composer7.q(true);
                } else {
                    composer7.U();
                }
                return unit;
            case 7:
                al6 composer8 = (al6) obj;
                if (composer8.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy8 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode8 = Long.hashCode(composer8.T);
                    mob currentCompositionLocalMap8 = composer8.l();
                    Modifier2 modifier9 = DragGestures.withRememberedModifier(composer8, modifier2);
                    CompositionLocals.R.getClass();
                    composer8.e0();
                    if (composer8.S) {
                        composer8.k(sharedConfig);
                    } else {
                        composer8.n0();
                    }
                    ComposeSetter.set(composer8, ColumnLayoutKeys.placement, measurePolicy8);
                    ComposeSetter.set(composer8, ColumnLayoutKeys.localMap, currentCompositionLocalMap8);
                    Integer valueOf8 = Integer.valueOf(hashCode8);
                    ComposeSetter.set(composer8, ColumnLayoutKeys.hashKey, valueOf8);
                    ComposeSetter.apply(composer8);
                    ComposeSetter.set(composer8, ColumnLayoutKeys.modifier, modifier9);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer8, 0);
                    composer8.q(true);
                } else {
                    composer8.U();
                }
                return unit;
            case 8:
                al6 composer9 = (al6) obj;
                if (composer9.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy9 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode9 = Long.hashCode(composer9.T);
                    mob currentCompositionLocalMap9 = composer9.l();
                    Modifier2 modifier10 = DragGestures.withRememberedModifier(composer9, modifier2);
                    CompositionLocals.R.getClass();
                    composer9.e0();
                    if (composer9.S) {
                        composer9.k(sharedConfig);
                    } else {
                        composer9.n0();
                    }
                    ComposeSetter.set(composer9, ColumnLayoutKeys.placement, measurePolicy9);
                    ComposeSetter.set(composer9, ColumnLayoutKeys.localMap, currentCompositionLocalMap9);
                    Integer valueOf9 = Integer.valueOf(hashCode9);
                    ComposeSetter.set(composer9, ColumnLayoutKeys.hashKey, valueOf9);
                    ComposeSetter.apply(composer9);
                    ComposeSetter.set(composer9, ColumnLayoutKeys.modifier, modifier10);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer9, 0);
                    composer9.q(true);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                al6 composer10 = (al6) obj;
                if (composer10.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy10 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode10 = Long.hashCode(composer10.T);
                    mob currentCompositionLocalMap10 = composer10.l();
                    Modifier2 modifier11 = DragGestures.withRememberedModifier(composer10, modifier2);
                    CompositionLocals.R.getClass();
                    composer10.e0();
                    if (composer10.S) {
                        composer10.k(sharedConfig);
                    } else {
                        composer10.n0();
                    }
                    ComposeSetter.set(composer10, ColumnLayoutKeys.placement, measurePolicy10);
                    ComposeSetter.set(composer10, ColumnLayoutKeys.localMap, currentCompositionLocalMap10);
                    Integer valueOf10 = Integer.valueOf(hashCode10);
                    ComposeSetter.set(composer10, ColumnLayoutKeys.hashKey, valueOf10);
                    ComposeSetter.apply(composer10);
                    ComposeSetter.set(composer10, ColumnLayoutKeys.modifier, modifier11);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer10, 0);
                    composer10.q(true);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                al6 composer11 = (al6) obj;
                if (composer11.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy11 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode11 = Long.hashCode(composer11.T);
                    mob currentCompositionLocalMap11 = composer11.l();
                    Modifier2 modifier12 = DragGestures.withRememberedModifier(composer11, modifier2);
                    CompositionLocals.R.getClass();
                    composer11.e0();
                    if (composer11.S) {
                        composer11.k(sharedConfig);
                    } else {
                        composer11.n0();
                    }
                    ComposeSetter.set(composer11, ColumnLayoutKeys.placement, measurePolicy11);
                    ComposeSetter.set(composer11, ColumnLayoutKeys.localMap, currentCompositionLocalMap11);
                    Integer valueOf11 = Integer.valueOf(hashCode11);
                    ComposeSetter.set(composer11, ColumnLayoutKeys.hashKey, valueOf11);
                    ComposeSetter.apply(composer11);
                    ComposeSetter.set(composer11, ColumnLayoutKeys.modifier, modifier12);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer11, 0);
                    composer11.q(true);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                al6 composer12 = (al6) obj;
                if (composer12.R(flags & 1, (flags & 3) != 2)) {
                    PlacementPolicy measurePolicy12 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode12 = Long.hashCode(composer12.T);
                    mob currentCompositionLocalMap12 = composer12.l();
                    Modifier2 modifier13 = DragGestures.withRememberedModifier(composer12, modifier2);
                    CompositionLocals.R.getClass();
                    composer12.e0();
                    if (composer12.S) {
                        composer12.k(sharedConfig);
                    } else {
                        composer12.n0();
                    }
                    ComposeSetter.set(composer12, ColumnLayoutKeys.placement, measurePolicy12);
                    ComposeSetter.set(composer12, ColumnLayoutKeys.localMap, currentCompositionLocalMap12);
                    Integer valueOf12 = Integer.valueOf(hashCode12);
                    ComposeSetter.set(composer12, ColumnLayoutKeys.hashKey, valueOf12);
                    ComposeSetter.apply(composer12);
                    ComposeSetter.set(composer12, ColumnLayoutKeys.modifier, modifier13);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer12, 0);
                    composer12.q(true);
                } else {
                    composer12.U();
                }
                return unit;
            case 12:
                al6 composer13 = (al6) obj;
                if (composer13.R(flags & 1, (flags & 3) != 2)) {
                    // The background is White only when the selected value is exactly 1, and
                    // Transparent otherwise, with ColorPair.DEFAULT as the shape. The state is
                    // read here and read again when content is invoked, both within the same call.
                    Modifier2 background = BackgroundModifier2.background(modifier2, ((Number) mutableState.getValue()).intValue() == 1 ? ColorValue.White : ColorValue.Transparent, shape);
                    PlacementPolicy measurePolicy13 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode13 = Long.hashCode(composer13.T);
                    mob currentCompositionLocalMap13 = composer13.l();
                    // Unlike kinds 0 to 11, this passes the background modifier, not the bare
                    // base, to withRememberedModifier.
                    Modifier2 modifier14 = DragGestures.withRememberedModifier(composer13, background);
                    CompositionLocals.R.getClass();
                    composer13.e0();
                    if (composer13.S) {
                        composer13.k(sharedConfig);
                    } else {
                        composer13.n0();
                    }
                    ComposeSetter.set(composer13, ColumnLayoutKeys.placement, measurePolicy13);
                    ComposeSetter.set(composer13, ColumnLayoutKeys.localMap, currentCompositionLocalMap13);
                    Integer valueOf13 = Integer.valueOf(hashCode13);
                    ComposeSetter.set(composer13, ColumnLayoutKeys.hashKey, valueOf13);
                    ComposeSetter.apply(composer13);
                    ComposeSetter.set(composer13, ColumnLayoutKeys.modifier, modifier14);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer13, 0);
                    composer13.q(true);
                } else {
                    composer13.U();
                }
                return unit;
            default:
                // Any kind not matched above, including 13 and negative bytes, lands here and
                // behaves exactly like kind 12.
                al6 composer14 = (al6) obj;
                if (composer14.R(flags & 1, (flags & 3) != 2)) {
                    Modifier2 background2 = BackgroundModifier2.background(modifier2, ((Number) mutableState.getValue()).intValue() == 1 ? ColorValue.White : ColorValue.Transparent, shape);
                    PlacementPolicy measurePolicy14 = BoxFactory.box(AlignmentCompanion.center, false);
                    int hashCode14 = Long.hashCode(composer14.T);
                    mob currentCompositionLocalMap14 = composer14.l();
                    Modifier2 modifier15 = DragGestures.withRememberedModifier(composer14, background2);
                    CompositionLocals.R.getClass();
                    composer14.e0();
                    if (composer14.S) {
                        composer14.k(sharedConfig);
                    } else {
                        composer14.n0();
                    }
                    ComposeSetter.set(composer14, ColumnLayoutKeys.placement, measurePolicy14);
                    ComposeSetter.set(composer14, ColumnLayoutKeys.localMap, currentCompositionLocalMap14);
                    Integer valueOf14 = Integer.valueOf(hashCode14);
                    ComposeSetter.set(composer14, ColumnLayoutKeys.hashKey, valueOf14);
                    ComposeSetter.apply(composer14);
                    ComposeSetter.set(composer14, ColumnLayoutKeys.modifier, modifier15);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer14, 0);
                    composer14.q(true);
                } else {
                    composer14.U();
                }
                return unit;
        }
    }

    /**
     * Same fields as the first constructor, with state and content swapped in the signature; kind
     * still comes last.
     */
    public SwitchedBlockLambda(z6a selectedState, dx2 content, byte kind) {
        this.kind = kind;
        this.selectedState = selectedState;
        this.content = content;
    }
}
