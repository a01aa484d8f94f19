/*
 * Combines two pending results into one AdResult. It waits on the SDK-core future first. When a
 * config flag is on, it copies that result's start and end times into the ad info's bundle. It
 * then waits on the JSON future and pairs the two results.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.internal.ads.zzcch;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdDictionaryTask implements Callable {
  public final ListenableTask sdkFuture;
  public final zzcch adInfo;
  public final ListenableTask jsonFuture;

  public AdDictionaryTask(ListenableTask sdkFuture, zzcch adInfo, ListenableTask jsonFuture) {
    this.sdkFuture = sdkFuture;
    this.adInfo = adInfo;
    this.jsonFuture = jsonFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    AdInfo sdkCoreInfo = (AdInfo) sdkFuture.get();
    ConfigFlag flag = ConfigKeys.AD_DICTIONARY_SDKCORE_TIMING;
    if ((Boolean) FlagRegistry.instance.store.read(flag)) {
      BaseBundle zzm = adInfo.zzm;
      // Timing is recorded only when the bundle exists; a null bundle skips it silently.
      if (zzm != null) {
        zzm.putLong("get-ad-dictionary-sdkcore-start", sdkCoreInfo.sdkCoreStart);
        zzm.putLong("get-ad-dictionary-sdkcore-end", sdkCoreInfo.sdkCoreEnd);
      }
    }
    return new AdResult((JSONObject) jsonFuture.get(), sdkCoreInfo);

  }
}
