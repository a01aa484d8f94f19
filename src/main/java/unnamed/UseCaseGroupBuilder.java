/*
 * Collects use cases, effects and optional camera settings; build checks them and packs them into
 * a UseCaseBundle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class UseCaseGroupBuilder {
    public static final List EMPTY_INTEGERS = Arrays.asList(new Integer[]{});
    public CameraSettings cameraConfig;
    public final ArrayList useCases = new ArrayList<>();
    public final ArrayList effects = new ArrayList<>();

    public final UseCaseBundle build() {
        ArrayList useCases = this.useCases;
        // An empty use-case list is rejected before any effect is examined.
        AutoPageUi.requireTrueMessage(!useCases.isEmpty(), "UseCase must not be empty.");
        ArrayList effects = this.effects;
        int targets = 0;
        for (EffectEntry effect : (ArrayList<EffectEntry>) effects) {
            effect.getClass();
            ImeCompat.checkEffects(EMPTY_INTEGERS);
            // Targets already taken by an earlier effect.
            int overlap = targets & 3;
            // targets starts at 0 and becomes 3 after the first effect, so a second effect gives
            // an overlap of 3 & 3 = 3 and fails; at most one effect passes.
            if (overlap <= 0) {
                targets = 3;
                continue;
            }
            Locale locale = Locale.US;
            Failures.fail(StringJoin.concat("More than one effects has targets ", ImeCompat.describeCaptureFlags(overlap), "."));
            // This is reached only if Failures.fail returns.
            return null;
        }
        return new UseCaseBundle(cameraConfig, useCases, effects, (byte) 22);
    }
}
