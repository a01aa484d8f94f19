/*
 * A single ExportCallback whose behaviour is chosen by kind. Cases 0 to 16 are handled one by one,
 * and every other value falls to the default branch. Many branches act on their input for a side
 * effect and then return Boolean.TRUE: they store a mask key in the disk cache, close a CacheBean
 * or recycle an OperateResult. Other branches convert the input: they wrap a RawResult, unwrap a
 * ValueHolder or map a list of Items to their values. The MediaDbTask constructor sets kind 12,
 * which yields RawResult.EMPTY.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultMapper implements ExportCallback {
    public final byte kind;

    /**
     * kind is set to 12 whatever task is passed in.
     */
    public ResultMapper(MediaDbTask mediaDbTask) {
        this.kind = (byte) 12;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        ArrayList arrayList = null;
        switch (b) {
            case 0:
                MaskTransition maskTransition = (MaskTransition) obj;
                String str2 = maskTransition.maskKey;
                // A null or blank mask key skips the disk cache, but TRUE is still returned.
                if (str2 != null && !StringUtils.isBlank(str2)) {
                    ImageCacheManager imageCacheManager = ImageCacheManager.EMPTY_KEY.getInstance();
                    String str3 = maskTransition.maskKey;
                    if (str3 != null) {
                        imageCacheManager.getDiskCache().store(str3);
                    }
                }
                return Boolean.TRUE;
            case 1:
                RawResult rawResult = (RawResult) obj;
                return new RawResultWrapper(rawResult);
            case 2:
                // Returns whatever the holder's value field contains.
                return ((ValueHolder) obj).value;
            case 3:
                return null;
            case 4:
                ((CacheBean) obj).close();
                return Boolean.TRUE;
            case 5:
                CacheBean cacheBean = (CacheBean) obj;
                cacheBean.close();
                return Boolean.TRUE;
            case 6:
                List<String> list = (List) obj;
                return null;
            case 7:
                ((KeyedSuspendAction) obj).getClass();
                return Boolean.TRUE;
            case 8:
                KeyedSuspendAction keyedSuspendAction = (KeyedSuspendAction) obj;
                keyedSuspendAction.getClass();
                return Boolean.TRUE;
            case 9:
                KeyedSuspendAction keyedSuspendAction2 = (KeyedSuspendAction) obj;
                keyedSuspendAction2.getClass();
                return Boolean.TRUE;
            case 10:
                ((OperateResult) obj).recycle();
                return Boolean.TRUE;
            case 11:
                OperateResult operateResult = (OperateResult) obj;
                operateResult.recycle();
                return Boolean.TRUE;
            case 12:
                Void r6 = (Void) obj;
                // Whatever Void input arrives, the shared RawResult.EMPTY is returned.
                return RawResult.EMPTY;
            case 13:
                Boolean flag = (Boolean) obj;
                return Unit.INSTANCE;
            case 14:
                Signal signal = (Signal) obj;
                return Boolean.TRUE;
            case 15:
                ((OperateResult) obj).recycle();
                return Boolean.TRUE;
            case 16:
                OperateResult operateResult2 = (OperateResult) obj;
                operateResult2.recycle();
                return Boolean.TRUE;
            // Any kind outside 0 to 16 maps a list of Items to their values. A null list makes the
            // method return null.
            default:
                List list2 = (List) obj;
                if (list2 != null) {
                    Iterable iterable = (Iterable) list2;
                    // The capacity comes from sizeOrDefault with 10 as the fallback. For example,
                    // a list of three Items yields an ArrayList of their three values in the same
                    // order.
                    arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Item) it.next()).getValue());
                    }
                }
                return arrayList;
        }
    }

    /**
     * Any byte is accepted. Values outside 0 to 16 fall to the list-mapping branch.
     */
    public ResultMapper(byte b) {
        this.kind = b;
    }
}
