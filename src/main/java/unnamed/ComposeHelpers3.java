/*
 * Groups static helpers that share no state. The emoji helper finds a system content provider for
 * the emoji-font action and turns its signatures into a font config. The geometry helpers work on
 * lists of nine Vec2 points (indices 0 to 8): pointAt reads interleaved x,y floats scaled by a
 * BitmapSource2, and the others project, shift, validate and score fitted curves. Two modifier
 * builders wrap ModifierNodeWithMeta, and one maps hash enum ordinals to JCA names.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Emoji-font lookup, curve-fitting geometry and hash-name mapping.
 */
public abstract class ComposeHelpers3 {
    public static ServiceFactory8 cachedState;

    /**
     * Returns null when no system provider matches or its package cannot be found. On API 28 and
     * up SignatureProvider reads the signatures, otherwise ImageMetadataWriter does.
     */
    public static EmojiConfig defaultEmojiConfig(Context context) {
        ImageMetadataWriter signatureSource = Build.VERSION.SDK_INT >= 28 ? new SignatureProvider((byte) 23) : new ImageMetadataWriter((byte) 23);
        PackageManager packageManager = context.getPackageManager();
        AutoPageUi.requireNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo providerInfo;
        // Pick the first provider that belongs to a system app
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            } else {
                providerInfo = it.next().providerInfo;
                // Flag bit 1 marks a system app; entries with null providerInfo or applicationInfo
                // are skipped, and if none match, providerInfo ends as null.
                if (providerInfo != null && providerInfo.applicationInfo != null && (providerInfo.applicationInfo.flags & 1) == 1) {
                    break;
                }
            }
        }
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                Signature[] signatureArr = signatureSource.getSignatures(packageManager, providerInfo.packageName);
                List list = new ArrayList();
                for (Signature signature : signatureArr) {
                    list.add(signature.toByteArray());
                }
                // All of the package's signatures go into one inner list, wrapped as a single
                // certificate set.
                List certificates = Collections.singletonList(list);
                fontRequest = new FontRequest(providerInfo.authority, providerInfo.packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontRequest != null) {
            return new EmojiConfig(new EmojiConfigLoader(context, fontRequest));
        }
        return null;
    }

    /**
     * Example: (1,2) with (3,4) gives 3 + 8 = 11.
     */
    public static double dotProduct(Vec2 vec2, Vec2 vec22) {
        return vec22.y * vec2.y + vec22.x * vec2.x;
    }

    /**
     * Point i reads floats 2i and 2i+1; for i = 3 that is entries 6 and 7, scaled by scaleX and
     * scaleY.
     */
    public static Vec2 pointAt(int i, BitmapSource2 bitmapSource2, float[] contourPoints) {
        int index = i * 2;
        return new Vec2((double) contourPoints[index] * bitmapSource2.scaleX, (double) contourPoints[index + 1] * bitmapSource2.scaleY);
    }

    /**
     * Offsets controlStart both ways along ks scaled by max(1, 0.06 × surroundingPass1): 50 gives
     * 3, while 10 gives 0.6, clamped to 1. The result is the lower of the two side samples minus
     * the centre sample, so it is negative when either side is lower.
     */
    public static final double computeDistancePenalty(double surroundingPass1, Vec2 ks, Vec2 controlStart, TaggedHolder2 signedDistanceField) {
        Vec2 vec2Scale = ks.scale(Math.max(1.0, surroundingPass1 * 0.06));
        return Math.min(signedDistanceField.sampleBilinear(controlStart.minus(vec2Scale), 0), signedDistanceField.sampleBilinear(controlStart.plus(vec2Scale), 0)) - signedDistanceField.sampleBilinear(controlStart, 0);
    }

    /**
     * Projects the i-th difference, surroundingPass1[i] minus voronoiVertices[i], onto vec2.
     */
    public static final double dotAtIndex(Vec2 vec2, ArrayList voronoiVertices, ArrayList surroundingPass1, int i) {
        Vec2 vec22 = (Vec2) voronoiVertices.get(i);
        return dotProduct(((Vec2) surroundingPass1.get(i)).minus(vec22), vec2);
    }

    /**
     * Works on a copy, leaving pinDirections unchanged; it needs at least nine entries. Entries 1
     * and 7 move by half the offset from pinDirections' last point to the new endpoint, then 0
     * becomes pinPoint and 8 becomes primary's last point.
     */
    public static final ArrayList adjustCurvePoints(Vec2 pinPoint, ArrayList primary, ArrayList pinDirections) {
        ArrayList currentMap = new ArrayList(pinDirections);
        currentMap.set(1, ((Vec2) pinDirections.get(1)).plus(pinPoint.minus((Vec2) CollectionsKt.last(pinDirections)).scale(0.5d)));
        currentMap.set(7, ((Vec2) pinDirections.get(7)).plus(((Vec2) CollectionsKt.last(primary)).minus((Vec2) CollectionsKt.last(pinDirections)).scale(0.5d)));
        currentMap.set(0, pinPoint);
        currentMap.set(8, CollectionsKt.last(primary));
        return currentMap;
    }

    /**
     * For steps 1 to 8, each sample step projected on vec2 must be at least min(0, contour step
     * projection) - 0.001. A contour step of 2 gives a bound of -0.001, a contour step of -3
     * allows -3.001, and the first violation returns false.
     */
    public static final boolean isValidCurve(Vec2 vec2, ArrayList samplePoints, ArrayList contourPoints) {
        IntProgression2 range = new IntRange2(1, 8, 1);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator it = range.iterator();
            while (((IntRangeIterator) it).hasMore) {
                int index = ((IntCursor) it).nextInt();
                if (!(dotProduct(((Vec2) samplePoints.get(index)).minus((Vec2) samplePoints.get(index - 1)), vec2) >= Math.min(0.0d, dotProduct(((Vec2) contourPoints.get(index)).minus((Vec2) contourPoints.get(index - 1)), vec2)) - 0.001d)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * One Vec2 per index, in the order given, through pointAt.
     */
    public static final ArrayList mapPoints(BitmapSource2 joiner, float[] mapBuffer, int[] matchingPixelIndices) {
        ArrayList arrayList = new ArrayList(matchingPixelIndices.length);
        for (int i : matchingPixelIndices) {
            arrayList.add(pointAt(i, joiner, mapBuffer));
        }
        return arrayList;
    }

    /**
     * Returns mask unchanged unless a flag is set. Otherwise it builds an accepted PathScore with
     * weight from mapRegion when z2, else from mask, and an error equal to the mean distance over
     * indices 1 to 7, so endpoints 0 and 8 are left out.
     */
    public static final PathScore createAcceptedResult(boolean z, float[] mapBuffer, BitmapSource2 joiner, boolean z2, PathScore mask, PathScore mapRegion, ArrayList prevDistance, int[] currentDistance) {
        if (!z2 && !z) {
            return mask;
        }
        IntProgression2 range = new IntRange2(1, 7, 1);
        // The range size sets the list's starting capacity, with 10 as a fallback.
        ArrayList destination2 = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));

        Iterator it = range.iterator();
        while (((IntRangeIterator) it).hasMore) {
            int index = ((IntCursor) it).nextInt();
            destination2.add(Double.valueOf(((Vec2) prevDistance.get(index)).minus(pointAt(currentDistance[index], joiner, mapBuffer)).length()));
        }
        return new PathScore(true, (z2 ? mapRegion : mask).weight, EdgeKind.ACCEPTED, ListUtils.average(destination2));
    }

    public static final Modifier applyGestureModifier(Modifier modifier2, boolean z, DataSourceProvider mutableInteractionSource, Provider4 transformableState, boolean z2, ModifierShape shape, Function1 onLoading) {
        Modifier withHorizontalSwipeToDismiss;

        // Both paths build the same node with false in the fourth slot; a non-null state is passed
        // in, otherwise null.
        if (transformableState != null) {
            withHorizontalSwipeToDismiss = new ModifierNodeWithMeta(z, mutableInteractionSource, transformableState, false, z2, shape, onLoading);
        } else if (transformableState == null) {
            withHorizontalSwipeToDismiss = new ModifierNodeWithMeta(z, mutableInteractionSource, null, false, z2, shape, onLoading);
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (mutableInteractionSource != null) {
                withHorizontalSwipeToDismiss = ModifierChain.withOptional(emptyModifier, mutableInteractionSource, transformableState).then(new ModifierNodeWithMeta(z, mutableInteractionSource, null, false, z2, shape, onLoading));

            } else {
                withHorizontalSwipeToDismiss = DragGestures.withModifier(emptyModifier, new ComposeModifierLambda(transformableState, z, z2, shape, onLoading, (byte) 1));
            }
        }

        // Chained after modifier2, so the gesture node follows whatever the caller already set.
        return modifier2.then(withHorizontalSwipeToDismiss);
    }

    public static Modifier applyNestedScroll(Modifier modifier2, boolean z, Function1 onTextLayout) {
        // Same node type with no interaction source or state, and both boolean slots after them
        // fixed to true.
        return modifier2.then(new ModifierNodeWithMeta(z, null, null, true, true, null, onTextLayout));
    }

    /**
     * Ordinals 0 to 4 map to SHA-1 through SHA-512 in order, and any later constant throws naming
     * itself; reordering the enum changes the mapping.
     */
    public static String getHashAlgorithmName(HashAlgorithm hashAlgorithm) throws GeneralSecurityException {
        int ordinal = hashAlgorithm.ordinal();
        if (ordinal == 0) {
            return "SHA-1";
        }
        if (ordinal == 1) {
            return "SHA-224";
        }
        if (ordinal == 2) {
            return "SHA-256";
        }
        if (ordinal == 3) {
            return "SHA-384";
        }
        if (ordinal == 4) {
            return "SHA-512";
        }
        throw new GeneralSecurityException("Unsupported hash " + hashAlgorithm.toString());
    }
}
