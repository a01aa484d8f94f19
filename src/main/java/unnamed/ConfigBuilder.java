/*
 * Message builder bound to a GeneratedMessageLite2, inheriting all behaviour from MessageBuilder9.
 */
package unnamed;

public final class ConfigBuilder extends MessageBuilder9 {
    public ConfigBuilder(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
