/*
 * Routes a request to one component, chosen by the kind byte. Every branch reads the request's
 * path as the call id and its name as the action. Known actions either start a screen, carrying
 * the request and the call id as intent extras, or answer at once through ResultDispatcher with
 * code 0 and a single-entry map under ROUTING_NULL_KEY. Unknown actions mostly answer with code
 * -12. The boolean returned differs by kind and by action, so each branch's value has to stay as
 * written.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralbenex.account.activity.OpenVipActivity;
import com.ralbenex.account.activity.dynamicfeature.DynamicFeatureManagerActivity;
import com.ralbenex.aiartist.AIArtistActivity;
import com.ralbenex.bodybeautify.BodyBeautifyActivity;
import com.ralbenex.exporter.SaveActivity;
import com.ralbenex.newphotofix.ImageFixActivity;
import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.ralbenex.telsatec.MainActivity;
import com.ralbenex.telsatec.ShortcutDispatcherActivity;
import com.ralbenex.routing.RemoteRouting;
import com.telsatec.facemosaic.FaceMosaicActivity;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;
import com.telsatec.video.VideoEditActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RouteDispatcher {
    /**
     * Selects the branch of dispatch: 0 AI artist, 1 body beautify, 2 photo eraser, 3 image fix, 4
     * main, 5 cutout, 6 exporter, 7 account, and any other value video edit.
     */
    public final byte kind;

    public RouteDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Each call either starts a screen or sends exactly one answer. The one exception is the
     * tutorial path with a null sign, which does neither.
     */
    public final boolean dispatch(RouteRequest constructorArgument) {
        // Assigned only in kind 4's tutorial path, where every reachable case sets it before it is
        // used.
        Intent intent;
        byte b = this.kind;
        // Holds the tutorial prefix choice: 0 means no prefix matched, and 1 to 5 are the prefixes
        // in the order they are tested.
        int i = 0;
        // z starts true. Kinds 1 to 3 clear it after a repository answer, kind 5 clears it after
        // an unknown action, and kind 4's tutorial path returns it unchanged.
        boolean z = true;
        switch (b) {
            case 0:
                // The path doubles as the call id: it goes into the intent for launches and keys
                // every ResultDispatcher answer.
                String launchId = constructorArgument.path;
                String routeName = constructorArgument.name;
                // Only DefaultAction launches a screen; any other name gets code -12. This kind
                // returns true either way.
                if (Equality.areEqual(routeName, "DefaultAction")) {
                    Application application = RouteRequest.application;
                    // getClass throws NullPointerException when no application has been set,
                    // before any intent is built.
                    application.getClass();
                    Intent intent2 = new Intent(application, AIArtistActivity.class);
                    intent2.addFlags(268435456);
                    // The whole request is wrapped in RemoteRouting and sent along with the call
                    // id, so the started screen receives both.
                    intent2.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent2.putExtra("cc_extra_call_id", launchId);
                    Context context = RouteRequest.application;
                    context.getClass();
                    context.startActivity(intent2);
                } else {
                    // A failure result has code -12, success false and no message; its data field
                    // is left as constructed.
                    RouteResult result = new RouteResult();
                    result.code = -12;
                    result.success = false;
                    result.message = null;
                    ResultDispatcher.send(launchId, result);
                }
                return true;
            case 1:
                String launchId2 = constructorArgument.path;
                String actionName = constructorArgument.name;
                // Three outcomes: DefaultAction launches BodyBeautifyActivity, GetRouteRepository
                // answers with a FunctionEntry of kind 0, and any other name gets -12.
                if (Equality.areEqual(actionName, "DefaultAction")) {
                    Application application2 = RouteRequest.application;
                    application2.getClass();
                    Intent intent3 = new Intent(application2, BodyBeautifyActivity.class);
                    intent3.addFlags(268435456);
                    intent3.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent3.putExtra("cc_extra_call_id", launchId2);
                    Context context2 = RouteRequest.application;
                    context2.getClass();
                    context2.startActivity(intent3);
                } else if (Equality.areEqual(actionName, "GetRouteRepository")) {
                    // A fresh entry is built on every call. Kind 0 of FunctionEntry is used here,
                    // and kind 1 in the image fix branch.
                    FunctionEntry entry = new FunctionEntry((byte) 0);
                    // Collections.singletonMap is immutable, so a receiver can read the single
                    // entry but cannot add or remove entries.
                    Map singletonMap = Collections.singletonMap("ROUTING_NULL_KEY", entry);
                    singletonMap.getClass();
                    RouteResult result2 = new RouteResult();
                    result2.code = 0;
                    result2.success = true;
                    result2.data = singletonMap;
                    ResultDispatcher.send(launchId2, result2);
                    // Only the repository answer returns false here; launches and unknown actions
                    // return true.
                    z = false;
                } else {
                    RouteResult result3 = new RouteResult();
                    result3.code = -12;
                    result3.success = false;
                    result3.message = null;
                    ResultDispatcher.send(launchId2, result3);
                }
                return z;
            case 2:
                String launchId3 = constructorArgument.path;
                String actionName2 = constructorArgument.name;
                // Same layout as kind 1, with PhotoEraserActivity for the launch and a
                // HotToolRouter as the repository payload.
                if (Equality.areEqual(actionName2, "DefaultAction")) {
                    Application application3 = RouteRequest.application;
                    application3.getClass();
                    Intent intent4 = new Intent(application3, PhotoEraserActivity.class);
                    intent4.addFlags(268435456);
                    intent4.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent4.putExtra("cc_extra_call_id", launchId3);
                    Context context3 = RouteRequest.application;
                    context3.getClass();
                    context3.startActivity(intent4);
                } else if (Equality.areEqual(actionName2, "GetRouteRepository")) {
                    // A new HotToolRouter is made on every call, so repeated repository requests
                    // never share one instance.
                    HotToolRouter hotToolRouter = new HotToolRouter();
                    Map singletonMap2 = Collections.singletonMap("ROUTING_NULL_KEY", hotToolRouter);
                    singletonMap2.getClass();
                    RouteResult result4 = new RouteResult();
                    result4.code = 0;
                    result4.success = true;
                    result4.data = singletonMap2;
                    ResultDispatcher.send(launchId3, result4);
                    z = false;
                } else {
                    RouteResult result5 = new RouteResult();
                    result5.code = -12;
                    result5.success = false;
                    result5.message = null;
                    ResultDispatcher.send(launchId3, result5);
                }
                return z;
            case 3:
                String launchId4 = constructorArgument.path;
                String actionName3 = constructorArgument.name;
                // Same layout again, with ImageFixActivity and a FunctionEntry of kind 1; kinds 1
                // and 3 differ only in that entry's kind byte.
                if (Equality.areEqual(actionName3, "DefaultAction")) {
                    Application application4 = RouteRequest.application;
                    application4.getClass();
                    Intent intent5 = new Intent(application4, ImageFixActivity.class);
                    intent5.addFlags(268435456);
                    intent5.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent5.putExtra("cc_extra_call_id", launchId4);
                    Context context4 = RouteRequest.application;
                    context4.getClass();
                    context4.startActivity(intent5);
                } else if (Equality.areEqual(actionName3, "GetRouteRepository")) {
                    FunctionEntry entry2 = new FunctionEntry((byte) 1);
                    Map singletonMap3 = Collections.singletonMap("ROUTING_NULL_KEY", entry2);
                    singletonMap3.getClass();
                    RouteResult result6 = new RouteResult();
                    result6.code = 0;
                    result6.success = true;
                    result6.data = singletonMap3;
                    ResultDispatcher.send(launchId4, result6);
                    z = false;
                } else {
                    RouteResult result7 = new RouteResult();
                    result7.code = -12;
                    result7.success = false;
                    result7.message = null;
                    ResultDispatcher.send(launchId4, result7);
                }
                return z;
            case 4:
                String launchId5 = constructorArgument.path;
                String actionName4 = constructorArgument.name;
                // A null name skips the switch and reaches the -12 answer below, which returns
                // true.
                if (actionName4 != null) {
                    // This is a string switch; names that match no case leave it and reach the
                    // same -12 answer.
                    switch (actionName4) {
                        case "getShortcutDispatcherActivity":
                            // Answers with the Class object itself, not an instance, and returns
                            // false.
                            Map singletonMap4 = Collections.singletonMap("ROUTING_NULL_KEY", ShortcutDispatcherActivity.class);
                            singletonMap4.getClass();
                            RouteResult result8 = new RouteResult();
                            result8.code = 0;
                            result8.success = true;
                            result8.data = singletonMap4;
                            ResultDispatcher.send(launchId5, result8);
                            return false;
                        case "tutorialJump":
                            // Uses whichever activity the tracker reports as current. If there is
                            // none, it answers -12 and returns false, without logging or
                            // launching.
                            Activity currentActivity = ActivityTracker2.getCurrentActivity();
                            HashMap hashMap = constructorArgument.params;
                            Object obj2 = hashMap != null ? hashMap.get("tutorial_base_sign") : null;
                            // Only a String parameter counts; a missing map, a missing key or a
                            // value of another type all leave str null.
                            String str = obj2 instanceof String ? (String) obj2 : null;
                            if (currentActivity == null) {
                                RouteResult result10 = new RouteResult();
                                result10.code = -12;
                                result10.success = false;
                                result10.message = null;
                                ResultDispatcher.send(launchId5, result10);
                                return false;
                            }
                            LogUtils logger2 = LogUtils.instance;
                            // The current level and style are read once, outside the lock. The
                            // block below sets the config to these values, logs, and then restores
                            // the pair that was saved under the lock.
                            byte b2 = LogUtils.getConfig().level;
                            byte b3 = LogUtils.getConfig().style;
                            if (LogUtils.getConfig().enabled) {
                                byte savedLevel;
                                byte savedStyle;
                                synchronized (LogUtils.getConfig()) {
                                    savedLevel = LogUtils.getConfig().level;
                                    savedStyle = LogUtils.getConfig().style;
                                }
                                LogUtils.getConfig().level = b2;
                                LogUtils.getConfig().style = b3;
                                try {
                                    // Logged under the tag MainComponent; a missing sign shows as
                                    // the literal text null.
                                    LogUtils.log("MainComponent", "sign = " + str);
                                } catch (Throwable th) {
                                    synchronized (LogUtils.getConfig()) {
                                        // Restores only if the level and style still equal the
                                        // values this call set, so a change another thread made in
                                        // the meantime is kept.
                                        if (LogUtils.getConfig().level == b2 && LogUtils.getConfig().style == b3) {
                                            LogUtils.getConfig().level = savedLevel;
                                            LogUtils.getConfig().style = savedStyle;
                                        }
                                    }
                                    // The original throwable is rethrown after the restore, so a
                                    // logging failure still propagates out of dispatch.
                                    throw th;
                                }
                                // On the normal path the same guarded restore runs, so both exits
                                // put the config back unless another thread has changed it.
                                synchronized (LogUtils.getConfig()) {
                                    if (LogUtils.getConfig().level == b2 && LogUtils.getConfig().style == b3) {
                                        LogUtils.getConfig().level = savedLevel;
                                        LogUtils.getConfig().style = savedStyle;
                                    }
                                }
                            }
                            // A null sign neither launches a screen nor sends an answer, and the
                            // branch returns true.
                            if (str != null) {
                                // Prefixes are tested in this order and the first match wins. The
                                // first prefix includes a trailing underscore; the others do not.
                                if (StringsHelper.startsWith(str, "BFMCBTIATag_", false)) {
                                    i = 1;
                                } else if (StringsHelper.startsWith(str, "ESMCBTIATag", false)) {
                                    i = 2;
                                } else if (StringsHelper.startsWith(str, "PFMCBTIATag", false)) {
                                    i = 3;
                                } else if (StringsHelper.startsWith(str, "RemoveVideoWatermarkTabEnum", false)) {
                                    i = 4;
                                } else if (StringsHelper.startsWith(str, "MainFeature", false)) {
                                    // Tested last, so a sign that matches an earlier prefix never
                                    // reaches this test.
                                    i = 5;
                                }
                                // i stays 0 when no prefix matched; that case falls through to the
                                // -12 answer below and returns true.
                                if (i != 0) {
                                    switch (i) {
                                        case 1:
                                            intent = new Intent(currentActivity, BodyBeautifyActivity.class);
                                            // Each tagToIndex helper turns the full sign into the
                                            // FUNCTION_TYPE extra for its screen.
                                            intent.putExtra("FUNCTION_TYPE", BeautyTags.tagToIndex(str));
                                            break;
                                        case 2:
                                            intent = new Intent(currentActivity, PhotoEraserActivity.class);
                                            intent.putExtra("FUNCTION_TYPE", EraserTags.tagToIndex(str));
                                            break;
                                        case 3:
                                            intent = new Intent(currentActivity, ImageFixActivity.class);
                                            intent.putExtra("FUNCTION_TYPE", PhotoFixTags.tagToIndex(str));
                                            break;
                                        case 4:
                                            intent = new Intent(currentActivity, VideoEditActivity.class);
                                            int tabIndex = -1;
                                            // Each case label is the hashCode of the string
                                            // compared inside it. The equals check rejects other
                                            // strings that share that hash.
                                            switch (str.hashCode()) {
                                                case -1635697402:
                                                    if (str.equals("RemoveVideoWatermarkTabEnumSound")) {
                                                        // Tab indices: Eraser 0, Filter 3, Sound 4, Time 5.
                                                        // Text and any other suffix keep -1, so
                                                        // RemoveVideoWatermarkTabEnumFilter gives 3.
                                                        tabIndex = 4;
                                                    }
                                                    break;
                                                case 434359669:
                                                    if (str.equals("RemoveVideoWatermarkTabEnumEraser")) {
                                                        tabIndex = 0;
                                                    }
                                                    break;
                                                case 455005793:
                                                    if (str.equals("RemoveVideoWatermarkTabEnumFilter")) {
                                                        tabIndex = 3;
                                                    }
                                                    break;
                                                case 1609823830:
                                                    // the text tab keeps the default index
                                                    str.equals("RemoveVideoWatermarkTabEnumText");
                                                    break;
                                                case 1609827318:
                                                    if (str.equals("RemoveVideoWatermarkTabEnumTime")) {
                                                        tabIndex = 5;
                                                    }
                                                    break;
                                            }
                                            // The extra is put even when its value is -1.
                                            intent.putExtra("FUNCTION_TYPE", tabIndex);
                                            break;
                                        default:
                                            // i is 5 here, meaning the MainFeature prefix matched.
                                            // This starts FaceMosaicActivity with no FUNCTION_TYPE
                                            // extra.
                                            intent = new Intent(currentActivity, FaceMosaicActivity.class);
                                            break;
                                    }
                                    if (intent != null) {
                                        // Started from the current activity rather than from the
                                        // application. No answer is sent on this path, and it
                                        // returns true.
                                        currentActivity.startActivity(intent);
                                    }
                                    return z;
                                }
                                // Only a non-null sign with no recognized prefix reaches this
                                // answer.
                                RouteResult result9 = new RouteResult();
                                result9.code = -12;
                                result9.success = false;
                                result9.message = null;
                                ResultDispatcher.send(launchId5, result9);
                            }
                            return z;
                        case "MainActivity":
                            Application application5 = RouteRequest.application;
                            application5.getClass();
                            // Unlike the other launches in this kind's siblings, this branch
                            // returns false. It reads the call id from the request again, which
                            // holds the same path as launchId5.
                            Intent intent6 = new Intent(application5, MainActivity.class);
                            intent6.addFlags(268435456);
                            intent6.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                            intent6.putExtra("cc_extra_call_id", constructorArgument.path);
                            Context context5 = RouteRequest.application;
                            context5.getClass();
                            context5.startActivity(intent6);
                            return false;
                        case "getCloudFragment":
                            // A new CloudBackupFragment is built on every call and handed back in
                            // the result map.
                            Map singletonMap5 = Collections.singletonMap("ROUTING_NULL_KEY", new CloudBackupFragment());
                            singletonMap5.getClass();
                            RouteResult result11 = new RouteResult();
                            result11.code = 0;
                            result11.success = true;
                            result11.data = singletonMap5;
                            ResultDispatcher.send(launchId5, result11);
                            return false;
                        case "GetRouteRepository":
                            // The repository answer for this kind is a new MainFeatureRouter.
                            Map singletonMap6 = Collections.singletonMap("ROUTING_NULL_KEY", new MainFeatureRouter());
                            singletonMap6.getClass();
                            RouteResult result12 = new RouteResult();
                            result12.code = 0;
                            result12.success = true;
                            result12.data = singletonMap6;
                            ResultDispatcher.send(launchId5, result12);
                            return false;
                    }
                }
                // Reached for a null name and for any name that no case matched.
                RouteResult result13 = new RouteResult();
                result13.code = -12;
                result13.success = false;
                result13.message = null;
                ResultDispatcher.send(launchId5, result13);
                return z;
            case 5:
                String launchId6 = constructorArgument.path;
                String actionName5 = constructorArgument.name;
                // Unlike kinds 1 to 3, an unknown action here returns false, and this kind has no
                // repository action.
                if (Equality.areEqual(actionName5, "DefaultAction")) {
                    Application application6 = RouteRequest.application;
                    application6.getClass();
                    Intent intent7 = new Intent(application6, OneClickCutoutActivity.class);
                    intent7.addFlags(268435456);
                    intent7.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent7.putExtra("cc_extra_call_id", launchId6);
                    Context context7 = RouteRequest.application;
                    context7.getClass();
                    context7.startActivity(intent7);
                } else {
                    RouteResult result14 = new RouteResult();
                    result14.code = -12;
                    result14.success = false;
                    result14.message = null;
                    ResultDispatcher.send(launchId6, result14);
                    z = false;
                }
                return z;
            case 6:
                String launchId7 = constructorArgument.path;
                String actionName6 = constructorArgument.name;
                if (actionName6 != null) {
                    // Switches on the name's hashCode and checks equals inside. A name whose hash
                    // matches but whose text differs breaks out to the -12 answer, which returns
                    // true.
                    switch (actionName6.hashCode()) {
                        case -1762511309:
                            if (actionName6.equals("SaveAction")) {
                                Application application7 = RouteRequest.application;
                                application7.getClass();
                                // Only SaveAction launches an activity in this kind, and it
                                // returns true; both export actions return false.
                                Intent intent8 = new Intent(application7, SaveActivity.class);
                                intent8.addFlags(268435456);
                                intent8.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                                intent8.putExtra("cc_extra_call_id", launchId7);
                                Context context8 = RouteRequest.application;
                                context8.getClass();
                                context8.startActivity(intent8);
                                return true;
                            }
                            break;
                        case -985972884:
                        // Two labels share one block, so the equals check has to test both names.
                        case -617400244:
                            if (actionName6.equals("ExportImages") || actionName6.equals("ExportVideos")) {
                                HashMap hashMap2 = constructorArgument.params;
                                Object obj3 = hashMap2 != null ? hashMap2.get("ParcelableArrayListParameter") : null;
                                // The list is taken only if the parameter is an ArrayList;
                                // anything else is treated as missing.
                                ArrayList arrayList = obj3 instanceof ArrayList ? (ArrayList) obj3 : null;
                                if (arrayList != null) {
                                    androidx.fragment.app.l fragment = null;
                                    // ExportVideos builds an ExportVideoFragment; the only other
                                    // way into this block is ExportImages, which builds an
                                    // ExportImageFragment.
                                    if (actionName6.equals("ExportVideos")) {
                                        Bundle bundle = new Bundle();
                                        // Video exports also carry EXPORT_ACTION 0; image exports
                                        // get only the list under DEFAULT_KEY.
                                        bundle.putParcelableArrayList("DEFAULT_KEY", arrayList);
                                        bundle.putInt("EXPORT_ACTION", 0);
                                        ExportVideoFragment exportVideoFragment = new ExportVideoFragment();
                                        exportVideoFragment.setArguments(bundle);
                                        fragment = exportVideoFragment;
                                    } else {
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putParcelableArrayList("DEFAULT_KEY", arrayList);
                                        ExportImageFragment exportImageFragment = new ExportImageFragment();
                                        exportImageFragment.setArguments(bundle2);
                                        fragment = exportImageFragment;
                                    }
                                    // The fragment is created but not shown here; the receiver
                                    // gets it from the single-entry map.
                                    Map singletonMap7 = Collections.singletonMap("ROUTING_NULL_KEY", fragment);
                                    singletonMap7.getClass();
                                    RouteResult result15 = new RouteResult();
                                    result15.code = 0;
                                    result15.success = true;
                                    result15.data = singletonMap7;
                                    ResultDispatcher.send(launchId7, result15);
                                } else {
                                    RouteResult result16 = new RouteResult();
                                    // A missing list answers with code -1 and a message instead of
                                    // -12, and still returns false.
                                    result16.code = -1;
                                    result16.success = false;
                                    result16.message = "参数为空";
                                    ResultDispatcher.send(launchId7, result16);
                                }
                                return false;
                            }
                            break;
                    }
                }
                // Names outside the switch, and hash matches that fail equals, end up here.
                RouteResult result17 = new RouteResult();
                result17.code = -12;
                result17.success = false;
                result17.message = null;
                ResultDispatcher.send(launchId7, result17);
                return true;
            case 7:
                String launchId8 = constructorArgument.path;
                String actionName7 = constructorArgument.name;
                // Two launch actions, UserVip and DynamicFeatureManager. This kind returns true
                // for both of them and for unknown names.
                if (Equality.areEqual(actionName7, "UserVip")) {
                    Application application8 = RouteRequest.application;
                    application8.getClass();
                    Intent intent9 = new Intent(application8, OpenVipActivity.class);
                    intent9.addFlags(268435456);
                    intent9.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent9.putExtra("cc_extra_call_id", launchId8);
                    Context context9 = RouteRequest.application;
                    context9.getClass();
                    context9.startActivity(intent9);
                } else if (Equality.areEqual(actionName7, "DynamicFeatureManager")) {
                    Application application9 = RouteRequest.application;
                    application9.getClass();
                    Intent intent10 = new Intent(application9, DynamicFeatureManagerActivity.class);
                    intent10.addFlags(268435456);
                    intent10.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent10.putExtra("cc_extra_call_id", launchId8);
                    Context context10 = RouteRequest.application;
                    context10.getClass();
                    context10.startActivity(intent10);
                } else {
                    RouteResult result18 = new RouteResult();
                    result18.code = -12;
                    result18.success = false;
                    result18.message = null;
                    ResultDispatcher.send(launchId8, result18);
                }
                return true;
            default:
                // Every kind not matched above, including negative bytes, lands here. It routes
                // DefaultAction to VideoEditActivity and returns true in all cases.
                String launchId9 = constructorArgument.path;
                if (Equality.areEqual(constructorArgument.name, "DefaultAction")) {
                    Application application10 = RouteRequest.application;
                    application10.getClass();
                    Intent intent11 = new Intent(application10, VideoEditActivity.class);
                    intent11.addFlags(268435456);
                    intent11.putExtra("cc_extra_remote_cc", new RemoteRouting(constructorArgument));
                    intent11.putExtra("cc_extra_call_id", launchId9);
                    Context context11 = RouteRequest.application;
                    context11.getClass();
                    context11.startActivity(intent11);
                } else {
                    RouteResult result19 = new RouteResult();
                    result19.code = -12;
                    result19.success = false;
                    result19.message = null;
                    ResultDispatcher.send(launchId9, result19);
                }
                return true;
        }
    }
}
