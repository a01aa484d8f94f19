package unnamed;

import android.text.TextUtils;

public final class MergeStrategy {

    /**
     * Keep the new value
     */
    public static final MergeStrategy KEEP_NEW = new MergeStrategy((byte) 0);

    /**
     * Keep the old value unless it is null
     */
    public static final MergeStrategy KEEP_OLD = new MergeStrategy((byte) 1);

    /**
     * Joins the old and new values with a comma.
     */
    public static final MergeStrategy JOIN = new MergeStrategy((byte) 2);

    public final byte value;

    public MergeStrategy(byte value) {
        this.value = value;
    }

    /**
     * Trims comma characters at the beginning and end of String
     *
     * @return result string, or null if it held only commas.
     */
    public static final String trimCommas(String in) {
        if (TextUtils.isEmpty(in)) {
            return in;
        }

        int start = 0;
        int end = in.length();

        while (start < in.length() && in.charAt(start) == ',') {
            start += 1;
        }

        while (end > 0 && in.charAt(end - 1) == ',') {
            end -= 1;
        }

        if (end < start) {
            return null;
        } else {
            if (start != 0 || end != in.length()) {
                return in.substring(start, end);
            } else {
                return in;
            }
        }
    }

    /**
     * Perform the merge defined by the strategy value
     */
    public final String merge(String oldValue, String newValue) {
        switch (value) {
            case 0:
                return newValue;
            case 1:
                if (oldValue != null) {
                    return oldValue;
                } else {
                    return newValue;
                }
            default:
                String trimmedOldValue = trimCommas(oldValue);
                String trimmedNewValue = trimCommas(newValue);

                String lastValue;
                if (TextUtils.isEmpty(trimmedOldValue)) {
                    lastValue = trimmedNewValue;
                } else if (TextUtils.isEmpty(trimmedNewValue)) {
                    lastValue = trimmedOldValue;
                } else {
                    StringBuilder builder = new StringBuilder(String.valueOf(trimmedOldValue).length() + 1 + String.valueOf(trimmedNewValue).length());
                    lastValue = builder.append(trimmedOldValue).append(",").append(trimmedNewValue).toString();
                }

                return lastValue;
        }
    }
}
