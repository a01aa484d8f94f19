/*
 * Three-argument suspend lambda shared by four operations picked by kind. invoke makes a fresh
 * instance with the same owner and kind, stores the two arguments in first and second, and runs
 * invokeSuspend at once with Unit. Kind 0 builds an all-media folder, kind 1 groups collection
 * entries into two lists of muscle beans, kind 2 picks the better of two sort entries, and kind 3
 * merges two lists through MediaSelectionManager. The owner is cast to the type each kind expects,
 * so kind and owner must match.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import com.ralbenex.album.datasource.bean.AllMediaFolder;
import com.ralbenex.album.datasource.bean.MediaFolder;
import com.ralbenex.database.bean.MuscleBean;
import com.ralbenex.database.bean.collection.CollectionBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class MediaSuspendFunction extends ContinuationLambda implements Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public final byte kind;
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Continuation continuation = (Continuation) obj3;
        Object obj4 = Unit.INSTANCE;
        Object obj5 = this.owner;
        switch (b) {
            case 0:
                // A new instance per call keeps the arguments in that instance's own fields, so
                // separate calls do not share first and second.
                MediaSuspendFunction mediaSuspendFunction = new MediaSuspendFunction((MediaCounter) obj5, continuation, (byte) 0);
                mediaSuspendFunction.first = (MediaFolder) obj;
                mediaSuspendFunction.second = (MediaFolder) obj2;
                return mediaSuspendFunction.invokeSuspend(obj4);
            case 1:
                MediaSuspendFunction mediaSuspendFunction2 = new MediaSuspendFunction((CollectionSorter) obj5, continuation, (byte) 1);
                mediaSuspendFunction2.first = (MuscleIndex) obj;
                mediaSuspendFunction2.second = (List) obj2;
                return mediaSuspendFunction2.invokeSuspend(obj4);
            case 2:
                MediaSuspendFunction mediaSuspendFunction3 = new MediaSuspendFunction((ScoreComparator) obj5, continuation, (byte) 2);
                mediaSuspendFunction3.first = (SortEntry) obj;
                mediaSuspendFunction3.second = (SortEntry) obj2;
                return mediaSuspendFunction3.invokeSuspend(obj4);
            // Any kind other than 0, 1 and 2 takes the kind 3 path.
            default:
                MediaSuspendFunction mediaSuspendFunction4 = new MediaSuspendFunction((MediaSelectionManager) obj5, continuation, (byte) 3);
                mediaSuspendFunction4.first = (List) obj;
                mediaSuspendFunction4.second = (List) obj2;
                return mediaSuspendFunction4.invokeSuspend(obj4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Object obj2 = this.owner;
        Object obj3 = this.second;
        switch (b) {
            case 0:
                MediaFolder mediaFolder = (MediaFolder) this.first;
                MediaFolder mediaFolder2 = (MediaFolder) obj3;
                d1j.e(obj);
                // Only a null first folder with a non-null second one builds a result; every other
                // combination falls through to the final return null.
                if (mediaFolder == null && mediaFolder2 != null) {
                    MediaCounter mediaCounter = (MediaCounter) obj2;
                    // The count uses the counter's own media type with a null second argument, and
                    // the thumbnail comes from the second folder.
                    return new AllMediaFolder(MediaType.ALL, mediaCounter.countByType(mediaCounter.mediaType, null), mediaFolder2.getThumbnail());
                }
                break;
            case 1:
                MuscleIndex muscleIndex = (MuscleIndex) this.first;
                List list = (List) obj3;
                d1j.e(obj);
                CollectionSorter collectionSorter = (CollectionSorter) obj2;
                collectionSorter.sortBy(list, new DispatchLambda4((byte) 9));
                List arrayList = new ArrayList();
                List arrayList2 = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    CollectionBean collectionBean = (CollectionBean) list.get(i);
                    boolean z = false;
                    // A missing or unparsable gender value leaves the flag false, which selects
                    // womanBuckets below.
                    String str = (String) collectionBean.getCollectionParameter().get(collectionSorter.genderKey);
                    if (str != null) {
                        Boolean parseBoolean = StringUtils.parseBoolean(str);
                        if (parseBoolean != null) {
                            z = parseBoolean.booleanValue();
                        }
                    }
                    String str2 = (String) collectionBean.getCollectionParameter().get(collectionSorter.categoryKey);
                    if (str2 == null) {
                        str2 = "";
                    }
                    // A missing category becomes an empty string, and that entry is skipped.
                    if (!(str2.length() == 0)) {
                        int collectionKey = collectionBean.getCollectionKey();
                        muscleIndex.getClass();
                        Map map = z ? muscleIndex.manBuckets : muscleIndex.womanBuckets;
                        // The bean used is the first one in the category bucket whose id equals
                        // the collection key; if there is no bucket or no match, the entry is
                        // dropped.
                        List list2 = (List) map.get(str2);
                        MuscleBean muscleBean = null;
                        if (list2 != null) {
                            Iterator it = list2.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (((MuscleBean) next).getId() == collectionKey) {
                                    muscleBean = (MuscleBean) next;
                                    break;
                                }
                            }
                        }
                        if (muscleBean != null) {
                            // Placement follows the bean's own isMan, not the flag that picked the
                            // bucket; for example, a bean found in manBuckets whose isMan is false
                            // still goes to the second list.
                            if (!muscleBean.isMan()) {
                                arrayList2.add(muscleBean);
                            } else {
                                arrayList.add(muscleBean);
                            }
                        }
                    }
                }
                // The first list holds the man beans and the second the rest, each in the order
                // the loop visited them.
                return new CollectionData(arrayList, arrayList2);
            case 2:
                d1j.e(obj);
                SortEntry sortEntry = (SortEntry) this.first;
                SortEntry sortEntry2 = (SortEntry) obj3;
                ScoreComparator scoreComparator = (ScoreComparator) obj2;
                // The getClass calls throw NullPointerException if either entry is null.
                sortEntry2.getClass();
                sortEntry.getClass();
                // The second entry wins with a higher rank, or with an equal rank when
                // compareLimits accepts its score against the first's. For example, ranks 2 and 3
                // pick the rank-3 entry.
                if (sortEntry2.rank > sortEntry.rank || (sortEntry2.rank >= sortEntry.rank && ComparisonUtils.compareLimits(sortEntry2.score, sortEntry.score, scoreComparator))) {
                    sortEntry = sortEntry2;
                }
                return sortEntry;
            default:
                List list3 = (List) this.first;
                List list4 = (List) obj3;
                d1j.e(obj);
                ((MediaSelectionManager) obj2).state = StateHolder.value;
                return ((MediaSelectionManager) obj2).mergeSorted(list3, list4);
        }
        // Reached only by kind 0 when its folder condition fails.
        return null;
    }

    /**
     * The arity of 3 matches the three invoke parameters, the last of which is the continuation.
     */
    public MediaSuspendFunction(Object obj, Continuation continuation, byte b) {
        this.kind = b;
        this.owner = obj;
        super(3, continuation);
    }
}
