/*
 * Resets beauty settings to their defaults and then reapplies the first listed beauty item, as a
 * no-argument function returning Unit. The first try block clears the camera view's face data,
 * reloads default values, resets the config for the current user's VIP status, zeroes both values
 * of the camera control holder, launches a coroutine over the two album states and picks the first
 * item. The second try block applies that item, marks every item applied, refreshes the camera and
 * records for each item whether its intensity differs from its default.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;

public final class BeautyInitTask implements Function0 {
    public final BeautyCameraXView cameraView;
    public final BeautyConfig beautyRepo;
    public final MultiStateHolder cameraControl;
    public final CoroutineScope scope;
    public final ArrayList faceList;
    public final AlbumSelectionState dataSourceA;
    public final AlbumSelectionState dataSourceB;
    public final IntStateHolder stateHolder;
    /**
     * Keyed by beauty type key; each value is true when that item's current intensity differs from
     * its default value.
     */
    public final SnapshotStateMap resultMap;
    public final QuadFloatFunction frameSource;
    public final StateHolder stateK;
    public final StateHolder stateL;
    public final StateHolder stateM;

    public BeautyInitTask(MultiStateHolder multiStateHolder, CoroutineScope coroutineScope4, BeautyConfig beautyConfig, QuadFloatFunction quadFloatFunction, AlbumSelectionState albumSelectionState, AlbumSelectionState albumSelectionState2, StateHolder stateHolderK, StateHolder stateHolderL, StateHolder stateHolderM, IntStateHolder intStateHolder, SnapshotStateMap beautyValueMap, BeautyCameraXView beautyCameraXView, ArrayList arrayList) {
        this.cameraView = beautyCameraXView;
        this.beautyRepo = beautyConfig;
        this.cameraControl = multiStateHolder;
        this.scope = coroutineScope4;
        this.faceList = arrayList;
        this.dataSourceA = albumSelectionState;
        this.dataSourceB = albumSelectionState2;
        this.stateHolder = intStateHolder;
        this.resultMap = beautyValueMap;
        this.frameSource = quadFloatFunction;
        this.stateK = stateHolderK;
        this.stateL = stateHolderL;
        this.stateM = stateHolderM;
    }

    @Override
    public final Object invoke() {
        BeautyCameraXView beautyCameraXView = this.cameraView;
        BeautyConfig beautyConfig = this.beautyRepo;
        MultiStateHolder multiStateHolder = this.cameraControl;
        CoroutineScope coroutineScope4 = this.scope;
        ArrayList arrayList = this.faceList;
        AlbumSelectionState albumSelectionState = this.dataSourceA;
        AlbumSelectionState albumSelectionState2 = this.dataSourceB;
        IntStateHolder intStateHolder = this.stateHolder;
        QuadFloatFunction quadFloatFunction = this.frameSource;
        StateHolder stateHolderK = this.stateK;
        StateHolder stateHolderL = this.stateL;
        StateHolder stateHolderM = this.stateM;
        BeautyItem2 beautyItem2;
        // If any setup step throws, the function returns at once, so no item is applied and the
        // result map keeps its old contents.
        try {
            beautyCameraXView.getFaceBeautyDataFactory().reset();
            FaceBeautyUtils.applyDefaultBeautyValues(BeautyConfig.defaultConfig);
            beautyConfig.reset(UserRepository.INSTANCE.getUser().isVip());
            multiStateHolder.setPrimaryValue(0);
            multiStateHolder.setSecondaryValue(0);
            CoroutineBuilders.createDeferredCoroutineDefault(coroutineScope4, null, null, new CounterGuardCoroutine(albumSelectionState, albumSelectionState2, intStateHolder, null, (byte) 1), 3);
            beautyItem2 = (BeautyItem2) CollectionsKt.firstOrNull(arrayList);
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
        SnapshotStateMap beautyValueMap = this.resultMap;
        // An exception here stops the remaining steps, so the map may end up with entries for only
        // some of the items.
        try {
            // An empty list gives a null first item: nothing is applied, the loops below run over
            // nothing, and the view is still refreshed.
            if (beautyItem2 != null) {
                BeautyComposables.applyBeautyValue(beautyConfig, beautyValueMap, beautyCameraXView, quadFloatFunction, stateHolderK, stateHolderL, stateHolderM, beautyItem2, false);
            }
            // Every item is flagged applied, not only the first one whose value was pushed to the
            // view.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((BeautyItem2) it.next()).applied = true;
            }
            beautyCameraXView.refreshBeautyData();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                BeautyItem2 beautyItem22 = (BeautyItem2) it2.next();
                String str = beautyItem22.type.key;
                // Example: intensity 50 with default 50 stores false, 70 with default 50 stores
                // true; a later item with the same key overwrites an earlier entry.
                beautyValueMap.put(str, !(beautyConfig.getIntensity(str) == beautyItem22.config.defaultValue));
            }
        } catch (Exception e) {
            // failures while applying the values are ignored
        }
        return Unit.INSTANCE;
    }
}
