/*
 * Factory lambda: invoke builds and returns the value for its kind byte. Most kinds return a new
 * object on each call; kind 13 returns Boolean.FALSE and kind 14 the EmptyState instance. Products
 * include face detection and makeup filters, an off-screen GL helper, diff callbacks, an erasing
 * transfer mode, matrices, a network service, a coroutine scope and an executor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.ralbenex.commont.liveeventbus.MessageEvent;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

import java.util.LinkedHashSet;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import kotlinx.coroutines.Dispatchers;

public final class ObjectFactory6 implements Function0 {
    /**
     * Kinds without a case, among them 0, 1, 8, 9 and 20 to 24, fall to the default branch.
     */
    public final byte kind;

    public ObjectFactory6(LiquifyMeshController controller, byte kind) {
        this.kind = kind;
    }

    public ObjectFactory6(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                return new WrappedProvider(new MediaPipeFaceDetector());
            }
            case 3: {
                return new FaceMakeupFilter(null);
            }
            case 4: {
                return new OffScreenGLSurfaceHelper();
            }
            case 5: {
                // Refers to ClickActions.clickFunction(String) by name and JVM signature and wraps
                // it in a throttling dispatcher.
                return new ThrottledDispatcher(new CallbackAdapter2(1, ClickActions.INSTANCE, ClickActions.class, "clickFunction", "clickFunction(Ljava/lang/String;)V", 0, (byte)9));
            }
            case 6: {
                return new LinkedHashSet();
            }
            case 7: {
                return new DiffCallbacks(new BeanDiffCallback((byte)4));
            }
            case 10: {
                // DST_OUT keeps the destination only where the source is transparent, so drawing
                // with it erases pixels.
                return new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            }
            case 11: {
                return new StateHolder();
            }
            case 12: {
                // Creates the service interface from the Retrofit instance the factory returns for
                // the fixed base address.
                return (ResourceApiService) RetrofitFactory.INSTANCE.getOrCreateRetrofit("https://privacy.photo-app.example/").create(ResourceApiService.class);
            }
            case 13: {
                return Boolean.FALSE;
            }
            case 14: {
                return EmptyState.INSTANCE;
            }
            case 15: {
                return new DiffCallbacks(new BeanDiffCallback((byte)6));
            }
            case 16: {
                // Kinds 16, 17 and 18 each give a new identity matrix.
                return new Matrix();
            }
            case 17: {
                return new Matrix();
            }
            case 18: {
                return new Matrix();
            }
            case 19: {
                return new MultiTypeResultContract((byte)1);
            }
            // Kind 21 (the mesh grid's "bodyMesh" store) is PointGrid's constructor.
            case 25: {
                return new NoOpDelegate();
            }
            case 26: {
                // Creates a coroutine scope, passing the name MeshState.
                return CoroutineScope2.create("MeshState");
            }
            case 27: {
                return MessageEvent.getSpool();
            }
            case 28: {
                TaskDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
                // Returns an executor built from the main dispatcher.
                return LoadingComposables.toExecutor(Dispatchers.getMain());
            }
            default: {
                // A new random UUID per call.
                return UUID.randomUUID();
            }
        }
    }
}
