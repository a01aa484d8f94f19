/*
 * Adapts one stored composable lambda to the (Composer, changed flags) function shape, with the
 * byte kind choosing among cases 0 to 20 and a default. Some cases only forward the lambda to
 * another composable with new changed flags. Some call it directly with a fixed first argument.
 * The rest emit a layout node inline, always in the same steps: choose a box measure policy, read
 * the composite key hash and the current composition locals, materialize the modifier, create or
 * reuse the node, set its properties, then run the content. Each direct case first lets the
 * composer decide whether the group can be skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Implements Function2 so it can be called with a composer and flags; both fields are final, so an
 * instance always renders the same way.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Branch selector read at the top of invoke. Bytes 0 to 20 have their own cases; any other
     * value, negative ones included, falls to the default case, which emits a top-start box.
     */
    public final byte kind;
    /**
     * The composable body that every case runs or hands on; all calls to invoke on this instance
     * share it.
     */
    public final ComposableLambda content;

    /**
     * Stores the body and the branch selector; the int argument is not stored anywhere.
     */
    public ComposeLambdaWrapper(ComposableLambda composableLambda3, int mask, byte b) {
        this.kind = b;
        this.content = composableLambda3;
    }

    /**
     * Gives the same result as the three-argument constructor.
     */
    public ComposeLambdaWrapper(ComposableLambda composableLambda32, byte b) {
        this.kind = b;
        this.content = composableLambda32;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Node factory from ComposeUiNode; only the node-emitting cases use it, and only while the
        // composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Empty modifier chain; the node cases build on it or use it as is.
        Modifier boxColumnModifier = Modifier.Companion;
        // Passed as propagateMinConstraints to the box measure policies in cases 0, 6 and 9; the
        // other node cases pass false directly.
        boolean arrowVisible = false;
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        // The composer arrives as Object through Function2's erased signature.
        Composer uiPage = (Composer) obj;
        Integer value = (Integer) obj2;
        switch (b) {
            // Case 0 builds a top-start box whose background depends on the mode value, with the
            // body as its children.
            case 0: {
                int intValue = value;
                // The first argument is true unless bits 0 and 1 equal 2, and the second is bit 0.
                // For example, flags 2 give false and 0, while flags 3 give true and 1.
                // shouldExecute combines these with the composer's own skipping state.
                boolean darkThemeBits = (intValue & 3) != 2;
                int darkTheme = intValue & 1;
                // Cast to the runtime's ComposerImpl; any other Composer class throws
                // ClassCastException here.
                ComposerImpl pageHolder = (ComposerImpl) uiPage;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // content already composed for this group is kept as is.
                if (pageHolder.shouldExecute(darkThemeBits, darkTheme)) {
                    // Reads the mode value via ConfigurationUtils on this composer; only the value
                    // 1 matters below.
                    int editMode = ((Number) ConfigurationUtils.collectMode(pageHolder).getValue()).intValue();
                    // Both colours use the same shape, so only the fill differs by mode.
                    ShapeSpec shape = HashUtils.rectangle;

                    // Mode 1 gives a white background; any other mode uses the colour ColorUtils2
                    // builds from the constant. The result is then wrapped by DelayKt.modify and
                    // ThemeWrapper.modifier, in that order.
                    Modifier backgroundModifier = ThemeWrapper.modifier(DelayKt.modify((editMode == 1) ? BackgroundModifier.background(boxColumnModifier, PackedColor.White, shape) : BackgroundModifier.background(boxColumnModifier, ColorUtils2.color(4294638330L), shape)));

                    // Top-start box policy; maybeCachedBoxMeasurePolicy can return a shared
                    // instance for this alignment and flag instead of building a new one.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), arrowVisible);
                    // Case 0 reads the key from the composer's field T, where the other node cases
                    // call getCompositeKeyHashCode.
                    long compoundKey = pageHolder.T;

                    // Long.hashCode folds the 64-bit key into an int as (int)(key ^ key >>> 32);
                    // for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int darkThemeBits2 = Long.hashCode(compoundKey);

                    // Snapshot of the composition locals in scope here, stored on the node so that
                    // it resolves locals as seen at this point.
                    CompositionLocalMap htmlString = pageHolder.getCurrentCompositionLocalMap();

                    // Resolves the composed parts of the modifier chain with this composer before
                    // the chain is set on the node.
                    Modifier darkTheme2 = ComposedModifierKt.materializeModifier(pageHolder, backgroundModifier);

                    // startReusableNode comes before createNode or useNode. During insertion a
                    // fresh node is created from the factory; otherwise the existing node at this
                    // slot is taken up again and only updated by the setters below.
                    pageHolder.startReusableNode();
                    if (pageHolder.getInserting()) {
                        pageHolder.createNode(nodeFactory);
                    } else {
                        pageHolder.useNode();
                    }
                    // Properties are set in a fixed order: measure policy, composition locals,
                    // composite key hash, then reconcile, then modifier. Every node case here
                    // follows the same order, so keep it when editing.
                    ComposeSlot.set(pageHolder, ComposeUiNode.Companion.getSetMeasurePolicy(), (PlacementPolicy) boxMeasurePolicy);
                    ComposeSlot.set(pageHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) htmlString);
                    Integer persistentHashMap = darkThemeBits2;
                    ComposeSlot.set(pageHolder, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) persistentHashMap);
                    // ComposeSlot.reconcile runs once per node, after the key hash and before the
                    // modifier.
                    ComposeSlot.reconcile(pageHolder);
                    ComposeSlot.set(pageHolder, ComposeUiNode.Companion.getSetModifier(), (Modifier) darkTheme2);
                    // The content runs as the node's children through MiscUtils3.invokeAndSetFlag
                    // with 0 and true.
                    MiscUtils3.invokeAndSetFlag(0, content, pageHolder, true);
                } else {
                    pageHolder.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Forwards the body to FaceMeshUtils.FaceMeshPreview with flags from
                // ChangedFlags.update(7) instead of the incoming value; this case never reads
                // obj2.
                FaceMeshUtils.FaceMeshPreview(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            // Cases 2, 3 and 5 are identical: after the skip check they call the body with
            // Boolean.FALSE, this composer and changed flags 6.
            case 2: {
                int uiViewModes = value;
                boolean viewModelsBits = (uiViewModes & 3) != 2;
                int viewModels = uiViewModes & 1;
                ComposerImpl uiViewModel = (ComposerImpl) uiPage;
                if (uiViewModel.shouldExecute(viewModelsBits, viewModels)) {
                    Boolean bool = Boolean.FALSE;
                    // Flags 6 mark the first argument as static in Compose's changed-flag
                    // encoding, which fits a constant Boolean.
                    content.invoke(bool, uiViewModel, 6);
                } else {
                    uiViewModel.skipToGroupEnd();
                }
                return unit;
            }
            // Same as case 2.
            case 3: {
                int viewModels3 = value;

                boolean viewModels2 = (viewModels3 & 3) != 2;

                int viewModels4 = viewModels3 & 1;
                ComposerImpl viewModels5 = (ComposerImpl) uiPage;

                if (viewModels5.shouldExecute(viewModels2, viewModels4)) {
                    Boolean bool = Boolean.FALSE;
                    content.invoke(bool, viewModels5, 6);
                } else {

                    viewModels5.skipToGroupEnd();
                }
                return unit;
            }
            // Like case 2, but passes Boolean.TRUE.
            case 4: {
                int activeThemeWrapper = value;
                boolean activeThemeWrapperBits = (activeThemeWrapper & 3) != 2;
                int activeThemeWrapper2 = activeThemeWrapper & 1;
                ComposerImpl themeSettings = (ComposerImpl) uiPage;
                if (themeSettings.shouldExecute(activeThemeWrapperBits, activeThemeWrapper2)) {
                    Boolean bool = Boolean.TRUE;
                    content.invoke(bool, themeSettings, 6);
                } else {
                    themeSettings.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                int uiViewModels2 = value;
                boolean uiViewModelsBits2 = (uiViewModels2 & 3) != 2;
                int uiViewModels3 = uiViewModels2 & 1;
                ComposerImpl uiViewModel2 = (ComposerImpl) uiPage;
                if (uiViewModel2.shouldExecute(uiViewModelsBits2, uiViewModels3)) {
                    Boolean bool = Boolean.FALSE;
                    content.invoke(bool, uiViewModel2, 6);
                } else {
                    uiViewModel2.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a full-width box that centres its children, with BoxScopeInstance passed to
            // the body.
            case 6: {
                int uiViewMode2s = value;
                boolean uiViewMode2Bits = (uiViewMode2s & 3) != 2;
                int uiViewMode2 = uiViewMode2s & 1;
                ComposerImpl uiViewMode = (ComposerImpl) uiPage;
                if (uiViewMode.shouldExecute(uiViewMode2Bits, uiViewMode2)) {
                    // fillMaxWidth with fraction 1.0f takes the whole incoming maximum width.
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(boxColumnModifier, 1.0f);
                    MeasurePolicy rowMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), arrowVisible);
                    // Same folding as in case 0, here applied to getCompositeKeyHashCode.
                    int uiViewMode2Hash = Long.hashCode(uiViewMode.getCompositeKeyHashCode());

                    CompositionLocalMap backgroundElement = uiViewMode.getCurrentCompositionLocalMap();
                    Modifier uiViewMode2s2 = ComposedModifierKt.materializeModifier(uiViewMode, rowModifier);

                    uiViewMode.startReusableNode();
                    if (uiViewMode.getInserting()) {
                        uiViewMode.createNode(nodeFactory);
                    } else {
                        uiViewMode.useNode();
                    }
                    ComposeSlot.set(uiViewMode, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeSlot.set(uiViewMode, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), backgroundElement);
                    Integer uiViewMode2Integer = uiViewMode2Hash;
                    ComposeSlot.set(uiViewMode, ComposeUiNode.Companion.getSetCompositeKeyHash(), uiViewMode2Integer);
                    ComposeSlot.reconcile(uiViewMode);
                    ComposeSlot.set(uiViewMode, ComposeUiNode.Companion.getSetModifier(), uiViewMode2s2);

                    // The body is called with BoxScopeInstance as its first argument, this
                    // composer and changed flags 6.
                    Object rowModifierScope = BoxScopeInstance.INSTANCE;
                    content.invoke(rowModifierScope, uiViewMode, 6);

                    // endNode closes the node opened by startReusableNode above. It runs after the
                    // body, so the body's emissions become this node's children.
                    uiViewMode.endNode();
                } else {

                    uiViewMode.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Cases 7 and 8 forward the body to ThemeWrapper.render and
                // ThemeWrapper.renderAlternate, with flags from ChangedFlags.update(7).
                ThemeWrapper.render(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            case 8: {
                ThemeWrapper.renderAlternate(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            // Cases 9, 10, 11, 18, 19, 20 and the default emit the same top-start box with the
            // empty modifier, then run the body through MiscUtils3.invokeAndSetFlag. They follow
            // case 0 but without its background.
            case 9: {
                int viewBits = value;

                boolean viewBits2 = (viewBits & 3) != 2;
                int viewBits3 = viewBits & 1;
                ComposerImpl activeView = (ComposerImpl) uiPage;
                if (activeView.shouldExecute(viewBits2, viewBits3)) {
                    MeasurePolicy cameraViewMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), arrowVisible);

                    int cameraViewCompositeId = Long.hashCode(activeView.getCompositeKeyHashCode());

                    CompositionLocalMap cameraViewPersistentHashMap = activeView.getCurrentCompositionLocalMap();
                    Modifier cameraViewBoxModifier = ComposedModifierKt.materializeModifier(activeView, boxColumnModifier);

                    activeView.startReusableNode();
                    if (activeView.getInserting()) {
                        activeView.createNode(nodeFactory);
                    } else {
                        activeView.useNode();
                    }
                    ComposeSlot.set(activeView, ComposeUiNode.Companion.getSetMeasurePolicy(), cameraViewMeasurePolicy);
                    ComposeSlot.set(activeView, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) cameraViewPersistentHashMap);
                    Integer cameraViewCompositeIdInteger = cameraViewCompositeId;
                    ComposeSlot.set(activeView, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) cameraViewCompositeIdInteger);
                    ComposeSlot.reconcile(activeView);
                    ComposeSlot.set(activeView, ComposeUiNode.Companion.getSetModifier(), (Modifier) cameraViewBoxModifier);
                    MiscUtils3.invokeAndSetFlag(0, content, activeView, true);
                } else {
                    activeView.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                int previewBoxBits = value;
                boolean previewBoxBitsEq = (previewBoxBits & 3) != 2;
                int previewBoxBitsMask = previewBoxBits & 1;
                ComposerImpl previewBox = (ComposerImpl) uiPage;
                if (previewBox.shouldExecute(previewBoxBitsEq, previewBoxBitsMask)) {
                    MeasurePolicy p3Measure2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    int p3Layout2 = Long.hashCode(previewBox.getCompositeKeyHashCode());
                    CompositionLocalMap p3Layout3 = previewBox.getCurrentCompositionLocalMap();
                    Modifier p3Layout4 = ComposedModifierKt.materializeModifier(previewBox, (Modifier) boxColumnModifier);

                    previewBox.startReusableNode();
                    if (previewBox.getInserting()) {
                        previewBox.createNode(nodeFactory);
                    } else {
                        previewBox.useNode();
                    }
                    ComposeSlot.set(previewBox, ComposeUiNode.Companion.getSetMeasurePolicy(), (PlacementPolicy) p3Measure2);
                    ComposeSlot.set(previewBox, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) p3Layout3);
                    Integer previewBox3 = p3Layout2;
                    ComposeSlot.set(previewBox, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) previewBox3);
                    ComposeSlot.reconcile(previewBox);
                    ComposeSlot.set(previewBox, ComposeUiNode.Companion.getSetModifier(), (Modifier) p3Layout4);
                    MiscUtils3.invokeAndSetFlag(0, content, previewBox, true);
                } else {
                    previewBox.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                int frameOverlayBits = value;
                boolean frameOverlayBits2 = (frameOverlayBits & 3) != 2;
                int frameOverlayBits3 = frameOverlayBits & 1;
                ComposerImpl frameOverlay = (ComposerImpl) uiPage;
                if (frameOverlay.shouldExecute(frameOverlayBits2, frameOverlayBits3)) {
                    MeasurePolicy frameOverlayLayout = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    int frameOverlayPreferred = Long.hashCode(frameOverlay.getCompositeKeyHashCode());
                    CompositionLocalMap frameOverlayPreferred2 = frameOverlay.getCurrentCompositionLocalMap();
                    Modifier frameOverlayPreferred3 = ComposedModifierKt.materializeModifier(frameOverlay, (Modifier) boxColumnModifier);

                    frameOverlay.startReusableNode();
                    if (frameOverlay.getInserting()) {
                        frameOverlay.createNode(nodeFactory);
                    } else {
                        frameOverlay.useNode();
                    }
                    ComposeSlot.set(frameOverlay, ComposeUiNode.Companion.getSetMeasurePolicy(), (PlacementPolicy) frameOverlayLayout);
                    ComposeSlot.set(frameOverlay, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) frameOverlayPreferred2);
                    Integer frameOverlayPreferred5 = frameOverlayPreferred;
                    ComposeSlot.set(frameOverlay, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) frameOverlayPreferred5);
                    ComposeSlot.reconcile(frameOverlay);
                    ComposeSlot.set(frameOverlay, ComposeUiNode.Companion.getSetModifier(), (Modifier) frameOverlayPreferred3);
                    MiscUtils3.invokeAndSetFlag(0, content, frameOverlay, true);
                } else {
                    frameOverlay.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // After the skip check, calls the body with SharedSingleton.INSTANCE as its first
                // argument and changed flags 6.
                int contentDisabledBits = value;
                boolean contentDisabledBits2 = (contentDisabledBits & 3) != 2;
                int contentDisabledBits3 = contentDisabledBits & 1;
                ComposerImpl contentDisabled = (ComposerImpl) uiPage;
                if (contentDisabled.shouldExecute(contentDisabledBits2, contentDisabledBits3)) {
                    SharedSingleton contentDisabledContent = SharedSingleton.INSTANCE;
                    content.invoke(contentDisabledContent, contentDisabled, 6);
                } else {
                    contentDisabled.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                int uiModeBits = value;
                boolean uiModeBits2 = (uiModeBits & 3) != 2;
                int uiModeBits3 = uiModeBits & 1;
                ComposerImpl uiMode = (ComposerImpl) uiPage;
                if (uiMode.shouldExecute(uiModeBits2, uiModeBits3)) {
                    // Uses the two-argument invoke of ComposableLambda, passing only this composer
                    // and changed flags 0.
                    content.invoke(uiMode, 0);
                } else {
                    uiMode.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // Cases 14, 15 and 16 forward to ContentHost.host, ContentFrame.frame and
                // CameraImageUtils.IconSlot, each with ChangedFlags.update(7).
                ContentHost.host(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            case 15: {
                ContentFrame.frame(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            case 16: {
                CameraImageUtils.IconSlot(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            case 17: {
                // Unlike the other forwarding cases, ContentScaffold.scaffold gets
                // ChangedFlags.update(55).
                ContentScaffold.scaffold(content, uiPage, ChangedFlags.update(55));
                return unit;
            }
            case 18: {
                int pageBits = value;
                boolean pageBits2 = (pageBits & 3) != 2;
                int pageBits3 = pageBits & 1;
                ComposerImpl page = (ComposerImpl) uiPage;
                if (page.shouldExecute(pageBits2, pageBits3)) {
                    MeasurePolicy pageContentMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    int pageContentCompositeId = Long.hashCode(page.getCompositeKeyHashCode());
                    CompositionLocalMap pageContentPersistentHashMap = page.getCurrentCompositionLocalMap();
                    Modifier pageContentBoxModifier = ComposedModifierKt.materializeModifier(page, (Modifier) boxColumnModifier);

                    page.startReusableNode();
                    if (page.getInserting()) {
                        page.createNode(nodeFactory);
                    } else {
                        page.useNode();
                    }
                    ComposeSlot.set(page, ComposeUiNode.Companion.getSetMeasurePolicy(), (PlacementPolicy) pageContentMeasurePolicy);
                    ComposeSlot.set(page, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) pageContentPersistentHashMap);
                    Integer pageContentCompositeIdInteger = pageContentCompositeId;
                    ComposeSlot.set(page, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) pageContentCompositeIdInteger);
                    ComposeSlot.reconcile(page);
                    ComposeSlot.set(page, ComposeUiNode.Companion.getSetModifier(), (Modifier) pageContentBoxModifier);
                    MiscUtils3.invokeAndSetFlag(0, content, page, true);
                } else {
                    page.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                int activePageBits = value;
                boolean activePageBits2 = (activePageBits & 3) != 2;
                int activePageBits3 = activePageBits & 1;
                ComposerImpl activePage = (ComposerImpl) uiPage;
                if (activePage.shouldExecute(activePageBits2, activePageBits3)) {
                    MeasurePolicy activePageMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    int activePageCompositeId = Long.hashCode(activePage.getCompositeKeyHashCode());
                    CompositionLocalMap activePagePersistentHashMap = activePage.getCurrentCompositionLocalMap();
                    Modifier activePageBoxModifier = ComposedModifierKt.materializeModifier(activePage, (Modifier) boxColumnModifier);

                    activePage.startReusableNode();
                    if (activePage.getInserting()) {
                        activePage.createNode(nodeFactory);
                    } else {
                        activePage.useNode();
                    }
                    ComposeSlot.set(activePage, ComposeUiNode.Companion.getSetMeasurePolicy(), (PlacementPolicy) activePageMeasurePolicy);
                    ComposeSlot.set(activePage, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) activePagePersistentHashMap);
                    Integer activePageCompositeIdInteger = activePageCompositeId;
                    ComposeSlot.set(activePage, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) activePageCompositeIdInteger);
                    ComposeSlot.reconcile(activePage);
                    ComposeSlot.set(activePage, ComposeUiNode.Companion.getSetModifier(), (Modifier) activePageBoxModifier);
                    MiscUtils3.invokeAndSetFlag(0, content, activePage, true);
                } else {
                    activePage.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                int pageBits2 = value;

                boolean pageBits3 = (pageBits2 & 3) != 2;


                int pageBits4 = pageBits2 & 1;


                ComposerImpl page2 = (ComposerImpl) uiPage;

                if (page2.shouldExecute(pageBits3, pageBits4)) {

                    MeasurePolicy pageMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);


                    int pageCompositeId = Long.hashCode(page2.getCompositeKeyHashCode());


                    CompositionLocalMap srcPB3 = page2.getCurrentCompositionLocalMap();


                    Modifier pageBoxModifier = ComposedModifierKt.materializeModifier(page2, (Modifier) boxColumnModifier);


                    page2.startReusableNode();

                    if (page2.getInserting()) {

                        page2.createNode(nodeFactory);
                    } else {

                        page2.useNode();
                    }

                    ComposeSlot.set(page2, ComposeUiNode.Companion.getSetMeasurePolicy(), (PlacementPolicy) pageMeasurePolicy);


                    ComposeSlot.set(page2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) srcPB3);


                    Integer pageCompositeIdInteger = pageCompositeId;

                    ComposeSlot.set(page2, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) pageCompositeIdInteger);


                    ComposeSlot.reconcile(page2);


                    ComposeSlot.set(page2, ComposeUiNode.Companion.getSetModifier(), (Modifier) pageBoxModifier);

                    MiscUtils3.invokeAndSetFlag(0, content, page2, true);

                } else {


                    page2.skipToGroupEnd();
                }

                return unit;
            }
            // Reached by every kind outside 0 to 20; behaves like case 9.
            default: {
                int pageBits6 = value;

                boolean pageBits7 = (pageBits6 & 3) != 2;

                int pageBits8 = pageBits6 & 1;
                ComposerImpl page7 = (ComposerImpl) uiPage;

                if (page7.shouldExecute(pageBits7, pageBits8)) {
                    MeasurePolicy pageLayoutMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    int pageLayoutCompositeId3 = Long.hashCode(page7.getCompositeKeyHashCode());
                    CompositionLocalMap pageLayoutPersistentHashMap3 = page7.getCurrentCompositionLocalMap();
                    Modifier pageLayoutBoxModifier5 = ComposedModifierKt.materializeModifier(page7, (Modifier) boxColumnModifier);

                    page7.startReusableNode();
                    if (page7.getInserting()) {
                        page7.createNode(nodeFactory);
                    } else {
                        page7.useNode();
                    }
                    ComposeSlot.set(page7, ComposeUiNode.Companion.getSetMeasurePolicy(), (PlacementPolicy) pageLayoutMeasurePolicy3);
                    ComposeSlot.set(page7, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (PersistentHashMap) pageLayoutPersistentHashMap3);
                    Integer pageLayoutCompositeIdInteger3 = pageLayoutCompositeId3;
                    ComposeSlot.set(page7, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) pageLayoutCompositeIdInteger3);
                    ComposeSlot.reconcile(page7);
                    ComposeSlot.set(page7, ComposeUiNode.Companion.getSetModifier(), (Modifier) pageLayoutBoxModifier5);
                    MiscUtils3.invokeAndSetFlag(0, content, page7, true);
                } else {
                    page7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
