package com.ralbenex.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import java.util.Locale

/**
 * Shows the user agreement ("IS_USER_AGREE" true) or the privacy policy (false) as a web page,
 * in Chinese on a Chinese system and in English otherwise.
 */
class UserAgreeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = if (intent.getBooleanExtra("IS_USER_AGREE", true)) "userAgreement" else "privacy"
        val language = if (Locale.getDefault().language == "zh") "zh" else "en"
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl("https://privacy.vendor.example/app/$page?name=telsatec-google&os=android&language=$language")
    }

    companion object {
        @JvmStatic
        fun startUserAgreement(activity: Activity?) {
            activity?.startActivity(Intent(activity, UserAgreeActivity::class.java).putExtra("IS_USER_AGREE", true))
        }

        @JvmStatic
        fun startPrivacyPolicy(activity: Activity?) {
            activity?.startActivity(Intent(activity, UserAgreeActivity::class.java).putExtra("IS_USER_AGREE", false))
        }
    }
}
