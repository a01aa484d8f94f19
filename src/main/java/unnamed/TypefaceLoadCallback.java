/*
 * Font loading callback that applies a typeface to the target holder unless cancelled. On success
 * it uses the retrieved typeface; on failure it uses the typeface given at construction. It
 * refreshes the holder only when applyTypeface returns true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoadCallback extends FontCallback {

    public boolean cancelled;

    public final Typeface typeface;

    public final ViewParams params;

    public TypefaceLoadCallback(ViewParams viewParams, Typeface typeface) {
        this.typeface = typeface;
        this.params = viewParams;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Setting cancelled before a result arrives makes both callbacks do nothing.
        if (this.cancelled) {
            return;
        }
        TypefaceHolder holder = (TypefaceHolder) this.params.target;
        if (holder.applyTypeface(this.typeface)) {
            holder.refresh(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        TypefaceHolder holder = (TypefaceHolder) this.params.target;
        if (holder.applyTypeface(typeface)) {
            holder.refresh(false);
        }
    }
}
