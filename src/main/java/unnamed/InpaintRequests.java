/*
 * Builds one inpaint request body from two or four base64 images, wrapping them in control-net
 * units. Any other count logs an error and returns null, so callers must check the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.telsatec.aicore.model.AiRequestBody;
import com.telsatec.aicore.model.ControlNet;

import java.util.ArrayList;

/** The AI inpaint request's builder, from OneKeyBeautifyKt (other code merged there). */
public final class InpaintRequests {

    public static final AiRequestBody buildInpaintRequest(int width, int height, boolean useGpu, String... base64Images) {

        if (base64Images.length != 2 && base64Images.length != 4) {
            LogUtils.logError("imgs size must be 2 or 4");
            // This returns before any unit is built. For example, three images log the error and
            // give null.
            return null;
        }

        ArrayList controlNets = new ArrayList();

        // Images 0 and 1 form the first unit. With two images, this is the only unit.
        controlNets.add(new ControlNet(
                true, (String) ArrayUtils.first(base64Images), base64Images[1], "inpaint_only+lama",
                "control_v11p_sd15_inpaint [ebff9138]", "Resize and Fill", true, 2, false
        ));

        // With four images, the first unit switches to the reference_only module and has no model.
        // A second inpaint unit then takes images 2 and 3.
        if (base64Images.length == 4) {
            ((ControlNet) CollectionsKt.last(controlNets)).setModel(null);
            ((ControlNet) CollectionsKt.last(controlNets)).setModule("reference_only");
            controlNets.add(new ControlNet(
                    true, base64Images[2], (String) ArrayUtils.last(base64Images), "inpaint_only+lama",
                    "control_v11p_sd15_inpaint [ebff9138]", "Resize and Fill", true, 2, false
            ));
        }

        // Width and height are boxed into the body as given. The body's own image list holds only
        // the first image, and both units go in the last argument.
        AiRequestBody body = new AiRequestBody(
                useGpu, true, " ",
                "(worst quality:1.5), (low quality: 1.5), (weird anatomy:1.3),  (inserted  face:1.3), (one body with two heads:1.3),(one arm with two hands:1.3), (one arm with two hands:1.3), (one hand with six fingers:1.3), bad hands, (extra hands:1.0),  (fused fingers:1.0), bad arms, (distorted arms:1.2), extra arms, fused arms, extra legs, liquid hands, hollow limbs, breasts, oversized head , extra body, full nudity, extra navel repetitive, ugly, worst face, (bad and mutated hands: 1.3), horror, (bad hands), (missing fingers), multiple limbs, (ugly fingers:1.0), (extra legs: 1.4), (deformed fingers: 1.2), (long fingers: 1.2), bad hands, extra legs, (unrealistic scenes), (extra fingers:1.3), watermark",
                28,
                Integer.valueOf(width),
                Integer.valueOf(height),
                -1,
                Float.valueOf(7.0f),
                Float.valueOf(1.0f),
                1,
                "DPM++ 2M Karras",
                10, false,
                CollectionUtils.singletonListOf(ArrayUtils.first(base64Images)),
                null, controlNets
        );

        return body;
    }
}
