/*
 * Keeps one default instance, created and passed to b3k.f when the class loads. j dispatches on
 * what minus 1, returning the byte 1, a yrk built from the default, a new instance, an f1j built
 * from the default, or the default itself.
 */
package unnamed;

public final class bal extends b3k {
   private static final bal zzb;
   private int zzd;
   private boolean zze;
   private boolean zzf;

   @Override
   public final Object j(int what) {
      Object result;
      switch (what - 1) {
         case 0:
            result = (byte)1;
            break;
         case 2:
            Object[] objectsToStore = new Object[]{"", "", ""};
            result = new yrk(zzb, "", objectsToStore);
            break;
         case 3:
            result = new bal();
            break;
         case 4:
            result = new f1j(zzb);
            break;
         case 5:
            result = zzb;
            break;
         default:
            // Any other value throws NullPointerException, because throwing null does so.
            throw null;
      }

      return result;
   }

   static {
      zzb = new bal();
      b3k.f(bal.class, zzb);
   }
}
