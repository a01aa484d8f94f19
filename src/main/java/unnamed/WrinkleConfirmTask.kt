package unnamed

/**
 * The wrinkle brush's confirm (BodyBeautifyFragment4.onOperationApplied, after the base's unlock
 * check, with a stroke made): ActionSuspendLambda's last kind (15: an editor host, its input and
 * the photo), its steps under the body screen's names. WorkBlock 9 is read
 * as the save on IO: the wrinkle step (WrinkleRemovalOperate, GpuBitmapBlendFilter, whose source
 * is the brush's mask; nothing else sets it) and the photo with the layer merged in; then the
 * screen's stack takes the step, the photo takes the merged result, and the editor closes
 * (finishEdit), as WhitenConfirmTask does: run by it, with the wrinkle step as its saveStep.
 */
class WrinkleConfirmTask(
    host: BodyBeautifyFragment4,
    input: BrushLayer,
    image: Paintable
) : WhitenConfirmTask(host, input, image) {
    override suspend fun saveStep(input: BrushLayer): BaseOperate? =
        GpuBitmapBlendFilter().setSourceBitmap(input.layer?.bitmap)
}
