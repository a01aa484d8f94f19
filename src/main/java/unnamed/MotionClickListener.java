/*
 * Binds a click on a view, or on the MotionLayout itself, to one transition of a motion scene. The
 * constructor reads a target view id and a mode bit set from XML attributes. applyTo attaches the
 * listener only when the layout's current state and the mode allow a move. onClick decides whether
 * to animate or jump to the end or the start. Mode bit 0x1 animates to the end, 0x10 animates to
 * the start, 0x100 jumps to the end, and 0x1000 jumps to the start.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionClickListener implements View.OnClickListener {
    public int viewId = -1;
    /**
     * The default of 17 is 0x11, which sets the animate-to-end and animate-to-start bits.
     */
    public int mode = 17;
    public final MotionTransition transition;

    public MotionClickListener(Context context, MotionTransition motionTransition, XmlResourceParser xmlResourceParser) {
        this.transition = motionTransition;
        // Attribute index 1 supplies the view id and index 0 supplies the mode. Any value not
        // given keeps its default. The TypedArray is recycled after the loop.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), AttributeIds.insetAttributes);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.viewId = obtainStyledAttributes.getResourceId(index, this.viewId);
            } else if (index == 0) {
                this.mode = obtainStyledAttributes.getInt(index, this.mode);
            }
        }
        obtainStyledAttributes.recycle();
    }

    public void applyTo(MotionLayout motionLayout, int i, MotionTransition motionTransition) {
        View view;
        int id = this.viewId;
        // A viewId of -1 means no target view was given, so the MotionLayout itself receives the
        // click.
        if (id == -1) {
            view = motionLayout;
        } else {
            view = motionLayout.findViewById(id);
        }
        if (view == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("OnClick could not find id ");
            sb.append(id);
            Log.e("MotionScene", sb.toString());
            return;
        }
        int startId = motionTransition.startId;
        int endId = motionTransition.endId;
        // A transition with no start state can begin from any state, so the listener is always
        // attached.
        if (startId == -1) {
            view.setOnClickListener(this);
            return;
        }
        int mode = this.mode;
        // The listener is attached when the current state i is the start state and a forward bit
        // (0x1 or 0x100) is set, or when i is the end state and a backward bit (0x10 or 0x1000) is
        // set.
        boolean toEnd = (mode & 1) != 0;
        if ((toEnd && i == startId) | (toEnd && i == startId) | ((mode & 0x100) != 0 && i == startId)
                | ((mode & 0x10) != 0 && i == endId) | ((mode & 0x1000) != 0 && i == endId)) {
            view.setOnClickListener(this);
        }
    }

    public void clearOnClick(MotionLayout motionLayout) {
        int i = this.viewId;
        if (i != -1) {
            // The listener is removed only when a specific view id was configured. With the
            // default of -1, nothing is cleared.
            View findViewById = motionLayout.findViewById(i);
            if (findViewById != null) {
                findViewById.setOnClickListener(null);
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(" (*)  could not find id ");
            sb.append(i);
            Log.e("MotionScene", sb.toString());
        }
    }

    @Override
    public void onClick(View view) {
        MotionTransition motionTransition = this.transition;
        MotionScene motionScene = motionTransition.scene;
        MotionLayout motionLayout = motionScene.layout;
        // Clicks are ignored while interaction is disabled on the layout.
        if (motionLayout.interactionEnabled) {
            if (motionTransition.startId == -1) {
                int currentState = motionLayout.getCurrentState();
                // When the layout has no current state, it moves straight to the end state.
                // Otherwise a copy of the transition is made, starting from the current state, and
                // is animated to its end.
                if (currentState == -1) {
                    motionLayout.transitionToState(motionTransition.endId);
                    return;
                }
                MotionTransition motionTransition2 = new MotionTransition(motionScene, motionTransition);
                motionTransition2.startId = currentState;
                motionTransition2.endId = motionTransition.endId;
                motionLayout.setTransition(motionTransition2);
                motionLayout.animateToProgress(1.0f);
                // The pending callback is cleared after the animation to progress 1.0 is
                // requested.
                motionLayout.pendingCallback = null;
                return;
            }
            MotionTransition currentTransition = motionScene.currentTransition;
            int mode = this.mode;
            boolean animToEnd = (mode & 1) != 0;
            // Forward covers both the animate and jump to-end bits, and backward covers both
            // to-start bits.
            boolean forward = animToEnd || (mode & 256) != 0;
            boolean animToStart = (mode & 16) != 0;
            boolean backward = animToStart || (mode & 4096) != 0;
            // With both directions enabled, pick the one leading away from the current position
            if (forward && backward) {
                if (currentTransition != motionTransition) {
                    motionLayout.setTransition(motionTransition);
                }
                // The layout goes backward when it sits at the end state or has passed the halfway
                // point; otherwise it goes forward. For example, progress 0.7 clears forward and
                // the transition animates back to the start, while progress 0.3 clears backward.
                if (motionLayout.getCurrentState() != motionLayout.getEndState() && !(motionLayout.getProgress() > 0.5f)) {
                    backward = false;
                } else {
                    forward = false;
                }
            }
            // A click on a transition that is not the current one is ignored unless the layout
            // sits at that transition's start or end state.
            if (motionTransition != currentTransition) {
                int endId = motionTransition.endId;
                int startId = motionTransition.startId;
                int state = motionLayout.currentStateId;
                if (startId == -1 ? state == endId : state != startId && state != endId) {
                    return;
                }
            }
            // Only one action runs, checked in order: animate to the end, animate to the start,
            // jump to the end, then jump to the start. With mode 0x11 and only forward still
            // allowed, the first branch animates to progress 1.0.
            if (forward && animToEnd) {
                motionLayout.setTransition(motionTransition);
                motionLayout.animateToProgress(1.0f);
                motionLayout.pendingCallback = null;
            } else if (backward && animToStart) {
                motionLayout.setTransition(motionTransition);
                motionLayout.animateToStart();
            } else if (forward && (mode & 256) != 0) {
                motionLayout.setTransition(motionTransition);
                motionLayout.setProgress(1.0f);
            } else if (backward && (mode & 4096) != 0) {
                motionLayout.setTransition(motionTransition);
                motionLayout.setProgress(0.0f);
            }
        }
    }
}
