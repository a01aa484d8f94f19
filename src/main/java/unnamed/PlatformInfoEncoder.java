/*
 * Stateless encoder, shared as the single INSTANCE, that writes a PlatformInfo as four named
 * fields: platform as an int, version and buildVersion as objects, and jailbroken as a boolean.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder for PlatformInfo.
 */
public final class PlatformInfoEncoder implements PlaceholderMarker {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();

    public static final EncodedField PLATFORM = EncodedField.of("platform");

    public static final EncodedField VERSION = EncodedField.of("version");

    public static final EncodedField BUILD_VERSION = EncodedField.of("buildVersion");

    public static final EncodedField JAILBROKEN = EncodedField.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is read through OperatingSystem, so any other PlatformInfo implementation
        // fails with ClassCastException.
        PlatformInfo platformInfo = (PlatformInfo) obj;
        ValueWriter2 objectEncoderContext = (ValueWriter2) obj2;
        // Fields are written in the order the EncodedField constants are declared.
        objectEncoderContext.writeInt(PLATFORM, ((OperatingSystem) platformInfo).platform);
        OperatingSystem operatingSystem = (OperatingSystem) platformInfo;
        objectEncoderContext.writeObject(VERSION, operatingSystem.version);
        objectEncoderContext.writeObject(BUILD_VERSION, operatingSystem.buildVersion);
        objectEncoderContext.writeBoolean(JAILBROKEN, operatingSystem.jailbroken);
    }
}
