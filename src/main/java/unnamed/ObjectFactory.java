/*
 * A zero-argument factory whose invoke returns a new object chosen by the kind byte. The choices
 * include Android objects such as a SparseArray or Matrix, material-type repository and Room query
 * objects, Retrofit services built with RetrofitFactory and a coroutine scope. Kinds that produce
 * nothing return Unit or null. Kind 11 wires in another ObjectFactory of kind 12 as its loader.
 * Any kind without a case, including negative bytes, gets a new Flow3.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.BlurMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.ralbenex.database.TelsaTecDatabase;

import java.util.LinkedHashMap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;

public final class ObjectFactory implements Function0 {
   public final byte kind;

   public ObjectFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // These three are read for every kind, even kinds that never use them.
      RemoteConfigFactory databaseFactory = TelsaTecDatabase.lockSentinel;
      RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            return new SparseArray();
         case 1:
            return new BlurMaskFilterFactory();
         case 2:
            // Returns a copy of a synthetic ACTION_CANCEL event at time 0.
            return MotionEvent.obtain(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0));
         // cases 3 (a stroke paint) and 4 (a VelocityTracker) are in ZoomGestureHandler's lazies.
         case 5:
            return new Matrix();
         // cases 6 to 8 (the muscle material types' analytics gate, new-tag map and not-new state) are in MaterialPresenter's lazies.
         // cases 9 (an empty NullablePair) and 10 (a CacheFileManager) are in MuscleBeautifyController's lazies.
         case 11: {
            // The region label comes from the same FeatureFlags2 check that kind 12 binds into its
            // query.
            String region = FeatureFlags2.isDomestic() ? "domestic" : "foreign";
            Dimensions dimensions = new Dimensions(20, 62);
            MaterialTypeRepository repository = new MaterialTypeRepository(
               databaseFactory.getDatabase(ReflectionTypes.getContext()),
               (ResourceApiService)CircleSolver.createService(retrofitFactory, "https://privacy.vendor.example/", ResourceApiService.class),
               region
            );
            ObjectFactory loader = new ObjectFactory((byte)12);
            // Returns the worker's output field, not the worker itself.
            return new ConnectionWorker(new ResumingBlock(loader, null, (byte)5), dimensions, repository).output;
         }
         case 12: {
            SessionHolder dao = databaseFactory.getDatabase(ReflectionTypes.getContext()).materialTypeDao();
            boolean domestic = FeatureFlags2.isDomestic();
            // The single ? is bound through ActionDispatcher5 to the domestic flag, so only rows
            // for the current region match.
            QueryRequest query = new QueryRequest("SELECT * FROM MaterialTypeBean WHERE isDomestic = ?", new ActionDispatcher5((byte)15, domestic));
            RoomDatabase database = dao.database;
            // Lists only MaterialTypeBean, the one table the query reads.
            String[] tables = new String[]{"MaterialTypeBean"};
            return new LiveQuery(query, dao, database, tables, (byte)6);
         }
         case 13:
            return unit;
         case 14: {
            CacheFileManager manager = new CacheFileManager();
            // Handed out with enabled already set to false.
            manager.enabled = false;
            return manager;
         }
         case 15:
            return unit;
         // cases 16 to 19 (the muscle brush's overlay filter, blur, erase mode and list pool) are in BrushController's lazies.
         case 20:
            return new DefaultComponent();
         case 21: {
            Logger6 builder = new Logger6((byte)1);
            DispatchLambda4 initializer = new DispatchLambda4((byte)11);
            // Registers one initializer keyed by DelegatingWrapper4's class before building.
            builder.addInitializer(Reflection.a.b(DelegatingWrapper4.class), initializer);
            return builder.build();
         }
         case 22:
            return null;
         case 23:
         case 24:
         case 25:
         case 26:
            return unit;
         case 27: {
            CoroutineScopeWrapper scope = ProductListKt.createScope(DefaultCoroutineContext.INSTANCE);
            // The scope is passed to cancelScope with a null cause before it is returned.
            ProductListKt.cancelScope(scope, null);
            return scope;
         }
         case 28:
            return (UrlService2)CircleSolver.createService(retrofitFactory, "https://storage.vendor.example/", UrlService2.class);
         default:
            return new Flow3();
      }
   }

   /**
    * owner is accepted but not stored.
    */
   public ObjectFactory(Object owner, byte kind) {
      this.kind = kind;
   }
}
