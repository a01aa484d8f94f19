package com.telsatec.facemosaic.page.edit

import kotlinx.serialization.Serializable

/**
 * The face mosaic's edit route (its serializer, unnamed/FaceMosaicSerializer,
 * names it and its one element): the route data of the photo to edit. The home hands it to the
 * step that opens the edit page (unnamed/FaceMosaicEditStart).
 */
@Serializable
data class FaceMosaic(val data: FaceMosaicRouteData)
