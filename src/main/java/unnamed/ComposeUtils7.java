/*
 * Groups unrelated static helpers. They cover two composable lambda singletons built once at class
 * load, a per-view insets holder remembered during composition, the conversion of a TLS session
 * into a handshake record, and the conversion of a text field value into an input-method
 * ExtractedText.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.inputmethod.ExtractedText;

import com.zalnero.removal.R;

import java.util.List;
import java.util.WeakHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ComposeUtils7 {

    public static final ComposableLambda slotLambda;
    public static final ComposableLambda contentLambda;

    static {
        // Both lambdas are created once, in the static initializer. The integer is the composable
        // group key, and false means the lambda is created untracked.
        ComposeContentLambda2 contentBody = new ComposeContentLambda2((byte) 5);
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-1003785793, false, contentBody);
        ComposeSlotLambda slotBody = new ComposeSlotLambda((byte) 8);
        slotLambda = ComposableLambdaKt.composableLambdaInstance(657328211, false, slotBody);
    }

    // getPlaceholderText (the mild-blur guide's header text; its one caller is BlurGuideScreens):
    // in BlurGuideScreens.getPlaceholderText.

    public static final ViewInsetsHolder rememberViewInsets(Composer composer) {
        // Reads the current View from the composition local, then reuses the single holder kept
        // for that view.
        CompositionSlot local = CompositionLocals2.localView;
        ComposerImpl impl = (ComposerImpl) composer;
        View view = (View) impl.consume(local);
        ViewInsetsHolder insetsHolder = getViewInsetsHolder(view);
        // The effect lambda is rebuilt when the holder or the view differs from the last
        // composition, or on first use while the slot is still empty. Otherwise the stored
        // instance is reused, so the remembered effect keeps its identity.
        boolean changed = impl.changed(insetsHolder) | impl.changed(view);
        Object obj = impl.rememberedValue();
        if (changed || obj == Composer.Companion.getEmpty()) {
            obj = new TwoArgLambda(insetsHolder, view, (byte) 21);
            impl.updateRememberedValue(obj);
        }
        RuntimeUtils.rememberSingle(insetsHolder, (Function1) obj, impl);
        return insetsHolder;
    }

    /**
     * Logs and returns null when the cipher suite or protocol is missing, or is a placeholder
     * meaning nothing was negotiated. Otherwise it builds the record from the version, the suite
     * and both certificate lists.
     */
    public static TlsHandshakeInfo buildHandshakeInfo(SSLSession sslSession) {
        List list;
        String cipherSuite = sslSession.getCipherSuite();
        if (cipherSuite == null) {
            LogUtils.reportNull("cipherSuite == null");
            return null;
        }
        // Both names denote the state before any cipher suite was agreed, so the session has no
        // usable security parameters.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            LogUtils.reportError("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        CipherSuiteInfo cipherSuiteInfo = CipherSuiteInfo.companion.forName(cipherSuite);

        String protocol = sslSession.getProtocol();
        if (protocol == null) {
            LogUtils.reportNull("tlsVersion == null");
            return null;
        }
        if ("NONE".equals(protocol)) {
            LogUtils.reportError("tlsVersion == NONE");
            return null;
        }
        TlsVersionInfo.companion.getClass();
        TlsVersionInfo tlsVersion = ServiceDispatcher.forProtocol(protocol);
        // getPeerCertificates throws when the peer was not verified. An empty list is used
        // instead, so the record is still built. The peer list is wrapped in a supplier, while the
        // local certificates are passed in directly.
        try {
            list = ThreadNames.asList(sslSession.getPeerCertificates());
        } catch (SSLPeerUnverifiedException e) {
            list = EmptyList2.INSTANCE;
        }
        return new TlsHandshakeInfo(tlsVersion, cipherSuiteInfo, ThreadNames.asList(sslSession.getLocalCertificates()), new ListSupplier(list, (byte) 4));
    }

    /**
     * Synchronizes on the shared map, so concurrent callers for the same view receive one shared
     * holder instead of each creating their own.
     */
    public static ViewInsetsHolder getViewInsetsHolder(View view) {
        WeakHashMap weakHashMap = ViewInsetsHolder.instances;
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new ViewInsetsHolder(view);
                weakHashMap.put(view, obj);
            }
            return (ViewInsetsHolder) obj;
        }
    }

    /**
     * Always reports the whole text, never just a changed range. startOffset 0 together with
     * partialStartOffset -1 signals a full-text update.
     */
    public static final ExtractedText toExtractedText(UnusedEvent textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.annotatedText.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.selection;
        extractedText.selectionStart = TextConstants.start(selection);
        extractedText.selectionEnd = TextConstants.end(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no newline;
        // "ab" gives 1 and "a\nb" gives 0.
        extractedText.flags = !StringUtils.contains(textFieldValue.annotatedText.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Builds the content with zero insets on every side; the type argument does not change the
     * result.
     */
    public static TextContent createTextContent(int type, String text) {
        return new TextContent(new InsetsValues(0, 0, 0, 0), text);
    }
}
