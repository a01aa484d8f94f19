/*
 * Carries out kind-selected actions on a PhotoEraserView: deselecting it, building lazy text
 * values, attaching a replacement tip and refreshing the mode.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

/**
 * Runs one PhotoEraserView action chosen by kind. Actions done only for their effect return
 * Unit.INSTANCE.
 */
public final class OwnerAction implements Function0 {
    public final byte kind;
    public final PhotoEraserView owner;

    public OwnerAction(PhotoEraserView photoEraserView, byte b) {
        this.kind = b;
        this.owner = photoEraserView;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PhotoEraserView photoEraserView = this.owner;
        switch (b) {
            case 0:
                photoEraserView.setPrimarySelected(false);
                return unit;
            case 1:
                return Lazy2.create(photoEraserView);
            case 2:
                // getClass acts as a null check on the manager read from maskState, so a missing
                // value throws before the tip is built.
                DrawableManager drawableManager = (DrawableManager) photoEraserView.maskState.getValue();
                drawableManager.getClass();
                // The tip receives this OwnerAction of kind 3, which supplies the replacement_tip
                // text, together with a BodyTaskCallback of kind 16.
                OwnerAction tipAction = new OwnerAction(photoEraserView, (byte) 3);
                BodyTaskCallback bodyTaskCallback = new BodyTaskCallback(photoEraserView, (byte) 16);
                Tip tip = new Tip(null, null, Integer.MAX_VALUE, 5000L, tipAction, bodyTaskCallback);
                // The tip has already been passed to attachDrawable by the time the caller
                // receives it.
                drawableManager.attachDrawable(tip);
                return tip;
            case 3:
                return Lazy2.createWithText(photoEraserView, R.string.replacement_tip);
            // Every kind other than 0 to 3 refreshes the mode.
            default:
                photoEraserView.refreshMode();
                return unit;
        }
    }
}
