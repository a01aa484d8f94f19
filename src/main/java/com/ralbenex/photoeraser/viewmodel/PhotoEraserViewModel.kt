package com.ralbenex.photoeraser.viewmodel

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.ralbenex.photoeraser.stack.CacheRegistry
import render.DrawRender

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

    /** Where the last save put the image; null until one succeeds. */
    val savedUri = MutableLiveData<Uri?>()

    /** Switches between the photo as it was opened and the edited image. */
    fun showOriginal() {
        store.showingOriginal = !store.showingOriginal
        store.refresh()
    }

    /**
     * Writes the edited image (the photo as opened when nothing was edited) as a PNG into the
     * media store's pictures. Nothing is written when no image is loaded.
     */
    fun save() {
        val image = store.bitmapProxy ?: store.imageSource ?: return
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        image.drawContent(Canvas(bitmap), Paint(Paint.FILTER_BITMAP_FLAG))
        val resolver = getApplication<Application>().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "erase_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        savedUri.postValue(uri)
    }

    override fun onCleared() {
        super.onCleared()
        CacheRegistry.clean()
    }
}
