/*
 * Creates and caches a MeshProxy for each liquify mesh type, sized from specs read off the
 * controller's state holders. getMeshProxy first checks lastResult, a one-entry memo of the most
 * recent type, then the per-type cache, and builds a proxy only when both miss. On any memo miss
 * it also refreshes radius, strength and add mode before recording the result.
 */
package unnamed;

import android.content.Context;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.jvm.internal.Intrinsics;

public final class LiquifyMeshFactory {
    public final ChildViewMap cache;
    public final Context context;
    public final LiquifyMeshController controller;
    public final LastMeshResult lastResult;

    public LiquifyMeshFactory(Context context, LiquifyMeshController controller) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.context = context;
        this.controller = controller;
        this.cache = new ChildViewMap();
        LastMeshResult result = new LastMeshResult();
        // Integer.MIN_VALUE matches no mesh type, so the first getMeshProxy call always misses the
        // memo.
        result.meshType = Integer.MIN_VALUE;
        result.proxy = null;
        this.lastResult = result;
    }

    /**
     * Types 5 and 6 read redoState and every other type reads undoState. A null holder value
     * throws when getSpec is called.
     */
    public final Vec2i getPrimarySpec(int meshType) {
        LazyMeshHolder item;
        LiquifyMeshController controller = this.controller;
        if (meshType != 5 && meshType != 6) {
            item = (LazyMeshHolder) controller.undoState.getValue();
        } else {
            item = (LazyMeshHolder) controller.redoState.getValue();
        }

        return item.getSpec();
    }

    public final Vec2i getSecondarySpec(int meshType) {
        LazyMeshHolder item;
        LiquifyMeshController controller = this.controller;
        // Only type 2 reads gridState; all others read strokeState.
        if (meshType == 2) {
            item = (LazyMeshHolder) controller.gridState.getValue();
        } else {
            item = (LazyMeshHolder) controller.strokeState.getValue();
        }

        return item.getSpec();
    }

    public final MeshProxy getMeshProxy(int type) {
        LastMeshResult last = this.lastResult;
        if (last.meshType == type) {
            // This fast path returns the previous proxy without reapplying radius or strength, so
            // spec changes are pushed only when a different type is requested.
            return last.proxy;
        } else {
            Object cached = this.cache.get(type);
            if (cached == null) {
                Vec2i primary = this.getPrimarySpec(type);
                Vec2i secondary = this.getSecondarySpec(type);
                MeshProxy created;
                switch (type) {
                    case 0:
                        created = (MeshProxy) (new DefaultMeshProxy(primary.value()));
                        break;
                    case 1:
                        created = (MeshProxy) (new LiquifyBrush(primary.value(), (byte) 1));
                        break;
                    case 2:
                        created = (MeshProxy) (new RadialLiquifyOp(primary.value(), secondary.value(), new MeshCallback(secondary, (byte) 0)));
                        break;
                    case 3:
                        created = (MeshProxy) (new BrushMesh(primary.value(), secondary.value(), new MeshCallback(secondary, (byte) 1)));
                        break;
                    case 4:
                        created = (MeshProxy) (new LiquifyBrush(primary.value(), (byte) 0));
                        break;
                    case 5:
                        created = (MeshProxy) (new LiquifyBrush2(this.context, primary.value()));
                        break;
                    case 6:
                        // Type 6 shares the type-5 proxy: the recursive call builds or fetches it,
                        // and the same object is then cached under 6 as well.
                        created = this.getMeshProxy(5);
                        break;
                    default:
                        // Unknown types store null, so a later request for one builds nothing and
                        // returns null.
                        created = (MeshProxy) null;
                }

                cached = created;
                this.cache.put(type, cached);
            }

            MeshProxy proxy = (MeshProxy) cached;
            if (proxy != null) {
                proxy.setRadius(this.getPrimarySpec(type).value());
                if (proxy instanceof BrushMesh) {
                    ((BrushMesh) proxy).strength = this.getSecondarySpec(type).value();
                }

                if (proxy instanceof LiquifyBrush2) {
                    ((LiquifyBrush2) proxy).addMode = type == 5;
                }
            }

            LogUtils.error("create meshType = " + type + ", proxy = " + proxy);
            // The memo is also written by the recursive type-5 call made while building type 6,
            // then overwritten here with 6.
            last.meshType = type;
            last.proxy = proxy;
            return proxy;
        }
    }
}
