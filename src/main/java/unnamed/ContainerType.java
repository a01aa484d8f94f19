/*
 * Bundles several unrelated helpers behind one class whose constructor byte `type` picks the
 * behavior of createComponent and toString, with static constants pre-building instances for
 * several type values. Static helpers flatten log events into Parcel bytes, register cipher suites
 * in the shared CipherSuite.INSTANCES map, start a delegate's subscription once, cache
 * feature-support results, and read protobuf-style unknown fields recursively into
 * UnknownFieldList builders. Instance methods compute window bounds for an activity, build and
 * copy weak-keyed entries for segments created by createLayer, read a point from JSON, look up
 * cipher suites, and lazily create the DeliveryManager singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.telsatec.BaseApp;
import com.zalnero.removal.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlinx.coroutines.Dispatchers;

public class ContainerType implements WindowBoundsProvider, PointValueParser, EntryHelper,
        SniffResult, ByteRangeReader, InstanceFactory, ObjectPredicate {
    /**
     * Shared instances differing only in their type byte; createComponent treats type 5 specially
     * and toString names types 9 and 17, every other value falling back to the default behavior.
     */
    public static final
    ContainerType typeOne = new ContainerType((byte) 1);

    public static final
    ContainerType typeTwo = new ContainerType((byte) 2);

    public static final
    CacheSlot cacheOne = new CacheSlot(0);

    public static final
    CacheSlot cacheTwo = new CacheSlot(1);

    public static final
    CacheSlot cacheThree = new CacheSlot(2);


    public static final
    ContainerType typeFour = new ContainerType((byte) 4);

    public static final
    ContainerType typeFive = new ContainerType((byte) 5);

    public static final
    ContainerType typeSix = new ContainerType((byte) 6);

    public static final
    ContainerType typeSeven = new ContainerType((byte) 7);

    public static final
    ContainerType typeEight = new ContainerType((byte) 8);

    public static final
    ContainerType typeNine = new ContainerType((byte) 9);

    public static final
    ContainerType typeTen = new ContainerType((byte) 10);

    public static final
    KeyStatusType packageDescriptorFactory = new KeyStatusType("PackageViewDescriptorFactory", (byte) 5);

    public static final
    ContainerType typeEleven = new ContainerType((byte) 11);

    public static final
    ContainerType typeTwelve = new ContainerType((byte) 12);

    public static final
    ContainerType typeSixteen = new ContainerType((byte) 16);

    /**
     * Converts each event to a Bundle through a ToBundleFunction, stores that list under key "c"
     * and the uptime under "d" in one Bundle, then flattens the Bundle through a Parcel into a
     * byte array.
     */
    public static byte[] marshallBundle(ImmutableList aLogEvents, long aUptimeMillis) {
        ToBundleFunction asBundle = new ToBundleFunction((byte) 2);
        // Presized to the event count because exactly one Bundle is added per event.
        ArrayList asBundlesList = new ArrayList(aLogEvents.size());

        for(Iterator logEventsIterator = aLogEvents.iterator(); logEventsIterator.hasNext();) {
            asBundlesList.add((Bundle)asBundle.apply(logEventsIterator.next()));
        }

        Bundle metaData = new Bundle();
        metaData.putParcelableArrayList("c", asBundlesList);
        metaData.putLong("d", aUptimeMillis);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(metaData);
        // The bytes are taken before recycle, since the Parcel must not be used once it is
        // returned to the pool.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Always creates a new CipherSuite and puts it under its name, replacing any existing entry,
     * unlike getCipherSuite, which reuses a stored one.
     */
    public static CipherSuite putCipherSuite(String javaName) {
        CipherSuite result = new CipherSuite(javaName);
        CipherSuite.INSTANCES.put(javaName, result);
        return result;
    }


    public static void prepareSubscription(SubscriptionDelegate subDelegate) {
        Number appMode = (Number) AppConfig.appModeFlow.getValue();
        // Continues only when flag 8 is set for the current app mode and the delegate's
        // initialized flag flips from false to true, so the compareAndSet lets each delegate start
        // at most once, even under concurrent calls.
        if (SplashMode.hasFlag(8, AppModeFlags.fromValue(appMode.intValue())) && subDelegate.initialized.compareAndSet(false, true)) {
            // Logger mask and filter are captured once here and again under the config lock. The
            // first capture is written back for the debug call; afterwards, whether logging
            // succeeds or throws, the lock-held capture is restored only if the config still holds
            // the first capture, so a change made by another thread meanwhile is kept.
            byte savedPriorityMask = LogUtils.getConfig().priorityMask;
            byte savedFilter = LogUtils.getConfig().filter;
            if (LogUtils.getConfig().enabled) {
                byte nestedPriorityMask;
                byte nestedFilter;
                synchronized(LogUtils.getConfig()) {
                    nestedPriorityMask = LogUtils.getConfig().priorityMask;
                    nestedFilter = LogUtils.getConfig().filter;
                }

                LogUtils.getConfig().priorityMask = savedPriorityMask;
                LogUtils.getConfig().filter = savedFilter;
                try {
                    LogUtils.debugWithTag("SubDelegate", "start prepare subscription");
                } catch (Throwable error) {
                    synchronized(LogUtils.getConfig()) {
                        if (LogUtils.getConfig().priorityMask == savedPriorityMask && LogUtils.getConfig().filter == savedFilter) {
                            LogUtils.getConfig().priorityMask = nestedPriorityMask;
                            LogUtils.getConfig().filter = nestedFilter;
                        }
                    }

                    // Rethrown only after the logger settings have been restored, so a failing log
                    // call does not leave them altered.
                    throw error;
                }

                synchronized(LogUtils.getConfig()) {
                    if (LogUtils.getConfig().priorityMask == savedPriorityMask && LogUtils.getConfig().filter == savedFilter) {
                        LogUtils.getConfig().priorityMask = nestedPriorityMask;
                        LogUtils.getConfig().filter = nestedFilter;
                    }
                }
            }

            EmptyCoroutineScope coroutineScope = EmptyCoroutineScope.INSTANCE;
            // The started coroutine's handle is kept in billingClient, so the delegate holds on to
            // the work that was launched on the main dispatcher.
            subDelegate.billingClient = CoroutineUtilsKt.createDeferredCoroutineDefault(coroutineScope, Dispatchers.getMain(), null, new SuspendLambdaBody(subDelegate, null, (byte) 16), 2);
        }

    }

    /**
     * Looks the feature up in the shared sorted-array map; a negative index is the bitwise
     * complement of the insert position, e.g. -3 gives slot 2, where the freshly computed support
     * result is written. A found slot whose value is null is recomputed the same way, so
     * AssetPackSupport is consulted only when no result is stored.
     */
    public static boolean isFeatureCached(Context context, String feature) {
        // getClass throws NullPointerException for a null context or feature before any lookup
        // happens.
        context.getClass();
        feature.getClass();
        ArrayBackedMap featureStates = DeliveryManager.listenerRegistry;
        int index = featureStates.findInsertIndex(feature);
        Object isEnabled;
        if (index < 0) {
            isEnabled = AssetPackSupport.isFeatureSupported(context, feature);
            int insertIndex = ~index;
            featureStates.keys[insertIndex] = feature;
            featureStates.values[insertIndex] = isEnabled;
        } else {
            isEnabled = featureStates.values[index];
            if (isEnabled == null) {
                isEnabled = AssetPackSupport.isFeatureSupported(context, feature);
                featureStates.keys[index] = feature;
                featureStates.values[index] = isEnabled;
            }
        }

        // Unboxing here throws if the stored value is not a Boolean.
        return (Boolean) isEnabled;
    }

    /**
     * Reads one field: the tag's low three bits are the wire type and the rest the field number,
     * e.g. tag 26 gives field 3, wire type 2. Each value is added to the builder under its
     * re-encoded tag; the result is true to keep reading and false at an end-group or after a
     * failure.
     */
    public static boolean parseUnknownField(int currentDepth, ArgumentReader source, Object builder) throws IOException {
        WireInput input = (WireInput) source.input;
        int fieldTag = source.tag;
        int fieldNumber = fieldTag >>> 3;
        int wireType = fieldTag & 7;
        long value;
        UnknownFieldList unknownFields;
        ByteString bytes;
        int endTag;
        boolean endGroup;
        switch (wireType) {
            case 0:
                source.requireWireType(0);

                value = input.readInt64();
                unknownFields = (UnknownFieldList)builder;
                unknownFields.addField(fieldNumber << 3 | 0, value);
                return true;
            case 1:
                source.requireWireType(1);

                value = input.readFixed64();
                unknownFields = (UnknownFieldList)builder;
                unknownFields.addField(fieldNumber << 3 | 1, value);
                return true;
            case 2:
                bytes = source.readBytes();
                unknownFields = (UnknownFieldList)builder;
                unknownFields.addField(fieldNumber << 3 | 2, bytes);
                return true;
            // Start of a group: nested fields are read into a fresh list until the input ends or a
            // nested call returns false on the end-group tag.
            case 3:
                UnknownFieldList unknownFields2 = UnknownFieldList.newInstance();
                endTag = fieldNumber << 3;
                int nestedDepth = currentDepth + 1;
                // Nesting is capped at 100 levels so deeply nested groups cannot exhaust the
                // stack.
                if (nestedDepth >= 100) {
                    ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }

                while(!(source.getFieldNumber() == Integer.MAX_VALUE) && parseUnknownField(nestedDepth, source, unknownFields2)) {
                }

                // The group must close with its own end tag, e.g. field 3 needs tag 28 (3 << 3 |
                // 4); the nested list is then made immutable and stored under tag 27 (3 << 3 | 3).
                if ((endTag | 4) == source.tag) {
                    if (unknownFields2.isMutable) {
                        unknownFields2.isMutable = false;
                    }

                    ((UnknownFieldList)builder).addField(endTag | 3, unknownFields2);
                    return true;
                } else {
                    ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                    return false;
                }
            case 4:
                // An end-group at depth 0 has no open group to close, so it is an error; deeper,
                // returning false stops the enclosing group loop, which then checks the tag.
                endGroup = currentDepth == 0;
                if (endGroup) {
                    ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                    return false;
                } else {
                    return false;
                }
            case 5:
                source.requireWireType(5);

                // The int variable endTag holds the fixed32 value read here, not a tag.
                endTag = input.readFixed32();
                unknownFields = (UnknownFieldList)builder;
                unknownFields.addField(fieldNumber << 3 | 5, endTag);
                return true;
            // Wire types 6 and 7 are not defined, so they fail.
            default:
                ProtocolErrors.invalidWireType();
                return false;
        }

    }


    /**
     * The shared empty instance is swapped for a new list on first use, so writes never reach the
     * instance that other messages share.
     */
    public static final UnknownFieldList getUnknownFields(Object message){
        LiteMessage liteMessage = (LiteMessage) message;
        UnknownFieldList unknownFields = liteMessage.unknownFields;
        if (unknownFields == UnknownFieldList.EMPTY_INSTANCE) {
            unknownFields = UnknownFieldList.newInstance();
            liteMessage.unknownFields = unknownFields;
        }

        return unknownFields;
    }


    @Override
    public byte[] copyOfRange(int offset, int length, byte[] bytes) {
        // The end index is offset plus length, e.g. offset 2 and length 3 copy indexes 2 through
        // 4.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    public boolean isSpecial(){
        return this instanceof SpecialType;
    }

    @Override
    public void bindValue(EntrySegment af, MapEntryNode ye, Object object) {
    }

    /**
     * Reads the platform's window configuration through reflection, taking getBounds in
     * multi-window mode and getAppBounds otherwise. Outside multi-window mode it then widens the
     * result back over the navigation bar and display cutout insets.
     */
    @Override
    public Rect getActivityBounds(Activity activity) {
        try {
            Rect outBounds = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();

            try {
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                windowConfigurationField.setAccessible(true);
                Object windowConfiguration = windowConfigurationField.get(configuration);
                Method getAppBounds;
                Object bounds;
                if (activity.isInMultiWindowMode()) {
                    getAppBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                    bounds = getAppBounds.invoke(windowConfiguration);
                    bounds.getClass();
                    outBounds.set((Rect)bounds);
                } else {
                    getAppBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                    bounds = getAppBounds.invoke(windowConfiguration);
                    bounds.getClass();
                    outBounds.set((Rect)bounds);
                }
            } catch (Exception error) {
                // Only the four reflection failures fall back to the display's rect size; any
                // other exception is rethrown.
                if (!(error instanceof NoSuchFieldException) && !(error instanceof NoSuchMethodException) && !(error instanceof IllegalAccessException) && !(error instanceof InvocationTargetException)) {
                    throw error;
                }

                Log.w(WindowBoundsDefaults.TAG, error);
                activity.getWindowManager().getDefaultDisplay().getRectSize(outBounds);
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point fullBounds = new Point();
            display.getRealSize(fullBounds);
            if (!activity.isInMultiWindowMode()) {
                // Re-add the navigation bar when the bounds stop right at it
                Resources res = activity.getResources();
                // Looks up the platform's navigation bar height resource; if it does not exist,
                // the inset is 0.
                int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                int insetsBottom;
                if (resourceId > 0) {
                    insetsBottom = res.getDimensionPixelSize(resourceId);
                } else {
                    insetsBottom = 0;
                }

                // Bounds bottom 2200 plus a 144 bar equals a real height of 2344, so bottom
                // becomes 2344. Otherwise the bar is tried on the right edge, and finally on the
                // left, where the left edge is moved back to 0.
                int bottom = outBounds.bottom + insetsBottom;
                if (bottom == fullBounds.y) {
                    outBounds.bottom = bottom;
                } else {
                    int right = outBounds.right + insetsBottom;
                    if (right == fullBounds.x) {
                        outBounds.right = right;
                    } else if (outBounds.left == insetsBottom) {
                        outBounds.left = 0;
                    }
                }
            }

            // Applies only when the bounds are still smaller than the real display: any edge that
            // sits exactly one cutout safe inset from the screen edge is moved out to that edge.
            if ((outBounds.width() < fullBounds.x || outBounds.height() < fullBounds.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout cutout = CutoutHelper.getCutout(display);
                if (cutout != null) {
                    if (outBounds.left == CutoutHelper.safeInsetLeft(cutout)) {
                        outBounds.left = 0;
                    }

                    if (fullBounds.x - outBounds.right == CutoutHelper.safeInsetRight(cutout)) {
                        outBounds.right += CutoutHelper.safeInsetRight(cutout);
                    }

                    if (outBounds.top == CutoutHelper.safeInsetTop(cutout)) {
                        outBounds.top = 0;
                    }

                    if (fullBounds.y - outBounds.bottom == CutoutHelper.safeInsetBottom(cutout)) {
                        outBounds.bottom += CutoutHelper.safeInsetBottom(cutout);
                    }
                }
            }

            return outBounds;
        } catch (Throwable error) {
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error instanceof Error) {
                throw (Error) error;
            }
            throw new RuntimeException(error);
        }
    }

    @Override
    public MapEntryNode createNode(EntrySegment predecessor, Object value, int depth, MapEntryNode previous) {
        ReferenceCleaner segment = (ReferenceCleaner)predecessor;

        KeyedWeakReference previousEntry = (KeyedWeakReference) previous;
        if (previousEntry == null) {
            return new KeyedWeakReference(segment.keyReferenceQueue, value, depth);
        } else {
            return new ParentWeakReference(segment.keyReferenceQueue, value, depth, previousEntry);
        }
    }

    /**
     * Tries the exact name first, then the same name with the TLS_ and SSL_ prefixes swapped, e.g.
     * "TLS_X" also finds a stored "SSL_X". If neither exists, a new suite is made. The result is
     * stored under the requested name, so later lookups hit directly.
     */
    public synchronized CipherSuite getCipherSuite(String javaName) {
        javaName.getClass();

        LinkedHashMap instances = CipherSuite.INSTANCES;
        CipherSuite cipherSuite = (CipherSuite) instances.get(javaName);
        if (cipherSuite == null) {
            // Also accept the name with the other protocol prefix
            cipherSuite = (CipherSuite) instances.get(
                    StringUtils3.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
                            : StringUtils3.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }

            instances.put(javaName, cipherSuite);
        }

        return cipherSuite;
    }

    @Override
    public Rect getAppCompatBounds(AppCompatActivity activity) {

        Object windowService = activity.getSystemService("window");
        windowService.getClass();
        Display display = ((WindowManager)windowService).getDefaultDisplay();
        display.getClass();
        Point screenSize = new Point();
        display.getRealSize(screenSize);
        return new Rect(0, 0, screenSize.x, screenSize.y);
    }

    @Override
    public EntrySegment createLayer(ConcurrentEntryMap container, int tableSize) {
        return new ReferenceCleaner(container, tableSize);
    }

    @Override
    public Object readPoint(JsonTokenReader reader, float f) throws ImageLoadException {
        int next = reader.peek();
        if (next == 1) {
            return PointJsonReader.readPoint(reader, f);
        } else if (next == 3) {
            return PointJsonReader.readPoint(reader, f);
        } else if (next == 7) {
            PointF point = new PointF((float)reader.nextDouble() * f, (float) reader.nextDouble() * f);

            while(reader.hasNext()) {
                reader.skipValue();
            }

            return point;
        } else {
            LogUtils.error("Cannot convert json to point. Next token is ".concat(CircleSolver.tokenName(next)));
            return null;
        }

    }

    @Override
    public MapEntryNode mergeNodes(EntrySegment container, MapEntryNode extra, MapEntryNode incoming) {
        ReferenceCleaner segment = (ReferenceCleaner)container;
        KeyedWeakReference original = (KeyedWeakReference) extra;
        KeyedWeakReference next = (KeyedWeakReference)incoming;
        Object key = original.get();
        if (key == null) {
            return null;
        } else {
            int hash = original.hash;
            if (next == null) {
                return new KeyedWeakReference(segment.keyReferenceQueue, key, hash);
            } else {
                return new ParentWeakReference(segment.keyReferenceQueue, key, hash, next);
            }
        }
    }

    @Override
    public Object createComponent(AdRequestHandler3 container) {

        // Type 5 wraps the blocking-qualified Executor; every other type pairs the experiment and
        // provider dependencies.
        switch (type){
            case 5:
                Object executor = container.getQualified(new ClassPair(BlockingQualifier.class, Executor.class));
                executor.getClass();

                return LoadingComposables.fromExecutor((Executor)executor);
            default:
                Object exp = container.get(ExperimentDependency.class);
                ExperimentDependency expDepend = (ExperimentDependency) exp;

                Object pro = container.get(ProviderDependency.class);
                ProviderDependency proDepend = (ProviderDependency) pro;
                return new ServicePair(expDepend, proDepend);
        }
    }

    /**
     * Only x is used: the path draws a line to (x, 0), and y and radius have no effect.
     */
    public void applyDrawCoordinates(float x, float y, float radius, PathBuilder path) {
        path.lineTo(x, 0.0F);
    }

    /**
     * Double-checked lazy creation: the unsynchronized read serves the common case, and the value
     * is re-read under this object's lock before a new instance is built. Objects.requireNonNull
     * throws if the provider yields no InstallManager.
     */
    public DeliveryManager getInstance(Context context) {
        context.getClass();

        DeliveryManager current = DeliveryManager.instance;
        if (current != null) {
            return current;
        }

        DeliveryManager created;
        synchronized(this) {
            created = DeliveryManager.instance;
            if (created == null) {
                Context applicationContext = context.getApplicationContext();
                InstallManager installManager;
                synchronized (LayoutHelpers.class) {
                    DoubleCheckProvider2 legacyDepProvider = (DoubleCheckProvider2) GraphicsUtils.getInstance(applicationContext).DEFAULT_KEY;
                    installManager = (InstallManager) legacyDepProvider.get();
                }
                created = new DeliveryManager(Objects.requireNonNull(installManager));
                DeliveryManager.instance = created;
            }
        }
        return created;
    }

    @Override
    public boolean test(Object t) {
        throw null;
    }

    public ContainerType(byte type) {
        this.type = type;
    }
    /**
     * Selects the branch taken in createComponent and toString.
     */
    public final byte type;


    @Override
    public String toString() {
        switch (type){
            case 9:
                return "NoDeclaredBrand";

            case 17:
                return "AdaptStrategy[Hide]";
            default:
                return super.toString();
        }
    }
}
