/*
 * Modifier node that tracks whether a relevant pointer is inside it and writes a TraversalState
 * into the FocusStateHolder read from a composition local. On entry, and only if the descendant
 * check allows it, the state comes from the ancestor found by the visitor, or from this node when
 * that yields nothing. On exit, detach or cancelled input, that ancestor reapplies its own state,
 * or the holder is cleared when there is none. The cursorInside flag makes the exit path run once
 * per entry.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.Density;

public abstract class FocusTraversalNode extends ModifierNode2 implements TouchBoundsNode, FocusModifier, AutoInvalidateHost {
   public boolean cursorInside;
   public DpTouchBoundsExpansion touchBoundsExpansion;
   public TraversalState fallbackTraversalState;

   public FocusTraversalNode(TraversalState fallbackTraversalState, DpTouchBoundsExpansion touchBoundsExpansion) {
      this.touchBoundsExpansion = touchBoundsExpansion;
      this.fallbackTraversalState = fallbackTraversalState;
   }

   /**
    * Uses the fallback state of the ancestor the visitor stores in ancestorRef. A missing
    * ancestor, or one whose state is null, falls back to this node's own state, which may also be
    * null.
    */
   public final void applyAncestorState() {
      NodeRef ancestorRef = new NodeRef();
      TraversalUtils.traverseAncestors(this, new ObjectRefVisitor(ancestorRef, (byte) 8));
      FocusTraversalNode ancestor = (FocusTraversalNode) ancestorRef.value;
      TraversalState state;
      if (ancestor == null || (state = ancestor.fallbackTraversalState) == null) {
         state = this.fallbackTraversalState;
      }
      setFocusState(state);
   }

   /**
    * Does nothing when the local yields no holder. Passing null clears the stored state.
    */
   public void setFocusState(FocusStateValue focusState) {
      FocusStateHolder holder = (FocusStateHolder) LocalReader.read(this, Locals.FOCUS_STATE_HOLDER);
      if (holder != null) {
         ((StateHolderImpl) holder).state = focusState;
      }
   }

   /**
    * allowed starts true and only the descendant visitor can set it false, so a node without
    * descendants always applies the state.
    */
   public final void applyIfDescendantsAllow() {
      BoundHolder allowed = new BoundHolder();
      allowed.value = true;
      TraversalUtils.traverseDescendants(this, new BooleanRefVisitor(allowed, (byte) 1));
      if (allowed.value) {
         applyAncestorState();
      }
   }

   /**
    * Pointer types 3 and 4 are ignored. Any other value, unknown ones included, counts as
    * relevant.
    */
   public boolean isKeyRelevant(int keyEvent) {
      return keyEvent != 3 && keyEvent != 4;
   }

   /**
    * The cursorInside guard turns repeated exits, detaches or cancels into no-ops. On a detached
    * node the flag is still reset, but no state is changed.
    */
   public final void onFocusExited() {
      if (cursorInside) {
         cursorInside = false;
         if (isAttached()) {
            NodeRef ancestorRef = new NodeRef();
            TraversalUtils.traverseAncestors(this, new ObjectRefCallback(ancestorRef, (byte) 2));
            FocusTraversalNode ancestor = (FocusTraversalNode) ancestorRef.value;
            // A found ancestor takes over by reapplying its own state. With no ancestor, the
            // holder is cleared.
            if (ancestor != null) {
               ancestor.applyAncestorState();
               return;
            }
            setFocusState(null);
         }
      }
   }

   @Override
   public final long getTouchBoundsExpansion() {
      // The stored expansion's values are not read here. Any non-null expansion gives the fixed
      // values 10, 40, 10 and 40 dp, rounded to pixels at the layout's density.
      if (touchBoundsExpansion != null) {
         Density density = NodeLookup.requireLayoutNode(this).density;
         int mode = TouchExpansion.DEFAULT_MODE;
         return BoundsPacking.pack(density.dpToRoundedPx(10.0F), density.dpToRoundedPx(40.0F), density.dpToRoundedPx(10.0F), density.dpToRoundedPx(40.0F), true);
      }
      return TouchExpansion.NONE;
   }

   @Override
   public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
      // Only the Main pass is handled. The first change with a relevant pointer type decides the
      // outcome and stops the loop. Type 4 marks the cursor as inside, type 5 runs the exit path,
      // and any other type does nothing.
      if (pass == PointerEventPass.Main) {
         List changes = pointerEvent.changes;
         int size = ((Collection) changes).size();
         for (int index = 0; index < size; index++) {
            if (isKeyRelevant(((DragEvent) changes.get(index)).pointerType)) {
               int type = pointerEvent.type;
               if (type == 4) {
                  cursorInside = true;
                  applyIfDescendantsAllow();
                  return;
               }
               if (type == 5) {
                  onFocusExited();
                  return;
               }
               return;
            }
         }
      }
   }

   @Override
   public final void onDetach() {
      onFocusExited();
   }

   @Override
   public final void onCancelPointerInput() {
      onFocusExited();
   }
}
