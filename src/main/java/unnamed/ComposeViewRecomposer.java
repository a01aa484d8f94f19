/*
 * Creates and releases DrawLayer objects for a ComposeView2, picking the implementation by API
 * level. It uses ModernLayerImpl on 29 and later; below that it uses ViewLayerImpl while the
 * static sv6Enabled flag holds, or else a HostedLayerImpl inside a lazily added container child.
 * Both layer methods synchronize on one lock object. The constructor registers configListener on
 * the application context if the view is already attached.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Build;

import com.zalnero.removal.R;

public final class ComposeViewRecomposer implements LayerProvider {
    public final ComposeView2 view;
    public final Object lock;
    public final ConfigListener configListener;
    public LayerContainerView layoutGroup;
    public boolean registered;

    public ComposeViewRecomposer(ComposeView2 composeView2) {
        this.view = composeView2;
        this.lock = new Object();
        this.configListener = new ConfigListener();
        if (composeView2.isAttachedToWindow()) {
            Context context = composeView2.getContext();
            // registered keeps configListener from being added to the application context twice.
            if (!registered) {
                Context context2 = context.getApplicationContext();
                ComponentCallbacks componentCallbacks = this.configListener;
                context2.registerComponentCallbacks(componentCallbacks);
                this.registered = true;
            }
        }
        composeView2.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final void releaseLayer(DrawLayer layer) {
        synchronized (this.lock) {
            // The released flag makes a repeat call for the same layer do nothing, so release runs
            // at most once per layer through this method.
            if (!layer.released) {
                boolean z = true;
                layer.released = z;
                layer.release();
            }
        }
    }

    @Override
    public final DrawLayer createLayer() {
        DrawLayer drawLayer;
        synchronized (this.lock) {
            ComposeView2 composeView = this.view;
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                BlendModeHelper.prepareView(composeView);
            }
            DrawLayerImpl layerImpl;
            if (i >= 29) {
                layerImpl = new ModernLayerImpl();
            } else if (sv6Enabled) {
                try {
                    layerImpl = new ViewLayerImpl(this.view, new OverlayHelper(), new DrawCanvas());
                } catch (Throwable th) {
                    sv6Enabled = false;
                    layerImpl = new HostedLayerImpl(ensureLayoutGroup(this.view));
                }
            } else {
                layerImpl = new HostedLayerImpl(ensureLayoutGroup(this.view));
            }
            drawLayer = new DrawLayer(layerImpl);
        }
        return drawLayer;
    }

    public final EmptyLayoutViewGroup ensureLayoutGroup(ComposeView2 composeView2) {
        LayerContainerView container = this.layoutGroup;
        // The container is built once per instance and cached in layoutGroup. Clipping is off so
        // child layers may draw beyond their bounds, and index -1 appends the container as the
        // last child.
        if (container == null) {
            Context context = composeView2.getContext();
            LayerContainerView newContainer = new LayerContainerView(context);
            newContainer.setClipChildren(false);
            newContainer.setClipToPadding(false);
            // Keeps this container out of the layout inspector.
            newContainer.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            composeView2.addView(newContainer, -1);
            this.layoutGroup = newContainer;
            return newContainer;
        }
        return container;
    }

    public static boolean sv6Enabled = true;
}
