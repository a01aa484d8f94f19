/*
 * IO error for super-resolution API failures, optionally wrapping a JSON cause.
 */
package com.ralbenex.photorecover.aliyun

import java.io.IOException
import org.json.JSONException

class SuperResolutionApiException(s: String?, e: JSONException? = null) : IOException(s, e)
