/*
 * Function0 whose invoke produces a value selected by the id byte given at construction, letting
 * one class stand in for many small factory functions. Most ids build a fresh object on each call,
 * such as paints, matrices, scratch float arrays, main-thread handlers, state holders or
 * synchronized collections. Several ids return the shared Unit or Boolean.TRUE instead.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.ralbenex.beautycamera.widget.DrawRectF;
import com.ralbenex.commont.detection.DetectionResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class LazyInstanceFactory implements Function0 {
    /**
     * Picks the branch taken by invoke; both constructors only store it.
     */
    public final byte id;

    public LazyInstanceFactory(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        // Cases that construct build a new instance on every call, so a caller needing one shared
        // value must keep the result itself.
        switch (this.id) {
            case 0:
                return new OperateFlow();
            case 1:
                return new Paint(3);
            case 2:
                return new OperateFlow();
            case 3:
                return DetectionResult.createNumberDrawableState();
            case 4:
                return new float[9];
            case 5:
                return new Matrix();
            case 6:
                return new float[2];
            case 7:
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                return new EditorSession(httpClientBuilder);
            case 8:
                return StateFlows.MutableStateFlow(new TaskProgress(0, 1));
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                ChildSet childSet = DefaultsHolder.EMPTY_INVALIDATION;
                return new ChildSet();
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Boolean.TRUE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return DrawRectF.defaultPaint();
            case 20:
                // Both handlers post to the main looper's thread whatever thread creates them.
                return new Handler(Looper.getMainLooper());
            case 21:
                return new Handler(Looper.getMainLooper());
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Insertion order is kept and each single call is synchronized on the wrapper;
                // iteration still needs external locking on it.
                Map<Object, Object> map = Collections.synchronizedMap(new LinkedHashMap());
                return map;
            case 27:
                Set<Object> set = Collections.synchronizedSet(new LinkedHashSet());
                return set;
            case 28:
                return new FactoryHolder();
            // Any id without a case, including 18, 19 and 22 to 24, yields a new
            // AlbumSelectionState.
            default:
                return new AlbumSelectionState(0, 3, 0);
        }
    }

    /**
     * The marker argument is ignored, so this constructor behaves like the one-argument form.
     */
    public LazyInstanceFactory(DefaultMarker marker, byte b) {
        this.id = b;
    }
}
