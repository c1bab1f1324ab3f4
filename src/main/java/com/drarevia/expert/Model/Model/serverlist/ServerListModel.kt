package com.drarevia.expert.Model.Model.serverlist

/**
 * One server: an item of the panel's server list (same JSON names), a row of Baza's table data6 and
 * an entry of ServerListActivity's list.
 */
data class ServerListModel(
    val id: Int,
    /** ServerListActivity cuts it at " - " for display. */
    var title: String,
    val link: String,
    /** The link used in the countries ItemAdapter names by MCC (250, 424, 430, 431). */
    val link_android_ra: String,
    val subtitle: String,
    /** Icon URL, or "world" for the local icon. */
    val image: String,
    /** Sort key of the list; type 3 is left out of "All". */
    val type: Int,
    /** The categories (or, at MCC 432, operators) "0", "1", "2" the server belongs to. */
    val type_multi: String,
    /** Operator type of the entry at MCC 432 ("" elsewhere). */
    val ir_type: String,
    /** 1 while the server is in service. */
    val status: Int,
    /** 1 for premium servers. */
    val premium: Int,
    /** Usage count 0..400 (400 = full), shown as load %. */
    val count_use_server: Int,
)
