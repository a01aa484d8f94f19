/*
 * Collects unrelated static helpers. There are two Compose functions that follow the
 * restart-group, changed-bitmask and remember pattern, and a layout routine that turns each
 * horizontal or vertical chain of a container into solver equalities, inequalities, centering
 * terms and weight rows. There are also a share-intent builder and parsers for timecodes and
 * percentages. The Compose functions fold parameter changes into a dirty mask, may skip their body
 * when nothing changed, and hand a restart lambda to the scope when the group ends. The chain
 * routine walks each chain once to cache its structure, then emits constraints from that cached
 * data.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class AppUtils3 {
    public static final ComposeContentBlock DEFAULT_SPEC = new ComposeContentBlock((byte) 29);
    public static final ParamKeyH DEFAULT_STYLE = new ParamKeyH((byte) 0);

    /**
     * Remembers a list state built from the modifier and renders a full-width list with fixed
     * insets and spacings, whose item handler forwards to onChecked and onUnchecked. Both
     * callbacks must be non-null. A null modifier closes the group before anything is remembered
     * or drawn.
     */
    public static final void ToggleContent(boolean enabled, ComposeModifier modifier, Function1 onChecked, Function1 onUnchecked, Composer composer, int changed) {
        // Fails fast with NullPointerException when either callback is null.
        onChecked.getClass();
        onUnchecked.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(664006591);
        // Each parameter owns a bit slot holding a same/changed code: enabled 16/32, modifier
        // 128/256, onChecked 1024/2048, onUnchecked 8192/16384. The higher value means the
        // composer saw a change, and the codes are OR-ed onto the caller's flags.
        int dirty = changed | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(modifier) ? 256 : 128) | (composerImpl.changedInstance(onChecked) ? 2048 : 1024)
                | (composerImpl.changedInstance(onUnchecked) ? 16384 : 8192);
        EventDispatcher3 scope;
        ComposableLambda lambda;
        // The mask keeps bit 0 and the low bit of each slot. The result equals 9362 only when bit
        // 0 is clear and bits 2, 16, 128, 1024 and 8192 are all set (2 + 16 + 128 + 1024 + 8192 =
        // 9362), that is, every parameter read as same. Only then may shouldExecute skip the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // With no modifier there is nothing to remember or draw. The group is closed and a
            // lambda capturing the same arguments is stored on the returned scope.
            if (modifier == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    lambda = new ComposableLambda(enabled, modifier, onChecked, onUnchecked, changed, (byte) 4);
                    scope.callback = lambda;
                    return;
                }
                return;
            }
            // The flag is 1 when the modifier slot reads 256, or the composer reports the modifier
            // value changed, or enabled reads 32. So toggling enabled alone is enough to rebuild
            // the state below.
            int changedFlag = ((dirty & 0x380) != 256 && !composerImpl.changedValue(modifier) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object value = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The value is rebuilt on any such change or on first composition, when the slot still
            // holds the empty marker. setState runs before the modifier is wrapped, so the new
            // state starts from the current enabled flag.
            if (changedFlag != 0 || value == emptyMarker) {
                modifier.setState(enabled, false);
                value = new ModifierListState(modifier);
                composerImpl.updateRememberedValue(value);
            }
            // handlerChanged below compares this list instance, so a new list also rebuilds the
            // click handler.
            SnapshotStateList list = ((ModifierListState) value).toStateList(composerImpl, 8);
            Padding.INSTANCE.getClass();
            Brush2 brush = ImageUtil.sharedState;
            Modifier containerModifier = PaddingModifiers.withBrush(BackgroundModifier.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), PackedColor.White, HashUtils.DEFAULT), brush);
            // Fixed layout values: grid dimension 84, insets of 20, 30, 20, 30, and two
            // arrangements spaced 20 and 40, which render receives as second, then first.
            GridBase grid = new GridBase(84.0F);
            Insets2 insets = new Insets2(20.0F, 30.0F, 20.0F, 30.0F);
            SpacedAlignedArrangement first = new SpacedAlignedArrangement(20.0F, true, new WindowCallbacks((byte) 13));
            SpacedAlignedArrangement second = new SpacedAlignedArrangement(40.0F, true, new WindowCallbacks((byte) 12));
            // The handler is rebuilt when the list instance changes or when onChecked (2048) or
            // onUnchecked (16384) read as changed. Otherwise the remembered instance is reused, so
            // render sees the same lambda across recompositions.
            boolean handlerChanged = composerImpl.changedInstance(list) | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object handler = composerImpl.rememberedValue();
            if (handlerChanged || handler == emptyMarker) {
                handler = new MultiActionHandler(list, onChecked, onUnchecked, (byte) 10);
                composerImpl.updateRememberedValue(handler);
            }
            ViewNameResolver.render(grid, containerModifier, null, insets, second, first, null, false, null, (Function1) handler, composerImpl, 1772544, 0, 916);
        } else {
            // No parameter changed, so the composer skips to the group's end and keeps what was
            // emitted before.
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal exit stores kind 5, while the early null-modifier exit stores kind 4, so the
        // byte tells the two paths apart.
        lambda = new ComposableLambda(enabled, modifier, onChecked, onUnchecked, changed, (byte) 5);
        scope.callback = lambda;
    }

    /**
     * Draws an 84 by 75 card with corner radius 8 and a fixed color value. content is passed as
     * render's first argument, and a composable lambda built from photoState is the card body.
     */
    public static final void TipCard(ArtistState_PhotoFixTipState_Placeholder photoState, Function0 content, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1748511931);
        // photoState uses the 2/4 slot and content the 16/32 slot, the higher value meaning
        // changed.
        int dirty = flags | (composerImpl.changedInstance(photoState) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4. The body may be skipped only when both parameters read
        // as same (2 + 16 = 18) and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CornerShape shape = CornerShapes.rounded(8.0F);
            long color = ColorValues.fromArgb(4294506744L);
            CardSurface.render(content, SizeModifiers.size(Modifier.Companion, 84.0F, 75.0F), false, shape, color, SurfaceDefaults.DEFAULT, 0.0F, 0.0F, null, null,
                    AppUtils.composableLambda(1786718800, new ContentLambda(photoState, (byte) 25), composerImpl), composerImpl, dirty >> 3 & 0xe | 0x6030, 964);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's original flags, not dirty, so the rerun
            // computes the parameter slots again itself.
            scope.updateScope(new RestartLambda(photoState, content, flags, (byte) 26));
        }
    }

    // Adds the solver constraints of every chain of the container in the given orientation.
    public static void applyChainConstraints(CanvasPath container, LinearSystem system, ArrayList widgets, int orientation) {
        // Orientation 0 selects the horizontal chain list and anchors 0 and 1; any other value
        // selects the vertical list and anchors 2 and 3. Throughout, anchors[anchorIndex] acts as
        // a widget's start on that axis and anchors[anchorIndex + 1] as its end.
        int anchorIndex;
        ChainInfo[] chains;
        int chainCount;
        if (orientation == 0) {
            chainCount = container.horizontalChainCount;
            chains = container.horizontalChains;
            anchorIndex = 0;
        } else {
            chainCount = container.verticalChainCount;
            chains = container.verticalChains;
            anchorIndex = 2;
        }
        // Only the first chainCount entries are read, so the arrays may hold more slots than there
        // are chains.
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            ChainInfo chain = chains[chainIndex];
            boolean defined = chain.defined;
            ConstraintWidget firstWidget = chain.first;
            ConstraintAnchor[] anchors = firstWidget.anchors;
            DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
            SolverVariable solverVar = null;
            // On first use a chain is walked once to record its visible ends, match-constraint
            // widgets and weights. The defined flag set below makes later calls reuse these
            // counters, which are only incremented here.
            if (!defined) {
                int direction = chain.vertical ? 1 : 0;
                // The direction comes from the chain's own vertical flag, so startAnchor is 0 for
                // horizontal chains and 2 for vertical ones, matching anchorIndex.
                int startAnchor = direction * 2;
                ConstraintWidget widget = firstWidget;
                ConstraintWidget prevWidget = widget;
                int done = 0;
                while (done == 0) {
                    // Counts every widget reached, including those with visibility 8; this matters
                    // for the all-match-constraint test later.
                    chain.widgetsCount++;
                    ConstraintWidget[] nextWidgets = widget.nextChainWidget;
                    ConstraintAnchor[] widgetAnchors = widget.anchors;
                    // Links are cleared before being rebuilt, so the chain's last widget keeps
                    // null next links.
                    nextWidgets[direction] = null;
                    widget.nextMatchConstraintsWidget[direction] = null;
                    // Widgets with visibility 8 are still linked, but they are ignored for the
                    // visible ends, match counts and weights.
                    if (widget.visibility != 8) {
                        widget.prepareForChain(direction);
                        widgetAnchors[startAnchor].getMargin();
                        int endAnchor = startAnchor + 1;
                        widgetAnchors[endAnchor].getMargin();
                        widgetAnchors[startAnchor].getMargin();
                        widgetAnchors[endAnchor].getMargin();
                        // firstVisibleWidget is set once and lastVisibleWidget on every visible
                        // widget, so they end as the first and last visible members. Both stay
                        // null only if every widget has visibility 8, and otherwise both are
                        // non-null.
                        if (chain.firstVisibleWidget == null) {
                            chain.firstVisibleWidget = widget;
                        }
                        chain.lastVisibleWidget = widget;
                        DimensionBehaviour behaviour = widget.dimensionBehaviours[direction];
                        if (behaviour == matchConstraint) {
                            int matchMode = widget.matchConstraintModes[direction];
                            // Match modes 0, 2 and 3 count toward widgetsMatchCount and the match
                            // linked list. Only positive weights are summed, so weights 2, -1 and
                            // 1 give totalWeights 3.
                            if (matchMode == 0 || matchMode == 3 || matchMode == 2) {
                                chain.widgetsMatchCount++;
                                float weight = widget.weights[direction];
                                if (weight > 0.0F) {
                                    chain.totalWeights += weight;
                                }
                                // Only modes 0 and 3 join the weighted list. A negative weight
                                // marks undefined weights; any other value, zero included, marks
                                // defined ones.
                                if (widget.visibility != 8 && behaviour == matchConstraint && (matchMode == 0 || matchMode == 3)) {
                                    if (weight < 0.0F) {
                                        chain.hasUndefinedWeights = true;
                                    } else {
                                        chain.hasDefinedWeights = true;
                                    }
                                    ArrayList matchWidgets = chain.weightedMatchedWidgets;
                                    if (matchWidgets == null) {
                                        matchWidgets = new ArrayList<>();
                                        chain.weightedMatchedWidgets = matchWidgets;
                                    }
                                    matchWidgets.add(widget);
                                }
                                if (chain.firstMatchConstraintWidget == null) {
                                    chain.firstMatchConstraintWidget = widget;
                                }
                                // Appends to a singly linked list of match-constraint widgets
                                // through nextMatchConstraintsWidget, headed by
                                // firstMatchConstraintWidget.
                                ConstraintWidget lastWidget = chain.lastMatchConstraintWidget;
                                if (lastWidget != null) {
                                    lastWidget.nextMatchConstraintsWidget[direction] = widget;
                                }
                                chain.lastMatchConstraintWidget = widget;
                            }
                            if (direction == 0) {
                                if (widget.matchDefaultWidth == 0 && widget.matchMinWidth == 0) {
                                    int width = widget.matchMaxWidth;
                                }
                            } else if (widget.matchDefaultHeight == 0 && widget.matchMinHeight == 0) {
                                int height = widget.matchMaxHeight;
                            }
                        }
                    }
                    // Skipped on the first pass, while prevWidget is still the widget itself, so
                    // no widget links to itself.
                    if (prevWidget != widget) {
                        prevWidget.nextChainWidget[direction] = widget;
                    }
                    // The chain continues only if the end anchor targets another widget whose
                    // start anchor points back to this one. A one-way connection ends the chain
                    // here.
                    ConstraintAnchor nextAnchor = widgetAnchors[startAnchor + 1].target;
                    ConstraintWidget nextWidget;
                    if (nextAnchor != null) {
                        nextWidget = nextAnchor.owner;
                        ConstraintAnchor backAnchor = nextWidget.anchors[startAnchor].target;
                        if (backAnchor == null || backAnchor.owner != widget) {
                            nextWidget = null;
                        }
                    } else {
                        nextWidget = null;
                    }
                    // On the last widget the loop stops with widget still pointing at it, so
                    // chain.last below receives it.
                    if (nextWidget == null) {
                        nextWidget = widget;
                        done = 1;
                    }
                    prevWidget = widget;
                    widget = nextWidget;
                }
                ConstraintWidget headWidget = chain.firstVisibleWidget;
                if (headWidget != null) {
                    headWidget.anchors[startAnchor].getMargin();
                }
                ConstraintWidget tailWidget = chain.lastVisibleWidget;
                if (tailWidget != null) {
                    ConstraintAnchor[] tailAnchors = tailWidget.anchors;
                    startAnchor++;
                    tailAnchors[startAnchor].getMargin();
                }
                chain.last = widget;
                // For a horizontal chain with rtl set, head is the last widget, so style and bias
                // are read from that end; otherwise they come from the first widget.
                if (direction == 0 && chain.rtl) {
                    chain.head = widget;
                } else {
                    chain.head = firstWidget;
                }
                // True when the chain mixes negative and non-negative weights. This later decides
                // whether negative-weight widgets count as weight 1 or get zero size.
                chain.hasComplexMatchWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
            }
            chain.defined = true;
            // A null list applies every chain; otherwise only chains whose first widget appears in
            // the list are applied.
            if (widgets == null || widgets.contains(firstWidget)) {
                // centerWidget holds the chain's last widget, which may have visibility 8, and
                // endWidget holds the head that supplies style and bias. headWidget and tailWidget
                // are the first and last visible widgets.
                ConstraintWidget centerWidget = chain.last;
                ConstraintWidget headWidget = chain.firstVisibleWidget;
                ConstraintWidget tailWidget = chain.lastVisibleWidget;
                ConstraintWidget endWidget = chain.head;
                float totalWeight = chain.totalWeights;
                DimensionBehaviour[] behaviours = container.dimensionBehaviours;
                ConstraintAnchor[] containerAnchors = container.anchors;
                int isWrap;
                // When the container wraps its content on this axis, the isWrap constraints below
                // keep the chain inside it.
                if (behaviours[orientation] == DimensionBehaviour.WRAP_CONTENT) {
                    isWrap = 1;
                } else {
                    isWrap = 0;
                }
                ConstraintWidget widget;
                int isModeZero;
                int isModeOne;
                int isModeTwo;
                // At most one of the three mode flags is set, for style 0, 1 or 2. Style 2 centers
                // the visible widgets as one block using bias, while styles 0 and 1 distribute
                // them.
                if (orientation == 0) {
                    int mode = endWidget.horizontalChainStyle;
                    isModeZero = mode == 0 ? 1 : 0;
                    isModeOne = mode == 1 ? 1 : 0;
                    if (mode == 2) {
                        isModeTwo = 1;
                    } else {
                        isModeTwo = 0;
                    }
                    widget = firstWidget;
                } else {
                    int mode = endWidget.verticalChainStyle;
                    if (mode == 0) {
                        isModeZero = 1;
                    } else {
                        isModeZero = 0;
                    }
                    isModeOne = mode == 1 ? 1 : 0;
                    if (mode == 2) {
                        isModeTwo = 1;
                    } else {
                        isModeTwo = 0;
                    }
                    widget = firstWidget;
                }
                int doneIter = 0;
                // First pass over every widget from the first one, following the same two-way
                // links as the walk, to tie each start anchor to its target.
                while (doneIter == 0) {
                    ConstraintAnchor[] curAnchors = widget.anchors;
                    ConstraintAnchor anchor = curAnchors[anchorIndex];
                    // The default strength is 4, or 1 in mode 2. In mode 2, widgets other than the
                    // first and the first visible use 8 so they stay tight against their
                    // neighbour.
                    int strength = isModeTwo != 0 ? 1 : 4;
                    int margin = anchor.getMargin();
                    int isMatchZero = widget.dimensionBehaviours[orientation] == matchConstraint && widget.matchConstraintModes[orientation] == 0 ? 1 : 0;
                    ConstraintAnchor target = anchor.target;
                    // For every widget except the first, the target's margin is added too, so
                    // margins 8 and 4 give a gap of 12.
                    if (target != null && widget != firstWidget) {
                        margin = target.getMargin() + margin;
                    }
                    if (isModeTwo != 0 && widget != firstWidget && widget != headWidget) {
                        strength = 8;
                    }
                    ConstraintAnchor targetAnchor = anchor.target;
                    if (targetAnchor != null) {
                        SolverVariable startVar = anchor.solverVariable;
                        SolverVariable targetVar = targetAnchor.solverVariable;
                        // The start may not fall before its target plus the margin; the first
                        // visible widget uses strength 6 and the others 8.
                        if (widget == headWidget) {
                            system.addGreaterThan(startVar, targetVar, margin, 6);
                        } else {
                            system.addGreaterThan(startVar, targetVar, margin, 8);
                        }
                        // Outside mode 2, a match-constraint widget in mode 0 uses strength 5 for
                        // its equality.
                        if (isMatchZero != 0 && isModeTwo == 0) {
                            strength = 5;
                        }
                        // In mode 2 the first visible widget uses 5 instead of 1 when it sits in a
                        // barrier on this axis.
                        int finalStrength = widget == headWidget && isModeTwo != 0 && widget.inBarrier[orientation] ? 5 : strength;
                        system.addEquality(anchor.solverVariable, targetAnchor.solverVariable, margin, finalStrength);
                    }
                    // In a wrapping container, a visible match-constraint widget may not get a
                    // negative size, and no widget may start before the container's start.
                    if (isWrap != 0) {
                        if (widget.visibility != 8 && widget.dimensionBehaviours[orientation] == matchConstraint) {
                            system.addGreaterThan(curAnchors[anchorIndex + 1].solverVariable, curAnchors[anchorIndex].solverVariable, 0, 5);
                        }
                        system.addGreaterThan(curAnchors[anchorIndex].solverVariable, containerAnchors[anchorIndex].solverVariable, 0, 8);
                    }
                    ConstraintAnchor nextAnchor = curAnchors[anchorIndex + 1].target;
                    ConstraintWidget nextWidget;
                    if (nextAnchor != null) {
                        nextWidget = nextAnchor.owner;
                        ConstraintAnchor backAnchor = nextWidget.anchors[anchorIndex].target;
                        if (backAnchor == null || backAnchor.owner != widget) {
                            nextWidget = null;
                        }
                    } else {
                        nextWidget = null;
                    }
                    if (nextWidget != null) {
                        widget = nextWidget;
                    } else {
                        doneIter = 1;
                    }
                }
                if (tailWidget != null) {
                    ConstraintAnchor[] centerAnchors = centerWidget.anchors;
                    int nextIndex = anchorIndex + 1;
                    // The tail's end is pinned only when the chain's last widget has an end
                    // connection.
                    if (centerAnchors[nextIndex].target != null) {
                        ConstraintAnchor endAnchor = tailWidget.anchors[nextIndex];
                        ConstraintAnchor endTarget;
                        // Outside mode 2, a match-constraint tail in mode 0 is held at its target
                        // minus its margin with strength 5 when that target belongs to the
                        // container. In mode 2 the same equality uses strength 4.
                        if (tailWidget.dimensionBehaviours[orientation] == matchConstraint && tailWidget.matchConstraintModes[orientation] == 0 && isModeTwo == 0 && (endTarget = endAnchor.target).owner == container) {
                            system.addEquality(endAnchor.solverVariable, endTarget.solverVariable, -endAnchor.getMargin(), 5);
                        } else if (isModeTwo != 0) {
                            ConstraintAnchor packedTarget = endAnchor.target;
                            if (packedTarget.owner == container) {
                                system.addEquality(endAnchor.solverVariable, packedTarget.solverVariable, -endAnchor.getMargin(), 4);
                            }
                        }
                        // In every case the tail's end may not pass the last widget's end target
                        // minus the tail margin.
                        system.addLowerThan(endAnchor.solverVariable, centerAnchors[nextIndex].target.solverVariable, -endAnchor.getMargin(), 6);
                    }
                }
                // A wrapping container must end at least the last widget's end margin past that
                // widget's end.
                if (isWrap != 0) {
                    int nextIndex = anchorIndex + 1;
                    SolverVariable containerVar = containerAnchors[nextIndex].solverVariable;
                    ConstraintAnchor lastEnd = centerWidget.anchors[nextIndex];
                    system.addGreaterThan(containerVar, lastEnd.solverVariable, lastEnd.getMargin(), 8);
                }
                ArrayList matchWidgets = chain.weightedMatchedWidgets;
                if (matchWidgets != null) {
                    int size = matchWidgets.size();
                    // Weight rows are built only with two or more weighted widgets.
                    if (size > 1) {
                        // When no weight is defined, totalWeight becomes the match count so each
                        // widget counts as 1; three such widgets give 3.
                        if (chain.hasUndefinedWeights && !chain.hasComplexMatchWeights) {
                            totalWeight = chain.widgetsMatchCount;
                        }
                        ConstraintWidget prevMatch = null;
                        float lastWeight = 0.0F;
                        for (int matchIndex = 0; matchIndex < size; matchIndex++) {
                            ConstraintWidget matchWidget = (ConstraintWidget) matchWidgets.get(matchIndex);
                            float[] weights = matchWidget.weights;
                            ConstraintAnchor[] matchAnchors = matchWidget.anchors;
                            float weight = weights[orientation];
                            // In a mixed chain, a negative weight gives that widget zero size with
                            // strength 4 and leaves it out of the ratios; otherwise it counts as
                            // 1.
                            if (weight < 0.0F) {
                                if (chain.hasComplexMatchWeights) {
                                    system.addEquality(matchAnchors[anchorIndex + 1].solverVariable, matchAnchors[anchorIndex].solverVariable, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            // Weight 0 forces zero size with strength 8 and does not become
                            // prevMatch, so the ratio rows skip that widget.
                            if (weight == 0.0F) {
                                system.addEquality(matchAnchors[anchorIndex + 1].solverVariable, matchAnchors[anchorIndex].solverVariable, 0, 8);
                            } else {
                                if (prevMatch != null) {
                                    ConstraintAnchor[] prevAnchors = prevMatch.anchors;
                                    int nextIndex = anchorIndex + 1;
                                    SolverVariable prevStart = prevAnchors[anchorIndex].solverVariable;
                                    SolverVariable prevEnd = prevAnchors[nextIndex].solverVariable;
                                    SolverVariable curStart = matchAnchors[anchorIndex].solverVariable;
                                    SolverVariable curEnd = matchAnchors[nextIndex].solverVariable;
                                    LinearConstraintRow row = system.createRow();
                                    row.constant = 0.0F;
                                    // Each row ties neighbouring weighted widgets as prevEnd -
                                    // prevStart = ratio * (curEnd - curStart), where ratio =
                                    // lastWeight / weight. Weights 2 then 1 give ratio 2, so the
                                    // first widget is twice as long. Equal weights or a zero total
                                    // take the else branch and make the sizes equal.
                                    if (totalWeight != 0.0F && lastWeight != weight) {
                                        SparseVariableRow variables = row.rowVariables;
                                        if (lastWeight == 0.0F) {
                                            variables.setWeight(prevStart, 1.0F);
                                            row.rowVariables.setWeight(prevEnd, -1.0F);
                                        } else if (weight == 0.0F) {
                                            variables.setWeight(curStart, 1.0F);
                                            row.rowVariables.setWeight(curEnd, -1.0F);
                                        } else {
                                            float ratio = lastWeight / totalWeight / (weight / totalWeight);
                                            variables.setWeight(prevStart, 1.0F);
                                            row.rowVariables.setWeight(prevEnd, -1.0F);
                                            row.rowVariables.setWeight(curEnd, ratio);
                                            row.rowVariables.setWeight(curStart, -ratio);
                                        }
                                    } else {
                                        row.rowVariables.setWeight(prevStart, 1.0F);
                                        row.rowVariables.setWeight(prevEnd, -1.0F);
                                        row.rowVariables.setWeight(curEnd, 1.0F);
                                        row.rowVariables.setWeight(curStart, -1.0F);
                                    }
                                    system.addConstraint(row);
                                }
                                prevMatch = matchWidget;
                                lastWeight = weight;
                            }
                        }
                    }
                }
                // The label lets the mode 0 walk leave the whole block at once.
                matchBlock: {
                    // With a single visible widget, or in mode 2, the visible span is centered
                    // between the chain's outer targets using the head's bias.
                    if (headWidget != null && (headWidget == tailWidget || isModeTwo != 0)) {
                        ConstraintAnchor firstAnchor = anchors[anchorIndex];
                        int nextIndex = anchorIndex + 1;
                        ConstraintAnchor[] centerAnchors2 = centerWidget.anchors;
                        ConstraintAnchor lastAnchor = centerAnchors2[nextIndex];
                        ConstraintAnchor firstTarget = firstAnchor.target;
                        SolverVariable firstTargetVar;
                        if (firstTarget != null) {
                            firstTargetVar = firstTarget.solverVariable;
                        } else {
                            firstTargetVar = null;
                        }
                        ConstraintAnchor lastTarget = lastAnchor.target;
                        SolverVariable lastTargetVar;
                        if (lastTarget != null) {
                            lastTargetVar = lastTarget.solverVariable;
                        } else {
                            lastTargetVar = null;
                        }
                        ConstraintAnchor headAnchor = headWidget.anchors[anchorIndex];
                        // The end side uses the last visible widget's end, so trailing widgets
                        // with visibility 8 are ignored.
                        if (tailWidget != null) {
                            lastAnchor = tailWidget.anchors[nextIndex];
                        }
                        // Both outer targets are needed, so a chain open on either side gets no
                        // centering term here. Bias 0.5 gives equal gaps on both sides.
                        if (firstTargetVar != null && lastTargetVar != null) {
                            float bias = orientation == 0 ? endWidget.horizontalBias : endWidget.verticalBias;
                            int headMargin = headAnchor.getMargin();
                            int lastMargin = lastAnchor.getMargin();
                            system.addCentering(headAnchor.solverVariable, firstTargetVar, headMargin, bias, lastTargetVar, lastAnchor.solverVariable, lastMargin, 7);
                        }
                    } else {
                        // In mode 0, each visible widget is centered between its visible
                        // neighbours, which spreads the free space evenly, outer gaps included.
                        if (isModeZero != 0 && headWidget != null) {
                            int matchCount = chain.widgetsMatchCount;
                            // isFull requires every counted widget to be match-constraint. Because
                            // widgetsCount includes widgets with visibility 8, one such widget
                            // makes it false. Full chains center with strength 8, others with 5.
                            int isFull = matchCount > 0 && chain.widgetsCount == matchCount ? 1 : 0;
                            // prev is the widget being placed, and cur is the last visible widget
                            // before it, whose end becomes prev's begin target.
                            ConstraintWidget prev = headWidget;
                            ConstraintWidget cur = prev;
                            while (true) {
                                ConstraintAnchor[] curAnchors = cur.anchors;
                                // Leaving the labeled block also skips the mode 1 section, which
                                // cannot apply because only one mode flag is set.
                                if (prev == null) {
                                    break matchBlock;
                                }
                                ConstraintAnchor[] prevAnchors = prev.anchors;
                                ConstraintWidget next;
                                // Steps past widgets with visibility 8 to the next visible one, or
                                // to null after the last.
                                for (next = prev.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {
                                }
                                if (next != null || prev == tailWidget) {
                                    ConstraintAnchor beginAnchor = prevAnchors[anchorIndex];
                                    SolverVariable beginVar = beginAnchor.solverVariable;
                                    ConstraintAnchor beginTarget = beginAnchor.target;
                                    SolverVariable beginTargetVar;
                                    if (beginTarget != null) {
                                        beginTargetVar = beginTarget.solverVariable;
                                    } else {
                                        beginTargetVar = null;
                                    }
                                    // After the head, the begin target is the previous visible
                                    // widget's end. For the head it is the first widget's start
                                    // target, so leading widgets with visibility 8 are bridged.
                                    if (cur != prev) {
                                        beginTargetVar = curAnchors[anchorIndex + 1].solverVariable;
                                    } else if (prev == headWidget) {
                                        ConstraintAnchor chainStartTarget = firstWidget.anchors[anchorIndex].target;
                                        if (chainStartTarget != null) {
                                            beginTargetVar = chainStartTarget.solverVariable;
                                        } else {
                                            beginTargetVar = null;
                                        }
                                    }
                                    int beginMargin = beginAnchor.getMargin();
                                    int nextIdx = anchorIndex + 1;
                                    int endMargin = prevAnchors[nextIdx].getMargin();
                                    ConstraintAnchor nextAnchor;
                                    SolverVariable nextVar;
                                    if (next != null) {
                                        nextAnchor = next.anchors[anchorIndex];
                                        nextVar = nextAnchor.solverVariable;
                                    } else {
                                        // The tail has no next visible widget, so its end is
                                        // measured against the last widget's end target.
                                        nextAnchor = centerWidget.anchors[nextIdx].target;
                                        if (nextAnchor != null) {
                                            nextVar = nextAnchor.solverVariable;
                                        } else {
                                            nextVar = null;
                                        }
                                    }
                                    SolverVariable endVar = prevAnchors[nextIdx].solverVariable;
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    // Inner gaps add the previous visible end margin to this start
                                    // margin, while the head and tail use only their own outer
                                    // margins.
                                    int margin = curAnchors[nextIdx].getMargin() + beginMargin;
                                    if (beginVar != null && beginTargetVar != null && nextVar != null && endVar != null) {
                                        if (prev == headWidget) {
                                            margin = headWidget.anchors[anchorIndex].getMargin();
                                        }
                                        if (prev == tailWidget) {
                                            endMargin = tailWidget.anchors[nextIdx].getMargin();
                                        }
                                        system.addCentering(beginVar, beginTargetVar, margin, 0.5F, nextVar, endVar, endMargin, isFull != 0 ? 8 : 5);
                                    }
                                }
                                if (prev.visibility != 8) {
                                    cur = prev;
                                }
                                prev = next;
                            }
                        }
                        // In mode 1, the head and tail are pinned to the outer targets, and each
                        // interior widget is centered between its visible neighbours.
                        if (isModeOne != 0 && headWidget != null) {
                            int matchCount = chain.widgetsMatchCount;
                            int isFull = matchCount > 0 && chain.widgetsCount == matchCount ? 1 : 0;
                            ConstraintWidget prev = headWidget;
                            ConstraintWidget cur = prev;
                            while (true) {
                                ConstraintAnchor[] prevAnchors = prev.anchors;
                                if (cur == null) {
                                    break;
                                }
                                ConstraintAnchor[] curAnchors = cur.anchors;
                                ConstraintWidget next;
                                for (next = cur.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {
                                }
                                // Only interior widgets are centered. When the next one is the
                                // tail, the tail's start and this widget's end are paired
                                // directly.
                                if (cur != headWidget && cur != tailWidget && next != null) {
                                    if (next == tailWidget) {
                                        next = null;
                                    }
                                    ConstraintAnchor beginAnchor = curAnchors[anchorIndex];
                                    SolverVariable beginVar = beginAnchor.solverVariable;
                                    int nextIdx = anchorIndex + 1;
                                    SolverVariable prevEndVar = prevAnchors[nextIdx].solverVariable;
                                    int beginMargin = beginAnchor.getMargin();
                                    int endMargin = curAnchors[nextIdx].getMargin();
                                    ConstraintAnchor nextAnchor;
                                    SolverVariable nextVar;
                                    SolverVariable nextTargetVar;
                                    if (next != null) {
                                        nextAnchor = next.anchors[anchorIndex];
                                        nextVar = nextAnchor.solverVariable;
                                        ConstraintAnchor nextTarget = nextAnchor.target;
                                        if (nextTarget != null) {
                                            nextTargetVar = nextTarget.solverVariable;
                                        } else {
                                            nextTargetVar = null;
                                        }
                                    } else {
                                        nextAnchor = tailWidget.anchors[anchorIndex];
                                        if (nextAnchor != null) {
                                            nextVar = nextAnchor.solverVariable;
                                        } else {
                                            nextVar = null;
                                        }
                                        nextTargetVar = curAnchors[nextIdx].solverVariable;
                                    }
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    int margin = prevAnchors[nextIdx].getMargin() + beginMargin;
                                    // Chains made entirely of match-constraint widgets use
                                    // strength 8, others 4.
                                    int strength = isFull != 0 ? 8 : 4;
                                    if (beginVar != null && prevEndVar != null && nextVar != null && nextTargetVar != null) {
                                        system.addCentering(beginVar, prevEndVar, margin, 0.5F, nextVar, nextTargetVar, endMargin, strength);
                                    }
                                }
                                if (cur.visibility != 8) {
                                    prev = cur;
                                }
                                cur = next;
                            }
                            ConstraintAnchor headBegin = headWidget.anchors[anchorIndex];
                            ConstraintAnchor chainStartTarget = anchors[anchorIndex].target;
                            ConstraintAnchor[] tailAnchors = tailWidget.anchors;
                            int nextIdx = anchorIndex + 1;
                            ConstraintAnchor tailEnd = tailAnchors[nextIdx];
                            ConstraintAnchor chainEndTarget = centerWidget.anchors[nextIdx].target;
                            // The head's start equals the chain's start target plus its margin,
                            // and the tail's end equals the chain's end target minus its margin,
                            // both with strength 5.
                            if (chainStartTarget != null) {
                                if (headWidget != tailWidget) {
                                    system.addEquality(headBegin.solverVariable, chainStartTarget.solverVariable, headBegin.getMargin(), 5);
                                } else if (chainEndTarget != null) {
                                    system.addCentering(headBegin.solverVariable, chainStartTarget.solverVariable, headBegin.getMargin(), 0.5F, tailEnd.solverVariable, chainEndTarget.solverVariable, tailEnd.getMargin(), 5);
                                }
                            }
                            if (chainEndTarget != null && headWidget != tailWidget) {
                                system.addEquality(tailEnd.solverVariable, chainEndTarget.solverVariable, -tailEnd.getMargin(), 5);
                            }
                        }
                    }
                }
                // For modes 0 and 1 with at least two visible widgets, a centering term (0.5,
                // strength 5) also spans from the head's start to the tail's end.
                if ((isModeZero != 0 || isModeOne != 0) && headWidget != null && headWidget != tailWidget) {
                    ConstraintAnchor[] headAnchors = headWidget.anchors;
                    ConstraintAnchor headBegin = headAnchors[anchorIndex];
                    if (tailWidget == null) {
                        tailWidget = headWidget;
                    }
                    ConstraintAnchor[] tailAnchors2 = tailWidget.anchors;
                    int nextIdx = anchorIndex + 1;
                    ConstraintAnchor tailEnd = tailAnchors2[nextIdx];
                    ConstraintAnchor headTarget = headBegin.target;
                    SolverVariable headTargetVar;
                    if (headTarget != null) {
                        headTargetVar = headTarget.solverVariable;
                    } else {
                        headTargetVar = null;
                    }
                    ConstraintAnchor tailTarget = tailEnd.target;
                    SolverVariable tailTargetVar;
                    if (tailTarget != null) {
                        tailTargetVar = tailTarget.solverVariable;
                    } else {
                        tailTargetVar = null;
                    }
                    // When widgets with visibility 8 follow the tail, the end target comes from
                    // the last widget instead; if that target is missing, the term is dropped.
                    if (centerWidget != tailWidget) {
                        ConstraintAnchor centerTarget = centerWidget.anchors[nextIdx].target;
                        if (centerTarget != null) {
                            solverVar = centerTarget.solverVariable;
                        }
                        tailTargetVar = solverVar;
                    }
                    if (headWidget == tailWidget) {
                        tailEnd = headAnchors[nextIdx];
                    }
                    if (headTargetVar != null && tailTargetVar != null) {
                        int headMargin = headBegin.getMargin();
                        int tailMargin = tailAnchors2[nextIdx].getMargin();
                        system.addCentering(headBegin.solverVariable, headTargetVar, headMargin, 0.5F, tailTargetVar, tailEnd.solverVariable, tailMargin, 5);
                    }
                }
            }
        }
    }

    public static Intent createShareIntent() {
        // Builds a chooser for sharing plain text. The subject comes from AppInfo and the body is
        // a fixed recommendation message with an app link.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", AppInfo.getShareSubject());
        intent.putExtra("android.intent.extra.TEXT",
                "\nLet me recommend you this application\n\n"
                .concat("https://links.example/?link=https://app.example/welcome&apn=com.zalnero.removal&st=TelsaTec&sd=WelCome+to++TelsaTec&si=https://images.example/icon\n\n"));
        // The flag goes on the chooser intent, which has an empty title, not on the inner send
        // intent.
        return Intent.createChooser(intent, "").addFlags(268435456);
    }

    // Parses a "h:m:s.mmm" style timecode into microseconds.
    public static long parseTimecodeUs(String timecode) {
        String tag = ArrayUtils2.TAG;
        // Splits at the first dot only, so there are at most two parts; without a dot, the whole
        // string is the time part.
        String[] secondsAndFraction = timecode.split("\\.", 2);
        // The -1 limit keeps empty fields, so "1:" or "::" reach parseLong and throw
        // NumberFormatException instead of being dropped.
        String[] hms = secondsAndFraction[0].split(":", -1);
        int length = hms.length;
        long totalSeconds = 0L;
        for (int i = 0; i < length; i++) {
            // Fields accumulate in base 60 from left to right, so any number of fields is
            // accepted; "1:02:03" gives (1 * 60 + 2) * 60 + 3 = 3723 seconds.
            totalSeconds = totalSeconds * 60L + Long.parseLong(hms[i]);
        }
        long millis = totalSeconds * 1000L;
        if (secondsAndFraction.length == 2) {
            String fraction = secondsAndFraction[1].trim();
            // The fraction must be exactly three characters after trimming. ".5" or ".5000" logs a
            // warning and makes the whole result 0, not just the fraction.
            if (fraction.length() != 3) {
                LogUtils.warn("Expected 3 decimal places, got: ".concat(fraction));
                return 0L;
            }
            millis += Long.parseLong(fraction);
        }
        // Milliseconds times 1000: "1:02:03.456" gives 3723456 ms, returned as 3723456000.
        return millis * 1000L;
    }

    public static float parsePercentage(String percent) {
        // The suffix is required, so input without it throws, just as a non-numeric body does in
        // parseFloat.
        if (!percent.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        // Drops the % and divides by 100 with no range check: "50%" gives 0.5, "150%" gives 1.5,
        // and "%" alone throws.
        return Float.parseFloat(percent.substring(0, percent.length() - 1)) / 100.0F;
    }
}
