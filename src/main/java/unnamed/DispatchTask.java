/*
 * Runs one of many small jobs through a single Function0, chosen by the byte kind and applied to
 * the stored target. invoke casts the target to the type its branch expects, then either acts on
 * it and returns Unit (hiding a guide, dismissing a dialog, waiting on a latch, invalidating
 * focus) or builds and returns a value such as a filtered id list, a normalized fraction, a
 * compiled shader program or a database open helper. No state is shared between calls beyond the
 * two final fields. Any exception thrown by a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;
import com.ralbenex.commont.databinding.DialogSimpleBinding;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.zalnero.removal.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

/**
 * Single Function0 whose work is chosen by kind. The target is cast to whatever type that kind's
 * branch expects, so a mismatched pair fails with ClassCastException only when invoke runs.
 */
public final class DispatchTask implements Function0 {
    /**
     * Picks the switch branch; any kind without its own case, including values not listed in
     * invoke, falls to the default branch and is cast to FreckleMakeupController.
     */
    public final byte kind;
    public final Object target;

    /**
     * The first argument is not stored; kind is fixed at 15, so invoke returns the largest face
     * index plus one for this data.
     */
    public DispatchTask(BitmapRenderTask bitmapRenderTask, FaceEffectData faceEffectData) {
        this.kind = (byte) 15;
        this.target = faceEffectData;
    }

