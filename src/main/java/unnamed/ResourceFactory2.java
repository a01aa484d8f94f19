/*
 * Builds one of many unrelated values on demand, picked by the kind byte fixed at construction.
 * The values include paints, a matrix, a shadow setting, a list of color options, HTTP service
 * proxies, state holders and config flags, and some kinds show a toast and return Unit. Cases that
 * call a constructor build a fresh object on each invoke, so a caller that needs one shared
 * instance must keep it. Kinds with no case, such as 7 to 9, negative values or anything above 28,
 * get the default Paint.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;

import com.ralbenex.codeutils.ToastUtils;

import kotlin.jvm.functions.Function0;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.baidu.paddle.lite.PaddleLiteOCR;
import com.ralbenex.commont.bean.ShadowLayerBean;
import com.zalnero.removal.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class ResourceFactory2 implements Function0 {
   /**
    * Selects the branch taken in invoke and never changes after construction.
    */
   public final byte kind;

   public ResourceFactory2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            return new Matrix();
         }
         case 1: {
            // The shadow color is parsed from ARGB hex and is a mostly transparent black.
            int parseColor = Color.parseColor("#26000000");
            return new ShadowLayerBean(10.0F, 0.0F, 0.0F, parseColor);
         }
         case 2: {
            throw new IllegalStateException("No SnackbarHost found!");
         }
         case 3: {
            // Flag 1 turns on anti-aliasing, and color -1 is opaque white.
            Paint paint = new Paint(1);
            paint.setColor(-1);
            paint.setStyle(Paint.Style.FILL);
            return paint;
         }
         case 4: {
            // Builds eleven named colors. Each TimedEntry gets the same converted color in both of
            // its color slots, with 0 between them.
            TimedEntry[] entries = new TimedEntry[11];
            long color = ColorUtils2.toColor(4288843617L);
            entries[0] = new TimedEntry("blone", color, 0, color);
            color = ColorUtils2.toColor(4294952819L);
            entries[1] = new TimedEntry("ginger", color, 0, color);
            color = ColorUtils2.toColor(4289879333L);
            entries[2] = new TimedEntry("brown", color, 0, color);
            color = ColorUtils2.toColor(4289572269L);
            entries[3] = new TimedEntry("grey", color, 0, color);
            color = ColorUtils2.toColor(4290451480L);
            entries[4] = new TimedEntry("red", color, 0, color);
            color = ColorUtils2.toColor(4282956136L);
            entries[5] = new TimedEntry("green", color, 0, color);
            color = ColorUtils2.toColor(4294941859L);
            entries[6] = new TimedEntry("pink", color, 0, color);
            color = ColorUtils2.toColor(4281958352L);
            entries[7] = new TimedEntry("blue", color, 0, color);
            color = ColorUtils2.toColor(4294967295L);
            entries[8] = new TimedEntry("white", color, 0, color);
            color = ColorUtils2.toColor(4280163870L);
            entries[9] = new TimedEntry("black", color, 0, color);
            color = ColorUtils2.toColor(4294963523L);
            entries[10] = new TimedEntry("yellow", color, 0, color);
            Iterable items = (Iterable) CollectionUtils.listOfArray(entries);
            // The initial capacity comes from the item collection, with 10 as the fallback. The
            // loop below keeps the order of the entries.
            int size = CollectionUtils.sizeOrDefault(items, 10);
            ArrayList list = new ArrayList<>(size);

            for (TimedEntry entry : (Iterable<TimedEntry>) items) {
               list.add(new ColorOption(entry));
            }

            return list;
         }
         case 5: {
            // The base URL is stored encoded and decoded before use.
            String result;
            // The flag chooses which of the two encoded values becomes the service's base URL.
            if (FeatureFlags2.isFlagE()) {
               try {
                  byte[] bytes = AppUtils2.decodeBase64("AxobExhVWlsvCBMFL1MDCEofGwQGBwZbGjoVXw==");
                  // The call's return value is not kept, and the same byte array is read as the
                  // string on the next line.
                  StringCipher.decrypt("knockout_app_2sad", bytes);
                  result = new String(bytes, "UTF-8");
               } catch (UnsupportedEncodingException e) {
                  byte[] bytes = AppUtils2.decodeBase64("AxobExhVWlsvCBMFL1MDCEofGwQGBwZbGjoVXw==");
                  StringCipher.decrypt("knockout_app_2sad", bytes);
                  result = new String(bytes);
               }
            } else {
               try {
                  byte[] bytes = AppUtils2.decodeBase64("AxobExhVWlsoFgdePEcHDhEfQB8RBEA=");
                  StringCipher.decrypt("knockout_app_2sad", bytes);
                  result = new String(bytes, "UTF-8");
               } catch (UnsupportedEncodingException e) {
                  byte[] bytes = AppUtils2.decodeBase64("AxobExhVWlsoFgdePEcHDhEfQB8RBEA=");
                  StringCipher.decrypt("knockout_app_2sad", bytes);
                  result = new String(bytes);
               }
            }

            return (MattingApi) CircleSolver.createService(retrofitFactory, result, MattingApi.class);
         }
         case 6: {
            // Flags 3 combine anti-aliasing (1) and bitmap filtering (2). Kind 24 and the default
            // build the same paint.
            return new Paint(3);
         }
         // cases 7, 8 and 9 (the reshape skeleton's line, dot and label paints) are in PairGraph.
         case 10: {
            // Shows the offline message when there is no network and the load failure message
            // otherwise. Either way the value returned is Unit, not a status.
            if (!NetworkUtils.isConnected()) {
               ToastUtils.showToastRes(R.string.not_network);
            } else {
               ToastUtils.showToastRes(R.string.load_fail);
            }

            return unit;
         }
         case 11: {
            return new SizedBuffer(4);
         }
         case 12: {
            // Returned boxed as a Float.
            return 1.0F;
         }
         case 13:
         case 14: {
            return unit;
         }
         case 15: {
            return new DialogHandles();
         }
         case 16: {
            return new SnapshotStateMap();
         }
         case 17: {
            return new TextDensityState();
         }
         case 18: {
            return new SnapshotStateMap();
         }
         case 19: {
            Long value = Alignment3.getDelayMillis();
            // Uses the delay from Alignment3 when it has one, and 2000 ms otherwise.
            return value != null ? value.longValue() : 2000L;
         }
         case 20: {
            return (ImageFixApi) CircleSolver.createService(retrofitFactory, "https://image-api.example/", ImageFixApi.class);
         }
         case 21: {
            // True for users who are not VIP.
            return !UserRepository.defaultValue.getUserInfo().isVip();
         }
         case 22: {
            AppConfig config = AppConfig.instance;
            // Throws NullPointerException if the shared config is missing.
            config.getClass();
            // Reads the 37th delegated property. The unboxing on the next line throws if the
            // stored value is null.
            Boolean value = (Boolean) AppConfig.cloudEraseSwitch.getValue(config, AppConfig.propertyDelegates[36]);
            value.booleanValue();
            return value;
         }
         case 23: {
            return new PathSegmentList();
         }
         case 24: {
            return new Paint(3);
         }
         case 25: {
            return new StateHolder();
         }
         case 26: {
            return new OperateFlow();
         }
         case 27: {
            return new PathSegmentList();
         }
         case 28: {
            return new PaddleLiteOCR();
         }
         default: {
            return new Paint(3);
         }
      }
   }
}
