/*
 * Holds a composable singleton, a conditional selection mark, a factory for a compose-view
 * callback object, and a focus search that can lay out items past a lazy layout's visible bounds.
 * searchBeyondBounds first walks up the modifier and layout tree from a focus target to find the
 * nearest enclosing focus target. If that target shares the node's beyond-bounds modifier, the
 * search is left to it. Otherwise the method widens the layout's beyond-bounds interval one item
 * per step, remeasuring after each, until the caller's block yields a result or a step limit is
 * reached.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import java.util.Arrays;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import kotlin.jvm.functions.Function1;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

/**
 * Code that stood in HairComposables2 and is not the hair panel's: a composable singleton read by
 * nothing (boxContentLambda), a camera item's selection mark
 * (SelectedMark, over ComposeCameraUi), a copy of Compose's focus search across a lazy layout's bounds
 * (searchBeyondBounds) and a compose-view factory (createNode). Nothing calls them; left out of the
 * build.
 */
public final class BeyondBoundsSearch {
    /**
     * Built once at class load and read through this field; the lambda is created with its
     * tracking flag set to false.
     */
    public static final RestartableLambda boxContentLambda;

    static {
        // Kind 25 selects which body ComposableBody runs; RestartableLambda pairs it with a fixed
        // group key.
        ComposableBody body = new ComposableBody((byte) 25);
        boxContentLambda = new RestartableLambda(-1092249270, body, false);
    }

    private BeyondBoundsSearch() {
    }

