/*
 * Font request callback that marks the shared TextState resolved on either outcome and forwards
 * the result to a FontCallback.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontRequestCallback {
    public final TextState state;
    public final FontCallback callback;

    public TypefaceCallback(TextState state, FontCallback callback) {
        super();
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onError(int reason) {
        state.fontResolved = true;
        callback.onFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextState state1 = this.state;
        // The retrieved typeface is restyled with the state's style and stored on the state, and
        // that restyled instance is what onLoaded receives.
        Typeface typeface2 = state1.typeface = Typeface.create(typeface, state1.style);
        state1.fontResolved = true;
        this.callback.onLoaded(typeface2, false);
    }
}
