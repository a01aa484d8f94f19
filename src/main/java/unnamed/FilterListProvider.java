package unnamed;

import java.util.ArrayList;

/**
 * kind 0 to 4 pick the eye, brow, cheek, mouth and nose lists. Any other kind picks skin.
 */
public final class FilterListProvider extends EffectListSource {

    public FilterListProvider(int size, byte kind) {
        super(size);
        this.kind = kind;
    }

    public final byte kind;

    @Override
    public final ArrayList createItems() {
        // Every call builds a new list from the beans.
        switch (this.kind) {
            case 0:
                ArrayList<FaceBeautyBean> list = FaceBeautyUtils.getEyeBeautyItems();
                ArrayList<EffectItem> list$ = new ArrayList<>();

                for (FaceBeautyBean bean : list) {
                    // Each bean maps to one item carrying its parameter id and a null second
                    // filter value. The mouth list's 0x30 equals the 48 used by the other lists.
                    EffectItem item = new EffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyUtils3.getParamId(bean.key), null
                    ), bean.needVip, false,
                            48
                    );
                    list$.add(item);
                }

                return list$;

            case 1:
                ArrayList<FaceBeautyBean> brow = FaceBeautyUtils.getBrowBeautyItems();
                ArrayList<EffectItem> list$1 = new ArrayList<>();

                for (FaceBeautyBean bean : brow) {
                    EffectItem item = new EffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyUtils3.getParamId(bean.key), null
                    ), bean.needVip, false,
                            48
                    );
                    list$1.add(item);
                }
                return list$1;

            case 2:
                ArrayList<FaceBeautyBean> cheek = FaceBeautyUtils.getCheekBeautyItems();
                ArrayList<EffectItem> cheek$ = new ArrayList<>();

                for (FaceBeautyBean bean : cheek) {
                    EffectItem item = new EffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyUtils3.getParamId(bean.key), null
                    ), bean.needVip, false,
                            48
                    );
                    cheek$.add(item);
                }

                return cheek$;

            case 3:
                ArrayList<FaceBeautyBean> mouth = FaceBeautyUtils.getMouthBeautyItems();
                ArrayList<EffectItem> mouth$ = new ArrayList<>();

                for (FaceBeautyBean bean : mouth) {
                    EffectItem item = new EffectItem(
                            bean.desRes, bean.closeRes, new SingleParameterFilterData(
                            BeautyUtils3.getParamId(bean.key), null
                    ), bean.needVip, false,
                            0x30
                    );
                    mouth$.add(item);
                }

                return mouth$;
            case 4:
                ArrayList<FaceBeautyBean> nose = FaceBeautyUtils.getNoseBeautyItems();
                ArrayList<EffectItem> nose$ = new ArrayList<>();

                for (FaceBeautyBean effect : nose) {
                    EffectItem item = new EffectItem(
                            effect.desRes, effect.closeRes, new SingleParameterFilterData(
                            BeautyUtils3.getParamId(effect.key), null
                    ), effect.needVip, false,
                            48
                    );
                    nose$.add(item);
                }

                return nose$;

            default:
                ArrayList<FaceBeautyBean> skin = FaceBeautyUtils.getSkinBeautyItems();
                ArrayList<EffectItem> skin$ = new ArrayList<>();

                for (FaceBeautyBean list1 : skin) {
                    int id = BeautyUtils3.getParamId(list1.key);
                    SingleParameterFilterData filterData = new SingleParameterFilterData(id, null);
                    int defaultLayout = SkinItemAdapter.DEFAULT_LAYOUT;
                    // Skin items pass 16 instead of 48. The boolean is true only for parameter id
                    // 35, and only when the stored flag under the facial_remodeling_ key for that
                    // id is true. A missing flag counts as true. MMKV is read only for id 35.
                    EffectItem item = new EffectItem(
                            list1.desRes, list1.closeRes, filterData,
                            list1.needVip, id == 35
                            && MMKVHolder.instance.getBoolean(
                            MiscUtils.appendInt(id, "facial_remodeling_")
                            , true
                            )
                            , 16
                    );

                    skin$.add(item);
                }

                return skin$;
        }
    }
}
