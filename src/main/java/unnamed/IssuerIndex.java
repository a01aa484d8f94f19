/*
 * Indexes certificates by subject name so that an issuer can be found for a given certificate. The
 * constructor groups the given certificates into insertion-ordered sets keyed by subject
 * X500Principal, so equal certificates are stored once. findIssuer takes the set whose subject
 * matches the certificate's issuer name and returns the first candidate whose public key verifies
 * the certificate's signature, or null.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerIndex implements kxf {
   public final LinkedHashMap bySubject;

   public IssuerIndex(X509Certificate... certs) {
      LinkedHashMap bySubject = new LinkedHashMap();
      int count = certs.length;

      for(int index = 0; index < count; ++index) {
         X509Certificate cert = certs[index];
         X500Principal subjectPrincipal = cert.getSubjectX500Principal();
         Object existing = bySubject.get(subjectPrincipal);
         Object certList;
         if (existing == null) {
            certList = new LinkedHashSet();
            bySubject.put(subjectPrincipal, certList);
         } else {
            certList = existing;
         }

         ((Set)certList).add(cert);
      }

      this.bySubject = bySubject;
   }

   @Override
   public final X509Certificate findIssuer(X509Certificate cert) {
      X500Principal issuerPrincipal = cert.getIssuerX500Principal();
      Set possibleIssuers = (Set)this.bySubject.get(issuerPrincipal);
      if (possibleIssuers == null) {
         return null;
      }

      // Candidates are tried in the order they were passed to the constructor; any exception from
      // verify, not only a bad signature, moves on to the next.
      for (Object element : possibleIssuers) {
         X509Certificate it = (X509Certificate)element;

         try {
            cert.verify(it.getPublicKey());
            return it;
         } catch (Exception e) {
            // not signed by this candidate, try the next one
         }
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this || other instanceof IssuerIndex && ((IssuerIndex)other).bySubject.equals(this.bySubject);
   }

   @Override
   public final int hashCode() {
      return this.bySubject.hashCode();
   }
}
