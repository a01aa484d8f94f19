/*
 * Orders entries by a fixed chain of tie-breakers: flagC, then priority, then whether an extras
 * Bundle exists and its size, then flagE. compareTo delegates to compareWith, so an ascending sort
 * places the larger entry later.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

// 可排序的 Bundle 包装类
public final class SortableBundle implements Comparable {
    public final Sortable sortKey;
    public final Bundle extras;
    public final boolean flagC;
    public final int priority; // 优先级
    public final boolean flagE;

    public SortableBundle(Sortable sortKey, Bundle extras, boolean flagC, int priority, boolean flagE) {
        this.sortKey = sortKey;
        this.extras = extras;
        this.flagC = flagC;
        this.priority = priority;
        this.flagE = flagE;
    }

    public final int compareWith(SortableBundle otherEntry) {
        // 两个 Bundle 进行比较
        otherEntry.getClass();

        boolean otherSortable = otherEntry.flagE;
        boolean otherKeep = otherEntry.flagC;
        BaseBundle otherExtras = otherEntry.extras;

        // An entry with flagC set sorts after one without it, whatever the remaining fields hold.
        if (this.flagC && !otherKeep) {
            return 1;
        }

        if (!this.flagC && otherKeep) {
            return -1;
        }
        // flagC 相同时比较 priority
        int priorityResult = this.priority - otherEntry.priority;
        if (priorityResult > 0) {
            return 1;
        } else if (priorityResult < 0) {
            return -1;
        }

        // 有 extras 的一方更大
        if (this.extras != null && otherExtras == null) {
            return 1;
        } else if (this.extras == null && otherExtras != null) {
            return -1;
        }

        // Compare Bundle内容
        if (this.extras != null) {

            int intA = this.extras.size();
            otherExtras.getClass();
            int intB = otherExtras.size();
            int result = intA - intB;

            if (result > 0) {
                return 1; // A > B
            } else if (result < 0) {
                return -1; // A < B
            }
        }

        // 最后比较 flagE
        boolean sortable = this.flagE;
        if (sortable && !otherSortable) {
            return 1;
        } else if (!sortable && otherSortable) {
            return -1;
        }


        return 0;
    }

    @Override
    public final int compareTo(Object o) {
        // 文档注释：当前对象在排序后出现在指定对象之前，返回负整数；
        // 当前对象与指定对象位置相同，返回 0；
        // 当前对象在指定对象之后，返回正整数。
        return this.compareWith((SortableBundle) o);
    }
}
