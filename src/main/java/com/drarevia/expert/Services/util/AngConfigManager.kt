package com.drarevia.expert.Services.util

import android.content.Context
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

/** Turns share links into stored servers (MmkvManager) and moves the older version's servers. */
object AngConfigManager {
    /** Preferences file and key where the older version kept its share links, one per line. */
    const val LEGACY_PREFS = "ang_config"
    const val LEGACY_KEY = "servers"

    /**
     * Stores each `vless://` link of [server] (one per line) as a server of [subid]; without
     * [append] the servers of [subid] are replaced. A new server is selected when none is.
     * Answers how many were imported: 0 for text it cannot read.
     */
    fun importBatchConfig(server: String?, subid: String, append: Boolean): Int {
        val configs = server.orEmpty().lines().mapNotNull { parseVless(it.trim()) }
        if (configs.isEmpty()) return 0
        if (!append) {
            MmkvManager.serverList()
                .filter { MmkvManager.decodeServer(it)?.optString("subid") == subid }
                .forEach { MmkvManager.removeServer(it) }
        }
        configs.forEach { (remarks, config) -> MmkvManager.encodeServer(remarks, subid, config) }
        return configs.size
    }

    /**
     * Moves the older version's servers into the current store and drops the old entry. Answers
     * null when there is nothing to migrate, else whether any server was moved.
     */
    fun migrateLegacyConfig(context: Context): Boolean? {
        val prefs = context.getSharedPreferences(LEGACY_PREFS, Context.MODE_PRIVATE)
        val links = prefs.getString(LEGACY_KEY, null) ?: return null
        val moved = try {
            importBatchConfig(links, "", true) > 0
        } catch (e: Exception) {
            false
        }
        prefs.edit().remove(LEGACY_KEY).commit()
        return moved
    }

    /** (remarks, core JSON config) of a `vless://id@host:port?params#remarks` link, or null. */
    private fun parseVless(link: String): Pair<String, String>? {
        if (!link.startsWith("vless://")) return null
        val uri = Uri.parse(link)
        val id = uri.userInfo
        val host = uri.host?.removePrefix("[")?.removeSuffix("]")
        if (id.isNullOrEmpty() || host.isNullOrEmpty() || uri.port !in 1..65535) return null
        val remarks = uri.fragment?.takeIf { it.isNotBlank() } ?: "$host:${uri.port}"
        val user = JSONObject().put("id", id).put("encryption", uri.getQueryParameter("encryption") ?: "none")
        val server = JSONObject().put("address", host).put("port", uri.port).put("users", JSONArray().put(user))
        val stream = JSONObject()
        uri.queryParameterNames.forEach { stream.put(it, uri.getQueryParameter(it)) }
        val outbound = JSONObject().put("protocol", "vless")
            .put("settings", JSONObject().put("vnext", JSONArray().put(server)))
            .put("streamSettings", stream)
        return remarks to JSONObject().put("remarks", remarks).put("outbounds", JSONArray().put(outbound)).toString()
    }
}
