/*
 * Supplies one value chosen by a kind byte fixed at construction: string keys, a loader constant,
 * fresh helper objects, date-time value ranges, named signals, a random UUID string, and a list
 * parsed from a configuration flag. Kinds that construct an object build a new one on every create
 * call, while kinds 3 and 5 to 7 return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.time.temporal.ValueRange;

public final class FactorySupplier implements Factory {
    public final byte kind;

    public FactorySupplier(byte defaultConfig) {
        kind = (byte) defaultConfig;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return "interstitial";
            case 1:
                return AdLoaderKind.AD_LOADER;
            case 2:
                return "native";
            case 3:
                return null;
            case 4:
                return new AsyncTask5();
            case 5:
            case 6:
            case 7:
                return null;
            case 8:
                return new WallpaperConfig();
            case 9:
                return new FileUtils2();
            case 10:
                return new MediaCache();
            case 11:
                {
                    // Kinds 11, 24, 27 and the default all pass the shared main executor through
                    // ProviderChecks.checkNotNull before wrapping it.
                    AdExecutor executor = CustomSelectionDialog2.mainExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return new AsyncTask6(executor);
                }
            case 12:
                // ValueRange.of takes a minimum, a smallest maximum and a largest maximum; e.g.
                // kind 12 gives minimum 11 with a maximum between 12 and 1007.
                return ValueRange.of(11, 12, 1007);
            case 13:
                return ValueRange.of(19, 20, 1008);
            case 14:
                return ValueRange.of(13, 14, 1004);
            case 15:
                return ValueRange.of(1001, 1002, 1003);
            case 16:
                return ValueRange.of(15, 16, 1005);
            case 17:
                return ValueRange.of(17, 18, 1006);
            case 18:
                return new NamedSignal("ttc", SignalType.SIGNALS);
            case 19:
                return new NamedSignal("t_load_as", SignalType.PRELOADED_LOADER);
            case 20:
                return new TimingHolder();
            case 21:
                return new StateHolder6();
            case 22:
                {
                    AdUtilities utilities = AdServices.instance.utilities;
                    // A new random ID string is generated on every call.
                    String id = UUID.randomUUID().toString();
                    ProviderChecks.checkNotNull(id);
                    return id;
                }
            case 23:
                return new RunnableDelegate();
            case 24:
                {
                    AdExecutor executor = CustomSelectionDialog2.mainExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return new ExecutorTask(executor);
                }
            case 25:
                return new FeatureEventForwarder();
            case 26:
                return new ListenerSlot();
            case 27:
                {
                    AdExecutor executor = CustomSelectionDialog2.mainExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return new ModelProvider(executor, (byte) 0);
                }
            case 28:
                {
                    List list = new ArrayList<>();
                    ConfigFlag flag = ConfigFlags.listFlag;
                    FlagRegistry registry = FlagRegistry.instance;
                    // An empty flag value gives a new empty list. Otherwise the comma-separated
                    // parts come back as a fixed-size list backed by the split array, and split
                    // drops trailing empty parts, so "a,b," gives [a, b].
                    if (!((String) registry.reader.get(flag)).isEmpty()) {
                        list = Arrays.asList(((String) registry.reader.get(flag)).split(","));
                    }
                    ProviderChecks.checkNotNull(list);
                    return (List) list;
                }
            default:
                {
                    // Any kind above 28, or negative, lands here and gets a provider built with
                    // flag 1, where kind 27 passes 0.
                    AdExecutor executor = CustomSelectionDialog2.mainExecutor;
                    ProviderChecks.checkNotNull(executor);
                    return new ModelProvider(executor, (byte) 1);
                }
        }
    }
}
