/*
 * Collects several independent static helpers. Two composable functions build a scrollbar-style
 * overlay. renderWithContent places caller content and renderLayout's overlay in one box node.
 * renderLayout remembers a chain of derived state objects and a SeekBarController, then hands them
 * to ScrollbarRenderer. renderRoadTile rasterizes a road path into a ShadowMask, getting per-pixel
 * 16-bit shade values from shadeAt, edgeFade and smoothStep and polygon coverage from
 * rasterizePaths; it can then soften a hatch stripe and carve out height-map polygons. The other
 * methods merge scope contexts, find a resumable caller frame, and split a byte buffer into tagged
 * records using a base-128 length reader.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MapTileUtils {

    public static final TileHelper instance = new TileHelper();

    /**
     * Composes the overlay for source and is restartable. The composer may skip the body when the
     * change bits show nothing relevant changed. When the scope is invalidated, the composer calls
     * the method again through RenderRestarter with the same arguments and mask.
     */
    public static final void renderLayout(TileSource source, Modifier modifier, ScrollbarSettings settings, Composer composer, int changed) {
        // Dereferences source so that a null argument fails here with a NullPointerException,
        // before any remembered object captures it.
        source.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens a restart group that must be closed on every path. Both the skip branch and the
        // full branch therefore fall through to the shared endRestartGroup below.
        impl.startRestartGroup(-1926820110);
        // Each parameter owns a 3-bit slot in the change mask. When the caller left source's slot
        // (0xe) empty, the composer is asked, and the slot gets 4 for changed or 2 for unchanged.
        // The modifier slot is filled with 0x30 outright.
        int dirty1 = ((changed & 0xe) == 0 ? (impl.changed(source) ? 4 : 2) | changed : changed) | 0x30;
        // The settings slot (0x380) is resolved the same way and gets 256 or 128.
        if ((changed & 0x380) == 0) {
            dirty1 |= impl.changed(settings) ? 256 : 128;
        }
        // The fourth slot (0x1c00) is resolved by asking the composer about a null argument,
        // giving 2048 or 1024.
        int dirty2 = (changed & 0x1c00) == 0 ? dirty1 | (impl.changed(null) ? 2048 : 1024) : dirty1;
        Modifier modifierFinal;
        // 0x16db selects the bits checked for skipping. 1170 is the pattern with only the
        // unchanged bit set in each checked slot and the other masked bits clear. Example: a
        // dirty2 of 0x492 masks to 1170, so the body is skipped if the composer also allows
        // skipping.
        if ((dirty2 & 0x16db) == 1170 && impl.skipping()) {
            impl.skipToGroupEnd();
            modifierFinal = modifier;
        } else {
            // Settings are read once per composition. They are then wrapped with
            // rememberUpdatedState so that objects created on the first composition see current
            // values later.
            float width = settings.width;
            float height = settings.height;
            boolean showScrollbarAlways = settings.alwaysShowScrollbar;
            ScrollbarMode selectionMode = settings.selectionMode;
            impl.startReplaceableGroup(-1953890982);
            // coroutine scope bound to this composition
            impl.startReplaceableGroup(773894976);
            // On the first composition rememberedValue returns the empty marker, so a scope is
            // created, wrapped in a ScopeCanceller and stored. Later compositions get the stored
            // wrapper back, and its closeable field yields the same ScopeHandle.
            impl.startReplaceableGroup(-492369756);
            Object o = impl.rememberedValue();
            Object marker = Composer.Companion.getEmpty();
            if (o == marker) {
                ScopeHandle created = RuntimeUtils.rememberScope(impl);
                ScopeCanceller canceller = new ScopeCanceller(created);
                impl.updateRememberedValue(canceller);
                o = canceller;
            }
            impl.endReplaceGroup();
            ScopeHandle scope = ((ScopeCanceller) o).closeable;
            impl.endReplaceGroup();

            // rememberUpdatedState returns a State whose value is replaced on every recomposition.
            // Holders of these states therefore read the latest setting without being rebuilt.
            State widthState = SnapshotStateKt.rememberUpdatedState(width, impl, 0);
            State heightState = SnapshotStateKt.rememberUpdatedState(height, impl, 0);
            State alwaysShowState = SnapshotStateKt.rememberUpdatedState(showScrollbarAlways, impl, 0);
            State modeState = SnapshotStateKt.rememberUpdatedState(selectionMode, impl, 0);
            // The axis is always Vertical here; it is wrapped as State so it can be passed like
            // the other inputs.
            State axisState = SnapshotStateKt.rememberUpdatedState(ScrollAxis.Vertical, impl, 0);

            // Each block below follows one pattern: read the remembered slot, build the object
            // only when the slot holds the empty marker, store it, then close the group. The
            // objects keep the source given on the first composition and are reused afterwards.
            // Block order matters, because later objects take earlier ones as inputs.
            impl.startReplaceableGroup(-1012742591);
            Object obj0 = impl.rememberedValue();
            if (obj0 == marker) {
                // IndexLookup over source with tag 2. The same class with tag 1, and with no tag,
                // builds two more derived values below.
                obj0 = SnapshotStateFactory.create(new IndexLookup(source, (byte) 2));
                impl.updateRememberedValue(obj0);
            }
            DerivedValue primaryLookup = (DerivedValue) obj0;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012742506);
            Object obj1 = impl.rememberedValue();
            if (obj1 == marker) {
                // A boolean snapshot state starting at false, compared with structural equality,
                // so writing an equal value does not invalidate readers. It goes both to the
                // seekBar derived value and to the controller.
                obj1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(obj1);
            }
            ValueState buffering = (ValueState) obj1;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012742450);
            Object obj2 = impl.rememberedValue();
            if (obj2 == marker) {
                // A float snapshot state starting at 0, passed only to SeekBarController.
                obj2 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                impl.updateRememberedValue(obj2);
            }
            FloatValueState playerError = (FloatValueState) obj2;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012742380);
            Object obj3 = impl.rememberedValue();
            if (obj3 == marker) {
                obj3 = SnapshotStateFactory.create(new IndexLookup(source, (byte) 1));
                impl.updateRememberedValue(obj3);
            }
            DerivedValue displayedProgress = (DerivedValue) obj3;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012742062);
            Object obj4 = impl.rememberedValue();
            if (obj4 == marker) {
                obj4 = SnapshotStateFactory.create(new IndexLookup(source));
                impl.updateRememberedValue(obj4);
            }
            DerivedValue bufferedProgress = (DerivedValue) obj4;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012741464);
            Object obj5 = impl.rememberedValue();
            if (obj5 == marker) {
                // Reads displayedProgress, so it must be created after that block.
                obj5 = SnapshotStateFactory.create(new ControllerRunnable(displayedProgress, source, (byte) 7));
                impl.updateRememberedValue(obj5);
            }
            DerivedValue thumbVisible = (DerivedValue) obj5;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012740343);
            Object obj6 = impl.rememberedValue();
            if (obj6 == marker) {
                // Combines source, both progress values, thumbVisible and the axis state. Every
                // input must already exist, which fixes this block's position in the sequence.
                TileCompositor compositor = new TileCompositor(source, displayedProgress, bufferedProgress, thumbVisible, axisState);
                obj6 = SnapshotStateFactory.create(compositor);
                impl.updateRememberedValue(obj6);
            }
            DerivedValue thumbOffset = (DerivedValue) obj6;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012739449);
            Object obj7 = impl.rememberedValue();
            if (obj7 == marker) {
                // Derived from thumbOffset and the current width and height states.
                obj7 = SnapshotStateFactory.create(new ControllerTask(thumbOffset, widthState, heightState, (byte) 7));
                impl.updateRememberedValue(obj7);
            }
            DerivedValue fadeProgress = (DerivedValue) obj7;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012738657);
            Object obj8 = impl.rememberedValue();
            if (obj8 == marker) {
                // Takes seven inputs, including primaryLookup from the first block and
                // thumbOffset.
                obj8 = SnapshotStateFactory.create(new TileBlender(source, displayedProgress, bufferedProgress, axisState, thumbOffset, widthState, primaryLookup));
                impl.updateRememberedValue(obj8);
            }
            DerivedValue controller = (DerivedValue) obj8;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012737989);
            Object obj9 = impl.rememberedValue();
            if (obj9 == marker) {
                // Combines source with the buffering flag and the always-show setting.
                obj9 = SnapshotStateFactory.create(new ControllerTask(source, buffering, alwaysShowState, (byte) 6));
                impl.updateRememberedValue(obj9);
            }
            DerivedValue seekBar = (DerivedValue) obj9;
            impl.endReplaceGroup();

            impl.startReplaceableGroup(-1012737832);
            Object obj10 = impl.rememberedValue();
            if (obj10 == marker) {
                // The controller receives every state and derived value built above plus the
                // remembered scope. It is the single object handed to the renderer.
                SeekBarController created = new SeekBarController(
                    fadeProgress, controller, seekBar, buffering, playerError,
                    modeState, displayedProgress, thumbOffset, widthState, primaryLookup,
                    axisState, bufferedProgress, source, scope
                );
                impl.updateRememberedValue(created);
                obj10 = created;
            }
            SeekBarController seekBarController = (SeekBarController) obj10;
            impl.endReplaceGroup();
            // Closes the outer replaceable group that was opened before the scope block.
            impl.endReplaceGroup();

            // The renderer's mask is built from this call's bits moved up one slot. It keeps the
            // second to fourth slots of the shifted value and puts 6 in the lowest slot.
            int shifted = dirty2 << 3;
            // The renderer always receives Modifier.Companion, and that same value is stored for
            // restarting.
            modifierFinal = Modifier.Companion;
            ScrollbarRenderer.render(seekBarController, modifierFinal, settings, impl, shifted & 0xe000 | (shifted & 0x380 | 6 | shifted & 0x1c00));
        }
        // When endRestartGroup yields a scope, it gets a RenderRestarter that captures the
        // arguments and the caller's original change mask.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RenderRestarter(source, modifierFinal, settings, changed));
        }
    }

    /**
     * Emits content alone when settings.enabled is false. Otherwise it emits one box node holding
     * content followed by the overlay from renderLayout.
     */
    public static final void renderWithContent(TileSource overlay, Modifier modifier, ScrollbarSettings settings, ComposableContent content, Composer composer, int changed) {
        // Change flags passed to content on both paths.
        Integer contentFlags = 6;
        overlay.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(596430371);
        // Unlike renderLayout, every slot is resolved by asking the composer, whatever the
        // caller's bits say. The content slot is filled with 0xc00.
        int dirty = (impl.changed(overlay) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16) | (impl.changed(settings) ? 256 : 128) | 0xc00;
        // Plays the same role as the 0x16db/1170 test in renderLayout, over one more slot: each
        // checked slot must hold only its unchanged bit.
        if ((0xb6db & dirty) == 9362 && impl.skipping()) {
            impl.skipToGroupEnd();
        } else if (!settings.enabled) {
            impl.startReplaceableGroup(-1680688310);
            content.invoke(impl, contentFlags);
            impl.endReplaceGroup();
        } else {
            impl.startReplaceableGroup(-1680688291);

            // box container holding the content and the scrollbar
            impl.startReplaceableGroup(733328855);
            // Box-style measure policy obtained from BoxFactory for this composer.
            MeasureRule measurePolicy = BoxFactory.measurePolicy(impl);
            impl.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = CompositeKeys.currentCompositeKeyHash(impl);
            CompositionLocalMap compositionLocalMap = impl.getCurrentCompositionLocalMap();
            UiNodeFactory.companion.getClass();
            // Turns modifier into the block that applies it to the node. The block is invoked only
            // after the node exists.
            ComposableContent measureBlocks = DragGestures.asContentBox(modifier);
            // startNode is followed by exactly one of createNode (first insertion) or useNode
            // (existing node), and later by the matching endNode.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            // Measure policy and composition locals are written into the node once it exists.
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node on insertion, or when the remembered
            // hash differs from the current one.
            if (impl.getInserting() || !ObjectChecks.equal(impl.rememberedValue(), currentCompositeKeyHash)) {
                ProtoMethods.updateNode(currentCompositeKeyHash, impl, currentCompositeKeyHash, updateBlock);
            }
            // Applies the modifier block to the node through a NodeUpdater bound to this composer.
            measureBlocks.invoke(new NodeUpdater(impl), impl, Integer.valueOf(0));
            impl.startReplaceableGroup(2058660585);
            // Content is emitted first and the overlay second, so the overlay is the later child
            // of the box.
            content.invoke(impl, contentFlags);
            // The overlay gets this call's bits masked with 0x1f8e, which keeps slots 0, 2 and 3
            // and clears bit 0 and the modifier slot. Its modifier argument is null.
            renderLayout(overlay, null, settings, impl, dirty & 0x1f8e);
            // These calls close, in reverse order, the inner group, the node, and the three
            // replaceable groups opened above.
            impl.endReplaceGroup();
            impl.endNode();
            impl.endReplaceGroup();
            impl.endReplaceGroup();
            impl.endReplaceGroup();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // As in renderLayout, the restarter captures every argument, including content, so a
            // restart re-emits both children.
            restartScope.updateScope(new ContentRestarter(
                overlay,
                modifier,
                settings,
                content,
                changed
            ));
        }
    }

    /**
     * Builds a ShadowMask for one road piece. The mask holds two buffers. The first is a w×h byte
     * array with two big-endian 16-bit shade values per pixel, limited to the area around the
     * road's points. The second is an x×y array of four channel bytes per cell, aligned with a
     * window of the canvas. Returns null when an inner corner has no points, or when hatchClip is
     * given on a non-lower road without laneData. smoothOrder and gaussianPasses act as the
     * canvas's horizontal and vertical limits.
     */
    public static ShadowMask renderRoadTile(PathData path, EyeShadowConfig shadowConfig, double smoothRadius, double fadeDistance, double curveFade, PathData laneData, int smoothOrder, int gaussianPasses, PathData borderData, List hatchClip) {

        ShadowGeometry heightMap = path.shadow;
        List nodes = path.nodes;
        Vector2 origin = path.origin;
        double laneWidth = path.scale;
        List points = path.points;
        Vector2 end = path.end;
        Vector2 start = path.start;

        // Unit axis from start to end. length is floored at 1 so the divisions by it below stay
        // finite.
        Vector2 dir = end.minus(start).normalized();
        double length = Math.max(1.0, CurveBase.distance(start, end));
        String type = path.kind;
        // The kind string selects the shading model. "innerCorner", "bridge", "upper" and "lower"
        // each change formulas below; any other kind takes the generic paths.
        boolean innerCorner = ObjectChecks.equal(type, "innerCorner");

        double curvature = path.curvature;
        double expandProportional;
        // The margin is at least 8. Inner corners use only the radius/curvature mix. Other kinds
        // also scale with length: 9% for bridges, 8% otherwise. A 200-long ordinary road therefore
        // gets at least 16.
        if (innerCorner) {
            expandProportional = Math.max(8.0, MathOps.mix(smoothRadius, 8.0, 5.0, curvature));
        } else {
            expandProportional = Math.max(8.0, Math.max(MathOps.mix(smoothRadius, 5.0, 4.0, curvature), length * (ObjectChecks.equal(type, "bridge") ? 0.09 : 0.08)));
        }
        // Tile frame: the path bounds passed through inset with that margin. The width and height
        // below are its size rounded up and kept at least 1.
        Bounds bounds = path.bounds.inset(expandProportional);

        double bboxTop = bounds.top;
        double bboxLeft = bounds.left;
        int width = Math.max(1, (int) Math.ceil(bounds.right - bboxLeft));
        int height = Math.max(1, (int) Math.ceil(bounds.bottom - bboxTop));

        // Polygons to rasterize: nodes when present, otherwise the point list as a single polygon.
        List pointsToUse = nodes == null ? CollectionUtils.singletonListOf(points) : nodes;
        Bounds solidBounds = bounds;
        // With points present, the output buffer is narrowed to their bounds, widened by 16% of
        // the lane width when a hatch clip exists. With no points the whole frame is used.
        if (!points.isEmpty()) {
            Bounds pointBounds = CurveBase.boundsOf(points);
            double margin;
            if (hatchClip == null) {
                margin = 0.0;
            } else {
                margin = laneWidth * 0.16;
            }
            solidBounds = pointBounds.inset(margin);
        }

        // The output window starts 2 pixels before the solid bounds and ends 3 after them, clamped
        // so that offX+w never exceeds width and w is at least 1. Example: frame left 100, width
        // 80, solid left 110 and right 150 give offX 8 and w = 53 - 8 = 45.
        int offX = EditorUtils.coerceInInt((int) Math.floor(solidBounds.left - bboxLeft - 2.0), 0, width - 1);
        int offY = EditorUtils.coerceInInt((int) Math.floor(solidBounds.top - bboxTop - 2.0), 0, height - 1);
        int w = EditorUtils.coerceInInt((int) Math.ceil(solidBounds.right - bboxLeft + 3.0), offX + 1, width) - offX;
        int h = EditorUtils.coerceInInt((int) Math.ceil(solidBounds.bottom - bboxTop + 3.0), offY + 1, height) - offY;
        double originX = bboxLeft + offX;
        double originY = bboxTop + offY;
        // Four bytes per output pixel, each pair high byte first. Bytes 0–1 hold the value after
        // border and partner adjustments; bytes 2–3 hold the raw shade.
        byte[] outRgba = new byte[w * h * 4];

        // Both spans are at least 2. In shadeAt they bound the falloff in front of and beyond the
        // road, through the frontFade and visibility terms.
        double baseProgressRange = Math.max(2.0, MathOps.mix(smoothRadius, 2.5, 1.12, curvature));
        double arcError = Math.max(2.0, MathOps.mix(smoothRadius, 2.1, 1.05, curvature));

        // Fraction of the axis at which the origin lies, clamped to [0,1]. Upper roads use it to
        // place the end of their lane ramp.
        double dirAlong = CurveBase.clamp(origin.minus(start).dot(dir) / length, 0.0, 1.0);
        List altNodes = path.altNodes;
        // Mask points fall back to fallbackPoints, mask nodes to points, and the circle center to
        // the middle mask point (index 2 of five).
        List maskPoints = altNodes == null ? path.fallbackPoints : altNodes;
        List maskNodes = path.anchors;
        if (maskNodes == null) {
            maskNodes = points;
        }
        Vector2 circleCtr = path.center;
        if (circleCtr == null) {
            circleCtr = (Vector2) maskPoints.get(maskPoints.size() / 2);
        }
        double circleRadius;
        if (innerCorner) {
            // farthest road point from the corner center
            Iterator iterator = points.iterator();
            if (!iterator.hasNext()) {
                // An inner corner without points has no radius, so Preconditions.fail is called
                // and null is returned.
                Preconditions.fail();
                return null;
            }
            double maxDist = CurveBase.distance((Vector2) iterator.next(), circleCtr);
            while (iterator.hasNext()) {
                maxDist = Math.max(maxDist, CurveBase.distance((Vector2) iterator.next(), circleCtr));
            }
            // The radius is at least 6. Other kinds use 0, which also makes clipFade 0.
            circleRadius = Math.max(6.0, maxDist);
        } else {
            circleRadius = 0.0;
        }
        // spreadBase is 28% of smoothRadius. With smoothRadius 1, clipFade is 0.78 times the
        // radius and shadowLen is 1.0.
        double spreadBase = smoothRadius * 0.28;
        double clipFade = (spreadBase + 0.5) * circleRadius;
        double shadowProgressSpan = Math.max(1.5, MathOps.mix(smoothRadius, 0.065, 0.045, circleRadius));
        double shadowLen = spreadBase + 0.72;

        // Canvas window around the output rectangle. Minimums clamp to [0, limit-1] and maximums
        // to [min+1, limit], so x and y are at least 1 and the window stays inside 0..smoothOrder
        // by 0..gaussianPasses.
        int baseMinX = EditorUtils.coerceInInt((int) Math.floor(originX), 0, smoothOrder - 1);
        int baseMinY = EditorUtils.coerceInInt((int) Math.floor(originY), 0, gaussianPasses - 1);
        int baseMaxX = EditorUtils.coerceInInt((int) Math.ceil(originX + w), baseMinX + 1, smoothOrder);
        int baseMaxY = EditorUtils.coerceInInt((int) Math.ceil(originY + h), baseMinY + 1, gaussianPasses);

        int x = baseMaxX - baseMinX;
        int y = baseMaxY - baseMinY;
        // One coverage byte per window cell, row-major with stride x; zero means uncovered.
        byte[] coverage = rasterizePaths(baseMinX, baseMinY, x, y, pointsToUse);

        // horizontal extent of covered pixels per output row, widened by a small margin
        int[] rowMinX = new int[h];
        // rowMinX starts at w and rowMaxX at 0, so a row no coverage touches keeps an empty range
        // and is skipped in the shading loop.
        for (int i = 0; i < h; i++) {
            rowMinX[i] = w;
        }
        int[] rowMaxX = new int[h];
        // shiftX and shiftY map window cells to output pixels. They are nonzero only when clamping
        // moved the window: originX -3 gives baseMinX 0 and shiftX 3.
        int shiftX = baseMinX - (int) Math.floor(originX);
        int shiftY = baseMinY - (int) Math.floor(originY);
        for (int row = 0; row < y; row++) {
            int offset = row * x;
            int firstCol;
            for (firstCol = 0; firstCol < x && coverage[offset + firstCol] == 0; firstCol++) {
            }
            // Rows without coverage add nothing to any range.
            if (firstCol == x) continue;
            int lastCol;
            // This backward scan always stops, because the forward scan already found a nonzero
            // cell in the row.
            for (lastCol = x - 1; coverage[offset + lastCol] == 0; lastCol--) {
            }
            // The covered span is widened by 2 columns on the left and 3 on the right (end
            // exclusive). It is applied to rows outY-2 through outY+2, so shading reaches a little
            // past the rasterized edge.
            int startCol = EditorUtils.coerceInInt(shiftX + firstCol - 2, 0, w);
            int endCol = EditorUtils.coerceInInt(shiftX + lastCol + 3, 0, w);
            int outY = shiftY + row;
            int outRow = Math.max(0, outY - 2);
            int outEnd = Math.min(h, outY + 3);
            for (; outRow < outEnd; outRow++) {
                rowMinX[outRow] = Math.min(rowMinX[outRow], startCol);
                rowMaxX[outRow] = Math.max(rowMaxX[outRow], endCol);
            }
        }

        boolean bridge = ObjectChecks.equal(type, "bridge");
        boolean lower = ObjectChecks.equal(type, "lower");
        boolean upper = ObjectChecks.equal(type, "upper");

        Vector2 anchorGap = null;
        // A gap vector exists only for upper roads whose partner's first start point equals its
        // first fallback point. It runs from this path's origin to that point and drives the gap
        // darkening in shadeAt.
        if (upper && laneData != null && ObjectChecks.equal(CollectionsKt.first(laneData.startPoints), CollectionsKt.first(laneData.fallbackPoints))) {
            anchorGap = ((Vector2) CollectionsKt.first(laneData.startPoints)).minus(origin);
        }
        double gapLength = anchorGap != null ? anchorGap.length() : 0.0;
        Vector2 gapNorm = anchorGap != null ? anchorGap.normalized() : null;

        // PathProgress objects are mutable. setProgress repositions them, and shadeAt and the
        // partner test read width, curve point and tangent right after each call.
        PathProgress cornerProgress = new PathProgress(path);
        PathProgress partnerProgress = laneData != null ? new PathProgress(laneData) : null;

        // Cursors exist only for kinds that read them: node cursors for inner corners, ring
        // cursors for inner corners and bridges, and partner and border cursors when those paths
        // are given. shadeAt dereferences nodeCursor only on its inner-corner branch.
        SegmentCursor nodeCursor = null;
        if (innerCorner) {
            nodeCursor = new SegmentCursor(nodes == null ? CollectionUtils.singletonListOf(points) : nodes, w, originX);
        }
        SegmentCursor roadRingCursor = null;
        if (innerCorner || bridge) {
            List ring = path.extras;
            roadRingCursor = ring != null ? new SegmentCursor(CollectionUtils.singletonListOf(ring), w, originX) : null;
        }
        SegmentCursor partnerCursor = null;
        if (laneData != null) {
            List laneNodes = laneData.nodes;
            partnerCursor = new SegmentCursor(laneNodes == null ? CollectionUtils.singletonListOf(laneData.points) : laneNodes, w, originX);
        }
        SegmentCursor borderCursor = null;
        if (borderData != null) {
            borderCursor = new SegmentCursor(CollectionUtils.singletonListOf(borderData.points), w, originX);
        }

        // Per-row scratch of shade values by column. Only columns sampled in the current row are
        // read back, so it needs no clearing between rows.
        int[] rowAlpha = new int[w];
        for (int roadY = 0; roadY < h; roadY++) {
            if (rowMinX[roadY] >= rowMaxX[roadY]) continue;
            double sampleY = roadY + originY;
            // Every cursor is advanced once per processed row, in increasing y, before its flags
            // are read for that row.
            if (nodeCursor != null) nodeCursor.advance(sampleY);
            if (roadRingCursor != null) roadRingCursor.advance(sampleY);
            if (partnerCursor != null) partnerCursor.advance(sampleY);
            if (borderCursor != null) borderCursor.advance(sampleY);

            int x0 = rowMinX[roadY];
            int x1 = rowMaxX[roadY];
            // Long upper or lower roads (length 96 or more) are shaded sparsely: every fourth
            // column from x0 is computed first.
            boolean hasSampled = (upper || lower) && length >= 96.0;
            if (hasSampled) {
                // long roads: shade every 4th pixel first, interpolate between them where smooth
                IntStepRange sampler = EditorUtils.withStep(EditorUtils.intRangeUntil(x0, x1), 4);
                int first = sampler.first;
                int last = sampler.last;
                int step = sampler.step;
                // Walks the stepped progression from first to last inclusive, for either sign of
                // step; an empty progression is skipped.
                if (step > 0 && first <= last || step < 0 && last <= first) {
                    int k = first;
                    while (true) {
                        rowAlpha[k] = shadeAt(originX, innerCorner, nodeCursor, roadRingCursor, clipFade, circleCtr, sampleY, maskPoints, maskNodes, shadowLen, shadowProgressSpan, bridge, path, dir, length, smoothRadius, cornerProgress, lower, upper, baseProgressRange, arcError, dirAlong, curveFade, fadeDistance, gapNorm, gapLength, k);
                        if (k == last) break;
                        k += step;
                    }
                }
            }
            boolean smoothRun = false;
            for (int i2 = x0; i2 < x1; i2++) {
                int rel = i2 - x0;
                // Columns are grouped in blocks of 8 counted from x0. A block can be interpolated
                // only when the sample 8 columns ahead lies inside the row, and that sample was
                // computed by the pass above.
                int phase = rel & 7;
                int blockStart = i2 - phase;
                boolean canInterpolate = hasSampled && blockStart + 8 < x1;
                // At each block start, the block is judged smooth when its samples a, b and c
                // differ end to end by at most 4096, bend (|a+c-2b|) by at most 64, and are all
                // positive. Example: 1000, 1200 and 1410 pass, while any zero sample fails.
                if (canInterpolate && phase == 0) {
                    int a = rowAlpha[blockStart];
                    int b = rowAlpha[blockStart + 4];
                    int c = rowAlpha[blockStart + 8];
                    smoothRun = Math.abs(a - c) <= 4096 && Math.abs(a + c - b * 2) <= 64 && Math.min(a, Math.min(b, c)) > 0;
                }
                int shaded;
                // Sampled columns reuse their stored value.
                if (hasSampled && phase % 4 == 0) {
                    shaded = rowAlpha[i2];
                } else if (canInterpolate && smoothRun) {
                    int sub = rel & 3;
                    int base = i2 - sub;
                    int weighted = (4 - sub) * rowAlpha[base];
                    shaded = (rowAlpha[base + 4] * sub + weighted + 2) / 4;
                } else {
                    // Every remaining column is shaded exactly.
                    shaded = shadeAt(originX, innerCorner, nodeCursor, roadRingCursor, clipFade, circleCtr, sampleY, maskPoints, maskNodes, shadowLen, shadowProgressSpan, bridge, path, dir, length, smoothRadius, cornerProgress, lower, upper, baseProgressRange, arcError, dirAlong, curveFade, fadeDistance, gapNorm, gapLength, i2);
                }
                // A zero shade leaves all four bytes of the pixel at zero.
                if (shaded != 0) {
                    double sx = i2 + originX;
                    int idx = CircleSolver.index(roadY, w, i2, 4);
                    int trailingDist2;
                    // Near a border path, where the edge fade is positive, the value is multiplied
                    // by 1 minus smoothstep(ratio) times the fade. The ratio is
                    // d_border/(d_border+d_road): 0 on the border, 1 on the road; distances 3 and
                    // 9 give 0.25. The 0.0001 floor keeps the denominator nonzero.
                    if (borderData != null) {
                        double t;
                        if (borderCursor.flags[i2] && (t = edgeFade(path, sx, sampleY)) > 0.0) {
                            double dist1 = PathDistances.distanceTo(sx, sampleY, borderData.points, true);
                            trailingDist2 = Rounding.roundToInt((1.0 - CurveBase.smoothstep(dist1 / Math.max(0.0001, dist1 + PathDistances.distanceTo(sx, sampleY, path.points, true))) * t) * shaded);
                        } else {
                            trailingDist2 = shaded;
                        }
                    } else {
                        trailingDist2 = shaded;
                    }
                    if (partnerProgress != null) {
                        PathData partnerPath = partnerProgress.path;
                        // Where the partner's cursor marks this column, the partner's own shadow
                        // may hide the trailing value. Upper roads weigh this test by their edge
                        // fade; other kinds apply it fully.
                        if (partnerCursor.flags[i2]) {
                            double borderMix;
                            if (upper) {
                                borderMix = edgeFade(path, sx, sampleY);
                            } else {
                                borderMix = 0.0;
                            }
                            if (borderMix < 1.0) {
                                double lowerSpread = shadowConfig.lowerSpread;
                                double tailFeather = shadowConfig.tailFeather;
                                Vector2 borderDir = partnerProgress.direction;
                                Vector2 borderPoint = partnerPath.start;
                                double curvBorder = partnerPath.curvature;
                                // sRaw is the pixel's progress along the partner's axis. Pixels
                                // where the partner's alpha is 0.18 or less skip the test.
                                double sRaw = ((sampleY - borderPoint.y) * borderDir.y + borderDir.x * (sx - borderPoint.x)) / partnerProgress.length;
                                double alphaRaw = partnerProgress.computeAlpha(sRaw, tailFeather);
                                if (!(alphaRaw <= 0.18)) {
                                    partnerProgress.setProgress(CurveBase.clamp(sRaw, 0.0, 1.0));
                                    double segWidth = partnerProgress.width;
                                    double t2 = partnerProgress.tangentY * (sampleY - partnerProgress.curveY) + (sx - partnerProgress.curveX) * partnerProgress.tangentX;
                                    double alongS1 = Math.max(2.0, MathOps.mix(lowerSpread, 2.5, 1.12, curvBorder));
                                    double alongS2 = Math.max(2.0, MathOps.mix(lowerSpread, 2.1, 1.05, curvBorder));
                                    double frontFade = smoothStep(MathOps.mix(lowerSpread, 0.3, 0.95, -alongS1), alongS1 * 0.12, t2);
                                    // When the partner's shadow strength here exceeds 0.22, the
                                    // trailing value is cleared. Bytes 0–1 go to zero while the
                                    // raw shade in bytes 2–3 stays.
                                    if ((1.0 - smoothStep(0.05 * alongS2 + segWidth, (0.9 * lowerSpread + 1.0) * alongS2 + segWidth, t2)) * frontFade * alphaRaw > 0.22) {
                                        trailingDist2 = 0;
                                    }
                                }
                            }
                            // Upper roads past their edge blend toward the shade, weighted by the
                            // ratio d_road/(d_road+d_partner). The result is mixed with the
                            // previous value by borderMix.
                            if (borderMix > 0.0) {
                                double pd2 = PathDistances.distanceTo(sx, sampleY, path.points, true);
                                trailingDist2 = Rounding.roundToInt(CurveBase.smoothstep(pd2 / Math.max(0.0001, pd2 + PathDistances.distanceTo(sx, sampleY, partnerPath.points, true))) * (shaded * borderMix) + (1.0 - borderMix) * trailingDist2);
                            }
                        }
                    }
                    // Both 16-bit values are stored high byte first.
                    outRgba[idx] = (byte) (trailingDist2 >>> 8);
                    outRgba[idx + 1] = (byte) trailingDist2;
                    outRgba[idx + 2] = (byte) (shaded >>> 8);
                    outRgba[idx + 3] = (byte) shaded;
                }
            }
        }

        PathData borderPath = path;
        // Window channels, four bytes per coverage cell. Byte 0 is coverage; byte 1 is border
        // coverage, or 16 when there is no border path. Byte 2 is a bevel value for covered cells
        // when a height map exists; byte 3 is left zero.
        byte[] channels = new byte[x * y * 4];
        byte[] borderCoverage = borderData != null ? rasterizePaths(baseMinX, baseMinY, x, y, CollectionUtils.singletonListOf(borderData.points)) : null;

        int total = coverage.length;
        for (int k = 0; k < total; k++) {
            int idxBase = k * 4;
            channels[idxBase] = coverage[k];
            channels[idxBase + 1] = borderCoverage != null ? borderCoverage[k] : (byte) 16;
            if (heightMap != null && coverage[k] != 0) {
                // Cell centers are sampled, hence the 0.5 offsets.
                double cellX = k % x + baseMinX + 0.5;
                double cellY = k / x + baseMinY + 0.5;
                double relX = origin.x - cellX;
                Vector2 pathDir = path.dir;
                double heightAlong = relX * pathDir.x;
                double bevel = heightMap.sample(cellX, cellY, CircleSolver.solve(origin.y - cellY, pathDir.y, heightAlong, laneWidth));
                // Moves to channel 2 of this cell.
                idxBase += 2;
                // The bevel sample is scaled by lane width over length into a byte. Bevel 0.5,
                // lane width 20 and length 100 give 25.5 before rounding; the result is clamped to
                // 0..255.
                channels[idxBase] = (byte) EditorUtils.coerceInInt(Rounding.roundToInt(255.0 * (bevel * laneWidth / length)), 0, 255);
            }
        }

        // Both buffers go into the mask; the code below locates window cells with the mask's left,
        // top and maskWidth.
        ShadowMask shadowMap = new ShadowMask(w, h, originX, originY, baseMinX, baseMinY, x, y, outRgba, channels);
        int mapLeft = shadowMap.left;
        int mapW = shadowMap.maskWidth;
        int mapTop = shadowMap.top;

        // With a hatch polygon, the shade values near a stripe are replaced by a blurred blend.
        // Lower roads take the stripe from their own path. Other kinds require laneData, and
        // without it an illegal state is raised and null returned.
        if (hatchClip != null) {
            if (!lower) {
                if (laneData == null) {
                    Errors.illegalState("Required value was null.");
                    return null;
                }
                borderPath = laneData;
            }
            double laneWidthHatch = borderPath.scale;
            Vector2 laneStart = borderPath.origin;
            Vector2 laneEnd = (Vector2) CollectionsKt.first(borderPath.startPoints);
            Vector2 span = laneEnd.minus(laneStart);
            double spanY = span.y;
            double spanX = span.x;
            // Stripes whose squared length is below 1 are skipped.
            double denom = span.dot(span);
            if (!(denom < 1.0)) {
                // Blur radius of 6% of the lane width, at least 1 pixel; scale 50 gives 3.
                int fadePx = Math.max(1, Rounding.roundToInt(0.06 * laneWidthHatch));
                Bounds stripeBounds = CurveBase.boundsOf(CollectionUtils.listOfArray(new Vector2[]{laneStart, laneEnd}));
                double reach = laneWidthHatch * 0.14;
                // The patch covers the stripe plus its reach and twice the blur radius, clipped to
                // the window. An empty result skips the blur.
                Bounds expanded = stripeBounds.inset(reach + fadePx * 2 + 1.0);
                int patchX0 = Math.max(baseMinX, (int) Math.floor(expanded.left));
                int patchY0 = Math.max(baseMinY, (int) Math.floor(expanded.top));
                int patchW = Math.min(baseMinX + x, (int) Math.ceil(expanded.right)) - patchX0;
                int patchH = Math.min(baseMinY + y, (int) Math.ceil(expanded.bottom)) - patchY0;
                if (patchW > 0 && patchH > 0) {
                    // The hatch polygon is flattened into x,y pairs for the rasterizer.
                    int polyLen = hatchClip.size() * 2;
                    double[] poly = new double[polyLen];
                    for (int i = 0; i < polyLen; i++) {
                        double coord;
                        if (i % 2 == 0) {
                            coord = ((Vector2) hatchClip.get(i / 2)).x;
                        } else {
                            coord = ((Vector2) hatchClip.get(i / 2)).y;
                        }
                        poly[i] = coord;
                    }
                    byte[] hatchMask = PolygonRasterizer.rasterize(patchX0, patchY0, patchW, patchH, CollectionUtils.singletonListOf(poly));
                    int rgbLen = patchW * patchH * 3;
                    float[] rgb = new float[rgbLen];
                    int offX2 = Rounding.roundToInt(patchX0 - shadowMap.originX);
                    int offY2 = Rounding.roundToInt(patchY0 - shadowMap.originY);
                    byte[] shading = shadowMap.shading;
                    // premultiplied shade values inside the hatch polygon
                    for (int rowH = 0; rowH < patchH; rowH++) {
                        for (int colW = 0; colW < patchW; colW++) {
                            int cell = rowH * patchW + colW;
                            // The weight is 16 minus hatch coverage. It is stored in the third
                            // float even for pixels outside the output buffer.
                            int alphaInv = 16 - hatchMask[cell];
                            int idxRgb = cell * 3;
                            rgb[idxRgb + 2] = alphaInv;
                            int mapX = offX2 + colW;
                            int mapY = offY2 + rowH;
                            if (mapX >= 0 && mapX < w && mapY >= 0 && mapY < h) {
                                int idx = CircleSolver.index(mapY, w, mapX, 4);
                                int shadowIdx = ((patchY0 - mapTop + rowH) * mapW + patchX0 - mapLeft + colW) * 4;
                                // The weight is also limited by the window coverage of this cell.
                                int clippedA = Math.min(alphaInv, channels[shadowIdx]);
                                byte highByte = shading[idx + 2];
                                // low is the raw shade (bytes 2–3) and range is the trailing value
                                // minus it. Channel 0 stores the border-mixed value, channel 1 the
                                // raw shade, both premultiplied by the weight.
                                int low = shading[idx + 3] & 0xff | (highByte & 0xff) << 8;
                                float range = ((shading[idx] & 0xff) << 8 | shading[idx + 1] & 0xff) - low;
                                rgb[idxRgb] = clippedA * (channels[shadowIdx + 1] / 16.0F * range + low);
                                idxRgb++;
                                rgb[idxRgb] = clippedA * low;
                            }
                        }
                    }
                    // Two passes of row blur then column blur; the second call swaps dimensions
                    // and strides. workA ends with the blurred premultiplied values, while rgb
                    // keeps the originals.
                    float[] workA = Arrays.copyOf(rgb, rgbLen);
                    float[] workB = new float[workA.length];
                    for (int pass = 0; pass < 2; pass++) {
                        int rowStride = patchW * 3;
                        ComposeUtils.boxBlurRows(workA, workB, patchW, patchH, 3, rowStride, fadePx);
                        ComposeUtils.boxBlurRows(workB, workA, patchH, patchW, rowStride, 3, fadePx);
                    }
                    for (int rowHN = 0; rowHN < patchH; rowHN++) {
                        for (int colWN = 0; colWN < patchW; colWN++) {
                            double dx4 = patchX0 + colWN - laneStart.x;
                            double dy4 = patchY0 + rowHN - laneStart.y;
                            // tNorm is the clamped projection onto the stripe. closeFade's
                            // smoothstep argument runs from 0 at 0.35·reach from the stripe to 1
                            // at reach.
                            double tNorm = CurveBase.clamp(CircleSolver.solve(dy4, spanY, dx4 * spanX, denom), 0.0, 1.0);
                            float closeFade = (float) (1.0
                                    - CurveBase.smoothstep((Math.hypot(dx4 - tNorm * spanX, dy4 - tNorm * spanY) / reach - 0.35) / 0.65));
                            // Pixels beyond the fade keep their shading.
                            if (!(closeFade <= 0.0F)) {
                                int mapX = offX2 + colWN;
                                int mapY = offY2 + rowHN;
                                if (mapX >= 0 && mapX < w && mapY >= 0 && mapY < h) {
                                    int idxBaseRgb = CircleSolver.index(rowHN, patchW, colWN, 3);
                                    int grayIdx = idxBaseRgb + 2;
                                    float baseGray = rgb[grayIdx];
                                    int outIdx = ((patchY0 - mapTop + rowHN) * mapW + patchX0 - mapLeft + colWN) * 4;
                                    // The coverage byte becomes the unblurred weight and the
                                    // border byte 16, because the border mix is already folded
                                    // into channel 0.
                                    channels[outIdx] = (byte) (int) baseGray;
                                    channels[outIdx + 1] = 16;
                                    int alphaIdx = CircleSolver.index(mapY, w, mapX, 4);
                                    // For both channels, the original value is recovered as
                                    // premultiplied value over weight, with the weight floored at
                                    // 1. It is moved toward the blurred weighted average by
                                    // closeFade, clamped to 16 bits and written high byte first:
                                    // c=0 to bytes 0–1, c=1 to bytes 2–3.
                                    for (int c = 0; c < 2; c++) {
                                        int chIdx = idxBaseRgb + c;
                                        float bgCh = rgb[chIdx] / Math.max(1.0F, baseGray);
                                        int blended = Rounding.roundFloat((workA[chIdx] / Math.max(1e-06F, workA[grayIdx]) - bgCh) * closeFade + bgCh);
                                        int outPos = c * 2 + alphaIdx;
                                        int clipped = EditorUtils.coerceInInt(blended, 0, 65535);
                                        shading[outPos] = (byte) (clipped >>> 8);
                                        shading[outPos + 1] = (byte) clipped;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Carves the height-map polygons out of the coverage channel and fades coverage near the
        // height-map line along its direction. It then softens the coverage with a box filter.
        if (heightMap != null) {
            double hmStrength = heightMap.strength;
            double hmRadius = heightMap.radius;
            Bounds hmBounds = CurveBase.boundsOf(heightMap.points).inset(hmRadius + 1.0);
            Bounds polyBounds = heightMap.bounds;
            int lx = Math.max(mapLeft, (int) Math.floor(polyBounds.left));
            int ly = Math.max(mapTop, (int) Math.floor(polyBounds.top));
            int prW = Math.min(mapLeft + mapW, (int) Math.ceil(polyBounds.right)) - lx;
            int mapH = shadowMap.maskHeight;
            int prH = Math.min(mapTop + mapH, (int) Math.ceil(polyBounds.bottom)) - ly;
            if (prW > 0 && prH > 0) {
                // Polygon coverage over the clipped rectangle; 16 minus it measures the uncovered
                // part of each cell.
                byte[] solid = PolygonRasterizer.rasterize(lx, ly, prW, prH, heightMap.polygons);
                byte[] cov = shadowMap.coverage;
                for (int py2 = 0; py2 < prH; py2++) {
                    for (int px2 = 0; px2 < prW; px2++) {
                        int pyWorld = ly + py2;
                        int covIdx = ((pyWorld - mapTop) * mapW + lx + px2 - mapLeft) * 4;
                        int cover = 16 - solid[py2 * prW + px2];
                        // Coverage can only drop here, to the minimum with the uncovered amount.
                        int mostAlpha = Math.min(cov[covIdx], cover);
                        cov[covIdx] = (byte) mostAlpha;
                        if (mostAlpha == 0) continue;
                        double wx2 = lx + px2 + 0.5;
                        double wy2 = pyWorld + 0.5;
                        // Only cells inside the point bounds grown by radius+1 get the distance
                        // fade.
                        if (!(wx2 < hmBounds.left) && !(wx2 > hmBounds.right) && !(wy2 < hmBounds.top) && !(wy2 > hmBounds.bottom)) {
                            Vector2 hmStart = heightMap.start;
                            double relX = wx2 - hmStart.x;
                            Vector2 hmDir = heightMap.dir;
                            double projX = hmDir.x * relX;
                            double along = (wy2 - hmStart.y) * hmDir.y + projX;
                            // progT ramps up over the first 0.16 of along, and tayBlend ramps down
                            // over the last 0.28 before along reaches 1; both scale with strength.
                            // Coverage moves toward min(current, falloff) by tayBlend.
                            double progT = CurveBase.smoothstep(along / 0.16) * hmStrength;
                            double tayBlend = CurveBase.smoothstep((1.0 - along) / 0.28) * progT;
                            if (!(tayBlend <= 0.0)) {
                                double falloff = cover * CurveBase.smoothstep(PathDistances.distanceTo(wx2, wy2, heightMap.points, false) / hmRadius);
                                double current = mostAlpha;
                                cov[covIdx] = (byte) Rounding.roundToInt((Math.min(current, falloff) - current) * tayBlend + current);
                            }
                        }
                    }
                }
                // summed-area table for a box average of the coverage channel
                int spread = Math.max(1, Rounding.roundToInt(hmRadius * 0.5));
                double softness = 0.42 * hmStrength;
                // The table has an extra zero row and column so box sums need no edge cases. Entry
                // (iy+1, ix+1) adds the running row sum to the entry MathOps.offset picks from the
                // row above.
                int stride = mapW + 1;
                int[] sat = new int[(mapH + 1) * stride];
                for (int iy = 0; iy < mapH; iy++) {
                    int rowSum = 0;
                    for (int ix = 0; ix < mapW; ix++) {
                        rowSum += cov[CircleSolver.index(iy, mapW, ix, 4)];
                        sat[(iy + 1) * stride + ix + 1] = sat[MathOps.offset(iy, stride, ix, 1)] + rowSum;
                    }
                }
                // The table is complete before any cell changes, so every box average uses the
                // coverage as it was before this pass.
                for (int iy = 0; iy < mapH; iy++) {
                    int y0 = Math.max(0, iy - spread);
                    int y1 = Math.min(mapH, iy + spread + 1);
                    for (int ix = 0; ix < mapW; ix++) {
                        int covIdx = CircleSolver.index(iy, mapW, ix, 4);
                        byte cover = cov[covIdx];
                        if (cover == 0) continue;
                        int x0 = Math.max(0, ix - spread);
                        int x1 = Math.min(mapW, ix + spread + 1);
                        int rowEnd = y1 * stride;
                        int rowStart = y0 * stride;
                        // Sum over rows y0..y1-1 and columns x0..x1-1, with the box clipped at the
                        // mask edges.
                        int sum = sat[rowEnd + x1] - sat[rowStart + x1] - sat[rowEnd + x0] + sat[rowStart + x0];
                        int area = (y1 - y0) * (x1 - x0);
                        // Only cells above their box average are lowered, by softness times the
                        // excess. Cover 16, average 10 and strength 1 give 16 - 0.42·6 = 13.48
                        // before rounding.
                        int diff = cover * area - sum;
                        if (diff > 0) {
                            cov[covIdx] = (byte) Rounding.roundToInt(cover - diff * softness / area);
                        }
                    }
                }
                return shadowMap;
            }
        }

        return shadowMap;
    }

    /**
     * Shade of one output pixel as an integer from 0 to 65535. Inner corners use a distance model
     * around the mask lines and the circle. Other kinds project the pixel onto the road's progress
     * and multiply a set of fades, returning 0 as soon as a factor rules the pixel out. progress
     * is repositioned as a side effect.
     */
    public static final int shadeAt(double originX, boolean isCurve, SegmentCursor nodeCursor, SegmentCursor ringCursor, double clipRadius, Vector2 circleCenter, double sampleY, List maskPoints, List maskNodes, double shadowLen, double progressSpan, boolean bridge, PathData path, Vector2 alongDir, double length, double smoothRadius, PathProgress progress, boolean lower, boolean upper, double baseProgressRange, double arcError, double dirAlong, double curveFade, double fadeDistance, Vector2 gapNorm, double gapLength, int offsetX) {
        Vector2 pathDir = path.dir;
        Vector2 pathOrigin = path.origin;
        double alongX = alongDir.x;
        double sampleX = offsetX + originX;
        double opac;
        if (isCurve) {
            // Pixels outside the node polygon's marked columns, or inside the ring's, get nothing.
            if (!nodeCursor.flags[offsetX] || ringCursor != null && ringCursor.flags[offsetX]) {
                return 0;
            }
            double clipAlpha = 1.0 - smoothStep(0.0, clipRadius, Math.hypot(circleCenter.x - sampleX, circleCenter.y - sampleY));
            double laneDistance = PathDistances.distanceTo(sampleX, sampleY, maskPoints, false);
            // Ratio of the mask-line distance to its sum with the mask-node distance, clamped to
            // [0,1]. The 0.001 floor keeps the denominator positive.
            double followMaxProgress = 1.0 - smoothStep(0.0, shadowLen, CurveBase.clamp(laneDistance / Math.max(0.001, PathDistances.distanceTo(sampleX, sampleY, maskNodes, false) + laneDistance), 0.0, 1.0));
            // The stronger of the line falloff and 86% of the circle falloff, scaled by the ratio
            // fade and capped at 1.
            opac = Math.min(1.0, Math.max(1.0 - smoothStep(0.0, progressSpan, laneDistance), clipAlpha * 0.86) * followMaxProgress);
        } else {
            // Bridges show nothing more than 0.5 behind their origin along path.dir, nor in
            // columns the ring cursor marks.
            if (bridge) {
                double relX = sampleX - pathOrigin.x;
                double projX = pathDir.x * relX;
                double relY = sampleY - pathOrigin.y;
                if (pathDir.y * relY + projX < -0.5 || ringCursor != null && ringCursor.flags[offsetX]) {
                    return 0;
                }
            }
            Vector2 pathStart = path.start;
            ShadowGeometry shadowGeom = path.shadow;
            double scale = path.scale;
            double followDeltaX = sampleX - pathStart.x;
            double alongY = alongDir.y;
            double firstProgress = ((sampleY - pathStart.y) * alongY + followDeltaX * alongX) / length;
            double overshoot = 0.08 * smoothRadius;
            // Pixels outside the progress range are dropped; the range is widened at each end by
            // 0.12 plus 8% of smoothRadius. smoothRadius 1 gives -0.2 to 1.2.
            if (firstProgress < -0.12 - overshoot || firstProgress > overshoot + 1.12) {
                return 0;
            }
            // Progress is clamped to the road, so past either end the width, curve point and
            // tangent come from that end.
            progress.setProgress(CurveBase.clamp(firstProgress, 0.0, 1.0));
            double refined = progress.width;
            // followT2 is the signed offset from the curve point along its tangent.
            double followT2 = progress.tangentY * (sampleY - progress.curveY) + progress.tangentX * (sampleX - progress.curveX);
            double pathOriginX = pathOrigin.x;
            double pathOriginY = pathOrigin.y;
            double signedBottom = CircleSolver.solve(pathOriginY - sampleY, pathDir.y, (pathOriginX - sampleX) * pathDir.x, scale);
            double taper;
            // Taper is never negative. Lower roads measure it from the curve; other kinds measure
            // back from the far edge (width minus offset).
            if (lower) {
                taper = Math.max(0.0, followT2);
            } else {
                taper = Math.max(0.0, refined - followT2);
            }
            // The lens correction applies only with shadow geometry, signedBottom inside (-0.32,
            // 0.5) and taper inside (0, 0.96·width). It moves taper toward the lens value by mask,
            // and through the minimum it can only shorten taper while mask is non-negative.
            if (shadowGeom != null && !(signedBottom <= -0.32) && !(signedBottom >= 0.5) && !(taper <= 0.0) && !(taper >= refined * 0.96)) {
                // bend the taper along the shadow's curved lens
                double topMask = CurveBase.smoothstep((signedBottom + 0.32) / 0.26);
                double bottomMask = CurveBase.smoothstep((0.5 - signedBottom) / 0.25) * topMask;
                double taperMask = CurveBase.smoothstep((0.96 - taper / refined) / 0.2);
                double mask = shadowGeom.strength * bottomMask * taperMask;
                Vector2 geomStart = shadowGeom.start;
                double relX = sampleX - geomStart.x;
                double relY = sampleY - geomStart.y;
                Vector2 geomDir = shadowGeom.dir;
                double shadowT = geomDir.y * relY + geomDir.x * relX - 0.5;
                Vector2 geomNormal = shadowGeom.normal;
                double rotatedT = geomNormal.y * relY + geomNormal.x * relX - shadowGeom.tangentOffset;
                double shadowCurve = shadowGeom.curvature;
                taper += (Math.min(Math.abs((rotatedT * 2.0 + MathOps.mix(rotatedT, rotatedT, shadowT * shadowT, shadowCurve))
                        / (Math.hypot(shadowCurve * shadowT, shadowCurve * rotatedT + 1.0) + 1.0)) * refined, taper) - taper) * mask;
            }
            double baseCenterFade;
            // Bridges fade in from both sides of the deck. Other kinds fade with taper over 30% of
            // the width, or over 0.44 plus the overshoot times the width for upper roads.
            if (bridge) {
                double frontDist = Math.max(0.0, followT2);
                double dim = 0.52 * refined;
                baseCenterFade = Math.max(1.0 - smoothStep(0.0, dim, frontDist), 1.0 - smoothStep(0.0, dim, Math.max(0.0, refined - followT2)));
            } else {
                baseCenterFade = 1.0 - smoothStep(0.0, upper ? (overshoot + 0.44) * refined : refined * 0.3, taper);
            }
            double fadeCenterTrim;
            if (bridge) {
                fadeCenterTrim = 1.0 - smoothStep(0.18 * refined, 0.92 * refined, Math.min(followT2, refined - followT2));
            } else {
                fadeCenterTrim = 1.0 - smoothStep(refined * 0.12, 0.92 * refined, taper);
            }
            // Ring mask: lower roads fade with offset, upper roads with taper, and other kinds get
            // none.
            double ringMask;
            if (lower) {
                ringMask = 1.0 - smoothStep(0.0, (overshoot + 0.94) * refined, followT2);
            } else if (upper) {
                ringMask = 1.0 - smoothStep(0.0, MathOps.mix(smoothRadius, 0.1, 1.04, refined), taper);
            } else {
                ringMask = 0.0;
            }
            // frontFade ramps up around the road front. The second factor of visibility removes
            // pixels beyond width plus the arc-error span, and a zero product ends the shading.
            double frontFade;
            if (!lower && !bridge) {
                frontFade = smoothStep(-baseProgressRange * 0.15, baseProgressRange, followT2);
            } else {
                frontFade = smoothStep(MathOps.mix(smoothRadius, 0.3, 0.95, -baseProgressRange), baseProgressRange * 0.12, followT2);
            }
            double visibility = frontFade * (1.0 - smoothStep(0.05 * arcError + refined, (smoothRadius * 0.9 + 1.0) * arcError + refined, followT2));
            if (visibility <= 0.0) {
                return 0;
            }
            double laneMask;
            // Upper roads ramp in over a stretch ending at dirAlong: 0 up to safeWidth, 1 from
            // dirAlong on, and ramp+0.26·ramp·(1-ramp) in between, so ramp 0.5 gives 0.565. A
            // non-positive curveFade disables the ramp.
            if (upper) {
                if (!(curveFade <= 0.0)) {
                    double safeWidth = dirAlong - Math.min(dirAlong, curveFade * 0.2 + 0.025);
                    if (firstProgress <= safeWidth) {
                        laneMask = 0.0;
                    } else if (!(firstProgress >= dirAlong)) {
                        double ramp = CurveBase.clamp(smoothStep(safeWidth, dirAlong, firstProgress), 0.0, 1.0);
                        laneMask = CurveBase.clamp((1.0 - ramp) * ramp * 0.26 + ramp, 0.0, 1.0);
                    } else {
                        laneMask = 1.0;
                    }
                } else {
                    laneMask = 1.0;
                }
                if (shadowGeom != null) {
                    // Shadow geometry lifts in-between values by
                    // 0.8·strength·laneMask·(1-laneMask), leaving 0 and 1 unchanged.
                    laneMask = (1.0 - laneMask) * (shadowGeom.strength * laneMask) * 0.8 + laneMask;
                }
            } else if (lower) {
                laneMask = progress.computeAlpha(firstProgress, fadeDistance);
            } else {
                laneMask = smoothStep(0.0, 0.34, firstProgress);
            }
            if (laneMask <= 0.0) {
                return 0;
            }
            CornerShape corner = path.cornerShape;
            double revealMask;
            // Along the corner axis the reveal holds 1 up to rampStart, falls to midLevel by
            // rampMid, then to 0 by rampEnd, and stays 0 beyond.
            if (corner != null) {
                Vector2 cornerOrigin = corner.origin;
                double relX = sampleX - cornerOrigin.x;
                Vector2 cornerAxis = corner.axis;
                double projX = cornerAxis.x * relX;
                double revealProgress = ((sampleY - cornerOrigin.y) * cornerAxis.y + projX) / corner.length;
                double rampStart = corner.rampStart;
                double midLevel = corner.midLevel;
                if (!(revealProgress <= rampStart)) {
                    double rampMid = corner.rampMid;
                    if (revealProgress <= rampMid) {
                        revealMask = (midLevel - 1.0) * smoothStep(rampStart, rampMid, revealProgress) + 1.0;
                    } else {
                        double rampEnd = corner.rampEnd;
                        revealMask = revealProgress <= rampEnd ? (0.0 - midLevel) * smoothStep(rampMid, rampEnd, revealProgress) + midLevel : 0.0;
                    }
                } else {
                    revealMask = 1.0;
                }
            } else {
                revealMask = 1.0;
            }
            double centralBoost;
            // For upper roads, signedBottom shifted by the shadow warp is folded about 0.5, so
            // both sides measure from the nearer edge. The near side uses a steeper edge ramp
            // (0.13) than the far side (0.31).
            if (upper) {
                double warp;
                if (shadowGeom != null) {
                    warp = shadowGeom.sample(sampleX, sampleY, signedBottom);
                } else {
                    warp = 0.0;
                }
                double warped = signedBottom + warp;
                boolean nearSide = warped < 0.5;
                if (!nearSide) {
                    warped = 1.0 - warped;
                }
                double base = CurveBase.smoothstep(2.0 * warped);
                double edge = ((CurveBase.smoothstep(warped / (nearSide ? 0.13 : 0.31)) - base)
                        * (nearSide ? smoothRadius * 0.1 + 0.62 : 0.06 * smoothRadius + 0.86) + base) * 0.78 + 0.22;
                double inner = smoothStep(-0.28, -0.04, signedBottom);
                centralBoost = (1.0 - edge) * 0.7 * ((1.0 - smoothStep(0.0, 0.32, signedBottom)) * inner) * smoothStep(0.035, 0.4, taper / refined) + edge;
            } else if (lower) {
                double crossTerm = (sampleX - progress.curveX) * -alongY;
                double axisDistance = Math.abs(LinearOps.project(sampleY, progress.curveY, alongX, crossTerm));
                centralBoost = 1.0 - smoothStep(0.018 * length, MathOps.mix(smoothRadius, 0.1, 0.28, length), axisDistance);
            } else {
                centralBoost = 1.0;
            }
            double mouthOpen;
            // Beyond 58% of the way along, bridges open toward full strength, which raises both
            // the center fade and the reveal.
            if (bridge) {
                mouthOpen = smoothStep(0.58, 1.0, firstProgress);
            } else {
                mouthOpen = 0.0;
            }
            double centerFade = bridge ? Math.max(baseCenterFade, mouthOpen) : baseCenterFade;
            double reveal = bridge ? Math.max(visibility, mouthOpen * 0.9) : visibility;
            // Depth multiplies the capped fade sum by the reveal, lane, corner and central
            // factors; upper roads weigh the ring and trim terms differently.
            double depth = (upper ? Math.min(1.0, ringMask * 0.45 + (fadeCenterTrim * 0.35 + baseCenterFade))
                    : Math.min(1.0, ringMask * 0.35 + (0.42 * fadeCenterTrim + centerFade))) * reveal * laneMask * revealMask * centralBoost;
            double lip;
            // Only upper and lower roads get a lip term, near the signed cross position 0 and for
            // small taper relative to scale.
            if (!upper && !lower) {
                lip = 0.0;
            } else {
                double inner = smoothStep(-0.22, -0.05, signedBottom);
                double lipDepth = (1.0 - smoothStep(0.0, upper ? 0.11 : 0.22, signedBottom)) * inner;
                lip = (1.0 - smoothStep(0.08, 0.23, taper / scale)) * lipDepth;
            }
            double clamped = Math.min(1.0, depth);
            double rest = 1.0 - clamped;
            // MathOps.blend combines the lip, a fixed level (0.68 for upper roads, 0.62 otherwise)
            // and the clamped depth. After this only the gap darkening changes opac.
            opac = MathOps.blend(lip, upper ? 0.68 : 0.62, (1.0 - rest * rest * rest) * rest, clamped);
            if (gapNorm != null && gapLength > 0.0 && signedBottom < 0.0) {
                // darken the gap where the upper road leaves its partner
                double sideX = sampleX - pathOrigin.x;
                double sideY = sampleY - pathOriginY;
                double gapX = gapNorm.x;
                double gapY = gapNorm.y;
                double crossDist = Math.abs(sideX * gapY - sideY * gapX);
                // crossDist is the perpendicular distance to the gap line through the origin.
                // reach fades in between 58% and 100% of the gap length along that line, so pixels
                // on the line past the gap start lose the most.
                double reach = smoothStep(0.58 * gapLength, gapLength, sideY * gapY + sideX * gapX);
                opac *= 1.0 - (1.0 - smoothStep(0.0, scale * 0.065, crossDist)) * reach;
            }
        }
        // Clamped to [0,1] and scaled to 16 bits with rounding: 0.5 becomes floor(32767.5+0.5) =
        // 32768.
        return (int) Math.floor(CurveBase.clamp(opac, 0.0, 1.0) * 65535.0 + 0.5);
    }

    /**
     * Flattens each point list into an x,y,x,y array and rasterizes all of them together over the
     * window at (x, y), width by height. Callers in this class read the result as one byte per
     * cell, row-major.
     */
    public static final byte[] rasterizePaths(int x, int y, int width, int height, List paths) {
        Iterable iterable = (Iterable) paths;
        // Capacity comes from CollectionUtils.sizeOrDefault, with 10 as the default.
        ArrayList arrays = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (List path : (Iterable<List>) iterable) {
            int len = path.size() * 2;
            double[] polygon = new double[len];
            for (int i = 0; i < len; i++) {
                polygon[i] = i % 2 == 0 ? ((Vector2) path.get(i / 2)).x : ((Vector2) path.get(i / 2)).y;
            }
            arrays.add(polygon);
        }
        return PolygonRasterizer.rasterize(x, y, width, height, arrays);
    }

    /**
     * Combines two contexts. A plain plus is used unless either context reports true under the
     * tag-26 fold, in which case both sides are rebuilt through tagged folds first.
     */
    public static final ScopeContext mergeContexts(ScopeContext first, ScopeContext second, boolean isNewContext) {
        Object addition = second;
        Boolean initial = Boolean.FALSE;
        // Each context is folded with the tag-26 lambda, starting from false, giving one boolean
        // per side.
        boolean firstHasCopyable = (Boolean) first.fold(initial, new IndexedLambda((byte) 26));
        boolean secondHasCopyable = (Boolean) second.fold(initial, new IndexedLambda((byte) 26));
        if (!firstHasCopyable && !secondHasCopyable) {
            return first.plus(second);
        }
        IndexedLambda folder = new IndexedLambda((byte) 27);
        EmptyContext empty = EmptyContext.instance;
        // first is rebuilt by folding with tag 27 from the empty context. second is rebuilt with
        // tag 28 when its own flag was true, and otherwise added unchanged.
        return ((ScopeContext) first.fold(empty, folder)).plus((ScopeContext) (secondHasCopyable ? second.fold(empty, new IndexedLambda((byte) 28)) : addition));
    }

    /**
     * Merges the scope's context with context. The fallback dispatcher is appended only when the
     * result is not the fallback itself and has no element under InterceptorMarker.key, so an
     * interceptor already present is kept.
     */
    public static final ScopeContext newScopeContext(ScopeHandle scope, ScopeContext context) {
        ScopeContext merged = mergeContexts(scope.getCoroutineContext(), context, true);
        TaskDispatcher fallback = DispatcherDefaults.fallback;
        return merged != fallback && merged.get(InterceptorMarker.key) == null ? merged.plus(fallback) : merged;
    }

    /**
     * Gives 0 for points more than 4% of scale behind the origin along path.dir, ramping up to the
     * origin line. With scale 50 the ramp spans the 2 units behind the origin.
     */
    public static double edgeFade(PathData path, double pointX, double pointY) {
        Vector2 origin = path.origin;
        double relX = pointX - origin.x;
        Vector2 dir = path.dir;
        double projX = relX * dir.x;
        double projection = (pointY - origin.y) * dir.y + projX;
        return smoothStep(path.scale * -0.04, 0.0, projection);
    }

    /**
     * Normalizes value to the [low, high] span before CurveBase.smoothstep; low 2, high 6 and
     * value 3 pass 0.25. low and high must differ, since equal bounds make the quotient infinite
     * or NaN.
     */
    public static double smoothStep(double low, double high, double value) {
        return CurveBase.smoothstep((value - low) / (high - low));
    }

    /**
     * Returns null unless continuation is a StackFrame and context holds an element under
     * ResumeMarker.key.
     */
    public static final ResumeCallerFrame resumeWithCallerFrame(ContinuationRef continuation, ScopeContext context, Object state) {
        boolean isFrame = continuation instanceof StackFrame;
        ResumeCallerFrame resumeCallerFrame = null;
        if (isFrame && context.get(ResumeMarker.key) != null) {
            StackFrame cursor = (StackFrame) continuation;
            // Walks outward through caller frames, stopping at a FrameBoundary, at the end of the
            // chain, or at the first ResumeCallerFrame. A continuation that is itself a
            // FrameBoundary is not walked.
            while (!(cursor instanceof FrameBoundary)) {
                cursor = cursor.getCallerFrame();
                if (cursor == null) {
                    break;
                }
                if (cursor instanceof ResumeCallerFrame) {
                    resumeCallerFrame = (ResumeCallerFrame) cursor;
                    break;
                }
            }
            if (resumeCallerFrame != null) {
                // The found frame records context and state before being returned.
                resumeCallerFrame.storeContext(context, state);
            }
            return resumeCallerFrame;
        }
        return resumeCallerFrame;
    }

    /**
     * Splits the buffer, from its position to its limit, into TileRecords. A read-only view is
     * read, so the caller's position is not moved. In each header byte the top bits give the key,
     * bit 2 marks one extra byte to skip, and bit 1 a varint length; without bit 1 the payload is
     * the rest of the buffer.
     */
    public static ArrayList parseRecords(ByteBuffer buffer) {
        ByteBuffer r = buffer.asReadOnlyBuffer();
        ArrayList out = new ArrayList<>();
        while (r.hasRemaining()) {
            ByteBuffer headerView = r.duplicate();
            int key;
            int len;
            try {
                byte header = r.get();
                // Arithmetic shift of the signed byte; only the low 4 bits are kept when the
                // record is built. Header 0x1A gives key 3, no extra byte, and a varint length.
                key = header >> 3;
                if ((header >> 2 & 1) != 0) {
                    r.get();
                }
                if ((header >> 1 & 1) != 0) {
                    len = readVarInt(r);
                } else {
                    len = r.remaining();
                }
            } catch (BufferUnderflowException e) {
                return out;
            }
            // A negative length or one past the limit stops parsing, and the partial record is dropped.
            if (len < 0 || len > r.remaining()) {
                break;
            }
            ((Buffer) headerView).limit(r.position());
            // The payload shares content with the view, starting at the current position with its
            // limit len bytes further on. The view then skips past it.
            ByteBuffer payload = r.duplicate();
            ((Buffer) payload).limit(r.position() + len);
            out.add(new TileRecord(key & 0xf, payload));
            ((Buffer) r).position(r.position() + len);
        }
        return out;
    }

    /**
     * Reads a little-endian base-128 integer: 7 data bits per byte, with the high bit meaning more
     * bytes follow, at most 8 bytes. Bytes 0xAC 0x02 give 0x2C + 2·128 = 300. Running out of bytes
     * throws BufferUnderflowException, which parseRecords catches.
     */
    public static int readVarInt(ByteBuffer buffer) {
        int result = 0;
        for (int shift = 0; shift < 8; shift++) {
            byte b = buffer.get();
            result |= (b & 0x7f) << shift * 7;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // After eight bytes that all carry the continuation bit, the accumulated value is returned
        // without reading further.
        return result;
    }
}
