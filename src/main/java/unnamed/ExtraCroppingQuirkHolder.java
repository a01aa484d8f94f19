/*
 * Holds the ExtraCroppingQuirk fetched from the QuirkRegistry singleton at construction; both
 * branches of the switch perform the same lookup, so the kind byte does not change which quirk is
 * stored.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {
    public final ExtraCroppingQuirk quirk;

    public ExtraCroppingQuirkHolder(byte kind) {
        switch (kind) {
            case 1:
                QuirkSet quirks = QuirkRegistry.quirks;
                QuirkRegistry quirkRegistry = QuirkRegistry.getInstance();
                ExtraCroppingQuirk found = (ExtraCroppingQuirk) quirkRegistry.get(ExtraCroppingQuirk.class);
                this.quirk = found;
                break;
            default:
                QuirkRegistry registry = QuirkRegistry.getInstance();
                quirk = (ExtraCroppingQuirk) registry.get(ExtraCroppingQuirk.class);
        }
    }
}
