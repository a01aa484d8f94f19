/*
 * Builds twelve fixed signature parameter sets once, during class initialisation, and exposes them
 * as constants. Seven curve-based sets come from ParamsBuilder, three RSA sets from
 * RsaSignatureParamsBuilder and two salted RSA sets from SaltedRsaSignatureParamsBuilder. Each
 * builder call runs in its own try block, and any exception is passed to InitErrors.l and rethrown
 * as IllegalStateException, so a failing template makes class initialisation fail. Later blocks
 * reuse the curve kinds and exponents captured by earlier ones.
 */
package unnamed;

import java.math.BigInteger;

public abstract class KeyTemplates {
    /**
     * Curve sets differ by curve kind (c), digest (d), encoding (b) and prefix (e). The first
     * curve pairs with firstDigest, and the second and third curves pair with secondDigest.
     */
    public static final CurveSignatureParams firstCurveParams;
    public static final CurveSignatureParams secondCurveParams;
    public static final CurveSignatureParams thirdCurveParams;
    public static final CurveSignatureParams firstCurveAltEncodingParams;
    public static final CurveSignatureParams secondCurveAltEncodingParams;
    public static final CurveSignatureParams firstCurveAltEncodingAltPrefixParams;
    public static final CurveSignatureParams thirdCurveAltEncodingParams;
    /**
     * Both 3072 sets use the same digest and exponent and differ only in prefix kind; the 4096 set
     * also uses a different digest.
     */
    public static final RsaSignatureParams rsa3072Params;
    public static final RsaSignatureParams rsa3072AltPrefixParams;
    public static final RsaSignatureParams rsa4096Params;
    /**
     * The two salted sets share one exponent and prefix kind and differ in digest, in the value
     * passed to b(int) and in size.
     */
    public static final SaltedRsaSignatureParams saltedRsa3072Params;
    public static final SaltedRsaSignatureParams saltedRsa4096Params;

