/*
 * Holds the shared state of a camera session for subclasses: a callback, a surface configuration,
 * listeners, a request queue, three pending lists, a sequence counter and an optional input
 * configuration.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import com.bumptech.glide.RequestBuilder;

public abstract class CameraSessionBase {
    public GuardedListener callback;
    public CodecEntry surfaceConfig;
    /**
     * Keeps listeners in insertion order and ignores a listener added twice.
     */
    public final LinkedHashSet stateListeners = new LinkedHashSet();
    public final RequestBuilder requestQueue = new RequestBuilder((byte) 2);
    public final ArrayList pendingOne = new ArrayList();
    public final ArrayList pendingTwo = new ArrayList();
    public final ArrayList pendingThree = new ArrayList();
    public int sequenceId = 0;
    public InputConfiguration inputConfiguration;
}
