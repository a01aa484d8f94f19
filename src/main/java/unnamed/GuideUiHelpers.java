/*
 * Holds Compose builders for a guide splash page, an object-deletion panel and a styled product
 * surface, plus a face-menu data builder and a lazily created shared ads client. Each composable
 * opens a restart group and packs a change code for each argument into dirty words. It skips its
 * body when every code reads unchanged, and afterwards registers a lambda that replays the call
 * with the same arguments. The deletion panel emits one layout node whose children and their order
 * depend on layoutMode and sizeMode, then composes a region overlay after that node when the
 * detector reports it visible.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.google.android.gms.ads.internal.client.zzch;
import com.google.android.gms.internal.ads.zzbwc;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public abstract class GuideUiHelpers {

    public static final ComposableLambda deleteObjectLambda;

    /**
     * Cached client that getAdsClient creates on first use; it is volatile so that method's
     * unlocked first read sees a fully assigned reference.
     */
    public static volatile zzch adsClient;

    public static final ComposableLambda splashPageLambda;


    static {
        // Each shared lambda is built once at class load from a ComposeSlotLambda and a fixed
        // group key, with tracking turned off.
        ComposeSlotLambda slot = new ComposeSlotLambda((byte) 2);
        splashPageLambda = ComposableLambdaKt.composableLambdaInstance(954879418, false, slot);
        ComposeSlotLambda slot1 = new ComposeSlotLambda((byte) 3);
        deleteObjectLambda = ComposableLambdaKt.composableLambdaInstance(1918065384, false, slot1);
    }

    public static final void GuideSplashPage(int index, GuideHighlightState state, Composer parentComposer, int changedFlags) {
        int dirty;
        // getClass() here only forces a NullPointerException when state is null, before any group
        // is opened.
        state.getClass();
        ComposerStarter5 composer = (ComposerStarter5) parentComposer;
        composer.startRestartGroup(-1019356381);

        Modifier modifier = Modifier.Companion;

        // Codes take three bits per argument above bit 0: modifier in 0xE, index in 0x70 and state
        // in 0x380. A slot the caller left at zero is compared here and set to the changed code
        // (4, 32, 256) or the unchanged code (2, 16, 128).
        if ((changedFlags & 0x6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Caller bit 0x200 switches the state comparison from changed to changedInstance.
        if ((changedFlags & 0x180) == 0) {
            dirty |= (((changedFlags & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128);
        }
        // 0x92 is 2|16|128, the unchanged code of all three slots, so the body is skipped only
        // when bit 0 is clear and no slot reads changed; e.g. 2|32|128 = 0xA2 masks to 0x82, so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            Integer boxedIndex = Integer.valueOf(index);

            Object rememberedFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // The factory takes no arguments, so it is built once on first composition and reused
            // from the slot table afterwards.
            if (rememberedFactory == empty) {
                rememberedFactory = new ProcessTextLambda((byte) 2);
                composer.updateRememberedValue(rememberedFactory);
            }

            FiveArgFunction nodeFactory = (FiveArgFunction) rememberedFactory;

            // Shifts the state code from 0x380 down to 0x70 and the index code from 0x70 to 0xE;
            // e.g. dirty 0x125 becomes 0x24, which gives factoryFlags 0x1E4.
            int shifted = dirty >> 3;
            int factoryFlags = (shifted & 0x70 | (shifted & 0xE | 0x1C0));

            Painter painter = HairComposables.rememberImagePainter(R.drawable.ic_guide_instruct, composer);
            TextLayoutFactory textMeasurer = LayoutFactoryProvider.create(composer);
            String title = StringResources_androidKt.stringResource(R.string.guide_page_splash_1, composer, 0);
            boolean stateChanged = false;
            // A state code of 0x20 means changed; a zero code asks composer.changed(state), since
            // 0x00^0x30 = 0x30 > 0x20; and 0x10 (unchanged) gives 0x20, which is not greater, so
            // no check is made.
            boolean inputsChanged = composer.changed(boxedIndex) |
                    (((((factoryFlags & 0x70) ^ 0x30) > 0x20) && composer.changed(state)) || ((factoryFlags & 0x30) == 0x20));
            Object rememberedNode = composer.rememberedValue();
            // Also built on first composition, while the slot still holds the empty marker.
            if (inputsChanged || rememberedNode == empty) {
                rememberedNode = (ImageExportNode) nodeFactory.invoke(boxedIndex, state, painter, title, textMeasurer);
                composer.updateRememberedValue(rememberedNode);
            }

            Modifier nodeModifier = QueueDrainHelper.applyModifier(SizeModifiers.fillMaxWidth(modifier, 1.0f), (ImageExportNode) rememberedNode);
            // Mask 896 (0x380) isolates the state slot: exactly 256 means changed, and with the
            // instance bit 0x200 set the state is compared again by changedInstance.
            if ((dirty & 896) == 256) {
                stateChanged = true;
            } else {
                if (((dirty & 512) != 0) && composer.changedInstance(state)) {
                    stateChanged = true;
                }
            }

            Object rememberedAction = composer.rememberedValue();
            // A new DispatchLambda captures the new state, so the remembered action uses the
            // current one.
            if (stateChanged || rememberedAction == empty) {
                rememberedAction = new DispatchLambda(state, (byte) 5);
                composer.updateRememberedValue(rememberedAction);
            }

            Modifier accessibilityAction = PurchaseComponentsKt.applySemanticsModifier(nodeModifier, false, null, null, null, (Function0) rememberedAction, 15);
            TextEditComposables.boxWithModifier(composer, accessibilityAction);

        } else {
            // Nothing is emitted, so the group keeps its previous content.
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own; the lambda passes back
        // the original changedFlags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DelegatingBlockLambda(index, state, changedFlags, (byte) 1));
        }
    }

    public static final void DeleteObjectPanel(Modifier panelModifier, int layoutMode, EffectListController controller, boolean enabled, Function0 onItemAction, Function0 onPrimaryAction, Function2 onItemChange, Action2 sizeAction, int sizeMode, Function0 onSecondaryAction, Function0 onTertiaryAction, BooleanPropertyReference toggleProperty, SmearRegionDetector regionDetector, Composer parentComposer, int changedFlags) {


        ComposerStarter5 composerStarter5;
        // Modifier handed to the restart lambda: the default one once the body has run
        Modifier restartModifier;

        // These calls reject null arguments with a NullPointerException; panelModifier and
        // toggleProperty are not checked.
        controller.getClass();
        onItemAction.getClass();
        onPrimaryAction.getClass();
        onItemChange.getClass();
        sizeAction.getClass();
        onSecondaryAction.getClass();
        onTertiaryAction.getClass();
        regionDetector.getClass();
        ComposerStarter5 composer = (ComposerStarter5) parentComposer;
        composer.startRestartGroup(1866177179);

        // Slots follow parameter order three bits apart, from layoutMode at 0x30 up to
        // onSecondaryAction at 0x30000000; slot 0 is fixed at 6 instead of comparing
        // panelModifier. The last three arguments go into dirty1.
        int dirty = changedFlags | 6
                | (composer.changed(layoutMode) ? 32 : 16)
                | (composer.changedInstance(controller) ? 256 : 128)
                | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changedInstance(onItemAction) ? 16384 : 8192)
                | (composer.changedInstance(onPrimaryAction) ? 131072 : 65536)
                | (composer.changedInstance(onItemChange) ? 1048576 : 524288)
                | (composer.changed(sizeAction) ? 8388608 : 4194304)
                | (composer.changed(sizeMode) ? 67108864 : 33554432)
                | (composer.changedInstance(onSecondaryAction) ? 536870912 : 268435456);
        // dirty1 holds onTertiaryAction (0x6), toggleProperty (0x30) and regionDetector (0x180),
        // with the constant 0x200 always set.
        int dirty1 = 0x200
                | (composer.changedInstance(onTertiaryAction) ? 4 : 2)
                |  (composer.changedInstance(toggleProperty) ? 0x20 : 0x10)
                |  (composer.changedInstance(regionDetector) ? 0x100 : 0x80);
        // 306783378 is 0x12492492, the unchanged bit of each slot in dirty, and 0x92 plays that
        // role for dirty1; the body is skipped only when bit 0 is clear and both words read
        // unchanged everywhere.
        if (!composer.shouldExecute(dirty & 1,
                (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 0x92)) {
            composer.skipToGroupEnd();
            composerStarter5 = composer;
            restartModifier = panelModifier;
        } else {

            Modifier modifier = Modifier.Companion;
            ColorScheme materialTheme = HashUtils.defaultColors;

            Modifier containerModifier = modifier;
            // Mode 1 fills the width and paints the controller background on the container; any
            // other mode fills the height and leaves the background to the size section.
            if (layoutMode == 1) {
                // Separate keys let the composer tell the two branches apart between
                // recompositions.
                composer.startReplaceGroup(1228291048);

                Modifier filledWidth = SizeModifiers.fillMaxWidth(containerModifier, 1.0f);
                Modifier withBackground = BackgroundModifier.background(filledWidth, ColorResources.resolveColor(composer, R.color.controller_bg_color), materialTheme);

                composer.end(false);
                containerModifier = withBackground;
            } else {
                composer.startReplaceGroup(1228512512);
                composer.end(false);

                Modifier filledHeight = SizeKt.fillMaxHeight(containerModifier, 1.0f);

                containerModifier = filledHeight;
            }

            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(Alignment.betweenSpec, Alignment.Companion.getCenter(), composer, 0);
            int compositeKey = Long.hashCode(composer.compositionKey);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, containerModifier);
            ComposeUiNode.Companion.getClass();
            ComposerStarter5 constructor = composer;
            // Standard layout emit: a node is created only while inserting and reused otherwise,
            // then it gets its measure policy, composition locals, key hash and modifier.
            constructor.startReusableNode();

            if (composer.inserting) {
                constructor.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                constructor.useNode();
            }

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKey));

            ComposeSlot.reconcile(composer);

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Mode 1 puts the size section first (80 high, 32x32 icons) and the options after it;
            // other modes put the options first and a padded, clipped size section with 24x24
            // icons last.
            if (layoutMode == 1) {
                composer.startReplaceGroup(791430577);

                Modifier sizeSectionModifier = SizeModifiers.height(SizeKt.fillMaxHeight(modifier, 1.0f), 80.0f);
                float iconSize = 32;
                long iconDpSize = DpSizeUtil.dpSize(iconSize, iconSize);

                // The shifts move each code into the callee's slot for the same argument:
                // sizeAction >> 18 lands in 0x70, sizeMode in 0x380, onPrimaryAction >> 3 in
                // 0xE000, onSecondaryAction >> 12 in 0x70000, and dirty1 << 18 puts the last two
                // in 0x380000 and 0x1C00000.
                int dirtyHigh = dirty >> 18;

                int dirtyShift3 = dirty >> 3;
                int dirty1High = dirty1 << 18;
                composerStarter5 = composer;
                // 0xC06 fixes slots 0 and 3 at 6 for the local modifier and icon size; e.g. a
                // changed sizeMode code 0x4000000 becomes 0x100, the changed code of the callee's
                // third slot.
                PhotoComposables.photoSizeSection(sizeSectionModifier, sizeAction, sizeMode, iconDpSize, onPrimaryAction, onSecondaryAction, onTertiaryAction, toggleProperty, composer, (dirtyHigh & 112 | 0xC06 | (dirtyHigh & 896)| (dirtyShift3 & 0xE000) | (dirty >> 12) & 0x70000 | (dirty1High & 0x380000) | (dirty1High & 0x1C00000)));
                // Options appear only when sizeMode is 1; otherwise an empty replace group with
                // its own key is still opened and closed.
                if (sizeMode == 1) {
                    composer.startReplaceGroup(791976115);

                    Modifier optionsModifier = SizeKt.fillMaxHeight(modifier, 1.0f);


                    // controller, enabled and onItemAction move down one slot with >> 3 and
                    // onItemChange moves down two with >> 6, matching the callee's order; 0x46
                    // fixes slot 0 at 6 and sets the top bit of slot 1.
                    int dirtyShift6 = dirty >> 6;
                    BeautyComposables.deleteObjectOptions(optionsModifier, controller, enabled, onItemAction, onItemChange, composerStarter5, (dirtyShift6 & 0xE000) | dirtyShift3 & 0x70 | (0x46 | dirtyShift3 & 0x380) | dirtyShift3 & 0x1C00);


                    composer.end(false);

                } else {
                    composer.startReplaceGroup(792293245);

                    composerStarter5 = composer;

                    composerStarter5.end(false);
                }
                composerStarter5.end(false);

            } else {
                composer.startReplaceGroup(792345945);
                if (sizeMode == 1) {
                    composer.startReplaceGroup(792387795);

                    Modifier optionsModifier = SizeKt.fillMaxHeight(modifier, 1.0f);

                    int dirtyShift3 = dirty >> 3;

                    int dirtyShift6 = dirty >> 6;
                    composerStarter5 = composer;

                    BeautyComposables.deleteObjectOptions(optionsModifier, controller, enabled, onItemAction, onItemChange, composerStarter5, (dirtyShift6 & 0xE000) | dirtyShift3 & 0x1C00 | (0x46 | dirtyShift3 & 0x70 | dirtyShift3 & 0x380));


                    composerStarter5.end(false);
                } else {
                    composerStarter5 = composer;

                    composerStarter5.startReplaceGroup(792704925);
                    composerStarter5.end(false);
                }

                // Here the size section carries the controller background itself, padded with 0,
                // 5, 0 and 40, filled to full height and clipped.
                Modifier paddedModifier = SizeKt.fillMaxHeight(PaddingModifiers.padding(BackgroundModifier.background(modifier, ColorResources.resolveColor(composerStarter5, R.color.controller_bg_color), materialTheme), 0.0f, 5.0f, 0.0f, 40.0f, 5), 1.0f);

                Modifier sizeSectionModifier = ClipModifiers.clip(paddedModifier);
                float iconSize = 24;
                long iconDpSize = DpSizeUtil.dpSize(iconSize, iconSize);

                int dirtyHigh = dirty >> 18;
                int dirty1High = dirty1 << 18;
                // Same remapping as the mode-1 call, except that slot 0 gets no fixed code; only
                // 0xC00 is set, for the icon size.
                PhotoComposables.photoSizeSection(sizeSectionModifier, sizeAction, sizeMode, iconDpSize, onPrimaryAction, onSecondaryAction, onTertiaryAction, toggleProperty, composerStarter5, (dirtyHigh & 896) | (dirtyHigh & 112 | 0xC00) | (dirty >> 3 & 0xE000) | (dirty >> 12) & 0x70000 | (dirty1High & 0x380000) | (dirty1High & 0x1C00000));

                composerStarter5.end(false);
            }

            composerStarter5 = composer;
            // end(true) closes the node opened by startReusableNode, so the overlay below is
            // emitted after that node, not inside it.
            composerStarter5.end(true);
            // The detector's visibility is read during composition, and the overlay is composed
            // only while it is true.
            if (((Boolean) regionDetector.regionVisible.getValue()).booleanValue()) {

                composerStarter5.startReplaceGroup(1230791973);


                // Moves regionDetector's code from 0x180 down to slot 0 (0xE) and adds that slot's
                // top bit, 8.
                RegionOverlay.show(regionDetector, composerStarter5, ((dirty1 >> 6) & 0xE) | 8);

                composerStarter5.end(false);

            } else {


                composerStarter5.startReplaceGroup(1230855399);
                composerStarter5.end(false);
            }
            restartModifier = modifier;
        }

        ScopeUpdateScope scopeUpdateScope = composerStarter5.endRestartGroup();
        if (scopeUpdateScope != null) {

            // Replays the call with restartModifier and the caller's original changedFlags.
            scopeUpdateScope.updateScope(new DeleteObjectPanelLambda(restartModifier, layoutMode, controller, enabled, onItemAction, onPrimaryAction, onItemChange, sizeAction, sizeMode, onSecondaryAction, onTertiaryAction, toggleProperty, regionDetector, changedFlags));


        }
    }

    public static final void StyledSurface(Modifier modifier, ProductDetails2 details, boolean selected, UpgradeVipTheme theme, EventTarget target, Function0 onClick, Composer parentComposer, int changedFlags) {


        int dirty;
        // Null checks for details and theme; productList is read from theme before the restart
        // group opens.
        details.getClass();
        theme.getClass();
        ProductListTheme productList = theme.productList;
        ComposerStarter5 composer = (ComposerStarter5) parentComposer;
        composer.startRestartGroup(-1926214344);
        // Slots: details 0x70, selected 0x380, theme 0x1C00, target 0xE000 and onClick 0x70000;
        // modifier is never compared, so slot 0 holds only what the caller passed.
        dirty = changedFlags | (composer.changed(details) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128)
                | (composer.changed(theme) ? 2048 : 1024)
                | (composer.changed(target) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 74898 is 0x12492, the unchanged bit of slots 0 to 5; since modifier is not compared, a
        // skip also needs the caller to have set 0x2.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changedFlags & 0x1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Only the selected product gets a border; all others pass null.
            ShapeDescriptor border = selected ? productList.selectedBorder : null;
            Insets2 insets = PaddingDefaults.contentPadding;
            ResolvedColors resolvedColors = PaddingDefaults.resolveColors(productList.containerColor, productList.contentColor, 0L, 0L, composer, 12);
            // Width and height come from the product-list theme and are applied on top of the
            // caller's modifier.
            Modifier sizedModifier = SizeModifiers.size(modifier, productList.width, productList.height);
            Padding.instance.getClass();


            // target's code moves from 0xE000 to 0x1C00 and onClick's from 0x70000 to 0xE via >>
            // 15; the content lambda is remembered under its fixed key and renders from theme and
            // details.
            StyledSurfaceKt.Surface(onClick, sizedModifier, false, target, resolvedColors, null, border, ImageUtil.defaultPadding, AppUtils.rememberComposableLambda(-455270584, new BeautifyComposeLambda(theme, details, (byte) 21), composer), composer, ((dirty >> 3) & 0x1C00) | (0x30C00000 | ((dirty >> 15) & 0xE)), 292);

        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new StyledSurfaceLambda(modifier, details, selected, theme, target, onClick, changedFlags, (byte) 7));
        }
    }

    /**
     * Flattens six groups, in the order listed, into one item list, and records the item index
     * where each group begins, so groupStarts runs parallel to groups.
     */
    public static final BeautyDataBundle buildFaceMenu(BeautyConfig config) {
        config.getClass();
        List<BeautyGroup> groups = CollectionUtils.listOfArray(new BeautyGroup[]{new BeautyGroup(R.string.fu_face_face, config.getFaceList()), new BeautyGroup(R.string.fu_face_eye, config.getEyeList()), new BeautyGroup(R.string.fu_face_nose, config.getNoseList()), new BeautyGroup(R.string.fu_face_mouth, config.getMouthList()), new BeautyGroup(R.string.fun_face_eyebrow, config.getEyebrowList()), new BeautyGroup(R.string.bc_skin, config.getSkinList())});
        ArrayList items = new ArrayList();
        ArrayList groupStarts = new ArrayList();
        int groupIndex = 0;
        for (Object groupObject : groups) {
            int nextGroupIndex = groupIndex + 1;
            // A negative index can only come from int overflow, and that case ends in a throw.
            if (groupIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            BeautyGroup group = (BeautyGroup) groupObject;
            // The start is recorded before the group's items are added, so a group with no mapped
            // beans shares the next group's start; e.g. starts [0, 3, 3] mean group 1 is empty.
            groupStarts.add(Integer.valueOf(items.size()));
            Iterable beans = group.beans;
            ArrayList pairs = new ArrayList();
            for (Object beanObject : beans) {
                FaceBeautyBean bean = (FaceBeautyBean) beanObject;
                // Beans with no entry in the beauty map are dropped and never become items.
                BeautyRange range = (BeautyRange) config.getBeautyMap().get(bean.key);
                ObjectPair2 pair = range != null ? new ObjectPair2(bean, range) : null;
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            int itemIndex = 0;
            for (Object pairObject : pairs) {
                int nextItemIndex = itemIndex + 1;
                if (itemIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ObjectPair2 pair = (ObjectPair2) pairObject;
                FaceBeautyBean bean = (FaceBeautyBean) pair.first;
                BeautyRange range = (BeautyRange) pair.second;
                // The first and last flags refer to the filtered list: for beans A, B and C with B
                // unmapped, A is first and C is last.
                items.add(new BeautyItem2(bean, range, groupIndex, itemIndex == 0, itemIndex == pairs.size() - 1));
                itemIndex = nextItemIndex;
            }
            groupIndex = nextGroupIndex;
        }
        return new BeautyDataBundle(groups, items, groupStarts);
    }

    /**
     * Double-checked lazy creation: the unlocked read serves later calls, and the second read
     * under the class lock stops two threads from both building a client.
     */
    public static zzch getAdsClient(final Context context) {
        zzch client = adsClient;
        if (client == null) {
            synchronized (GuideUiHelpers.class) {
                client = adsClient;
                if (client == null) {

                    final zzbwc adapterFactory = new zzbwc();
                    AdRequestHandler3 adRequestHandler = AdClientRegistry.instance.requestHandler;
                    // Null check on the registry's request handler before it is handed to the
                    // factory.
                    adRequestHandler.getClass();
                    final AdLoaderFactory adLoaderFactory = new AdLoaderFactory(adRequestHandler, context, adapterFactory);
                    // The first caller's context builds the client; later calls return the cached
                    // one and ignore their own context.
                    zzch created = (zzch) adLoaderFactory.build(context, false);
                    adsClient = created;
                    client = created;
                }
            }
        }

        return client;
    }

}
