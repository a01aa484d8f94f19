/*
 * Implements AdRequestHandler2 without acting on any input: every setter, build and reset return
 * this same instance unchanged, so calls can be chained. It always reports not ready and
 * completed, and its result is null.
 */
package unnamed;

public final class NoOpBuilder implements AdRequestHandler2 {
   @Override
   public final AdRequestHandler2 setEnabled(boolean enabled) {
      return this;
   }

   @Override
   public final AdRequestHandler2 setError(Throwable error) {
      return this;
   }

   @Override
   public final AdRequestHandler2 setErrorDetail(com.google.android.gms.ads.internal.client.zze detail) {
      return this;
   }

   @Override
   public final AdRequestHandler2 setResponse(KeyTemplateBuilder response) {
      return this;
   }

   @Override
   public final AdRequestHandler2 setErrorCode(int code) {
      return this;
   }

   @Override
   public final AdRequestHandler2 build() {
      return this;
   }

   @Override
   public final boolean isReady() {
      // The empty synchronized block only acquires and releases this object's monitor, so the call
      // waits while another thread holds that lock before answering.
      synchronized (this) {}
      return false;
   }

   @Override
   public final AdRequestHandler2 reset() {
      return this;
   }

   @Override
   public final AdRequestHandler2 setId(String id) {
      return this;
   }

   @Override
   public final AdRequestHandler2 setCount(int count) {
      return this;
   }

   @Override
   public final AdRequestHandler2 setMessage(String message) {
      return this;
   }

   @Override
   public final AdRequestHandler2 setTag(String tag) {
      return this;
   }

   @Override
   public final boolean isCompleted() {
      synchronized (this) {}
      return true;
   }

   @Override
   public final SessionSnapshot getResult() {
      synchronized (this) {}
      return null;
   }
}
