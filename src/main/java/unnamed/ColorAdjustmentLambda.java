/*
 * A two-argument callback bound to a LocalAdjustController, with the kind byte choosing the
 * action. Kind 0 sets one adjustment filter's value. Kind 1 selects an HSL colour band on filter
 * 14 and reports it to hslParams. Any other kind adds or removes a detection outline in the
 * current mask bitmap. Branches that use the render delegate call d() on it after changing
 * filters. Every branch returns Unit, except an unsupported HSL colour, which returns null.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind selects one of three unrelated actions on the controller (kinds 2-5 moved to
 * LocalAdjustContentLambda). The two constructors differ only
 * in an unused int.
 */
public final class ColorAdjustmentLambda implements Function2 {
	
    public final byte kind;
    public final LocalAdjustController state;

    public ColorAdjustmentLambda(LocalAdjustController localAdjustController, byte kind) {
        this.kind = kind;
        this.state = localAdjustController;
    }
	
    public ColorAdjustmentLambda(LocalAdjustController localAdjustController, int i, byte kind) {
        this.kind = kind;
        this.state = localAdjustController;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LocalAdjustController localAdjustController = this.state;
        switch (kind) {
            case 0:
                // p0 is the filter id and p1 its new value. The id is used both to find the filter
                // and as an argument to updateFilterValue.
                int intValue = (Integer) p0;
                float floatValue = ((Float) p1).floatValue();
                // Each f() result is null-checked. Without a delegate or filter group the update
                // is skipped and Unit is still returned.
                AdjustRenderDelegate renderDelegate = localAdjustController.f();
                if (renderDelegate != null) {
                    AdjustFilterGroup adjustFilterGroup = renderDelegate.a().q;
                    if (adjustFilterGroup != null) {
                        adjustFilterGroup.updateFilterValue(adjustFilterGroup.findFilter(intValue), intValue, floatValue);
                    }
                }
                // d() runs even when no filter group was found, as long as a delegate exists.
                AdjustRenderDelegate renderDelegate2 = localAdjustController.f();
                if (renderDelegate2 != null) {
                    renderDelegate2.d();
                }
                return unit;
            case 1:
                // p0 becomes the new int state, and p1 is a colour resource id mapped to an HSL
                // index.
                int intValue2 = (Integer) p0;
                int intValue3 = ((Integer) p1).intValue();
                aie mutableIntState = localAdjustController.l;

                // The state is written before the colour is checked, so an unsupported colour
                // still leaves the new value in place.
                mutableIntState.setIntValue(intValue2);
                HslFilter hslFilter = null;
                int hslIndex;
                // The colours map in order red, orange, yellow, green, light blue, blue, dark
                // purple, purple to indices 0 to 7. For example, R.color.hsl_yellow gives 2.
                if (intValue3 == R.color.hsl_red) {
                    hslIndex = 0;
                } else if (intValue3 == R.color.hsl_orange) {
                    hslIndex = 1;
                } else if (intValue3 == R.color.hsl_yellow) {
                    hslIndex = 2;
                } else if (intValue3 == R.color.hsl_green) {
                    hslIndex = 3;
                } else if (intValue3 == R.color.hsl_light_blue) {
                    hslIndex = 4;
                } else if (intValue3 == R.color.hsl_blue) {
                    hslIndex = 5;
                } else if (intValue3 == R.color.hsl_dark_purple) {
                    hslIndex = 6;
                } else if (intValue3 == R.color.hsl_purple) {
                    hslIndex = 7;
                } else {
                    // Returns null instead of Unit and skips both the filter change and the
                    // hslParams update.
                    Logger5.l(MiscUtils.appendInt(intValue3, "Unsupported color for HSL type: "));
                    return null;
                }
                AdjustRenderDelegate renderDelegate3 = localAdjustController.f();
                if (renderDelegate3 != null) {
                    AdjustFilterGroup adjustFilterGroup2 = renderDelegate3.a().q;
                    // getClass acts as a null check: a null filter group throws
                    // NullPointerException here, unlike in kind 0.
                    adjustFilterGroup2.getClass();
                    try {
                        // Any exception from findFilter is ignored. A result that is not an
                        // HslFilter leaves hslFilter null, so no index is set but d() still runs.
                        FilterItem3 findFilter = adjustFilterGroup2.findFilter(14);
                        if (findFilter instanceof HslFilter) {
                            hslFilter = (HslFilter) findFilter;
                        }
                    } catch (Exception unused) {
                    }
                    if (hslFilter != null) {
                        hslFilter.a = hslIndex;
                    }
                    renderDelegate3.d();
                }
                // Runs whether or not a delegate exists. It passes the page value and the int that
                // was just stored.
                localAdjustController.hslParams.a.a(localAdjustController.pageState.getIntValue(), mutableIntState.getIntValue());
                return unit;
            // Default: (outline, add). When adding, the outline path is filled into the mask. When
            // removing, it is drawn with a modified paint, and only if the layer is not read-only and
            // a bitmap exists.
            default:
                DetectionOutline detectionOutline = (DetectionOutline) p0;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                // Null check: a null outline throws NullPointerException before the mask is
                // touched.
                detectionOutline.getClass();
                MaskHelper maskHelper = localAdjustController.maskHelper;
                maskHelper.getClass();
                MaskLayer maskLayer = maskHelper.currentMask();
                if (maskLayer != null) {
                    Bitmap bitmap = maskLayer.getMaskBitmap();
                    if (booleanValue) {
                        if (bitmap != null) {
                            Canvas canvas = new Canvas(bitmap);
                            Path path = detectionOutline.getPath();
                            // Flag 2 is Paint.FILTER_BITMAP_FLAG, and colour -1 is opaque white
                            // (0xFFFFFFFF), so the outline is filled as fully set mask.
                            Paint paint = new Paint(2);
                            paint.setColor(-1);
                            paint.setStyle(Paint.Style.FILL);
                            canvas.drawPath(path, paint);
                        } else {
                            // With no mask bitmap yet, a pooled ALPHA_8 bitmap is painted and
                            // installed through setMaskBitmap.
                            BitmapPool pool = maskLayer.getBitmapPool();
                            // The packed size holds width in the high 32 bits and height in the
                            // low 32. For example, (1024L << 32) | 768 requests a 1024x768 bitmap.
                            long packedSize = maskLayer.getBounds().imageSize;
                            Bitmap bitmap2 = pool.get((int) (packedSize >> 32), (int) (packedSize & 4294967295L), Bitmap.Config.ALPHA_8);

                            Canvas maskCanvas = HashCombiner.j(bitmap2, bitmap2);
                            Path path2 = detectionOutline.getPath();
                            Paint paint2 = new Paint(2);
                            paint2.setColor(-1);
                            paint2.setStyle(Paint.Style.FILL);
                            maskCanvas.drawPath(path2, paint2);
                            maskLayer.setMaskBitmap(bitmap2);
                        }
                    } else if (!maskLayer.getReadOnly() && bitmap != null) {
                        Canvas canvas2 = new Canvas(bitmap);
                        Path path3 = detectionOutline.getPath();
                        Paint paint3 = new Paint(2);
                        paint3.setColor(-1);
                        paint3.setStyle(Paint.Style.FILL);
                        vrl.m(paint3, 9);
                        canvas2.drawPath(path3, paint3);
                    }


                    // This follow-up runs after the drawing. Adding calls I(false), and removing
                    // calls K() only under the same read-only check as the drawing.
                    if (booleanValue) {
                        maskLayer.I(false);
                    } else if (!maskLayer.getReadOnly()) {
                        maskLayer.K();
                    }
                }
                return unit;
        }
    }
	
	
}
