/*
 * Reads or sets a boolean in MMKV under the key held in the repository's primary field, with the
 * kind byte choosing which.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.tencent.mmkv.MMKV;

public final class MmkvBooleanAccessor implements Function0 {

    public final byte kind;

    public final MMKV store;

    public final CloudPhotoRepository keyHolder;

    public MmkvBooleanAccessor(MMKV store, CloudPhotoRepository keyHolder, byte kind) {
        this.kind = kind;
        this.store = store;
        this.keyHolder = keyHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CloudPhotoRepository photoRepository = this.keyHolder;
        MMKV kv = this.store;
        switch (kind) {
            case 0:
                // Kind 0 returns the stored value, or false when the key is absent; any other kind
                // stores true and returns Unit. The cast throws ClassCastException if primary is
                // not a String.
                return kv.getBoolean((String) photoRepository.primary, false);
            default:
                kv.putBoolean((String) photoRepository.primary, true);
                return Unit.INSTANCE;
        }
    }
}