    static {
        // Enum constants are read once into locals and shared by every builder block below.
        SaltedRsaPrefixKind saltedPrefix = SaltedRsaPrefixKind.k;
        RsaPrefixKind rsaPrefix = RsaPrefixKind.j;
        RsaDigestKind rsaDigest = RsaDigestKind.b;
        PrefixKind altPrefix = PrefixKind.t;
        SignatureEncoding altEncoding = SignatureEncoding.l;
        DigestKind secondDigest = DigestKind.k;
        SignatureEncoding defaultEncoding = SignatureEncoding.m;
        DigestKind firstDigest = DigestKind.i;
        PrefixKind defaultPrefix = PrefixKind.q;
        // These are declared outside the try blocks so that later blocks can reuse them. Because
        // every catch rethrows, each one is definitely assigned once its block completes.
        CurveKind firstCurve;
        CurveSignatureParams firstCurveResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            builder.d = firstDigest;
            firstCurve = CurveKind.c;
            builder.c = firstCurve;
            builder.b = defaultEncoding;
            builder.e = defaultPrefix;
            firstCurveResult = builder.t();
        } catch (Exception ex) {
            // The exception is reported first and then wrapped, so class loading stops with an
            // IllegalStateException.
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        firstCurveParams = firstCurveResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            builder.d = firstDigest;
            builder.c = firstCurve;
            builder.b = defaultEncoding;
            builder.e = altPrefix;
            builder.t();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        CurveKind secondCurve;
        CurveSignatureParams secondCurveResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            builder.d = secondDigest;
            // The chained assignment sets the builder's curve and captures CurveKind.d for the
            // later alternative-encoding set.
            secondCurve = (CurveKind) (builder.c = CurveKind.d);
            builder.b = defaultEncoding;
            builder.e = defaultPrefix;
            secondCurveResult = builder.t();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        secondCurveParams = secondCurveResult;
        CurveKind thirdCurve;
        CurveSignatureParams thirdCurveResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            builder.d = secondDigest;
            // CurveKind.e is captured here for reuse by thirdCurveAltEncodingParams.
            thirdCurve = (CurveKind) (builder.c = CurveKind.e);
            builder.b = defaultEncoding;
            builder.e = defaultPrefix;
            thirdCurveResult = builder.t();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        thirdCurveParams = thirdCurveResult;
        CurveSignatureParams firstCurveAltResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            // Every alternative-encoding set reuses a curve and digest pair from the
            // default-encoding sets, swapping only the encoding and, in one case, the prefix.
            builder.b = altEncoding;
            builder.c = firstCurve;
            builder.d = firstDigest;
            builder.e = defaultPrefix;
            firstCurveAltResult = builder.t();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        firstCurveAltEncodingParams = firstCurveAltResult;
        CurveSignatureParams secondCurveAltResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            builder.b = altEncoding;
            builder.c = secondCurve;
            builder.d = secondDigest;
            builder.e = defaultPrefix;
            secondCurveAltResult = builder.t();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        secondCurveAltEncodingParams = secondCurveAltResult;
        CurveSignatureParams firstCurveAltPrefixResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            builder.b = altEncoding;
            builder.c = firstCurve;
            builder.d = firstDigest;
            builder.e = altPrefix;
            firstCurveAltPrefixResult = builder.t();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        firstCurveAltEncodingAltPrefixParams = firstCurveAltPrefixResult;
        CurveSignatureParams thirdCurveAltResult;
        try {
            ParamsBuilder builder = new ParamsBuilder((byte) 15);
            builder.d = secondDigest;
            builder.c = thirdCurve;
            builder.b = altEncoding;
            builder.e = defaultPrefix;
            thirdCurveAltResult = builder.t();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        thirdCurveAltEncodingParams = thirdCurveAltResult;
        BigInteger exponent;
        RsaSignatureParams rsa3072Result;
        try {
            BigInteger defaultExponent = RsaSignatureParams.e;
            RsaSignatureParamsBuilder builder = new RsaSignatureParamsBuilder();
            builder.c = rsaDigest;
            builder.a(3072);
            // The exponent is captured here for reuse by the other two RSA sets.
            exponent = RsaSignatureParams.e;
            builder.b = exponent;
            builder.d = rsaPrefix;
            rsa3072Result = builder.b();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        rsa3072Params = rsa3072Result;
        RsaSignatureParams rsa3072AltPrefixResult;
        try {
            RsaSignatureParamsBuilder builder = new RsaSignatureParamsBuilder();
            builder.c = rsaDigest;
            // Same digest, size and exponent as rsa3072Params; only the prefix kind changes to
            // RsaPrefixKind.m.
            builder.a(3072);
            builder.b = exponent;
            builder.d = RsaPrefixKind.m;
            rsa3072AltPrefixResult = builder.b();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        rsa3072AltPrefixParams = rsa3072AltPrefixResult;
        RsaSignatureParams rsa4096Result;
        try {
            RsaSignatureParamsBuilder builder = new RsaSignatureParamsBuilder();
            // The 4096 set takes RsaDigestKind.d instead of the 3072 digest but keeps the shared
            // exponent and prefix.
            builder.c = RsaDigestKind.d;
            builder.a(4096);
            builder.b = exponent;
            builder.d = rsaPrefix;
            rsa4096Result = builder.b();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        rsa4096Params = rsa4096Result;
        BigInteger saltedExponent;
        SaltedRsaSignatureParams saltedRsa3072Result;
        try {
            BigInteger defaultSaltedExponent = SaltedRsaSignatureParams.g;
            SaltedRsaSignatureParamsBuilder builder = new SaltedRsaSignatureParamsBuilder();
            // Both digest fields c and d receive the same kind.
            builder.d = builder.c = SaltedRsaDigestKind.b;
            builder.b(32);
            builder.a(3072);
            // SaltedRsaSignatureParams.g is captured here for reuse by the 4096 set.
            saltedExponent = builder.b = SaltedRsaSignatureParams.g;
            builder.f = saltedPrefix;
            saltedRsa3072Result = builder.c();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        saltedRsa3072Params = saltedRsa3072Result;
        SaltedRsaSignatureParams saltedRsa4096Result;
        try {
            SaltedRsaSignatureParamsBuilder builder = new SaltedRsaSignatureParamsBuilder();
            builder.d = builder.c = SaltedRsaDigestKind.d;
            // This set passes 64 to b(int) and 4096 to a(int), where the 3072 set passes 32 and
            // 3072.
            builder.b(64);
            builder.a(4096);
            builder.b = saltedExponent;
            builder.f = saltedPrefix;
            saltedRsa4096Result = builder.c();
        } catch (Exception ex) {
            InitErrors.l(ex);
            throw new IllegalStateException(ex);
        }
        saltedRsa4096Params = saltedRsa4096Result;
    }
}
