/*
 * Builds an AdIdSignal either from a failure or from fetched advertising-id info, depending on the
 * kind byte. Kind 0 treats the input as a throwable and returns a signal that carries only the
 * Android ID from secure settings. Any other kind takes AdIdInfo and, when the paid v1 flag is on
 * (the alternate flag if alternateMode is set), fetches a payload from the PaidV1 client using the
 * configured timeout. IO and illegal-argument failures from that fetch are reported and replaced
 * by a default payload.
 */
package unnamed;

import java.util.function.Function;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.Objects;
import com.ralbenex.telsatec.impl.AdsConfig;

public final class AdIdInfoSignalFunction implements Function {
    public final byte kind;

    public final AdIdSignalOwner source;

    public AdIdInfoSignalFunction(AdIdSignalOwner adIdSignalOwner, byte b) {
        this.kind = b;
        this.source = adIdSignalOwner;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte kind = this.kind;
        AdIdSignalOwner source = this.source;
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                AdsClient client = AdsRegistry.INSTANCE.client;
                ContentResolver contentResolver = source.context.getContentResolver();
                // A null content resolver yields a null id instead of a failure.
                String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                return new AdIdSignal(null, androidId, new SignalPayload((byte) 11), (byte) 2);
            }
            default: {
                AdIdInfo adIdInfo = (AdIdInfo) obj;
                // This default payload is returned as-is when the paid v1 flag is off.
                SignalPayload payload = new SignalPayload((byte) 11);
                // Each break out of this labeled block jumps straight to the return below with the
                // current payload.
                paidV1: {
                    AdsConfig config;
                    if (!source.alternateMode) {
                        ConfigFlag flag = ConfigFlags.paidV1Enabled;
                        config = AdsConfig.instance;
                        if (!(Boolean) config.flags.get(flag)) {
                            break paidV1;
                        }
                    } else {
                        ConfigFlag flag = ConfigFlags.paidV1EnabledAlternate;
                        config = AdsConfig.instance;
                        if (!(Boolean) config.flags.get(flag)) {
                            break paidV1;
                        }
                    }
                    Exception exception;
                    try {
                        // keeps the IOException handler valid for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        Context context = source.context;
                        PaidV1Client paidV1Client = PaidV1Clients.getInstance(context);
                        // A null info or a null advertising id throws NullPointerException, which
                        // these catches do not handle, so it propagates.
                        Objects.requireNonNull(adIdInfo);
                        String advertisingId = adIdInfo.advertisingId;
                        Objects.requireNonNull(advertisingId);
                        String packageName = context.getPackageName();
                        ConfigFlag timeoutFlag = ConfigFlags.paidV1Timeout;
                        long timeout = (Long) config.flags.get(timeoutFlag);
                        boolean option = source.paidV1Option;
                        paidV1Client.getClass();
                        // The class lock serializes fetches across all instances, and the break
                        // skips error reporting on success.
                        synchronized (PaidV1Clients.class) {
                            payload = paidV1Client.fetch(advertisingId, packageName, timeout, option);
                            break paidV1;
                        }
                    } catch (IOException e) {
                        exception = e;
                    } catch (IllegalArgumentException e) {
                        exception = e;
                    }
                    // This line is reached only after a caught exception, which is then replaced
                    // by a default payload.
                    AdsRuntime.instance.errorReporter.report("AdIdInfoSignalSource.getPaidV1", exception);
                    payload = new SignalPayload((byte) 11);
                }
                return new AdIdSignal(adIdInfo, null, payload, (byte) 2);
            }
        }
    }
}
