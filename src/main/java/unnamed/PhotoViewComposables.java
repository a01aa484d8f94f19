/*
 * Groups Compose render functions for tappable tiles, labels, item lists and action rows. It also
 * holds static helpers that rebuild Kotlin types with new arguments or attributes, and that
 * convert between Android's 3x3 Matrix and a column-major 4x4 float array. Each render function
 * folds per-parameter change bits into the caller's bits, then composes its content only when
 * forced or when some parameter differs, and otherwise skips to the group end. It then hands the
 * restart scope a lambda holding the same arguments. Tile functions delegate the surface to
 * renderIcon and pass their own content to it as a composable lambda.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public abstract class PhotoViewComposables {
    public static final void renderContent(GroupRef ref, boolean selected, Function0 onClick, Composer composer, int bits) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1649779065);
        // Each parameter has a three-bit slot: ref at bits 1-3, selected at bits 4-6 and onClick
        // at bits 7-9. A slot gets 4 when its value differs from the last composition and 2 when
        // it is the same.
        int flags = bits | (impl.changed(ref) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps the force bit and the low bit of each slot. The result equals 146 only when
        // force is clear and all three slots read 2 (same), so composition is skipped only in that
        // case.
        if (impl.needsCompose(flags & 1, (flags & 0x93) != 146)) {
            // Shifting right by 6 moves the onClick slot into slot 0 for renderIcon, and 0x30
            // fills the content slot so that renderIcon does not compare the freshly built lambda.
            renderIcon(onClick, AppUtils.composableLambda(2024745536, new GroupContentLambda(ref, selected, (byte) 3), impl), impl, flags >> 6 & 0xe | 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        // When a restart scope exists, it receives a lambda that keeps the original caller bits,
        // not the computed flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda6(ref, selected, onClick, bits, (byte) 6));
        }
    }

    public static final void renderBitmapContent(TimedCollection timed, Painter painter, Bitmap bitmap, FilterEnvironment env, boolean selected, Function0 onClick, Composer composer, int bits) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1446437257);
        int flags;
        // A nonzero slot means the caller already knows this parameter's state, so no check is
        // run. When the slot's 8 bit is set, the check uses identity (changedInstance) instead of
        // equality (changed).
        if ((bits & 6) == 0) {
            flags = (((bits & 8) == 0 ? impl.changed(timed) : impl.changedInstance(timed)) ? 4 : 2) | bits;
        } else {
            flags = bits;
        }
        if ((bits & 0x30) == 0) {
            flags |= ((bits & 0x40) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 32 : 16;
        }
        if ((bits & 0x180) == 0) {
            flags |= impl.changedInstance(bitmap) ? 256 : 128;
        }
        if ((bits & 0xc00) == 0) {
            flags |= ((bits & 0x1000) == 0 ? impl.changed(env) : impl.changedInstance(env)) ? 2048 : 1024;
        }
        if ((bits & 0x6000) == 0) {
            flags |= impl.changed(selected) ? 16384 : 8192;
        }
        int flags1 = (0x30000 & bits) == 0 ? flags | (impl.changedInstance(onClick) ? 131072 : 65536) : flags;
        // 0x12493 covers the force bit and the low bit of all six slots; 74898 is that mask
        // without the force bit, which means every slot is unchanged.
        if (impl.needsCompose(flags1 & 1, (0x12493 & flags1) != 74898)) {
            // flags1 >> 15 & 0xe lifts the onClick slot (bits 16-18) into slot 0; for example, a
            // changed onClick, 131072, becomes 4.
            renderIcon(onClick, AppUtils.composableLambda(291926722, new MultiCaseLambda(timed, selected, bitmap, env, painter), impl), impl, flags1 >> 15 & 0xe | 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageContentLambda(timed, painter, bitmap, env, selected, onClick, bits));
        }
    }

    public static final void renderIcon(Function0 onClick, ComposableLambda content, Composer composer, int bits) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1932033026);
        int flags;
        // Two parameters: onClick sits in slot 0 and content in slot 1. Callers that pass 0x30
        // have already filled slot 1, so content is not compared here.
        if ((bits & 6) == 0) {
            flags = bits | (impl.changedInstance(onClick) ? 4 : 2);
        } else {
            flags = bits;
        }
        if ((bits & 0x30) == 0) {
            flags |= impl.changedInstance(content) ? 32 : 16;
        }
        // Masking with 0x13 and comparing to 18 skips composition only when force is clear and
        // both slots are unchanged.
        if (impl.needsCompose(flags & 1, (flags & 0x13) != 18)) {
            long color = PackedColor.White;
            ShapeHolder shape = ShapeKt.roundedCorner(8.0F);
            // Draws a white surface with corner radius 8 and height 56 that also fills the maximum
            // height. The content is drawn inside it, onClick goes straight through, and flags &
            // 0xe forwards only the onClick slot.
            ElevatedSurfaces.drawSurfaceInteractive(onClick, SizeKt.fillMaxHeight(SizeModifiers.heightDp(Modifier.Companion, 56.0F), 1.0F), false, shape, color, 0L, 0.0F, 4.0F, null, null, content, impl, flags & 0xe | 0xc06030, 868);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TappableContent(onClick, content, bits, (byte) 26));
        }
    }

    public static final void renderLabel(Modifier modifier, GroupRef ref, boolean selected, Composer composer, int bits) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1381555925);
        int flags = bits | (impl.changed(modifier) ? 4 : 2) | (impl.changed(ref) ? 32 : 16) | (impl.changed(selected) ? 256 : 128);
        if (impl.needsCompose(flags & 1, (flags & 0x93) != 146)) {
            // The label text is resolved from ref through the composer, inside this group.
            String text = ref.resolveText(impl);
            // Selection swaps the colors: an accent background with white text when selected, and
            // a white background with the text color otherwise.
            Modifier textModifier = SizeModifiers.paddingSteps(BackgroundModifier.background(modifier, selected ? ColorTokens2.accentColor : PackedColor.White, HashUtils.defaultShape), 3);
            AllRange range = new AllRange();
            long textSize = ComposeUtils8.packInt(10);
            StyledTextRenderer.SearchSuggestionRowText(text, textModifier, selected ? PackedColor.White : ColorTokens2.textColor, textSize, null, 0L, 3, 0L, 0, false, 1, null, 0L, range, impl, 3072, 1575936, 56816);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda6(modifier, ref, selected, bits, (byte) 7));
        }
    }

    public static final void renderList(int count, boolean selected, List items, Painter painter, Bitmap bitmap, FilterEnvironment env, Function1 onClick, Function1 onLongClick, Composer composer, int bits) {
        // items, env and both callbacks must be non-null; getClass throws NullPointerException
        // before any group is started.
        items.getClass();
        env.getClass();
        onClick.getClass();
        onLongClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1932469908);
        int flags;
        if ((bits & 6) == 0) {
            flags = (impl.changed(count) ? 4 : 2) | bits;
        } else {
            flags = bits;
        }
        if ((bits & 0x30) == 0) {
            flags |= impl.changed(selected) ? 32 : 16;
        }
        if ((bits & 0x180) == 0) {
            flags |= ((bits & 0x200) == 0 ? impl.changed(items) : impl.changedInstance(items)) ? 256 : 128;
        }
        if ((bits & 0xc00) == 0) {
            flags |= ((bits & 0x1000) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 2048 : 1024;
        }
        if ((bits & 0x6000) == 0) {
            flags |= impl.changedInstance(bitmap) ? 16384 : 8192;
        }
        if ((0x30000 & bits) == 0) {
            flags |= ((0x40000 & bits) == 0 ? impl.changed(env) : impl.changedInstance(env)) ? 131072 : 65536;
        }
        if ((0x180000 & bits) == 0) {
            flags |= impl.changedInstance(onClick) ? 1048576 : 524288;
        }
        int flags1 = (0xc00000 & bits) == 0 ? flags | (impl.changedInstance(onLongClick) ? 8388608 : 4194304) : flags;
        // 0x492493 is the force bit plus the low bit of all eight slots; 4793490 is the same mask
        // without force, which means nothing changed.
        if (impl.needsCompose(flags1 & 1, (0x492493 & flags1) != 4793490)) {
            // Only the slots of count and selected are forwarded (& 0xe and & 0x70), and 0x180
            // presets the third slot, which holds the content lambda, for ListContainer.render.
            ListContainer.render(count, selected, AppUtils.composableLambda(587736974, new ContentLambda21(items, painter, bitmap, env, onClick, onLongClick), impl), impl, flags1 & 0xe | 0x180 | flags1 & 0x70);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartLambda(count, selected, items, painter, bitmap, env, onClick, onLongClick, bits));
        }
    }

    public static final void renderActionRow(List items, Painter painter, Bitmap bitmap, FilterEnvironment env, Function1 onClick, Function1 onLongClick, Composer composer, int bits) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(775880108);
        int flags;
        if ((bits & 6) == 0) {
            flags = (((bits & 8) == 0 ? impl.changed(items) : impl.changedInstance(items)) ? 4 : 2) | bits;
        } else {
            flags = bits;
        }
        if ((bits & 0x30) == 0) {
            flags |= ((bits & 0x40) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 32 : 16;
        }
        if ((bits & 0x180) == 0) {
            flags |= impl.changedInstance(bitmap) ? 256 : 128;
        }
        if ((bits & 0xc00) == 0) {
            flags |= ((bits & 0x1000) == 0 ? impl.changed(env) : impl.changedInstance(env)) ? 2048 : 1024;
        }
        if ((bits & 0x6000) == 0) {
            flags |= impl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & bits) == 0) {
            flags |= impl.changedInstance(onLongClick) ? 131072 : 65536;
        }
        boolean noChange = false;
        if (impl.needsCompose(flags & 1, (0x12493 & flags) != 74898)) {
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            GridBase grid = new GridBase(56.0F);
            Insets2 insets = new Insets2(10.0F, 12.0F, 10.0F, 12.0F);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, true, new WindowCallbacks((byte) 12));
            SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(10.0F, true, new WindowCallbacks((byte) 12));
            // dirty is true when items, painter, env, onClick or onLongClick differ, or when
            // bitmap is a new instance. For example, the onClick slot reading 4 gives (0xe000 &
            // flags) == 16384. The non-short-circuit | runs every changedInstance check on each
            // pass, so the composer's remembered slots are read in a fixed order.
            boolean dirty = ((flags & 0xe) == 4 || (flags & 8) != 0 && impl.changedInstance(items)) | (0xe000 & flags) == 16384
                    | (0x70000 & flags) == 131072 | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && impl.changedInstance(painter)) | impl.changedInstance(bitmap)
                    | ((flags & 0x1c00) == 2048 || (flags & 0x1000) != 0 && impl.changedInstance(env) ? true : noChange);
            Object cached = impl.rememberedValue();
            // The item callback is rebuilt only when an input differs, or on first composition,
            // when the slot holds Composer's empty marker. Otherwise the remembered callback is
            // reused and the container does not receive a new lambda.
            if (dirty || cached == Composer.Companion.getEmpty()) {
                ActionRowCallback rv = new ActionRowCallback(items, onClick, onLongClick, painter, bitmap, env, (byte) 0);
                impl.updateRememberedValue(rv);
                cached = rv;
            }
            // Layout: full width, a grid size of 56, insets of 10/12/10/12 and spacing of 10 in
            // both directions.
            ViewNameResolver.renderContainer(grid, modifier, null, insets, verticalArrangement, arrangement, null, false, null, (Function1) cached, impl, 1772592, 0, 916);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowRestart(items, painter, bitmap, env, onClick, onLongClick, bits, (byte) 0));
        }
    }

    public static final void renderActionChip(List items, Painter painter, Bitmap bitmap, FilterEnvironment env, Function1 onClick, Function1 onLongClick, Composer composer, int bits) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(325730224);
        int flags;
        if ((bits & 6) == 0) {
            flags = (((bits & 8) == 0 ? impl.changed(items) : impl.changedInstance(items)) ? 4 : 2) | bits;
        } else {
            flags = bits;
        }
        if ((bits & 0x30) == 0) {
            flags |= ((bits & 0x40) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 32 : 16;
        }
        if ((bits & 0x180) == 0) {
            flags |= impl.changedInstance(bitmap) ? 256 : 128;
        }
        if ((bits & 0xc00) == 0) {
            flags |= ((bits & 0x1000) == 0 ? impl.changed(env) : impl.changedInstance(env)) ? 2048 : 1024;
        }
        if ((bits & 0x6000) == 0) {
            flags |= impl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & bits) == 0) {
            flags |= impl.changedInstance(onLongClick) ? 131072 : 65536;
        }
        boolean noChange = false;
        if (impl.needsCompose(flags & 1, (0x12493 & flags) != 74898)) {
            // Uses the same caching as renderActionRow, but the callback is built as variant 1,
            // and the panel fills the size and is then fixed to width 100 with insets of
            // 18/12/18/12.
            Modifier modifier = SizeModifiers.width(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 100.0F);
            Insets2 insets = new Insets2(18.0F, 12.0F, 18.0F, 12.0F);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, true, new WindowCallbacks((byte) 12));
            boolean dirty = ((flags & 0xe) == 4 || (flags & 8) != 0 && impl.changedInstance(items)) | (0xe000 & flags) == 16384
                    | (0x70000 & flags) == 131072 | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && impl.changedInstance(painter)) | impl.changedInstance(bitmap)
                    | ((flags & 0x1c00) == 2048 || (flags & 0x1000) != 0 && impl.changedInstance(env) ? true : noChange);
            Object cached = impl.rememberedValue();
            if (dirty || cached == Composer.Companion.getEmpty()) {
                ActionRowCallback rv = new ActionRowCallback(items, onClick, onLongClick, painter, bitmap, env, (byte) 1);
                impl.updateRememberedValue(rv);
                cached = rv;
            }
            ComposeUtils4.renderPanelOutlined(modifier, null, insets, arrangement, null, null, false, null, (Function1) cached, impl, 24966, 490);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowRestart(items, painter, bitmap, env, onClick, onLongClick, bits, (byte) 1));
        }
    }

    public static final SimpleTypeImpl asSimpleType(KotlinType kotlinType) {
        kotlinType.getClass();
        ClassifiedTypeImpl classified = kotlinType.unwrap();
        SimpleTypeImpl simpleType;
        if (classified instanceof SimpleTypeImpl) {
            simpleType = (SimpleTypeImpl) classified;
        } else {
            simpleType = null;
        }
        // Only an unwrapped SimpleTypeImpl is returned. Anything else is passed to
        // throwIllegalStateMessage along with the type, so the trailing return null is reached
        // only if that call returns.
        if (simpleType != null) {
            return simpleType;
        }
        WindowHelper.throwIllegalStateMessage(kotlinType, "This is should be simple type: ");
        return null;
    }

    public static final AlignedListLayout createTypefaceInfo(DelegatingLayoutScope scope, int index, long offset, ValueSource valueSource, long spacing, Orientation2 orientation, AlignmentSpec alignment, VerticalBias bias, LayoutDirection direction, int flags, ChildViewMap cache) {
        Object value = valueSource.valueAt(index);
        // Measured samples are cached per index. A cache hit reuses the list built by an earlier
        // call, so a different offset on a later call has no effect for that index.
        List list = (List) cache.get(index);
        if (list == null) {
            List measured = scope.measureItem(index);
            int size = measured.size();
            ArrayList built = new ArrayList<>(size);
            for (int index2 = 0; index2 < size; index2++) {
                // Each measured item is sampled at offset, in the order given by measureItem.
                built.add(((PositionProvider) measured.get(index2)).sampleAt(offset));
            }
            cache.put(index, built);
            list = built;
        }
        return new AlignedListLayout(index, flags, list, spacing, value, orientation, alignment, bias, direction);
    }

    public static final SimpleTypeImpl replaceArguments(SimpleTypeImpl type, List arguments, TypeAttributes attributes) {
        type.getClass();
        arguments.getClass();
        attributes.getClass();
        // Empty arguments mean the current ones are kept: with the identical attributes instance
        // the type itself is returned, and otherwise only the attributes are swapped.
        if (arguments.isEmpty() && attributes == type.getAttributes()) {
            return type;
        }
        if (arguments.isEmpty()) {
            return type.withAttributes(attributes);
        }
        if (type instanceof ArgumentsType) {
            ArgumentsType e = (ArgumentsType) type;
            String[] g;
            // An ArgumentsType keeps its constructor, scope, nullability and flags and takes a
            // copy of its values array, so the new type shares no array with the old one.
            return new ArgumentsType(e.constructor, e.memberScope, e.nullable, arguments, e.flags, Arrays.copyOf(g = e.values, g.length));
        }
        // Any other simple type is rebuilt from its constructor and nullability, using the new
        // arguments and attributes.
        return TypeFactory.create(attributes, type.getConstructor(), arguments, type.isMarkedNullable());
    }

    public static KotlinType replaceArgumentsAndAnnotations(KotlinType type, List arguments, ItemCollection annotations, int flags) {
        // Flag bit 2 means the type's own annotations are used in place of the ones passed in.
        if ((flags & 2) != 0) {
            annotations = type.getAnnotations();
        }
        type.getClass();
        // A new type is built only if non-empty arguments differ by reference from the current
        // list, or if the annotations differ by reference; otherwise the same type is returned.
        if (!arguments.isEmpty() && arguments != type.getArguments() || annotations != type.getAnnotations()) {
            // An empty AnnotationsList is replaced by ImageMetadataWriter.HELPER before it is
            // merged into the attributes.
            TypeAttributes attributes = TypeSubstitutions.create(type.getAttributes(), annotations instanceof AnnotationsList && ((AnnotationsList) annotations).isEmpty() ? ImageMetadataWriter.HELPER : annotations);
            ClassifiedTypeImpl classified = type.unwrap();
            if (classified instanceof FlexibleTypeImpl) {
                FlexibleTypeImpl flexible = (FlexibleTypeImpl) classified;
                // For a flexible type, both bounds are rebuilt with the same arguments and
                // attributes.
                return TypeFactory.flexible(replaceArguments(flexible.lowerBound, arguments, attributes), replaceArguments(flexible.upperBound, arguments, attributes));
            }
            if (classified instanceof SimpleTypeImpl) {
                return replaceArguments((SimpleTypeImpl) classified, arguments, attributes);
            }
            WindowCallbacks.throwNoWhenBranchMatched();
            return null;
        }
        return type;
    }

    public static SimpleTypeImpl replaceArgumentsWithDefaults(SimpleTypeImpl type, List arguments, TypeAttributes attributes, int flags) {
        // Bit 1 substitutes the type's own arguments and bit 2 its own attributes for the passed
        // ones; with flags 0, both passed values are used.
        return replaceArguments(type, (flags & 1) != 0 ? type.getArguments() : arguments, (flags & 2) != 0 ? type.getAttributes() : attributes);
    }

    // Loads a column-major 4x4 matrix into the 3x3 Matrix, then restores the first nine array entries.
    public static final void setMatrixFromPacked(float[] values, Matrix matrix) {
        // The array must hold at least 16 floats. Entries 2, 6, 8-11 and 14, which form the z row
        // and column, never reach the Matrix.
        float m0 = values[0];
        float m1 = values[1];
        float m2 = values[2];
        float m3 = values[3];
        float m4 = values[4];
        float m5 = values[5];
        float m6 = values[6];
        float m7 = values[7];
        float m8 = values[8];
        float m12 = values[12];
        float m13 = values[13];
        float m15 = values[15];
        // The first nine slots are refilled in Matrix's row-major order: scale and skew come from
        // entries 0, 4, 1 and 5, translation from 12 and 13, and perspective from 3, 7 and 15.
        values[0] = m0;
        values[1] = m4;
        values[2] = m12;
        values[3] = m1;
        values[4] = m5;
        values[5] = m13;
        values[6] = m3;
        values[7] = m7;
        values[8] = m15;
        matrix.setValues(values);
        values[0] = m0;
        values[1] = m1;
        values[2] = m2;
        values[3] = m3;
        values[4] = m4;
        values[5] = m5;
        values[6] = m6;
        values[7] = m7;
        values[8] = m8;
    }

    // Writes the 3x3 Matrix into the array as a column-major 4x4 matrix.
    public static final void expandMatrixTo4x4(float[] values, Matrix matrix) {
        // getValues writes nine row-major entries into slots 0-8, and these are then spread over
        // all 16 slots, so the array needs length 16.
        matrix.getValues(values);
        float m0 = values[0];
        float m1 = values[1];
        float m2 = values[2];
        float m3 = values[3];
        float m4 = values[4];
        float m5 = values[5];
        float m6 = values[6];
        float m7 = values[7];
        float m8 = values[8];
        // The z row and column become identity (values[10] = 1, the rest 0). Passing the result to
        // setMatrixFromPacked gives back the same Matrix; for example, MTRANS_X goes to entry 12
        // and returns to slot 2.
        values[0] = m0;
        values[1] = m3;
        values[2] = 0.0F;
        values[3] = m6;
        values[4] = m1;
        values[5] = m4;
        values[6] = 0.0F;
        values[7] = m7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = m2;
        values[13] = m5;
        values[14] = 0.0F;
        values[15] = m8;
    }
}