    public DispatchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        try {
            // Shared result slot: case 15 keeps its running maximum here and the default branch
            // its material id, so both return null-derived results when nothing is found.
            Object valueOf = null;
            Unit unit = Unit.INSTANCE;
            // Case 15 returns this 0 when there are no faces.
            int i = 0;
            byte kind = this.kind;
            Object obj = this.target;
            switch (kind) {
                case 0: {
                    EffectListController effectListController = (EffectListController) obj;
                    MutableValue mutableState = effectListController.guideVisible;
                    // Only a visible guide is hidden and marked shown, so repeat calls after the
                    // first do nothing.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                        MMKVHolder.markShown("effect_guide");
                    }
                    return unit;
                }
                case 1: {
                    HotToolRouter hotToolRouter = (HotToolRouter) obj;
                    // Keeps the source ids that are not in hiddenIds, in source order; for example
                    // ids [1, 2, 3] with hidden {2} give [1, 3].
                    Iterable iterable = (Iterable) hotToolRouter.toolSource.ids();
                    ArrayList list = new ArrayList<>();
                    for (Object o : iterable) {
                        if (!hotToolRouter.hiddenIds.contains(((Number) o).intValue())) {
                            list.add(o);
                        }
                    }
                    return list;
                }
                case 2: {
                    FlingableState flingableState = (FlingableState) obj;
                    float floatValue = flingableState.value.getFloatValue();
                    FloatRange3 floatRange32 = flingableState.bounds;
                    float f = floatRange32.start;
                    // Position as a fraction of the range, not clamped; for example start 10, end
                    // 30 and value 20 give (20 - 10) / 20 = 0.5, while 40 would give 1.5.
                    return Float.valueOf((floatValue - f) / (floatRange32.end - f));
                }
                case 3:
                    // True only for the exact text "jpeg"; "jpg" or "JPEG" yield false, and
                    // areEqual tolerates a null extension.
                    return Boolean.valueOf(Intrinsics.areEqual(((ExportFormatState) obj).currentFormat().extension, "jpeg"));
                case 4: {
                    SimpleDialog simpleDialog = new SimpleDialog(((ExportVideoFragment) obj).activity);
                    CharSequence text = simpleDialog.getContext().getText(R.string.save_gif_duration_tip);
                    // If the view already exists the text is applied at once and pendingText
                    // cleared; otherwise the text is parked in pendingText.
                    if (simpleDialog.viewCreated) {
                        ((DialogSimpleBinding) simpleDialog.getBinding()).textView.setText(text);
                        ((DialogSimpleBinding) simpleDialog.getBinding()).textView.requestLayout();
                        simpleDialog.pendingText = null;
                    } else {
                        simpleDialog.pendingText = text;
                    }
                    return simpleDialog;
                }
                case 5: {
                    FloatPoint point = ((BitmapPainter) obj).origin;
                    // Packs x into the high 32 bits and y into the low 32 bits of one long; a null
                    // origin uses the fixed constant instead.
                    return new FloatUtils(point == null ? 9205357640488583168L : (Float.floatToRawIntBits(point.y) & 4294967295L) | (((long) Float.floatToRawIntBits(point.x)) << 32));
                }
                case 6: {
                    ShaderPrograms shaderPrograms = (ShaderPrograms) obj;
                    // Inserts a sampling helper before main and redirects the template texture
                    // lookup to it; the helper maps y through cropYRange and returns
                    // cropBackground outside 0..1, so with sourceSize.y 100, cropYRange (20, 50)
                    // and uv.y 0.5 it samples y = (50 - 20) / 50 = 0.6.
                    return shaderPrograms.device.compile(ProgramSource.copy(shaderPrograms.warpSource, TextReplace.replace(TextReplace.replace(shaderPrograms.warpSource.fragmentSource, "void main()", "\n        uniform vec2 cropYRange;\n        uniform vec4 cropBackground;\n        vec4 sampleCroppedTemplate(vec2 uv) {\n            float y = (uv.y * sourceSize.y - cropYRange.x) / cropYRange.y;\n            if (y < 0. || y > 1.) return cropBackground;\n            return texture2D(tex, vec2(uv.x, y));\n        }\n    \nvoid main()", false), "texture2D(tex,vec2(q.x,1.-q.y))", "sampleCroppedTemplate(vec2(q.x,1.-q.y))", false), null, 5));
                }
                case 7: {
                    CropMatrixHolder cropMatrixHolder = (CropMatrixHolder) obj;
                    GradientSpec strategy = cropMatrixHolder.strategy;
                    // Stops are taken in reverse order and mirrored around the middle.
                    Iterable iterable = (Iterable) CollectionsKt.reversed((Iterable) strategy.stops);
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (StopPoint stop : (Iterable<StopPoint>) iterable) {
                        // Reversing plus 1 - position keeps positions ascending; stops at 0.2 and
                        // 0.7 become 0.3 and 0.8.
                        list.add(new StopPoint(1.0 - stop.position, stop.amount));
                    }
                    GradientSpec flipped = new GradientSpec(list, strategy.mode, strategy.start, strategy.end, strategy.shape);
                    Value value = cropMatrixHolder.source;
                    return flipped.resolve(value.width, value.height);
                }
                case 8:
                    return ((EyeCurveMakeupController) obj).getMaterialId();
                case 9:
                    // Full-quad copy: the vertex shader maps ps from 0..1 to clip space -1..1 and
                    // passes it as the texture coordinate the fragment shader samples.
                    return ((ProgramCompiler) (Allocator3) ((AppServices) obj).programs).compile(new ProgramSource("attribute vec2 ps;varying vec2 st;void main(){gl_Position=vec4(ps*2.-1.,1.,1.);st=ps;}", "precision highp float;varying vec2 st;uniform sampler2D tex;void main(){gl_FragColor=texture2D(tex,st);}", Alignment2.DEFAULT));
                // Case 10 (CanvasOverlay's face-warp renderer) is CanvasOverlay's lazyResource.
                // Case 11 (SelectionState2's more-than-one-face state) is SelectionState2.
                case 13:
                    // A zero-filled buffer exactly as long as baseVertices.
                    return new float[((GridMesh) obj).baseVertices.length];
                case 14:
                    return new LazyHolder(new WarpInitializer((FaceWarpRenderer) obj));
                case 15: {
                    Iterator it = ((FaceEffectData) obj).faces.iterator();
                    if (it.hasNext()) {
                        // Takes the largest faceIndex plus one; indices 0, 2 and 1 give 3, and an
                        // empty list leaves valueOf null so 0 is returned.
                        Object next = Integer.valueOf(((FuFace) it.next()).faceIndex + 1);
                        valueOf = next;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            next = Integer.valueOf(((FuFace) it.next()).faceIndex + 1);
                            if (((Comparable) valueOf).compareTo(next) < 0) {
                                valueOf = next;
                            }
                        }
                    }
                    Integer num = (Integer) valueOf;
                    if (num != null) {
                        i = num.intValue();
                    }
                    return Integer.valueOf(i);
                }
                // Case 16 (the facial-remodeling filter's LocalComposer) is made in that filter's constructor.
                // Case 18 (MainFeatureRouter's featured ids) is FeaturedIdsFactory.
                case 19:
                    ((ConfirmDialog) obj).dismiss();
                    return unit;
                // Case 21 (FilterRepository's list of all presets) is FilterRepository.
                case 22: {
                    String cacheKey = ((FilteredBitmapFetcher) obj).options.cacheKey;
                    // An explicit cacheKey wins; only when it is null is a key derived from the
                    // filter id.
                    return cacheKey == null ? PageKey.keyOf(((FilteredBitmapFetcher) obj).filter.id) : cacheKey;
                }
                case 23:
                    ((Dependency) obj).latch.await();
                    return unit;
                case 24:
                    return new NonPropagatingHandler(JobAndXmlHelpers.wrap(((ScopedWork) obj).parent.job));
                case 26:
                    ((FocusNode) obj).invalidateFocus();
                    return unit;
                case 27: {
                    SQLiteOpenHelper helper;
                    SQLiteDatabaseImpl sQLiteDatabaseImpl = (SQLiteDatabaseImpl) obj;
                    String name = sQLiteDatabaseImpl.name;
                    // The no-backup files directory is used only when a name exists and the flag
                    // is set; otherwise the name is passed as is.
                    if (name != null && sQLiteDatabaseImpl.useNoBackupDirectory) {
                        File file = new File(sQLiteDatabaseImpl.context.getNoBackupFilesDir(), name);
                        helper = new OpenHelper(sQLiteDatabaseImpl.context, file.getAbsolutePath(), new TaggedHolder((byte) 18), sQLiteDatabaseImpl.callback, sQLiteDatabaseImpl.allowDataLossOnRecovery);
                    } else {
                        helper = new OpenHelper(sQLiteDatabaseImpl.context, sQLiteDatabaseImpl.name, new TaggedHolder((byte) 18), sQLiteDatabaseImpl.callback, sQLiteDatabaseImpl.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is configured on the helper before it is handed back.
                    helper.setWriteAheadLoggingEnabled(sQLiteDatabaseImpl.useWriteAheadLogging);
                    return helper;
                }
                case 28: {
                    ProgramBundle programBundle = (ProgramBundle) obj;
                    return new ProgramRunner((ProgramCompiler) programBundle.compiler, (OverlayLayoutMeasurer) programBundle.measurer, DefaultPrograms.COPY);
                }
                default: {
                    // Returns the current material's remote id, or null when there is no current
                    // material or it has no remote material.
                    FreckleMakeupController freckleController = (FreckleMakeupController) obj;
                    FreckleTextureMaterial current = freckleController.currentMaterial();
                    if (current != null) {
                        MakeupRemoteMaterial makeupRemoteMaterial = current.material;
                        if (makeupRemoteMaterial != null) {
                            valueOf = makeupRemoteMaterial.getId();
                        }
                    }
                    return valueOf;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, even a checked one, propagates
        // unwrapped; the declared return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
