/*
 * Turns an HTTP response scope into a record whose class is the type argument that a concrete
 * subclass supplies to ResponseParser. parse creates the record reflectively and fills in the
 * request id, status code, every response header and the checksums. It then lets the subclass's
 * convert finish or replace the record. Any exception is rethrown as an IOException, and the
 * response body is closed afterwards unless the parser is a BufferedParser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.zip.CheckedInputStream;
import androidx.compose.foundation.gestures.TransformScope;

public abstract class ResponseParser<T extends RecordBase> {
   public abstract RecordBase convert(RecordBase record, TransformScope scope);

   public final RecordBase parse(TransformScope scope) {
      try {
         RecordBase record;
         try {
            // Requires the direct superclass to be ResponseParser with a concrete class argument:
            // a raw subclass or a type-variable argument fails the casts. newInstance also needs
            // an accessible no-argument constructor. Either failure surfaces as an IOException.
            Type[] actualTypeArguments = ((ParameterizedType) this.getClass().getGenericSuperclass())
                  .getActualTypeArguments();
            int i = 0;
            record = (RecordBase) ((Class) actualTypeArguments[0]).newInstance();
            if (record != null) {
               record.requestId = (String) scope.headers.get("x-oss-request-id");
               record.statusCode = scope.statusCode;
               HttpResponse response = scope.response;
               BeautyConfigMap headers = new BeautyConfigMap((byte) 0);
               HeaderList headerList = response.headerList;
               for (; i < headerList.size(); i++) {
                  headers.put(HeaderUtils.name(headerList, i), HeaderUtils.value(headerList, i));
               }
               record.headers = headers;
               applyResponseHeaders(record, scope);
               record = convert(record, scope);
            }
         } catch (Exception e) {
            IOException ioException = new IOException(e.getMessage(), e);
            e.printStackTrace();
            throw ioException;
         } finally {
            // Buffered parsers keep the body open.
            if (!(this instanceof BufferedParser)) {
               try {
                  InputStream body = scope.body;
                  if (body != null) {
                     body.close();
                     // Clearing the field marks the body as consumed, so a later close attempt
                     // finds null.
                     scope.body = null;
                  }
               } catch (Exception e) {
               }
            }
         }
         return record;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A zero checksum or hash is treated as absent, so the record field stays unset for 0. A
    * non-numeric hash header makes BigInteger throw, which parse turns into an IOException.
    * longValue keeps the low 64 bits, so values above Long.MAX_VALUE come out negative.
    */
   public static void applyResponseHeaders(RecordBase record, TransformScope scope) {
      InputStream stream = scope.bodyHolder.stream;
      if (stream != null && stream instanceof CheckedInputStream) {
         long value = ((CheckedInputStream) stream).getChecksum().getValue();
         Long checksum = value;
         if (value != 0L) {
            record.checksum = checksum;
         }
      }

      String hashHeader = (String) scope.headers.get("x-oss-hash-crc64ecma");
      if (hashHeader != null) {
         long longValue = new BigInteger(hashHeader).longValue();
         Long hash = longValue;
         if (longValue != 0L) {
            record.hash = hash;
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
