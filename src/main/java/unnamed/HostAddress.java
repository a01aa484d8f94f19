/*
 * Pairs a normalized hostname with a resolved InetAddress; instances are compared and hashed by
 * both parts and printed as the hostname, a slash and the address text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;

public final class HostAddress {
   public final String hostname;
   public final InetAddress address;

   public HostAddress(String host, InetAddress address) {
      // Fails with a NullPointerException on a null address before any field is assigned.
      address.getClass();
      this.address = address;
      String normalized = HostnameUtils.normalize(host);
      // A hostname that normalize rejects is logged, then construction ends, because throw null
      // raises a NullPointerException.
      if (normalized == null) {
         State.logError("unexpected hostname: ".concat(host));
         throw null;
      } else {
         this.hostname = normalized;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof HostAddress) {
         HostAddress hostAddress = (HostAddress)other;
         return hostAddress.hostname.equals(this.hostname) && Intrinsics.areEqual(hostAddress.address, this.address);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.hostname.hashCode() * 31 + this.address.hashCode();
   }

   @Override
   public final String toString() {
      // getHostAddress gives the numeric address text, so the result joins the stored hostname and
      // that text with a slash.
      StringBuilder builder = new StringBuilder(this.hostname).append('/');
      InetAddress inetAddress = this.address;
      return builder.append(inetAddress.getHostAddress()).toString();
   }
}
