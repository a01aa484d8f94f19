/*
 * Value object for a request's url, method, headers and extras, with equality, hashing and a text
 * form over those fields. toString labels its output NetworkRequest and prints body=null as fixed
 * text, since no body field is stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest2 {
   public final String url;
   public final String method;
   public final HttpHeaders headers;
   public final Extras extras;

   public NetworkRequest2(String url, String method, HttpHeaders headers, Extras extras) {
      this.url = url;
      this.method = method;
      this.headers = headers;
      this.extras = extras;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other instanceof NetworkRequest2) {
               NetworkRequest2 request = (NetworkRequest2)other;
               // url and headers are compared with their own equals, so they must not be null,
               // while method and extras go through Intrinsics.areEqual, which accepts null.
               if (this.url.equals(request.url) && Intrinsics.areEqual(this.method, request.method)) {
                  if (this.headers.equals(request.headers) && Intrinsics.areEqual(this.extras, request.extras)) {
                     result = true;
                     break check;
                  }
               }
            }

            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int urlHash = this.url.hashCode();
      int combined = HashCombiner.combineString(urlHash * 31, 31, this.method);
      // HashCombiner folds in the method and the header entries, and the hash of extras.values is
      // added last. extras is dereferenced here, so hashing a request whose extras is null throws
      // NullPointerException.
      return this.extras.values.hashCode() + HashCombiner.combineField(this.headers.entries, combined, 961);
   }

   @Override
   public String toString() {
      String url = this.url;
      String method = this.method;
      HttpHeaders headers = this.headers;
      Extras extras = this.extras;
      StringBuilder builder = new StringBuilder("NetworkRequest(url=");
      builder.append(url);
      builder.append(", method=");
      builder.append(method);
      builder.append(", headers=");
      builder.append(headers);
      builder.append(", body=null");
      builder.append(", extras=");
      builder.append(extras);
      builder.append(")");
      return builder.toString();
   }
}
