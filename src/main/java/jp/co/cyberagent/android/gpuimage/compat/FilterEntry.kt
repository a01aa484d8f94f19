/*
 * Marker type shared by every entry a GPUImageFilterGroupCompat holds.
 */
package jp.co.cyberagent.android.gpuimage.compat

interface FilterEntry
