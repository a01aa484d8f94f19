/*
 * Produces one of several asynchronous signals, chosen by the switching byte; getTypeCode reports
 * the matching code. The two untyped arguments are cast differently for each kind, so callers must
 * pass the types that kind expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class SignalProducer implements SignalSource {
   /**
    * For kind 0 this holds a SignalGroup, for kind 2 an Intent and for kind 5 a String; arg2 is
    * the executor, except for kind 2, where it is a Context.
    */
   public final Object arg1;
   public final Object arg2;
   // Selects which signal this instance produces.
   public final byte switching;
   /**
    * Fixes the kind at 1, so produce submits a ProduceCallable to executorService and getTypeCode
    * returns 54.
    */
   public SignalProducer(VersionInfoParcel versionInfo, WrappedCloseableExecutorService executorService) {
        super();
        this.switching = ((byte)1);
        this.arg1 = versionInfo;
        this.arg2 = executorService;
    }

   @Override
   public final Future2 produce() {
        // Cases that build their own future return early; the others set result and break to the
        // shared cast at the end.
        Object result;
        Future2 future;
        byte kind = this.switching;
        Object first = this.arg1;
        Object second = this.arg2;
        switch (kind) {
            case 0: {
                // When this flag is set, the group's signals are never fetched, and the writer
                // carries null.
                if (((Boolean) FlagRegistry.INSTANCE.flags.get(ConfigKeys.SKIP_SIGNAL_GROUP)).booleanValue()) {
                    future = Futures.ofNullable(new StringListBundleWriter(null, ((byte) 1)));
                    return future;
                }

                result = Futures.transformAsyncFunction(((SignalGroup) first).getSignals(), ResultMappers.PRIMARY, ((WrappedExecutorService) second));
                break;
            }
            case 1: {
                result = ((WrappedExecutorService) second).submitCallable(new ProduceCallable(this));
                break;
            }
            case 2: {
                AdLogger2.log("HsdpMigrationSignal.produce");
                if (((Boolean) FlagRegistry.INSTANCE.flags.get(ConfigKeys.HSDP_MIGRATION_SIGNAL_ENABLED)).booleanValue()) {
                    // Starts as false, so an exception from resolveActivity is reported and still
                    // yields false.
                    result = false;
                    try {
                        // A non-null activity means some installed app can handle the Intent.
                        if (((Intent) first).resolveActivity(((Context) second).getPackageManager()) != null) {
                            AdLogger2.log("HSDP intent is supported");
                            result = true;
                        }
                    }
                    catch (Exception e) {
                        ServiceContainer.INSTANCE.errorReporter.report("HsdpMigrationSignal.isHsdpMigrationSupported", e);
                    }

                    future = Futures.ofNullable(new BundleFlagWriter(((Boolean) result), ((byte) 1)));
                    return future;
                }

                // With the flag off the writer gets null rather than false, so a disabled check
                // stays distinct from an unsupported one.
                future = Futures.ofNullable(new BundleFlagWriter(null, ((byte) 1)));
                return future;
            }
            case 3: {
                result = ((WrappedExecutorService) second).submitCallable(new SecondaryCallable(this));
                break;
            }
            case 4: {
                result = ((WrappedExecutorService) second).submitCallable(new TertiaryCallable(this));
                break;
            }
            case 5: {
                future = Futures.ofNullable(((String) first));
                ResultMappers mapper = ResultMappers.RESULT;
                WrappedExecutorService executor = ((WrappedExecutorService) second);
                future = Futures.transformAsyncFunction(future, mapper, executor);
                ErrorHandler errorHandler = new ErrorHandler(this, ((byte) 9));
                // Any Throwable from the mapped future goes to an ErrorHandler of kind 9 on the
                // same executor.
                future = Futures.catchingFuture(future, Throwable.class, errorHandler, executor);
                return future;
            }
            default: {
                result = ((WrappedExecutorService) second).submitCallable(new FallbackCallable(this));
            }
        }

        // Reached only by kinds 0, 1, 3 and 4 and by the default case, each of which set result to
        // a future.
        return (Future2) result;
    }

   @Override
   public final int getTypeCode() {
        // Only kind 5 keeps this starting value of 41. For example, kind 3 gives 23, and kind 7
        // falls to the default and gives 48.
        int code = 41;
        switch (this.switching) {
            case 0: {
                code = 10;
                break;
            }
            case 1: {
                code = 54;
                break;
            }
            case 2: {
                code = 60;
                break;
            }
            case 3: {
                code = 23;
                break;
            }
            case 4: {
                code = 62;
                break;
            }
            case 5: {
                break;
            }
            default: {
                code = 48;
            }
        }

        return code;
    }

   /**
    * The parameters come in the order arg2, then arg1. The kind is not checked, so any value
    * outside 0 to 5 uses the default branches.
    */
   public SignalProducer(Object arg2, Object arg1, byte switching) {
        super();
        this.switching = switching;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
