/*
 * Resolves a modifier-local value by walking up from this node through earlier nodes in its layout
 * node and then through the parent layout nodes. The first ancestor that is a reader whose
 * provider supports the key supplies the value; if none does, the key's default factory supplies
 * it.
 */
package unnamed;

public interface ModifierLocalReader extends DelegatableNodeScope {
    /**
     * The provider this node offers to readers below it, unless an implementing class supplies
     * another.
     */
    default TextStyleFactory getDefaultProvider() {
        return EmptyLocalProviders.INSTANCE;
    }

    default Object findModifierLocalValue(ModifierLocalKey key) {
        ModifierNode delegateNode = (ModifierNode) this;
        // Both checks run before the walk, so an unattached node fails before any ancestor is
        // read.
        if (!delegateNode.getNode().isAttached()) {
            FailuresKt.failIllegalArgument("ModifierLocal accessed from an unattached node");
        }
        if (!delegateNode.getNode().isAttached()) {
            FailuresKt.failIllegalState("visitAncestors called on an unattached node");
        }
        // The search starts at this node's parent, so a node never resolves a key against its own
        // provider.
        ModifierNode parent = delegateNode.getNode().getParent$ui();
        UiLayoutNode current = NodeBufferOps.requireLayoutNode(this);
        while (current != null) {
            // The aggregate kind set on the head lets a whole layout node be skipped when none of
            // its nodes carries kind bit 32.
            if ((((ModifierNode) current.nodes.head).getAggregateChildKindSet$ui() & 32) != 0) {
                for (; parent != null; parent = parent.getParent$ui()) {
                    // Only nodes carrying kind bit 32 are examined; each is searched depth first
                    // together with its delegates.
                    if ((parent.getKindSet$ui() & 32) != 0) {
                        ModifierNode node = parent;
                        NodeVector mutableVector = null;
                        while (node != null) {
                            // A reader whose provider does not support the key is passed over, and
                            // the search moves to the next node on the stack.
                            if (node instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) node;
                                if (reader.getDefaultProvider().isSupported(key)) {
                                    return reader.getDefaultProvider().resolve(key);
                                }
                            } else if ((node.getKindSet$ui() & 32) != 0 && node instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) node).childHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 32) != 0) {
                                        count++;
                                        // A single matching delegate becomes the next node
                                        // directly; once there is a second, both the pending node
                                        // and each later delegate are pushed onto a 16-slot
                                        // vector.
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new NodeVector(0, new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                mutableVector.add(node);
                                                node = null;
                                            }
                                            mutableVector.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    // a single matching delegate is visited next without using the stack
                                    continue;
                                }
                            }
                            // Continues with the most recently pushed node, and the loop ends when
                            // nothing is left to visit.
                            node = NodeBufferOps.pop(mutableVector);
                        }
                    }
                }
            }
            // After a layout node is exhausted, the walk moves to its parent and starts from the
            // tail of that parent's chain, ending once there is no parent.
            current = current.getParentLayoutNode();
            if (current != null) {
                LayoutNodeChain nodes = current.nodes;
                if (nodes != null) {
                    parent = (TailNode) nodes.tail;
                    continue;
                }
            }
            parent = null;
        }
        // Reached only when no ancestor provider supports the key.
        return key.defaultFactory.invoke();
    }
}
