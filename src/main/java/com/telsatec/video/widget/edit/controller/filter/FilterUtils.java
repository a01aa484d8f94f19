/*
 * Keeps a fixed table mapping filter type to a press range (min, max) and a press position, seeded
 * in a static initializer for types 1, 2, 3 and 8. Each lookup method checks hasBean before
 * reading the map and returns 0 for unknown types. beans is public and non-final, so other code
 * can change entries, and lookups read whatever the map holds at call time.
 */
package com.telsatec.video.widget.edit.controller.filter;

import androidx.annotation.Keep;

import java.util.HashMap;

public class FilterUtils {
    @Keep
    public static class Bean {
        public int minPress;
        public int maxPress;
        public int pressPosition;

        public Bean(int minPress, int maxPress, int pressPosition) {
            this.minPress = minPress;
            this.maxPress = maxPress;
            this.pressPosition = pressPosition;
        }

        public int getMinPress() {
            return minPress;
        }

        public int getMaxPress() {
            return maxPress;
        }

        public int getPressPosition() {
            return pressPosition;
        }

        public void setMinPress(int minPress) {
            this.minPress = minPress;
        }

        public void setMaxPress(int maxPress) {
            this.maxPress = maxPress;
        }

        public void setPressPosition(int pressPosition) {
            this.pressPosition = pressPosition;
        }

        public void setValues(int minPress, int maxPress, int pressPosition) {
            this.minPress = minPress;
            this.maxPress = maxPress;
            this.pressPosition = pressPosition;
        }
    }

    public static HashMap<Integer, Bean> beans = new HashMap<>();

    static {
        // In every seeded entry the position lies within its range, e.g. type 8 has range 2..6
        // with position 4.
        beans.put(1, new Bean(-2, 2, 1));
        beans.put(2, new Bean(-1, 1, 0));
        beans.put(3, new Bean(-2, 2, 1));
        beans.put(8, new Bean(2, 6, 4));
    }

    public static int getPressPosition2(int filterType) {
        // A 0 result does not prove the type is missing: getPressPosition2(2) returns the stored
        // 0, and getPressPosition2(5) falls back to 0.
        return hasBean(filterType)
                ? beans.get(filterType).getPressPosition()
                : 0;
    }

    public static int getMinPress2(int filterType) {
        return hasBean(filterType)
                ? beans.get(filterType).getMinPress()
                : 0;
    }

    public static int getMaxPress2(int filterType) {
        return hasBean(filterType)
                ? beans.get(filterType).getMaxPress()
                : 0;
    }

    public static boolean hasBean(int t) {
        // The int key is boxed to Integer, matching the map's keys.
        return beans.containsKey(t);
    }
}
