/*
 * Lookup object whose role depends on a kind byte: a table of feature ids with icon, label and
 * debug-name lookups, a one-event Subtitle whose cues are the stored list, and a parser of
 * caption-service descriptors. Kind 2 resolves the editing-tool ids 0 to 22 through getIconRes and
 * getLabelRes. Every other kind resolves search-feature ids 0 to 9 to fixed mipmap and string
 * resources. The order list is fixed per kind by the byte constructor, taken as given by the list
 * constructor, or wrapped read-only from an ArrayList.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.ts.TsPayloadReader;

import com.zalnero.removal.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FeatureCatalog implements Subtitle, ObjectRegistry {
    /**
     * 2 selects the editing-tool tables; any other value selects the search-feature tables.
     */
    public final byte kind;
    /**
     * Ids in display order, also returned by getAll and as the subtitle cues.
     */
    public final List order;

    public FeatureCatalog(byte b) {
        kind = b;
        switch (b) {
            case 3:
                // Kind 3 orders all ten search-feature ids 0 to 9, starting with 9.
                order = Arrays.asList(new Integer[]{9, 0, 2, 3, 4, 5, 1, 6, 7, 8});
                return;
            default:
                // Every other kind, including 2, gets 21 tool ids. 4 and 16 are absent, so getAll
                // never lists them, even though getIconRes and getLabelRes map both.
                order = Arrays.asList(new Integer[]{0, 1, 18, 2, 3, 5, 6, 19, 20, 15, 7, 8, 9, 22, 17, 21, 10, 11, 12, 13, 14});
                return;
        }
    }

    /**
     * Walks tag-length-value descriptors. If a tag-134 descriptor appears, its services are
     * returned; otherwise the order list comes back unchanged. A later tag-134 descriptor replaces
     * the list built from an earlier one.
     */
    public List parseCaptionFormats(TsPayloadReader.EsInfo info) {
        ParsableByteArray reader = new ParsableByteArray(info.descriptorBytes);
        List formats = this.order;
        while (reader.bytesLeft() > 0) {
            // Tag and length are single unsigned bytes, so one descriptor body spans at most 255
            // bytes.
            int tag = reader.readUnsignedByte();
            int length = reader.readUnsignedByte();
            // end is fixed before the body is read so that setPosition(end) below skips unread
            // bytes and keeps the walk on descriptor boundaries, including for tags that are not
            // parsed.
            int end = reader.getPosition() + length;
            // descriptor tag 134 lists the caption services
            if (tag == 134) {
                ArrayList list = new ArrayList<>();
                formats = list;
                // The low five bits give the service count, 0 to 31; the upper three bits are
                // dropped.
                int serviceCount = reader.readUnsignedByte() & 0x1f;
                for (int n = 0; n < serviceCount; n++) {
                    // Each service entry takes six bytes: a three-byte language, a flags byte, an
                    // extra-flags byte and one skipped byte.
                    String language = reader.readString(3, StandardCharsets.UTF_8);
                    int flags = reader.readUnsignedByte();
                    boolean isDigital = (flags & 0x80) != 0;
                    int channel;
                    String mimeType;
                    // A set top bit marks a 708 service whose channel is the low six bits. For
                    // example, flags 0x85 gives channel 5. A clear top bit gives a 608 service on
                    // channel 1.
                    if (isDigital) {
                        channel = flags & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    // Only bit 0x40 of this byte is used, and only for 708 services.
                    byte extraFlags = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    List initData;
                    if (isDigital) {
                        // The single initialization byte is 1 when bit 0x40 is set and 0
                        // otherwise; 608 services carry no initialization data.
                        boolean isWide = (extraFlags & 0x40) != 0;
                        initData = Collections.singletonList(isWide ? new byte[]{1} : new byte[]{0});
                    } else {
                        initData = null;
                    }
                    Format.Builder builder = new Format.Builder();
                    builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
                    builder.setLanguage(language);
                    builder.setAccessibilityChannel(channel);
                    builder.setInitializationData(initData);
                    list.add(builder.build());
                }
            }
            reader.setPosition(end);
        }
        return formats;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public int getNextEventTimeIndex(long j) {
        // Returns index 0 for any negative time and -1 otherwise, which fits a single event at
        // time 0.
        return j < 0 ? 0 : -1;
    }

    @Override // unnamed.ObjectRegistry
    public Integer lookupId(Object obj) {
        // Keys must be Numbers, or the cast throws ClassCastException. Kind 2 delegates to
        // getIconRes; other kinds use the ten search icons, and ids outside 0 to 9 give null.
        switch (this.kind) {
            case 2:
                return getIconRes(((Number) obj).intValue());
            default:
                switch (((Number) obj).intValue()) {
                    case 0:
                        return Integer.valueOf((int) R.mipmap.icon_search_ai_extension);
                    case 1:
                        return Integer.valueOf((int) R.mipmap.icon_search_photo_enhancer);
                    case 2:
                        return Integer.valueOf((int) R.mipmap.icon_search_image_enlargement);
                    case 3:
                        return Integer.valueOf((int) R.mipmap.icon_search_puzzle);
                    case 4:
                        return Integer.valueOf((int) R.mipmap.icon_search_beauty_camera);
                    case 5:
                        return Integer.valueOf((int) R.mipmap.icon_search_ai_hair);
                    case 6:
                        return Integer.valueOf((int) R.mipmap.icon_search_ai_painting);
                    case 7:
                        return Integer.valueOf((int) R.mipmap.icon_search_bw_colorization);
                    case 8:
                        return Integer.valueOf((int) R.mipmap.icon_search_video_erasure);
                    case 9:
                        return Integer.valueOf((int) R.mipmap.icon_search_face_mosaic);
                    default:
                        return null;
                }
        }
    }

    @Override // unnamed.ObjectRegistry
    public Integer lookupIndex(Object key) {
        // Same split as lookupId, but with label strings: kind 2 uses getLabelRes, and other kinds
        // map 0 to 9 to string resources, with null for anything else.
        switch (this.kind) {
            case 2:
                return getLabelRes(((Number) key).intValue());
            default:
                switch (((Number) key).intValue()) {
                    case 0:
                        return Integer.valueOf((int) R.string.function_ai_extension);
                    case 1:
                        return Integer.valueOf((int) R.string.function_photo_upgrade_resolution);
                    case 2:
                        return Integer.valueOf((int) R.string.function_image_enlargement);
                    case 3:
                        return Integer.valueOf((int) R.string.function_portrait_puzzle);
                    case 4:
                        return Integer.valueOf((int) R.string.function_beauty_camera);
                    case 5:
                        return Integer.valueOf((int) R.string.function_ai_hair);
                    case 6:
                        return Integer.valueOf((int) R.string.function_ai_painting);
                    case 7:
                        return Integer.valueOf((int) R.string.function_photo_white_black);
                    case 8:
                        return Integer.valueOf((int) R.string.function_video_erase);
                    case 9:
                        return Integer.valueOf((int) R.string.function_face_mosaic);
                    default:
                        return null;
                }
        }
    }

    @Override // unnamed.ObjectRegistry
    public String toDebugString(Object obj) {
        // Kind 2 has no name for 16, so that id falls back to ObjectRegistry's default even though
        // the icon and label lookups map it like 0.
        int intValue = ((Number) obj).intValue();
        switch (this.kind) {
            case 2:
                switch (intValue) {
                    case 0:
                        return "删除物体";
                    case 1:
                        return "快速修复";
                    case 2:
                        return "克隆";
                    case 3:
                        return "人像美容";
                    case 4:
                        return "身材精修";
                    case 5:
                        return "修图";
                    case 6:
                        return "一键抠图";
                    case 7:
                        return "模糊";
                    case 8:
                        return "克隆印章";
                    case 9:
                        return "裁剪";
                    case 10:
                        return "特效";
                    case 11:
                        return "人脸滤镜";
                    case 12:
                        return "场景滤镜";
                    case 13:
                        return "马赛克";
                    case 14:
                        return "恢复原图";
                    case 15:
                        return "文字删除";
                    case 17:
                        return "加水印";
                    case 18:
                        return "替换消除";
                    case 19:
                        return "贴纸";
                    case 20:
                        return "艺术效果";
                    case 21:
                        return "线条擦除";
                    case 22:
                        return "矫正";
                    default:
                        return ObjectRegistry.super.toDebugString(intValue);
                }
            default:
                switch (intValue) {
                    case 0:
                        return "AI扩展";
                    case 1:
                        return "清晰度修复";
                    case 2:
                        return "无损放大";
                    case 3:
                        return "拼图";
                    case 4:
                        return "美颜相机";
                    case 5:
                        return "AI换发";
                    case 6:
                        return "AI绘画";
                    case 7:
                        return "黑白照上色";
                    case 8:
                        return "视频擦除";
                    case 9:
                        return "AI人脸去模糊";
                    default:
                        // Ids outside 0 to 9 fall back to the interface default with the unboxed
                        // int.
                        return ObjectRegistry.super.toDebugString(intValue);
                }
        }
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public List getCues(long j) {
        // From time 0 on, the whole order list is the cue list; before time 0 there are no cues.
        return j >= 0 ? order : Collections.emptyList();
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public long getEventTime(int i) {
        // Only index 0 is accepted, matching the single time-0 entry that getNextEventTimeIndex
        // and getCues describe.
        Assertions.checkState(i == 0);
        return 0;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public int getEventTimeCount() {
        // Exactly one event, at time 0.
        return 1;
    }

    @Override // unnamed.ObjectRegistry
    public List getAll() {
        return order;
    }

    /**
     * The cast is the only effect: a non-Number argument throws, and nothing is stored.
     */
    @Override // unnamed.ObjectRegistry
    public void add(Object obj) {
        ((Number) obj).intValue();
    }

    /**
     * Membership is always false; the cast still rejects non-Number arguments.
     */
    @Override // unnamed.ObjectRegistry
    public boolean contains(Object obj) {
        ((Number) obj).intValue();
        return false;
    }

    @Override // unnamed.ObjectRegistry
    public boolean remove(Object obj) {
        ((Number) obj).intValue();
        return false;
    }

    /**
     * Ids 0 and 16 share the object-remove icon; negative ids, 23 and above give null.
     */
    public Integer getIconRes(int i) {
        switch (i) {
            case 0:
            case 16:
                return Integer.valueOf((int) R.drawable.icon_function_object_remove);
            case 1:
                return Integer.valueOf((int) R.drawable.icon_function_quick_repair);
            case 2:
                return Integer.valueOf((int) R.drawable.icon_function_clone);
            case 3:
                return Integer.valueOf((int) R.drawable.icon_function_portrait_beauty);
            case 4:
                return Integer.valueOf((int) R.drawable.icon_function_beautify_body);
            case 5:
                return Integer.valueOf((int) R.drawable.icon_function_photo_fix);
            case 6:
                return Integer.valueOf((int) R.drawable.icon_function_one_key);
            case 7:
                return Integer.valueOf((int) R.drawable.icon_function_blur);
            case 8:
                return Integer.valueOf((int) R.drawable.icon_function_patch);
            case 9:
                return Integer.valueOf((int) R.drawable.icon_function_crop);
            case 10:
                return Integer.valueOf((int) R.drawable.icon_function_effect);
            case 11:
                return Integer.valueOf((int) R.drawable.icon_function_face_filter);
            case 12:
                return Integer.valueOf((int) R.drawable.icon_function_scene_filter);
            case 13:
                return Integer.valueOf((int) R.drawable.icon_function_mosaic);
            case 14:
                return Integer.valueOf((int) R.drawable.icon_function_restore);
            case 15:
                return Integer.valueOf((int) R.drawable.icon_function_delete_text);
            case 17:
                return Integer.valueOf((int) R.drawable.icon_function_add_watermark);
            case 18:
                return Integer.valueOf((int) R.drawable.icon_function_replacement);
            case 19:
                return Integer.valueOf((int) R.drawable.icon_function_sticker);
            case 20:
                return Integer.valueOf((int) R.drawable.icon_function_art_effect);
            case 21:
                return Integer.valueOf((int) R.drawable.icon_function_line_erase);
            case 22:
                return Integer.valueOf((int) R.drawable.icon_function_correction);
            default:
                return null;
        }
    }

    /**
     * Uses the same id set as getIconRes, with 0 and 16 both mapping to the object-remove label,
     * and null for ids outside 0 to 22.
     */
    public Integer getLabelRes(int i) {
        switch (i) {
            case 0:
            case 16:
                return Integer.valueOf((int) R.string.label_function_object_remove);
            case 1:
                return Integer.valueOf((int) R.string.label_function_quick_repair);
            case 2:
                return Integer.valueOf((int) R.string.label_function_clone);
            case 3:
                return Integer.valueOf((int) R.string.label_function_portrait_beauty);
            case 4:
                return Integer.valueOf((int) R.string.label_function_beautify_body);
            case 5:
                return Integer.valueOf((int) R.string.label_function_photo_fix);
            case 6:
                return Integer.valueOf((int) R.string.label_function_one_key);
            case 7:
                return Integer.valueOf((int) R.string.label_function_blur);
            case 8:
                return Integer.valueOf((int) R.string.label_function_patch);
            case 9:
                return Integer.valueOf((int) R.string.label_function_crop);
            case 10:
                return Integer.valueOf((int) R.string.label_function_effect);
            case 11:
                return Integer.valueOf((int) R.string.label_function_face_filter);
            case 12:
                return Integer.valueOf((int) R.string.label_function_scene_filter);
            case 13:
                return Integer.valueOf((int) R.string.label_function_mosaic);
            case 14:
                return Integer.valueOf((int) R.string.label_function_restore);
            case 15:
                return Integer.valueOf((int) R.string.label_function_delete_text);
            case 17:
                return Integer.valueOf((int) R.string.label_function_add_watermark);
            case 18:
                return Integer.valueOf((int) R.string.label_function_replacement);
            case 19:
                return Integer.valueOf((int) R.string.label_function_sticker);
            case 20:
                return Integer.valueOf((int) R.string.label_function_art_effect);
            case 21:
                return Integer.valueOf((int) R.string.label_function_line_erase);
            case 22:
                return Integer.valueOf((int) R.string.label_function_correction);
            default:
                return null;
        }
    }

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller show through getAll
     * and getCues.
     */
    public FeatureCatalog(List list, byte b) {
        kind = b;
        order = list;
    }

    /**
     * Kind 5 is not 2, so the lookups use the search-feature tables. The read-only view still
     * reflects later changes to the passed ArrayList.
     */
    public FeatureCatalog(ArrayList list) {
        kind = 5;
        order = Collections.unmodifiableList(list);
    }
}
