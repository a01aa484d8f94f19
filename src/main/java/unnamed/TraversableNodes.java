/*
 * Walks a Compose node tree looking for keyed nodes and calls a callback on each match: two walks
 * go up through a node's ancestors and two go down through its subtree. Each walk looks only at
 * nodes whose kind set has bit 262144 set. It unrolls a delegating node into its delegates that
 * carry the same bit. It checks each keyed node it reaches against a given key (the ByKey forms)
 * or against the start node's key and class (the Matching forms). Ancestor walks stop when the
 * callback returns false; subtree walks follow the TraversalAction the callback returns, and no
 * state is kept between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

/** Node walks (Compose's traversal of keyed nodes, copied in), from OneKeyBeautifyKt (other code merged there). */
public final class TraversableNodes {

    /**
     * Calls function1 with each ancestor keyed node whose getKey() equals key, nearest first,
     * until it returns false. The start node's own chain is walked first, then each parent layout
     * node's chain from its tail upward. key must be non-null, since key.equals is called on it.
     */
    public static final void visitAncestorsByKey(IntrinsicMeasurable intrinsicMeasurable, Object key, Function1 function1) {
        if (!intrinsicMeasurable.getNode().isAttached()) {
            Errors.failIllegalState("visitAncestors called on an unattached node");
        }

        // The walk starts at the parent in the modifier chain, so the start node itself is never
        // passed to function1.
        ModifierNode2 node = intrinsicMeasurable.getNode().getParent$ui();
        LayoutNode layoutNode = NodeBufferOps.findLayoutNode(intrinsicMeasurable);

        while (layoutNode != null) {
            NodeChain nodeChain = layoutNode.nodes;
            // The head's aggregate child kind set covers the whole chain. When the bit is missing,
            // no node of this layout node can match, so the chain is skipped and node keeps its
            // value until the step to the parent resets it.
            if ((((ModifierNode2) nodeChain.head).getAggregateChildKindSet$ui() & 262144) != 0) {
                while (node != null) {
                    if ((node.getKindSet$ui() & 262144) != 0) {
                        ModifierNode2 ancestor = node;
                        ObjectList visitedSet = null;

                        // Visits one node and its delegates: ancestor is the node in hand, and
                        // visitedSet, made only when needed, holds delegates still to visit.
                        while (true) {
                            if (ancestor != null) {
                                if (ancestor instanceof KeyedNode) {
                                    KeyedNode keyedNode = (KeyedNode) ancestor;
                                    if (key.equals(keyedNode.getKey())) {
                                        // The cast needs the callback to return a Boolean; false
                                        // ends the whole walk at once. A keyed node whose key
                                        // differs is passed over with no call.
                                        boolean result = (Boolean) function1.invoke(keyedNode);
                                        if (!result) {
                                            return;
                                        }
                                    }
                                } else if ((ancestor.getKindSet$ui() & 262144) != 0 && ancestor instanceof DelegatingNode) {
                                    // A delegating node is not tested itself; its delegates with
                                    // the bit are counted while following getChild$ui().
                                    ModifierNode2 child = ((DelegatingNode) ancestor).child;
                                    int count = 0;

                                    while (child != null) {
                                        if ((child.getKindSet$ui() & 262144) != 0) {
                                            count++;

                                            // With one such delegate, that delegate is visited
                                            // next directly, with no stack. From the second on,
                                            // the first (still in ancestor) and each further one
                                            // go onto visitedSet and ancestor is cleared. Example:
                                            // delegates A, B, C with the bit give visitedSet [A,
                                            // B, C] and ancestor null.
                                            if (count == 1) {
                                                ancestor = child;
                                            } else {
                                                if (visitedSet == null) {
                                                    visitedSet = new ObjectList(0, new ModifierNode2[16]);
                                                }

                                                if (ancestor != null) {
                                                    visitedSet.append(ancestor);
                                                    ancestor = null;
                                                }

                                                visitedSet.append(child);
                                            }
                                        }

                                        child = child.getChild$ui();
                                    }

                                    // count == 1 means ancestor now holds the single delegate, so
                                    // the loop goes round to visit it; any other count takes the
                                    // next node from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }

                                // Reached after a keyed node, after a node with no delegates to
                                // unroll, or once delegates went onto the stack. The walk goes on
                                // with what NodeBufferOps.popNode yields from visitedSet, and null
                                // ends this node's loop.
                                ancestor = NodeBufferOps.popNode(visitedSet);
                                continue;
                            }

                            break;
                        }
                    }

                    node = node.getParent$ui();
                }
            }

            // With the chain done, the walk climbs to the parent layout node and starts again at
            // its tail; a null parent ends the walk.
            layoutNode = layoutNode.getParentNode();
            NodeChain parentNodeChain = layoutNode != null ? layoutNode.nodes : null;
            node = parentNodeChain != null ? (TailModifierNode) parentNodeChain.tail : null;
        }
    }

    /**
     * Like visitAncestorsByKey, but a keyed ancestor matches only when its key equals keyedNode's
     * and its runtime class is the same. Intrinsics.areEqual counts two null keys as equal.
     * Non-matching keyed nodes count as true, so the walk goes on past them.
     */
    public static final void visitAncestorsMatching(KeyedNode keyedNode, Function1 function1) {
        if (!keyedNode.getNode().isAttached()) {
            Errors.failIllegalState("visitAncestors called on an unattached node");
        }

        ModifierNode2 layoutNode = keyedNode.getNode().getParent$ui();
        LayoutNode nodeAsLayout = NodeBufferOps.findLayoutNode(keyedNode);

        while (nodeAsLayout != null) {
            NodeChain nodeChain = nodeAsLayout.nodes;
            if ((((ModifierNode2) nodeChain.head).getAggregateChildKindSet$ui() & 262144) != 0) {
                while (layoutNode != null) {
                    if ((layoutNode.getKindSet$ui() & 262144) != 0) {
                        ModifierNode2 ancestor = layoutNode;
                        ObjectList visitedSet = null;

                        while (true) {
                            if (ancestor != null) {
                                if (ancestor instanceof KeyedNode) {
                                    boolean matchResult;
                                    KeyedNode keyedNode2 = (KeyedNode) ancestor;
                                    // Example: the start node has key "x" and class P. An ancestor
                                    // of class P with key "x" reaches function1; one of class Q
                                    // with key "x" does not.
                                    if (!Intrinsics.areEqual(keyedNode.getKey(), keyedNode2.getKey()) ||
                                            keyedNode.getClass() != keyedNode2.getClass()) {
                                        matchResult = true;
                                    } else {
                                        matchResult = (Boolean) function1.invoke(keyedNode2);
                                    }

                                    if (!matchResult) {
                                        return;
                                    }
                                } else if ((ancestor.getKindSet$ui() & 262144) != 0 && ancestor instanceof DelegatingNode) {
                                    ModifierNode2 child = ((DelegatingNode) ancestor).child;
                                    int count = 0;

                                    while (child != null) {
                                        if ((child.getKindSet$ui() & 262144) != 0) {
                                            count++;

                                            if (count == 1) {
                                                ancestor = child;
                                            } else {
                                                if (visitedSet == null) {
                                                    visitedSet = new ObjectList(0, new ModifierNode2[16]);
                                                }

                                                if (ancestor != null) {
                                                    visitedSet.append(ancestor);
                                                    ancestor = null;
                                                }

                                                visitedSet.append(child);
                                            }
                                        }

                                        child = child.getChild$ui();
                                    }

                                    if (count == 1) {
                                        continue;
                                    }
                                }

                                ancestor = NodeBufferOps.popNode(visitedSet);
                                continue;
                            }

                            break;
                        }
                    }

                    layoutNode = layoutNode.getParent$ui();
                }
            }

            nodeAsLayout = nodeAsLayout.getParentNode();
            NodeChain parentNodeChain = nodeAsLayout != null ? nodeAsLayout.nodes : null;
            layoutNode = parentNodeChain != null ? (TailModifierNode) parentNodeChain.tail : null;
        }
    }

    /**
     * Calls function1 with each keyed node below modifierNode whose key equals key, depth first,
     * and follows the TraversalAction it returns. CancelTraversal stops everything,
     * SkipSubtreeAndContinueTraversal leaves the current chain, and ContinueTraversal goes on.
     * Keyed nodes with another key act as ContinueTraversal, and key must be non-null.
     */
    public static final void visitSubtreeByKey(ModifierNode2 modifierNode, String key, Function1 function1) {
        ModifierNode2 node = modifierNode;
        if (!node.getNode().isAttached()) {
            Errors.failIllegalState("visitSubtreeIf called on an unattached node");
        }

        // visitedSet is a stack of pending start points; removeAt(size - 1) takes the newest one,
        // which makes the walk depth first.
        ObjectList visitedSet = new ObjectList(0, new ModifierNode2[16]);
        ModifierNode2 child = node.getNode().getChild$ui();

        // When the start node has a child in its chain, the walk begins there; when it has none,
        // NodeBufferOps.pushNode fills the stack from the start node itself.
        if (child == null) {
            NodeBufferOps.pushNode(visitedSet, node.getNode());
        } else {
            visitedSet.append(child);
        }

        l1:
        while (visitedSet.size != 0) {
            int lastIndex = visitedSet.size - 1;
            ModifierNode2 subtreeNode = (ModifierNode2) visitedSet.removeAt(lastIndex);

            // A chain entry's aggregate child kind set covers it and the nodes after it. When the
            // bit is missing, the chain walk is skipped, but the pushNode at the end still runs.
            if ((subtreeNode.getAggregateChildKindSet$ui() & 262144) != 0) {
                // Goes down the chain from subtreeNode until the chain ends or a node is no longer
                // attached.
                for (ModifierNode2 current = subtreeNode; current != null && current.isAttached(); current = current.getChild$ui()) {
                    if ((current.getKindSet$ui() & 262144) != 0) {
                        ModifierNode2 ancestor = current;
                        ObjectList visitedSet2 = null;

                        while (true) {
                            if (ancestor != null) {
                                TraversalAction action;
                                if (ancestor instanceof KeyedNode) {
                                    KeyedNode keyedNode2 = (KeyedNode) ancestor;
                                    if (key.equals(keyedNode2.getKey())) {
                                        action = (TraversalAction) function1.invoke(keyedNode2);
                                    } else {
                                        action = TraversalAction.ContinueTraversal;
                                    }

                                    if (action == TraversalAction.CancelTraversal) {
                                        return;
                                    }

                                    // continue l1 leaves the chain walk and also skips the
                                    // pushNode at the end of the outer loop, so nothing is queued
                                    // from subtreeNode.
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        continue l1;
                                    }
                                } else if ((ancestor.getKindSet$ui() & 262144) != 0 && ancestor instanceof DelegatingNode) {
                                    ModifierNode2 delegateChild = ((DelegatingNode) ancestor).child;
                                    int visited = 0;

                                    while (delegateChild != null) {
                                        if ((delegateChild.getKindSet$ui() & 262144) != 0) {
                                            visited++;

                                            if (visited == 1) {
                                                ancestor = delegateChild;
                                            } else {
                                                if (visitedSet2 == null) {
                                                    visitedSet2 = new ObjectList(0, new ModifierNode2[16]);
                                                }

                                                if (ancestor != null) {
                                                    visitedSet2.append(ancestor);
                                                    ancestor = null;
                                                }

                                                visitedSet2.append(delegateChild);
                                            }
                                        }

                                        delegateChild = delegateChild.getChild$ui();
                                    }

                                    if (visited == 1) {
                                        continue;
                                    }
                                }

                                // Same stack handling as the ancestor walks: this takes the next
                                // pending delegate of the current chain entry, and null moves on
                                // to the next chain entry.
                                ancestor = NodeBufferOps.popNode(visitedSet2);
                                continue;
                            }

                            break;
                        }
                    }
                }
            }

            // With the chain done, pushNode queues more nodes from subtreeNode for later rounds of
            // the outer loop.
            NodeBufferOps.pushNode(visitedSet, subtreeNode);
        }
    }

