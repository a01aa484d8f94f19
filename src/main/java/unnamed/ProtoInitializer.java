/*
 * Parser type whose class loading first ensures the proto runtime is initialized.
 */
package unnamed;

public final class ProtoInitializer implements MessageParser {
    static {
        ProtoRuntime.ensureInitialized();
    }
}
