package jp.co.cyberagent.android.gpuimage.util
