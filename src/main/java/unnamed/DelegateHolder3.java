/*
 * One class stands in for many single-method callbacks. It holds a type byte and an untyped
 * payload, and each interface method casts payload to the type that method needs. Constructors set
 * type and payload together; the byte-only one fills payload for types 9, 10 and 12 and leaves it
 * null otherwise. payload is mutable: buildFlow replaces it with the built component, which
 * getComponent returns afterwards. Among the methods, only onComplete reads type, clearing a
 * session for 2 and parsing a split-install-error XML element for anything else.
 */
package unnamed;


import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.internal.ads.zzetr;
import com.google.android.gms.internal.ads.zzfmq;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DelegateHolder3 implements ResultCallback3, ContentSlot, ResultListener3, FlowBuilder, CallbackTarget, Source6, ValueProvider4, ValueHolder, SplitStrategy {
    public final byte type;
    public Object payload;

    public DelegateHolder3(Object obj, byte b) {
        this.type = b;
        this.payload = obj;
    }

    /**
     * Assumes payload is a zzau and hands it to the target's deliver.
     */
    @Override
    public void attachTo(Object o) {
        ((AdEventTarget) o).deliver((zzau) this.payload);
    }

    /**
     * Type 8 keeps only the config's settings object.
     */
    public DelegateHolder3(ConnectionConfig connectionConfig) {
        this.type = (byte) 8;
        this.payload = connectionConfig.settings;
    }

    @Override
    public FutureResult build(RequestSpec requestSpec, ComponentFactory componentFactory) {
        return buildFlow(requestSpec, componentFactory, null);
    }

    /**
     * Works only when payload is a MeasurementRuntime.
     */
    public boolean isPlayStoreUpToDate() {
        int i;
        MeasurementRuntime runtime = (MeasurementRuntime) this.payload;
        try {
            // A lookup failure is logged as a warning and leaves i at 0, so the result is false.
            i = ContextHolder.of(runtime.context).packageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            AnalyticsLogger analyticsLogger = runtime.logger;
            MeasurementRuntime.checkReady(analyticsLogger);
            analyticsLogger.warnings.log(e, "Failed to retrieve Play Store version for Install Referrer");
            i = 0;
        }
        // Any version code at or above 80837300 counts as up to date.
        return i >= 80837300;
    }

    public DelegateHolder3(HashMap map) {
        this.type = (byte) 5;
        this.payload = MiscUtils.unmodifiableCopy(map);
    }

    /**
     * Gets a builder for the request's params, gives it a new SignalModule, and builds the
     * component. It then loads from the component's primary provider and chains two steps on that
     * load.
     */
    public FutureResult buildFlow(RequestSpec requestSpec, ComponentFactory componentFactory, ComponentProvider2 provider) {
        ComponentBuilder builder = componentFactory.builderFor((RequestParams) requestSpec.params);

        SignalModule module = new SignalModule();
        switch (builder.kind) {
            case 0:
                builder.module = module;
                break;
            default:
                builder.module = module;
                break;
        }

        ComponentProvider2 component = (ComponentProvider2) builder.build();
        // Storing the component here is what getComponent later returns, so buildFlow must run
        // first.
        this.payload = component;

        SignalProvider signalProvider = component.getPrimaryProvider();

        ResultHolder resultHolder = new ResultHolder();

        // AsyncStep and ResultStep share one ResultHolder. The second step runs after the first,
        // and both use IdentityFunction.INSTANCE as the executor argument.
        BaseAbstractSource source = BaseAbstractSource.from(signalProvider.load());

        AsyncStep step = new AsyncStep(resultHolder, signalProvider, (byte) 13);

        IdentityFunction executor = IdentityFunction.INSTANCE;

        return FutureChains.chain(FutureChains.chainAsync(source, step, executor), new ResultStep(resultHolder, (byte) 8), executor);
    }

    /**
     * Locks the payload zzetr, the same lock onComplete's type-2 branch takes, so installing and
     * clearing a session cannot interleave.
     */
    @Override
    public void onResult(SessionResult result) {
        zzetr source = (zzetr) this.payload;
        LoadSession session = (LoadSession) result;
        synchronized (source) {
            if (source.zzM() != null) {
                // The old session's progress snapshot is copied into the new one only when both
                // have progress. A SessionTask is then posted to the old session's queue.
                if (session.progress != null && source.zzM().progress != null) {
                    session.progress.restore(source.zzM().progress.snapshot.get());
                }
                TaskQueue queue = source.zzM().queue;
                queue.getClass();
                queue.post(new SessionTask(null, (byte) 2));
            }
            // If zzM was null at first, the steps above are skipped and the new session is simply
            // installed and started.
            source.zzN(session);
            source.zzM().start();
        }
    }

    /**
     * obj is not stored; only obj2 becomes payload.
     */
    public DelegateHolder3(Object obj, Object obj2, byte b) {
        this.type = b;
        this.payload = obj2;
    }

    @Override
    public Object getValue() {
        ViewHelper helper = (ViewHelper) this.payload;
        return helper.value;
    }

    @Override
    public MediaSourceDelegate getSource() {
        MultiCallback factory = ((MultiCallback) this.payload);
        // Builds a new HttpSource on each call around the payload MultiCallback, such as the one
        // the type-9 constructor creates.
        return new HttpSource(null, 8000, 8000, false, factory);
    }

    @Override
    public zzea fetchService() throws zzfmq {
        ServiceHolder holder = (ServiceHolder) this.payload;
        try {
            // A RemoteException from the delegate is wrapped in zzfmq, so callers handle a single
            // checked type.
            return ((zzbyf) holder.delegate).zzh();
        } catch (RemoteException e) {
            throw new zzfmq(e);
        }
    }

    @Override
    public Iterator iterator(TextSplitter splitter, CharSequence charSequence) {
        return new CharMatcherSearch(splitter, charSequence, (CharPattern) this.payload, (byte) 0);
    }

    @Override
    public void onValue(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Any exception from parsing the database is logged with its message and not rethrown.
        try {
            ((JsonValueConverter) this.payload).parse(database);
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            int i = AdLogger2.verbosity;
            AdLogger2.error("Error executing function on offline signal database: ".concat(message));
        }
    }

    @Override
    public Object getComponent() {
        return (ComponentProvider2) this.payload;
    }

    @Override
    public void onError2(Throwable th) {
        String message = String.valueOf(th.getMessage());
        int i = AdLogger2.verbosity;
        AdLogger2.error("Failed to get offline signal database: ".concat(message));
    }

    @Override
    public void onComplete() {
        try {
            int i;
            switch (this.type) {
                case 2:
                    // Type 2 clears the session under the same lock that onResult takes.
                    zzetr source = (zzetr) this.payload;
                    synchronized (source) {
                        source.zzN(null);
                    }
                    return;
                default:
                    // Any other type expects payload to be an XmlConfigParser positioned on a
                    // split-install-error element.
                    XmlConfigParser configParser = (XmlConfigParser) this.payload;
                    XmlPullParser xmlPullParser = configParser.parser;
                    String str = null;
                    String str2 = null;
                    // If an attribute name repeats, the last value wins.
                    for (i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                        if ("module".equals(xmlPullParser.getAttributeName(i))) {
                            str = xmlPullParser.getAttributeValue(i);
                        }
                        if ("errorCode".equals(xmlPullParser.getAttributeName(i))) {
                            str2 = xmlPullParser.getAttributeValue(i);
                        }
                    }
                    // Both attributes are required; a missing one throws XmlPullParserException,
                    // which sneakyThrow lets out unchecked.
                    if (str == null || str2 == null) {
                        throw new XmlPullParserException("'split-install-error' element does not contain 'module'/'errorCode' attributes.", xmlPullParser, null);
                    } else {
                        Source3 builder = configParser.configBuilder;
                        // An errorCode string absent from SplitInstallErrors.CODES goes to
                        // argumentError instead of being stored.
                        Integer num = (Integer) SplitInstallErrors.CODES.get(str2);
                        if (num != null) {
                            Map map = (Map) builder.errorCodeByModule;
                            if (map != null) {
                                map.put(str, num);
                                // After storing, the parser is advanced until next() returns 3,
                                // which is XmlPullParser.END_TAG.
                                do {
                                } while (xmlPullParser.next() != 3);
                            } else {
                                LogUtils.stateError("Property \"splitInstallErrorCodeByModule\" has not been set");
                            }
                        } else {
                            LogUtils.argumentError(str2.concat(" is unknown error."));
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw written here is never reached; it only lets
            // the catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Types 9, 10 and 12 get a fresh MultiCallback, an empty HashMap and the list 2, 1, 5; any
     * other byte leaves payload null.
     */
    public DelegateHolder3(byte b) {
        this.type = b;
        switch (b) {
            case 9:
                this.payload = new MultiCallback();
                return;
            case 10:
                this.payload = new HashMap<>();
                return;
            case 12:
                this.payload = IntLists.of(2, 1, 5);
                return;
            default:
                return;
        }
    }

    /**
     * The cast to T is unchecked, so the original throwable, checked or not, propagates unchanged
     * from a method that declares nothing.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
