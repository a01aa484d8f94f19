/*
 * Combines Compose sections for an AI extension view model with face landmark geometry and small
 * array helpers. The two composables follow the restart-group pattern: compute changed flags, skip
 * when nothing changed, remember objects across recompositions, and register a restart lambda.
 * faceAlignment turns normalized landmarks into a pixel-space eye direction, its perpendicular and
 * the eye distance, using eyeCenter for each eye. insertPair, removePair and removeElement return
 * resized copies of arrays.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.telsatec.aiextension.AiExtensionViewModel;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class FaceLandmarkUtilsKt {
    public static final void ShowOutlineSection(Modifier modifier2, AiExtensionViewModel aiExtensionViewModel, Composer composer, int i) {
        aiExtensionViewModel.getClass();
        ComposerImpl m = (ComposerImpl) composer;
        m.startRestartGroup(1299773582);
        // The caller's flags always get 6 or'ed in; the view model adds 32 if its instance changed
        // and 16 otherwise. shouldExecute then runs the body unless the masked bits equal 18.
        int i2 = i | 6 | (m.changedInstance(aiExtensionViewModel) ? 32 : 16);
        Modifier modifier;
        if (m.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Boolean isProcessing = (Boolean) aiExtensionViewModel.isProcessing.getValue();
            Object objectValue = m.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // Created once and kept in the slot table, so the dismiss handler is the same instance
            // on every recomposition.
            if (objectValue == appInitializer3) {
                objectValue = new RemoteConfigContinuation((byte) 19);
                m.updateRememberedValue(objectValue);
            }
            Function1 onDismiss = (Function1) objectValue;
            // The body passes this fixed modifier rather than modifier2, and the restart lambda
            // below receives whichever modifier the branch chose.
            modifier = LocalPortalOwners.toPortalEntry;
            LabeledContent.Label(isProcessing, modifier, onDismiss, null, "", null, AppUtils.rememberComposableLambda(-11524693, new LambdaAdapter(aiExtensionViewModel, (byte) 0), m), m, 1597872, 40);
            KeyParams.bind(aiExtensionViewModel.lazyAigcInfo.getValue(), m, 0);
            Object intrinsicRememberedValue = m.rememberedValue();
            if (intrinsicRememberedValue == appInitializer3) {
                intrinsicRememberedValue = ComposeRuntimeHelper.rememberScope(m);
                m.updateRememberedValue(intrinsicRememberedValue);
            }
            CoroutineScope coroutineScope4 = (CoroutineScope) intrinsicRememberedValue;
            // The lambda is rebuilt when the view model or the remembered scope changes, and
            // reused otherwise.
            boolean viewModelChanged = (i2 & 112) == 32 | m.changedInstance(aiExtensionViewModel);
            boolean changedInstance = m.changedInstance(coroutineScope4) | viewModelChanged;
            Object intrinsicRememberedValue2 = m.rememberedValue();
            if (changedInstance || intrinsicRememberedValue2 == appInitializer3) {
                intrinsicRememberedValue2 = new TaggedInvokeLambda(aiExtensionViewModel, coroutineScope4, (byte) 9);
                m.updateRememberedValue(intrinsicRememberedValue2);
            }
            ComposeRuntimeHelper.rememberSingle(aiExtensionViewModel, (Function1) intrinsicRememberedValue2, m);
        } else {
            m.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope endRestartGroup = m.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierRestartLambda(modifier, aiExtensionViewModel, i, (byte) 1));
        }
    }

    public static final void ShowToggleSection(boolean z, Function0 callback, Composer composer, int i) {
        callback.getClass();
        ComposerImpl m = (ComposerImpl) composer;
        m.startRestartGroup(1663181163);
        // z adds 4 when changed and 2 otherwise, and callback adds 32 or 16, so (i2 & 14) == 4
        // below means z changed.
        int i2 = (m.changed(z) ? 4 : 2) | i | (m.changedInstance(callback) ? 32 : 16);
        if (m.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            DensityConverter density = (DensityConverter) m.consume(ImeConstants.localDensity);
            boolean changedInstance = m.changed(density) | ((i2 & 14) == 4);
            Object intrinsicRememberedValue = m.rememberedValue();
            // The density-bound delegate is rebuilt when the density or z changes, and reused
            // otherwise.
            if (changedInstance || intrinsicRememberedValue == Composer.Companion.getEmpty()) {
                intrinsicRememberedValue = new DensityDelegate2(density, z);
                m.updateRememberedValue(intrinsicRememberedValue);
            }
            DensityDelegate2 poolable = (DensityDelegate2) intrinsicRememberedValue;
            StateContentHost.Content(poolable, callback, poolable.slotCache, AppUtils.rememberComposableLambda(349532553, new ComposeContentLambda6(poolable, z, callback, (byte) 14), m), m, (i2 & 112) | 3072, 0);
        } else {
            m.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = m.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TipBubbleLambda(z, callback, i, (byte) 2));
        }
    }

    /**
     * Averages, in pixel space, the landmarks named by iArr, with x scaled by i2 and y by i3;
     * indices outside 0 to i-1 are skipped. A NaN or infinite coordinate returns null at once, and
     * having no usable index also returns null. Example: points (0.2, 0.3) and (0.4, 0.5) in a 100
     * by 200 image become (20, 60) and (40, 100), giving (30, 80).
     */
    public static FaceWarpPixelVector eyeCenter(float[] fArr, int i, int[] iArr, int i2, int i3) {
        int i4 = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        for (int i5 : iArr) {
            if (i5 >= 0 && i5 < i) {
                float f3 = fArr[i5 * 2] * i2;
                float f4 = fArr[(i5 * 2) + 1] * i3;
                // Comparing abs against MAX_VALUE is false for NaN and both infinities.
                if (!(Math.abs(f3) <= Float.MAX_VALUE) || !(Math.abs(f4) <= Float.MAX_VALUE)) {
                    LogUtils.log("face landmarks must be finite");
                    return null;
                }
                if (Math.abs(f3) <= Float.MAX_VALUE && Math.abs(f4) <= Float.MAX_VALUE) {
                    f2 += f3;
                    f += f4;
                    i4++;
                }
            }
        }
        if (i4 > 0) {
            return new FaceWarpPixelVector(f2 / i4, f / i4);
        }
        LogUtils.log("eye landmarks are missing");
        return null;
    }

    public static FaceAlignment faceAlignment(float[] landmarks, int numLandmarks, int imageWidth, int imageHeight) {
        landmarks.getClass();
        if (imageWidth <= 0 || imageHeight <= 0) {
            LogUtils.log("image size must be positive");
            return null;
        }
        // Requiring 153 points guarantees that point 152, read below at array slots 304 and 305,
        // exists. The length check keeps every index below numLandmarks inside the array.
        if (numLandmarks <= 152 || landmarks.length < numLandmarks * 2) {
            LogUtils.log("at least 153 face points are required");
            return null;
        }
        FaceWarpPixelVector faceWarpPixelVectorEyeCenter = eyeCenter(landmarks, numLandmarks, FaceAlignment.firstEyeIndices, imageWidth, imageHeight);
        FaceWarpPixelVector faceWarpPixelVectorEyeCenter2 = eyeCenter(landmarks, numLandmarks, FaceAlignment.secondEyeIndices, imageWidth, imageHeight);
        if (faceWarpPixelVectorEyeCenter == null || faceWarpPixelVectorEyeCenter2 == null) {
            return null;
        }
        // Eyes are ordered by x, so the direction always points from the smaller-x eye to the
        // other.
        FaceWarpPixelVector faceWarpPixelVector = faceWarpPixelVectorEyeCenter.x <= faceWarpPixelVectorEyeCenter2.x ? faceWarpPixelVectorEyeCenter : faceWarpPixelVectorEyeCenter2;
        FaceWarpPixelVector faceWarpPixelVector2 = faceWarpPixelVectorEyeCenter.x <= faceWarpPixelVectorEyeCenter2.x ? faceWarpPixelVectorEyeCenter2 : faceWarpPixelVectorEyeCenter;
        float f = faceWarpPixelVector2.x - faceWarpPixelVector.x;
        float f2 = faceWarpPixelVector2.y - faceWarpPixelVector.y;
        float fHypot = (float) Math.hypot(f, f2);
        // Eyes closer than one pixel give no usable direction and would mean dividing by nearly
        // zero.
        if (fHypot < 1.0f) {
            LogUtils.log("eye distance is too small");
            return null;
        }
        // Unit direction and its 90-degree rotation. For example, centers (30, 80) and (130, 80)
        // give distance 100, direction (1, 0), perpendicular (-0, 1) and midpoint (80, 80).
        FaceWarpPixelVector faceWarpPixelVector3 = new FaceWarpPixelVector(f / fHypot, f2 / fHypot);
        FaceWarpPixelVector faceWarpPixelVector4 = new FaceWarpPixelVector(-faceWarpPixelVector3.y, faceWarpPixelVector3.x);
        float f3 = (faceWarpPixelVector.x + faceWarpPixelVector2.x) * 0.5f;
        float f4 = (faceWarpPixelVector.y + faceWarpPixelVector2.y) * 0.5f;
        float f5 = landmarks[304] * imageWidth;
        float f6 = landmarks[305] * imageHeight;
        if (!(Math.abs(f5) <= Float.MAX_VALUE) || !(Math.abs(f6) <= Float.MAX_VALUE)) {
            LogUtils.log("face landmarks must be finite");
            return null;
        }
        // The sign of MathUtils2.cross, computed from point 152 and the eye midpoint, decides
        // whether the perpendicular is flipped.
        if (MathUtils2.cross(f6, f4, faceWarpPixelVector3.x, (f5 - f3) * faceWarpPixelVector4.x) < 0.0f) {
            faceWarpPixelVector4 = new FaceWarpPixelVector(-faceWarpPixelVector4.x, -faceWarpPixelVector4.y);
        }
        return new FaceAlignment(faceWarpPixelVector3, faceWarpPixelVector4, fHypot);
    }

    /**
     * Returns the five bits starting at bit i2; for example, 96 shifted by 5 gives 3.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Builds an array two longer, with obj and obj2 at i and i + 1 and the other elements after
     * them; i must lie between 0 and the length. Example: [a, b, c] with the pair x, y at 1 gives
     * [a, x, y, b, c].
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArrCopyOf = new Object[objArr.length + 2];
        ArrayUtils.copyRange(objArr, objArrCopyOf, 0, 0, i, 6);
        ArrayUtils.copyTail(i + 2, i, objArr.length, objArr, objArrCopyOf);
        objArrCopyOf[i] = obj;
        objArrCopyOf[i + 1] = obj2;
        return objArrCopyOf;
    }

    /**
     * Inverse of insertPair: drops the slots at i and i + 1, so i + 2 must not exceed the length.
     * For example, [a, x, y, b, c] at 1 gives [a, b, c].
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArrCopyOf = new Object[objArr.length - 2];
        ArrayUtils.copyRange(objArr, objArrCopyOf, 0, 0, i, 6);
        ArrayUtils.copyTail(i, i + 2, objArr.length, objArr, objArrCopyOf);
        return objArrCopyOf;
    }

    /**
     * Like removePair but for a single slot; i must be below the length.
     */
    public static final Object[] removeElement(int i, Object[] objArr) {
        Object[] objArrCopyOf = new Object[objArr.length - 1];
        ArrayUtils.copyRange(objArr, objArrCopyOf, 0, 0, i, 6);
        ArrayUtils.copyTail(i, i + 1, objArr.length, objArr, objArrCopyOf);
        return objArrCopyOf;
    }
}