    /**
     * Subtree form of visitAncestorsMatching. The start node is cast to ModifierNode2, so a
     * KeyedNode passed here must also be one. Only keyed nodes with the start node's key and
     * runtime class reach function1.
     */
    public static final void visitSubtreeMatching(KeyedNode keyedNode, Function1 function1) {
        ModifierNode2 delegate = (ModifierNode2) keyedNode;
        if (!delegate.getNode().isAttached()) {
            Errors.failIllegalState("visitSubtreeIf called on an unattached node");
        }

        ObjectList visitedSet = new ObjectList(0, new ModifierNode2[16]);
        ModifierNode2 child = delegate.getNode().getChild$ui();

        if (child == null) {
            NodeBufferOps.pushNode(visitedSet, delegate.getNode());
        } else {
            visitedSet.append(child);
        }

        l1:
        while (visitedSet.size != 0) {
            int lastIndex = visitedSet.size - 1;
            ModifierNode2 subtreeNode = (ModifierNode2) visitedSet.removeAt(lastIndex);

            if ((subtreeNode.getAggregateChildKindSet$ui() & 262144) != 0) {
                for (ModifierNode2 current = subtreeNode; current != null && current.isAttached(); current = current.getChild$ui()) {
                    if ((current.getKindSet$ui() & 262144) != 0) {
                        ModifierNode2 ancestor = current;
                        ObjectList visitedSet2 = null;

                        while (true) {
                            if (ancestor != null) {
                                TraversalAction action;
                                if (ancestor instanceof KeyedNode) {
                                    KeyedNode keyedNode2 = (KeyedNode) ancestor;
                                    // A match calls function1 and uses its TraversalAction; a
                                    // keyed node with another key or class acts as
                                    // ContinueTraversal.
                                    if (Intrinsics.areEqual(keyedNode.getKey(), keyedNode2.getKey()) &&
                                            keyedNode.getClass() == keyedNode2.getClass()) {
                                        action = (TraversalAction) function1.invoke(keyedNode2);
                                    } else {
                                        action = TraversalAction.ContinueTraversal;
                                    }

                                    if (action == TraversalAction.CancelTraversal) {
                                        return;
                                    }

                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        continue l1;
                                    }
                                } else if ((ancestor.getKindSet$ui() & 262144) != 0 && ancestor instanceof DelegatingNode) {
                                    ModifierNode2 delegateChild = ((DelegatingNode) ancestor).child;
                                    int visited = 0;

                                    while (delegateChild != null) {
                                        if ((delegateChild.getKindSet$ui() & 262144) != 0) {
                                            visited++;

                                            if (visited == 1) {
                                                ancestor = delegateChild;
                                            } else {
                                                if (visitedSet2 == null) {
                                                    visitedSet2 = new ObjectList(0, new ModifierNode2[16]);
                                                }

                                                if (ancestor != null) {
                                                    visitedSet2.append(ancestor);
                                                    ancestor = null;
                                                }

                                                visitedSet2.append(delegateChild);
                                            }
                                        }

                                        delegateChild = delegateChild.getChild$ui();
                                    }

                                    if (visited == 1) {
                                        continue;
                                    }
                                }

                                ancestor = NodeBufferOps.popNode(visitedSet2);
                                continue;
                            }

                            break;
                        }
                    }
                }
            }

            // Reached only when neither CancelTraversal nor SkipSubtreeAndContinueTraversal left
            // the loop early.
            NodeBufferOps.pushNode(visitedSet, subtreeNode);
        }
    }
}
