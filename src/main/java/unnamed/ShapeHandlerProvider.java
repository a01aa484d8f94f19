/*
 * Either supplies the editor controller for a ViewConfig's current type or restores the config's
 * saved state, depending on kind. For kind 0 it returns the editor cached for that type in the
 * editor context's HashMap. If none is cached, it builds one from the shared binding, image view
 * and config and stores it for the next call. Every other kind passes the config's saved state
 * back to restore and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import java.util.HashMap;

public final class ShapeHandlerProvider implements Function0 {
    public final byte kind;
    public final ViewConfig config;

    public ShapeHandlerProvider(ViewConfig viewConfig, byte kind) {
        this.kind = kind;
        this.config = viewConfig;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ViewConfig config = this.config;
        switch (kind) {
            case 0: {
                // The binding, image view and cache all come from the same editor context, so
                // every editor built for this config shares one binding and one image view.
                BodyBeautifyAdapter adapter = config.editorContext;
                ZoomableImageView host = adapter.imageView;
                LazyValue cache = adapter.editorCache;
                FragmentBodyBeautifyBinding binding = adapter.binding;
                int type = config.getType();
                // Stays null, and is returned as null, when the type is -1 or matches no case
                // below.
                BaseComposeEditor bodyBeautifyFragment = null;
                if (type != -1) {
                    // editors are created on first use and cached per type
                    BaseComposeEditor baseComposeEditor = (BaseComposeEditor) ((HashMap) cache.getValue()).get(type);
                    if (baseComposeEditor != null) {
                        bodyBeautifyFragment = baseComposeEditor;
                    } else {
                        // Types 0 to 17 each map to one controller. Types 7, 10, 12 and 14 share
                        // BodyBeautifyFragment8, with byte variants 0, 2, 3 and 1.
                        switch (type) {
                            case 0:
                                bodyBeautifyFragment = new BeautySkinController(binding, host, config);
                                break;
                            case 1:
                                bodyBeautifyFragment = new BodyBeautifyFragment5(binding, host, config);
                                break;
                            case 2:
                                bodyBeautifyFragment = new BodyBeautifyFragment6(binding, host, config);
                                break;
                            case 3:
                                bodyBeautifyFragment = new MuscleBeautifyController(binding, host, config);
                                break;
                            case 4:
                                bodyBeautifyFragment = new BodyBeautifyFragment3(binding, host, config);
                                break;
                            case 5:
                                bodyBeautifyFragment = new OneKeyBeautifyFragment(binding, host, config);
                                break;
                            case 6:
                                bodyBeautifyFragment = new BodyBeautifyFragment4(binding, host, config);
                                break;
                            case 7:
                                bodyBeautifyFragment = new BodyBeautifyFragment8(binding, host, config, (byte) 0);
                                break;
                            case 8:
                                bodyBeautifyFragment = new BodyBeautifyFragment(binding, host, config);
                                break;
                            case 9:
                                bodyBeautifyFragment = new BodyBeautifyFragment9(binding, host, config);
                                break;
                            case 10:
                                bodyBeautifyFragment = new BodyBeautifyFragment8(binding, host, config, (byte) 2);
                                break;
                            case 11: {
                                BrushShape brushShape = new BrushShape(binding, host, config);
                                bodyBeautifyFragment = brushShape;
                                // lastValue is set to NaN right after construction, before the
                                // editor is cached or returned.
                                brushShape.lastValue = Float.NaN;
                                break;
                            }
                            case 12:
                                bodyBeautifyFragment = new BodyBeautifyFragment8(binding, host, config, (byte) 3);
                                break;
                            case 13:
                                bodyBeautifyFragment = new com.ralbenex.bodybeautify.controller.hairstyle.HairstyleController(binding, host, config);
                                break;
                            case 14:
                                bodyBeautifyFragment = new BodyBeautifyFragment8(binding, host, config, (byte) 1);
                                break;
                            case 15:
                                bodyBeautifyFragment = new BodyBeautifyFragment10(binding, host, config);
                                break;
                            case 16:
                                bodyBeautifyFragment = new BodyBeautifyFragment2(binding, host, config);
                                break;
                            case 17:
                                bodyBeautifyFragment = new ReshapeComposeFragment(binding, host, config);
                                break;
                            default:
                                break;
                        }
                        // Only a newly built editor is cached, so unknown types are never stored.
                        if (bodyBeautifyFragment != null) {
                            ((HashMap) cache.getValue()).put(type, bodyBeautifyFragment);
                        }
                    }
                }
                return bodyBeautifyFragment;
            }
            default:
                // Reads the saved state first and hands it straight back to restore on the same
                // config.
                config.restore(config.getSavedState());
                return Unit.INSTANCE;
        }
    }
}
