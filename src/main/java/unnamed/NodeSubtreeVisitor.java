/*
 * Walks a node tree looking for nodes with kind bit 32, and offers a one-shot registration hook
 * with an owning view. visitSubtreeIf keeps an explicit stack, so the walk is depth-first without
 * recursion. For each popped node it scans the attached child chain, unpacking delegating nodes
 * into their kind-32 delegates, and it stops going deeper from a node once a reader's default
 * provider matches the filter. scheduleInvalidation uses isScheduled so that repeated calls do not
 * keep adding listeners to the owner's change set.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class NodeSubtreeVisitor {
    public final ComposeView2 owner;
    public ActiveParamSet startHandler;
    public ActiveParamSet endHandler;
    public ActiveParamSet stateHandler;
    public ActiveParamSet resetHandler;
    /**
     * Set by the first scheduleInvalidation call; while it stays true, later calls add nothing.
     */
    public boolean isScheduled;

    public NodeSubtreeVisitor(ComposeView2 owner) {
        this.owner = owner;
    }

    /**
     * Walks the attached nodes below the given node depth-first. When a reader's default
     * provider matches the filter, the walk does not descend below the node being visited.
     */
    public static void visitSubtreeIf(ModifierNode2 modifierNode2, TraversalFilter predicate) {
        if (!modifierNode2.getNode().isAttached()) {
            FailuresKt.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        // LIFO stack starting with a 16-slot array; popping from the end gives depth-first order.
        ObjectList stack = new ObjectList(0, new ModifierNode2[16]);

        ModifierNode2 child = modifierNode2.getNode().getChild$ui();
        // With no child, the node itself is handed to addNode instead of a child being pushed
        // directly.
        if (child == null) {
            NodeBufferOps.addNode(stack, modifierNode2.getNode());
        } else {
            stack.append(child);
        }

        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            ModifierNode2 node = (ModifierNode2) stack.removeAt(size - 1);
            // The aggregate set lets a branch with no kind bit 32 anywhere below skip the inner
            // scan and go straight to addNode.
            if ((node.getAggregateChildKindSet$ui() & 32) != 0) {
                // Follows the popped node's child chain and stops at the first unattached link.
                for (ModifierNode2 node2 = node; node2 != null && node2.isAttached(); node2 = node2.getChild$ui()) {
                    if ((node2.getKindSet$ui() & 32) != 0) {
                        ModifierNode2 modifierNode3 = node2;
                        ObjectList objectList = null;
                        while (modifierNode3 != null) {
                            if (modifierNode3 instanceof ModifierLocalReader) {
                                if (((ModifierLocalReader) modifierNode3).getDefaultProvider().matches(predicate)) {
                                    // Skips the addNode call for this node, so the walk goes no
                                    // deeper from it.
                                    continue outer;
                                }
                            } else if ((modifierNode3.getKindSet$ui() & 32) != 0 && (modifierNode3 instanceof DelegatingNode)) {
                                // Counts the delegates with kind bit 32. A single match replaces
                                // modifierNode3 and is examined in place. With two or more, all of
                                // them, including the first, go to objectList and are taken one at
                                // a time.
                                int count = 0;
                                ModifierNode2 child2 = ((DelegatingNode) modifierNode3).delegate;

                                // Track down the delegate tree
                                while (child2 != null) {
                                    if ((child2.getKindSet$ui() & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            modifierNode3 = child2;
                                        } else {
                                            if (objectList == null) {
                                                objectList = new ObjectList(0, new ModifierNode2[16]);
                                            }
                                            if (modifierNode3 != null) {
                                                objectList.append(modifierNode3);
                                                modifierNode3 = null;
                                            }
                                            objectList.append(child2);
                                        }
                                    }
                                    child2 = child2.getChild$ui();
                                }
                                // Exactly one match: re-run the loop on that delegate without
                                // taking from objectList.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate from objectList to examine;
                            // objectList exists only after a delegating node had several matches.
                            modifierNode3 = NodeBufferOps.removeLast(objectList);
                        }
                    }
                }
            }

            // Reached only when no reader matched, so the walk continues below this node.
            NodeBufferOps.addNode(stack, node);
        }
    }

    /** Registers a one-time callback with the owner. */
    public final void scheduleInvalidation() {
        if (!isScheduled) {
            isScheduled = true;
            SwitchThunk thunk = new SwitchThunk(this, (byte) 25);
            ActiveParamSet set = owner.changeListeners;
            if (!set.contains(thunk)) {
                set.add(thunk);
            }
        }
    }
}
