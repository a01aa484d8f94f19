/*
 * Compose UI functions for tutorial content: a card whose style depends on its index, a slider
 * under a level header, two cover layouts that take a click callback, and a section with a "more"
 * entry, plus a scale helper and two Opus audio helpers. Every composable follows one pattern. It
 * folds per-parameter change bits into the incoming flags, runs its body only when shouldSkip
 * returns true, and otherwise skips to the group end. Lambdas and states live in remembered slots
 * that are rebuilt when their inputs change. On exit it registers a restart callback carrying the
 * same arguments, so the scope can recompose on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.TutorialAllBean;
import com.zalnero.removal.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class TutorialScreenKt {

    /* 渲染教程列表,i 为 0 时使用较高的卡片样式 */
    public static final void TutorialCard(int i, TutorialHolder tutorialHolder, AlbumSelectionState albumSelectionState, ScrollState2 scrollState2, Composer composer, int i2) {
        Modifier modifierHeight;

        int i3;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.beginGroup(413699947);
        // Each parameter owns three flag bits, and its change bit is computed only when the caller
        // left its slot at 0: 4 means changed and 2 means unchanged. Here i uses bits 1-3,
        // tutorialHolder bits 4-6, albumSelectionState bits 7-9 and scrollState2 bits 10-12.
        if ((i2 & 6) == 0) {
            i3 = (composer2.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // Caller bit 64 selects the identity comparison changedInstance over changed for
            // tutorialHolder; bit 4096 does the same for scrollState2 below.
            i3 |= ((i2 & 64) == 0 ? composer2.changed(tutorialHolder) : composer2.changedInstance(tutorialHolder)) ? 32 : 16;
        }
        int i5 = i3;
        if ((i2 & 384) == 0) {
            i5 |= composer2.changed(albumSelectionState) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i5 |= ((i2 & 4096) == 0 ? composer2.changed(scrollState2) : composer2.changedInstance(scrollState2)) ? 2048 : 1024;
        }
        // The second argument is false only when the masked flags equal 2+16+128+1024 = 1170, that
        // is, when all four parameters were judged unchanged; when shouldSkip returns false,
        // skipToGroupEnd keeps the previous output.
        if (composer2.shouldSkip(i5 & 1, (i5 & 1171) != 1170)) {
            Modifier companion = Modifier.Companion;
            Object appInitializer3 = Composer.Companion.getEmpty();

            // Index 0 gets the 124-high card with spacing 6, and every other index gets a 93-high
            // card with padding 10 and spacing 4; distinct replaceable group keys keep the two
            // layouts' slots apart when i changes.
            if (i == 0) {
                composer2.beginReplaceableGroup(-2020724220);
                float f2 = 12;
                Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                float f3 = 124;
                modifierHeight = SizeModifiers.height(modifierFillMaxWidth, f3);
                Insets2 notchInsetModifier = PaddingModifiers.insets(2, f2, 0.0f);
                SpacedAlignedArrangement spacedAlignedArrangementSpacedBy = new SpacedAlignedArrangement(6, true, new WindowCallbacks((byte) 12));
                // The mask 7168 covers scrollState2's bits, and 2048 means changed. Together with
                // z2 and the empty sentinel on first composition, this rebuilds the remembered
                // ContentRenderer2 whenever either input changes, so it never keeps an old holder
                // or scroll state.
                boolean z = (i5 & 7168) == 2048 || ((i5 & 4096) != 0 && composer2.changedInstance(scrollState2));
                boolean z2 = (i5 & 112) == 32 || ((i5 & 64) != 0 && composer2.changedInstance(tutorialHolder));
                Object objRememberedValue = composer2.rememberedValue();
                if (z || z2 || objRememberedValue == appInitializer3) {
                    objRememberedValue = new ContentRenderer2(scrollState2, tutorialHolder, (byte) 0);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                // (i5 >> 3) & 112 moves albumSelectionState's bits from 7-9 to 4-6, which is the
                // slot of the second argument; a changed flag of 256, for example, becomes 32.
                ComposeUtils4.renderPanelOutlined(modifierHeight, albumSelectionState, notchInsetModifier, spacedAlignedArrangementSpacedBy, null, null, false, null, (Function1) objRememberedValue, composer2, ((i5 >> 3) & 112) | 24966, 488);
                composer2.endReplaceGroup();
            } else {
                composer2.beginReplaceableGroup(-2019358453);
                float f4 = 0;
                float f5 = 10;
                Modifier modifier2PaddingVertical = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), f4, f5, 1);
                float f6 = 93;
                Modifier modifierHeight2 = SizeModifiers.height(modifier2PaddingVertical, f6);
                Insets2 notchInsetModifier2 = PaddingModifiers.insetsAll(f4, f4, f5, f4, 11);
                SpacedAlignedArrangement spacedAlignedArrangementSpacedBy2 = new SpacedAlignedArrangement(4, true, new WindowCallbacks((byte) 12));
                boolean z3 = (i5 & 7168) == 2048 || ((i5 & 4096) != 0 && composer2.changedInstance(scrollState2));
                boolean z4 = (i5 & 112) == 32 || ((i5 & 64) != 0 && composer2.changedInstance(tutorialHolder));
                Object objRememberedValue2 = composer2.rememberedValue();
                if (z3 || z4 || objRememberedValue2 == appInitializer3) {
                    objRememberedValue2 = new ContentRenderer2(scrollState2, tutorialHolder, (byte) 1);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                ComposeUtils4.renderPanelOutlined(modifierHeight2, albumSelectionState, notchInsetModifier2, spacedAlignedArrangementSpacedBy2, null, null, false, null, (Function1) objRememberedValue2, composer2, ((i5 >> 3) & 112) | 24966, 488);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the stored ComposeCaller captures i, the
        // original i2 and the three objects, so this card can be recomposed by itself.
        EventDispatcher3 eventDispatcher3EndRestartScope = composer2.endRestartScope();
        if (eventDispatcher3EndRestartScope != null) {
            eventDispatcher3EndRestartScope.callback = new ComposeCaller((byte) 9, i, i2, tutorialHolder, albumSelectionState, scrollState2);
        }
    }

    /* 渲染带 Level 标题的滑块 */
    public static final void LevelLabel(float f, LevelRange levelRange, Function3 triFunction, Function1 function1, Function1 function12, Modifier modifier2, Composer composer, int i) {
        // getClass on levelRange and the three functions throws NullPointerException at once for a
        // null value; modifier2 is not checked.
        levelRange.getClass();
        triFunction.getClass();
        function1.getClass();
        function12.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.beginGroup(-232848150);
        // Change bits for all six parameters are computed whatever the caller set and then ORed
        // into i. Below, 74899 masks value 1 plus the low bit of each pair, and 74898 is the
        // pattern where everything is unchanged.
        int i2 = i | (composer2.changedFloat(f) ? 4 : 2) |
                (composer2.changed(levelRange) ? 32 : 16) |
                (composer2.changedInstance(triFunction) ? 256 : 128) |
                (composer2.changedInstance(function1) ? 2048 : 1024) |
                (composer2.changedInstance(function12) ? 16384 : 8192) |
                (composer2.changed(modifier2) ? 131072 : 65536);
        if (composer2.shouldSkip(i2 & 1, (74899 & i2) != 74898)) {
            // Only a levelRange change, or the first composition, rebuilds the slider state from
            // levelRange's fields with f as its value; a new f alone keeps the same state object.
            boolean z2 = (i2 & 112) == 32;
            Object objRememberedValue = composer2.rememberedValue();
            if (z2 || objRememberedValue == Composer.Companion.getEmpty()) {
                SnappingSlider snappingSliderCreateSliderState = SnappingSliderFactory.createSliderState(levelRange.a, levelRange.b, f, 0.0f, levelRange.c, false, 376);
                snappingSliderCreateSliderState.isAnimating = true;
                objRememberedValue = snappingSliderCreateSliderState;
                composer2.updateRememberedValue(objRememberedValue);
            }
            SnappingSlider snappingSlider = (SnappingSlider) objRememberedValue;
            // Runs on every executed composition, so the slider follows f even when the remembered
            // state was created with an older value.
            snappingSlider.setValue3(f);
            // Shifting by 15 moves the bits of triFunction, function1 and function12 from 7-15 to
            // 22-30, which are their argument slots in renderHeaderRow, masked by 7<<22, 7<<25 and
            // 7<<28. Separately, i2 >> 15 & 14 brings modifier2 down from bits 16-17 to bits 1-2;
            // for example, 131072 becomes 4.
            int i4 = i2 << 15;
            SliderHeaderRow.renderHeaderRow(modifier2, StringResources_androidKt.stringResource(R.string.level, composer2, 0), null, null, snappingSlider, 0L, Arrangements.spaceStart, triFunction, function1, function12, composer2, (i2 >> 15 & 14) | 1572864 | (29360128 & i4) | (234881024 & i4) | (i4 & 1879048192), 44);
        } else {
            composer2.skipToGroupEnd();
        }
        EventDispatcher3 eventDispatcher3EndRestartScope = composer2.endRestartScope();
        if (eventDispatcher3EndRestartScope != null) {
            eventDispatcher3EndRestartScope.callback = new ButtonLayoutLambda(f, levelRange, triFunction, function1, function12, modifier2, i);
        }
    }

    /* 渲染教程封面,标题叠加在底部渐变遮罩上 */
    public static final void TutorialCoverTitle(Modifier modifier2, TutorialAllBean tutorialAllBean, Function0 function0, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.beginGroup(1570025642);
        if ((i & 6) == 0) {
            i2 = (composer2.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer2.changed(tutorialAllBean) : composer2.changedInstance(tutorialAllBean)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(function0) ? 256 : 128;
        }
        int i3 = i2;
        // 147 masks value 1 plus the low bits of the three parameter slots; 146 = 2+16+128 means
        // all three were judged unchanged.
        if (composer2.shouldSkip(i3 & 1, (i3 & 147) != 146)) {
            float f = 135;
            float f2 = 93;
            Modifier modifierWidth = SizeModifiers.size(modifier2, f, f2);
            // 896 covers function0's bits 7-9, so the ActionDispatcher that wraps it is rebuilt
            // only when function0 changed or on first composition.
            boolean z = (i3 & 896) == 256;
            Object objRememberedValue = composer2.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionDispatcher(function0, (byte) 22);
                composer2.updateRememberedValue(objRememberedValue);
            }
            // Chains the click semantics onto the 135 x 93 size, then a rounded clip of 8, then
            // the background color; this modifier goes to the layout node, while the image and
            // text get their own modifiers.
            Modifier modifierBackground = BackgroundModifier.background(ClipModifiers.clip(PurchaseComponentsKt.applySemanticsModifier(modifierWidth, false, null, null, null, (Function0) objRememberedValue, 15), ShapeKt.roundedCorners(8)), ColorKt.Color(4292467161L), HashUtils.RectangleShape);
            MeasurePolicy columnMeasurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The node is emitted by hand. It starts a reusable node, creates it when inserting or
            // reuses the existing one, then writes the measure policy, composition locals, key
            // hash and modifier; endNode closes it after the children.
            int iHashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapCurrentLocals = composer2.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composer2, modifierBackground);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicyBoxMeasurePolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapCurrentLocals);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifierWithRememberedModifier);
            // A null bean gives a null cover URL rather than a crash; the image fills the box
            // height and is cropped.
            ComposeViewUtils.drawLabeledContent(tutorialAllBean != null ? tutorialAllBean.getCover_url() : null, null, SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), null, ContentScale.Crop, 0.0f, null, composer2, 1573296, 0, 1976);
            // Falls back to an empty title when either the bean or its name is null.
            String name = "";

            if (tutorialAllBean != null) {
                String name1 = tutorialAllBean.getName();
                if (name1 != null) {
                    name = name1;
                }
            }

            String str = name;
            long jColorLong = PackedColor.White;
            long jPackInt = ComposeUtils8.packInt(14);
            TextFonts defaultFontFamily = TextFonts.Default;
            Modifier companion = Modifier.Companion;
            // The title sits in a 40-high full-width strip aligned to the box's center-start, with
            // a linear gradient between two colors behind it; because it comes after the image in
            // the box, it is placed over the cover.
            TextComposables.text(str, PaddingModifiers.paddingSymmetric(SizeModifiers.wrapContentHeight(BoxAlignmentModifier.instance.align(SizeModifiers.height(BackgroundModifier.backgroundBrush(SizeModifiers.fillMaxWidth(companion, 1.0f), Gradients.linearGradient(14, 0.0f, CollectionUtils.listOfArray(new PackedColor[]{PackedColor.box(ColorKt.Color(0)), PackedColor.box(ColorKt.Color(3003121664L))})), null, 6), 40), Alignment.Companion.getCenterStart()), Alignment.Companion.getCenterVertically(), 2), 10, 0.0f, 2), jColorLong, null, jPackInt, defaultFontFamily, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 261032);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        EventDispatcher3 eventDispatcher3EndRestartScope = composer2.endRestartScope();
        if (eventDispatcher3EndRestartScope != null) {
            eventDispatcher3EndRestartScope.callback = new TutorialCoverUpdate(modifier2, tutorialAllBean, function0, i, (byte) 0);
        }
    }

    /* 渲染教程封面,标题显示在封面下方 */
    public static final void TutorialCoverCaption(Modifier modifier2, TutorialAllBean tutorialAllBean, Function0 function0, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.beginGroup(42729510);
        if ((i & 6) == 0) {
            i2 = (composer2.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer2.changed(tutorialAllBean) : composer2.changedInstance(tutorialAllBean)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(function0) ? 256 : 128;
        }
        int i3 = i2;
        if (composer2.shouldSkip(i3 & 1, (i3 & 147) != 146)) {
            boolean z = (i3 & 896) == 256;
            Object objRememberedValue = composer2.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionDispatcher(function0, (byte) 23);
                composer2.updateRememberedValue(objRememberedValue);
            }
            // Here the click semantics go on the caller's modifier2 itself, and the column spaces
            // its children apart, centered at the top.
            Modifier modifierApplySemanticsModifier = PurchaseComponentsKt.applySemanticsModifier(modifier2, false, null, null, null, (Function0) objRememberedValue, 15);
            // Stays null through the image call, which receives it as its second argument, and is
            // then reused for the title.
            String string2 = null;
            ColumnMeasurePolicy2 columnMeasurePolicyRemember = ThemeDefaults2.remember(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTopCenter(), composer2, 0);
            int iHashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap persistentHashMapCurrentLocals = composer2.getCurrentCompositionLocalMap();
            Modifier modifierWithRememberedModifier = ComposedModifierKt.materializeModifier(composer2, modifierApplySemanticsModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicyRemember);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMapCurrentLocals);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifierWithRememberedModifier);
            // The image is sized 122 x 98 on its own modifier, apart from the column's
            // modifier2.
            Modifier modifierSize = SizeModifiers.size(Modifier.Companion, 122, 98);
            ComposeViewUtils.drawLabeledContent(tutorialAllBean != null ? tutorialAllBean.getCover_url() : null, string2, modifierSize, null, ContentScale.Crop, 0.0f, null, composer2, 1572912, 0, 1976);
            if (tutorialAllBean != null) {
                string2 = tutorialAllBean.getName();
            }
            // Empty title when the bean or its name is null, the same rule as in the overlay
            // variant.
            if (string2 == null) {
                string2 = "";
            }
            TextComposables.text(string2, PaddingModifiers.padding(Modifier.Companion, 0.0f, 6, 0.0f, 0.0f, 13), ColorKt.Color(3423541034L), null, ComposeUtils8.packInt(12), TextFonts.Default, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 1597872, 24960, 241576);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        EventDispatcher3 eventDispatcher3EndRestartScope = composer2.endRestartScope();
        if (eventDispatcher3EndRestartScope != null) {
            eventDispatcher3EndRestartScope.callback = new TutorialCoverUpdate(modifier2, tutorialAllBean, function0, i, (byte) 1);
        }
    }

    /* 渲染教程区块,带“更多教程”入口 */
    public static final void MoreTutorialSection(Modifier emptyModifier, int i, TutorialHolder tutorialHolder, Composer composer, int i2) {
        int i3;
        // Throws NullPointerException at once for a null holder, whose flow is read below.
        tutorialHolder.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.beginGroup(-1112857313);
        if ((i2 & 6) == 0) {
            i3 = (composer2.changed(emptyModifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer2.changed(i) ? 32 : 16;
        }
        int i4 = i3;
        if ((i2 & 384) == 0) {
            // Bit 512 selects changedInstance for tutorialHolder, whose bits sit at 7-9 because it
            // is the third parameter.
            i4 |= ((i2 & 512) == 0 ? composer2.changed(tutorialHolder) : composer2.changedInstance(tutorialHolder)) ? 256 : 128;
        }
        if (composer2.shouldSkip(i4 & 1, (i4 & 147) != 146)) {
            // The scroll state is remembered from the flow's current value at composition time and
            // is passed with the selection state into the section content.
            ScrollState2 scrollStateRememberScrollState = ScrollStates.rememberScrollState((ItemsFlow) tutorialHolder.flow.getValue(), null, composer2, 1);
            AlbumSelectionState albumSelectionStateCreateSelectionState = DefaultAlignment.createSelectionState(0, 0, composer2, 0, 3);
            // The action for the "more" entry is rebuilt only when tutorialHolder changed or on
            // first composition.
            boolean z = (i4 & 896) == 256 || ((i4 & 512) != 0 && composer2.changedInstance(tutorialHolder));
            Object objRememberedValue = composer2.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SimpleAction(tutorialHolder, (byte) 1);
                composer2.updateRememberedValue(objRememberedValue);
            }
            // The flags pass the bits of emptyModifier and i through unchanged, because these are
            // also the first two arguments of SectionLayout.show; the content lambda captures i,
            // the holder and both states under a fixed key.
            SectionLayout.show(emptyModifier, i, R.string.label_tutorial, R.string.label_more_tutorial, (Function0) objRememberedValue, AppUtils.composableLambda(693370613, new ComposableSectionLambda(i, tutorialHolder, albumSelectionStateCreateSelectionState, scrollStateRememberScrollState, (byte) 4), composer2), composer2, (i4 & 14) | 196608 | (i4 & 112), 0);
        } else {
            composer2.skipToGroupEnd();
        }
        EventDispatcher3 eventDispatcherEndRestartScope = composer2.endRestartScope();
        if (eventDispatcherEndRestartScope != null) {
            eventDispatcherEndRestartScope.callback = new TutorialSectionUpdate(emptyModifier, i, tutorialHolder, i2, (byte) 4);
        }
    }

    public static final Modifier scaled(Modifier modifier2, float f) {
        // An exact 1.0f returns the modifier as is and adds no graphics layer; any other value,
        // including 0 or a negative, goes to graphicsLayer as its third value.
        if (f == 1.0f) {
            return modifier2;
        }
        return BundleReflectKt.graphicsLayer(modifier2, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044475);
    }

    /** 构建 Opus 解码器初始化数据:头包、预跳过时长(纳秒)与预滚时长(纳秒). */
    public static ArrayList opusHeaderPackets(byte[] id4) {
        // Bytes 10 and 11 form the pre-skip as an unsigned little-endian 16-bit sample count, so
        // id4 needs at least 12 bytes or an ArrayIndexOutOfBoundsException follows; masking with
        // 0xFF prevents sign extension.
        long preSkip = (((long) (id4[11] & 0xFF)) << 8) | (id4[10] & 0xFFL);
        // Converts 48 kHz samples to nanoseconds, multiplying before dividing so integer division
        // does not truncate early. For example, bytes 0x38 and 0x01 give 312 samples and 6,500,000
        // ns; the product stays below 6.6e13, well within a long.
        long preSkipNs = preSkip * 1000000000L / 48000L;

        ArrayList<byte[]> headers = new ArrayList<>(3);
        // The caller's array is added without copying, so later changes to it show in the list.
        headers.add(id4); // Head packet
        // Both durations are written as 8-byte longs in the platform's native byte order; the
        // third entry is a fixed 80,000,000 ns.
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());

        return headers;
    }

    /** 根据 TOC 字节计算 Opus 包的音频时长(微秒). */
    public static long opusPacketDuration(byte obj, byte obj1) {
        // Masking makes the TOC unsigned. Its low two bits choose the frame count: 0 gives one
        // frame, 1 or 2 give two, and 3 takes the count from the low six bits of obj1, which is
        // read only in that case.
        int toc = obj & 0xFF;
        int frames = toc & 3;
        int frameCount = 2;

        if (frames == 0) {
            frameCount = 1;
        } else if (frames != 1 && frames != 2) {
            frameCount = obj1 & 63;
        }

        // preSkip here holds toc >> 3, a value from 0 to 31 that sets the frame length in
        // microseconds. From 16 up it is 2500 << (low two bits). Below 12 it is 60000 when the low
        // two bits are 3, and 10000 shifted left by them otherwise. Values 12 to 15 give 10000 <<
        // (lowest bit).
        int preSkip = toc >> 3;
        int a = preSkip & 3;
        int b = preSkip >= 16 ? 2500 << a : (12 > preSkip) ? (a == 3 ? 60000 : 10000 << a) : 10000 << (preSkip & 1);
        // Example: toc 0xFC has count bits 0 and upper value 31, giving 1 x (2500 << 3) = 20000;
        // toc 0x03 with obj1 0x05 gives 5 x 10000 = 50000.
        return (long) frameCount * b;
    }

}
