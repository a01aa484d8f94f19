/*
 * Reports whether two captured HairBean references are both non-null and carry the same id; both
 * paths through invoke run the same test, so classId does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.HairBean;

public final class HairIdEqualityCheck
implements Function0 {
    public final byte classId;
    public final HairBean first;
    public final HairBean second;

    public HairIdEqualityCheck(HairBean hairBean, HairBean hairBean2, byte b) {
        this.classId = b;
        this.first = hairBean;
        this.second = hairBean2;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                HairBean hairBean = this.first;
                HairBean hairBean2 = this.second;
                // A null on either side yields false, so two null beans do not count as equal.
                return hairBean != null && hairBean2 != null && hairBean.getId() == hairBean2.getId();
            }
        }
        HairBean hairBean = this.first;
        HairBean hairBean3 = this.second;
        return hairBean != null && hairBean3 != null && hairBean.getId() == hairBean3.getId();
    }
}
