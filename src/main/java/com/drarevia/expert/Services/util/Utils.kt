package com.drarevia.expert.Services.util

import android.content.Context
import android.util.Base64
import com.alvatra.ang.BuildConfig
import com.drarevia.expert.Services.DrareviaVpnService
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object Utils {
    /** Tells a running VPN service to stop; nothing happens when none runs. */
    fun stopVService(context: Context) {
        DrareviaVpnService.send(context, DrareviaVpnService.ACTION_SERVICE, DrareviaVpnService.MSG_STOP)
    }

    /** Folder of the geo files, made when missing. */
    fun userAssetPath(context: Context): String {
        val dir = context.getExternalFilesDir("assets") ?: File(context.filesDir, "assets")
        dir.mkdirs()
        return dir.absolutePath
    }

    /** Text of base64 (standard or URL-safe, padding optional), "" when it is none. */
    fun decode(text: String): String {
        val plain = text.replace(Regex("\\s"), "")
        for (flags in intArrayOf(Base64.DEFAULT, Base64.URL_SAFE)) {
            try {
                return String(Base64.decode(plain, flags), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                // try the other alphabet
            }
        }
        return ""
    }

    /** True for an http or https URL with a host. */
    fun isValidUrl(url: String?): Boolean = try {
        val parsed = URL(url)
        parsed.protocol in setOf("http", "https") && parsed.host.isNotEmpty()
    } catch (e: Exception) {
        false
    }

    /** Body of an HTTP GET sent with the app's user agent; throws on a failed request. */
    fun getUrlContentWithCustomUserAgent(url: String?): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            conn.setRequestProperty("User-Agent", "${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME}")
            return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            conn.disconnect()
        }
    }
}
