/*
 * Starts a one-shot scene transition on a laid-out view root. The requested or default transition
 * is cloned, any transitions already running on that root are paused, and starting values are
 * captured. A listener is then hooked to the root's attach and pre-draw events. A shared pending
 * list lets each root start only once.
 */
package unnamed;

import android.view.ViewGroup;

import com.zalnero.removal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {
    public static final EmptyContainer defaultTransition;
    public static final ThreadLocal runningTransitionsHolder;
    public static final ArrayList pendingSceneRoots;

    static {
        // The default is a container with playTogether off, holding a fade, a bounds change and
        // another fade, in that order.
        EmptyContainer container = new EmptyContainer();
        container.playTogether = false;
        container.addTransition(new FadeTransition(2));
        container.addTransition(new BoundsTransition());
        container.addTransition(new FadeTransition(1));
        defaultTransition = container;
        runningTransitionsHolder = new ThreadLocal();
        pendingSceneRoots = new ArrayList();
    }

    public static void beginTransition(final ViewGroup sceneRoot, StateOwner transition) {
        final StateOwner clonedTransition;
        // A root already in the pending list, or not yet laid out, returns at once, so repeated
        // calls for one root start nothing new.
        if (pendingSceneRoots.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        pendingSceneRoots.add(sceneRoot);
        if (transition == null) {
            transition = defaultTransition;
        }
        clonedTransition = transition.clone();
        final ArrayList runningTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Object obj : runningTransitions) {
                StateOwner running = (StateOwner) obj;
                running.pause(sceneRoot);
            }
        }
        clonedTransition.captureValues(sceneRoot, true);
        // only start when no scene is attached to this root yet
        if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
            sceneRoot.setTag(R.id.transition_current_scene, null);
            TransitionPreDrawListener listener = new TransitionPreDrawListener();
            listener.transition = clonedTransition;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            return;
        }
        // Reached only when the root already carries a current-scene tag.
        ErrorHelper.raise();
    }

    public static BackingMap getRunningTransitions() {
        BackingMap backingMap;
        // The map is per thread and held weakly; if the reference was cleared, a new empty map
        // replaces it.
        WeakReference weakReference = (WeakReference) runningTransitionsHolder.get();
        if (weakReference != null && (backingMap = (BackingMap) weakReference.get()) != null) {
            return backingMap;
        }
        BackingMap backingMap2 = new BackingMap(0);
        runningTransitionsHolder.set(new WeakReference(backingMap2));
        return backingMap2;
    }
}
