/*
 * Packs one of several deferred actions into a single no-argument function: the constructor stores
 * three untyped slots plus an opcode, and invoke casts the slots to the types that opcode expects.
 * Opcodes 0 and 3 release a native item if one is held, run a cleanup callback first, and then
 * count down a latch so a waiting thread can resume. Opcode 2 stamps a controller and its model
 * with the same nanosecond sign and replays the model's cached actions, and opcode 5 applies
 * layout constraint references. Opcode 6 and the default case compute and return a value instead
 * of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.faceunity.core.model.BaseSingleModel;
import com.faceunity.wrapper.faceunity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class ControllerTask extends BaseLambda implements Function0 {
    public final byte opcode;
    public final Object payload;
    public final Object context;
    public final Object callback;

    public ControllerTask(Object payload, Object context, Object callback, byte b) {
        super(0);
        this.opcode = b;
        this.payload = payload;
        this.context = context;
        this.callback = callback;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int inkline = 0;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object context = this.context;
        Object payload = this.payload;
        // the opcode selects which deferred action runs
        switch (this.opcode) {
            case 0:
                SessionRegistry sessionRegistry = (SessionRegistry) context;
                // A handle above zero means an item is held; zero or -1 skip the cleanup and
                // destroy, but the latch below is counted down either way.
                if (sessionRegistry.currentIndex > 0) {
                    ((CleanupAction) callback).invoke();
                    sessionRegistry.getLazyValue().destroyItem(sessionRegistry.currentIndex);
                    // Resetting to -1 marks the item as released, so a repeated call fails the
                    // check above and does not destroy it twice.
                    sessionRegistry.currentIndex = -1;
                }
                ((CountDownLatch) payload).countDown();
                break;
            case 1:
                ErrorMessageTable messages = FaceunityUtils.ERROR_MESSAGES;
                int item = ((BaseController) context).itemHandle;
                String name = (String) callback;
                TextureImage textureImage = (TextureImage) payload;
                byte[] bytes = textureImage.bytes;
                int width = textureImage.width;
                int height = textureImage.height;
                CurveUtils.logVerbose("KIT_SDKController", "fuCreateTexForItem  item:" + item + "    name:" + name + "   width:" + width + "   height:" + height);
                // Uploads the image bytes as a named texture on the controller's item; the result
                // code is only logged, not checked.
                int fuCreateTexForItem = faceunity.fuCreateTexForItem(item, name, bytes, width, height);
                CurveUtils.logDebug("KIT_SDKController", "fuCreateTexForItem  item:" + item + "    name:" + name + "   width:" + width + "   height:" + height + "  res:" + fuCreateTexForItem);
                break;
            case 2:
                // One timestamp is shared by the controller and its model so their signs match.
                long nanoTime = System.nanoTime();
                BaseController baseController = (BaseController) payload;
                baseController.sign = nanoTime;
                baseController.modelHolder = (BaseModelHolder) context;
                baseController.applyFeatures((FeaturesData) callback);
                BaseModelHolder baseModelHolder = baseController.modelHolder;
                if (baseModelHolder != null) {
                    BaseSingleModel model = baseModelHolder.model;
                    model.mSign = nanoTime;
                    // Each cached action is removed before it runs, so the cache is emptied before
                    // the loading flag is cleared.
                    for (Object entryObject : model.modelUnitCache.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObject;
                        model.modelUnitCache.remove(entry.getKey());
                        ((Function0) entry.getValue()).invoke();
                    }
                    model.isControllerBundleLoading = false;
                    break;
                }
                break;
            case 3:
                BaseController baseController2 = (BaseController) context;
                // Sets the sign to a fixed sentinel value before the item is released.
                baseController2.sign = -99L;
                if (baseController2.itemHandle > 0) {
                    Function0 function0 = (Function0) callback;
                    // Unlike case 0, the cleanup callback here may be null and is then skipped.
                    if (function0 != null) {
                        function0.invoke();
                    }
                    baseController2.getItemManager().destroyItem(baseController2.itemHandle);
                    baseController2.itemHandle = -1;
                }
                ((CountDownLatch) payload).countDown();
                break;
            case 4:
                BaseSingleModel baseSingleModel = (BaseSingleModel) payload;
                // Forwards the model's current sign and the two string slots to the model's
                // controller.
                baseSingleModel.getModelController().d(baseSingleModel.getCurrentSign$fu_core_face_allRelease(), (String) context, (String) callback);
                break;
            case 5:
                List measurables = (List) payload;
                InlineConstraintSet constraintSet = (InlineConstraintSet) context;
                LayoutScope layoutScope = constraintSet.scope;
                int size = measurables.size();
                // Every measurable appends exactly one entry to parentDataList, null when its
                // parent data is not a ValueKey, so the list stays index-aligned with measurables.
                while (inkline < size) {
                    Object parentData = ((Constraints) measurables.get(inkline)).getParentData();
                    ValueKey valueKey = parentData instanceof ValueKey ? (ValueKey) parentData : null;
                    if (valueKey != null) {
                        ConstraintId source = valueKey.source;
                        DragDropHolder reference = layoutScope.resolve(source);
                        // Runs the key's kind block against a scope that pairs the source id with
                        // its resolved reference.
                        ConstraintScope constraintScope = new ConstraintScope(source.id, reference);
                        valueKey.kind.invoke(constraintScope);
                    }
                    constraintSet.parentDataList.add(valueKey);
                    inkline++;
                }
                // Applied once after the loop, so every reference has been configured before the
                // layout parameters are applied.
                layoutScope.apply((CanvasLayoutParams) callback);
                break;
            case 6:
                InteractionState interactionState = (InteractionState) payload;
                // inkline is still 0 in this case, so the last term adds nothing; the result is
                // true when the interaction is active or either state value is true.
                boolean active = interactionState.interaction.isActive() || ((Boolean) ((StateValue) context).getValue()).booleanValue() || ((Boolean) ((StateValue) callback).getValue()).booleanValue() || inkline != 0;
                return Boolean.valueOf(active);
            default:
                // Passes the animated value and the two state values to RangeUtil.coerceInFloat
                // and boxes the float result.
                return Float.valueOf(RangeUtil.coerceInFloat(((Number) ((AnimatedFloat) payload).getValue()).floatValue(), ((Number) ((StateValue) context).getValue()).floatValue(), ((Number) ((StateValue) callback).getValue()).floatValue()));
        }
        // Cases that only perform side effects break to here and return Unit.
        return unit;
    }
}
