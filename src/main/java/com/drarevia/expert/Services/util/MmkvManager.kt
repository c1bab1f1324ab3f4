package com.drarevia.expert.Services.util

import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * The MMKV stores and the servers kept in the MAIN one: "SERVERS" holds the JSON array of server
 * ids, each id holds {"remarks", "subid", "config"} (config: the core's JSON config as text), and
 * "SELECTED_SERVER" the id the VPN service starts with.
 */
object MmkvManager {
    const val ID_MAIN = "MAIN"
    const val ID_SETTING = "SETTING"
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_SERVERS = "SERVERS"

    private val mainStorage get() = MMKV.mmkvWithID(ID_MAIN, MMKV.MULTI_PROCESS_MODE)

    /** Ids of the stored servers, oldest first. */
    fun serverList(): MutableList<String> {
        val array = JSONArray(mainStorage.decodeString(KEY_SERVERS) ?: "[]")
        return MutableList(array.length()) { array.getString(it) }
    }

    /** Id of the selected server, "" when none is. */
    fun selectedServer(): String = mainStorage.decodeString(KEY_SELECTED_SERVER).orEmpty()

    /** The stored server with this id, null when there is none. */
    fun decodeServer(guid: String): JSONObject? =
        mainStorage.decodeString(guid)?.takeIf { guid.isNotEmpty() }?.let { JSONObject(it) }

    /** Stores a new server and selects it when no stored server is selected; answers its id. */
    @Synchronized
    fun encodeServer(remarks: String, subid: String, config: String): String {
        val guid = UUID.randomUUID().toString().replace("-", "")
        mainStorage.encode(guid, JSONObject().put("remarks", remarks).put("subid", subid).put("config", config).toString())
        mainStorage.encode(KEY_SERVERS, JSONArray(serverList() + guid).toString())
        if (decodeServer(selectedServer()) == null) mainStorage.encode(KEY_SELECTED_SERVER, guid)
        return guid
    }

    /** Removes the server, and the selection when it was the selected one. */
    @Synchronized
    fun removeServer(guid: String) {
        if (guid.isEmpty()) return
        if (selectedServer() == guid) mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
        mainStorage.encode(KEY_SERVERS, JSONArray(serverList() - guid).toString())
        mainStorage.removeValueForKey(guid)
    }
}
