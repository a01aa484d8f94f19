/*
 * Starts a background coroutine at app start that asks Play Asset Delivery for any of three model
 * packs that are missing and fetches those not yet installed. The initializer depends on the MMKV
 * and app config initializers, so it runs after them. create() only launches the pipeline and
 * returns at once. The pipeline then narrows the pack names in stages (device support, then no
 * pack location, then NOT_INSTALLED status) and calls fetch on what remains.
 */
package com.ralbenex.delivery

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStatus
import com.ralbenex.commont.initializer.AppConfigInitializer
import com.ralbenex.commont.initializer.MMKVInitializer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AssetPackSupport
import unnamed.ComponentFactory3

/**
 * The startup component framework calls create() and dependencies(). It runs the listed
 * dependencies first.
 */
class AssetsDeliverInitializer : ComponentFactory3 {

    /**
     * Launches the work on GlobalScope, so it is not tied to any lifecycle and is never cancelled
     * from here. It returns Unit because nothing else needs a value from this component.
     */
    override fun create(context: Context): Any {
        Log.d("AssetsDeliver", "AssetsDeliverInitializer create")
        GlobalScope.launch {
            pipelineCoroutine(context)
        }
        return Unit
    }

    override fun dependencies(): List<Class<out ComponentFactory3>> {
        return listOf(
            MMKVInitializer::class.java,
            AppConfigInitializer::class.java
        )
    }
}

/**
 * Two seconds after the start, the model packs that this device supports and that have no location
 * yet are asked for their states (for at most 10 seconds), and those not installed are fetched.
 * Each empty stage logs and ends it; an error is logged.
 */
private suspend fun pipelineCoroutine(appContext: Context) {
    try {
        delay(2000)
        val packNames = listOf("InpaintingModel", "SelfieMulticlassModel", "PoseLandmarkerModel")
        if (packNames.isEmpty()) {
            Log.d("AssetsDeliver", "AssetsDeliverInitializer assetPackNames is empty")
            return
        }
        val supported = packNames.filter { AssetPackSupport.isFeatureSupported(appContext, it) }
        if (supported.isEmpty()) {
            Log.d("AssetsDeliver", "AssetsDeliverInitializer supportPackNames is empty")
            return
        }
        val client = AssetPackManagerFactory.getInstance(appContext)
        // A null pack location means the pack is not available on the device yet. Packs that
        // already have a location are left alone.
        val missing = supported.filter { client.getPackLocation(it) == null }
        if (missing.isEmpty()) {
            Log.d("AssetsDeliver", "AssetsDeliverInitializer noExitPackNames is empty")
            return
        }
        // Tasks.await blocks its thread, so it runs on the IO dispatcher. If the states do not
        // arrive within 10 seconds it throws, and the catch below logs the error.
        val packStates = withContext(Dispatchers.IO) {
            Tasks.await(client.getPackStates(missing), 10, TimeUnit.SECONDS)
        }
        Log.d("AssetsDeliver", "AssetsDeliverInitializer packStates = $packStates")
        // Only packs in NOT_INSTALLED are fetched. Packs that are already pending, downloading or
        // in any other state are skipped, so a fetch is not requested twice.
        val fetchNames = packStates.packStates().filterValues { it.status() == AssetPackStatus.NOT_INSTALLED }.keys.toList()
        if (fetchNames.isNotEmpty()) {
            Log.d("AssetsDeliver", "AssetsDeliverInitializer fetchPackNames = " + fetchNames.joinToString())
            // The fetch result comes back later through these listeners. The coroutine returns
            // without waiting for it.
            client.fetch(fetchNames)
                .addOnSuccessListener { Log.d("AssetsDeliver", "AssetsDeliverInitializer fetched = $it") }
                .addOnFailureListener { Log.e("AssetsDeliver", "AssetsDeliverInitializer fetch failed", it) }
            return
        }
        Log.d("AssetsDeliver", "AssetsDeliverInitializer fetchPackNames is empty")
    } catch (t: Throwable) {
        Log.e("AssetsDeliver", "AssetsDeliverInitializer error", t)
    }
}
