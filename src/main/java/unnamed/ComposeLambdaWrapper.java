package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * Dispatches on kind to one of the rendering bodies, each run with content. kind is fixed at
 * construction, so an instance always takes the same branch.
 */
public final class ComposeLambdaWrapper implements BinaryInvoker {
    public final byte kind;
    public final ComposableLambda3 content;

    public ComposeLambdaWrapper(ComposableLambda3 composableLambda3, int mask, byte b) {
        this.kind = b;
        this.content = composableLambda3;
    }

    public ComposeLambdaWrapper(ComposableLambda3 composableLambda32, byte b) {
        this.kind = b;
        this.content = composableLambda32;
    }

    /**
     * obj must be a Composer and obj2 an Integer flag word, and every branch returns Unit.
     * Branches that read the flags unbox obj2, so a null there throws NullPointerException. Cases
     * 1, 7, 8 and 14 to 17 ignore the flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ZmanUtils nodeFactory = NodeConstructors.factory;
        // Every box case starts from EMPTY. Only case 0 adds a background and only case 6 adds a
        // width fill.
        EmptyModifier boxColumnModifier = EmptyModifier.EMPTY;
        boolean arrowVisible = false;
        Unit unit = Unit.INSTANCE;
        ComposableLambda3 content = this.content;
        Composer uiPage = (Composer) obj;
        Integer value = (Integer) obj2;
        // Any kind outside 0 to 20, negatives included, reaches default, which renders the same
        // top-start box as cases 18 to 20.
        switch (b) {
            case 0: {
                int intValue = value;
                // Only the low two bits reach the check. Flags 2 or 6 give false and 0, flags 3 or
                // 7 give true and 1, flag 1 gives true and 1, and flag 0 gives true and 0.
                boolean darkThemeBits = (intValue & 3) != 2;
                int darkTheme = intValue & 1;
                ComposerImpl pageHolder = (ComposerImpl) uiPage;
                // When the check fails, only the else call runs: no slots are written and content
                // is not invoked.
                if (pageHolder.R(darkTheme, darkThemeBits)) {
                    int editMode = ((Number) ConfigurationUtils.collectMode(pageHolder).getValue()).intValue();
                    ShapeSpec shape = HashUtils.rectangle;

                    // Edit mode 1 selects a white background. Every other mode uses the fixed
                    // color constant, both with the same rectangle shape.
                    Modifier2 backgroundModifier = ThemeWrapper.modifier(DelayKt.modify((editMode == 1) ? BackgroundModifier.background(boxColumnModifier, PackedColor.White, shape) : BackgroundModifier.background(boxColumnModifier, ColorUtils2.color(4294638330L), shape)));

                    PlacementPolicy boxMeasurePolicy = BoxFactory.measurePolicy(Alignment3.topStart, arrowVisible);
                    long compoundKey = pageHolder.T;

                    // Long.hashCode folds the 64-bit key into an int as high word XOR low word.
                    // For example, 0x0000000100000002 becomes 3.
                    int darkThemeBits2 = Long.hashCode(compoundKey);

                    PersistentHashMap htmlString = pageHolder.l();

                    Modifier2 darkTheme2 = DragGestures.withRememberedModifier(pageHolder, backgroundModifier);

                    // This branch and the slot writes after it form a sequence repeated verbatim
                    // by cases 6, 9, 10, 11, 18, 19, 20 and default. A change to the order here
                    // should be made in all of them.
                    pageHolder.e0();
                    if (pageHolder.S) {
                        pageHolder.k(nodeFactory);
                    } else {
                        pageHolder.n0();
                    }
                    // The order is measure policy, map, hashed key, applyKey, then modifier.
                    // applyKey sits between the key and the modifier in every box case.
                    ComposeSlot.set(pageHolder, AppHelper.rxTwentyOne, (PlacementPolicy) boxMeasurePolicy);
                    ComposeSlot.set(pageHolder, AppHelper.rxTwenty, (PersistentHashMap) htmlString);
                    Integer persistentHashMap = darkThemeBits2;
                    ComposeSlot.set(pageHolder, AppHelper.rxTwentyFour, (Integer) persistentHashMap);
                    ComposeSlot.applyKey(pageHolder);
                    ComposeSlot.set(pageHolder, AppHelper.rxEighteen, (Modifier2) darkTheme2);
                    // Content runs only after all the box slots are written.
                    MiscUtils3.invokeAndSetFlag(0, content, pageHolder, true);
                } else {
                    pageHolder.U();
                }
                return unit;
            }
            case 1: {
                // Ignores the flag word and forwards content with ChangedFlags.update(7). Cases 7,
                // 8, 14, 15 and 16 do the same through their own renderers.
                FaceMeshUtils.FaceMeshPreview(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            case 2: {
                int uiViewModes = value;
                boolean viewModelsBits = (uiViewModes & 3) != 2;
                int viewModels = uiViewModes & 1;
                ComposerImpl uiViewModel = (ComposerImpl) uiPage;
                if (uiViewModel.R(viewModels, viewModelsBits)) {
                    Boolean bool = Boolean.FALSE;
                    // Cases 2, 3 and 5 pass FALSE as content's first argument and case 4 passes
                    // TRUE; otherwise the four bodies are identical.
                    content.invoke(bool, uiViewModel, 6);
                } else {
                    uiViewModel.U();
                }
                return unit;
            }
            case 3: {
                int viewModels3 = value;

                boolean viewModels2 = (viewModels3 & 3) != 2;

                int viewModels4 = viewModels3 & 1;
                ComposerImpl viewModels5 = (ComposerImpl) uiPage;

                if (viewModels5.R(viewModels4, viewModels2)) {
                    Boolean bool = Boolean.FALSE;
                    content.invoke(bool, viewModels5, 6);
                } else {

                    viewModels5.U();
                }
                return unit;
            }
            case 4: {
                int activeThemeWrapper = value;
                boolean activeThemeWrapperBits = (activeThemeWrapper & 3) != 2;
                int activeThemeWrapper2 = activeThemeWrapper & 1;
                ComposerImpl themeSettings = (ComposerImpl) uiPage;
                if (themeSettings.R(activeThemeWrapper2, activeThemeWrapperBits)) {
                    Boolean bool = Boolean.TRUE;
                    content.invoke(bool, themeSettings, 6);
                } else {
                    themeSettings.U();
                }
                return unit;
            }
            case 5: {
                int uiViewModels2 = value;
                boolean uiViewModelsBits2 = (uiViewModels2 & 3) != 2;
                int uiViewModels3 = uiViewModels2 & 1;
                ComposerImpl uiViewModel2 = (ComposerImpl) uiPage;
                if (uiViewModel2.R(uiViewModels3, uiViewModelsBits2)) {
                    Boolean bool = Boolean.FALSE;
                    content.invoke(bool, uiViewModel2, 6);
                } else {
                    uiViewModel2.U();
                }
                return unit;
            }
            case 6: {
                int uiViewMode2s = value;
                boolean uiViewMode2Bits = (uiViewMode2s & 3) != 2;
                int uiViewMode2 = uiViewMode2s & 1;
                ComposerImpl uiViewMode = (ComposerImpl) uiPage;
                if (uiViewMode.R(uiViewMode2, uiViewMode2Bits)) {
                    // Unlike the other box cases, this one fills the full width (fraction 1.0),
                    // centers its child and passes the alignment scope to content.
                    Modifier2 rowModifier = SizeModifiers.fillWidth(boxColumnModifier, 1.0f);
                    PlacementPolicy rowMeasurePolicy = BoxFactory.measurePolicy(Alignment3.center, arrowVisible);
                    int uiViewMode2Hash = Long.hashCode(uiViewMode.T);

                    PersistentHashMap backgroundElement = uiViewMode.l();
                    Modifier2 uiViewMode2s2 = DragGestures.withRememberedModifier(uiViewMode, rowModifier);

                    uiViewMode.e0();
                    if (uiViewMode.S) {
                        uiViewMode.k(nodeFactory);
                    } else {
                        uiViewMode.n0();
                    }
                    ComposeSlot.set(uiViewMode, AppHelper.rxTwentyOne, rowMeasurePolicy);
                    ComposeSlot.set(uiViewMode, AppHelper.rxTwenty, backgroundElement);
                    Integer uiViewMode2Integer = uiViewMode2Hash;
                    ComposeSlot.set(uiViewMode, AppHelper.rxTwentyFour, uiViewMode2Integer);
                    ComposeSlot.applyKey(uiViewMode);
                    ComposeSlot.set(uiViewMode, AppHelper.rxEighteen, uiViewMode2s2);

                    Object rowModifierScope = BoxAlignmentModifier.scope;
                    content.invoke(rowModifierScope, uiViewMode, 6);

                    // Case 6 ends with q(true) after invoking content, instead of going through
                    // invokeAndSetFlag.
                    uiViewMode.q(true);
                } else {

                    uiViewMode.U();
                }
                return unit;
            }
            case 7: {
                ThemeWrapper.render(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            case 8: {
                ThemeWrapper.renderAlternate(content, uiPage, ChangedFlags.update(7));
                return unit;
            }
            case 9: {
                int viewBits = value;

                boolean viewBits2 = (viewBits & 3) != 2;
                int viewBits3 = viewBits & 1;
                ComposerImpl activeView = (ComposerImpl) uiPage;
                if (activeView.R(viewBits3, viewBits2)) {
                    // Cases 9, 10, 11, 18, 19, 20 and default build the same box: top-start
                    // alignment, alignment flag false and the bare empty modifier with no
                    // background.
                    PlacementPolicy cameraViewMeasurePolicy = BoxFactory.measurePolicy(Alignment3.topStart, arrowVisible);

                    int cameraViewCompositeId = Long.hashCode(activeView.T);

                    PersistentHashMap cameraViewPersistentHashMap = activeView.l();
                    Modifier2 cameraViewBoxModifier = DragGestures.withRememberedModifier(activeView, boxColumnModifier);

                    activeView.e0();
                    if (activeView.S) {
                        activeView.k(nodeFactory);
                    } else {
                        activeView.n0();
                    }
                    ComposeSlot.set(activeView, AppHelper.rxTwentyOne, cameraViewMeasurePolicy);
                    ComposeSlot.set(activeView, AppHelper.rxTwenty, (PersistentHashMap) cameraViewPersistentHashMap);
                    Integer cameraViewCompositeIdInteger = cameraViewCompositeId;
                    ComposeSlot.set(activeView, AppHelper.rxTwentyFour, (Integer) cameraViewCompositeIdInteger);
                    ComposeSlot.applyKey(activeView);
                    ComposeSlot.set(activeView, AppHelper.rxEighteen, (Modifier2) cameraViewBoxModifier);
                    MiscUtils3.invokeAndSetFlag(0, content, activeView, true);
                } else {
                    activeView.U();
                }
                return unit;
            }
            case 10: {
                int previewBoxBits = value;
                boolean previewBoxBitsEq = (previewBoxBits & 3) != 2;
                int previewBoxBitsMask = previewBoxBits & 1;
                ComposerImpl previewBox = (ComposerImpl) uiPage;
                if (previewBox.R(previewBoxBitsMask, previewBoxBitsEq)) {
                    PlacementPolicy p3Measure2 = BoxFactory.measurePolicy(Alignment3.topStart, false);

                    int p3Layout2 = Long.hashCode(previewBox.T);
                    PersistentHashMap p3Layout3 = previewBox.l();
                    Modifier2 p3Layout4 = DragGestures.withRememberedModifier(previewBox, (Modifier2) boxColumnModifier);

                    previewBox.e0();
                    if (previewBox.S) {
                        previewBox.k(nodeFactory);
                    } else {
                        previewBox.n0();
                    }
                    ComposeSlot.set(previewBox, AppHelper.rxTwentyOne, (PlacementPolicy) p3Measure2);
                    ComposeSlot.set(previewBox, AppHelper.rxTwenty, (PersistentHashMap) p3Layout3);
                    Integer previewBox3 = p3Layout2;
                    ComposeSlot.set(previewBox, AppHelper.rxTwentyFour, (Integer) previewBox3);
                    ComposeSlot.applyKey(previewBox);
                    ComposeSlot.set(previewBox, AppHelper.rxEighteen, (Modifier2) p3Layout4);
                    MiscUtils3.invokeAndSetFlag(0, content, previewBox, true);
                } else {
                    previewBox.U();
                }
                return unit;
            }
            case 11: {
                int frameOverlayBits = value;
                boolean frameOverlayBits2 = (frameOverlayBits & 3) != 2;
                int frameOverlayBits3 = frameOverlayBits & 1;
                ComposerImpl frameOverlay = (ComposerImpl) uiPage;
                if (frameOverlay.R(frameOverlayBits3, frameOverlayBits2)) {
                    PlacementPolicy frameOverlayLayout = BoxFactory.measurePolicy(Alignment3.topStart, false);

                    int frameOverlayPreferred = Long.hashCode(frameOverlay.T);
                    PersistentHashMap frameOverlayPreferred2 = frameOverlay.l();
                    Modifier2 frameOverlayPreferred3 = DragGestures.withRememberedModifier(frameOverlay, (Modifier2) boxColumnModifier);

                    frameOverlay.e0();
                    if (frameOverlay.S) {
                        frameOverlay.k(nodeFactory);
                    } else {
                        frameOverlay.n0();
                    }
                    ComposeSlot.set(frameOverlay, AppHelper.rxTwentyOne, (PlacementPolicy) frameOverlayLayout);
                    ComposeSlot.set(frameOverlay, AppHelper.rxTwenty, (PersistentHashMap) frameOverlayPreferred2);
                    Integer frameOverlayPreferred5 = frameOverlayPreferred;
                    ComposeSlot.set(frameOverlay, AppHelper.rxTwentyFour, (Integer) frameOverlayPreferred5);
                    ComposeSlot.applyKey(frameOverlay);
                    ComposeSlot.set(frameOverlay, AppHelper.rxEighteen, (Modifier2) frameOverlayPreferred3);
                    MiscUtils3.invokeAndSetFlag(0, content, frameOverlay, true);
                } else {
                    frameOverlay.U();
                }
                return unit;
            }
            case 12: {
                int contentDisabledBits = value;
                boolean contentDisabledBits2 = (contentDisabledBits & 3) != 2;
                int contentDisabledBits3 = contentDisabledBits & 1;
                ComposerImpl contentDisabled = (ComposerImpl) uiPage;
                if (contentDisabled.R(contentDisabledBits3, contentDisabledBits2)) {
                    SharedSingleton contentDisabledContent = SharedSingleton.INSTANCE;
                    // Content receives the shared singleton in place of a boolean or a scope.
                    content.invoke(contentDisabledContent, contentDisabled, 6);
                } else {
                    contentDisabled.U();
                }
                return unit;
            }
            case 13: {
                int uiModeBits = value;
                boolean uiModeBits2 = (uiModeBits & 3) != 2;
                int uiModeBits3 = uiModeBits & 1;
                ComposerImpl uiMode = (ComposerImpl) uiPage;
                if (uiMode.R(uiModeBits3, uiModeBits2)) {
                    // Case 13 calls the two-argument form of content with the composer and 0, not
                    // the three-argument form used elsewhere.
                    content.invoke(uiMode, 0);
                } else {
                    uiMode.U();
                }
                return unit;
            }
            case 14: {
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
                // Case 17 is the only forwarding case that passes 55 rather than 7.
                ContentScaffold.scaffold(content, uiPage, ChangedFlags.update(55));
                return unit;
            }
            case 18: {
                int pageBits = value;
                boolean pageBits2 = (pageBits & 3) != 2;
                int pageBits3 = pageBits & 1;
                ComposerImpl page = (ComposerImpl) uiPage;
                if (page.R(pageBits3, pageBits2)) {
                    PlacementPolicy pageContentMeasurePolicy = BoxFactory.measurePolicy(Alignment3.topStart, false);

                    int pageContentCompositeId = Long.hashCode(page.T);
                    PersistentHashMap pageContentPersistentHashMap = page.l();
                    Modifier2 pageContentBoxModifier = DragGestures.withRememberedModifier(page, (Modifier2) boxColumnModifier);

                    page.e0();
                    if (page.S) {
                        page.k(nodeFactory);
                    } else {
                        page.n0();
                    }
                    ComposeSlot.set(page, AppHelper.rxTwentyOne, (PlacementPolicy) pageContentMeasurePolicy);
                    ComposeSlot.set(page, AppHelper.rxTwenty, (PersistentHashMap) pageContentPersistentHashMap);
                    Integer pageContentCompositeIdInteger = pageContentCompositeId;
                    ComposeSlot.set(page, AppHelper.rxTwentyFour, (Integer) pageContentCompositeIdInteger);
                    ComposeSlot.applyKey(page);
                    ComposeSlot.set(page, AppHelper.rxEighteen, (Modifier2) pageContentBoxModifier);
                    MiscUtils3.invokeAndSetFlag(0, content, page, true);
                } else {
                    page.U();
                }
                return unit;
            }
            case 19: {
                int activePageBits = value;
                boolean activePageBits2 = (activePageBits & 3) != 2;
                int activePageBits3 = activePageBits & 1;
                ComposerImpl activePage = (ComposerImpl) uiPage;
                if (activePage.R(activePageBits3, activePageBits2)) {
                    PlacementPolicy activePageMeasurePolicy = BoxFactory.measurePolicy(Alignment3.topStart, false);

                    int activePageCompositeId = Long.hashCode(activePage.T);
                    PersistentHashMap activePagePersistentHashMap = activePage.l();
                    Modifier2 activePageBoxModifier = DragGestures.withRememberedModifier(activePage, (Modifier2) boxColumnModifier);

                    activePage.e0();
                    if (activePage.S) {
                        activePage.k(nodeFactory);
                    } else {
                        activePage.n0();
                    }
                    ComposeSlot.set(activePage, AppHelper.rxTwentyOne, (PlacementPolicy) activePageMeasurePolicy);
                    ComposeSlot.set(activePage, AppHelper.rxTwenty, (PersistentHashMap) activePagePersistentHashMap);
                    Integer activePageCompositeIdInteger = activePageCompositeId;
                    ComposeSlot.set(activePage, AppHelper.rxTwentyFour, (Integer) activePageCompositeIdInteger);
                    ComposeSlot.applyKey(activePage);
                    ComposeSlot.set(activePage, AppHelper.rxEighteen, (Modifier2) activePageBoxModifier);
                    MiscUtils3.invokeAndSetFlag(0, content, activePage, true);
                } else {
                    activePage.U();
                }
                return unit;
            }
            case 20: {
                int pageBits2 = value;

                boolean pageBits3 = (pageBits2 & 3) != 2;


                int pageBits4 = pageBits2 & 1;


                ComposerImpl page2 = (ComposerImpl) uiPage;

                if (page2.R(pageBits4, pageBits3)) {

                    PlacementPolicy pageMeasurePolicy = BoxFactory.measurePolicy(Alignment3.topStart, false);


                    int pageCompositeId = Long.hashCode(page2.T);


                    PersistentHashMap srcPB3 = page2.l();


                    Modifier2 pageBoxModifier = DragGestures.withRememberedModifier(page2, (Modifier2) boxColumnModifier);


                    page2.e0();

                    if (page2.S) {

                        page2.k(nodeFactory);
                    } else {

                        page2.n0();
                    }

                    ComposeSlot.set(page2, AppHelper.rxTwentyOne, (PlacementPolicy) pageMeasurePolicy);


                    ComposeSlot.set(page2, AppHelper.rxTwenty, (PersistentHashMap) srcPB3);


                    Integer pageCompositeIdInteger = pageCompositeId;

                    ComposeSlot.set(page2, AppHelper.rxTwentyFour, (Integer) pageCompositeIdInteger);


                    ComposeSlot.applyKey(page2);


                    ComposeSlot.set(page2, AppHelper.rxEighteen, (Modifier2) pageBoxModifier);

                    MiscUtils3.invokeAndSetFlag(0, content, page2, true);

                } else {


                    page2.U();
                }

                return unit;
            }
            default: {
                int pageBits6 = value;

                boolean pageBits7 = (pageBits6 & 3) != 2;

                int pageBits8 = pageBits6 & 1;
                ComposerImpl page7 = (ComposerImpl) uiPage;

                if (page7.R(pageBits8, pageBits7)) {
                    PlacementPolicy pageLayoutMeasurePolicy3 = BoxFactory.measurePolicy(Alignment3.topStart, false);

                    int pageLayoutCompositeId3 = Long.hashCode(page7.T);
                    PersistentHashMap pageLayoutPersistentHashMap3 = page7.l();
                    Modifier2 pageLayoutBoxModifier5 = DragGestures.withRememberedModifier(page7, (Modifier2) boxColumnModifier);

                    page7.e0();
                    if (page7.S) {
                        page7.k(nodeFactory);
                    } else {
                        page7.n0();
                    }
                    ComposeSlot.set(page7, AppHelper.rxTwentyOne, (PlacementPolicy) pageLayoutMeasurePolicy3);
                    ComposeSlot.set(page7, AppHelper.rxTwenty, (PersistentHashMap) pageLayoutPersistentHashMap3);
                    Integer pageLayoutCompositeIdInteger3 = pageLayoutCompositeId3;
                    ComposeSlot.set(page7, AppHelper.rxTwentyFour, (Integer) pageLayoutCompositeIdInteger3);
                    ComposeSlot.applyKey(page7);
                    ComposeSlot.set(page7, AppHelper.rxEighteen, (Modifier2) pageLayoutBoxModifier5);
                    MiscUtils3.invokeAndSetFlag(0, content, page7, true);
                } else {
                    page7.U();
                }
                return unit;
            }
        }
    }

}
