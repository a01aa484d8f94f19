/*
 * Fixed analytics event descriptors, where each shared instance picks its labels and reporting
 * behaviour through a single category byte. The name getters switch on that byte, while the
 * reporting methods build payloads and pass them to reportEvent or reportAction. reportConfirm
 * also writes a debug log line, changing the shared LogUtils config around it and putting it back
 * afterwards.
 */
package unnamed;

public final class CameraSettings implements EventBus, Reporter, TraceBundles {
    /**
     * The four constants use category bytes 0 to 3; any other byte falls to the default branches
     * of the switches.
     */
    public static final CameraSettings BEAUTY_CAMERA = new CameraSettings((byte) 1);
    public static final CameraSettings CLICK = new CameraSettings((byte) 0);
    public static final CameraSettings CONFIRM = new CameraSettings((byte) 2);
    public static String lastConfirmKey;
    public static int logLevel = 2;
    public static final CameraSettings SINGLE_UNLOCK = new CameraSettings((byte) 3);
    public final byte category;

    public CameraSettings(byte category) {
        this.category = category;
    }

    /**
     * Delegates to ArrayUtils.joinToString with "&" as the separator and the remaining arguments
     * fixed.
     */
    public static String joinWithAmpersand(String... args) {
        return ArrayUtils.joinToString(args, "&", null, null, null, 62);
    }

    @Override
    public final String getActionName() {
        switch (this.category) {
            case (byte) 0:
                return "AI绘画";
            case (byte) 1:
                return "美颜相机";
            case (byte) 2:
                return "FunctionConfirm";
            // Any category other than 0, 1 or 2, including SINGLE_UNLOCK's 3, takes this label.
            default:
                return "SingleUnlockEvent";
        }
    }

    @Override
    public final String getCategoryName() {
        switch (this.category) {
            case (byte) 0:
                return "点击事件";
            case (byte) 1:
                return "功能区";
            case (byte) 2:
                return "Confirm";
            default:
                return "";
        }
    }

    @Override
    public final boolean isReportable() {
        boolean z;
        // Every branch yields false, so no category counts as reportable.
        switch (this.category) {
            case (byte) 0:
                z = false;
                break;
            case (byte) 1:
                z = false;
                break;
            case (byte) 2:
                z = false;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void reportConfirm(String functionLabel, String source, String buttonLabel) {
        boolean z;
        // All three labels are checked before any logging or reporting happens.
        MiscUtils3.requireNonNulls(functionLabel, source, buttonLabel);
        // This level is read before the lock and written back unchanged below, so only the flag
        // actually changes for the message.
        byte originalLevel = LogUtils.getConfig().level;
        if (LogUtils.getConfig().enabled) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // Temporarily switch the log config for this message, then restore it.
            byte savedLevel;
            byte savedFlag;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedFlag = LogUtils.getConfig().flag;
            }
            LogUtils.getConfig().level = originalLevel;
            LogUtils.getConfig().flag = (byte) 4;
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("confirm: confirmKey=").append(functionLabel).append(", fromName=").append(source).append(", controllerName=").append(buttonLabel);
                LogUtils.debugWithTag("FunctionConfirm 埋点", sb.toString());
            } finally {
                synchronized (LogUtils.getConfig()) {
                    // Restore only if nobody changed level or flag in the meantime; otherwise the
                    // other writer's values stay in place.
                    if (LogUtils.getConfig().level == originalLevel) {
                        if (LogUtils.getConfig().flag == (byte) 4) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().flag = savedFlag;
                        }
                    }
                }
            }
        }
        // The event is reported whether or not logging was enabled.
        reportEvent(new QueryParams(source, buttonLabel, functionLabel, (byte) 1));
    }

    public void reportCountdown(int countdownSeconds) {
        reportAction("功能区", "倒计时", new DispatchTask8(countdownSeconds, (byte) 5));
    }

    public void reportBlink(int frequency) {
        reportAction("功能区", "闪光灯", new DispatchTask8(frequency, (byte) 4));
    }
}
