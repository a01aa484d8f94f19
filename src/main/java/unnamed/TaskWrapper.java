/*
 * Final subclass that passes its default message instance straight to MessageBuilder9's
 * constructor.
 */
package unnamed;

public final class TaskWrapper extends MessageBuilder9 {
    public TaskWrapper(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }
}
