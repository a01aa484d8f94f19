/*
 * Checks that a TLS peer certificate covers a hostname, using subject alternative names only.
 * verify rejects non-ASCII hosts, takes the first peer certificate and passes it to
 * verifyHostname, which chooses IP or DNS matching. getSubjectAltNames pulls the SAN strings of
 * one type, and isAscii decides whether a host is lowercased and whether it is accepted at all.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostVerifier implements HostnameVerifier {
    public static final CertificateHostVerifier INSTANCE = new CertificateHostVerifier();

    // i is the subject alternative name type (2 = DNS name, 7 = IP address)
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        try {
            // A null collection means the certificate has no SAN extension; that case and a parse
            // failure both end in the empty list.
            Collection subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList arrayList = new ArrayList();
                Iterator it = subjectAlternativeNames.iterator();
                while (it.hasNext()) {
                    List list = (List) it.next();
                    // Each SAN entry is a list of type and value; entries that are too short, of
                    // another type or with a null value are skipped.
                    if (list != null && list.size() >= 2 && Intrinsics.areEqual(list.get(0), Integer.valueOf(i))) {
                        Object obj = list.get(1);
                        if (obj == null) {
                            continue;
                        }
                        arrayList.add((String) obj);
                    }
                }
                return arrayList;
            }
        } catch (CertificateParsingException e) {
        }
        return EmptyList2.INSTANCE;
    }

    // Counts the UTF-8 byte length; it equals the char length only for ASCII text
    public static final boolean isAscii(String str) {
        char c;
        int length = str.length();
        int length2 = str.length();
        if (length2 >= 0) {
            if (length2 <= str.length()) {
                int i = 0;
                long j = 0;
                while (i < length2) {
                    char charAt = str.charAt(i);
                    if (charAt < 128) {
                        j++;
                    } else if (charAt < 2048) {
                        j += 2;
                    } else if (charAt >= 55296 && charAt <= 57343) {
                        int i2 = i + 1;
                        if (i2 < length2) {
                            c = str.charAt(i2);
                        } else {
                            c = 0;
                        }
                        // A high surrogate followed by a low one is a 4-byte code point and
                        // consumes two chars; a lone surrogate counts 1 byte. For example "é"
                        // gives 2 against a length of 1, so the result is false.
                        if (charAt <= 56319 && c >= 56320 && c <= 57343) {
                            j += 4;
                            i += 2;
                            continue;
                        }
                        j++;
                        i = i2;
                        continue;
                    } else {
                        j += 3;
                    }
                    i++;
                }
                if (length == ((int) j)) {
                    return true;
                }
                return false;
            }
            LogUtils.reportWithValue(MiscUtils3.newBuilderInt(length2, "endIndex > string.length: ", " > "), str.length());
            return false;
        }
        LogUtils.report(MiscUtils3.concatIntWith(length2, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static final boolean verifyHostname(String str, X509Certificate x509Certificate) {
        boolean e;
        // IP literals are matched only against IP SANs, after passing both sides through
        // HostnameUtils.canonicalize; a host that fails to canonicalize is rejected.
        if (HostnameUtils.IP_ADDRESS_PATTERN.matches(str)) {
            String canonicalize2 = HostnameUtils.canonicalize(str);
            if (canonicalize2 == null) {
                return false;
            }
            Iterable subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            if (!(subjectAltNames instanceof Collection) || !((Collection) subjectAltNames).isEmpty()) {
                Iterator it = subjectAltNames.iterator();
                while (it.hasNext()) {
                    if (canonicalize2.equals(HostnameUtils.canonicalize((String) it.next()))) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        // DNS names compare case-insensitively only for ASCII input, lowercased with Locale.US.
        if (isAscii(str)) {
            str = str.toLowerCase(Locale.US);
        }
        Iterable subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
        if (!(subjectAltNames2 instanceof Collection) || !((Collection) subjectAltNames2).isEmpty()) {
            Iterator it2 = subjectAltNames2.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                e = false;
                // An empty name, a leading dot or a trailing ".." on either the host or the SAN
                // makes that SAN a non-match.
                if (str.length() != 0 && !ShaderStrings.startsWith(str, ".", false) && !ShaderStrings.endsWith(str, "..", false) && str2 != null && str2.length() != 0 && !ShaderStrings.startsWith(str2, ".", false) && !ShaderStrings.endsWith(str2, "..", false)) {
                    String str3 = str;
                    // Both sides get a trailing dot so absolute and relative forms compare alike,
                    // e.g. "a.b" and "a.b.".
                    if (!ShaderStrings.endsWith(str, ".", false)) {
                        str3 = str.concat(".");
                    }
                    if (!ShaderStrings.endsWith(str2, ".", false)) {
                        str2 = str2.concat(".");
                    }
                    if (isAscii(str2)) {
                        str2 = str2.toLowerCase(Locale.US);
                    }
                    if (!StringUtils.contains(str2, "*", false)) {
                        e = str3.equals(str2);
                    } else if (ShaderStrings.startsWith(str2, "*.", false) && StringUtils.indexOf(str2, '*', 1, 4) == -1 && str3.length() >= str2.length() && !"*.".equals(str2)) {
                        // wildcard matches exactly one label
                        String substring = str2.substring(1);
                        if (ShaderStrings.endsWith(str3, substring, false)) {
                            int length = str3.length() - substring.length();
                            // The host part before the suffix must contain no dot: with "*.a.b.",
                            // host "x.a.b." leaves "x" and matches, while "y.x.a.b." leaves "y.x"
                            // and fails.
                            if (length <= 0 || StringUtils.lastIndexOf(str3, '.', length - 1, 4) == -1) {
                                e = true;
                            }
                        }
                    }
                }
                if (e) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        // Non-ASCII hostnames are rejected outright; only the first peer certificate is checked,
        // and an SSLException from the session gives false.
        if (isAscii(str)) {
            try {
                Certificate certificate = sSLSession.getPeerCertificates()[0];
                return verifyHostname(str, (X509Certificate) certificate);
            } catch (SSLException unused) {
                return false;
            }
        }
        return false;
    }
}
