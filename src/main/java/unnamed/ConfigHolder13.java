/*
 * Builds a config encoder from two field descriptors and keeps it in encoder. The descriptors are
 * the shared RetouchRuntimeHelper.KIND_16 and a static ConfigHolder created with byte 25.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ConfigHolder13 {
    public static final ConfigHolder DEFAULT_CONFIG = new ConfigHolder((byte) 25);
    public final ConfigEncoder encoder;

    public ConfigHolder13() {
        FieldDescriptors defaultFields = FieldDescriptors.DEFAULT;
        FieldDescriptor[] fields = new FieldDescriptor[] { RetouchRuntimeHelper.KIND_16, DEFAULT_CONFIG };
        ConfigEncoder configEncoder = new ConfigEncoder(fields, (byte) 22);
        Charset charset = TextEncodings.charset;

        this.encoder = configEncoder;
    }
}
