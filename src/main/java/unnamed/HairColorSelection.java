/*
 * Holds the state of a hair customisation panel: a fringe flag, one HairStyle chosen from
 * paletteColors, and an ordered list of HairColor entries chosen from colorPalette. The
 * constructor restores all three from AppConfig properties and an MMKV JSON string. saveSelection
 * writes them back in the same formats, so the two must change together. The class also converts
 * densities by forwarding to the delegate read from the Context. As a position calculator, it
 * places a bubble popup above its anchor and aims the bubble's arrow.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class HairColorSelection implements OffsetCalculator, Density2 {
    public final DensityDelegate6 density;

    public final MutableState featureEnabled;

    public final MutableState selectedColor;

    public final LinkedList selectedColors;

    public final LazyValue2 previewState;

    public final PopupOptions popupOptions;

    public final LazyValue2 colorPalette;

    public final LazyValue2 paletteColors;

    public HairColorSelection(Context context) {
        this.density = DeviceConfigLoader.densityOf(context);
        this.previewState = new LazyValue2(new DispatchLambda13(this, (byte) 4), null);
        this.popupOptions = new PopupOptions(22, false, false, false, false);
        this.colorPalette = new LazyValue2(new ResourceFactory2((byte) 4), null);
        this.paletteColors = new LazyValue2(new AiImageFactory(context, (byte) 14), null);

        AppConfig app = AppConfig.instance;
        app.getClass();
        Boolean booleanValue = (Boolean) AppConfig.aiHairCustomHasFringe.getValue(app, AppConfig.propertyDelegates[51]);
        this.featureEnabled = SnapshotStateKt.mutableStateOf(booleanValue, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedColors = new LinkedList();
        List list = UnitList.EMPTY;

        // A missing or empty string selects indices 6 and 9. A valid JSON integer list is used as
        // stored. A string that fails to parse rethrows in debug mode and otherwise leaves the
        // empty list, with no defaults. A parse that yields null also keeps the empty list.
        String string = AppConfig.mmkv.getString("AI_HAIR_CUSTOM_COLOR_INDEXS", null);
        if (string != null && string.length() != 0) {
            try {
                List list2 = (List) JsonUtil.fromJson(string, JsonUtil.getListType(Integer.class));
                if (list2 != null) {
                    list = list2;
                }
            } catch (Exception e) {
                if (ChannelUtil.isDebugMode()) {
                    throw e;
                }
            }
        } else {
            list = CollectionUtils2.listOfArray(new Integer[]{6, 9});
        }

        // Each index picks a palette entry through getOrNull, and indices with no entry are
        // skipped. Each match gets its selected state set and joins selectedColors in stored
        // order, so a repeated index adds the same HairColor twice.
        for (final Number number : (Iterable<Number>) list) {
            HairColor color = (HairColor) CollectionUtils.getOrNull(number.intValue(), (List) this.colorPalette.getValue());
            if (color != null) {
                color.selected.setValue(Boolean.TRUE);
                this.selectedColors.add(color);
            }
        }

        List list4 = (List) this.paletteColors.getValue();
        app = AppConfig.instance;
        app.getClass();
        // The style index comes from property delegate 50. If no style is found there, the first
        // entry of paletteColors is used, or null when that list is empty.
        HairStyle hairStyle = (HairStyle) CollectionUtils.getOrNull(((Number) AppConfig.aiHairCustomHairstyleIndex.getValue(app, AppConfig.propertyDelegates[50])).intValue(), list4);
        HairStyle selectedStyle = hairStyle == null ? (HairStyle) CollectionUtils.firstOrNull((List) this.paletteColors.getValue()) : hairStyle;
        this.selectedColor = SnapshotStateKt.mutableStateOf(selectedStyle, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The Density2 members forward to density. dpToPx, getDensity, getFontScale and pxToDp read
     * its fields directly; for example, pxToDp(30) at density 3 gives 10.
     */
    @Override
    public final long packedPxToDp(long packedFloats) {
        return this.density.packedPxToDp(packedFloats);
    }

    @Override
    public final long dpToSpPacked(float fraction) {
        return this.density.dpToSpPacked(fraction);
    }

    @Override
    public final long packedDpToPx(long j) {
        return this.density.packedDpToPx(j);
    }

    @Override
    public final long toSpPacked(float fontScale) {
        return this.density.toSpPacked(fontScale);
    }

    @Override
    public final float spToDpValue(long j) {
        return this.density.spToDpValue(j);
    }

    @Override
    public final long pxIntToSp(int density) {
        return this.density.pxIntToSp(density);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final float pxIntToDp(int value) {
        return this.density.pxIntToDp(value);
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.density * value;
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final float spToPxValue(long value) {
        return this.density.spToPxValue(value);
    }

    @Override
    public final float pxToDp(float value) {
        return value / this.density.density;
    }

    /**
     * Sizes pack the width in the high 32 bits and the height in the low 32 bits, and only the
     * target width is used. The popup is centred horizontally and lifted above alignment.top by
     * its height plus 13 dp. With target width 1080, a 400 by 200 popup, top 900 and density 3, x
     * = 340 and y = 900 - 200 - 39 = 661.
     */
    @Override
    public final long calculatePosition(ImageSpanAlignment alignment, long targetSize, LayoutDirection2 layoutDirection, long itemSize) {
        alignment.getClass();
        layoutDirection.getClass();

        int width = (int) (itemSize >> 32);
        int height = (int) (itemSize & 0xFFFFFFFFL);
        int targetWidth = (int) (targetSize >> 32) - width;
        int x = targetWidth / 2;
        int y = (alignment.top - height) - this.density.roundToPx(13.0f);

        BubbleDrawable drawable = (BubbleDrawable) ((DensityDelegate5) this.previewState.getValue()).lazyScene.getValue();
        drawable.setBounds(0, 0, width, height);
        // Both values are horizontal: the anchor centre, and the arrow centre inside the popup.
        // With left 500, width 100, arrowInset 20 and arrowWidth 40, the offset is 550 - 380 =
        // 170.
        float targetCenterY = (alignment.getWidth() / 2.0f) + alignment.left;
        float drawableCenterY = (drawable.arrowWidth / 2.0f) + (x + drawable.arrowInset);
        drawable.setArrowOffset(targetCenterY - drawableCenterY);

        // Masking y keeps a negative y from overwriting the x bits.
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    /**
     * Indices come from indexOf, so a style or colour missing from its list is stored as -1. An
     * empty colour selection removes the MMKV key, so the next construction falls back to indices
     * 6 and 9.
     */
    public final void saveSelection() {
        AppConfig app = AppConfig.instance;

        List list = (List) this.paletteColors.getValue();
        Object value = this.selectedColor.getValue();
        int selectedIndex = list.indexOf(value);
        app.getClass();
        AppConfig.aiHairCustomHairstyleIndex.accept2(AppConfig.propertyDelegates[50], app, selectedIndex);

        Boolean value2 = (Boolean) this.featureEnabled.getValue();
        value2.getClass();
        AppConfig.aiHairCustomHasFringe.accept2(AppConfig.propertyDelegates[51], app, value2);

        Iterable selectedColors = this.selectedColors;
        ArrayList colorIndices = new ArrayList(CollectionUtils2.sizeOrDefault(selectedColors, 10));
        for (HairColor color : (Iterable<HairColor>) selectedColors) {
            List list2 = (List) this.colorPalette.getValue();
            colorIndices.add(Integer.valueOf(list2.indexOf(color)));
        }

        MMKV mmkv = AppConfig.mmkv;
        if (colorIndices.isEmpty()) {
            mmkv.remove("AI_HAIR_CUSTOM_COLOR_INDEXS");
            return;
        }
        mmkv.putString("AI_HAIR_CUSTOM_COLOR_INDEXS", JsonUtil.toJson(colorIndices));
    }
}
