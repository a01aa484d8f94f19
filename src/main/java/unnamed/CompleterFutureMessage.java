/*
 * Builds the description text for a future from its wrapper's owner reference, showing the owner's
 * tag or, once the owner is gone, a notice that the future will fail.
 */
package unnamed;

public final class CompleterFutureMessage extends FutureMessageBase {
    public final ListenableFutureWrapper futureRef;

    public CompleterFutureMessage(ListenableFutureWrapper futureWrapper) {
        this.futureRef = futureWrapper;
    }

    @Override
    public final String getMessage() {
        // When get() yields null, the fixed notice is returned. Otherwise the tag is shown as
        // tag=[...] through String.valueOf, so a null tag prints as "null".
        CompleterOwner ownerRef = this.futureRef.ownerRef.get();
        return (ownerRef == null) ? "Completer object has been garbage collected, future will fail soon" : StringBuilderUtil.joinThree("tag=[", String.valueOf(ownerRef.tag), "]");
    }
}
