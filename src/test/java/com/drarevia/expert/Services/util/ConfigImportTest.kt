/*
 * Drives the main activity under Robolectric through MainScreenDriver, then checks the servers
 * stored in MmkvManager, the latest toast and files on disk. Each test prepares its input before
 * driver.launch(): a stored preference, a loopback HTTP server, legacy preferences or an existing
 * file. Effects that finish later are polled with waitFor instead of being asserted at once.
 * tearDown stops the HTTP server when a test started one and always closes the driver.
 */
package com.drarevia.expert.Services.util

import com.drarevia.expert.Services.waitFor
import android.content.Context
import com.drarevia.expert.R
import com.drarevia.expert.Services.MainScreenDriver
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 4 through MainActivity: stored link, custom config from a URL, legacy migration, geo files. */
@RunWith(RobolectricTestRunner::class)
class ConfigImportTest {
    private val driver = MainScreenDriver()
    private val app = driver.app
    private var http: HttpServer? = null
    private val link = "vless://1b2c3d4e-aaaa-4bbb-8ccc-123456789abc@127.0.0.1:4433?encryption=none&type=tcp#Picked"

    @After
    fun tearDown() {
        // http stays null in tests that start no server, so ?. skips the stop; a delay of 0 stops
        // without waiting for open exchanges.
        http?.stop(0)
        driver.close()
    }

    /**
     * Remarks of every stored server in serverList order; the !! fails the test if a listed key
     * decodes to nothing.
     */
    private fun remarks() = MmkvManager.serverList().map { MmkvManager.decodeServer(it)!!.getString("remarks") }

    @Test
    fun storedLinkBecomesTheOneSelectedServerOnResume() {
        driver.store("server_link", link)
        driver.launch()

        assertEquals(listOf("Picked"), remarks())
        val selected = MmkvManager.selectedServer()
        val config = MmkvManager.decodeServer(selected)!!.getString("config")
        assertTrue(config, config.contains("\"address\":\"127.0.0.1\"") && config.contains("\"port\":4433"))
        assertEquals(app.getString(R.string.toast_success), driver.latestToast())

        // Pausing and resuming must not import the stored link a second time: the list keeps one
        // entry and serversCache keeps size 1.
        driver.controller.pause().resume()
        assertEquals(listOf("Picked"), remarks())
        assertNotEquals("", MmkvManager.selectedServer())
        assertEquals(1, driver.activity.mainViewModel.serversCache.size)
    }

    @Test
    fun importConfigCustomUrlAppendsTheDownloadedConfig() {
        var userAgent = ""
        // Port 0 lets the system pick a free loopback port, which base reads back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        fun serve(path: String, body: String) = server.createContext(path) { ex ->
            userAgent = ex.requestHeaders.getFirst("User-Agent").orEmpty()
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer that no body follows, so /empty answers 200 with
            // nothing to read.
            ex.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        serve("/config", """{"remarks":"Custom","outbounds":[{"protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":9}]}}]}""")
        serve("/empty", "")
        serve("/text", "hello")
        server.start()
        http = server
        val base = "http://127.0.0.1:${server.address.port}"
        val activity = driver.launch()

        assertTrue(activity.importConfigCustomUrl("$base/config"))
        // The download and import run asynchronously, so the stored list is polled rather than
        // read right after the call.
        waitFor("custom server") { remarks() == listOf("Custom") }
        waitFor("success toast") { driver.latestToast() == app.getString(R.string.toast_success) }
        assertEquals("com.drarevia.expert/1.4.5", userAgent)
        assertEquals(MmkvManager.serverList()[0], MmkvManager.selectedServer())

        // A string that is not a URL is rejected before any request: the call returns false and
        // the toast is already set.
        assertFalse(activity.importConfigCustomUrl("not a url"))
        assertEquals(app.getString(R.string.toast_invalid_url), driver.latestToast())

        activity.importConfigCustomUrl("$base/empty")
        waitFor("no data toast") { driver.latestToast() == app.getString(R.string.toast_none_data) }

        activity.importConfigCustomUrl("$base/text")
        // Only the toast's prefix is compared. The remarks staying ["Custom"] shows that a body
        // that is not JSON adds no server.
        waitFor("malformed toast") { driver.latestToast()!!.startsWith(app.getString(R.string.toast_malformed_josn)) }
        assertEquals(listOf("Custom"), remarks())
    }

    @Test
    fun legacyServerIsMigratedAndToasted() {
        val old = app.getSharedPreferences(AngConfigManager.LEGACY_PREFS, Context.MODE_PRIVATE)
        // commit() writes synchronously, so the legacy value is stored before launch reads it.
        old.edit().putString(AngConfigManager.LEGACY_KEY, link.replace("#Picked", "#Old")).commit()
        driver.launch()

        waitFor("migration toast") { driver.latestToast() == app.getString(R.string.migration_success) }
        assertEquals(listOf("Old"), remarks())
        assertNull(old.getString(AngConfigManager.LEGACY_KEY, null))
    }

    @Test
    fun geoFilesAreCopiedOnceWithoutOverwriting() {
        val dir = File(Utils.userAssetPath(app))
        // Writing geoip.dat first checks that an existing file is kept while the missing
        // geosite.dat is copied byte for byte from the assets.
        File(dir, "geoip.dat").writeText("kept")
        driver.launch()

        val geosite = File(dir, "geosite.dat")
        val asset = app.assets.open("geosite.dat").use { it.readBytes() }
        waitFor("geosite.dat") { geosite.exists() && geosite.readBytes().contentEquals(asset) }
        assertEquals("kept", File(dir, "geoip.dat").readText())
    }
}
