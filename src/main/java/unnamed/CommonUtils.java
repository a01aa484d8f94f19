/*
 * Gathers several static helpers and one instance method. The helpers build a chain of flow
 * wrappers and launch it in a coroutine scope, repeat a suspending block tied to a lifecycle,
 * reset offline upload storage, and copy selected SharedPreferences entries into a Bundle. The
 * instance method sums per-point distances between two grids of three-component values. Only
 * computeColorDistance uses instance state, where the kind byte picks the metric.
 * clearOfflineStorage coordinates with other code only through the OfflineStorageFactory class
 * lock.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class CommonUtils {
  /**
   * Shared composable lambda, built once at class load from a ComposeContentLambda2 tagged 13.
   */
  public static final ComposableLambda3 defaultValue;

  /**
   * Selects the metric in computeColorDistance: 0 runs the colour-difference formula, and any
   * other value runs the squared Euclidean sum.
   */
  public final byte kind;

  static {
    final ComposeContentLambda2 lambda = new ComposeContentLambda2((byte) 13);
    defaultValue = new ComposableLambda3(1461519634, lambda, false);
  }

  public CommonUtils(byte kind) {
    this.kind = kind;
  }

  /**
   * Builds the chain from the inside out. The source is collected through a collector bound to
   * scope and turned into a produced flow, which is collected again with a resumable step. That is
   * wrapped in an effect flow and a switching flow, merged with an init task and guarded by a
   * catching flow. The result is launched in scope with the default dispatch config, and that
   * launch's JobScopedFlow is returned.
   */
  public static final JobScopedFlow buildStateFlow(
      Flow flow, CoroutineScope scope) {
    // Null check on scope: getClass on null throws NullPointerException before any wrapper is
    // built.
    scope.getClass();

    ScopeCollectorLambda scopeCollector = new ScopeCollectorLambda(null, scope, (byte) 1);
    FlowCollectLambda scopeFlow = new FlowCollectLambda(flow, scopeCollector, null, (byte) 1);
    Flow produced = ComposeCropScreens.produceFlow(scopeFlow);

    ResumableLambda resumable = new ResumableLambda(3, null, (byte) 4);
    FlowCollectLambda collectFlow = new FlowCollectLambda(produced, resumable, null, (byte) 0);

    EffectFlow effect = new EffectFlow(collectFlow, (byte) 6);
    SwitchingFlow switching = new SwitchingFlow(effect, (byte) 0);

    InitTask initTask = new InitTask(2, null, (byte) 9);
    MergedFlow mergedFlow = new MergedFlow(initTask, switching);

    CatchAction catchAction = new CatchAction(3, null, (byte) 1);
    CatchingFlow catchingFlow = new CatchingFlow(mergedFlow, catchAction, (byte) 0);

    return SubscribeUi.launchDeferred(catchingFlow, scope, DispatchConfig.DEFAULT_CONFIG, 1);
  }

  /**
   * Runs block through a MultiTaskCoroutine tied to lifecycle and state. INITIALIZED is rejected
   * with a logged error and a null return, and an already DESTROYED lifecycle returns Unit at once
   * without starting anything. Otherwise the result of runInCoroutine is passed through only when
   * it is the COROUTINE_SUSPENDED marker, so the caller suspends; any completed result collapses
   * to Unit.
   */
  public static final Object repeatOnLifecycle(Lifecycle lifecycle, LifecycleState state, Function2 block, ContinuationLambda continuation) {
      if (state == LifecycleState.INITIALIZED) {
          LogUtils.error("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
          return null;
      }
      // The cast requires lifecycle to be a LifecycleRegistry; any other implementation fails here
      // with ClassCastException.
      if (((LifecycleRegistry) lifecycle).currentState != LifecycleState.DESTROYED) {
          Object coroutine = new MultiTaskCoroutine(lifecycle, state, block, null, (byte) 27);
          Object obj = ProductListKt.runInCoroutine(coroutine, continuation);
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          if (obj == coroutineSingletons) {
              return obj;
          }
      }
      return Unit.INSTANCE;
  }

  /**
   * Reads the holder's lifecycle and delegates. Only COROUTINE_SUSPENDED is passed through, so the
   * null returned for INITIALIZED also becomes Unit here.
   */
  public static final Object repeatOnLifecycleOwner(LifecycleHolder holder, LifecycleState state, Function2 block, ContinuationLambda continuation) {
    Lifecycle lifecycle = holder.getLifecycle();
    Object obj = repeatOnLifecycle(lifecycle, state, block, continuation);
    return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
  }

  /**
   * When the offline-storage flag is on and context is not null, the OfflineUpload.db database is
   * deleted. Then the storage is switched off and on again, the upload queue is cleared and cached
   * vendor ids are dropped. An IOException is logged and not rethrown, and any step after the
   * failing one is skipped.
   */
  public static void clearOfflineStorage(Context context) {
    // The flag value is unboxed, so the store must hold a Boolean under this key.
    if (((Boolean) FlagRegistry.instance.store.get(ConfigKeys.offlineStorageFlag)).booleanValue() && context != null) {
      context.deleteDatabase("OfflineUpload.db");
    }

    try {
      // the calls below can throw IOException without declaring it
      if (false) {
        throw (IOException) null;
      }
      OfflineStorage storage = OfflineStorageFactory.create(context);
      UploadQueue queue = UploadQueue.create(context);
      MakeupCache cache = MakeupCache.getInstance(context);

      // Disable and enable run in two separate synchronized blocks on the factory class, so
      // another thread taking that lock can run between them and see the storage disabled.
      synchronized (OfflineStorageFactory.class) {
        storage.setEnabled(false);
      }
      synchronized (OfflineStorageFactory.class) {
        storage.setEnabled(true);
      }
      queue.clear();
      cache.clearVendorIds();
    } catch (IOException e) {
      ServiceContainer.INSTANCE.logger.logError("clearStorageOnIdlessMode", e);
    }
  }

  /**
   * Copies typed SharedPreferences values into a Bundle described by a JSON array. A null, empty
   * or unparsable string gives Bundle.EMPTY. Entries are skipped without error if they have a
   * missing part, an unknown type, an unresolved path or a value of the wrong Java type.
   */
  public static Bundle readPreferencesBundle(Context context, String jsonString) {
    JSONArray jsonArray = null;
    if (!TextUtils.isEmpty(jsonString)) {
      try {
        jsonArray = new JSONArray(jsonString);
      } catch (JSONException e) {
        int debugLevel = AdLogger2.logLevel;
        AdLogger2.logError("JSON parsing error", e);
      }
    }

    if (jsonArray == null) {
      return Bundle.EMPTY;
    }

    Bundle bundle = new Bundle();
    for (int i = 0; i < jsonArray.length(); i++) {
      JSONObject item = jsonArray.optJSONObject(i);
      String key = item.optString("");
      String path = item.optString("");
      // Maps the JSON type code to an internal type shifted by one, keeping 0 for rejection: code
      // 0 gives 1 (string), 1 gives 2 (number) and 2 gives 3 (boolean). Any other code gives 0,
      // including a missing type read as -1.
      int typeCode = item.optInt("type", -1);
      int type;
      if (typeCode == 0) {
        type = 1;
      } else if (typeCode == 1) {
        type = 2;
      } else if (typeCode == 2) {
        type = 3;
      } else {
        type = 0;
      }

      if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path) || type == 0) {
        continue;
      }

      // One segment names a key in the default preferences. Two segments name a preferences file
      // and a key, so "settings/theme" reads key "theme" from file "settings". Three or more
      // segments leave value null and skip the entry.
      List segments = Splitter.on(new CharDelimiter('/')).split(path);
      Object value = null;
      if (segments.size() <= 2 && !segments.isEmpty()) {
        if (segments.size() == 1) {
          value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get((String) segments.get(0));
        } else if (segments.size() == 2) {
          // Mode 0 is Context.MODE_PRIVATE.
          SharedPreferences preferences = context.getSharedPreferences((String) segments.get(0), 0);
          value = preferences.getAll().get((String) segments.get(1));
        }
      }

      if (value == null) {
        continue;
      }

      // Undoes the shift from above: type 1 lands on case 0, type 2 on case 1 and type 3 on
      // default.
      switch (type - 1) {
        case 0:
          if (value instanceof String sVal) {
            bundle.putString(key, sVal);
          }
          break;
        // Numeric entries accept only Integer, Long and Float values; a Double stored under the
        // key is dropped.
        case 1:
          if (value instanceof Integer iVal) {
            bundle.putInt(key, iVal);
          } else if (value instanceof Long lVal) {
            bundle.putLong(key, lVal);
          } else if (value instanceof Float fVal) {
            bundle.putFloat(key, fVal);
          }
          break;
        default:
          if (value instanceof Boolean bVal) {
            bundle.putBoolean(key, bVal);
          }
          break;
      }
    }

    return bundle;
  }

  /**
   * Sums a per-pair distance over the first count positions of the two index arrays. Each index is
   * a flat cell number: row = index / columns, column = the remainder, and the cell's three values
   * start at row * rowStride + column * cellStride. For example, columns 4, rowStride 12,
   * cellStride 3 and index 6 give row 1, column 2 and offset 18, reading slots 18 to 20. A -1 on
   * either side adds a fixed penalty instead. Summing stops once the total passes maxDistance, so
   * a larger result is only a partial sum.
   */
  public final double computeColorDistance(
      int[] indicesA,
      int[] indicesB,
      double maxDistance,
      double[] points1,
      double[] points2,
      GridInfo grid1,
      GridInfo grid2,
      int count) {
    switch (this.kind) {
      case 0:
        {
          // CIEDE2000-style colour difference; unmatched indices add a fixed penalty
          points1.getClass();
          points2.getClass();
          double sum = 0.0;
          int stride1 = grid1.rowStride;
          int stride2 = grid2.rowStride;
          byte cellStride1 = grid1.cellStride;
          byte cellStride2 = grid2.cellStride;
          int width1 = grid1.columns;
          int width2 = grid2.columns;
          for (int i = 0; i < count; i++) {
            int idx1 = indicesA[i];
            int idx2 = indicesB[i];
            if (idx1 != -1 && idx2 != -1) {
              int row1 = idx1 / width1;
              int col1 = idx1 % width1;
              int offset1 = row1 * stride1 + col1 * cellStride1;
              int row2 = idx2 / width2;
              int col2 = idx2 % width2;
              int offset2 = row2 * stride2 + col2 * cellStride2;
              double l1 = points1[offset1];
              double a1 = points1[offset1 + 1];
              double b1 = points1[offset1 + 2];
              double l2 = points2[offset2];
              double a2 = points2[offset2 + 1];
              double b2 = points2[offset2 + 2];
              double c1 = Math.sqrt(a1 * a1 + b1 * b1);
              double c2 = Math.sqrt(a2 * a2 + b2 * b2);
              double avgC = 0.5 * (c1 + c2);
              double avgCPow7 = avgC * avgC * avgC * avgC * avgC * avgC * avgC;
              // Scales the a axis by 1 + 0.5 * (1 - sqrt(C^7 / (C^7 + constant))). A mean chroma
              // of 0 gives a factor of 1.5, and large chroma drives it toward 1.
              double adaptationFactor = 0.5 * (1.0 - Math.sqrt(avgCPow7 / (avgCPow7 + 6.103515625E9))) + 1.0;
              double aPrime1 = a1 * adaptationFactor;
              double aPrime2 = a2 * adaptationFactor;
              double cPrime1 = Math.sqrt(aPrime1 * aPrime1 + b1 * b1);
              double cPrime2 = Math.sqrt(aPrime2 * aPrime2 + b2 * b2);
              double angleConversion = 180.0 / 3.141592653589793;
              double hPrime1 = (360.0 + Math.atan2(b1, aPrime1) * angleConversion) % 360.0;
              double hPrime2 = (360.0 + Math.atan2(b2, aPrime2) * angleConversion) % 360.0;
              double lDiff = l2 - l1;
              double cDiff = cPrime2 - cPrime1;
              double hDiff;
              double hDiffAbs = Math.abs(hPrime1 - hPrime2);
              // When either adjusted chroma is zero the hue is undefined, so the hue difference is
              // forced to 0.
              if (cPrime1 * cPrime2 == 0.0) {
                hDiff = 0.0;
              } else {
                // Wraps the hue difference into -180..180. For hPrime1 350 and hPrime2 10 the raw
                // gap is 340, and the middle branch gives 10 - 350 + 360 = 20.
                if (hDiffAbs <= 180.0) {
                  hDiff = hPrime2 - hPrime1;
                } else if (hDiffAbs > 180.0 && hPrime2 <= hPrime1) {
                  hDiff = hPrime2 - hPrime1 + 360.0;
                } else {
                  hDiff = hPrime2 - hPrime1 - 360.0;
                }
              }
              double hDiffTerm = 2.0 * Math.sqrt(cPrime1 * cPrime2) * Math.sin(0.5 * (hDiff * 0.017453292519943295));
              double L_bar = (l1 + l2) * 0.5;
              double c_bar = (cPrime1 + cPrime2) * 0.5;
              double hBarPrime;
              // The mean hue uses the same wrap: hues 350 and 10 sum to 360, which is not below
              // 360, so the mean is (360 - 360) / 2 = 0 rather than 180.
              if (cPrime1 * cPrime2 == 0.0) {
                hBarPrime = 0.0;
              } else if (hDiffAbs <= 180.0) {
                hBarPrime = 0.5 * (hPrime1 + hPrime2);
              } else if (hDiffAbs > 180.0) {
                double sum3 = hPrime1 + hPrime2;
                if (sum3 < 360.0) {
                  hBarPrime = 0.5 * (sum3 + 360.0);
                } else {
                  hBarPrime = 0.5 * (hPrime1 + hPrime2 - 360.0);
                }
              } else {
                hBarPrime = 0.5 * (hPrime1 + hPrime2);
              }
              double lBarTerm = L_bar - 50.0;
              double sLWeighting = lBarTerm * lBarTerm * 0.015 / Math.sqrt(20.0 + lBarTerm * lBarTerm) + 1.0;
              double sCWeighting = 1.0 + 0.045 * c_bar;
              double sHWeighting =
                  (Math.cos(MathOps.mulAddMul(hBarPrime, 3.0, 6.0, 0.017453292519943295)) * 0.32
                          + (1.0 - Math.cos((hBarPrime - 30.0) * 0.017453292519943295) * 0.17
                              + Math.cos(hBarPrime * 2.0 * 0.017453292519943295) * 0.24)
                          - Math.cos((4.0 * hBarPrime - 63.0) * 0.017453292519943295) * 0.2)
                      * c_bar
                      * 0.015
                      + 1.0;
              double hueOffset = (hBarPrime - 275.0) * 0.04;
              double deltaTheta = Math.exp(-1.0 * hueOffset * hueOffset) * 60.0 * 0.017453292519943295;
              double c_bar_pow7 = c_bar * c_bar * c_bar * c_bar * c_bar * c_bar * c_bar;
              // Rotation term coupling the chroma and hue terms; mulMulAdd combines it with them
              // and the squared lightness, chroma and hue terms before the square root.
              double rC = Math.sqrt(c_bar_pow7 / (c_bar_pow7 + 6.103515625E9)) * 2.0 * -Math.sin(deltaTheta);
              double lTerm = lDiff / (1.0 * sLWeighting);
              double cTerm = cDiff / (1.0 * sCWeighting);
              double hTerm = hDiffTerm / (1.0 * sHWeighting);
              sum += Math.sqrt(MathOps.mulMulAdd(rC, cTerm, hTerm, hTerm * hTerm + (cTerm * cTerm + lTerm * lTerm)));
            } else {
              // Either side unmatched: a flat 100 is added in place of a colour difference.
              sum += 100.0;
            }
            if (sum > maxDistance) {
              break;
            }
          }
          return sum;
        }
      default:
        break;
    }
    // squared Euclidean distance; unmatched indices add a fixed penalty
    points1.getClass();
    points2.getClass();
    double sum = 0.0;
    int stride1 = grid1.rowStride;
    int stride2 = grid2.rowStride;
    byte cellStride1 = grid1.cellStride;
    byte cellStride2 = grid2.cellStride;
    int width1 = grid1.columns;
    int width2 = grid2.columns;
    for (int i = 0; i < count; i++) {
      int idx1 = indicesA[i];
      int idx2 = indicesB[i];
      if (idx1 != -1 && idx2 != -1) {
        int row1 = idx1 / width1;
        int col1 = idx1 % width1;
        int offset1 = row1 * stride1 + col1 * cellStride1;
        int row2 = idx2 / width2;
        int col2 = idx2 % width2;
        int offset2 = row2 * stride2 + col2 * cellStride2;
        double dx = points1[offset1] - points2[offset2];
        double dy = points1[offset1 + 1] - points2[offset2 + 1];
        double dz = points1[offset1 + 2] - points2[offset2 + 2];
        sum += (dx * dx) + (dy * dy) + (dz * dz);
      } else {
        // Fixed penalty for a pair with a -1 index, in the same squared units as the sum.
        sum += 32668.1151;
      }
      if (sum > maxDistance) {
        break;
      }
    }
    return sum;
  }
}
