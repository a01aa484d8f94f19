package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * An art-scene effect (GpuFilterContext's six-argument form in ArtEffectScene; the
 * tree's GpuFilterContext is the operates' draw context, the name BaseOperate gives it): a concrete
 * FilterEffect, its filter made by [create] and set by [applyFilter]. None is the
 * original; its key is its packed id.
 */
class ArtFilterEffect(
    startTime: Long,
    name: GroupRef,
    repeating: Boolean,
    items: List<*>,
    create: (FilterEffect, GPUImageFilter?) -> GPUImageFilter,
    applyFilter: (GPUImageFilter, FilterEffect) -> Unit,
) : FilterEffect(startTime, name, repeating, items, create, applyFilter) {
    override fun isOriginMode(): Boolean = false

    override fun getKey(): Any? = startTime
}
