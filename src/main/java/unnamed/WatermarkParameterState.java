/*
 * Holds the Compose state behind the watermark option of an image export: a list of
 * WatermarkSaveOption entries, the selected entry and a visibility flag. initStrategy reads flag
 * bits from the export request to build that list and to install the final unlock check on the
 * UnlockStrategy payload. onInit and onRestore call it and then pick a selection, and saveState
 * records under "remove_watermark" whether the selected entry is enabled. withConfig carries that
 * choice into the ExportSettings.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.exporter.fragment.export.request.ImageExportRequest;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class WatermarkParameterState extends OutputWriter {

    public final Schema title;

    public final Schema strategies;

    public final SnapshotStateList description;

    public final MutableState selectedState;

    public final MutableState visible;

    public final String stateKey;

    public WatermarkParameterState(UnlockStrategy unlockStrategy) {
        super(unlockStrategy, (byte) 7);
        this.title = new Schema(R.string.save_watermark);
        this.strategies = new Schema(R.string.save_watermark_description);
        // Starts with one disabled entry, which selectedState then points at; visible starts true.
        this.description =
                SnapshotStateKt.mutableStateListOf(
                        new WatermarkSaveOption[] {new WatermarkSaveOption(false, null)});
        this.selectedState =
                SnapshotStateKt.mutableStateOf(CollectionsKt.last(
                                description), SnapshotStateKt.structuralEqualityPolicy());
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.stateKey = "watermarkParameterState";
    }

    @Override // unnamed.OutputWriter
    public final TextSource getRegistry() {
        return this.strategies;
    }

    @Override // unnamed.OutputWriter
    public final Schema getSchema() {
        return this.title;
    }

    @Override // unnamed.OutputWriter
    public final AdTarget getTargetSlot() {
        // Returns the selected entry as the ad target. It changes only through setState, which
        // loadAd, onInit, onRestore and initStrategy all use.
        return (AdTarget) this.selectedState.getValue();
    }

    public final void initStrategy(ImageExportRequest arguments, Bundle bundle) {
        UnlockStrategy unlockStrategy = (UnlockStrategy) this.payload;
        // Bit 2 of the flags turns the unlock path on, and bit 4 hides the option. Flags 6 give
        // one enabled, hidden entry that is already unlocked. Flags 2 keep the first entry and add
        // an enabled one carrying the current unlock state. Any value without bit 2, such as 0 or
        // 4, gives one enabled, hidden entry with a NoUnlockStrategy.
        if ((arguments.getFlag_i73TkdU() & 2) != 0) {
            LogUtils.debug("WatermarkParameterState initStrategy enabled");
            WatermarkExportUnlockStrategy watermarkExportUnlockStrategy =
                    new WatermarkExportUnlockStrategy(
                            unlockStrategy,
                            new ResumableLambda(
                                    this,
                                    null,
                                    (byte) 9));
            // onRestore passes a bundle that brings back the saved unlock and consumption flags.
            // onInit passes null, which keeps whatever the new strategy starts with.
            if (bundle != null) {
                watermarkExportUnlockStrategy.unlockSuccess =
                        bundle.getBoolean("isUnlockSuccess");
                watermarkExportUnlockStrategy.consumed =
                        bundle.getBoolean("isConsumed");
            }
            unlockStrategy.finalCheck = watermarkExportUnlockStrategy;
            if ((arguments.getFlag_i73TkdU() & 4) != 0) {
                this.description.clear();
                this.description.add(
                        new WatermarkSaveOption(true, null));
                setState(
                        (AdTarget)
                                CollectionsKt.last(
                                        this.description));
                watermarkExportUnlockStrategy.unlockSuccess = true;
                this.visible.setValue(Boolean.FALSE);
                return;
            }
            LogUtils.debug(
                    "WatermarkParameterState initStrategy not hide");
            WatermarkSaveOption adTarget =
                    new WatermarkSaveOption(
                            true,
                            (UnlockState)
                                    watermarkExportUnlockStrategy
                                            .unlockFlow
                                            .getValue());
            // On a repeat call, index 1 is replaced so the list stays at two entries. If the list
            // was cut to one entry before, the new entry is appended after it.
            if (this.description.size() == 1) {
                this.description.add(adTarget);
            } else {
                this.description.set(1, adTarget);
            }
            this.visible.setValue(Boolean.TRUE);
            return;
        }
        LogUtils.debug("WatermarkParameterState initStrategy disabled");
        this.description.clear();
        this.description.add(
                new WatermarkSaveOption(true, null));
        setState(
                (AdTarget)
                        CollectionsKt.last(
                                this.description));
        unlockStrategy.finalCheck = new NoUnlockStrategy();
        this.visible.setValue(Boolean.FALSE);
    }

    @Override // unnamed.OutputWriter
    public final List getItems() {
        return this.description;
    }

    public final void setState(AdTarget adTarget) {
        this.selectedState.setValue(adTarget);
    }

    @Override // unnamed.OutputWriter
    public final UnlockResult computeResult(UnlockStrategy unlockStrategy) {
        return unlockStrategy.getFinalCheck();
    }

    @Override // unnamed.OutputWriter
    public final void loadAd(AdTarget adTarget) {
        setState(adTarget);
    }

    @Override // unnamed.OutputWriter
    public final void onInit(ImageExportRequest arguments) {
        Object found = null;
        initStrategy(arguments, null);
        LogUtils.debug("WatermarkParameterState onInit");
        for (Object additional : this.description) {
            // Finds the first enabled entry and selects it only when isLoadable returns false for
            // it.
            if ((Boolean) ((WatermarkSaveOption) additional).enabled) {
                found = additional;
                break;
            }
        }
        WatermarkSaveOption additional2 = (WatermarkSaveOption) found;
        if (additional2 != null && !isLoadable(additional2)) {
            setState(additional2);
        }
    }

    @Override // unnamed.OutputWriter
    public final void applyState(Bundle b) {}

    @Override // unnamed.OutputWriter
    public final String getKey() {
        return this.stateKey;
    }

    @Override // unnamed.OutputWriter
    public final void saveState(Bundle b) {
        // Stores only the selected entry's enabled flag, which onRestore matches against the
        // rebuilt list.
        b.putBoolean(
                "remove_watermark",
                (Boolean) ((AdTarget) this.selectedState.getValue()).enabled);
    }

    @Override // unnamed.OutputWriter
    public final void onRestore(ImageExportRequest arguments, Bundle b) {
        // initStrategy runs first so the list exists before the saved flag is matched against it.
        initStrategy(arguments, b);
        boolean z = b.getBoolean("remove_watermark");
        UnlockResult finalCheck =
                ((UnlockStrategy) this.payload)
                        .getFinalCheck();
        WatermarkExportUnlockStrategy it;
        if (finalCheck instanceof WatermarkExportUnlockStrategy) {
            it = (WatermarkExportUnlockStrategy) finalCheck;
        } else {
            it = null;
        }
        if (it != null) {
            it.unlockSuccess =
                    b.getBoolean("isUnlockSuccess");
            it.consumed =
                    b.getBoolean("isConsumed");
        }
        // Selects the first entry whose enabled flag equals the saved one. If none does, for
        // example when false was saved but the rebuilt list holds one enabled entry, fail is
        // called.
        for (Object it2 : this.description) {
            if (((Boolean)
                            ((WatermarkSaveOption) it2)
                                    .enabled)
                            .booleanValue()
                    == z) {
                setState((AdTarget) it2);
                return;
            }
        }
        Preconditions.fail("Collection contains no element matching the predicate.");
    }

    @Override // unnamed.OutputWriter
    public final ExportSettings withConfig(
            ExportSettings exportSettings, AdTarget adTarget) {
        boolean removeWatermark = exportSettings.removeWatermark;
        Boolean enabled = (Boolean) adTarget.enabled;
        // Returns the same settings object when it already agrees with the option; otherwise
        // returns a copy made through copy$default that takes the option's flag.
        if (removeWatermark == enabled.booleanValue()) {
            return exportSettings;
        }
        return ExportSettings.copy$default(
                exportSettings,
                null,
                0,
                0,
                0,
                enabled,
                false,
                false,
                111);
    }
}
