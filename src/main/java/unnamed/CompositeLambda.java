/*
 * Implements a two-argument function whose behaviour is chosen by the kind byte fixed at
 * construction. The untyped slots first, second and third are cast to different types in each
 * branch, so the values stored must match the kind they were built with. Kind 0 fills an output
 * array with a weighted displacement for each vertex in an index range. Kind 1 forwards to the
 * hair panel composable, kind 2 emits a popup box holding a text label and a close icon, and any
 * other kind launches a settle coroutine. The float threshold is shared by all branches but plays
 * a different role in each.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;

import java.io.Serializable;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class CompositeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases and any other value takes the
     * coroutine path; the first constructor always sets 3 and the second always sets 1.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Kind 0 uses it as the maximum length of a displacement and kind 2 as the maximum text
     * height, while kind 1 and the coroutine path pass it on as is.
     */
    public final float threshold;
    public final Object third;

    /**
     * Builds the coroutine-path instance; invoke then launches a ConditionalSettleLambda in this
     * scope with the first call argument, threshold, task and spec.
     */
    public CompositeLambda(CoroutineScope first, float threshold, ProcessorTask second, SettleSpec third) {
        this.kind = (byte) 3;
        this.first = first;
        this.threshold = threshold;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        float threshold = this.threshold;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Chain counter for kind 0; it starts at zero for the first vertex.
        int i = 0;
        switch (kind) {
            case 0: {
                GridConfig config = (GridConfig) first;
                GridMesh mesh = (GridMesh) second;
                float[] output = (float[]) third;
                // arg1 and arg2 give a half-open vertex range [start, end); vertex n occupies
                // slots 2n and 2n+1 in both the base vertices and the output, so output must reach
                // at least slot 2*end-1.
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                while (start < end) {
                    float[] vertices = mesh.baseVertices;
                    int index = start * 2;
                    float px = vertices[index];
                    int indexY = index + 1;
                    float py = vertices[indexY];
                    float[] anchors = config.anchors;
                    // Clearing first leaves a zero displacement when a mask is present or no
                    // segment is found.
                    output[index] = 0.0f;
                    output[indexY] = 0.0f;
                    if (config.mask == null) {
                        float bestDist = Float.POSITIVE_INFINITY;
                        float bestX = 0.0f;
                        float bestY = 0.0f;
                        float edgeLen;
                        // Scans two anchor chains of stride points each: chain i starts at point
                        // i*stride and the inner loop visits its stride-1 segments, each running
                        // from point k to point k+1.
                        while (true) {
                            // edgeLen keeps this floor when the best displacement is too short to
                            // divide by.
                            edgeLen = 1e-6f;
                            if (i >= 2) {
                                break;
                            }
                            byte stride = config.stride;
                            int k = i * stride;
                            int kEnd = (k + stride) - 1;
                            for (; k < kEnd; ++k) {
                                int j = k * 2;
                                int jNext = j + 2;
                                float x2 = anchors[jNext];
                                float x1 = anchors[j];
                                float dx = x2 - x1;
                                int j3 = j + 3;
                                float y2 = anchors[j3];
                                int j1 = j + 1;
                                float y1 = anchors[j1];
                                float dy = y2 - y1;
                                // The value from MathUtils2.lerp is divided by the squared segment
                                // length and clamped to [0, 1], giving u, the position of the
                                // nearest point on the segment: 0 is the start anchor and 1 the
                                // end anchor.
                                float t = MathUtils2.lerp(py, y1, dy, (px - x1) * dx);
                                float len2 = dy * dy + dx * dx;
                                // A segment whose two anchors coincide would divide by zero;
                                // flooring the squared length keeps u finite.
                                if (len2 < 1e-6f) len2 = 1e-6f;
                                float u = EditorUtils.coerceInFloat(t / len2, 0.0F, 1.0F);
                                float ax = anchors[j];
                                float cx = px - ax - dx * u;
                                float ay = anchors[j1];
                                float cy = py - ay - dy * u;
                                // Squared distance from the vertex to its nearest point on this
                                // segment; the square root is taken only once, for the winner.
                                float dist = cy * cy + cx * cx;
                                // Strict less-than keeps the earlier segment on ties. The winning
                                // displacement blends the offset-minus-anchor of the segment's two
                                // ends by u, with the start end weighted by 1-u.
                                if (dist < bestDist) {
                                    float[] targets = config.offsets;
                                    float fx = targets[j] - ax;
                                    float inv = 1.0f - u;
                                    bestX = MathUtils2.lerp(targets[jNext], anchors[jNext], u, fx * inv);
                                    float fy = (targets[j1] - ay) * inv;
                                    bestY = MathUtils2.lerp(targets[j3], anchors[j3], u, fy);
                                    bestDist = dist;
                                }
                            }
                            ++i;
                        }

                        // Example: threshold 10 and a best displacement of length 25 give scale
                        // 0.4, so the result is at most 10 long; a vector shorter than 1e-6
                        // divides by that floor instead of its own length.
                        float hyp = (float) Math.hypot(bestX, bestY);
                        if (!(hyp < 1e-6f)) edgeLen = hyp;
                        float scale = Math.min(1.0F, threshold / edgeLen);

                        float radius = config.radius;
                        // With stride below 2 no segment exists, so bestDist stays infinite, fall
                        // clamps to 0 and the zero displacement is kept.
                        float dist = (float) Math.sqrt(bestDist);
                        // Falloff across a band of 0.2 * radius around the anchor lines: with
                        // radius 100, a vertex 5 away gives fall 0.75 and one 20 or more away
                        // gives 0.
                        float fall = EditorUtils.coerceInFloat(1.0F - dist / (0.2F * radius), 0.0F, 1.0F);
                        float smooth = CurveUtils.bezier(fall, 2.0f, 3.0f, fall * fall);

                        // Each region is read as [centerX, centerY, radiusX, radiusY]; rd is 0
                        // inside the ellipse and ramps to 1 at 1.5 times its size, and the
                        // smoothstep (3-2rd)rd² scales the weight, so vertices inside any region
                        // do not move. Example: normalized distance 1.25 gives rd 0.5 and factor
                        // 0.5.
                        for (float[] region : (List<float[]>) config.fixedRegions) {
                            float rx = (px - region[0]) / region[2];
                            float ry = (py - region[1]) / region[3];
                            float rd = EditorUtils.coerceInFloat(((float) Math.sqrt(ry * ry + rx * rx) - 1.0F) / 0.5F, 0.0F, 1.0F);
                            smooth = (3.0f - rd * 2.0f) * (rd * rd) * smooth;
                        }

                        // Distance to the nearest side of the 0..maxX by 0..maxY area; within 0.05
                        // * radius of a side the weight fades to zero by the same smoothstep,
                        // holding border vertices in place.
                        float edge = Math.min(Math.min(px, config.maxX - px), Math.min(py, config.maxY - py));
                        float edgeFall = EditorUtils.coerceInFloat(edge / (radius * 0.05F), 0.0F, 1.0F);
                        float weight = (3.0F - edgeFall * 2.0F) * (edgeFall * edgeFall) * smooth * scale;

                        output[index] = bestX * weight;
                        output[indexY] = bestY * weight;
                    }
                    ++start;
                    // the edge scan restarts for every vertex
                    i = 0;
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                HairstyleState state = (HairstyleState) second;
                Function0 content = (Function0) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The Integer in arg2 is unboxed but the flags passed to hairPanel come from
                // ChangedFlags.update(65).
                int changed = ChangedFlags.update(65);
                HairPanelComposables.hairPanel(modifier, state, this.threshold, content, composer, changed);
                return unit;
            }
            case 2: {
                TooltipPositioner tooltip = (TooltipPositioner) first;
                Function0 content = (Function0) second;
                String text = (String) third;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // skip is false only when the low two changed bits are exactly 2; shouldRecompose
                // uses it with bit 0 to decide whether the body runs, and otherwise skipToGroupEnd
                // keeps the earlier output.
                boolean skip = (changed & 3) != 2;
                int group = changed & 1;
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.shouldRecompose(group, skip)) {
                    AlignmentVertical topAlign = AlignmentCompanion.contentAlignment;
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(topAlign, false);
                    int key = Long.hashCode(comp.compositionKey);
                    CompositionLocalMap locals = comp.currentCompositionLocals();
                    Modifier.Companion base = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(comp, base);
                    UiNodeFactory.COMPANION.getClass();
                    // Every node emitted here follows one order: startNode, then createNode when
                    // inserting or useNode when reusing, then the measure policy, locals, key and
                    // modifier setters; endNode must pair with each startNode.
                    comp.startNode();
                    boolean inserting = comp.getInserting();
                    Function0 nodeInit = ComposeUiNode.Companion.getConstructor();
                    if (inserting) comp.createNode(nodeInit);
                    else comp.useNode();
                    Function2 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(comp, policySlot, policy);
                    Function2 localsSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(comp, localsSlot, locals);
                    Integer keyBox = key;
                    ComposeContentBlock keySlot = ColumnLayoutKeys.keySetter;
                    ComposeSlot.set(comp, keySlot, keyBox);
                    ComposeSlot.reconcile(comp);
                    Function2 modifierSlot = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(comp, modifierSlot, modifier);
                    // Inner box modifier chain: padding, the popup modifier read from the
                    // positioner's state, top padding, then a minimum size.
                    Modifier step1 = PaddingModifiers.padding(base, PaddingModifiers.paddingValues(15.0f, 0.0f, 15.0f, 15.0f, 2));
                    Modifier step2 = step1.then((ModifierProvider) tooltip.popupState.getValue());
                    Modifier step3 = PaddingModifiers.padding(step2, PaddingModifiers.paddingValues(0.0f, 5.0f, 0.0f, 0.0f, 13));
                    Modifier step4 = PaddingModifiers.sizeIn(step3, 15.0f, 8.0f);
                    MeasurePolicy policy1 = BoxKt.maybeCachedBoxMeasurePolicy(topAlign, false);
                    int key1 = Long.hashCode(comp.compositionKey);
                    CompositionLocalMap locals1 = comp.currentCompositionLocals();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(comp, step4);
                    comp.startNode();
                    if (comp.getInserting()) comp.createNode(nodeInit);
                    else comp.useNode();
                    ComposeSlot.set(comp, policySlot, policy1);
                    ComposeSlot.set(comp, localsSlot, locals1);
                    StringUtil.applyPair(key1, comp, keySlot, comp);
                    ComposeSlot.set(comp, modifierSlot, modifier1);
                    long color = ColorKt.Color(3423541034L);
                    long packedSize = ComposeUtils8.packInt(12);
                    // The text height is capped at threshold and the text is aligned inside the
                    // inner box.
                    Modifier sized = SizeModifiers.heightIn(base, 0.0f, threshold, 1);
                    AlignmentVertical vertical = AlignmentCompanion.textAlignment;
                    BoxAlignmentModifier boxAlign = BoxAlignmentModifier.INSTANCE;
                    TextComposable.drawText(text, boxAlign.align(sized, vertical), color, null,
                            packedSize, null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0,
                            null, null, comp, 24960, 0, 261096);
                    // Closes the inner box so the close icon below becomes a sibling of it in the
                    // outer box.
                    comp.endNode();
                    Modifier aligned = boxAlign.align(base, AlignmentCompanion.closeAlignment);
                    // content is handed to applySemanticsModifier for the icon placed at the close
                    // alignment.
                    Modifier hitTarget = DrawingModifiersKt.applySemanticsModifier(aligned, false, null, null, null, content, 15);
                    Modifier padded = PaddingModifiers.padding(hitTarget, 7.0f);
                    Modifier sized2 = SizeModifiers.size(padded, 16.0f);
                    ComposeViewUtils.drawLabeledContent(R.drawable.ic_bubble_cross, null, sized2, null, null,
                            0.0f, null, comp, 48, 0, 2040);
                    comp.endNode();
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) first;
                ProcessorTask task = (ProcessorTask) second;
                SettleSpec spec = (SettleSpec) third;
                // arg1 becomes the start value handed to the settle coroutine.
                float value = ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                // launch returns at once with the default start mode; the resulting Job is not
                // kept here, so this call cannot cancel it later.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConditionalSettleLambda(value, this.threshold, task, spec, null));
                return unit;
            }
        }
    }

    /**
     * Builds the kind-1 instance; the trailing int is not stored.
     */
    public CompositeLambda(Modifier first, HairstyleState second, float threshold,
                           Function0 third, int unused) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = second;
        this.threshold = threshold;
        this.third = third;
    }

    /**
     * The only constructor that can produce kinds 0 and 2; third is declared Serializable, which
     * both a float[] output array and a String label satisfy.
     */
    public CompositeLambda(Object first, Object second, float threshold, Serializable third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.threshold = threshold;
        this.third = third;
    }
}
