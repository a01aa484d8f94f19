/*
 * Composables for a paged, three-column picker of hair styles, with a title bar that has a close
 * icon, a gender selector with two avatars, an animated container, and two small numeric helpers.
 * HairStyleCard takes the paging items from initialState and the selected bean from getStyleText.
 * It then fills a LazyVerticalGrid whose cells draw HairStyleItem or PlaceholderImage, and a
 * card's click hands its bean to onSelect. Every composable here folds per-argument change bits
 * into a dirty mask, skips its body when that mask shows nothing changed, and registers itself to
 * rerun on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;

public abstract class HairStyleComposablesKt {
    // The four content lambdas FirstComposable..FourthComposable (read by nothing, not the styles
    // dialog's) stand in HairStyleComposablesStrays.java (left out).

    public static final void StyleCarousel(Modifier modifier, LazyGridState items, SexButtonColors colors, boolean visible, Function2 getStyleText, Function0 initialState, Function1 onStyleSelectedCallback, boolean highlighted, Function1 onItemShortClick, Function0 onLongPress, Composer composer, int changed) {
        // Wraps ButtonContent in AnimatedVisibility so that it animates in and out as visible
        // flips. ButtonContent is built from every argument except modifier and visible.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2074885782);
        // Each argument owns a 3-bit slot, starting at bit 1 and in parameter order. The slot
        // takes the higher value (4, 32, 256, ...) when the composer reports a change and the
        // lower one (2, 16, 128, ...) when not. If only visible changed, its slot holds 2048 and
        // every other slot holds its lower value. Bit 0 is carried over from changed.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128) | (composerImpl.changed(visible) ? 2048 : 1024)
                | (composerImpl.changedInstance(getStyleText) ? 16384 : 8192) | (composerImpl.changedInstance(initialState) ? 131072 : 65536) | (composerImpl.changedInstance(onStyleSelectedCallback) ? 1048576 : 524288)
                | (composerImpl.changed(highlighted) ? 8388608 : 4194304) | (composerImpl.changedInstance(onItemShortClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onLongPress) ? 536870912 : 268435456);
        // The mask keeps bit 0 and the lower bit of all ten slots. 306783378 is every lower bit
        // set with bit 0 clear, so any changed argument, or a set bit 0, passes true to
        // shouldExecute.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // Offset lambdas for the enter and exit transitions are remembered once.
            Object enterOffset = composerImpl.rememberedValue();
            // A fresh slot returns Composer.Companion.getEmpty(), so each offset lambda is built
            // only on first composition. The two rememberedValue reads use consecutive slots and
            // must keep this order.
            Object empty = Composer.Companion.getEmpty();
            if (enterOffset == empty) {
                enterOffset = HairStyleDialogParts.slideOffset(24);
                composerImpl.updateRememberedValue(enterOffset);
            }
            EnterTransition enter = HairStyleDialogParts.enterFromOffset((Function1) enterOffset);
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = HairStyleDialogParts.slideOffset(25);
                composerImpl.updateRememberedValue(exitOffset);
            }
            // StyleCarouselContent is ButtonContent (the same arguments).
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, HairStyleDialogParts.exitToOffset((Function1) exitOffset), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1245894466, true, new ButtonContent(onLongPress, colors, highlighted, onItemShortClick, items, getStyleText, initialState, onStyleSelectedCallback), composerImpl, 54),
                    composerImpl, dirty >> 9 & 0xe | 0x30d80 | dirty << 3 & 0x70, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope has to be kept. Otherwise the
        // lambda set below is how the runtime reruns just this function.
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // On recomposition the same arguments and the caller's original flags are replayed,
            // not the computed dirty value.
            // StyleCarouselUpdate: the restart.
            eventDispatcher3EndRestartGroup.updateScope((c, i) -> {
                // changed | 1 sets bit 0, which the mask above always counts as a change, so a
                // rerun passes true to shouldExecute.
                StyleCarousel(modifier, items, colors, visible, getStyleText, initialState, onStyleSelectedCallback, highlighted, onItemShortClick, onLongPress, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one style as a card holding the bean's small picture. Clicking the card reports the
     * bean through onSelect.
     */
    public static final void HairStyleItem(HairBean item, boolean selected, Function1 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-552469359);
        int dirty;
        // The mask-6 bits of changed are zero when the caller knows nothing about item, so the
        // composer compares it here: by instance when the value-8 bit is set, and by equality
        // otherwise. With changed 0, an equal bean gives 2 and a different one gives 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The selected and onSelect slots are likewise compared only when the caller left them
        // empty.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three lower slot bits. 146 is 2 + 16 + 128, so the body can be
        // skipped only when item, selected and onSelect all reported no change and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier cardModifier = SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F);
            boolean notSelected = !selected;
            long containerColor = PackedColor.White;
            RoundedCornerShape shape = ShapeKt.rounded(8.0F);
            // The card is white either way. Only a selected card gets a 2.5-wide border, and null
            // leaves other cards without one.
            BorderStroke border = selected ? HairStyleDialogParts.border(2.5F, ColorKt.Color(4282217471L)) : null;
            // The click lambda captures item and onSelect, so it is rebuilt when onSelect's slot
            // reads 256, when item's slot reads 4, or, with the instance bit 8 set, when
            // changedInstance sees a new bean. For example, item slot 2 and onSelect slot 128 give
            // 0, and the remembered lambda is reused.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(item)) ? 0 : 1);
            Object onClickValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || onClickValue == empty) {
                // The card's check selects its bean.
                onClickValue = (Function1) checked -> {
                    // The checked value is ignored; only the bean is reported.
                    onSelect.invoke(item);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onClickValue);
            }
            Function1 onClick = (Function1) onClickValue;
            // HairBeanLambda 15: the card's content, the style's picture over the card (a reading,
            // as HairComposables2's card shows its bean).
            Function2 content = ComposableLambdaKt.rememberComposableLambda(1770783911, true, (Function2) (c, f) -> {
                // The picture fills the card and is clipped to the same shape object as the card.
                // Crop scales it to cover the card without distortion.
                AsyncImages.image(item.getSmall(), null, ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), shape), null,
                        ContentScale.Companion.getCrop(), 0.0F, null, (Composer) c, 1572912, 0, 1976);
                return Unit.INSTANCE;
            }, composerImpl, 54);
            // The compiled inline body of material3's checkable Surface (ElevatedCardContent, the
            // provided content colour and elevation, the remembered interaction source) is the
            // served Surface's: a selected card is not enabled.
            HairStyleDialogParts.toggleCard(selected, onClick, cardModifier, notSelected, shape, containerColor, border, content, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // HairStyleItemUpdate: the restart.
            eventDispatcher3EndRestartGroup.updateScope((c, i) -> {
                HairStyleItem(item, selected, onSelect, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Fills a grid with one HairStyleItem per loaded paging item and marks the card whose id
     * matches the selected bean. Placeholders stand in for items that are not loaded.
     */
    public static final void HairStyleCard(Modifier modifier, LazyGridState itemList, Function2 getStyleText, Function0 initialState, Function1 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-16391331);
        // The five slots start at bit 1: modifier 2/4, itemList 16/32, getStyleText 128/256,
        // initialState 1024/2048, onSelect 8192/16384.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(itemList) ? 32 : 16) | (composerImpl.changedInstance(getStyleText) ? 256 : 128) | (composerImpl.changedInstance(initialState) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelect) ? 16384 : 8192);
        boolean selectChanged = true;
        // 9362 is 2 + 16 + 128 + 1024 + 8192 with bit 0 clear. It is the only masked value that
        // lets the body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Both suppliers are called on every run of the body: initialState gives the paging
            // items, and getStyleText gives the selected bean or null.
            LazyPagingItems scrollState = (LazyPagingItems) initialState.invoke();
            // getStyleText is called as a composable. dirty >> 6 & 0xe moves its slot (bits 7-9)
            // down to bits 1-3, so for example 256 becomes 4.
            HairBean hairBean = (HairBean) getStyleText.invoke(composerImpl, dirty >> 6 & 0xe);
            // Three fixed columns, 20 of padding on every side and 18 between cells in both
            // directions.
            GridCells columns = new GridCells.Fixed(3);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(20.0F, 20.0F, 20.0F, 20.0F, 0);
            Arrangement.HorizontalOrVertical horizontalSpacing = ArrangementSpacing.spacedBy(18.0F);
            Arrangement.HorizontalOrVertical verticalSpacing = ArrangementSpacing.spacedBy(18.0F);
            // The content lambda captures the items, the selected bean and onSelect, so it is
            // rebuilt when either instance changes or when onSelect's slot reads 16384.
            // selectChanged stays true, so that last term is only the slot test.
            boolean invalid = composerImpl.changedInstance(scrollState) | composerImpl.changedInstance(hairBean) | ((0xe000 & dirty) != 16384 ? false : selectChanged);
            Object onItemClickValue = composerImpl.rememberedValue();
            if (invalid || onItemClickValue == Composer.Companion.getEmpty()) {
                // The grid's content.
                onItemClickValue = (Function1) scope -> {
                    LazyGridScope function = (LazyGridScope) scope;
                    // An empty source shows 8 placeholder cells (EmptyItemContent: the
                    // placeholder image, as a cell whose item is not loaded shows it; a reading)
                    // instead of real content.
                    if (scrollState.getItemCount() == 0) {
                        // contentType given: LazyGridScope.items takes a non-null one (its default
                        // answers null).
                        function.items(8, null, null, (Function1) index -> null, (item, index, c, f) -> {
                            PlaceholderImage((Composer) c, 0);
                            return Unit.INSTANCE;
                        });
                    } else {
                        int count = scrollState.getItemCount();
                        // PagingKeyLambda 1 over IndexKeyLambda 23: paging's item keys.
                        function.items(count, LazyFoundationExtensionsKt.itemKey(scrollState, null), null, LazyFoundationExtensionsKt.itemContentType(scrollState, null), (item, index0, composer0, changedInt0) -> {
                            // A cell.
                            int index = (Integer) index0;
                            Composer cellComposer = (Composer) composer0;
                            int changedCell = (Integer) changedInt0;
                            // The mask-48 bits are the index slot. When the grid left them empty,
                            // the composer compares the index here: 32 for a new index, 16 for the
                            // same one.
                            if ((changedCell & 48) == 0) {
                                changedCell |= cellComposer.changed(index) ? 32 : 16;
                            }
                            // 145 keeps bit 0, the index's lower bit 16 and bit 128. The result
                            // 144, meaning same index, 128 set and bit 0 clear, is the only case
                            // in which the cell may be skipped.
                            boolean shouldRun = (changedCell & 145) != 144;
                            if (cellComposer.shouldExecute(shouldRun, changedCell & 1)) {
                                // LazyPagingItems.get tells the pager which index is being shown,
                                // and it returns null while that item is not loaded.
                                HairBean hair = (HairBean) scrollState.get(index);
                                if (hair != null) {
                                    // The two branches use different replace-group keys, so a cell
                                    // that changes from placeholder to loaded item drops the
                                    // placeholder's slots instead of reusing them.
                                    cellComposer.startReplaceGroup(1407173822);
                                    // A card is selected only when a selected bean exists and its
                                    // getId() matches; when hairBean is null, no card is selected.
                                    HairStyleItem(hair, hairBean != null && hair.getId() == hairBean.getId(), onSelect, cellComposer, HairBean.$stable);
                                    cellComposer.endReplaceGroup();
                                } else {
                                    cellComposer.startReplaceGroup(1407404493);
                                    PlaceholderImage(cellComposer, 0);
                                    cellComposer.endReplaceGroup();
                                }
                            } else {
                                cellComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onItemClickValue);
            }
            Function1 onItemClick = (Function1) onItemClickValue;
            int shifted = dirty << 3;
            // shifted & 0x70 and shifted & 0x380 move modifier and itemList one slot up, to match
            // their places in showStyleList.
            // ViewNameResolver.showStyleList is the served LazyVerticalGrid (its state, padding,
            // arrangements and content; its fling and scrolling the defaults).
            LazyGridDslKt.LazyVerticalGrid(columns, modifier, itemList, contentPadding, false, verticalSpacing, horizontalSpacing,
                    ScrollableDefaults.INSTANCE.flingBehavior(composerImpl, 6), true, onItemClick, composerImpl, shifted & 0x70 | shifted & 0x380, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // The restart.
            eventDispatcher3EndRestartGroup.updateScope((c, i) -> {
                HairStyleCard(modifier, itemList, getStyleText, initialState, onSelect, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width bar 44 high, with the styles title centered and a round, shadowed close
     * icon at the end that calls onBackClick.
     */
    public static final void StylesTitleBar(Modifier modifier, Function0 onBackClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1229785044);
        // changed | 6 fills modifier's slot without comparing it, because the body never reads
        // modifier.
        int dirty = changed | 6 | (composerImpl.changedInstance(onBackClick) ? 32 : 16);
        Modifier modifier3;
        // 0x13 keeps the values 1, 2 and 16. Value 2 is always present from the 6 above, so the
        // result is 18 only when onBackClick reported 16 and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 44.0F);
            MeasurePolicy measurePolicyBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The Box's layout node is emitted by hand: the key hash, the locals and the
            // materialized modifier are read before the node opens, then set on it in this order.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // getInserting is true on first composition, when a new node is created; later runs
            // move onto the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBox);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierComposed);
            String title = StringResources_androidKt.stringResource(R.string.styles, composerImpl, 0);
            long titleColor = ColorKt.Color(3423541034L);
            long fontSize = TextUnitKt.getSp(18);
            FontWeight weightMedium = FontWeight.Companion.getMedium();
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Size 18 sp, medium weight, centered in the bar through the Box scope's align.
            TextComposables.text(title, boxScope.align(companion, center), titleColor, null, fontSize, weightMedium, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            // The close icon: CacheStateIcons.drawTaggedBox is ImageKt.Image (the same arguments), its
            // click the built MaskPanelParts.clickable, its minimum height SizeModifiers.heightIn.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_black_cross, composerImpl, 0), null,
                    PaddingModifiers.padding(MaskPanelParts.clickable(SizeModifiers.heightIn(ShadowModifiers.shadow(PaddingModifiers.padding(boxScope.align(companion, Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, 15.0F, 0.0F, 11), 6.0F, 6.0F,
                    ColorKt.Color(251658240), ColorKt.Color(3019898879L), RoundedCornerShapeKt.getCircleShape(), 64), 30.0F, 0.0F, 2), true, onBackClick), 5.0F),
                    null, null, 0.0F, null, composerImpl, 0x30, 120);
            // endNode closes the node opened by startReusableNode; the text and the icon above are
            // its children.
            composerImpl.endNode();
            // After a run, the restart lambda gets Modifier.Companion; after a skip, it gets the
            // caller's modifier. Either way, the body ignores it.
            modifier3 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // TitleBarUpdate kind 3: the restart.
            Modifier restartModifier = modifier3;
            eventDispatcher3EndRestartGroup.updateScope((c, i) -> {
                StylesTitleBar(restartModifier, onBackClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Fills its cell with the placeholder drawable over a white background, with a shadow of
     * elevation 4 in the 8-rounded shape.
     */
    public static final void PlaceholderImage(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1021378017);
        // Both callers here pass 0, so the first argument is false and the composer may skip the
        // body. The rerun passes changed | 1, which is nonzero and so gives true.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // CoroutineUtils.applyBorder(.., 4, shape, false, 28) is Modifier.shadow (elevation and
            // shape given) in the built MuscleUiParts form; the background's shape the rectangle.
            Modifier modifierBackground = BackgroundModifier.background(MuscleUiParts.shadow(SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), 4.0F, ShapeKt.rounded(8.0F)), PackedColor.White, RectangleShapeKt.getRectangleShape());
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.placeholder, composerImpl, 0), null, modifierBackground, null, null, 0.0F, null, composerImpl, 0x30, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcherEndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcherEndRestartGroup != null) {
            // The restart.
            eventDispatcherEndRestartGroup.updateScope((c, i) -> {
                PlaceholderImage((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // SelectableBadge (a library radio button's copy, called by nothing) stands in
    // HairStyleComposablesStrays.java (left out).

    public static final void GenderSelector(Modifier modifier, SexButtonColors colors, boolean isMale, Function1 onSelect, Composer composer, int changed) {
        // Lays out a woman avatar and a man avatar in an evenly spaced, vertically centered row.
        // Tapping one reports false or true through onSelect, and the avatar that matches isMale
        // is drawn selected.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(995512452);
        // modifier's slot is not compared here; changed supplies it. The other slots are colors
        // 16/32, isMale 128/256 and onSelect 1024/2048.
        int dirty = changed | (composerImpl.changed(colors) ? 32 : 16) | (composerImpl.changed(isMale) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, so the body can be skipped only when the caller set
        // modifier's lower bit 2 itself. With changed 0, the first argument is always true.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalAlignment, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierComposed);
            // onSelectFlags is onSelect's slot, and 2048 means onSelect changed. Both click
            // lambdas capture onSelect, so both are rebuilt in that case.
            int onSelectFlags = dirty & 0x1c00;
            int womanInvalid = onSelectFlags == 2048 ? 1 : 0;
            // The two click lambdas sit in consecutive remembered slots; reading them in another
            // order would swap them.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (womanInvalid != 0 || objRememberedValue == empty) {
                // OnSelect(false).
                objRememberedValue = (Function0) () -> {
                    onSelect.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 onWomanClick = (Function0) objRememberedValue;
            Modifier companion = Modifier.Companion;
            Modifier womanModifier = MaskPanelParts.clickable(companion, true, onWomanClick);
            // With isMale false, the woman avatar uses the selected icon and passes true as its
            // selected flag.
            int womanIcon = !isMale ? R.drawable.ic_woman_selected : R.drawable.ic_woman_unselected;
            long womanStartColor = colors.womanSelectStartColor;
            long womanEndColor = colors.womanSelectEndColor;
            long shadowColor = colors.shadowColor;
            long white = PackedColor.White;
            HairSectionParts.genderAvatarImage(womanModifier, womanIcon, womanStartColor, womanEndColor, shadowColor, white, !isMale, composerImpl, 196608);
            int manInvalid = onSelectFlags == 2048 ? 1 : 0;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (manInvalid != 0 || objRememberedValue2 == empty) {
                // OnSelect(true).
                objRememberedValue2 = (Function0) () -> {
                    onSelect.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // dirty << 12 & 0x380000 moves isMale's slot (bits 7-9) up to bits 19-21, the slot of
            // the seventh argument, which isMale feeds here. The woman avatar gets the computed
            // !isMale and so receives no such bits.
            HairSectionParts.genderAvatarImage(MaskPanelParts.clickable(companion, true, (Function0) objRememberedValue2),
                    isMale ? R.drawable.ic_man_selected : R.drawable.ic_man_unselected, colors.manSelectStartColor, colors.manSelectEndColor, colors.shadowColor, white, isMale, composerImpl,
                    0x30000 | dirty << 12 & 0x380000);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // The restart.
            eventDispatcher3EndRestartGroup.updateScope((c, i) -> {
                GenderSelector(modifier, colors, isMale, onSelect, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    public static final long packInts(int high, int low) {
        // Masking low with 0xffffffffL stops sign extension from overwriting the high half. For
        // example, packInts(1, -1) gives 0x1FFFFFFFF, which is 8589934591.
        return low & 0xffffffffL | (long) high << 32;
    }

    // Rejects non-finite strengths and values outside 0..max.
    public static final void checkEffectStrength(float strength, float max) {
        // Math.abs(strength) <= Float.MAX_VALUE is false for NaN and for both infinities, and the
        // negated comparisons also reject NaN. With max 1.0, a strength of 1.0 passes, while 1.5
        // throws with the message Effect strength outside 0..1.0.
        if (!(Math.abs(strength) <= Float.MAX_VALUE) || !(0.0F <= strength) || !(strength <= max)) {
            String message = "Effect strength outside 0.." + max;
            throw new IllegalArgumentException(message.toString());
        }
    }

    // validateTexture (a texture check, called by nothing) stands in HairStyleComposablesStrays.java (left out).
}
