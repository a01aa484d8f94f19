/*
 * Holds the image export format choice: it builds the JPEG, PNG and HEIF options, keeps only those
 * the device can encode, and tracks the selection in a Compose MutableState so readers observe
 * changes. onNoSavedState picks a default from the export request. saveState and applyState
 * round-trip the selected key, and whether HEIF was offered, through a Bundle. The getters all
 * derive from the current selection, which is the state value cast to AdTarget.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Bundle;

import com.ralbenex.exporter.fragment.export.request.ImageExportRequest;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ExportFormatState extends OutputWriter {

    public final MutableState selectedState;

    public final String stateKey;

    /**
     * Not final because onNoSavedState and applyState replace it with a copy that lacks HEIF.
     */
    public ArrayList formats;

    public final Schema title;

    public ExportFormatState(UnlockStrategy mHandler) {
        super(mHandler, (byte) 7);
        Iterable typedSampleFormats = (Iterable) CollectionUtils2.listOfArray(new AdTarget[]{
                new AdTarget(new StringLabelFormatter("JPEG"), new Schema(R.string.save_format_description_jpeg), "jpeg"),
                new AdTarget(new StringLabelFormatter("PNG"), new Schema(R.string.save_format_description_png), "png"),
                new AdTarget(new StringLabelFormatter("HEIF"), new Schema(R.string.save_format_description_format), "heif")});
        ArrayList arrayList = new ArrayList();
        for (Object next : typedSampleFormats) {
            String formatKey = (String) ((AdTarget) next).formatKey;
            // Only formats that this device can write are offered
            boolean supported = false;
            // Keys are dispatched by String hashCode and confirmed with equals. JPEG and PNG are
            // always accepted, and keys with no matching case stay unsupported.
            switch (formatKey.hashCode()) {
                case 111145:
                    if (formatKey.equals("png")) supported = true;
                    break;
                case 3198682:
                    if (formatKey.equals("heif")) {
                        try {
                            // HEIF needs API 28 or later and at least one encoder whose supported
                            // types include the HEIC image or HEVC video MIME type, compared
                            // case-insensitively.
                            if (Build.VERSION.SDK_INT < 28) {
                                LogUtils.error("HEIF is not supported on this device");
                            } else {
                                // MediaCodecList(1) requests the full codec list, not only the
                                // regular codecs.
                                MediaCodecList mediaCodecList = new MediaCodecList(1);
                                MediaCodecInfo[] mediaCodecInfos = mediaCodecList.getCodecInfos();
                                mediaCodecInfos.getClass();
                                codecSearch:
                                for (MediaCodecInfo mediaCodecInfo : mediaCodecInfos) {
                                    if (!mediaCodecInfo.isEncoder()) continue;
                                    for (String str : mediaCodecInfo.getSupportedTypes()) {
                                        if (StringUtils3.equalsIgnoreCase(str, "image/vnd.android.heic", true) || StringUtils3.equalsIgnoreCase(str, "video/hevc", true)) {
                                            LogUtils.error("HEIF is supported on this device", mediaCodecInfo.getName(), str);
                                            supported = true;
                                            // The labeled break leaves both loops at the first
                                            // match.
                                            break codecSearch;
                                        }
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            // Any failure while querying codecs is logged and leaves HEIF
                            // unsupported.
                            ChannelUtil.logError(null, exception);
                        }
                    }
                    break;
                case 3268712:
                    if (formatKey.equals("jpeg")) supported = true;
                    break;
                case 3645340:
                    if (formatKey.equals("webp")) supported = true;
                    break;
                default:
                    break;
            }
            if (supported) {
                arrayList.add(next);
            }
        }
        this.formats = arrayList;
        // The first supported format, JPEG when the device offers it, becomes the initial
        // selection.
        this.selectedState = SnapshotStateKt.mutableStateOf(CollectionUtils.first(arrayList), SnapshotStateKt.structuralEqualityPolicy());
        this.title = new Schema(R.string.save_format);
        this.stateKey = "formatParameterState";
    }

    @Override
    public final LabelFormatter getRegistry() {
        return currentFormat().label;
    }

    @Override
    public final Schema getSchema() {
        return this.title;
    }

    @Override
    public final AdTarget getTargetSlot() {
        return currentFormat();
    }

    public final AdTarget currentFormat() {
        return (AdTarget) this.selectedState.getValue();
    }

    @Override
    public final List getItems() {
        return this.formats;
    }

    @Override
    public final void loadAd(AdTarget mSchemaSet1) {
        this.selectedState.setValue(mSchemaSet1);
    }

    @Override
    public final void updateAd(CoroutineScope coroutineScope2, AdTarget mSchemaSet1) {
        coroutineScope2.getClass();
        super.updateAd(coroutineScope2, mSchemaSet1);
        String str = (String) mSchemaSet1.formatKey;
    }

    @Override
    public final void onNoSavedState(ImageExportRequest ImageExportRequest2) {
        String str = "jpeg";
        // The default key is jpeg, switched to png when the request's bit-0 check passes.
        if (ExportHelper.hasFlagBit0(ImageExportRequest2)) {
            str = "png";
        }
        // When the request flag has the value-8 bit set, HEIF is removed from the offered list
        // before the default is looked up.
        if ((ImageExportRequest2.getFlag_i73TkdU() & 8) != 0) {
            ArrayList withoutHeif = new ArrayList();
            for (Object format : this.formats) {
                if (!Intrinsics.areEqual(((AdTarget) format).formatKey, "heif")) {
                    withoutHeif.add(format);
                }
            }
            this.formats = withoutHeif;
        }
        // Linear search for the first format with the chosen key; if none exists, the current
        // selection is kept rather than cleared.
        Iterator iterator = this.formats.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (Intrinsics.areEqual(((AdTarget) match).formatKey, str)) {
                break;
            }
        }

        AdTarget selected = (AdTarget) match;
        if (selected == null) {
            selected = currentFormat();
        }
        this.selectedState.setValue(selected);
    }

    @Override
    public final void applyState(Bundle bundle) {
        // A missing format entry leaves the selection as is, and an unknown key also falls back to
        // the current selection.
        String string = bundle.getString("format");
        if (string != null) {
            Iterator iterator = this.formats.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (Intrinsics.areEqual(((AdTarget) match).formatKey, string)) {
                    break;
                }
            }

            AdTarget selectedChip = (AdTarget) match;
            if (selectedChip == null) {
                selectedChip = currentFormat();
            }
            this.selectedState.setValue(selectedChip);
        }
        // HEIF is dropped unless the bundle says it was offered. A bundle without the entry counts
        // as false, so HEIF is dropped in that case too.
        if (!bundle.getBoolean("heif", false)) {
            ArrayList withoutHeif = new ArrayList();
            for (Object format : this.formats) {
                if (!Intrinsics.areEqual(((AdTarget) format).formatKey, "heif")) {
                    withoutHeif.add(format);
                }
            }
            this.formats = withoutHeif;
        }
    }

    @Override
    public final String getKey() {
        return this.stateKey;
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Together with the heif flag written below, this is the pair that applyState reads back.
        bundle.putString("format", (String) currentFormat().formatKey);
        int i = 0;
        // Writes true as soon as any format has the heif key, and false after scanning the whole
        // list; an empty list writes false.
        while (true) {
            ArrayList formats = this.formats;
            if (!(i < formats.size())) {
                bundle.putBoolean("heif", false);
                return;
            } else if (Intrinsics.areEqual(((AdTarget) formats.get(i)).formatKey, "heif")) {
                bundle.putBoolean("heif", true);
                return;
            } else {
                i++;
            }
        }
    }
}
