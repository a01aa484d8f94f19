/*
 * Builds the effect item list for the kind given at construction, with each kind reading a
 * different FaceBeautyUtils bean list (eye, brow, cheek, mouth, nose, or skin for any other kind).
 * Every bean becomes one SkinEffectItem in source order, carrying its description and close
 * resources, filter data for the parameter id derived from its key, and its VIP flag. Each call
 * builds a new list, so an empty source yields an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class FilterListProvider extends EffectListSource {

    /**
     * kind is assigned only after super(size) returns, so it still reads 0 while the superclass
     * constructor runs.
     */
    public FilterListProvider(int size, byte kind) {
        super(size);
        this.kind = kind;
    }

    public final byte kind;

    @Override
    public final ArrayList createItems() {
        switch (this.kind) {
            case 0:
                ArrayList<FaceBeautyBean> list = FaceBeautyUtils.getEyeBeautyItems();
                // A new list is made per call; the bean list is only iterated here, never
                // modified.
                ArrayList<SkinEffectItem> list$ = new ArrayList<>();

                for (FaceBeautyBean bean : list) {
                    // Each bean maps to one item carrying its parameter id and a null second
                    // filter value. EffectItem's mask 48 (0x30 in the mouth list) left isFirst true
                    // and showRedDot false: SkinEffectItem takes both as given.
                    SkinEffectItem item = new SkinEffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyParamCodes.getParamType(bean.key), null
                    ), bean.needVip, true, false
                    );
                    list$.add(item);
                }

                // Returned as a fresh ArrayList; nothing in this class keeps a reference to it.
                return list$;

            // Cases 1 to 4 reuse the first case's mapping unchanged and differ only in the source
            // getter, so a change to the item fields must be repeated in cases 0 to 4.
            case 1:
                ArrayList<FaceBeautyBean> brow = FaceBeautyUtils.getBrowBeautyItems();
                ArrayList<SkinEffectItem> list$1 = new ArrayList<>();

                for (FaceBeautyBean bean : brow) {
                    SkinEffectItem item = new SkinEffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyParamCodes.getParamType(bean.key), null
                    ), bean.needVip, true, false
                    );
                    list$1.add(item);
                }
                return list$1;

            case 2:
                ArrayList<FaceBeautyBean> cheek = FaceBeautyUtils.getCheekBeautyItems();
                ArrayList<SkinEffectItem> cheek$ = new ArrayList<>();

                for (FaceBeautyBean bean : cheek) {
                    SkinEffectItem item = new SkinEffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyParamCodes.getParamType(bean.key), null
                    ), bean.needVip, true, false
                    );
                    cheek$.add(item);
                }

                return cheek$;

            case 3:
                ArrayList<FaceBeautyBean> mouth = FaceBeautyUtils.getMouthBeautyItems();
                ArrayList<SkinEffectItem> mouth$ = new ArrayList<>();

                for (FaceBeautyBean bean : mouth) {
                    SkinEffectItem item = new SkinEffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyParamCodes.getParamType(bean.key), null
                    ), bean.needVip, true, false
                    );
                    mouth$.add(item);
                }

                return mouth$;
            case 4:
                ArrayList<FaceBeautyBean> nose = FaceBeautyUtils.getNoseBeautyItems();
                ArrayList<SkinEffectItem> nose$ = new ArrayList<>();

                for (FaceBeautyBean effect : nose) {
                    SkinEffectItem item = new SkinEffectItem(
                            effect.desRes, effect.closeRes, new SingleParameterFilterData(
                            BeautyParamCodes.getParamType(effect.key), null
                    ), effect.needVip, true, false
                    );
                    nose$.add(item);
                }

                return nose$;

            // Any other kind value lands here, including 5 and above and negative bytes.
            default:
                ArrayList<FaceBeautyBean> skin = FaceBeautyUtils.getSkinBeautyItems();
                ArrayList<SkinEffectItem> skin$ = new ArrayList<>();

                for (FaceBeautyBean list1 : skin) {
                    // Computed once per bean and shared by the filter data and the red-dot test
                    // below.
                    int id = BeautyParamCodes.getParamType(list1.key);
                    SingleParameterFilterData filterData = new SingleParameterFilterData(id, null);
                    int defaultLayout = SkinItemAdapter.DEFAULT_LAYOUT;
                    // Skin items pass 16 instead of 48 (showRedDot as given). It is true only for parameter id
                    // 35, and only when the stored flag under the facial_remodeling_ key for that
                    // id is true. A missing flag counts as true. MMKV is read only for id 35.
                    SkinEffectItem item = new SkinEffectItem(
                            list1.desRes, list1.closeRes, filterData,
                            list1.needVip, true, id == 35
                            && MMKVHolder.INSTANCE.getInstance().getBoolean(
                            "facial_remodeling_" + id
                            , true
                            )
                    );

                    skin$.add(item);
                }

                return skin$;
        }
    }
}
