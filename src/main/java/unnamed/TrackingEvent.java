/*
 * Five shared instances, one per kind byte, supply a category, an action name and extra Bundle
 * fields for event reporting. Any kind byte outside 0 to 4 behaves like kind 4. Kind 1 reads the
 * static actionName and kind 2 reads pageName and functionName at call time, so these must be set
 * before reporting. report adds common and base parameters for every kind.
 */
package unnamed;

import android.os.Bundle;

public final class TrackingEvent implements EventBus, Reporter {

    public static final TrackingEvent AD_EVENT = new TrackingEvent((byte)0);
    public static final TrackingEvent DETAIL_EVENT = new TrackingEvent((byte)1);
    public static final TrackingEvent CLICK_EVENT = new TrackingEvent((byte)2);
    public static final TrackingEvent POPUP_EVENT = new TrackingEvent((byte)3);
    public static final TrackingEvent FEATURE_EVENT = new TrackingEvent((byte)4);

    public final byte kind;

    public TrackingEvent(byte kind) {
        this.kind = kind;
    }

    public static String pageName = "首页";
    public static String functionName = "轻度模糊";
    public static String actionName = "";
    public static boolean heavyBlur;

    @Override
    public final boolean isSampled() {

        // Every kind, including unknown ones, returns false.
        switch (this.kind) {
            case (byte) 0: {
                return false;
            }
            case (byte) 1: {
                return false;
            }
            case (byte) 2: {
                return false;
            }
            case (byte) 3: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void report(Bundle bundle) {

        switch (this.kind) {
            case (byte) 0: {
                // Kinds other than 2 add common fields before base params.
                this.addCommonFields(bundle);
                Reporter.appendBaseParams(bundle);
                break;
            }
            case (byte) 1: {
                this.addCommonFields(bundle);
                Reporter.appendBaseParams(bundle);
                break;
            }
            case (byte) 2: {
                // Only kind 2 writes Source, Function and Details, Details joining page and
                // function with "&". It adds base params before common fields.
                bundle.putString("Source", pageName);
                bundle.putString("Function", functionName);
                bundle.putString("Details", pageName + "&" + functionName);
                Reporter.appendBaseParams(bundle);
                this.addCommonFields(bundle);
                break;
            }
            case (byte) 3: {
                this.addCommonFields(bundle);
                Reporter.appendBaseParams(bundle);
                break;
            }
            default: {
                this.addCommonFields(bundle);
                Reporter.appendBaseParams(bundle);

            }
        }
    }

    @Override
    public final String getCategory() {

        switch (this.kind) {
            case (byte) 0: {
                return "广告类型";
            }
            case (byte) 1: {
                return "detail";
            }
            case (byte) 2: {
                return "Click";
            }
            case (byte) 3: {
                return "事件类型";
            }
            case (byte) 4: {
                return "功能区功能";
            }
            default: {
                return "功能区功能";

            }
        }
    }

    @Override
    public final String getActionName() {

        switch (this.kind) {
            case (byte) 0: {
                return "ad_action";
            }
            case (byte) 1: {
                // Returns the current static actionName, empty until something assigns it.
                return actionName;
            }
            case (byte) 2: {
                return "AIFaceDeblur";
            }
            case (byte) 3: {
                return "插屏广告";
            }
            default: {
                return "video_eraser_function_use";

            }
        }
    }

    public static void setBlurLevel(boolean heavy) {
        // Only functionName changes, and kind 2 reads it at report time.
        functionName = heavy ? "重度模糊" : "轻度模糊";
    }
}
