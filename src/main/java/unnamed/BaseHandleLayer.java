/*
 * Adapts one EditorDelegate to the drag, history and adaptive-UI interfaces by forwarding each
 * call to it. The constructor stores the same delegate in all four node fields, so they always
 * refer to one object. Subclasses must supply onMeasure and onPlace. The modifier hooks do nothing
 * and padding is zero unless a subclass overrides them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseHandleLayer extends DelegatingTouchHandler implements DragHandler, HistoryLayer, AdaptiveUiListener {
    public final EditorDelegate contentNode;
    public boolean attached;

    public final EditorDelegate layoutNode;
    public final EditorDelegate ownerNode;
    public Function0 primaryHandler;
    public Function0 secondaryHandler;

    public final EditorDelegate sizeNode;

    public BaseHandleLayer(EditorDelegate editorDelegate) {
        this.ownerNode = editorDelegate;
        this.layoutNode = editorDelegate;
        this.contentNode = editorDelegate;
        this.sizeNode = editorDelegate;
    }

    public void addModifier(Function1 modifier) {
    }

    public int getContentPadding() {
        return 0;
    }

    public abstract void onMeasure();

    public abstract void onPlace();

    public void removeModifier(Function1 modifier) {
    }

    public void setFractionalSize(float f) {
        // Width goes to the delegate through setBrushWidth; this is the same object that
        // delegate() returns.
        this.sizeNode.setBrushWidth(f);
    }

    @Override // unnamed.HistoryLayer
    public final Object awaitRefresh(ResumeHandle continuation) {
        return this.ownerNode.awaitRefresh(continuation);
    }

    @Override // unnamed.HistoryLayer
    public final HasTwoSources history() {
        return this.layoutNode.getHistory();
    }

    @Override // unnamed.HistoryLayer
    public final void release() {
    }

    @Override // unnamed.HistoryLayer
    public final Object awaitHistory(ResumeHandle continuation) {
        return this.ownerNode.awaitHistory(continuation);
    }

    @Override // unnamed.AdaptiveUiListener
    public final StickerState delegate() {
        return this.sizeNode;
    }

    public boolean canScroll() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    @Override // unnamed.DragHandler
    public final void onIndex(int i) {
        // Any index change only asks the delegate to recenter its handle; the index value itself
        // is not read.
        this.contentNode.recenterHandle();
    }
}
