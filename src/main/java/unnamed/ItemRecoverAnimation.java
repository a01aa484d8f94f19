/*
 * Finishes a list item's recover animation for DragHelper. Unless the animation was overridden, a
 * nonpositive animation type clears the other holder's view through the owner's callback at once.
 * A positive type instead queues that view in the owner's pending cleanup list and posts a
 * follow-up task to the list. In every case the owner's overdraw child is cleared if it is that
 * view.
 */
package unnamed;

import android.animation.Animator;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemRecoverAnimation extends ItemAnimation {

    public final DragHelper owner;
    public final int actionState;

    public ItemRecoverAnimation(DragHelper owner, RecyclerView.ViewHolder viewHolder, int actionState, float start, float swipeToDismissFraction, float dispX, float dispY, int animationType, RecyclerView.ViewHolder other) {
        super(viewHolder, actionState, start, swipeToDismissFraction, dispX, dispY);

        this.owner = owner;
        // This field takes animationType, not the actionState handed to super, and the end handler
        // branches on it; the holder it acts on is other, not the one given to super.
        this.actionState = animationType;
        this.viewHolder = other;

    }

    public final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (overridden) return;
        int actionState = this.actionState;
        final RecyclerView.ViewHolder other = viewHolder;
        DragHelper owner = this.owner;
        if (actionState <= 0) {
            owner.callback.clearView(owner.recyclerView, other);
        } else {
            owner.pendingCleanupViews.add(other.itemView);
            cleanupPending = true;
            if (actionState > 0) {
                owner.recyclerView.post(new PostedTask(owner, this, actionState, (byte)2));
            }
        }
        if (owner.overdrawChild == other.itemView) {
            owner.overdrawChild = null;
        }
    }
}
