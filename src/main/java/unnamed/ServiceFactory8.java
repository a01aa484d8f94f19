/*
 * Builds one of three objects from the argument, chosen by the kind byte fixed at construction.
 * Every branch takes the application context and a SettingsStore from ServiceLocator. The argument
 * must match the type its branch casts to, or a ClassCastException is thrown.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceFactory8 extends ServiceFactoryBase {
    public final byte kind;

    public ServiceFactory8(byte b1) {
        super();
        this.kind = b1;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.kind) {
            // Kind 0 wraps the argument and context in a ConfigHolder and hands it to a
            // ComposerFactory.
            case 0: {
                ValueParserHolder holder = (ValueParserHolder) obj;
                Object lock = ComposerFactory.lock;
                ServiceLocator locator = ServiceLocator.getInstance();
                Context context = ServiceLocator.getInstance().getContext();
                ConfigHolder configHolder = new ConfigHolder(context, holder);
                Context appContext = locator.getContext();
                SettingsStore settings = (SettingsStore) locator.get(SettingsStore.class);
                return new ComposerFactory(appContext, settings, configHolder);
            }
            // Kind 1 builds a ModuleFactory from the argument and passes the argument's label on
            // to ViewModelFactory.
            case 1: {
                AccessibilityActionInfo info = (AccessibilityActionInfo) obj;
                Object lock = ViewModelFactory.lock;
                ServiceLocator locator = ServiceLocator.getInstance();
                Context context = ServiceLocator.getInstance().getContext();
                ModuleFactory moduleFactory = new ModuleFactory(context, info, (byte) 0);
                String label = info.label;
                Context appContext = locator.getContext();
                SettingsStore settings = (SettingsStore) locator.get(SettingsStore.class);
                return new ViewModelFactory(appContext, settings, moduleFactory, label);
            }
            // Any other kind initialises TransportRegistry with the context and asks it for a
            // factory for Config, then returns a ModuleLoader built from the context and settings
            // alone.
            default: {
                ResultHolder result = (ResultHolder) obj;
                Object lock = ModuleLoader.lock;
                ServiceLocator locator = ServiceLocator.getInstance();
                Context context = ServiceLocator.getInstance().getContext();
                ArrayList handlers = new ArrayList<>();
                MultiTypeHandler handler = new MultiTypeHandler((byte) 24);
                Config config = Config.INSTANCE;
                TransportRegistry.initialize(context);
                TransportRegistry.getInstance().newFactory(config);
                Config.SUPPORTED_ENCODINGS.contains(new Dimension("json"));
                handlers.add(handler);
                Context appContext = locator.getContext();
                SettingsStore settings = (SettingsStore) locator.get(SettingsStore.class);
                return new ModuleLoader(appContext, settings);
            }
        }
    }
}
