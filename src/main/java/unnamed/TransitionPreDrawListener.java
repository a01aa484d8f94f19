/*
 * Runs a pending scene transition on the first pre-draw pass of its scene root, or abandons it if
 * the root detaches first. Both callbacks begin by unregistering both listener roles and clearing
 * the root from SceneTransitions.pendingSceneRoots, so each fires at most once. On pre-draw it
 * records the transition as running for the root and pairs captured start and end values into two
 * index-aligned lists. It also stops conflicting animators in the same window and hands the lists
 * to applyTransitions. The running-transitions map is shared with TransitionEndListener.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Objects;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Must be set before either callback fires; both dereference it without a null check.
     */
    public StateOwner transition;
    /**
     * The root this listener is registered on; it also keys the running-transitions map and the
     * pending set.
     */
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        StateOwner transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Removing both registrations first guarantees this pass runs once, even if later steps
        // trigger more draws.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, the transition is dropped and drawing proceeds.
        if (!SceneTransitions.pendingSceneRoots.remove(sceneRoot)) {
            return true;
        }
        BackingMap runningTransitions = SceneTransitions.getRunningTransitions();
        // Creates and stores an empty list when the root has no entry yet.
        ArrayList<StateOwner> transitions = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList<StateOwner> previousTransitions;
        if (transitions == null) {
            transitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, transitions);
            previousTransitions = null;
        } else if (transitions.size() > 0) {
            // Copies the list before adding the new transition, so only the transitions already
            // running are resumed below.
            previousTransitions = new ArrayList<>(transitions);
        } else {
            previousTransitions = null;
        }
        transitions.add(transition);
        // The end listener receives the same map, so it can act on this root's entry later.
        transition.addListener(new TransitionEndListener(this, runningTransitions));
        transition.playTransition(sceneRoot, false);
        // Older transitions on the same root are resumed after the new one has been started.
        if (previousTransitions != null) {
            for (StateOwner running : previousTransitions) {
                running.resume(sceneRoot);
            }
        }
        // Fresh lists each run; entries at the same index form one start/end pair, and null marks
        // a missing side.
        transition.matchedStarts = new ArrayList<>();
        transition.matchedEnds = new ArrayList<>();
        ModelPipeline startState = transition.startState;
        ModelPipeline endState = transition.endState;
        // Working copies of the captured view-to-values maps; matched entries are removed so each
        // value is paired at most once.
        BackingMap unmatchedStarts = new BackingMap((BackingMap) startState.primaryRef);
        BackingMap unmatchedEnds = new BackingMap((BackingMap) endState.primaryRef);
        // Pair start and end values in the configured match order.
        int i = 0;
        while (true) {
            // Each value in transitionTypes selects a strategy, applied in array order, so earlier
            // strategies claim values first. Values other than 1 to 4 do nothing.
            int[] matchOrder = transition.transitionTypes;
            if (i >= matchOrder.length) {
                break;
            }
            int matchType = matchOrder[i];
            if (matchType == 1) {
                // Strategy 1 pairs by the same view instance. It walks backwards because removeAt
                // shifts the later indices.
                for (int index = unmatchedStarts.size() - 1; index >= 0; index--) {
                    View view = (View) unmatchedStarts.keyAt(index);
                    if (view != null && transition.isValidTarget(view)) {
                        // The end entry is removed from the working map as soon as it is found,
                        // before its own view is validated.
                        TransitionValues endValues = (TransitionValues) unmatchedEnds.remove(view);
                        if (endValues != null && transition.isValidTarget(endValues.view)) {
                            TransitionValues startValues = (TransitionValues) unmatchedStarts.removeAt(index);
                            transition.matchedStarts.add(startValues);
                            transition.matchedEnds.add(endValues);
                        }
                    }
                }
            } else if (matchType == 2) {
                // Strategy 2 pairs views registered under the same String key in the start and end
                // state maps.
                BackingMapBase startNames = (BackingMap) startState.extraState;
                BackingMap endNames = (BackingMap) endState.extraState;
                int count = startNames.size();
                for (int index = 0; index < count; index++) {
                    View startView = (View) startNames.valueAt(index);
                    if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View) endNames.get((String) startNames.keyAt(index));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues startValues = (TransitionValues) unmatchedStarts.get(startView);
                            TransitionValues endValues = (TransitionValues) unmatchedEnds.get(endView);
                            if (startValues != null && endValues != null) {
                                transition.matchedStarts.add(startValues);
                                transition.matchedEnds.add(endValues);
                                unmatchedStarts.remove(startView);
                                unmatchedEnds.remove(endView);
                            }
                        }
                    }
                }
            } else if (matchType != 3) {
                // Strategy 4 pairs views that share a key in the ViewArray caches.
                if (matchType == 4) {
                    ViewArray startItems = (ViewArray) startState.cacheStore;
                    ViewArray endItems = (ViewArray) endState.cacheStore;
                    int count = startItems.size();
                    for (int index = 0; index < count; index++) {
                        View startView = (View) startItems.valueAt(index);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endItems.get(startItems.keyAt(index));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues startValues = (TransitionValues) unmatchedStarts.get(startView);
                                TransitionValues endValues = (TransitionValues) unmatchedEnds.get(endView);
                                if (startValues != null && endValues != null) {
                                    transition.matchedStarts.add(startValues);
                                    transition.matchedEnds.add(endValues);
                                    unmatchedStarts.remove(startView);
                                    unmatchedEnds.remove(endView);
                                }
                            }
                        }
                    }
                }
            } else {
                // Strategy 3 pairs views that share an int key in the SparseArray maps.
                SparseArray startIds = (SparseArray) startState.secondaryRef;
                SparseArray endIds = (SparseArray) endState.secondaryRef;
                int count = startIds.size();
                for (int index = 0; index < count; index++) {
                    View startView = (View) startIds.valueAt(index);
                    if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View) endIds.get(startIds.keyAt(index));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues startValues = (TransitionValues) unmatchedStarts.get(startView);
                            TransitionValues endValues = (TransitionValues) unmatchedEnds.get(endView);
                            if (startValues != null && endValues != null) {
                                transition.matchedStarts.add(startValues);
                                transition.matchedEnds.add(endValues);
                                unmatchedStarts.remove(startView);
                                unmatchedEnds.remove(endView);
                            }
                        }
                    }
                }
            }
            i++;
        }
        // Start values left unmatched are paired with null, meaning the view has no end state.
        for (int index = 0; index < unmatchedStarts.size(); index++) {
            TransitionValues startValues = (TransitionValues) unmatchedStarts.valueAt(index);
            if (transition.isValidTarget(startValues.view)) {
                transition.matchedStarts.add(startValues);
                transition.matchedEnds.add(null);
            }
        }
        // End values left unmatched get a null start, keeping both lists the same length.
        for (int index = 0; index < unmatchedEnds.size(); index++) {
            TransitionValues endValues = (TransitionValues) unmatchedEnds.valueAt(index);
            if (transition.isValidTarget(endValues.view)) {
                transition.matchedEnds.add(endValues);
                transition.matchedStarts.add(null);
            }
        }
        // Global map of animators currently tracked by any transition.
        BackingMap runningAnimators = StateOwner.getRunningAnimators();
        int animatorCount = runningAnimators.size();
        WindowId windowId = sceneRoot.getWindowId();
        ArrayList cancelledTransitions = new ArrayList<>();
        // Walks backwards, because removeAt shifts the later indices.
        for (int index = animatorCount - 1; index >= 0; index--) {
            Animator animator = (Animator) runningAnimators.keyAt(index);
            if (animator != null) {
                RunningAnimationInfo info = (RunningAnimationInfo) runningAnimators.get(animator);
                if (info != null) {
                    StateOwner owner = info.listener;
                    View view = info.view;
                    // Only animators on a view in the same window as this scene root are
                    // considered.
                    if (view != null && Objects.equals(windowId, info.windowToken)) {
                        TransitionValues oldValues = info.state;
                        TransitionValues startValues = transition.getStartValues(view, true);
                        TransitionValues endValues = transition.getEndValues(view, true);
                        // If neither lookup finds values, falls back to the raw end-state map for
                        // the view.
                        if (startValues == null && endValues == null) {
                            endValues = (TransitionValues) ((BackingMap) transition.endState.primaryRef).get(view);
                        }
                        // Acts only when the older owner reports that moving from its old values
                        // to the new end values needs a transition.
                        if ((startValues != null || endValues != null) && owner.isTransitionRequired(oldValues, endValues)) {
                            owner.getTransitionOptions().getClass();
                            // An animator not yet started is only dropped from the map; a started
                            // or running one is cancelled.
                            if (!animator.isRunning() && !animator.isStarted()) {
                                runningAnimators.removeAt(index);
                            } else {
                                animator.cancel();
                            }
                        }
                    }
                }
            }
        }
        for (int index = 0; index < cancelledTransitions.size(); index++) {
            StateOwner cancelled = (StateOwner) cancelledTransitions.get(index);
            cancelled.notifyState(cancelled, TransitionEvents.START);
            if (!cancelled.started) {
                cancelled.started = true;
                cancelled.notifyState(cancelled, TransitionEvents.END);
            }
        }
        // Builds the animations from the paired lists, and finishTransition then runs the setup
        // for the new run.
        transition.applyTransitions(sceneRoot, transition.startState, transition.endState, transition.matchedStarts, transition.matchedEnds);
        transition.finishTransition();
        // Always returns true, so the current frame draws regardless of the outcome above.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Undoes the pre-draw setup when the root leaves the window before drawing.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        View sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // Clearing the pending entry means any later pre-draw for this root returns without
        // running.
        SceneTransitions.pendingSceneRoots.remove(sceneRoot);
        ArrayList<StateOwner> transitions = (ArrayList) SceneTransitions.getRunningTransitions().get(sceneRoot);
        if (transitions != null && transitions.size() > 0) {
            // Transitions already running on the root are resumed before this one is cancelled.
            for (StateOwner running : transitions) {
                running.resume(sceneRoot);
            }
        }
        // Cancels this transition with the flag set to true.
        this.transition.cancelAll(true);
    }
}
