package com.ralbenex.photoeraser.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralbenex.commont.liveeventbus.LiveEventBus2
import com.ralbenex.photoeraser.stack.CacheRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import render.DrawRender
import unnamed.FileUtils
import unnamed.SaveData

class PhotoEraserViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Scoped to the activity, so every caller in one activity gets the same instance.
         */
        fun getInstance(activity: AppCompatActivity): PhotoEraserViewModel {
            return ViewModelProvider(activity).get(PhotoEraserViewModel::class.java)
        }
    }

    /**
     * Built on first access and closed automatically when this ViewModel is cleared.
     */
    val store: DrawRender by lazy {
        DrawRender(application).also {
            addCloseable(it)
        }
    }

    /** Switches between the photo as it was opened and the edited image. */
    fun showOriginal() {
        store.showingOriginal = !store.showingOriginal
        store.refresh()
    }

    /**
     * Writes the edited image (the photo as opened when nothing was edited) as a PNG file and hands
     * it, with the photo it came from, to the save screen. Nothing is handed on when no photo is
     * loaded or the photo it came from is unknown. However it ends, the loading the screen showed
     * for it is ended through the app's loading event, as the eraser's tools end theirs.
     */
    fun save() {
        viewModelScope.launch {
            val image = store.bitmapProxy ?: store.imageSource ?: return@launch
            val originUri = CacheRegistry.getInstance().hdSourceUri() ?: return@launch
            val file = withContext(Dispatchers.IO) {
                val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                image.drawContent(Canvas(bitmap), Paint(Paint.FILTER_BITMAP_FLAG))
                FileUtils.createTempFile(null, "png").also { file ->
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            SaveData(originUri, Uri.fromFile(file), 1).save()
        }.invokeOnCompletion { LiveEventBus2.loadEvent().post(false) }
    }

    override fun onCleared() {
        super.onCleared()
        CacheRegistry.clean()
    }
}