    /**
     * Draws the icon's camera item only while icon.visible is true. It recomposes whenever the
     * caller passes new flags or icon changes instance.
     */
    public static final void SelectedMark(ParameterState icon, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(6540977);
        // Marks the icon parameter as changed (32) or unchanged (16), then merges in the caller's
        // flags.
        int dirty = (impl.changedInstance(icon) ? 32 : 16) | i;
        // The body is skipped, and the group end reached, only when the flags report nothing
        // changed and no forced pass.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if ((Boolean) icon.visible.getValue()) {
                impl.startReplaceGroup(1588825400);
                // Keeps only the icon's bits of the flags and adds fixed bits for the
                // Modifier.Companion argument.
                ComposeCameraUi.renderItem(Modifier.Companion, icon, impl, dirty & 0x70 | 0x46);
                impl.endReplaceGroup();
            } else {
                // An empty replace group in the hidden case keeps both branches' group structure
                // distinct, so toggling visibility swaps groups cleanly.
                impl.startReplaceGroup(1588910929);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        // Null when nothing read state in this group, so there is nothing to reschedule.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // SelectedMarkUpdate: the call again with the caller's flags.
            scope.updateScope((c, f) -> {
                SelectedMark(icon, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Callbacks kind 11 is the compose-view variant. Its source is set before the object is handed
     * out, so it is never seen without one.
     */
    public static Callbacks createNode(ScreenSource screenProvider) {
        Callbacks abstractComposeView = new Callbacks((byte) 11);
        abstractComposeView.source = screenProvider;
        return abstractComposeView;
    }

    /**
     * Returns the block's first non-null result, or null. Null also comes back when an ancestor
     * focus target uses the same beyond-bounds modifier, when there is no modifier, or when the
     * direction is unsupported.
     */
    public static final Object searchBeyondBounds(FocusTarget node, int searchDirection, ParamCallback block) {
        // The ancestor walk needs a parent chain, so an unattached node is reported as an illegal
        // state first.
        if (!node.getNode().isAttached()) {
            Failures.illegalState("visitAncestors called on an unattached node");
        }
        // Starts at the node's parent, so the node itself is never taken as its own ancestor
        // target.
        ModifierNodeBase current = node.getNode().getParent$ui();
        UiLayoutNode layoutNode = NodeBufferOps.requireLayoutNode(node);
        int steps;
        int direction;
        Object result;
        ModifierNodeBase found;
        // Walks up the ancestors looking for the nearest focus target
        search: while (true) {
            steps = 0;
            direction = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The head's aggregate child kind set says whether any node in this layout node's
            // chain has the 0x400 kind. If none does, the whole chain is skipped.
            if ((((ModifierNodeBase) layoutNode.nodes.head).getAggregateChildKindSet$ui() & 0x400) != 0) {
                for (; current != null; current = current.getParent$ui()) {
                    if ((current.getKindSet$ui() & 0x400) != 0) {
                        found = current;
                        NodeStack stack = null;
                        // A node with the 0x400 kind may be a delegating node that hides the focus
                        // target among its delegates. Those delegates are searched depth-first.
                        while (found != null) {
                            if (found instanceof FocusTarget) {
                                break search;
                            }
                            if ((found.getKindSet$ui() & 0x400) != 0 && found instanceof DelegateNode) {
                                ModifierNodeBase delegate = ((DelegateNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        // With one matching delegate the walk just moves to it.
                                        // From the second match on, all matches, including the one
                                        // already held, go on a stack of initial capacity 16.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(0, new ModifierNodeBase[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match: loop again on that delegate without touching
                                // the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // No match, or several: take the next pending node from the stack.
                            // Null when it is empty or was never made.
                            found = NodeBufferOps.pop(stack);
                        }
                    }
                }
            }
            // Once this layout node's chain is exhausted, the search moves up to the parent and
            // continues from its chain's tail.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = (ChainTailNode) chain.tail;
                    continue;
                }
            }
            // With no parent left, the next iteration finds layoutNode null and ends with found
            // null.
            current = null;
        }
        FocusTarget parentTarget = (FocusTarget) found;
        // If the enclosing target shares this node's beyond-bounds modifier, that outer search
        // handles it and this one returns null.
        if (parentTarget == null || !LayoutUtils.areEqual(parentTarget.beyondBoundsModifier(), node.beyondBoundsModifier())) {
            BeyondBoundsModifier layout = node.beyondBoundsModifier();
            if (layout != null) {
                // Maps the focus search direction to a layout direction
                int mapped = 5;
                // Directions 3 to 6 map to themselves, 1 maps to 2, and 2 keeps the default 1; for
                // example, searchDirection 1 gives direction 2.
                if (searchDirection != 5) {
                    mapped = 6;
                    if (searchDirection != 6) {
                        mapped = 3;
                        if (searchDirection != 3) {
                            mapped = 4;
                            if (searchDirection != 4) {
                                if (searchDirection == 1) {
                                    direction = 2;
                                } else if (searchDirection != 2) {
                                    Checks.fail("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                direction = mapped;
                            }
                        } else {
                            direction = mapped;
                        }
                    } else {
                        direction = mapped;
                    }
                } else {
                    direction = mapped;
                }
                // With no items, no visible items or a detached layout, nothing can be laid out,
                // so the block gets the empty scope once.
                if (layout.state.getItemCount() > 0 && layout.state.hasVisibleItems() && layout.isAttached()) {
                    boolean forward = layout.isForward(direction);
                    BeyondBoundsState state = layout.state;
                    int startIndex;
                    // Forward searches grow from the last visible index, backward ones from the
                    // first.
                    if (forward) {
                        startIndex = state.lastVisibleIndex();
                    } else {
                        startIndex = state.firstVisibleIndex();
                    }
                    ObjectRef searchResults = new ObjectRef();
                    BeyondBoundsInfo info = layout.info;
                    // Starts as an empty interval at the start index and is registered with the
                    // layout's info, which decides what gets laid out beyond the bounds.
                    Interval interval = new Interval(startIndex, startIndex);
                    info.intervals.add(interval);
                    searchResults.value = interval;
                    // At most twice the visible count and never more than the item count; for
                    // example, 5 visible of 8 items gives min(10, 8) = 8 steps.
                    int limit = layout.state.getVisibleCount() * 2;
                    int itemCount = layout.state.getItemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // The condition is checked first, then the body widens the interval, and only
                    // after that is the block invoked. Each call therefore sees one more item laid
                    // out than the last.
                    for (; result == null && layout.hasMoreContent((Interval) searchResults.value, direction) && steps < limit; result = block.invoke(new SearchStepLambda(layout, searchResults, direction))) {
                        Interval currentInterval = (Interval) searchResults.value;
                        int start = currentInterval.start;
                        int endExclusive = currentInterval.endExclusive;
                        if (layout.isForward(direction)) {
                            endExclusive++;
                        } else {
                            start--;
                        }
                        BeyondBoundsInfo addInfo = layout.info;
                        // The wider interval is added before the old one is removed, so the info
                        // never holds zero intervals mid-step. Forward, a last visible index of 9
                        // goes [9,9) to [9,10) to [9,11).
                        Interval next = new Interval(start, endExclusive);
                        addInfo.intervals.add(next);
                        BeyondBoundsInfo removeInfo = layout.info;
                        Interval previous = (Interval) searchResults.value;
                        removeInfo.intervals.remove(previous);
                        searchResults.value = next;
                        steps++;
                        // Remeasuring makes the layout compose the newly covered item before the
                        // block looks for a target in it.
                        NodeBufferOps.requireLayoutNode(layout).remeasure();
                    }
                    BeyondBoundsInfo finalInfo = layout.info;
                    Interval last = (Interval) searchResults.value;
                    // The final interval is always dropped and remeasured, whether or not a result
                    // was found, so items past the bounds are released.
                    finalInfo.intervals.remove(last);
                    NodeBufferOps.requireLayoutNode(layout).remeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsModifier.EMPTY_SCOPE);
            }
        }
        return null;
    }
}
