/*
 * Named constants used as string tags for log output, each paired with a kind byte. Names repeat
 * across kinds, so two constants with the same tag are still separate objects. toString returns
 * the tag only for kinds 0 to 3; the no-argument constructor uses kind 5, so its instances use
 * Object's default toString. The tag also prefixes warning output and is passed along with
 * reported exceptions.
 */
package unnamed;

import android.os.Process;
import android.util.Log;

public final class TaggedConstant implements ddk {
    public static final TaggedConstant FLAT = new TaggedConstant("FLAT", (byte) 0);
    public static final TaggedConstant HALF_OPENED = new TaggedConstant("HALF_OPENED", (byte) 0);
    public static final TaggedConstant TINK_1 = new TaggedConstant("TINK", (byte) 1);
    public static final TaggedConstant CRUNCHY_1 = new TaggedConstant("CRUNCHY", (byte) 1);
    public static final TaggedConstant NO_PREFIX_1 = new TaggedConstant("NO_PREFIX", (byte) 1);
    public static final TaggedConstant TINK_2 = new TaggedConstant("TINK", (byte) 2);
    public static final TaggedConstant NO_PREFIX_2 = new TaggedConstant("NO_PREFIX", (byte) 2);
    public static final TaggedConstant TINK_3 = new TaggedConstant("TINK", (byte) 3);
    public static final TaggedConstant CRUNCHY_3 = new TaggedConstant("CRUNCHY", (byte) 3);
    public static final TaggedConstant LEGACY_3 = new TaggedConstant("LEGACY", (byte) 3);
    public static final TaggedConstant NO_PREFIX_3 = new TaggedConstant("NO_PREFIX", (byte) 3);

    public final String logTag;
    public final byte kind;

    public TaggedConstant() {
        // Kind 5 falls outside the tag-returning cases of toString.
        this.kind = 5;
        // The tag combines the current process's UID and PID with a fixed suffix.
        this.logTag = StringConcat.concat(Process.myUid(), "UID: [", Process.myPid(), "]  PID: [", "] ")
                .concat("PhoneskyVerificationUtils");
    }

    public TaggedConstant(String logTag, byte kind) {
        this.kind = kind;
        this.logTag = logTag;
    }

    public void logWarning(String str) {
        // Priority 5 is Log.WARN, so the line is written only when warnings are loggable for that
        // tag.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", this.logTag + " : " + str);
        }
    }

    @Override
    public String toString() {
        byte b = this.kind;
        String tag = this.logTag;
        switch (b) {
            case 0:
            case 1:
            case 2:
            case 3:
                return tag;
            default:
                return super.toString();
        }
    }

    @Override
    public void zza(Throwable exception) {
        // Passes the reported throwable to kvl.B.h.e under this constant's tag.
        kvl.B.h.e(this.logTag, exception);
    }

    @Override
    public void zzb(Object dto) {

    }
}
