/*
 * Supplies tracking metadata for two editor functions, beauty face and photo eraser, through one
 * shared instance of each. The getters return an action name, an event name ending in
 * FunctionConfirm, a label and a display name. putExtras fills a Bundle with the current editor
 * name followed by trace info. Kind 0 selects the beauty-face strings, and any other kind selects
 * the photo-eraser ones.
 */
package unnamed;

import android.os.Bundle;

public final class FunctionAction implements OperationPolicy, TraceBundles {
    public static final FunctionAction beautyFace = new FunctionAction((byte) 0);
    public static final FunctionAction photoEraser = new FunctionAction((byte) 1);
    public final byte kind;

    public FunctionAction(byte b) {
        this.kind = b;
    }

    @Override
    public final void putExtras(Bundle extras) {
        byte b = this.kind;
        Bundle bundle = extras;
        // Both branches are identical, so the kind has no effect on the extras written.
        switch (b) {
            case 0:
                bundle.putString("子模块", EditorNames.getCurrentName());
                TraceBundles.putTraceInfo(bundle);
                return;
            default:
                bundle.putString("子模块", EditorNames.getCurrentName());
                TraceBundles.putTraceInfo(bundle);
                return;
        }
    }

    @Override
    public final String getActionName() {
        switch (kind) {
            case 0:
                return "人像美容";
            default:
                return "照片擦除";
        }
    }

    @Override
    public final String getEventName() {
        switch (kind) {
            case 0:
                return "BeautyFaceFunctionConfirm";
            default:
                return "PhotoEraserFunctionConfirm";
        }
    }

    @Override
    public final String getLabel() {
        // The label is the same string for both kinds.
        switch (kind) {
            case 0:
                return "功能名称";
            default:
                return "功能名称";
        }
    }

    @Override
    public final String getDisplayName() {
        // For each kind the display name equals the action name.
        switch (kind) {
            case 0:
                return "人像美容";
            default:
                return "照片擦除";
        }
    }
}
