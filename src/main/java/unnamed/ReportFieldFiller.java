/*
 * Fills a session message once the reflective method is found: it invokes that method with the
 * context and the mode's ordinal, picks an advertising id from two pending futures, and copies
 * everything into the message under the builder's lock. The "gs" future is tried first and the
 * "ai" future only if the first gave nothing; timeouts are reported, and other failures leave the
 * placeholder "E". The invoked method's result array supplies timestamp, app name, package name,
 * version code, a transient id, and optional flag and source values at indexes 0 to 6.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ReportFieldFiller extends MethodInvocationTask {

    /**
     * Expected to hold futures under the keys "gs" and "ai"; either may be absent.
     */
    public final Map futures;
    public final Context context;
    public final InteractionType mode;
    public final long gsTimeoutMillis;
    public final long aiTimeoutMillis;
    public final SignalReporter errorReporter;

    public ReportFieldFiller(
            ScalarSetter outputBucketBuilderSupplier,
            ProxyHandler fieldExtractor,
            Map futures,
            Context context,
            InteractionType mode,
            TimeoutFlags gservicesKeys,
            SignalReporter errorReporter) {
        // The two constant strings go to the superclass unchanged, together with the setter, the
        // extractor and the reporter's tag for 113.
        super("kXv0ENGOypCSvw/QoVNHw70O+PaytBAWRDd5U4noknAjfuV1QTZ/52HgaGUZXFee",
                "O9fx1nhHvikvIrQ//tjUB0SSdZu8nQq/4KiqLm3acrQ=",
                outputBucketBuilderSupplier,
                fieldExtractor,
                errorReporter.tagFor(113));
        this.futures = futures;
        this.context = context;
        this.mode = mode;
        this.errorReporter = errorReporter;
        this.gsTimeoutMillis = gservicesKeys.gsTimeoutMillis();
        this.aiTimeoutMillis = gservicesKeys.aiTimeoutMillis();
    }

    @Override
    public final void onMethodFound(Method method, ScalarSetter outputBucketBuilderSupplier) {
        Object[] rs;
        try {
            // "" is passed as the receiver; the result must be a non-null Object[], and the
            // getClass call throws NullPointerException otherwise.
            rs = (Object[]) method.invoke("", context, mode.ordinal());
            rs.getClass();
        } catch (IllegalAccessException | InvocationTargetException e) {
            // rethrows the reflective failure without wrapping it
            throw sneakyThrow(e);
        }

        // This placeholder means no id has been found yet, and it is what gets written if both
        // sources fail.
        String gaid = "E";
        try {
            Future future = (ResultFuture) futures.get("gs");
            if (future != null) {
                // Below Android S the future may be waited on for up to the gs timeout; from S on
                // it is read only if it is already done, so this step never blocks there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || future.isDone()) {
                    SessionState3 smsr = (SessionState3) future.get(gsTimeoutMillis, TimeUnit.MILLISECONDS);
                    // Ids of length 0 or 1 are ignored and the placeholder stays.
                    if (smsr != null && smsr.getAdvertisingId().length() > 1) {
                        gaid = smsr.getAdvertisingId();
                    }
                }
            }
        } catch (InterruptedException e) {

            // Restores the interrupt flag so callers can still see it; the id stays unchanged.
            Thread.currentThread().interrupt();
        } catch (TimeoutException e) {

            // Event 128 marks a gs timeout and 129 an ai timeout; cast and execution failures
            // leave the id unchanged without a report.
            errorReporter.reportEvent(128);
        } catch (ClassCastException | ExecutionException e) {
        }

        if (gaid.equals("E")) {
            try {
                Future future = (ResultFuture) futures.get("ai");
                if (future != null) {
                    // Unlike the gs future, this one is always waited on for up to the ai timeout.
                    String trustSealToken = (String) future.get(aiTimeoutMillis, TimeUnit.MILLISECONDS);
                    if (!PuzzleComposablesKt.isNullOrEmpty(trustSealToken)) {
                        gaid = trustSealToken;
                    }
                }
            } catch (InterruptedException e) {

                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {

                errorReporter.reportEvent(129);
            } catch (ClassCastException | ExecutionException e) {
            }
        }
        // These two values are optional, and a null leaves the matching message field unset.
        Boolean growthKitJoined = (Boolean) rs[5];
        Long baseRegistrationSource = (Long) rs[6];

        // Each setter is preceded by ensureMutable, and the whole sequence runs under the
        // builder's monitor so that concurrent fillers do not interleave their writes.
        synchronized (outputBucketBuilderSupplier) {
            Object idValue = rs[4];

            // A byte[] id is encoded with the encoder of HexUtils.DEFAULT, and the resulting text
            // is Base64 encoded as URL-safe, unpadded and unwrapped; any other value must already
            // be a String.
            if (idValue instanceof byte[]) {
                idValue =
                        Base64.encodeToString(
                                HexUtils.DEFAULT
                                        .encoder()
                                        .encode(((byte[]) idValue).length, (byte[]) idValue)
                                        .getBytes(StandardCharsets.UTF_8),
                                /*flags=*/ Base64.DEFAULT | Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            }
            String transientId = (String) idValue;
            long timestamp = (Long) rs[0];
            outputBucketBuilderSupplier.ensureMutable();
            ((SessionState3) outputBucketBuilderSupplier.message).setTimestamp(timestamp);
            String appName = (String) rs[1];
            outputBucketBuilderSupplier.ensureMutable();
            ((SessionState3) outputBucketBuilderSupplier.message).setAppName(appName);
            String packageName = (String) rs[2];
            outputBucketBuilderSupplier.ensureMutable();
            ((SessionState3) outputBucketBuilderSupplier.message).setPackageName(packageName);
            String packageVersionCode = (String) rs[3];
            outputBucketBuilderSupplier.ensureMutable();
            ((SessionState3) outputBucketBuilderSupplier.message).setPackageVersionCode(packageVersionCode);
            outputBucketBuilderSupplier.ensureMutable();
            ((SessionState3) outputBucketBuilderSupplier.message).setTransientId(transientId);
            String ns = gaid;
            outputBucketBuilderSupplier.ensureMutable();
            ((SessionState3) outputBucketBuilderSupplier.message).setAdvertisingId(ns);
            if (growthKitJoined != null) {
                // true becomes 2 and false becomes 1.
                int status = growthKitJoined ? 2 : 1;
                outputBucketBuilderSupplier.ensureMutable();
                ((SessionState3) outputBucketBuilderSupplier.message).setFlagState(status);
            }

            if (baseRegistrationSource != null) {
                int value = baseRegistrationSource.intValue();
                // A mapped value of 0 makes throw null raise NullPointerException, leaving the
                // earlier setters applied.
                int source = EnumMapper.fromValue(value);
                if (source == 0) {
                    throw null;
                }

                outputBucketBuilderSupplier.ensureMutable();
                ((SessionState3) outputBucketBuilderSupplier.message).setSourceType(source);
            }
        }
    }

    /**
     * The unchecked cast lets a checked exception leave a method that does not declare it; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
