/*
 * Supplies an AdapterHolder for an adapter name and its JSON config, in one of two modes fixed by
 * which constructor built the object. Mode 0 (RequestLoader only) keeps a HashMap cache and loads
 * each name once through the loader. Mode 1 (with an RtbAdapterHolder) builds a fresh holder on
 * every call around an RTB adapter. That adapter is either created by the loader or looked up in
 * the holder's map, depending on a config flag. Both modes wrap the adapter together with a new
 * listener object and the name.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.internal.ads.zzeos;
import com.google.android.gms.internal.ads.zzeot;
import com.google.android.gms.internal.ads.zzfmq;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdapterProvider implements AdapterHolderSource {
    public final byte switchId;
    /**
     * In mode 0 this is a HashMap of name to AdapterHolder, and in mode 1 it is an
     * RtbAdapterHolder; create casts it according to switchId, so the constructor must always pair
     * them this way.
     */
    public final Object store;
    public final RequestLoader loader;

    public AdapterProvider(RequestLoader requestLoader) {
        this.switchId = 0;
        this.store = new HashMap<>();
        this.loader = requestLoader;
    }

    @Override
    public final AdapterHolder create(String str, JSONObject jSONObject) throws zzfmq {
        switch (this.switchId) {
            case 0:
                {
                    AdapterHolder adapterHolder;
                    // Lookup, load and put all run under the lock on this, so two threads asking
                    // for the same new name load it only once. A later call with the same name
                    // returns the cached holder and ignores its JSON. If load throws, nothing is
                    // cached and the next call tries again.
                    synchronized (this) {
                        HashMap hashMap = (HashMap) this.store;
                        adapterHolder = (AdapterHolder) hashMap.get(str);
                        if (adapterHolder == null) {
                            MediationAdapter adapter = this.loader.load(str, jSONObject);
                            adapterHolder = new AdapterHolder(adapter, new zzeot(), str);
                            hashMap.put(str, adapterHolder);
                        }
                    }
                    return adapterHolder;
                }
            default:
                {
                    ConfigFlag flag = ConfigKeys.rtbAdapterFlag;
                    boolean booleanValue = (Boolean) FlagRegistry.INSTANCE.flags.get(flag);
                    AdapterHolder adapterHolder = null;
                    zzbyf rtbAdapter;
                    // With the flag on, every call creates a new RTB adapter, and a
                    // RemoteException is logged and turned into a null adapter. With it off, only
                    // adapters already present in the RtbAdapterHolder map are used.
                    if (booleanValue) {
                        try {
                            rtbAdapter = this.loader.createRtbAdapter(str);
                        } catch (RemoteException e) {
                            int level = AdLogger.level;
                            AdLogger.warn("Coundn't create RTB adapter: ", e);
                            rtbAdapter = null;
                        }
                    } else {
                        ConcurrentHashMap concurrentHashMap = ((RtbAdapterHolder) this.store).adapters;
                        if (concurrentHashMap.containsKey(str)) {
                            rtbAdapter = (zzbyf) concurrentHashMap.get(str);
                        } else {
                            rtbAdapter = null;
                        }
                    }
                    // With no adapter, mode 1 returns null, whereas mode 0 returns a holder unless
                    // an exception is thrown.
                    if (rtbAdapter != null) {
                        zzeos listener = new zzeos();
                        adapterHolder = new AdapterHolder(rtbAdapter, listener, str);
                    }
                    return adapterHolder;
                }
        }
    }

    public AdapterProvider(RtbAdapterHolder rtbAdapterHolder, RequestLoader requestLoader) {
        this.switchId = 1;
        this.store = rtbAdapterHolder;
        this.loader = requestLoader;
    }
}
