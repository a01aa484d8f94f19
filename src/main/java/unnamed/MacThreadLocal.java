/*
 * Gives each thread its own Mac built from one shared spec, so threads calling get do not share a
 * Mac instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final t20 spec;

    public MacThreadLocal(t20 spec) {
        this.spec = spec;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        try {
            ktk macFactory = ktk.c;
            t20 spec = this.spec;
            String algorithm = (String) spec.c;
            Mac mac = (Mac) macFactory.a.zza(algorithm);
            mac.init((SecretKeySpec) spec.d);
            return mac;
        } catch (GeneralSecurityException e) {
            ErrorFormatter.report(e);
            return null;
        }
    }
}
