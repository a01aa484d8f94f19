/*
 * Holds options in two unrelated shapes that share the same fields. The mask-builder constructor
 * keeps the builder, its paint, an xfermode and the mask, notes whether the paint is translucent,
 * and sets the paint up for round, dithered strokes in red. The selection constructor stores a
 * selection set, a count and flags, and splits feature strings into plain features and custom
 * boolean flags. The accessors read only this second shape.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;

import com.google.android.gms.internal.ads.zzbmv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StrokeOptions implements ContainerMarker {
    public final Object attributes;
    public final Object paint;
    public final Object features;
    public final Object customFlags;
    public boolean dither;
    public boolean translucent;
    public int color;

    public StrokeOptions(FreehandMaskBuilder mask) {
        mask.getClass();
        this.attributes = mask;
        this.paint = mask.getPaint();
        // Alpha 255 is fully opaque, so any other alpha marks the stroke translucent.
        this.translucent = ((Paint) this.paint).getAlpha() != 255;
        this.features = (PorterDuffXfermode) mask.xfermodePool.getValue();
        this.customFlags = mask.getMask();
        this.dither = true;
        ((Paint) this.paint).setStyle(Paint.Style.STROKE);
        ((Paint) this.paint).setStrokeJoin(Paint.Join.ROUND);
        ((Paint) this.paint).setStrokeCap(Paint.Cap.ROUND);
        ((Paint) this.paint).setDither(true);
        // -65536 is 0xFFFF0000, opaque red in ARGB.
        this.color = -65536;
    }

    /**
     * Fields are reused here: translucent holds the select-all flag, color holds the count and
     * dither holds the empty flag.
     */
    public StrokeOptions(HashSet selected, boolean isSelectAll, int selectedCount, zzbmv paintHolder, List features, boolean isEmpty) {
        this.attributes = selected;
        this.translucent = isSelectAll;
        this.color = selectedCount;
        this.paint = paintHolder;
        this.dither = isEmpty;
        this.features = new ArrayList();
        this.customFlags = new HashMap();
        if (features != null) {
            for (String feature : (List<String>) features) {
                if (feature.startsWith("custom:")) {

                    // A limit of 3 keeps further colons in the value, so "custom:a:b:c" gives key
                    // "a" and value "b:c", which matches neither literal and is dropped.
                    String[] segments = feature.split(":", 3);
                    if (segments.length == 3) {
                        String keyWithValue = segments[2];
                        // Only the exact lowercase strings true and false create a flag; any other
                        // value is ignored.
                        if ("true".equals(keyWithValue)) {
                            ((HashMap) this.customFlags).put(segments[1], Boolean.TRUE);
                        } else if ("false".equals(keyWithValue)) {
                            ((HashMap) this.customFlags).put(segments[1], Boolean.FALSE);
                        }
                    }

                } else {
                    ((ArrayList) this.features).add(feature);
                }
            }
        }

    }

    @Override
    public Set selectedItems() {
        return (Set) this.attributes;
    }

    @Override
    public int selectedCount() {
        return this.color;
    }

    @Override
    public boolean isEmpty() {
        return this.dither;
    }
    @Override
    public boolean isSelectAll() {
        return this.translucent;
    }
}
