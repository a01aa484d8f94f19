/*
 * No-argument factory whose kind byte, fixed at construction, selects what each call creates or
 * looks up. The results include fresh geometry and paint objects, reflective handles to SQLite
 * methods, values taken from other holders, filters and renderers. Kinds without a case of their
 * own get a new SnapshotStateList. Kinds that construct an object make a new one per call, while
 * kinds that call a holder return whatever that holder gives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.telsatec.video.widget.FramePreviewSeekBar;

import java.lang.reflect.Method;

import jp.co.cyberagent.android.gpuimage.GPUImageMatrixRenderer;
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ObjectFactory implements Function0 {
    public final byte kind;

    public ObjectFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Stays null when a reflective lookup fails, and kinds 7 and 8 then return it as is.
        Method method = null;
        // Both holders are read on every call, whatever the kind.
        mul renderState = FuRenderState.e;
        rl2 sourceHolder = od5.f;
        switch (kind) {
            // Kinds 0 to 6 each construct a new empty geometry or paint object, so every call gets
            // its own instance.
            case 0: {
                int i = FramePreviewSeekBar.defaultValue;
                return new RectF();
            }
            case 1: {
                int i = FramePreviewSeekBar.defaultValue;
                return new Rect();
            }
            case 2: {
                int i = FramePreviewSeekBar.defaultValue;
                return new RectF();
            }
            case 3: {
                int i = FramePreviewSeekBar.defaultValue;
                return new RectF();
            }
            // An opaque white paint that fills, with rounded caps and joins.
            case 4: {
                int i = FramePreviewSeekBar.defaultValue;
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                return paint;
            }
            case 5: {
                int i = FramePreviewSeekBar.defaultValue;
                return new Rect();
            }
            case 6: {
                int i = FramePreviewSeekBar.defaultValue;
                return new PointF();
            }
            case 7:
                try {
                    // getThreadSession is looked up by name with no parameters and made
                    // accessible; any Throwable, such as a missing method or a refused access
                    // change, leaves the result null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 8:
                try {
                    // Uses the method held by dd6.d. Null is returned when that method is null, or
                    // when its return type has no beginTransaction taking (int,
                    // SQLiteTransactionListener, int, CancellationSignal).
                    Method threadSession = (Method) dd6.d.getValue();
                    Class<?> returnType = threadSession != null ? threadSession.getReturnType() : null;
                    if (returnType != null) {
                        method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                } catch (Throwable ignored) {
                }
                return method;
            // Kinds 9, 13 and 22 make the same sourceHolder.A() call, and kinds 10 and 23 the same
            // renderState.D() call.
            case 9:
                return sourceHolder.A();
            case 10:
                return renderState.D();
            case 11:
                // Kinds 11 and 14 both build an md5 with -1.
                return new md5(-1);
            case 12:
                return new WrappedProvider(new MediaPipeFaceDetector());
            case 13:
                return sourceHolder.A();
            case 14:
                return new md5(-1);
            case 15:
                return new BoolLiveData();
            case 16:
                return FaceBeautyUtils.c();
            case 17:
                return FaceBeautyUtils.a();
            case 18:
                return FaceBeautyUtils.b();
            case 19:
                return FaceBeautyUtils.f();
            case 20:
                return FaceBeautyUtils.e();
            case 21:
                return FaceBeautyUtils.d();
            case 22:
                return sourceHolder.A();
            case 23:
                return renderState.D();
            case 24:
                return FaceBeautyUtils.g();
            case 25:
                return new GPUImageFilter();
            case 26:
                return new OffScreenGLSurfaceHelper();
            case 27:
                return GPUImageMatrixRenderer.i();
            case 28:
                // A new zero-filled array of four floats on each call.
                return new float[4];
            // Every kind above 28, and any negative byte, ends here and gets a new empty
            // SnapshotStateList.
            default:
                return new SnapshotStateList();
        }
    }
}
