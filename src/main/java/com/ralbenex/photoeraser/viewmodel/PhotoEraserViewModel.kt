package com.ralbenex.photoeraser.viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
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

    override fun onCleared() {
        super.onCleared()
        CacheRegistry.clean()
    }
}
