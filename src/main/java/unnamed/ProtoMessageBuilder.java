/*
 * Builder for ebc messages with three optional fields, count, size and category, whose presence is
 * tracked in bitField bits 1, 2 and 4. Values come in by merging another ebc, by parsing a stream
 * in withSession, or through clone. buildPartial copies them into a new ebc with matching presence
 * bits, and build also rejects a result that is not initialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoMessageBuilder extends AbstractCloneableRequest implements ds9 {
   public int bitField;
   public int count;
   public int size;
   public Visibility category;

   public final void mergeFromOther(ebc other) {
      // The shared ebc.h instance is skipped outright, so merging it changes nothing.
      if (other == ebc.h) {
         return;
      } else {
         int otherFlags = other.b;
         if ((otherFlags & 1) == 1) {
            int newCount = other.c;
            this.bitField |= 1;
            this.count = newCount;
         }

         if ((otherFlags & 2) == 2) {
            int newSize = other.d;
            this.bitField |= 2;
            this.size = newSize;
         }

         if ((otherFlags & 4) == 4) {
            Visibility newCategory = other.e;
            // getClass acts as a null check: a null category throws NullPointerException before
            // bitField is touched.
            newCategory.getClass();
            this.bitField |= 4;
            this.category = newCategory;
         }

         defaults = defaults.c(other.a);
      }
   }

   public final ebc buildPartial() {
      ebc msg = new ebc(this);
      int flags = this.bitField;
      int msgFlags = 0;

      if ((flags & 1) == 1) {
         msgFlags |= 1;
      }
      // Values are copied even when their bit is clear; only msg.b records which ones were set.
      msg.c = this.count;

      if ((flags & 2) == 2) {
         msgFlags |= 2;
      }
      msg.d = this.size;

      if ((flags & 4) == 4) {
         msgFlags |= 4;
      }
      msg.e = this.category;

      msg.b = msgFlags;
      return msg;
   }

   @Override
   public final Object clone() {
      ProtoMessageBuilder copy = new ProtoMessageBuilder();
      // A fresh builder starts with count -1 and category PACKAGE. The copy ends up with the same
      // three presence bits as this builder, because the merge sets exactly the bits present in
      // the built message.
      copy.count = -1;
      copy.category = Visibility.PACKAGE;
      copy.mergeFromOther(this.buildPartial());
      return copy;
   }

   @Override
   public final ListKey build() {
      ebc result = this.buildPartial();

      if (result.isInitialized()) {
         return result;
      }

      throw new UninitializedMessageException();
   }

   @Override
   public final AbstractCloneableRequest withSession(ym2 stream, t95 registry) {
      try {
         ebc msg = null;
         try {
            ebc.i.getClass();
            ebc parsed = new ebc(stream);
            msg = parsed;
         } catch (Throwable parseError) {
            if (parseError instanceof InvalidProtocolBufferException) {
               // keep the part of the message that was read before the failure
               msg = (ebc) ((InvalidProtocolBufferException) parseError).a;
            }
            throw parseError;
         } finally {
            // The finally block merges whatever was read, both after a full parse and after a
            // partial one, before any error leaves through rethrow.
            if (msg != null) {
               mergeFromOther(msg);
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }

      return this;
   }

   @Override
   public final AbstractCloneableRequest withOptions(ul6 message) {
      mergeFromOther((ebc) message);
      return this;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
