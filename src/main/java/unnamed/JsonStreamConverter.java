/*
 * Converts an input object into a ready Future2 according to kind, with every kind sharing one
 * zzcch config.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzcch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public final class JsonStreamConverter implements ock {

    public final byte kind;
    public final zzcch config;

    public JsonStreamConverter(zzcch config, byte kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Future2 convert(Object obj) throws IOException {
        byte kind = this.kind;
        zzcch config = this.config;
        switch (kind) {
            case 0:
                StreamWithMetadata streamWithMetadata = (StreamWithMetadata) obj;
                // Reads the stream through a JsonReader and carries its metadata along; the
                // config's zza value is rendered as JSON text, with "{}" used instead when a
                // JSONException occurs.
                ConfigUpdate configUpdate = new ConfigUpdate(new JsonReader(new InputStreamReader(streamWithMetadata.stream)), streamWithMetadata.metadata);
                try {
                    configUpdate.json = zzh.g.a.m(config.zza).toString();
                } catch (JSONException unused) {
                    configUpdate.json = "{}";
                }
                return z8l.e(configUpdate);
            case 1:
                // Kinds 1 and 2 do the same thing: pair the raw stream with the config.
                return z8l.e(new StreamWithMetadata((InputStream) obj, config));
            case 2:
                return z8l.e(new StreamWithMetadata((InputStream) obj, config));
            default:
                // Reads the whole stream to bytes through cbk.a, decodes them as UTF-8 into
                // config.zzj and returns the config itself.
                config.zzj = new String(cbk.a((InputStream) obj), StandardCharsets.UTF_8);
                return z8l.e(config);
        }
    }
}
