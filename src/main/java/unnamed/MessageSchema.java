/*
 * Per-message-type operations: creating instances, comparing and hashing them, checking
 * initialization, making them immutable, merging from another message or a byte range, writing
 * fields and computing the serialized size.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    int computeHash(GeneratedMessage4 gxl);

    GeneratedMessage4 newInstance();

    boolean valuesEqual(GeneratedMessage4 gxl, GeneratedMessage4 gxl2);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, DecodeRegisters registers);

    void writeFields(Object obj, FieldWriter writer) throws IOException;

    void writeTo(Object obj, BudgetCounter budgetcounter, Singleton singleton) throws IOException;

    int getSerializedSize(GeneratedMessage4 gxl);
}
