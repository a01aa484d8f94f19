/*
 * Creates video-editing tool panels on demand by integer type and caches each in a lazily built
 * HashMap, so later requests for a type reuse the same instance. Every panel receives the context,
 * lifecycle owner and fragment binding given at construction.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import com.telsatec.video.databinding.FragmentVideoEditBinding;

import java.util.HashMap;
import java.util.Objects;

public final class ToolProvider {
    public final Context context;

    public final LifecycleOwner lifecycleOwner;

    public final FragmentVideoEditBinding binding;

    public final LazyValue cache;

    public ToolProvider(Context context, LifecycleOwner lifecycleHolder, FragmentVideoEditBinding videoEditBinding) {
        // Rejects a null context at construction.
        context.getClass();
        this.context = context;
        this.lifecycleOwner = lifecycleHolder;
        this.binding = videoEditBinding;
        ToolMapFactory defaults = new ToolMapFactory();
        // The map is produced by ToolMapFactory on the first getValue call.
        this.cache = new LazyValue(defaults, null);
    }

    public final VideoCropPanel getOrCreateTool(int type) {
        // -1 means no tool and skips the cache entirely.
        if (type == -1) {
            return null;
        }
        LazyValue cacheHolder = this.cache;
        VideoCropPanel tool = (VideoCropPanel) ((HashMap) cacheHolder.getValue()).get(type);
        if (tool != null) {
            return tool;
        }
        VideoCropPanel newTool = null;
        FragmentVideoEditBinding videoEditBinding = this.binding;
        LifecycleOwner lifecycleHolder = this.lifecycleOwner;
        Context context = this.context;
        // Types 0, 1, 3, 4 and 5 build panels; 2 or any other value leaves newTool null, which is
        // returned without caching, so such lookups repeat the switch each call.
        switch (type) {
            case 0:
                newTool = new VideoEraseController(context, lifecycleHolder, videoEditBinding);
                break;
            case 1:
                newTool = new CropController2(context, lifecycleHolder, videoEditBinding);
                break;
            case 3:
                newTool = new FilterController2(context, lifecycleHolder, videoEditBinding);
                break;
            case 4:
                newTool = new VideoSoundController(context, lifecycleHolder, videoEditBinding);
                break;
            case 5:
                Objects.requireNonNull(context);
                newTool = new SpeedControlPanel(context, lifecycleHolder, videoEditBinding);
                break;
        }
        if (newTool != null) {
            ((HashMap) cacheHolder.getValue()).put(type, newTool);
        }
        return newTool;
    }
}
