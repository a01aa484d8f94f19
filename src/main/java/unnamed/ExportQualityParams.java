/*
 * Manages the export quality choice with three parts: a snapshot list of three options (normal 60,
 * max 100, custom 95), the selected option, and a flag for custom selection. A selection arrives
 * through loadAd or updateAd. saveState writes it to a Bundle as a list index plus the custom
 * value, and onRestore rebuilds it from those. applyTo copies the chosen value into ExportOptions.
 * A request whose source is "Definition" first runs resetCustomOption, then picks a default or
 * applies restored values.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.exporter.fragment.export.request.ImageExportRequest;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ExportQualityParams extends OutputWriter {
    public final String stateKey;
    public final Schema titleText;
    public final Schema descriptionText;
    public final SnapshotStateList options;
    public final MutableState selectedOption;
    public final MutableState customSelected;
    /**
     * Passed to the option constructors. resetCustomOption does nothing when it is false.
     */
    public boolean customEnabled;

    public ExportQualityParams(UnlockStrategy unlockStrategy) {
        super(unlockStrategy, (byte) 7);
        this.stateKey = "qualityParameterState";
        this.titleText = new Schema(R.string.save_quality);
        this.descriptionText = new Schema(R.string.save_quality_description);
        this.customEnabled = true;
        // Position matters. Index 1 is the max option that onNoSavedState selects, and saved state
        // stores the selection by index, so reordering would change what a saved index means.
        this.options = SnapshotStateKt.mutableStateListOf(new QualityOption[]{new QualityOption(new Schema(R.string.save_quality_normal), 60, false), new QualityOption(new Schema(R.string.save_quality_max), 100, this.customEnabled), new CustomOption(95, this.customEnabled)});
        // The normal option, quality 60, starts out selected.
        this.selectedOption = SnapshotStateKt.mutableStateOf(CollectionsKt.first(this.options), SnapshotStateKt.structuralEqualityPolicy());
        this.customSelected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Schema getSchema() {
        return this.titleText;
    }

    @Override
    public final LabelFormatter getRegistry() {
        return this.descriptionText;
    }

    @Override
    public final AdTarget getTargetSlot() {
        return (AdTarget) this.selectedOption.getValue();
    }

    @Override
    public final List getItems() {
        return this.options;
    }

    public final void setSelectedOption(AdTarget adTarget) {
        this.selectedOption.setValue(adTarget);
    }

    public final void setCustomSelected(boolean z) {
        this.customSelected.setValue(Boolean.valueOf(z));
    }

    /**
     * Replaces every option with the result of its getOption() and swaps the strategy's check for
     * a NoOpCheck. It reselects by position because the rebuilt elements are new objects.
     */
    public final void resetCustomOption() {
        if (!this.customEnabled) {
            return;
        }
        this.customEnabled = true;
        // The selected option must be in the list, because this index is reused on the rebuilt
        // list.
        int indexOf = CollectionsKt.indexOf(this.options, (AdTarget) this.selectedOption.getValue());
        ((UnlockStrategy) this.strategy).check = new NoOpCheck();
        SnapshotStateList snapshotStateList = this.options;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(snapshotStateList, 10));
        Iterator it = snapshotStateList.iterator();
        while (it.hasNext()) {
            arrayList.add(((QualityOption) it.next()).getOption());
        }
        // Clearing and refilling the same SnapshotStateList keeps every holder of this list
        // pointing at the rebuilt contents.
        snapshotStateList.clear();
        snapshotStateList.addAll(arrayList);
        setSelectedOption((AdTarget) this.options.get(indexOf));
    }

    @Override
    public final CheckResult computeResult(UnlockStrategy unlockStrategy) {
        return unlockStrategy.getSecondaryCheck();
    }

    @Override
    public final String getKey() {
        return this.stateKey;
    }

    @Override
    public final void applyState(Bundle bundle) {
    }

    @Override
    public final void loadAd(AdTarget adTarget) {
        // Choosing the custom option only raises customSelected and leaves selectedOption as it
        // was. Any other option becomes the selection directly.
        if (adTarget instanceof CustomOption) {
            setCustomSelected(true);
        } else {
            setSelectedOption(adTarget);
        }
    }

    @Override
    public final void updateAd(CoroutineScope coroutineScope4, AdTarget adTarget) {
        // Goes to the superclass unless both the incoming and the current target are custom. In
        // that case it only marks the custom option as selected.
        if (!(adTarget instanceof CustomOption) || !(getTargetSlot() instanceof CustomOption)) {
            // the option value is expected to be an Integer here
            Integer value = (Integer) adTarget.value;
            super.updateAd(coroutineScope4, adTarget);
        } else {
            setCustomSelected(true);
        }
    }

    @Override
    public final void onNoSavedState(ImageExportRequest imageExportRequest) {
        // From "Definition", the custom option is reset and max (index 1) is selected. Otherwise
        // max is selected only for VIP users, and other users keep the current choice.
        boolean e = Intrinsics.areEqual(imageExportRequest.getFrom(), "Definition");
        if (e) {
            resetCustomOption();
        }
        if (e || AccountHolder.defaultValue.getUser().isVip()) {
            setSelectedOption((AdTarget) this.options.get(1));
        }
    }

    @Override
    public final void onRestore(ImageExportRequest imageExportRequest, Bundle bundle) {
        if (Intrinsics.areEqual(imageExportRequest.getFrom(), "Definition")) {
            resetCustomOption();
        }
        // A missing key reads as -1, which both range checks below reject.
        int i = bundle.getInt("quality", -1);
        int i6 = bundle.getInt("custom_quality_value", -1);
        SnapshotStateList snapshotStateList = this.options;
        // Only a custom value from 0 to 100 is accepted. The last CustomOption in the list is
        // replaced with a new one holding that value. For example, a saved value of 80 puts
        // CustomOption(80, customEnabled) in that slot.
        if (i6 >= 0 && i6 < 101) {
            ListIterator listIterator = snapshotStateList.listIterator(snapshotStateList.size());
            int i5;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    i5 = -1;
                    break;
                } else if (listIterator.previous() instanceof CustomOption) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    i5 = listIterator.nextIndex();
                    break;
                }
            }
            if (i5 >= 0) {
                snapshotStateList.set(i5, new CustomOption(i6, this.customEnabled));
            }
        }
        // This runs after the custom slot is replaced, so a saved index of 2 selects the new
        // custom object.
        if (i >= 0 && i < snapshotStateList.size()) {
            setSelectedOption((AdTarget) snapshotStateList.get(i));
        }
    }

    @Override
    public final void saveState(Bundle bundle) {
        // If the selection is not in the list, -1 is stored, and onRestore ignores it.
        bundle.putInt("quality", CollectionsKt.indexOf(this.options, (AdTarget) this.selectedOption.getValue()));
        SnapshotStateList snapshotStateList = this.options;
        // Finds the first CustomOption. When the list has none, no custom value is written.
        Iterator it = snapshotStateList.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (obj instanceof CustomOption) {
                break;
            }
        }
        CustomOption customOption = null;
        if (obj instanceof CustomOption) {
            customOption = (CustomOption) obj;
        }
        if (customOption != null) {
            bundle.putInt("custom_quality_value", ((Number) customOption.value).intValue());
        }
    }

    @Override
    public final ExportOptions applyTo(ExportOptions exportOptions, AdTarget adTarget) {
        Object value = adTarget.value;
        boolean z = adTarget instanceof CustomOption;
        // Returns the same instance when both the custom flag and the quality already match.
        // Otherwise it copies with mask 61 (binary 0111101). Bits 1 and 6 are clear, so only the
        // quality and the custom flag come from these arguments.
        if (exportOptions.customQuality == z && exportOptions.quality == ((Number) value).intValue()) {
            return exportOptions;
        }
        return ExportOptions.copy$default(exportOptions, null, ((Number) value).intValue(), 0, 0, false, false, z, 61);
    }
}
