/*
 * Runs many unrelated suspend bodies through one coroutine class, and the label chosen at
 * construction decides which one runs. A coroutine builder calls invoke, which asks create for a
 * fresh instance bound to the caller's continuation and then runs invokeSuspend on it with Unit,
 * so the captured instance only serves as a template. The bodies share nothing but the three
 * object fields, whose meaning is fixed per label, and the static helpers they call. No branch
 * suspends. Labels 0, 2, 3, 7 and 16 hand back a deferred or a computed value, and every other
 * label returns Unit.
 */
package unnamed;

import com.ralbenex.codeutils.ToastUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.account.subscribe.discount.DiscountPayActivity;
import com.ralbenex.album.GalleryActivity;
import com.ralbenex.commont.databinding.DialogInviteFriendsBinding;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.newphotofix.events.FixMainEvent;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telsatec.oss.OssFile;
import com.telsatec.video.databinding.VideoHeardBinding;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import com.bumptech.glide.request.RequestOptions;
import com.ralbenex.commont.event.jump.PurchaseEvent;

/**
 * One suspend lambda that carries twenty-nine different bodies, chosen by label (0 to 28, with 29
 * taken by every other value; label 1, the remote ad-config pull, is RemoteConfigPullTask). What state, payload and extra hold depends on the label, so every
 * constructor call, the casts in create and the body in invokeSuspend must agree for each label.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Drives both the create switch and the invokeSuspend switch, and it is final, so an instance
     * never changes body. A value with no case of its own in create, such as 1 or 26, is rebuilt
     * by the default case as 29, and label 29 then runs the default branch of invokeSuspend.
     */
    public final byte label;
    /**
     * Not final because create writes it after construction for labels 0, 4, 19, 20 and 29. For
     * those labels it holds the coroutine argument (a scope, a filter or an unwrapped channel
     * value) rather than captured data.
     */
    public Object state;
    /**
     * Per-label input whose type is set only by the casts in create and invokeSuspend. Placing a
     * value in the wrong field compiles but fails at run time with a ClassCastException.
     */
    public final Object payload;
    public final Object extra;

    /**
     * Fixes the label at 15, so callers need not pass it; create uses the same overload to copy
     * label 15 tasks.
     */
    public CoroutineTask(Continuation u, SessionScope se, List list, BodyBeautifyFragment2 be) {
        this.label = 15;
        this.state = se;
        this.payload = list;
        this.extra = be;
        super(2, u);
    }

    /**
     * Two-value form that leaves state null; create fills state afterwards with the coroutine
     * argument for the labels that read it.
     */
    public CoroutineTask(Object o, Object o1, Continuation u, byte b) {
        this.label = b;
        this.payload = o;
        this.extra = o1;
        super(2, u);
    }

    /**
     * Keeps argument order: state, payload, extra. Java resolves to this overload whenever the
     * third argument's static type is not String, as for labels 2, 5, 9 and 28, where the String
     * is passed second and lands in payload.
     */
    public CoroutineTask(Object o, Object o1, Object o2, Continuation u, byte b) {
        this.label = b;
        this.state = o;
        this.payload = o1;
        this.extra = o2;
        super(2, u);
    }

    /**
     * Java picks this overload over the Object one when the third argument's static type is
     * String. The second argument then goes into extra and the String into payload, which is why
     * create passes extra before payload for labels 3, 7, 21, 25 and 27.
     */
    public CoroutineTask(Object o, Object o1, String s, Continuation u, byte b) {
        this.label = b;
        this.state = o;
        this.extra = o1;
        this.payload = s;
        super(2, u);
    }

    /**
     * Fixes the label at 24 and places the context in extra and the key string in payload,
     * matching the casts in the label 24 branch.
     */
    public CoroutineTask(Continuation u, MissionProvider mr, Context context, String s) {
        this.label = 24;
        this.state = mr;
        this.extra = context;
        this.payload = s;
        super(2, u);
    }

    /**
     * Fixes the label at 18; the key goes in payload, the provider in state and the bitmap to
     * store in extra.
     */
    public CoroutineTask(String s, ValueProvider ou, Bitmap bitmap, Continuation u) {
        this.label = 18;
        this.payload = s;
        this.state = ou;
        this.extra = bitmap;
        super(2, u);
    }

    @Override
    public final Continuation create(Object obj, Continuation u) {
        CoroutineTask task;
        byte b = this.label;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (b) {
            case 0:
                task = new CoroutineTask((String) payload, (String) extra, u, (byte) 0);
                // Label 0 needs the launching scope in state, because its body builds the HTTP
                // request against that scope's coroutine context.
                task.state = obj;
                return task;
            case 2:
                return new CoroutineTask((EffectSessionOwner) this.state, (String) payload, (List) extra, u, (byte) 2);
            case 3:
                return new CoroutineTask((HairGenerator) this.state, (Paintable) extra, (String) payload, u, (byte) 3);
            case 4:
                task = new CoroutineTask((EffectController) payload, (FindResult) extra, u, (byte) 4);
                task.state = obj;
                return task;
            case 5:
                return new CoroutineTask((EditorDelegate) this.state, (String) payload, (Bitmap) extra, u, (byte) 5);
            case 6:
                return new CoroutineTask((PoissonResult) this.state, (RenderSpec) payload, (BitmapDrawable2) extra, u, (byte) 6);
            case 7:
                return new CoroutineTask((BitmapCacheEntry) this.state, (EntryStore) extra, (String) payload, u, (byte) 7);
            case 8:
                return new CoroutineTask((OffsetApplier) this.state, (MapOverlayView) payload, (Bitmap) extra, u, (byte) 8);
            case 9:
                return new CoroutineTask((UndoController) this.state, (String) payload, (ImageFixContent) extra, u, (byte) 9);
            case 10:
                return new CoroutineTask((OverlayItemList) this.state, (List) payload, (ImageEditorPresenter) extra, u, (byte) 10);
            case 11:
                return new CoroutineTask((ImageEditorPresenter) this.state, (OverlayItemList) payload, (TextSegmentProvider) extra, u, (byte) 11);
            case 12:
                return new CoroutineTask((z6a) this.state, (nb4) payload, (SnapshotStateList) extra, u, (byte) 12);
            case 13:
                return new CoroutineTask((Serializable) this.state, (DiscountGoodsFetcher) payload, (ComposeComponent) extra, u, (byte) 13);
            case 14:
                return new CoroutineTask((VideoHeardBinding) this.state, (List) payload, (VideoEraseController) extra, u, (byte) 14);
            case 15:
                return new CoroutineTask(u, (SessionScope) this.state, (List) payload, (BodyBeautifyFragment2) extra);
            case 16:
                return new CoroutineTask((FaceWarpRenderer) this.state, (Bitmap) payload, (FaceParams) extra, u, (byte) 16);
            case 17:
                return new CoroutineTask((FeedbackScreen) this.state, (Context) payload, (Function0) extra, u, (byte) 17);
            case 18:
                return new CoroutineTask((String) payload, (ValueProvider) this.state, (Bitmap) extra, u);
            case 19:
                task = new CoroutineTask((Bitmap) payload, (LookupFilter) extra, u, (byte) 19);
                task.state = obj;
                return task;
            case 20:
                task = new CoroutineTask((erc) payload, (wd2) extra, u, (byte) 20);
                // Label 20 receives a wrapper and keeps only its field a, which the body then
                // tests for the failure type me2.
                task.state = ((ne2) obj).a;
                return task;
            case 21:
                return new CoroutineTask((SliderRenderer) this.state, (Bitmap) extra, (String) payload, u, (byte) 21);
            case 22:
                return new CoroutineTask((GalleryActivity) this.state, (List) payload, (Function0) extra, u, (byte) 22);
            case 23:
                return new CoroutineTask((InitializationStatus) this.state, (GoogleAdsProvider) payload, (Application) extra, u, (byte) 23);
            case 24:
                return new CoroutineTask(u, (MissionProvider) this.state, (Context) extra, (String) payload);
            case 25:
                return new CoroutineTask((Bitmap) this.state, (umc) extra, (String) payload, u, (byte) 25);
            // case 26 (the smeared hair mask kept under its key) is HairSmearApplier.updateCacheEntry
            case 27:
                return new CoroutineTask((Bitmap) this.state, (BitmapStore) extra, (String) payload, u, (byte) 27);
            case 28:
                return new CoroutineTask((Drawable) this.state, (String) payload, (av2) extra, u, (byte) 28);
            default:
                // Any label without an explicit case is rebuilt as 29, so the default branch of
                // invokeSuspend handles it.
                task = new CoroutineTask((yqc) payload, (LoadController) extra, u, (byte) 29);
                task.state = obj;
                return task;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 17:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CoroutineTask) create((GPUImageLookupFilter) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                // Does inline what create does for label 20: it unwraps field a from the wrapper
                // and builds the task directly instead of going through create.
                Object value = ((ne2) obj).a;
                Continuation u = (Continuation) obj2;
                CoroutineTask task = new CoroutineTask((erc) this.payload, (wd2) this.extra, u, (byte) 20);
                task.state = value;
                task.invokeSuspend(unit);
                return unit;
            case 21:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            // case 26 is HairSmearApplier.updateCacheEntry
            case 27:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // 8 is the value of View.GONE. Only label 14 reads it, to hide the erase view when the
            // list lacks the wanted entry.
            int i = 8;
            switch (this.label) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.state;
                    ResultKt.throwOnFailure(obj);
                    ArrayList names = new ArrayList<>();
                    ArrayList values = new ArrayList<>();
                    String text = (String) this.payload;
                    String publicKey = RsaEncryptor.publicKey;
                    // Length is counted in encoded bytes, not characters, so multi-byte text
                    // reaches the 245 limit sooner than its character count suggests.
                    byte[] bytes = text.getBytes();
                    int length = bytes.length;
                    String encrypted;
                    // PKCS#1 v1.5 padding adds 11 bytes, so 245 bytes is the largest plaintext
                    // that fits a 2048-bit modulus in one operation. Text at or under that size,
                    // including empty text, goes to the single-call encrypt.
                    if (length <= 245) {
                        encrypted = RsaEncryptor.encrypt(text, publicKey);
                    } else {
                        // Longer input is encrypted in blocks of up to 245 bytes, joined by the separator bytes
                        byte[] keyBytes = Base64.decode(publicKey.getBytes(), 0);
                        ArrayList output = new ArrayList<>(2048);
                        byte[] block = new byte[245];
                        int blockPos = 0;
                        int blockCount = 0;
                        // Worked example for 500 bytes: a block is flushed at index 244 because it
                        // is full, again at 489, and finally at 499 because that is the last byte.
                        // That gives three ciphertexts joined by two separators.
                        for (int index = 0; index < length; index++) {
                            block[blockPos] = bytes[index];
                            int next = blockPos + 1;
                            // A block is flushed either when it is full or at the last input byte.
                            // Without the second test, a short trailing block would never be
                            // encrypted.
                            if (next != 245 && index != length - 1) {
                                blockPos = next;
                            } else {
                                int count = blockCount + 1;
                                // The separator goes only between ciphertexts, never before the
                                // first, so a single-block message carries no separator at all.
                                if (count != 1) {
                                    byte[] separator = RsaEncryptor.separator;
                                    for (byte b : separator) {
                                        output.add(Byte.valueOf(b));
                                    }
                                }
                                // The key and the cipher are rebuilt for every block, so each
                                // block is encrypted independently of the others.
                                X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
                                PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(spec);
                                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                                cipher.init(1, generatePublic);
                                byte[] doFinal = cipher.doFinal(block);
                                for (byte b : doFinal) {
                                    output.add(Byte.valueOf(b));
                                }
                                if (index != length - 1) {
                                    // Sizes the next block to exactly the bytes that remain. In
                                    // the 500-byte example, after index 489 it allocates min(245,
                                    // 10) = 10, so the last block is not padded with zeros.
                                    block = new byte[Math.min(245, length - index - 1)];
                                }
                                blockCount = count;
                                blockPos = 0;
                            }
                        }
                        // Unboxes the collected Byte list into a plain array in order before
                        // encoding it.
                        byte[] result = new byte[output.size()];
                        Iterator it = output.iterator();
                        int pos = 0;
                        while (it.hasNext()) {
                            result[pos] = (Byte) it.next();
                            pos++;
                        }
                        // Flag 0 is Base64.DEFAULT, which wraps the output into lines; the key
                        // decode above uses the same flag.
                        encrypted = Base64.encodeToString(result, 0);
                    }
                    // The names and values lists stay index-aligned, and the only pair added is
                    // the fixed field name with the ciphertext; both pass through the same call
                    // and character set.
                    names.add(mel.h("para", 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91));
                    values.add(mel.h(encrypted, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91));
                    e7l.i(scope);
                    hzc requestBuilder = new hzc();
                    requestBuilder.d("POST", new s96(names, values));
                    // The second captured string for label 0, held in extra, is handed to the
                    // request builder after the POST body is set.
                    requestBuilder.e((String) this.extra);
                    jzc request = new jzc(requestBuilder);
                    v9k.g(scope.getCoroutineContext());
                    hwa clientBuilder = new iwa().a();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The same ten-second duration is applied to three client builder settings
                    // before the client is built.
                    clientBuilder.a(10L, unit);
                    clientBuilder.A = x6h.b(10L, unit);
                    clientBuilder.z = x6h.b(10L, unit);
                    iwa client = new iwa(clientBuilder);
                    v9k.g(scope.getCoroutineContext());
                    // Returns the deferred at once instead of waiting. The request's callback is
                    // given the deferred, and the handler registered on the deferred also holds
                    // the call.
                    dz7 deferred = new av2();
                    rmc call = new rmc(client, request);
                    deferred.z(new TappableContent(deferred, call, (byte) 3));
                    v9k.g(scope.getCoroutineContext());
                    call.e(new FlowEmitContinuation6(deferred, (byte) 2));
                    return deferred;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Object result = null;
                    // With no disk cache, result stays null. Once a cache exists the branch
                    // returns false whether or not the write succeeds.
                    umc diskCache = ((EffectSessionOwner) this.state).imageLoader.getDiskCache();
                    if (diskCache != null) {
                        String key = (String) this.payload;
                        List files = (List) this.extra;
                        try {
                            // A null editor skips the write entirely; no exception is raised for
                            // it.
                            xca editor = diskCache.b(key);
                            if (editor != null) {
                                try {
                                    mmc sink = apl.c(diskCache.a.v(editor.h(), false));
                                    Throwable failure = null;
                                    try {
                                        ConcurrentHashMap typeCache = JsonUtil.typeCache;
                                        ct1 stream = new ct1(sink, (byte) 1);
                                        xw6 gson = JsonUtil.gson();
                                        l28 writer = gson.g(new OutputStreamWriter(stream));
                                        try {
                                            // Serializes the whole files list as JSON, using the
                                            // type JsonUtil builds from OssFile, through a writer
                                            // that wraps the cache sink.
                                            gson.k(files, JsonUtil.typeOf(OssFile.class), writer);
                                            writer.flush();
                                        } catch (Throwable t) {
                                            rik.c(writer, t);
                                            throw t;
                                        }
                                        writer.close();
                                    } catch (Throwable t) {
                                        // A write failure is held here so that the sink is still
                                        // closed. A close failure is then attached to it, or
                                        // becomes the failure if there was none.
                                        failure = t;
                                    }
                                    try {
                                        sink.close();
                                    } catch (Throwable t) {
                                        if (failure == null) {
                                            failure = t;
                                        } else {
                                            bll.a(failure, t);
                                        }
                                    }
                                    if (failure != null) {
                                        throw failure;
                                    }
                                    // d is reached only after the JSON was written and the sink
                                    // closed without error. Any Exception on the way sends control
                                    // to c instead.
                                    editor.d();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    editor.c();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        result = false;
                    }
                    return result;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    Object result = null;
                    // A null render means no file is written and the branch returns null.
                    Bitmap bitmap = HairGenerator.renderBitmap((Paintable) this.extra);
                    if (bitmap != null) {
                        FileUtils fileUtils = FileUtils.INSTANCE;
                        File file = FileUtils.createFile(null, ".png");
                        boolean written;
                        try {
                            u8b fileSink = zol.d(file);
                            mmc sink = new mmc(fileSink);
                            try {
                                // PNG is lossless, so the quality argument 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, new ct1(sink, (byte) 1));
                                sink.flush();
                            } catch (Throwable t) {
                                rik.c(sink, t);
                                throw t;
                            }
                            sink.close();
                            written = true;
                        } catch (Exception e) {
                            written = false;
                        }
                        // A SessionResult is produced only when the file was fully written and
                        // converts to a non-null Uri; otherwise the branch returns null.
                        if (written) {
                            Uri uri = TraceBundles.toUri(file, true);
                            if (uri != null) {
                                String name = (String) this.payload;
                                result = new SessionResult(uri, name);
                            }
                        }
                    }
                    return result;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.state;
                    ResultKt.throwOnFailure(obj);
                    // The scope given to start is the launching coroutine's own scope, which
                    // create stored in state.
                    EffectController.start((EffectController) this.payload, ((FindResult) this.extra).target, true, false, 0, scope, 8);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    EditorDelegate delegate = (EditorDelegate) this.state;
                    String key = (String) this.payload;
                    Bitmap bitmap = (Bitmap) this.extra;
                    // A null bitmap clears the layer instead of replacing it. eraseColor(0) makes
                    // every pixel transparent, and the key is reset to an empty string, so the
                    // layer no longer claims any image.
                    if (bitmap == null) {
                        BitmapDrawProxy layer = delegate.layer;
                        if (layer != null) {
                            Bitmap layerBitmap = layer.bitmap;
                            if (layerBitmap != null) {
                                layerBitmap.eraseColor(0);
                            }
                        }
                        BitmapStringCache layerCache = delegate.layer;
                        if (layerCache != null) {
                            layerCache.setKey("");
                        }
                    } else {
                        BitmapStringCache active = delegate.getActiveLayer();
                        if (active != null) {
                            active.setBitmap(bitmap, key, true);
                        }
                    }
                    // Runs on both paths, so the view reflects either the cleared layer or the new
                    // bitmap.
                    delegate.redraw();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    BitmapDrawable2 target = (BitmapDrawable2) this.extra;
                    hxf pair = AiPanelComposables.loadBitmap((PoissonResult) this.state, (RenderSpec) this.payload);
                    if (pair != null) {
                        Bitmap bitmap = (Bitmap) pair.a;
                        // prepareToDraw lets the framework build its drawing caches before the
                        // bitmap is first drawn.
                        bitmap.prepareToDraw();
                        target.bitmap = bitmap;
                        target.bounds = (Rect) pair.b;
                    } else {
                        // When nothing loads, only the bitmap is cleared and the earlier bounds
                        // stay on the target.
                        target.bitmap = null;
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    BitmapCacheEntry entry = (BitmapCacheEntry) this.state;
                    entry.setValue(((EntryStore) this.extra).get((String) this.payload));
                    // Returns the entry's value as read back after setValue, so the caller gets
                    // what the entry actually stored.
                    return entry.value;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    ArrayList listeners = GoHdProcessor.listeners;
                    // The listener is registered before the card is updated and the event posted,
                    // so it is already in place when those run.
                    listeners.add(new Image2((OffsetApplier) this.state, (byte) 1));
                    MapOverlayView overlayView = (MapOverlayView) this.payload;
                    SizeCardUi sizeCard = overlayView.getSizeCard();
                    Bitmap bitmap = (Bitmap) this.extra;
                    z68[] properties = SizeCardUi.delegatedProperties;
                    // The event is posted only after the new bitmap is set on the size card, and
                    // the overlay is refreshed last.
                    sizeCard.setBitmap(bitmap, false);
                    LiveEventBus.get(FixMainEvent.class).post(new FixMainEvent(2030));
                    MapOverlayView.refresh(overlayView);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    UndoController undoController = (UndoController) this.state;
                    HistoryStack history = undoController.getHistory();
                    String id = (String) this.payload;
                    // Pushing a new id clears the redo stack, so redo is only possible right after
                    // undo. The button states below are read after this change, so they reflect
                    // the new history.
                    history.current = null;
                    history.undoStack.push(id);
                    history.redoStack.clear();
                    ImageFixController fixController = (ImageFixContent) this.extra;
                    fixController.setUndoEnabled(undoController.canUndo());
                    fixController.setRedoEnabled(undoController.canRedo());
                    // The reset button follows canUndo, so it is enabled exactly when at least one
                    // step can be undone.
                    fixController.setResetEnabled(undoController.canUndo());
                    fixController.setSaving(false);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    ((OverlayItemList) this.state).removeAll((Collection) (List) this.payload);
                    ImageEditorPresenter presenter = (ImageEditorPresenter) this.extra;
                    presenter.onChanged.invoke();
                    presenter.adapter.refresh();
                    return Unit.INSTANCE;
                }
                case 11: {
                    OverlayItemList items = (OverlayItemList) this.payload;
                    ResultKt.throwOnFailure(obj);
                    ImageEditorPresenter presenter = (ImageEditorPresenter) this.state;
                    OverlayItemList previous = presenter.currentItems;
                    if (previous != null) {
                        // The previous list is cleared before the presenter switches to the new
                        // one, and the consumer then receives the new list's item count.
                        previous.clear();
                    }
                    presenter.currentItems = items;
                    presenter.adapter.refresh();
                    TextSegmentProvider consumer = (TextSegmentProvider) this.extra;
                    int size = items.items.size();
                    consumer.accept(new Integer(size));
                    return Unit.INSTANCE;
                }
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    Iterable entries = (Iterable) (Set) ((z6a) this.state).getValue();
                    aca navigator = (nb4) this.payload;
                    SnapshotStateList disposing = (SnapshotStateList) this.extra;
                    for (p9a entry : (Iterable<p9a>) entries) {
                        // Calls c only for entries that are neither in the navigator's current
                        // list nor in the disposing list. Entries found in either list are left
                        // alone.
                        if (!((List) navigator.b().e.a.getValue()).contains(entry) && !disposing.contains(entry)) {
                            navigator.b().c(entry);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    Serializable outcome = (Serializable) this.state;
                    Boolean falseValue = Boolean.FALSE;
                    // A p6d outcome counts as false, so it takes the failure path. Any other
                    // outcome is used as the Boolean that chooses between the two paths.
                    if ((Boolean) (outcome instanceof p6d ? falseValue : outcome)) {
                        DiscountGoodsFetcher fetcher = (DiscountGoodsFetcher) this.payload;
                        ComposeComponent product = (ComposeComponent) this.extra;
                        DiscountPayActivity payActivity = fetcher.activity;
                        if (payActivity != null) {
                            ActivityUtil.hideLoading(payActivity);
                        }
                        // On success the loading indicator is hidden, then a purchase event with
                        // true and the product id is emitted, then a toast is shown, and finally
                        // the activity is finished if it is still set.
                        o31 events = PurchaseEvents.flow;
                        String productId = product.productId;
                        events.p(new PurchaseEvent(true, productId, (byte) 12));
                        ToastUtils.show(R.string.label_purchase_sub_success);
                        Activity activity = fetcher.activity;
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        LogUtils logUtils = LogUtils.INSTANCE;
                        Serializable failure = (Serializable) this.state;
                        byte level = LogUtils.settings().level;
                        byte offset = LogUtils.settings().offset;
                        if (LogUtils.settings().enabled) {
                            // Logs with the captured settings, then restores the previous ones unless they changed meanwhile
                            byte savedLevel;
                            byte savedOffset;
                            synchronized (LogUtils.settings()) {
                                savedLevel = LogUtils.settings().level;
                                savedOffset = LogUtils.settings().offset;
                            }
                            LogUtils.settings().level = level;
                            LogUtils.settings().offset = offset;
                            try {
                                LogUtils.log("failed", new s6d(failure), s6d.b(failure));
                            } catch (Throwable t) {
                                synchronized (LogUtils.settings()) {
                                    LogUtils instance = LogUtils.INSTANCE;
                                    if (LogUtils.settings().level == level && LogUtils.settings().offset == offset) {
                                        LogUtils.settings().level = savedLevel;
                                        LogUtils.settings().offset = savedOffset;
                                    }
                                }
                                throw t;
                            }
                            // The same guarded restore runs on the throwing path above, so the
                            // settings are put back whether or not logging fails.
                            synchronized (LogUtils.settings()) {
                                if (LogUtils.settings().level == level && LogUtils.settings().offset == offset) {
                                    LogUtils.settings().level = savedLevel;
                                    LogUtils.settings().offset = savedOffset;
                                }
                            }
                        }
                        String message = ResourceFormatter.getString(R.string.label_purchase_pay_fail, null);
                        DiscountGoodsFetcher fetcher = (DiscountGoodsFetcher) this.payload;
                        ComposeComponent product = (ComposeComponent) this.extra;
                        fetcher.getClass();
                        o31 events = PurchaseEvents.flow;
                        String productId = product.productId;
                        // The failure path emits the same event type with false, so listeners see
                        // one event per attempt either way.
                        events.p(new PurchaseEvent(false, productId, (byte) 12));
                        LogUtils.log("dev", "onPurchaseError");
                        i5f toastHandler = MessageToast.handler;
                        MessageToast.show(message, 0, null);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    View eraseView = ((VideoHeardBinding) this.state).eraseView;
                    Object found = null;
                    for (Object item : (List) this.payload) {
                        if (Intrinsics.areEqual((String) item, "视频擦除")) {
                            found = item;
                            break;
                        }
                    }
                    // 0 is View.VISIBLE. The view shows only when the list holds the exact string
                    // compared above; an empty list hides it.
                    eraseView.setVisibility(found != null ? 0 : i);
                    return Unit.INSTANCE;
                }
                case 15:
                    ResultKt.throwOnFailure(obj);
                    ((SessionScope) this.state).submitList((List) this.payload);
                    ((BodyBeautifyFragment2) this.extra).setChanged(true);
                    return Unit.INSTANCE;
                case 16: {
                    ResultKt.throwOnFailure(obj);
                    FaceWarpRenderer renderer = (FaceWarpRenderer) this.state;
                    WarpEngine engine = renderer.engine;
                    Bitmap bitmap = (Bitmap) this.payload;
                    FaceParams params = (FaceParams) this.extra;
                    // Returns the engine's render result directly, so label 16's caller receives
                    // it through invoke.
                    return engine.render(bitmap, params.strength, params.radius, renderer.mask, renderer.options);
                }
                case 17: {
                    Function0 onDismiss = (Function0) this.extra;
                    ResultKt.throwOnFailure(obj);
                    FeedbackScreen screen = (FeedbackScreen) this.state;
                    // A dialog is built only when the state value is 0; any other value makes the
                    // branch return without showing anything.
                    if (screen.dialogState.getIntValue() == 0) {
                        try {
                            erc dialogRef = new erc();
                            Context context = (Context) this.payload;
                            SwitchingFunction2 content = new SwitchingFunction2(screen, dialogRef, (byte) 16);
                            dx2 composable = new dx2(-65714201, content, true);
                            Dialog dialog = new ComposeDialog2(context, composable);
                            // dialogRef is created empty, passed to the content, and filled only
                            // after the dialog exists, because the content needs a handle to a
                            // dialog that did not exist when the content was built.
                            dialogRef.a = new DispatchTask(dialog, (byte) 19);
                            dialog.show();
                            dialog.setOnDismissListener(new DismissListener(dialog, onDismiss, (byte) 1));
                        } catch (Exception e) {
                            LogUtils.log("FeedbackApiHelper", e);
                            // If building or showing fails, onDismiss still runs, so the caller is
                            // told the dialog is gone.
                            onDismiss.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    String key = (String) this.payload;
                    // A null key, a disabled cache setting, a missing disk cache or a null editor
                    // each skip the write silently and return Unit.
                    if (key != null) {
                        ValueProvider host = (ValueProvider) this.state;
                        if (host.settings.cache.enabled) {
                            umc diskCache = host.imageLoader.getDiskCache();
                            if (diskCache != null) {
                                xca editor = diskCache.b(key);
                                if (editor != null) {
                                    try {
                                        js5 fileSystem = diskCache.a;
                                        rlb path = editor.h();
                                        Bitmap bitmap = (Bitmap) this.extra;
                                        mmc sink = apl.c(fileSystem.v(path, false));
                                        Throwable failure = null;
                                        try {
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new ct1(sink, (byte) 1));
                                            sink.flush();
                                        } catch (Throwable t) {
                                            failure = t;
                                        }
                                        try {
                                            sink.close();
                                        } catch (Throwable t) {
                                            if (failure == null) {
                                                failure = t;
                                            } else {
                                                bll.a(failure, t);
                                            }
                                        }
                                        if (failure != null) {
                                            throw failure;
                                        }
                                        // d runs only after the PNG is fully written and the sink
                                        // closed. On any Exception, c is attempted instead, and
                                        // its own failure is swallowed.
                                        editor.d();
                                    } catch (Exception e) {
                                        try {
                                            editor.c();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 19: {
                    GPUImageTwoInputFilter lookupFilter = (GPUImageLookupFilter) this.state;
                    ResultKt.throwOnFailure(obj);
                    // The bitmap is set on the filter before the holder's callback runs, so the
                    // callback sees the filter with its new input.
                    lookupFilter.setBitmap((Bitmap) this.payload);
                    FilterHolder holder = (LookupFilter) this.extra;
                    holder.getClass();
                    holder.onBitmapSet.invoke(lookupFilter, holder);
                    return Unit.INSTANCE;
                }
                case 20: {
                    Object channelValue = this.state;
                    ResultKt.throwOnFailure(obj);
                    erc latest = (erc) this.payload;
                    // Only values that are not of the failure type me2 are stored as the latest
                    // value.
                    boolean failed = channelValue instanceof me2;
                    if (!failed) {
                        latest.a = channelValue;
                    }
                    wd2 producer = (wd2) this.extra;
                    if (failed) {
                        // A failure that carries a cause rethrows it. A failure without a cause
                        // cancels the producer with ChildCancelledException and resets latest to
                        // qja.c.
                        Throwable cause = ne2.a(channelValue);
                        if (cause != null) {
                            throw cause;
                        }
                        producer.a(new ChildCancelledException());
                        latest.a = qja.c;
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(obj);
                    SliderRenderer renderer = (SliderRenderer) this.state;
                    Bitmap bitmap = (Bitmap) this.extra;
                    String key = (String) this.payload;
                    ListenerWrapper listener = renderer.listener;
                    // A null bitmap falls back to the placeholder and empties the key, so the key
                    // never names a bitmap that is not shown.
                    renderer.bitmap = bitmap == null ? renderer.placeholder : bitmap;
                    renderer.refresh();
                    renderer.key = bitmap == null ? "" : key;
                    // The listener is removed only while it is active, which prevents a second
                    // removal.
                    if (listener.isActive() && listener.isActive()) {
                        listener.owner.remove(listener, false, false);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    MediaType all = MediaType.ALL;
                    ResultKt.throwOnFailure(obj);
                    GalleryActivity activity = (GalleryActivity) this.state;
                    Iterable types = (Iterable) (List) this.payload;
                    boolean isCollection = types instanceof Collection;
                    boolean imageEnabled = false;
                    // An empty collection leaves both flags false. For example [GIF] enables
                    // images only, while [ALL] enables images and video.
                    if (!isCollection || !((Collection) types).isEmpty()) {
                        for (MediaType type : (Iterable<MediaType>) types) {
                            if (type == MediaType.IMAGE || type == MediaType.GIF || type == all) {
                                imageEnabled = true;
                                break;
                            }
                        }
                    }
                    boolean videoEnabled = false;
                    if (!isCollection || !((Collection) types).isEmpty()) {
                        for (MediaType type : (Iterable<MediaType>) types) {
                            if (type == MediaType.VIDEO || type == all) {
                                videoEnabled = true;
                                break;
                            }
                        }
                    }
                    Function0 callback = (Function0) this.extra;
                    // The two flags decide which media permissions are requested, and the callback
                    // wrapper receives both the callback and the activity.
                    PermissionHelper.request(activity, imageEnabled, videoEnabled, false, new HttpHelper(callback, activity, (byte) 8));
                    return Unit.INSTANCE;
                }
                case 23:
                    return onAdsInitResult(obj);
                case 24: {
                    MissionProvider loader = (MissionProvider) this.state;
                    ResultKt.throwOnFailure(obj);
                    try {
                        RequestOptions options = new RequestOptions((byte) 1);
                        LoadRequest request = new LoadRequest(options);
                        // The key string comes from payload and the context from extra, as the
                        // label 24 constructor placed them.
                        LoadHelper.load((Context) this.extra, (String) this.payload, request, new SplashLoadCallback(loader));
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so the coroutine ends normally instead of being
                        // reported through onLoadError.
                        throw e;
                    } catch (Exception e) {
                        loader.onLoadError(e);
                    }
                    return Unit.INSTANCE;
                }
                case 25:
                    return saveBitmapToPath(obj);
                // case 26 (updateCacheEntry) is HairSmearApplier.updateCacheEntry
                case 27:
                    return storeBitmapResult(obj);
                case 28:
                    return showPreviewDialog(obj);
                default: {
                    Unit unit = Unit.INSTANCE;
                    LoadController controller = (LoadController) this.extra;
                    CoroutineScope scope = (CoroutineScope) this.state;
                    ResultKt.throwOnFailure(obj);
                    Object[] args = new Object[2];
                    args[0] = "test_";
                    yqc skipFlag = (yqc) this.payload;
                    args[1] = skipFlag.a;
                    LogUtils.log(args);
                    // A true flag makes this run do nothing except reset the flag to false, so
                    // only the next run does the work.
                    if (skipFlag.a) {
                        skipFlag.a = false;
                    } else {
                        try {
                            PrefsHelper prefs = PrefsHelper.INSTANCE;
                            prefs.getClass();
                            // The finished state is saved to preferences before the dialog texts
                            // change, so it is stored even if a later UI step throws.
                            PrefsHelper.inviteFinished.setValue(PrefsHelper.properties[5], prefs, Boolean.TRUE);
                            int instanceCount = LoadController.instanceCount;
                            ((DialogInviteFriendsBinding) controller.getBinding()).tvState.setText(R.string.invite_friends_state_finished);
                            ((DialogInviteFriendsBinding) controller.getBinding()).tvClaim.setText(R.string.claim_now);
                            AutoFitTextView tipView = ((DialogInviteFriendsBinding) controller.getBinding()).tvTip;
                            tipView.getClass();
                            DeviceUtils.setVisible(false, tipView);
                            cli.f(s8l.g((AppCompatActivity) controller.activity), null, null, new InviteFinishTask(controller, null, (byte) 25), 3);
                        } catch (Exception e) {
                            // Exceptions other than cancellation from the UI steps are swallowed,
                            // so the cleanup below still runs.
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                        }
                        e7l.f(scope, null);
                        dz7 job = (koe) controller.job;
                        if (job != null) {
                            job.a(null);
                        }
                        // The job is called with null and then dropped, so a later run sees no job
                        // to act on.
                        controller.job = null;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws the frame into a new ARGB_8888 bitmap of the same size and stores that copy under the
     * key, leaving the original frame untouched. The copy is recycled right after put returns, so
     * put must finish with it before returning.
     */
    private final Object saveBitmapToPath(Object obj) {
        ResultKt.throwOnFailure(obj);
        Bitmap frameBitmap = (Bitmap) this.state;
        Bitmap result = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ImageUtils.canvasOf(result, result).drawBitmap(frameBitmap, 0.0f, 0.0f, null);
        DiskCacheUtilsKt.put((umc) this.extra, (String) this.payload, result);
        result.recycle();
        return Unit.INSTANCE;
    }

    // updateCacheEntry (case 26) is in HairSmearApplier.updateCacheEntry

    private final Object storeBitmapResult(Object obj) {
        // A null bitmap leaves both the earlier bitmap and its key in the store unchanged.
        BitmapStore output = (BitmapStore) this.extra;
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = (Bitmap) this.state;
        if (bitmap != null) {
            output.bitmap = bitmap;
            output.key = (String) this.payload;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports the outcome through initFlag: 1 when every step succeeds and -1 when any step throws
     * an Exception. Cancellation is rethrown instead of being reported.
     */
    private final Object onAdsInitResult(Object obj) {
        GoogleAdsProvider provider = (GoogleAdsProvider) this.payload;
        ResultKt.throwOnFailure(obj);
        try {
            new StringBuilder("Google广告初始化完成：").append(((InitializationStatus) this.state).getAdapterStatusMap());
            boolean adsEnabled = AdsShowUtil.adsEnabled;
            String remoteConfigJson = (String) provider.getRemoteConfig().state;
            // The ad loader is created only when the remote config text is present and hxe.I does
            // not reject it.
            if (remoteConfigJson != null && !hxe.I(remoteConfigJson)) {
                provider.adLoader = new AdLoader2((Application) this.extra);
            }
            MultiTypeHolder holder = provider.adManager;
            if (holder != null) {
                // If adsConfig was never set, this throws and the catch below reports -1.
                if (GoogleAdsProvider.adsConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adsConfig");
                    throw null;
                }
                if (!hxe.I("ca-app-pub-0000000000000000/0000000000")) {
                    holder.loadAd();
                }
            }
            // The splash ad is preloaded only when an open-ad loader exists, and this happens
            // after the other ad loads are started.
            SplashAdLoader splashAdLoader = provider.appOpenLoader;
            if (splashAdLoader != null) {
                splashAdLoader.preloadSplashAd();
            }
            provider.initFlag(1);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Log.e("GoogleAds", "Ad initialization callback failed", e);
            provider.initFlag(-1);
        }
        return Unit.INSTANCE;
    }

    private final Object showPreviewDialog(Object obj) {
        Drawable drawable = (Drawable) this.state;
        ResultKt.throwOnFailure(obj);
        // Without a current activity there is nothing to attach the dialog to, so the branch
        // returns at once.
        Activity resumedActivity = ActivityTracker2.getCurrentActivity();
        Unit unit = Unit.INSTANCE;
        if (resumedActivity == null) {
            return unit;
        }
        PreviewDialog innerDialog = new PreviewDialog(resumedActivity, 0);
        ColorDrawable1 background = new ColorDrawable1();

        ImageView imageView = new ImageView(resumedActivity);
        imageView.setBackground(background);

        if (drawable instanceof BitmapDrawable) {
            Bitmap currentBitmap = ((BitmapDrawable) drawable).getBitmap();
            int maxAllowedDimension = 1500;
            boolean exceedsLimit = currentBitmap.getWidth() > maxAllowedDimension || currentBitmap.getHeight() > maxAllowedDimension;

            // Example: 3000 by 2000 becomes 1500 by round(2000 × 1500 / 3000) = 1000, and 1000 by
            // 4000 becomes round(1000 × 0.375) = 375 by 1500.
            if (exceedsLimit) {
                int widthVal = currentBitmap.getWidth();
                int heightVal = currentBitmap.getHeight();
                // Scale down so that the longer side is at most 1500 pixels
                Size scaledSize = (widthVal > maxAllowedDimension || heightVal > maxAllowedDimension)
                    ? ((widthVal <= heightVal)
                        ? new Size(MathUtil2.round((float) widthVal * (maxAllowedDimension / (float) heightVal)), maxAllowedDimension)
                        : new Size(maxAllowedDimension, MathUtil2.round((float) heightVal * (maxAllowedDimension / (float) widthVal)))
                    )
                    : new Size(widthVal, heightVal);

                Bitmap resizedBitmap = Bitmap.createScaledBitmap(currentBitmap, scaledSize.getWidth(), scaledSize.getHeight(), true);
                imageView.setImageBitmap(resizedBitmap);
            }
        }

        // The original drawable is used only when no scaled bitmap was set. That covers small
        // bitmaps, non-bitmap drawables and null.
        if (imageView.getDrawable() == null) {
            imageView.setImageDrawable(drawable);
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        TextView textView = new AppCompatTextView(resumedActivity);

        String keyName = (String) this.payload;
        // The label shows the original drawable's intrinsic size, not the scaled size, written as
        // width*height, or the word null when there is no drawable.
        String widthHeight = drawable != null ? drawable.getIntrinsicWidth() + "*" + drawable.getIntrinsicHeight() : "null";
        Object[] args = new Object[]{keyName, widthHeight};
        textView.setText(String.format("%s(%s)", Arrays.copyOf(args, args.length)));

        // -65536 is opaque red (0xFFFF0000), and 17 is Gravity.CENTER.
        textView.setTextColor(-65536);
        textView.setTextSize(24.0f);
        textView.setGravity(17);

        LinearLayoutCompat layout = new LinearLayoutCompat(resumedActivity);
        layout.setOrientation(LinearLayoutCompat.VERTICAL);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the label spans the full width and is only
        // as tall as its text.
        layout.addView(textView, new ViewLayoutParams(-1, -2));
        layout.addView(imageView);

        innerDialog.setContentView(layout);

        av2 cont = (av2) this.extra;
        // The cancel listener receives the captured av2 from extra, so cancelling the dialog is
        // passed on to it.
        innerDialog.setOnCancelListener(new ClickHandler(cont, (byte) 2));
        innerDialog.show();

        return unit;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so any Throwable is rethrown unchanged
     * without being declared. The RuntimeException return type exists only so that callers can
     * write throw in front of the call; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
