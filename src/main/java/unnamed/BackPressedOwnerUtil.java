/*
 * Finds the back-pressed owner for the current composition in three stages: it reads OwnerLocal,
 * then looks for a BackPressedOwner tagged on the composition's view or on any ancestor view, and
 * finally walks the composition context's ContextWrapper chain. Each stage opens its own replace
 * group, so the slot structure depends on which stage supplied the answer. Null is returned when
 * no stage finds an owner.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class BackPressedOwnerUtil {
    /**
     * Composition-local key read first; when it holds a non-null owner, neither the view walk nor
     * the context walk runs.
     */
    public static final CodecOptions OwnerLocal;

    static {
        ResourceDisposer disposer = new ResourceDisposer((byte) 12);
        OwnerLocal = new CodecOptions(disposer, (byte) 0);
    }

    public static BackPressedOwner findBackPressedOwner(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        BackPressedOwner backPressedOwner = (BackPressedOwner) composerImpl.consume(OwnerLocal);
        Context ownerContext = null;
        if (backPressedOwner == null) {
            composerImpl.startReplaceGroup(1208426157);
            View view = (View) composerImpl.consume(CompositionLocals2.VIEW);
            // Throws NullPointerException here if the VIEW local holds null, before the walk
            // starts.
            view.getClass();
            // Walk up the view tree looking for a tagged owner
            while (true) {
                if (view == null) {
                    backPressedOwner = null;
                    break;
                }
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag instanceof BackPressedOwner) {
                    backPressedOwner = (BackPressedOwner) tag;
                } else {
                    backPressedOwner = null;
                }
                if (backPressedOwner != null) {
                    break;
                }
                // A parent that is not a View, or no parent at all, ends the walk with a null
                // owner.
                ViewParent parent = ViewParents.parentOf(view);
                if (parent instanceof View) {
                    view = (View) parent;
                    continue;
                }
                view = null;
            }
        } else {
            composerImpl.startReplaceGroup(1208423708);
        }
        composerImpl.endReplaceGroup();
        if (backPressedOwner == null) {
            composerImpl.startReplaceGroup(1208428160);
            // Fall back to the first wrapped context that is an owner
            for (Context context = (Context) composerImpl.consume(CompositionLocals2.CONTEXT); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof BackPressedOwner) {
                    ownerContext = context;
                    break;
                }
            }
            // Null when the walk reached a context that is not a ContextWrapper without finding an
            // owner.
            BackPressedOwner contextOwner = (BackPressedOwner) ownerContext;
            composerImpl.endReplaceGroup();
            return contextOwner;
        }
        composerImpl.startReplaceGroup(1208423789);
        composerImpl.endReplaceGroup();
        return backPressedOwner;
    }
}
