/*
 * A multipurpose base class whose single payload field holds a different object for each kind,
 * chosen by the constructor. Each concrete method casts payload to the type it expects, so it only
 * works on an instance built with the matching kind. Ad request calls (content URLs, targeting,
 * extras) and ad listener forwarding use an AdRequestBuilder or listener payload. OSS request
 * signing adds a Date header and security token before calling the abstract signWithToken. A
 * per-key cache, a string collector and a handler-table scan round out the shared code. The many
 * abstract write methods, whose default spaceLeft names CodedOutputStreams, are left to
 * subclasses.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.ui.node.NodeCoordinator;
import java.time.temporal.ValueRange;
import kotlinx.coroutines.CoroutineScope;

public abstract class OutputWriter implements AdSource, LoadCallback2, ImageExportStateHandler, SessionHandler, AdFlowListener {
    /**
     * Its runtime type depends on kind and on the constructor used, and methods cast it without
     * checking.
     */
    public Object payload;
    /**
     * The constructors set 1, 3, 4, 5, 8, 9, 10, 11, 13 or 14, or any value passed in; toString
     * only treats kind 2 specially.
     */
    public final byte kind;

    public OutputWriter(OffsetSource request) {
        this.kind = 3;
        // getClass() serves as a null check and throws NullPointerException on a null request
        // before it is stored.
        request.getClass();
        this.payload = request;
    }

    public OutputWriter(GuideHighlightState request) {
        // removeListeners reads this GuideHighlightState payload.
        this.kind = 4;
        request.getClass();
        this.payload = request;
    }

    /**
     * Creates the default payload for the kind; any kind not listed leaves payload null, so later
     * casts see null.
     */
    public OutputWriter(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                // Kind 1 starts with one test device id already registered; withExtras can remove
                // it again.
                AdRequestBuilder builder = new AdRequestBuilder();
                this.payload = builder;
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 5: {
                ChildViewMap defaultProvider = ChildViewDefaults.DEFAULT;
                // getOrLoadList uses this map as its cache.
                this.payload = new ChildViewMap();
                return;
            }
            case 14: {
                this.payload = new Registry();
                return;
            }
            case 11: {
                // getOrCreate needs this concurrent map for its putIfAbsent race handling.
                this.payload = new ConcurrentHashMap();
                return;
            }
            case 9: {
                this.payload = new Object();
                return;
            }

            case 8: {
                // onMessage fills this list and close drains it.
                this.payload = new ArrayList();
                return;
            }
            case 10: {
                // An observable boolean state starting at false, with structural equality deciding
                // whether a write counts as a change.
                this.payload = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return;
            }
            default:
                return;
        }
    }

    public OutputWriter(View request) {
        this.kind = 13;
        // Only a weak reference is kept, so this writer does not keep the view alive.
        this.payload = new WeakReference(request);
    }

    public OutputWriter(Object value, byte kind) {
        this.kind = kind;
        this.payload = value;
    }

    public abstract void begin();

    public abstract void end();

    public abstract void drawNode(DelegatingDrawScope inkRenderer, NodeCoordinator densityAtAnchor, int writeAccess);

    public abstract EventHandler createHandler(ChannelReceiver continuation);

    public abstract void applyTarget(AdTarget mutableIntState);

    public abstract void release(ChannelReceiver buffer);

    public abstract void signWithToken(SignableRequest mutableState, OssFederationToken ownerDrawingScope);

    public abstract void apply(DelegatingDrawScope message);

    public abstract MeasuredItem createItem(long perspective, int discardReason, int length, int position);

    public abstract int getLimit();


    public abstract void onValues(String[] content);

    public abstract void setValue(Object audioAttributes);

    public abstract void configure(Options4 remoteVector);

    public abstract Object getCurrent();

    public abstract Timeline getTimeline();

    public abstract Schema getSchema();


    public abstract LabelFormatter getFormatter();

    public abstract AdTarget getTarget();

    public abstract Object createInstance();

    public abstract List getItems();

    public abstract void writeInt(int field) throws IOException;

    public abstract void writeUnsignedInt(int fieldNumber) throws IOException;

    public abstract void writeFixedInt(int value) throws IOException;

    public abstract void writeLong(long value) throws IOException;

    public abstract void writeFixedLong(long value) throws IOException;

    public abstract void writeString(String value) throws IOException;

    /**
     * Needs a kind 1 payload. A null or empty URL fails the checks, and longer than 512 characters
     * throws; for example, a 513-character URL yields "must not exceed 512 in length. Provided
     * length was 513."
     */
    public void setContentUrl(String n)
    {
        Checks.requireNonNullWithMessage(n, "Content URL must be non-null.");

        Checks.requireNonEmptyWithMessage(n, "Content URL must be non-empty.");

        int length = n.length();
        // The array feeds only the exception message, but it is built before the length check.
        Object[] args = {512, n.length()};

        if (length > 512)
        {
            throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.", args));
        }
        ((AdRequestBuilder) this.payload).contentUrl = n;
    }

    public abstract void writeUnsignedLongField(int field, long value);

    public abstract void writeBytes(int field, int offset, byte[] value) throws IOException;

    /**
     * A null list only logs a warning and leaves the current URLs in place. Otherwise the stored
     * list is cleared first and then refilled with the non-empty entries, each null or empty entry
     * logging a warning and being skipped.
     */
    public void setNeighboringContentUrls(List p)
    {
        if (p == null)
        {
            AdLogger2.warn("neighboring content URLs list should not be null");

            return;
        }
        ArrayList n = ((AdRequestBuilder) payload).neighboringContentUrls;

        n.clear();

        Iterator e = p.iterator();

        while (e.hasNext())
        {
            String v = (String) e.next();
            if (TextUtils.isEmpty(v))
            {
                AdLogger2.warn("neighboring content URL should not be null or empty");

                continue;

            }
            n.add(v);
        }
    }

    public abstract void writeIntField(int field, int value) throws IOException;

    public abstract void writeSignedField(int field, int value) throws IOException;


    public abstract void writeUnsignedField(int field, int value) throws IOException;

    public abstract void writeFixedIntField(int field, int i) throws IOException;

    public abstract void writeLongField(int field, long i) throws IOException;

    public abstract void writeFixedLongField(int field, long value) throws IOException;

    public abstract int getPosition();

    public abstract void writeBooleanField(int field, boolean l) throws IOException;


    public abstract void writeStringField(int field, String x) throws IOException;


    public abstract void writeMessageField(int field, Message3 b) throws IOException;

    public abstract void writeMessage(Message3 b) throws IOException;

    public abstract boolean isReady();

    public abstract void start();

    public abstract void writeByteArrayField(int field, byte[] v) throws IOException;

    public abstract void stop();

    public abstract void writeGroup(Group2 v) throws IOException;

    public abstract void writeByte(byte b) throws IOException;


    /**
     * Does nothing if the target equals the current one. A loadable target is handled in a
     * coroutine launched in the given scope; any other target is applied at once on the calling
     * thread.
     */
    public void updateAd(CoroutineScope scope, AdTarget p1) {
        scope.getClass();
        if (!p1.equals(this.getTarget())) {
            if (this.isLoadable(p1)) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateMachineLambda(this, p1, null, (byte) 0b0110));
            } else {
                this.applyTarget(p1);
            }
        }

    }

    /**
     * removeListeners matches callbacks against this value as their area mask; a subclass
     * returning 0 makes that removal a no-op.
     */
    public int getFieldLimit() {
        return 252;
    }

    /**
     * The default has no buffer to measure, so checkWriteCount throws here unless a subclass
     * overrides this.
     */
    public int spaceLeft() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    /**
     * Memoises one list per field number in the ChildViewMap payload. On a miss it measures the
     * item and samples each PositionProvider at the given time. The cache is keyed by field number
     * only, so a later call with a different time still gets the first sampled list.
     */
    public List getOrLoadList(DelegatingLayoutScope scope, int fieldNumber, long time) {
        ChildViewMap childViewMap = (ChildViewMap) this.payload;
        List temp = (List) childViewMap.get(fieldNumber);
        if (temp != null) return temp;
        temp = scope.measureItem(fieldNumber);
        List result = new ArrayList(temp.size());
        for (int i = 0, size = temp.size(); i < size; i++)
            result.add(((PositionProvider) temp.get(i)).sampleAt(time));
        childViewMap.put(fieldNumber, result);
        return result;
    }


    /**
     * Temporarily sets the list's dispatcher override to a config renamed after the target, so
     * computeResult is evaluated under it. The finally block resets the override to null even when
     * the evaluation throws.
     */
    public boolean isLoadable(AdTarget p1) {
        p1.getClass();
        ListenableList list = (ListenableList) this.payload;
        ExportSettings cs = this.withConfig(list.getDispatcher(), p1);
        try {
            list.dispatcherOverride = cs;
            return this.computeResult(list).isSatisfied();
        } finally {
            list.dispatcherOverride = null;
        }
    }

    public abstract Object getValue();


    /**
     * An overridable hook; the default just returns the list's tertiary check.
     */
    public UnlockStrategy computeResult(ListenableList tertiaryCheck) {
        return tertiaryCheck.getTertiaryCheck();
    }

    /**
     * withExtras returns through this hook.
     */
    public OutputWriter getThis()
    {
        return this;
    }

    // Adds the date header and, with a cached federation token, the security token, then signs the request.
    public void signRequest(SignableRequest request) throws ClientException {
        // Requests that don't need signing get neither a Date header nor a token.
        if (!request.needsSigning) {
            return;
        }
        // The cached token's three fields go into a new token object, and signing continues with
        // that object.
        OssFederationToken current = (OssFederationToken) ((TokenHolder) this.payload).currentToken;
        OssFederationToken token;
        if (current != null) {
            String accessKeyId = current.accessKeyId;
            String accessKeySecret = current.accessKeySecret;
            String securityToken = current.securityToken;
            token = new OssFederationToken();
            token.accessKeyId = accessKeyId;
            token.accessKeySecret = accessKeySecret;
            token.securityToken = securityToken;
        } else {
            token = null;
        }
        // The Date header is added before the null check, so a request that fails for lack of a
        // token already has it.
        addDateHeader(request);
        if (token == null) {
            throw new ClientException("Can't get a federation token");
        }
        String securityToken = token.securityToken;
        // The security token header is sent only when the token carries one.
        if (securityToken != null) {
            request.addHeader("x-oss-security-token", securityToken);
        }
        signWithToken(request, token);
    }

    public void setCallback(Listener7 callback)
    {

    }

    public void reset()
    {

    }

    /**
     * Scans the handler table of the GuideHighlightState payload and removes each
     * AreaInvalidateCallback whose area mask equals getFieldLimit() and whose callback is this
     * exact lambda, compared by reference.
     */
    public void removeListeners(DispatchLambda7 dispatchLambda) {
        GuideHighlightState guideHighlightState = (GuideHighlightState) this.payload;
        int depth = this.getFieldLimit();

        if (depth == 0) return;
        ChildSet handlerRegistry = guideHighlightState.handlers;
        Object[] entries = handlerRegistry.values;


        long[] arr = handlerRegistry.metadata;
        // n is the last metadata group index scanned; with fewer than two metadata words nothing
        // is scanned.
        int n = arr.length - 2;
        if (n >= 0) {
            int i = 0;
            // Walk each group of 8 slots and remove the matching callbacks from occupied slots.
            while (true)
            {
                long l = arr[i];

                // Each long packs eight one-byte slot markers. A group is skipped only when every
                // byte has its high bit set and its low bit clear.
                if (((~l << 7) & l & 0x8080808080808080L) != 0x8080808080808080L) {
                    // j is 8 for every group before n. At i == n, i - n is 0, ~0 is -1, and -1 >>>
                    // 31 is 1, so j = 7 and only seven slots are checked.
                    int j = 8 - (~(i - n) >>> 31);

                    for (int k = 0; k < j; k++) {

                        // A marker byte below 0x80 (high bit clear) marks an occupied slot.
                        if ((l & 0xFFL) < 0x80L) {
                            // The entry index is group times 8 plus the slot; for example, group 2
                            // slot 3 gives index 19.
                            int idx = (i << 3) + k;
                            EventHandler x = (EventHandler) entries[idx];
                            if (x instanceof AreaInvalidateCallback) {
                                AreaInvalidateCallback y = (AreaInvalidateCallback) x;
                                if (y.areaMask == depth && y.callback == dispatchLambda) {
                                    handlerRegistry.removeAt(idx);
                                }
                            }
                        }
                        // Shifting right by 8 brings the next slot's marker into the low byte.
                        l >>= 8;
                    }

                    // Only the last group has j = 7, so this return ends the scan after it.
                    if (j != 8) {
                        return;
                    }
                }
                if (i == n) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    @Override
    public Response2 createSession(ClassId2 classId2) {
        return null;
    }

    /**
     * Compares what was written with what was expected: a positive remainder logs an underwrite
     * and a negative one an overwrite. Nothing is thrown, and an exact fit of 0 logs nothing.
     */
    public void checkWriteCount()
    {
        int v = spaceLeft();
        if (v > 0)
        {
            LogUtils.error("Did not write as much data as expected.");
        } else
        {
            if (v < 0)
            {
                LogUtils.error("Wrote more data than expected.");
            }
        }
    }

    @Override
    public void attach(ClassId2 foliaLeaf, AttachTarget holder) {
    }

    @Override
    public List getValues() {
        return (List) this.payload;
    }

    @Override
    public boolean isEmpty2() {
        List list = (List) this.payload;
        return list.isEmpty() || list.size() == 1 && ((ValueRange) list.get(0)).isEmpty();
    }

    public abstract int getCount();

    @Override
    public void onDismissed(Bundle p)
    {
        Callbacks2 adListener = (Callbacks2) payload;

        adListener.onDismissed(p);
    }

    @Override
    public void onError(Bundle p)
    {
        Callbacks2 adListener = (Callbacks2) payload;

        adListener.onError(p);
    }

    @Override
    public void onShown(Bundle p)
    {
        Callbacks2 adListener = (Callbacks2) payload;

        adListener.onShown(p);
    }

    @Override
    public void sendFrame(ArrayTypeKey o)
    {


    }

    @Override
    public void onMessage(Object x)
    {
        if (x instanceof String)
        {
            ((ArrayList) payload).add((String) x);
        }
    }

    @Override
    public void close()
    {
        onValues((String[]) ((ArrayList) payload).toArray(new String[0]));
    }

    /**
     * A cache hit returns at once. On a miss, a new instance is offered with putIfAbsent. If
     * another thread stored one first, that value is returned and the local instance is dropped,
     * so only one instance per key is ever exposed. Only the winning thread walks the parent's
     * metadata.
     */
    public Object getOrCreate(Key identity, PainterUtils parent) {
        ConcurrentHashMap map = (ConcurrentHashMap) payload;

        Object value = map.get(identity);

        if (value != null)
        {
            return value;

        } else
        {
            Object x = createInstance();

            Object value_ = map.putIfAbsent(identity, x);

            if (value_ != null)
            {
                return value_;
            } else
            {
                for (int i_ = 0, c_ = parent.getCount(); i_ < c_; i_++)
                {
                    if (Keys.IDENTITY.equals(parent.getMetadataAt(i_)))
                    {
                        parent.getValueAt(i_);
                    }
                }
                return x;
            }
        }
    }

    public void putValue(String key, String value)
    {
        // A comma only triggers a warning and the value is still stored; null or empty values are
        // stored without any check.
        if (!TextUtils.isEmpty(value) && value.contains(","))
        {
            AdLogger2.warn(new StringBuilder(value.length() + 108).append("Value ").append(value).append(" contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.").toString());
        }

        ((AdRequestBuilder) payload).customTargeting.putString(key, value);
    }


    /**
     * Writes the Date header in GMT using the "EEE, dd MMM yyyy HH:mm:ss 'GMT'" pattern with US
     * locale, replacing any existing Date entry.
     */
    public void addDateHeader(SignableRequest request) {
        Date dateAdjustedForClockSkew = new Date();

        // Apply a skew to the current time to compensate
        long time = System.currentTimeMillis() + VipGalleryHelper.lastUpdateTime;
        if (time != 0)
            dateAdjustedForClockSkew.setTime(time);

        HashMap headers = request.headers;
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        dateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
        headers.put("Date", dateFormat.format(dateAdjustedForClockSkew));

    }

    /**
     * Stores the bundle under the AdMobAdapter class name. If the bundle's "_emulatorLiveAds" flag
     * is true, the test device registered by the kind 1 constructor is removed. Returns through
     * getThis so calls can chain.
     */
    public OutputWriter withExtras(Bundle p)
    {
        AdRequestBuilder v = (AdRequestBuilder) this.payload;
        v.networkExtras.putBundle(AdMobAdapter.class.getName(), p);

        if (AdMobAdapter.class.equals(AdMobAdapter.class) && p.getBoolean("_emulatorLiveAds")) {
            v.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return getThis();

    }

    @Override
    public String toString() {
        // For kind 2 a list such as [a, b] prints "values=[a, b]" and an empty list prints an
        // empty string; other kinds use Object.toString.
        switch (kind) {
            case 2: {
                StringBuilder builder = new StringBuilder();
                Object[] array = ((List) payload).toArray();
                if (array.length != 0) {
                    builder.append("values=");
                    builder.append(Arrays.toString(array));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the given settings unchanged when the target name already matches. Otherwise it
     * returns a copy under the target's name; for example, settings named "a" and a target named
     * "b" give a copy named "b".
     */
    public ExportSettings withConfig(ExportSettings outputSettings, AdTarget animation) {
        outputSettings.getClass();
        animation.getClass();
        Object name = animation.name;
        if (EqualityHelper.areEqual(name, outputSettings.name)) {
            return outputSettings;
        }
        return ExportSettings.copy(outputSettings, (String) name, 0, 0, 0, false, false, false, 126);
    }
}
