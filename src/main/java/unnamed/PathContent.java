/*
 * Supplies an android Path built from keyframed shape data and caches it until a() is called. The
 * constructor wraps the shape's keyframes in an o0e provider, adds it to the layer and passes
 * itself to the provider's a. b gathers trim paths and groups from sibling content, and c rebuilds
 * the path on demand.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements vlb, i61, t73 {
    public final Path path;
    public final o0e pathProvider;
    /**
     * True once c has built path; a() resets it so the next c call rebuilds.
     */
    public boolean dirty;
    public final i59 drawable;
    public final boolean hidden;
    public final t13 trimPaths;

    public PathContent(i59 drawable, o61 layer, d1e shapePath) {
        this.path = new Path();
        this.trimPaths = new t13();
        this.hidden = shapePath.d;
        this.drawable = drawable;
        pjh shape = shapePath.c;
        o0e keyframes = new o0e((List) shape.b);
        pathProvider = keyframes;
        layer.e(keyframes);
        keyframes.a(this);
    }

    @Override
    public final void a() {
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void b(List list, List list2) {
        ArrayList arrayList = null;
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            t73 content = (t73) ((ArrayList) list).get(i);
            fxf trimPath;
            // Only SIMULTANEOUSLY trim paths are kept for this path, and each one receives this
            // object through e.
            if (content instanceof fxf && (trimPath = (fxf) content).getType() == k1e.SIMULTANEOUSLY) {
                trimPaths.a.add(trimPath);
                trimPath.e(this);
            } else if (content instanceof dcd) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                dcd contentGroup = (dcd) content;
                contentGroup.b.a(this);
                arrayList.add(contentGroup);
            }
        }
        // Replaces the provider's group list on every call; it stays null when no dcd was present.
        this.pathProvider.j = arrayList;
    }

    @Override
    public final Path c() {
        if (dirty) {
            this.pathProvider.getClass();
            return this.path;
        }
        this.path.reset();
        if (hidden) {
            // A hidden shape caches the empty, reset path.
            dirty = true;
            return this.path;
        }
        Path path2 = (Path) this.pathProvider.d();
        // dirty stays false here, so the next call asks the provider again.
        if (path2 == null) {
            return this.path;
        }
        this.path.set(path2);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.a(this.path);
        dirty = true;
        return this.path;
    }
}
