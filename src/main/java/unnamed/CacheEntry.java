/*
 * Holds one cached rendering result: a layer, landmark floats, a width and height, a diagnostic,
 * an optional mesh and a buffer list, plus a cacheHit flag. It defines value-style equals,
 * hashCode and toString over all eight fields. Every field except cacheHit is final, and the
 * constructor always starts cacheHit at false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class CacheEntry {
    /**
     * cacheHit is the only mutable field and is part of equals and hashCode, so changing it while
     * an entry is a map key or set member changes its hash.
     */
    public boolean cacheHit;
    public final ArrayList buffers;
    public final EyeCurvePoint layer;
    public final float[] landmarks;
    /**
     * mesh may be null: equals compares it with Intrinsics.areEqual, and hashCode counts a null
     * mesh as 0.
     */
    public final DrawMesh mesh;
    public final CurveDiagnostic diagnostic;
    public final int width;
    public final int height;

    public CacheEntry(EyeCurvePoint eyeCurveLayer, float[] landmarks, int width, int height, CurveDiagnostic curveDiagnostic, DrawMesh drawMesh, ArrayList arrayList) {
        this.layer = eyeCurveLayer;
        this.landmarks = landmarks;
        this.width = width;
        this.height = height;
        this.diagnostic = curveDiagnostic;
        this.mesh = drawMesh;
        this.cacheHit = false;
        this.buffers = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) other;
        // landmarks is a float array, and an array's equals is reference identity, so two entries
        // holding separate arrays with the same values are not equal.
        return this.layer.equals(cacheEntry.layer) && this.landmarks.equals(cacheEntry.landmarks) && this.width == cacheEntry.width && this.height == cacheEntry.height && this.diagnostic.equals(cacheEntry.diagnostic) && Intrinsics.areEqual(this.mesh, cacheEntry.mesh) && this.cacheHit == cacheEntry.cacheHit && this.buffers.equals(cacheEntry.buffers);
    }

    @Override
    public final int hashCode() {
        // The hash is folded through the helpers in field order: layer, landmarks, width, height,
        // diagnostic, mesh, then cacheHit. The buffers hash is added at the end without a further
        // multiplier.
        int iHashCode = ArrayHashing.mixFloats(this.layer.hashCode() * 31, 31, this.landmarks);
        int iHashCode2 = IntHashing.mixInt(this.width, iHashCode, 31);
        int iHashCode3 = IntHashing.mixInt(this.height, iHashCode2, 31);
        int iHashCode4 = (this.diagnostic.hashCode() + iHashCode3) * 31;
        DrawMesh drawMesh = this.mesh;
        return this.buffers.hashCode() + BooleanHashing.combineBoolean((iHashCode4 + (drawMesh == null ? 0 : drawMesh.hashCode())) * 31, 31, this.cacheHit);
    }

    @Override
    public final String toString() {
        String strArrayToString = Arrays.toString(this.landmarks);
        boolean z = this.cacheHit;
        // The output starts with "Entry(". The width, the height label and value, and the
        // diagnostic label all go through TextJoin.appendPair.
        StringBuilder sb = new StringBuilder("Entry(layer=");
        sb.append(this.layer);
        sb.append(", landmarks=");
        sb.append(strArrayToString);
        sb.append(", width=");
        TextJoin.appendPair(this.width, this.height, ", height=", ", diagnostic=", sb);
        sb.append(this.diagnostic);
        sb.append(", mesh=");
        sb.append(this.mesh);
        sb.append(", cacheHit=");
        sb.append(z);
        sb.append(", buffers=");
        sb.append(this.buffers);
        sb.append(")");
        return sb.toString();
    }
}
