/*
 * Packs several unrelated composable callbacks into one Function2, and the byte tag set by a
 * constructor picks which one runs. The six Object fields hold the captured values. invoke casts
 * them to the types its branch expects, so a tag must be paired with fields of exactly those types
 * or the cast throws ClassCastException. Branch 0 is a subcompose measure block: it receives a
 * ListCollector and Constraints and sizes header, primary, secondary, tertiary, fill and footer
 * slots in a stacked or a split arrangement. The other branches receive a Composer first and
 * either forward to another composable with fixed changed flags or emit their own content after a
 * skip check.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.exoplayer.image.ImageRenderer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda13 implements Function2 {
    /**
     * Chooses the branch of invoke: 0 to 6 each have their own case, and any other value falls
     * through to the default case.
     */
    public final byte tag;
    /**
     * The captured values are untyped here, and each branch casts them in its own order, so the
     * constructor used and the tag must agree on which field holds what.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object since;

    /**
     * Builds the tag-6 variant and stores each argument in the field that case 6 reads it back
     * from, for example path into third and the list into fourth.
     */
    public ContentLambda13(Modifier path, List combinedDestinations, Function2 onItemClick, StateHolder followerRequests, VerticalBias bottomPadding, Function2 onFollowerClick, int flags) {
        this.tag = (byte) 6;
        this.third = path;
        this.fourth = combinedDestinations;
        this.first = onItemClick;
        this.fifth = followerRequests;
        this.since = bottomPadding;
        this.second = onFollowerClick;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object scale, Object total) {
        byte tag = this.tag;
        // Used as the base modifier for the padding chain in case 5 and for the column node in the
        // default case.
        Modifier4 modifier4 = Modifier4.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object since = this.since;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0: {
                Function2 headerContent = (Function2) first;
                Function2 tertiaryContent = (Function2) second;
                Function2 secondaryContent = (Function2) third;
                Function2 fillContent = (Function2) fourth;
                Function2 primaryContent = (Function2) fifth;
                ValueState layoutModeState = (AnimatedValue2) since;
                ListCollector listCollector = (ListCollector) scale;
                Constraints constraints = (Constraints) total;
                // Each slot is subcomposed under its own key so its content stays separate across
                // measure passes; the footer in the split arrangement uses key 5.
                Integer slotFill = 4;
                Integer slotTertiary = 3;
                Integer slotSecondary = 2;
                Integer slotPrimary = 1;
                Integer slotHeader = 0;
                // Both bounds are unpacked from the constraints' packed long value and are the
                // only size inputs for the arrangements below.
                int maxWidth = Constraints.getMaxWidth(constraints.value);
                int maxHeight = Constraints.getMaxHeight(constraints.value);
                // The state value picks the arrangement: 0 is stacked, 1 is split, and any other
                // value produces a 0 by 0 layout.
                int layoutMode = ((Number) layoutModeState.getValue()).intValue();
                Alignment2 alignment = Alignment2.INSTANCE;
                LayoutResult result;
                if (layoutMode != 0) {
                    if (layoutMode != 1) {
                        result = listCollector.layout(0, 0, alignment, new LambdaDispatcher3((byte) 22));
                    } else {
                        // Split layout: the primary slot takes 70% of the width, the other slots stack in the rest
                        MeasuredItem header = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(slotHeader, headerContent))).measure(TransitionUtils.copyConstraints(0, 0, 0, 15, constraints.value));
                        // The footer is subcomposed only in the split arrangement, and it is
                        // measured with the same constraints as the header before any width is
                        // divided.
                        MeasuredItem footer = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(5, EditorUtils.INSTANCE))).measure(TransitionUtils.copyConstraints(0, 0, 0, 15, constraints.value));
                        int remainingHeight = maxHeight - header.height - footer.height;
                        // Header and footer together can be taller than maxHeight, so clamping at
                        // zero keeps every height bound derived below from going negative.
                        if (remainingHeight < 0) {
                            remainingHeight = 0;
                        }
                        // The float cast truncates, so the leftover pixel goes to the narrow
                        // column: a maxWidth of 1000 gives 700 and 300, and 1001 gives 700 and
                        // 301.
                        int wideWidth = (int) (maxWidth * 0.7F);
                        int narrowWidth = maxWidth - wideWidth;
                        MeasuredItem secondary = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(slotSecondary, secondaryContent))).measure(TransitionUtils.copyConstraints(narrowWidth, narrowWidth, remainingHeight, 4, constraints.value));
                        // Secondary, tertiary and fill share the narrow column, and each gets what
                        // the slot above left. With maxHeight 800, header 100 and footer 50 the
                        // column has 650; a secondary of 200 leaves 450, and a tertiary of 150
                        // leaves 300 for fill.
                        int belowSecondary = remainingHeight - secondary.height;
                        if (belowSecondary < 0) {
                            belowSecondary = 0;
                        }
                        MeasuredItem tertiary = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(slotTertiary, tertiaryContent))).measure(TransitionUtils.copyConstraints(narrowWidth, narrowWidth, belowSecondary, 4, constraints.value));
                        int belowTertiary = belowSecondary - tertiary.height;
                        if (belowTertiary < 0) {
                            belowTertiary = 0;
                        }
                        // Fill is measured last in the column and receives the leftover height in
                        // both height arguments, just as the width pair holds it at narrowWidth.
                        MeasuredItem fill = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(slotFill, fillContent))).measure(TransitionUtils.fixedConstraints(narrowWidth, narrowWidth, belowTertiary, belowTertiary, constraints.value));
                        // Primary is measured after the column and takes the wide width with the
                        // full remainingHeight, so its size does not depend on the column slots.
                        MeasuredItem primary = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(slotPrimary, primaryContent))).measure(TransitionUtils.copyConstraints(wideWidth, wideWidth, remainingHeight, 4, constraints.value));
                        // The layout claims the whole incoming maximum size no matter how tall the
                        // measured items turn out.
                        result = listCollector.layout(maxWidth, maxHeight, alignment, new SplitLayoutPlacer(header, footer, primary, secondary, wideWidth, tertiary, fill));
                    }
                } else {
                    // Stacked layout: slots are measured one below another, overlapping by the spacing
                    int spacing = listCollector.roundToPx(10.0F);
                    MeasuredItem header = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(slotHeader, headerContent))).measure(TransitionUtils.copyConstraints(0, 0, 0, 15, constraints.value));
                    // Only the header is subtracted here, because the stacked arrangement
                    // subcomposes no footer.
                    int remainingHeight = maxHeight - header.height;
                    if (remainingHeight < 0) {
                        remainingHeight = 0;
                    }
                    // Tertiary is measured first because the bounds for secondary, fill and
                    // primary are all derived from its height.
                    MeasuredItem tertiary = ((PositionProvider) CollectionsKt.first(listCollector.subcompose(slotTertiary, tertiaryContent))).measure(TransitionUtils.copyConstraints(0, 0, remainingHeight, 7, constraints.value));
                    PositionProvider secondaryMeasurable = (PositionProvider) CollectionsKt.first(listCollector.subcompose(slotSecondary, secondaryContent));
                    long secondaryConstraints = constraints.value;
                    // Example: with remainingHeight 700, a tertiary of 200 and spacing 10 px,
                    // secondary is bounded by 510.
                    MeasuredItem secondary = secondaryMeasurable.measure(TransitionUtils.copyConstraints(0, 0, remainingHeight - tertiary.height + spacing, 7, secondaryConstraints));
                    PositionProvider fillMeasurable = (PositionProvider) CollectionsKt.first(listCollector.subcompose(slotFill, fillContent));
                    long fillConstraints = constraints.value;
                    // Fill gets the space above tertiary without the spacing allowance, which is
                    // 500 in the same example.
                    MeasuredItem fill = fillMeasurable.measure(TransitionUtils.copyConstraints(0, 0, remainingHeight - tertiary.height, 7, fillConstraints));
                    PositionProvider primaryMeasurable = (PositionProvider) CollectionsKt.first(listCollector.subcompose(slotPrimary, primaryContent));
                    long primaryConstraints = constraints.value;
                    // Primary gets what tertiary and secondary leave plus one more spacing: with a
                    // secondary of 300 the bound is 700 - 200 - 300 + 10 = 210.
                    MeasuredItem primary = primaryMeasurable.measure(TransitionUtils.copyConstraints(0, 0, remainingHeight - tertiary.height - secondary.height + spacing, 7, primaryConstraints));
                    int layoutHeight;
                    // maxHeight is also handed to the placer, so the placer sees the same height
                    // that the layout reports.
                    result = listCollector.layout(maxWidth, layoutHeight = maxHeight, alignment, new StackedLayoutPlacer(header, primary, layoutHeight, tertiary, secondary, spacing, fill));
                }
                return result;
            }
            // Forwards the captured modifier and five composable lambdas to playerLayout with a
            // fixed changed-flags value; the second argument of invoke is not read.
            case 1: {
                Modifier modifier2 = (Modifier) first;
                ComposableLambda content = (ComposableLambda) second;
                ComposableLambda topBarContent = (ComposableLambda) third;
                ComposableLambda playButtonContent = (ComposableLambda) fourth;
                ComposableLambda trackInfoContent = (ComposableLambda) fifth;
                ComposableLambda timelineContent = (ComposableLambda) since;
                Composer composer = (Composer) scale;
                TransitionUtils.playerLayout(modifier2, content, topBarContent, playButtonContent, trackInfoContent, timelineContent, composer, RecomposeScopeImplKt.updateChangedFlags(224689));
                return unit;
            }
            case 2: {
                RequestGate requestGate = (RequestGate) first;
                ViewContextHolder viewContextHolder = (ViewContextHolder) second;
                Function1 function1 = (Function1) third;
                Function1 function12 = (Function1) fourth;
                Function1 function13 = (Function1) fifth;
                Function0 content2 = (Function0) since;
                Composer composer = (Composer) scale;
                int changed = (Integer) total;
                // Under the Compose convention, low bits equal to 2 mean the caller saw no change,
                // so the body may be skipped; bit 1 forces execution.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Both slot lambdas are wrapped by rememberLambda under fixed keys so they
                    // keep their identity across recompositions. The trailing ints are passed to
                    // scaffold unchanged.
                    ScaffoldHelper.scaffold(null, null, null, AppUtils.rememberLambda(218790216, new ButtonState(requestGate), composerImpl), null, 0, 0L, 0L, null,
                            AppUtils.rememberLambda(-414872289, new ColumnContent(viewContextHolder, function1, function12, function13, content2), composerImpl), composerImpl, 805309440, 503);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the bitmap holder, gate, three callbacks and the Function0 to
            // ImageRenderer.renderContent; the changed flags are fixed and the second argument is
            // ignored.
            case 3: {
                BitmapListHolder bitmapListHolder = (BitmapListHolder) first;
                RequestGate requestGate = (RequestGate) second;
                Function1 function1Var = (Function1) third;
                Function1 function1Var2 = (Function1) fourth;
                Function1 function1Var3 = (Function1) fifth;
                Function0 content3 = (Function0) since;
                Composer composer = (Composer) scale;
                ImageRenderer.renderContent(bitmapListHolder, requestGate, function1Var, function1Var2, function1Var3, content3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Forwards its six captured values to slotHost with a fixed changed-flags value.
            case 4: {
                DensityDelegate monitor = (DensityDelegate) first;
                Modifier modifier3 = (Modifier) second;
                ColorStateHolder completionState = (ColorStateHolder) third;
                ScaleConfig particleSpeed = (ScaleConfig) fourth;
                InteractionSource randomThreshold = (InteractionSource) fifth;
                ComposableLambda content4 = (ComposableLambda) since;
                Composer composer = (Composer) scale;
                SlotHost.slotHost(monitor, modifier3, completionState, particleSpeed, randomThreshold, content4, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return unit;
            }
            // Draws a header whose Function1 action is remembered across recompositions and
            // rebuilt only when one of its five inputs changes.
            case 5: {
                ActionBarHost pagerState = (ActionBarHost) first;
                AlbumActionProvider triggerVisiblePages = (AlbumActionProvider) second;
                AlbumSelectionOptions chunkMinCount = (AlbumSelectionOptions) third;
                ScrollState2 scrollState = (ScrollState2) fourth;
                Function1 pendingChunks = (Function1) fifth;
                CoroutineScope coroutineScope = (CoroutineScope) since;
                Composer composer = (Composer) scale;
                int changed2 = (Integer) total;
                boolean shouldRun = (changed2 & 3) != 2;
                int force = changed2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    TaggedLambda icon = new TaggedLambda((byte) 27);
                    Modifier paddedModifier = PaddingUtils.padding(SizeUtils.fillMaxWidth(modifier4, 1.0F), 13.5F, 0.0F, 2);
                    // The non-short-circuit | makes every changed call run on each pass; each call
                    // reads its own slot, so skipping one would shift the slots read after it.
                    boolean invalid = composerImpl.changed(triggerVisiblePages) | composerImpl.changed(chunkMinCount) | composerImpl.changed(scrollState) | composerImpl.changedInstance(pendingChunks) | composerImpl.changed(coroutineScope);
                    // On first composition this returns the EmptyValue.INSTANCE sentinel, which
                    // forces the action to be created below even when nothing changed.
                    Object action = composerImpl.rememberedValue();
                    // Recreate the action only when one of its inputs changed
                    if (invalid || action == EmptyValue.INSTANCE) {
                        ActionLambda actionLambda = new ActionLambda(triggerVisiblePages, chunkMinCount, scrollState, pendingChunks, coroutineScope, (byte) 20);
                        composerImpl.updateRememberedValue(actionLambda);
                        action = actionLambda;
                    }
                    HeaderBar.header(icon, paddedModifier, pagerState, null, null, null, null, false, null, (Function1) action, composerImpl, 48, 0, 1016);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reads the fields in the same mapping that the tag-6 constructor stored them in.
            case 6: {
                Modifier path = (Modifier) third;
                List combinedDestinations = (List) fourth;
                Function2 onItemClick = (Function2) first;
                StateHolder followerRequests = (StateHolder) fifth;
                VerticalBias bottomPadding = (VerticalBias) since;
                Function2 onFollowerClick = (Function2) second;
                Composer composer = (Composer) scale;
                LifecycleScreens.PagedLifecycleInfoScreen(path, combinedDestinations, onItemClick, followerRequests, bottomPadding, onFollowerClick, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                return unit;
            }
            // Emits a column layout node by hand, then draws a header and a row of buttons inside
            // it.
            default: {
                AppServices appServices = (AppServices) first;
                Function0 topBar = (Function0) second;
                Function0 primaryAction = (Function0) third;
                Function0 secondaryAction = (Function0) fourth;
                Function0 tertiaryAction = (Function0) fifth;
                Function0 extraAction = (Function0) since;
                Composer composer = (Composer) scale;
                int changed = (Integer) total;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Children are stacked from the top and start-aligned unless they carry their
                    // own alignment, as the header does below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.top, Alignment.Companion.getStart(), composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
                    // Starts the node group. On first composition a new node is created, and later
                    // passes reuse the existing one. The properties are set before the children,
                    // and endNode must close the group.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hashKey = compositeKeyHash;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The header is wrapped in a centre-horizontal alignment element so it centres
                    // within the start-aligned column.
                    Alignment.Horizontal alignmentSpec = Alignment.Companion.getCenterHorizontally();
                    AlignmentElement alignmentElement = new AlignmentElement(alignmentSpec);
                    // True only when the pro check passes and the int state is above zero; the
                    // header receives this as its flag.
                    boolean current = FreeTrialUtils.INSTANCE.isPro() && ((MutableIntState) appServices.onNodeCommitted).getIntValue() > 0;
                    // The header's text is the current value of the animated state held in
                    // appServices.
                    ContentBox.header(0, composerImpl, topBar, alignmentElement, (String) ((AnimatedValue2) appServices.onChildrenDetached).getValue(), current);
                    // The four Function0 actions go to the buttons together with a Function2 taken
                    // from the current value of the content state.
                    SettingsUtils.buttons(primaryAction, secondaryAction, tertiaryAction, extraAction, (Function2) ((AnimatedValue2) appServices.contentState).getValue(), composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: the caller picks the tag, and the six values are stored positionally,
     * first through since.
     */
    public ContentLambda13(Object thumbnailQuality, Object openEqualizerCallback, Object outputFormat, Object initialVolume, ContentLambda14 onMultiplePowerAccumulated, Object playbackRate, byte tag) {
        this.tag = tag;
        this.first = thumbnailQuality;
        this.second = openEqualizerCallback;
        this.third = outputFormat;
        this.fourth = initialVolume;
        this.fifth = onMultiplePowerAccumulated;
        this.since = playbackRate;
    }

    /**
     * Stores the six values positionally under the caller's tag, in the same order as the
     * constructor above.
     */
    public ContentLambda13(Object path, Object exportAsSequential, Object combinedDestinations, Object onItemClick, Object itemHeight, ContentLambda14 onFollowerClick, int flags, byte tag) {
        this.tag = tag;
        this.first = path;
        this.second = exportAsSequential;
        this.third = combinedDestinations;
        this.fourth = onItemClick;
        this.fifth = itemHeight;
        this.since = onFollowerClick;
    }
}
