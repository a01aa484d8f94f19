/*
 * Converts one object into another, possibly throwing JSONException or two other declared
 * exceptions.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefo;
import com.google.android.gms.internal.ads.zzfmq;

import org.json.JSONException;

public interface JsonValueConverter {
    Object parse(Object obj) throws zzefo, zzfmq, JSONException;
}
