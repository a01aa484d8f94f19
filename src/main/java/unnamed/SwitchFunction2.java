/*
 * One Function1 that runs one of many small unrelated lambdas, chosen by the opcode fixed at
 * construction: resolving text-processing activities, building a keyframe spec, setting progress
 * semantics, easing curves, reading puzzle types from the database, logging remote config,
 * resetting paging load state, setting navigation options and validating models. invoke casts its
 * argument to the type the chosen branch expects, so a mismatched argument fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.activity.result.ActivityResult;

import com.ralbenex.commont.config.ConfigItem;
import com.ralbenex.database.bean.PuzzleTypeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.paging.LoadType;

public final class SwitchFunction2 implements Function1 {
    /**
     * Selects the branch in invoke; it is final, so an instance always runs the same branch.
     */
    public final byte opcode;

    /**
     * This constructor always selects opcode 17, the load-state reset.
     */
    public SwitchFunction2(LoadStateSource source) {
        this.opcode = (byte) 17;
    }

    @Override // unnamed.Function1
    public final Object invoke(final Object obj) {
        switch (this.opcode) {
            case 0:
                Context hostContext = (Context) obj;
                // Flags 0 returns activities that accept plain text for the PROCESS_TEXT action;
                // the result list is sized to the query but may end up shorter.
                List<ResolveInfo> list = hostContext.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = list.get(i);
                    // activities of other apps must be exported and, if protected, permitted
                    if (!hostContext.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value
                        // drops the activity.
                        if (permission != null && hostContext.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(info);
                }
                return arrayList;
            case 1:
                SpecBuilder specBuilder = (SpecBuilder) obj;
                // The value reaches 90 at 300 and holds to 1500, and each later quarter turn rises
                // 90 over 300 then holds 1200, reaching 360 at 4800 and holding to the 6000
                // timeout; only the first point gets Style.DEFAULT.
                specBuilder.timeout = 6000;
                Float valueOf = Float.valueOf(90.0f);
                specBuilder.addPoint(300, valueOf).style = Style.DEFAULT;
                specBuilder.addPoint(1500, valueOf);
                Float valueOf2 = Float.valueOf(180.0f);
                specBuilder.addPoint(1800, valueOf2);
                specBuilder.addPoint(3000, valueOf2);
                Float valueOf3 = Float.valueOf(270.0f);
                specBuilder.addPoint(3300, valueOf3);
                specBuilder.addPoint(4500, valueOf3);
                Float valueOf4 = Float.valueOf(360.0f);
                specBuilder.addPoint(4800, valueOf4);
                specBuilder.addPoint(6000, valueOf4);
                return Unit.INSTANCE;
            case 2:
                DrawScope2 semantics = (DrawScope2) obj;
                ProgressBarRangeInfo value = ProgressBarRangeInfo.DEFAULT;
                PrefKey[] prefKeyArr = GraphicsLayerDraw.keys;
                SemanticsPropertyKey existing = SemanticsProperties.ProgressBarRangeInfo;
                PrefKey prefKey = GraphicsLayerDraw.keys[1];
                existing.getClass();
                // Sets the ProgressBarRangeInfo semantics property to the DEFAULT range.
                semantics.apply(existing, value);
                return Unit.INSTANCE;
            case 3:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                Float initial = (Float) obj;
                // Wraps the initial float in an AnimatedValue using the float converter.
                return new AnimatedFloatHolder(new AnimatedValue(initial, Converters.FLOAT, null, 12));
            case 5:
                // keeps only the low 32 bits of the packed value
                long j = (int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L;
                return new PositionValue(j);
            case 6:
                // Same low-32-bit extraction as case 5, repeated by cases 11 and 12. Example:
                // packed (3L << 32) | 7 yields 7.
                long j2 = (int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L;
                return new PositionValue(j2);
            case 7:
                PanelMode panelMode = (PanelMode) obj;
                // True for every mode except PartiallyExpanded.
                return Boolean.valueOf(panelMode != PanelMode.PartiallyExpanded);
            case 8:
                QueryBase queryBase = (QueryBase) obj;
                // Reads every PuzzleTypeBean row; column indexes are looked up by name once, and
                // the statement is closed in finally even if a step or read throws.
                SmallCategory prepare = queryBase.prepare("SELECT * FROM PuzzleTypeBean");
                try {
                    int columnIndexOrThrow = StateUtilKt.getColumnIndexOrThrow(prepare, "className");
                    int columnIndexOrThrow2 = StateUtilKt.getColumnIndexOrThrow(prepare, "names");
                    int columnIndexOrThrow3 = StateUtilKt.getColumnIndexOrThrow(prepare, "classNameUrl");
                    int columnIndexOrThrow4 = StateUtilKt.getColumnIndexOrThrow(prepare, "updateTime");
                    int columnIndexOrThrow5 = StateUtilKt.getColumnIndexOrThrow(prepare, "isDomestic");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        String text2 = prepare.getText(columnIndexOrThrow2);
                        String text3 = prepare.getText(columnIndexOrThrow3);
                        String text4 = prepare.getText(columnIndexOrThrow4);
                        // The long is narrowed to int before the zero test, so any value whose low
                        // 32 bits are nonzero reads as true.
                        boolean isDomestic = (int) prepare.getLong(columnIndexOrThrow5) != 0;
                        arrayList2.add(new PuzzleTypeBean(text, text2, text3, text4, isDomestic));
                    }
                    return arrayList2;
                } finally {
                    prepare.close();
                }
            case 9:
                Throwable error = (Throwable) obj;
                BooleanObservable.notifyError();
                return Unit.INSTANCE;
            case 10:
                return ((FunctionBean) obj).functionType;
            case 11:
                long j3 = (int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L;
                return new PositionValue(j3);
            case 12:
                long j4 = (int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L;
                return new PositionValue(j4);
            case 13:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                // Turns a map entry into an ErrorEvent holding the FeatureType for its key and the
                // raw value; case 14 then keeps only events whose type is not UNKNOW.
                FeatureType fromKey = FeatureTypeCompanion.fromKey(key);
                Object value2 = entry.getValue();
                return new ErrorEvent(fromKey, value2);
            case 14:
                FeatureType first = (FeatureType) ((ErrorEvent) obj).first;
                return Boolean.valueOf(first != FeatureType.UNKNOW);
            case 15:
                Map map = (Map) obj;
                byte currentA = LogUtils.getConfig().levelA;
                byte currentB = LogUtils.getConfig().levelB;
                if (LogUtils.getConfig().enabled) {
                    // the levels are reapplied while logging and restored afterwards unless changed meanwhile
                    byte savedA;
                    byte savedB;
                    synchronized (LogUtils.getConfig()) {
                        savedA = LogUtils.getConfig().levelA;
                        savedB = LogUtils.getConfig().levelB;
                    }
                    LogUtils.getConfig().levelA = currentA;
                    LogUtils.getConfig().levelB = currentB;
                    try {
                        LogUtils.log("RemoteConfigWrapper", "fetchRemoteConfig", map);
                    } catch (Throwable th) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().levelA == currentA && LogUtils.getConfig().levelB == currentB) {
                                LogUtils.getConfig().levelA = savedA;
                                LogUtils.getConfig().levelB = savedB;
                            }
                        }
                        // The throwable is rethrown after the restore, so a failed log still
                        // propagates.
                        throw th;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().levelA == currentA && LogUtils.getConfig().levelB == currentB) {
                            LogUtils.getConfig().levelA = savedA;
                            LogUtils.getConfig().levelB = savedB;
                        }
                    }
                }
                // A missing FIRST_SPLASH_MODE entry or one without an integer value leaves
                // firstSplashMode as it is.
                ConfigItem splashMode = (ConfigItem) map.get("FIRST_SPLASH_MODE");
                if (splashMode != null) {
                    Number intValueOrNull = splashMode.getIntValueOrNull();
                    if (intValueOrNull != null) {
                        int intValue = intValueOrNull.intValue();
                        BeanStorage.firstSplashMode.setValue(SplashModeMapper.mapMode(intValue));
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // Returns the callback of the first item whose request is REFRESH, or null when
                // none is; every item is cast to RequestPair as it is checked.
                Iterator it = ((StateHolder) obj).items.iterator();
                Object obj6;
                do {
                    if (!it.hasNext()) {
                        obj6 = null;
                        break;
                    }
                    obj6 = it.next();
                } while (((RequestPair) obj6).request != LoadType.REFRESH);
                RequestPair requestPair = (RequestPair) obj6;
                return requestPair != null ? requestPair.callback : null;
            case 17:
                StateHolder setLoadState2 = (StateHolder) obj;
                // Marks refresh, prepend and append COMPLETED, drops queued items and clears
                // prepend and append errors, then returns whether getError still reports one.
                setLoadState2.start(LoadType.REFRESH);
                LoadStatus status = LoadStatus.COMPLETED;
                setLoadState2.setState(LoadType.REFRESH, status);
                setLoadState2.setState(LoadType.PREPEND, status);
                setLoadState2.setState(LoadType.APPEND, status);
                setLoadState2.items.clear();
                setLoadState2.setError(LoadType.PREPEND, null);
                setLoadState2.setError(LoadType.APPEND, null);
                return Boolean.valueOf(setLoadState2.getError() != null);
            case 18:
                float floatValue = ((Float) obj).floatValue();
                // Quartic ease-out, 1 − (1 − t)^4: t = 0.5 gives 0.9375.
                return Float.valueOf(1.0f - ((1.0f - floatValue) * (1.0f - floatValue) * (1.0f - floatValue) * (1.0f - floatValue)));
            case 19:
                float floatValue2 = ((Float) obj).floatValue();
                // Quintic ease-in, t^5: t = 0.5 gives 0.03125.
                return Float.valueOf(floatValue2 * floatValue2 * floatValue2 * floatValue2 * floatValue2);
            case 20:
                Throwable error2 = (Throwable) obj;
                BooleanObservable.notifyError();
                return Unit.INSTANCE;
            case 21:
                PoissonRequest poissonRequest = (PoissonRequest) obj;
                // Only a non-null request sets the observable to false.
                if (poissonRequest != null) {
                    BooleanObservable.update(false);
                }
                return Unit.INSTANCE;
            case 22:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 23:
                // Unboxes and reboxes the Boolean, so null throws NullPointerException.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 24:
                HeaderBuilder headerBuilder = (HeaderBuilder) obj;
                // Navigation options: single top, pop up to the PopUpTarget route inclusively with
                // id −1, without saving state.
                headerBuilder.singleTop = true;
                headerBuilder.popUpToRouteClass = ClassRegistry.factory.classOf(PopUpTarget.class);
                headerBuilder.popUpToId = -1;
                headerBuilder.inclusive = true;
                headerBuilder.saveState = false;
                return Unit.INSTANCE;
            // cases 25 (the reshape apply job's completion) and 26 (its launcher's result callback)
            // stand in ReshapeComposeFragment
            case 27:
                return Unit.INSTANCE;
            case 28:
                Context context = (Context) obj;
                FeatureValidator validator = CloudFpi.validator;
                // Validates the model named PoseLandmarkerModel for this context through the
                // static validator method.
                return FeatureValidator.validateModel(context, "PoseLandmarkerModel");
            default:
                // Every opcode without its own case label lands here and validates with the shared
                // CloudFpi validator.
                Context context2 = (Context) obj;
                return CloudFpi.validator.validate(context2);
        }
    }

    public SwitchFunction2(byte opcode) {
        this.opcode = opcode;
    }
}
