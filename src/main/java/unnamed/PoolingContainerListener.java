/*
 * Listens for a view being detached from its window and decides whether to dispose it. Kind 0
 * disposes it unconditionally. Any other kind walks the ancestor chain and keeps the view if some
 * ancestor is tagged as a pooling container. Attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.zalnero.removal.R;

import java.util.Iterator;

public final class PoolingContainerListener implements View.OnAttachStateChangeListener {

    public final AttachedView view;
    public final byte kind;

    public PoolingContainerListener(@NonNull AttachedView view, byte type) {
        this.kind = type;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View v) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View detachedView) {
        switch (kind) {
            case 0: {
                view.dispose();
                break;
            }
            default: {
                // The walk starts at the view's parent, not the view itself. Each following step
                // comes from ParentFunction, as generated by SequenceUtils.
                ViewParent viewParent = view.getParent();
                // Keep the view alive while any ancestor is marked as a pooling container
                for (Iterator iterator = SequenceUtils.generate(ParentFunction.INSTANCE, viewParent).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    // Ancestors that are not Views, such as a window root, cannot carry a tag and
                    // are skipped.
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    Object tag = ((View) parent).getTag(R.id.is_pooling_container_tag);
                    // A missing or non-Boolean tag counts as "not a pooling container". Only
                    // Boolean true stops disposal.
                    Boolean isPoolingContainer = tag instanceof Boolean ? (Boolean) tag : null;
                    if (isPoolingContainer != null && isPoolingContainer) {
                        return;
                    }
                }
                view.dispose();
            }
        }
    }
}
