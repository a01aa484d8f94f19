/*
 * Builds the source-path text for a purchase event from static fields that callers set. state
 * picks a base path, with unknown codes giving an empty string. remember snapshots the state and
 * page together with a source label. describe appends that label only while state and currentPage
 * still match the snapshot, so any later change to either drops it. All fields are static and
 * shared by the one INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseTracker implements EventBus, TraceBundles, Reporter {

    public static final InAppPurchaseTracker INSTANCE = new InAppPurchaseTracker();

    /**
     * -1 matches no case in describe, so the base path stays empty until a caller sets a state.
     */
    public static int state = -1;
    public static String currentPage = "None";

    public static int stateSnapshot = -1;
    public static String pendingSource;
    public static String savedSource;

    public static boolean enabled;

    @Override public final String getLabel() { return ""; }




    @Override public final String getDetail() {
        return enabled ? "" : "";
    }



    @Override public final boolean isRequired() { return false; }

    public static String describe() {
        String path = switch (state) {
            case 0 -> "入口->首页(会员权益)";
            case 1 -> "入口->个人中心";
            // Only this state builds its path from the current page and EntryTracker.subPage.
            case 2 -> currentPage + "->" + EntryTracker.subPage;

            case 10 -> "获取更多云存储";

            case 13 -> "入口->图片导出页(立即开通)";
            case 14 -> "入口->视频导出页(立即开通)";
            case 15 -> "入口->开屏订阅页";

            case 24 -> "AI换发->一键生成次数";


            default -> "";
        };

        // the remembered source only applies while page and state are unchanged
        String next = pendingSource;
        if (next != null && Intrinsics.areEqual(savedSource, currentPage) && stateSnapshot == state) {
            return path + "->" + next;
        }

        return path;
    }

    public static String joinPath(String... args) {
        // For example, joinPath("a", "b") gives "a&b"; no arguments give an empty string.
        return String.join("&", args);
    }

    /**
     * All three fields are written together so describe can tell whether the remembered source is
     * still current.
     */
    public static void remember(String source) {
        stateSnapshot = state;
        pendingSource = source;
        savedSource = currentPage;
    }

    @Override public final String getActionName() { return "NewInAppPurchase"; }
}
