/*
 * Holds the panel's server list in SQLite so it can be read back without a network call.
 * saveServers swaps the whole table in one transaction, and GetServers reads it back as
 * ServerListModel objects in rowid order, which follows the order of the list last saved.
 */
package com.drarevia.expert.Services.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.drarevia.expert.Model.Model.serverlist.ServerListModel

/** Local copy of the panel's server list (table data6), kept in panel order. */
class Baza(context: Context) : SQLiteOpenHelper(context, "baza.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // GetServers reads the columns by position, 0 for id through 11 for count_use_server, so
        // this order and the constructor order there must stay in step.
        db.execSQL(
            "CREATE TABLE $TABLE (id INTEGER, title TEXT, link TEXT, link_android_ra TEXT, subtitle TEXT, " +
                "image TEXT, type INTEGER, type_multi TEXT, ir_type TEXT, status INTEGER, premium INTEGER, " +
                "count_use_server INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the stored servers; the table stays empty until saveServers
        // runs again.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /** All rows of [table], which must be "data6". */
    fun GetServers(table: String): MutableList<ServerListModel> {
        // Any other name throws IllegalArgumentException.
        require(table == TABLE) { "unknown table $table" }
        readableDatabase.query(TABLE, null, null, null, null, null, "rowid").use { c ->
            val list = ArrayList<ServerListModel>()
            while (c.moveToNext()) {
                list.add(ServerListModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getInt(6), c.getString(7), c.getString(8),
                    c.getInt(9), c.getInt(10), c.getInt(11)))
            }
            return list
        }
    }

    /** Replaces the stored list with [servers] in one transaction. */
    fun saveServers(servers: List<ServerListModel>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // Clearing first means an empty list leaves an empty table; since this runs inside the
            // transaction, a failure rolls back to the old rows.
            db.delete(TABLE, null, null)
            for (s in servers) {
                db.insert(TABLE, null, ContentValues().apply {
                    put("id", s.id); put("title", s.title); put("link", s.link)
                    put("link_android_ra", s.link_android_ra); put("subtitle", s.subtitle)
                    put("image", s.image); put("type", s.type); put("type_multi", s.type_multi)
                    put("ir_type", s.ir_type); put("status", s.status); put("premium", s.premium)
                    put("count_use_server", s.count_use_server)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        private const val TABLE = "data6"
    }
}
