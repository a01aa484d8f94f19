/*
 * Static helpers for a gallery screen: a Compose search container, pointer velocity tracking, a
 * least-squares polynomial fit, orientation-prefixed storage keys, a process-name lookup and a
 * cached decision on opening a subscription page. The helpers do not share state with one another,
 * except that the fit reuses dot for every projection and norm. The subscription decision is
 * stored in GalleryActivity.jumpSubscriptionState, so later calls reuse the first answer. The
 * Compose method follows the restart-group protocol: start the group, skip or run the body, then
 * register a re-invocation with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.text.StringsKt;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.ralbenex.album.GalleryActivity;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class GalleryComposeUtils {

    public static final ComposeFactory FACTORY = new ComposeFactory(new FactoryProvider2((byte) 15));

    public static final void SearchContent(Modifier modifier, int mode, SearchScaffoldState scaffoldState,
            ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1450781983);
        // Each parameter gets its own bits in dirty. For mode the value is 32 if it changed and 16
        // if not; for scaffoldState it is 256 or 128. The constant 6 is ORed in unconditionally
        // for the modifier slot.
        int dirty = changed | 6 | (composerImpl.changed(mode) ? 32 : 16) | (composerImpl.changed(scaffoldState) ? 256 : 128);
        // The body is skipped only when the masked bits equal the all-unchanged pattern and the
        // low force bit of dirty is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Mode 1 draws content inline with TRUE; any other mode wraps content in a
            // SearchScaffold driven by scaffoldState.
            if (mode == 1) {
                composerImpl.startReplaceGroup(-9595194);
                content.invoke(Boolean.TRUE, composerImpl, Integer.valueOf(54));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-9557994);
                // The callee receives scaffoldState's change bits shifted down by three and
                // masked, ORed with fixed flags.
                SearchScaffolds.SearchScaffold(scaffoldState,
                        ComposeLambdaWrapper.rememberComposableLambda(649934594, new FocusedActionLambda(content, (byte) 3), composerImpl),
                        composerImpl, dirty >> 3 & 0x70 | 0x186);
                composerImpl.endReplaceGroup();
            }
            // After a run, the restart lambda below receives Modifier.Companion rather than the
            // caller's modifier.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier usedModifier = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope means the group read observable state, so it is registered to
            // re-run with the same mode, changed flags, modifier, state and content.
            endRestartGroup.updateScope(new BlockRegion((byte) 9, mode, changed, usedModifier, scaffoldState, content));
        }
    }

    /**
     * Feeds a pointer change and its history into the velocity tracker, resetting it on
     * press and after a pause longer than 40 ms before release.
     */
    public static final void trackPointerChange(PointerVelocityTracker tracker, PointerChange change) {
        VelocityTracker2D velocityTracker = (VelocityTracker2D) tracker.velocityTracker;
        AxisVelocityTracker yAxisTracker = (AxisVelocityTracker) velocityTracker.yAxisTracker;
        AxisVelocityTracker xAxisTracker = (AxisVelocityTracker) velocityTracker.xAxisTracker;
        boolean down = PointerChanges.changedToDown(change);
        long uptime = change.uptimeMillis;
        // A press starts a new gesture, so samples left from the previous gesture are cleared from
        // both axes.
        if (down) {
            ArrayUtils.fill(null, xAxisTracker.samples);
            xAxisTracker.index = 0;
            ArrayUtils.fill(null, yAxisTracker.samples);
            yAxisTracker.index = 0;
            velocityTracker.lastTime = 0L;
        }
        // Positions are recorded only when the pointer is not being lifted: batched history first,
        // in order, then the current position.
        if (!PointerChanges.changedToUp(change)) {
            List historical = change.getHistorical();
            int size = historical.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historicalChange = (HistoricalChange) historical.get(i);
                velocityTracker.addPosition(historicalChange.uptimeMillis, Offsets.add(historicalChange.position, 0L));
            }
            velocityTracker.addPosition(uptime, Offsets.add(change.position, 0L));
        }
        // The lift itself adds no sample. For example, with the last sample at 1000 ms and release
        // at 1050 ms, the 50 ms gap exceeds 40, so the samples are cleared.
        if (PointerChanges.changedToUp(change) && uptime - velocityTracker.lastTime > 40L) {
            ArrayUtils.fill(null, xAxisTracker.samples);
            xAxisTracker.index = 0;
            ArrayUtils.fill(null, yAxisTracker.samples);
            yAxisTracker.index = 0;
            velocityTracker.lastTime = 0L;
        }
        // This runs in every case, so the next pause check measures from this event.
        velocityTracker.lastTime = uptime;
    }

    /**
     * The length comes from values, so other must be at least as long. For example, [1,2]·[3,4] =
     * 3 + 8 = 11.
     */
    public static final float dot(float[] values, float[] other) {
        int length = values.length;
        float dot = 0.0F;
        for (int i = 0; i < length; i++) {
            dot += values[i] * other[i];
        }
        return dot;
    }

    /**
     * For example, key "grid" in landscape becomes "land_grid" and in portrait becomes
     * "port_grid".
     */
    public static final String orientationKey(String key, boolean isLandscape) {
        return (isLandscape ? "land_" : "port_").concat(key);
    }

    public static String getProcessName() {
        String str = "";
        String readLine;
        try {
            // The kernel's cmdline file for this process is tried first; trim removes the trailing
            // NUL padding it carries.
            final File file = new File("/proc/" + Process.myPid() + "/cmdline");
            final BufferedReader fileReader = new BufferedReader(new FileReader(file));
            // An empty file makes readLine return null, and the resulting exception falls through
            // to the next strategy with an empty result.
            readLine = fileReader.readLine().trim();
            fileReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            readLine = "";
        }
        if (!TextUtils.isEmpty(readLine)) {
            return readLine;
        }
        String processName = "";
        try {
            // The second strategy scans running app processes for an entry whose pid matches this
            // one and that has a non-null name.
            ActivityManager activityManager = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                    final int myPid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        if (info.pid == myPid && info.processName != null) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e3) {
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            final Application application = AppContextHolder.getApplication();
            // The third strategy reads the process name through reflection on framework objects.
            // Any failure leaves str empty, so the method returns "" rather than null when every
            // strategy fails.
            final Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            final Object loadedApk = loadedApkField.get(application);
            final Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            final Object activityThread = activityThreadField.get(loadedApk);
            str = (String) activityThread.getClass().getDeclaredMethod("getProcessName", new Class[0]).invoke(activityThread, new Object[0]);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return str;
    }

    public static boolean isJumpSubscription() {
        LogUtils.debug("isJumpSubscription", GalleryActivity.jumpSubscriptionState);
        // The state is computed once; later calls return the stored value without consulting
        // storage or the network.
        int state = GalleryActivity.jumpSubscriptionState;
        // 0 means not decided yet; 1 jumps to the subscription page, -1 does not
        if (state == 0) {
            // VIP users never jump.
            if (!VipManager.INSTANCE.getVipInfo().isVip()) {
                BeanStorage storage = BeanStorage.instance;
                // The stored galleryJumpSubscription flag must be on before the country list is
                // checked.
                if ((Boolean) BeanStorage.galleryJumpSubscription.getValue(storage, BeanStorage.delegatedProperties[54])) {
                    LogUtils.debug("isJumpSubscription", "true");
                    MMKV mmkv = BeanStorage.mmkv;
                    Boolean matched = null;
                    // The country list is a JSON string array. An absent, empty or unparsable
                    // value leaves countryCodes null, and a null list counts as no match.
                    String codesJson = mmkv.getString("GALLERY_JUMP_SUBSCRIPTION_COUNTRY_CODES", null);
                    List countryCodes;
                    if (codesJson != null && codesJson.length() != 0) {
                        try {
                            ConcurrentHashMap cache = JsonUtil.cache;
                            ParameterizedTypeToken typeToken = ParameterizedTypeToken.of(List.class, String.class);
                            countryCodes = (List) JsonUtil.getGson().fromJson(codesJson, typeToken);
                        } catch (Exception exception) {
                            countryCodes = null;
                        }
                    } else {
                        countryCodes = null;
                    }
                    LogUtils.debug("isJumpSubscription", countryCodes);
                    // The network country is preferred; the default locale's country is used only
                    // when that is null or empty.
                    String country = AdConfigHelper.getNetworkCountryIso2(AppContextHolder.getApplication());
                    if (country == null || country.length() == 0) {
                        country = Locale.getDefault().getCountry();
                    }
                    if (countryCodes != null) {
                        int size = countryCodes.size();
                        boolean found = false;
                        for (int i = 0; i < size; i++) {
                            // The match ignores case. For example, codes ["us","GB"] with country
                            // "US" give matched = true and state 1.
                            if (StringsKt.equals((String) countryCodes.get(i), country, true)) {
                                found = true;
                                break;
                            }
                        }
                        matched = found;
                    }
                    // The debug log records both country sources, the match result and the list.
                    if (FeatureFlags2.isDebugMode()) {
                        Object[] values = new Object[4];
                        Application application = AppContextHolder.getApplication();
                        values[0] = AdConfigHelper.getNetworkCountryIso2(application);
                        values[1] = Locale.getDefault().getCountry();
                        values[2] = matched;
                        values[3] = countryCodes;
                        LogUtils.error(values);
                    }
                    // Only an explicit match jumps; both a null and a false result become -1.
                    if (Boolean.TRUE.equals(matched)) {
                        state = 1;
                    } else {
                        state = -1;
                    }
                } else {
                    LogUtils.debug("isJumpSubscription", "false");
                    state = -1;
                }
            } else {
                state = -1;
            }
            GalleryActivity.jumpSubscriptionState = state;
        }
        return state == 1;
    }

    /**
     * Least-squares polynomial fit of degree at most 2 using a QR decomposition
     * (Gram-Schmidt); the coefficients are written to {@code coefficients}.
     */
    public static final void solvePolynomialFit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            FailuresKt.failIllegalArgument("At least one point must be provided");
        }
        // The degree is capped at two and at sampleCount − 1. For example, 2 samples fit a line
        // and 1 sample fits a constant.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int n = degree + 1;
        float[][] powers = new float[n][];
        for (int i = 0; i < n; i++) {
            powers[i] = new float[sampleCount];
        }
        // Row i of powers holds x[h] to the power i for every sample h; row 0 is all ones.
        for (int h = 0; h < sampleCount; h++) {
            powers[0][h] = 1.0F;
            for (int i = 1; i < n; i++) {
                float value = powers[i - 1][h] * x[h];
                powers[i][h] = value;
            }
        }
        float[][] q = new float[n][];
        for (int i = 0; i < n; i++) {
            q[i] = new float[sampleCount];
        }
        float[][] r = new float[n][];
        for (int i = 0; i < n; i++) {
            r[i] = new float[n];
        }
        // This is modified Gram-Schmidt. Each projection uses the partly reduced qj, and r[j][i]
        // stores qj·powers[i], which is zero below the diagonal.
        for (int j = 0; j < n; j++) {
            float[] qj = q[j];
            ArrayUtils.copyInto(powers[j], 0, qj, 0, sampleCount);
            for (int i = 0; i < j; i++) {
                float[] qi = q[i];
                float projection = dot(qj, qi);
                for (int h = 0; h < sampleCount; h++) {
                    qj[h] -= qi[h] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qj, qj));
            // Clamping the norm avoids dividing by zero when a column is dependent on earlier
            // ones, such as when all x values are equal.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int h = 0; h < sampleCount; h++) {
                qj[h] *= inverseNorm;
            }
            float[] rj = r[j];
            for (int i = 0; i < n; i++) {
                rj[i] = i < j ? 0.0F : dot(qj, powers[i]);
            }
        }
        // Back substitution on the upper triangular matrix r
        for (int j = degree; -1 < j; j--) {
            // Coefficients are solved from the highest degree down, so every coefficient
            // subtracted here is already known. Only indices 0..degree of coefficients are
            // written.
            float value = dot(q[j], y);
            float[] rj = r[j];
            int next = j + 1;
            if (next <= degree) {
                int i = degree;
                while (true) {
                    value -= rj[i] * coefficients[i];
                    if (i == next) {
                        break;
                    }
                    i--;
                }
            }
            coefficients[j] = value / rj[j];
        }
    }
}
