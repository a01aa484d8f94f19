package com.ralbenex.fu.entity;

import com.zalnero.removal.R;

import java.util.ArrayList;

import unnamed.FilterGroup;
import unnamed.FilterItem;
import unnamed.StickerIds;

/**
 * The face filters the filter strip offers, group by group: the original (no filter) first, then
 * each style's presets, named as the LUT list (StickerIds) names them.
 */
public final class FilterEnum {
    private FilterEnum() {
    }

    private static final String[] KEYS = {
            "ziran", "fennen", "xiaoqingxin", "bailiang", "mitao", "zhiganhui", "lengsediao", "nuansediao", "heibai", "gexing"
    };
    private static final int[] TITLES = {
            R.string.ziran, R.string.fennen, R.string.xiaoqingxin, R.string.bailiang, R.string.mitao, R.string.zhiganhui,
            R.string.lengsediao, R.string.nuansediao, R.string.heibai, R.string.gexing
    };

    public static ArrayList<FilterGroup> getFilterGroups() {
        ArrayList<FilterGroup> groups = new ArrayList<>();
        FilterGroup original = new FilterGroup(0, R.string.filter_original);
        original.items.add(new FilterItem(FilterItem.ORIGIN, 0, 0, FilterItem.ORIGIN, R.string.filter_original));
        groups.add(original);
        for (int i = 0; i < KEYS.length; i++) {
            FilterGroup group = new FilterGroup(i + 1, TITLES[i]);
            // The style's presets: the LUT names of the list that are the key and a number (ziran1 ...).
            for (int id = 0; id < StickerIds.STICKER_NAMES.size(); id++) {
                String name = (String) StickerIds.STICKER_NAMES.get(id);
                if (name.matches(KEYS[i] + "[0-9]+")) {
                    group.items.add(new FilterItem(name, id, i + 1, KEYS[i], TITLES[i]));
                }
            }
            groups.add(group);
        }
        return groups;
    }
}
