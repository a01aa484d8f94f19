/*
 * Callable that looks up a reflective Method through a ProxyHandler's class loader. The class name
 * and method name in the MethodSpec are stored encoded. Each is decoded with the handler's key
 * through ByteCodec and turned into a String with ByteCodec.charset. The class is then loaded and
 * its method is found by the spec's parameter types.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgkm;

import java.util.concurrent.Callable;

public final class MethodLookupTask implements Callable {
    public final ProxyHandler holder;

    public final MethodSpec spec;

    public MethodLookupTask(ProxyHandler holder, MethodSpec spec) {
        this.holder = holder;
        this.spec = spec;
    }

    @Override
    public final Object call() {
        ProxyHandler div = this.holder;
        ClassLoader contractClient = div.loader;
        ByteCodec crawler = div.codec;
        byte[] bArr = div.key;
        MethodSpec spec = this.spec;
        String str = spec.className;
        String str2 = spec.methodName;
        Class[] classArr = spec.parameterTypes;
        try {
            // A null codec throws NullPointerException here, and the catch below turns that into a
            // null result.
            crawler.getClass();
            // getMethod finds only public methods, including inherited ones, whose parameter types
            // match exactly.
            return contractClient.loadClass(new String(ByteCodec.decode(str, bArr),
                            ByteCodec.charset))
                    .getMethod(new String(ByteCodec.decode(str2, bArr),
                            ByteCodec.charset), classArr);
        } catch (zzgkm | ClassNotFoundException
                 | NoSuchMethodException | NullPointerException e) {
            // Any of the four caught failures is logged and gives null, so callers have to handle
            // a null result.
            ErrorFormatter.log(e);
            return null;
        }
    }
}
