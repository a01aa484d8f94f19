/*
 * Signs a request in the OSS header scheme. The string to sign is a leading value, selected
 * headers and a canonical resource; it is signed with HMAC-SHA1 using the access key secret. The
 * result is added as an Authorization header of the form "OSS id:signature". The canonical
 * resource is the payload path plus sorted sub-resource parameters.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class OssRequestSigner extends OutputWriter {
    @Override
    public final void applyCredentials(SignableRequest signableRequest, OssCredentials ossCredentials) {
        String accessKeyId = ossCredentials.accessKeyId;
        String accessKeySecret = ossCredentials.accessKeySecret;
        String method = ColorUtils.asString(signableRequest.resourcePath);
        String path = (String) ((ConfigHolder12) this.payload).path;
        // String to sign starts with the request's resourcePath rendered as a string, followed by
        // a newline.
        StringBuilder newBuilderWith = LogUtil.newBuilderWith(method, "\n");
        HashMap hashMap = signableRequest.headers;
        // TreeMap keeps lowercased header names sorted, which fixes the line order of the string
        // to sign.
        TreeMap treeMap = new TreeMap();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (entry.getKey() != null) {
                String lowerCase = ((String) entry.getKey()).toLowerCase();
                // Only content-type, content-md5, date and x-oss- headers are included, with
                // trimmed values. A later key that lowercases to the same name replaces the
                // earlier one.
                if (lowerCase.equals("Content-Type".toLowerCase()) || lowerCase.equals("Content-MD5".toLowerCase()) || lowerCase.equals("Date".toLowerCase()) || lowerCase.startsWith("x-oss-")) {
                    treeMap.put(lowerCase, ((String) entry.getValue()).trim());
                }
            }
        }
        // Content-Type and Content-MD5 get empty values when absent, so their lines are always
        // present; date has no such default.
        if (!treeMap.containsKey("Content-Type".toLowerCase())) {
            treeMap.put("Content-Type".toLowerCase(), "");
        }
        if (!treeMap.containsKey("Content-MD5".toLowerCase())) {
            treeMap.put("Content-MD5".toLowerCase(), "");
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) treeMap.entrySet()) {
            String key = (String) entry2.getKey();
            Object value = entry2.getValue();
            // x-oss- headers are written as name:value and the others as the value alone. For
            // example, empty content-md5, content-type text/plain, date D and x-oss-meta-a=1 give
            // the lines: empty, text/plain, D, x-oss-meta-a:1.
            if (key.startsWith("x-oss-")) {
                newBuilderWith.append(key);
                newBuilderWith.append(':');
                newBuilderWith.append(value);
            } else {
                newBuilderWith.append(value);
            }
            newBuilderWith.append("\n");
        }
        LinkedHashMap linkedHashMap = signableRequest.parameters;
        boolean startsWith = path.startsWith("/");
        List signedKeys = OssSignedKeys.keys;
        // A path without a leading slash logs an error and leaves the request unsigned.
        if (startsWith) {
            StringBuilder sb = new StringBuilder(path);
            if (linkedHashMap != null) {
                char c = '?';
                // Parameter names are sorted, and only names in the sub-resource set are appended:
                // the first after '?' and the rest after '&'. A null or blank value writes the
                // name alone, so acl empty and uploadId=7 give ?acl&uploadId=7.
                String[] strArr = (String[]) linkedHashMap.keySet().toArray(new String[linkedHashMap.size()]);
                Arrays.sort(strArr);
                for (String name : strArr) {
                    if (SubResourceSet.names.contains(name)) {
                        sb.append(c);
                        sb.append(name);
                        String parameterValue = (String) linkedHashMap.get(name);
                        if (parameterValue != null && !parameterValue.trim().isEmpty()) {
                            sb.append("=");
                            sb.append(parameterValue);
                        }
                        c = '&';
                    }
                }
            }
            String stringToSign = newBuilderWith.append(sb.toString()).toString();
            Object lock = HmacSha1Holder.LOCK;
            String signature;
            try {
                // Base64 flag 0 is DEFAULT, which ends the output with a newline; trim() removes
                // it.
                byte[] encoded = Base64.encode(HmacUtil.hmac(accessKeySecret.getBytes("UTF-8"), stringToSign.getBytes("UTF-8"), HmacSha1Holder.hmacSha1, HmacSha1Holder.LOCK, "HmacSHA1"), 0);
                signature = new String(encoded).trim();
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 encoding is unavailable, the raise helper is called and no header is
                // added.
                ErrorHelper.raise("Unsupported algorithm: UTF-8", e);
                return;
            }
            signableRequest.addHeader("Authorization", StringUtil.concatFour("OSS ", accessKeyId, ":", signature));
            return;
        }
        LogUtils.error("Resource path should start with slash character");
    }

    public OssRequestSigner(Object obj, byte b) {
        super(obj, b);
    }
}
