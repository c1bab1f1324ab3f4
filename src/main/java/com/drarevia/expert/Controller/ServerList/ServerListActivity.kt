/*
 * Shows a selectable list of servers read from the local Baza store, with one or two auto-select
 * entries put at the front from values saved in the "ok" shared preferences. onCreate sets up the
 * back button, the RecyclerView and a Retrofit ApiInterface, then calls readData, which fills
 * userList and installs an ItemAdapter through setupRecyclerView. Checking a button in the
 * MaterialButtonToggleGroup filters userList by the button's tag and swaps in a new ItemAdapter.
 * When MainActivity.isIR() is true the toggle group is hidden and readData applies the filter
 * picked by the stored server type. The companion object keeps link, id and count values in static
 * fields that other classes can reach.
 */
package com.drarevia.expert.Controller.ServerList

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.Model.Model.serverlist.ServerListModel
import com.drarevia.expert.R
import com.drarevia.expert.Services.Config
import com.drarevia.expert.Services.Cryptographic
import com.drarevia.expert.Services.database.Baza
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ItemAdapter

class ServerListActivity : AppCompatActivity() {
    val config = Config()
    /**
     * Full list built by readData; every filter builds a new list from it with filter, so
     * switching filters always starts again from the complete set.
     */
    private lateinit var userList: MutableList<ServerListModel>
    /**
     * Replaced on each filter change and then assigned to recyclerView.adapter, so this field
     * always refers to the adapter being shown.
     */
    private lateinit var adapter: ItemAdapter
    private lateinit var buttonToggleGroup: MaterialButtonToggleGroup
    private lateinit var context: Context
    private lateinit var apiService: ApiInterface

    private lateinit var recyclerView: RecyclerView
    private var progressDialog: ProgressDialog? = null

    /**
     * Declared external, so their bodies come from native code; url() is the only one called here,
     * as the source of the Retrofit base URL.
     */
    external fun kp(): String
    external fun url(): String
    external fun ku(): String
    external fun kt(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server_list)

        // Kept as a field because the toggle listener and readData pass it to new ItemAdapter
        // instances.
        context = this
        window.statusBarColor = ContextCompat.getColor(context, R.color.colorBg)
        window.navigationBarColor = ContextCompat.getColor(context, R.color.colorBg)
        title = "Select Server"


        val btnBack: ImageView = findViewById(R.id.btn_Back)
        btnBack.setOnClickListener {
            finish()
        }
        buttonToggleGroup = findViewById(R.id.buttonToggleGroup)// init

        recyclerView = findViewById(R.id.recyclerview)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        // Starts with an empty adapter so the RecyclerView has one before readData replaces it.
        adapter = ItemAdapter(emptyList(), this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // The native url() text goes through Cryptographic.decryptMsg; Retrofit.Builder.baseUrl
        // throws if the result is not a valid HTTP URL, which would end onCreate here.
        apiService = Retrofit.Builder().baseUrl(Cryptographic.decryptMsg(url()))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiInterface::class.java)
        // Runs before the toggle listener is registered, so userList is already assigned when any
        // check event reads it.
        readData()


        // area buttonToggleGroup
        val childCount = buttonToggleGroup.childCount
        // Checking the "All" button here comes before addOnButtonCheckedListener, so it only sets
        // the highlight and runs no filter.
        for (i in 0 until childCount) {
            val button = buttonToggleGroup.getChildAt(i) as MaterialButton
            if (button.text == "All") {
                button.isChecked = true
                button.setBackgroundColor(this.resources.getColor(R.color.blue12))
            }
            if (!MainActivity.isIR()) {
                if (button.tag == "0") {
                    button.text = getString(R.string.category1)
                } else if (button.tag == "1") {
                    button.text = getString(R.string.category2)
                } else if (button.tag == "2") {
                    button.text = getString(R.string.category3)
                }
            }
        }
        if (MainActivity.isIR()){
            buttonToggleGroup.visibility = View.GONE
        }else {
            buttonToggleGroup.visibility = View.VISIBLE
        }


        // Fires for checks and unchecks; only checks act. Example: checking the button tagged "1"
        // unchecks the others (their own unchecked events are ignored), recolors them blue16 and
        // keeps entries whose type_multi contains "1", so "01" and "12" match but "02" does not. A
        // tag that matches no branch leaves the current adapter in place.
        buttonToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            val checkedButton = findViewById<MaterialButton>(checkedId)
            if (isChecked) {

                // Uncheck and recolor every other button
                val childCount = buttonToggleGroup.childCount
                for (i in 0 until childCount) {
                    val button = buttonToggleGroup.getChildAt(i) as MaterialButton
                    if (button.id != checkedId) {
                        button.isChecked = false
                        button.setBackgroundColor(resources.getColor(R.color.blue16))
                    }
                }

                when (checkedButton.tag) {
                    "0" -> {
                        val filteredServers =
                            userList.filter { it.type_multi.contains("0") }
                        adapter = ItemAdapter(filteredServers, context)


                    }
                    "1" -> {
                        val filteredServers =
                            userList.filter { it.type_multi.contains("1") }
                        adapter = ItemAdapter(filteredServers, context)
                    }
                    "2" -> {
                        val filteredServers =
                            userList.filter { it.type_multi.contains("2") }
                        adapter = ItemAdapter(filteredServers, context)
                    }
                    "all" -> {
                        val filteredServers =
                            userList.filter { it.type != 3 }
                        adapter = ItemAdapter(filteredServers, context)
                    }
                }
                runOnUiThread {
                    recyclerView.adapter = adapter
                }
                checkedButton.setBackgroundColor(resources.getColor(R.color.blue12))
            }
        }


    }

    /**
     * Reads the two auto-select servers from shared preferences into the companion fields, loads
     * the stored servers and prepends the auto entries, then builds the adapter and, in isIR()
     * mode, narrows it.
     */
    private fun readData() {
        val sh = getSharedPreferences("ok", Context.MODE_PRIVATE)
        // A missing key yields "0", which selects server 1 further down.
        val defaultServerType = sh.getString("defualtServerType", "0").toString()

        // Missing keys give 0; a stored value that is not an integer makes toInt throw
        // NumberFormatException.
        idServer1 = sh.getString("idServer1", "0")!!.toInt()
        // A missing key sends the placeholder text through decryptMsg as well.
        link = Cryptographic.decryptMsg(sh.getString("link", "Link_is_Empty").toString())
        countServer1 = sh.getString("countServer1", "0")!!.toInt()

        idServer2 = sh.getString("idServer2", "0")!!.toInt()
        link2 = Cryptographic.decryptMsg(sh.getString("link2", "Link_is_Empty").toString())
        countServer2 = sh.getString("countServer2", "0")!!.toInt()



        val lable1 = if (!MainActivity.isIR()) "AutoSelect Server 1" else "Auto Select-IranCell"
        val lable2 = if (!MainActivity.isIR()) "AutoSelect Server 2" else "Auto Select-HamraheAval"


        val obj = Baza(context)
        if (!::userList.isInitialized) {
            userList = ArrayList()
        }
        userList = obj.GetServers("data6")
        // Sorted ascending by type before the auto entries are inserted, so those entries stay at
        // the front whatever their type is.
        userList.sortBy { it.type }

        // isIR() mode gets one auto entry chosen by defaultServerType; otherwise both are added,
        // server 1 at index 0 and server 2 at index 1.
        if (MainActivity.isIR()) {
            if (defaultServerType == "0") {
                // Only one auto entry is added in this mode: "0" picks server 1 and any other
                // value picks server 2.
                userList.add(
                    0,
                    ServerListModel(
                        idServer1,
                        lable1,
                        link,
                        linkRu,
                        "Faster Server",
                        "world",
                        0,
                        "0",
                        "0",
                        1,
                        0,
                        countServer1
                    )
                )
            } else {
                userList.add(
                    0,
                    ServerListModel(
                        idServer2,
                        lable2,
                        link2,
                        link2Ru,
                        "Faster Server",
                        "world",
                        1,
                        "1",
                        "0",
                        1,
                        0,
                        countServer2
                    )
                )
            }

        } else {
            // Outside isIR() mode both auto entries are added, at indexes 0 and 1, ahead of the
            // sorted stored servers.
            userList.add(
                0,
                ServerListModel(
                    idServer1,
                    lable1,
                    link,
                    linkRu,
                    "Faster Server",
                    "world",
                    0,
                    "0",
                    "",
                    1,
                    0,
                    countServer1
                )
            )
            userList.add(
                1,
                ServerListModel(
                    idServer2,
                    lable2,
                    link2,
                    link2Ru,
                    "Faster Server",
                    "world",
                    1,
                    "1",
                    "",
                    1,
                    0,
                    countServer2
                )
            )
        }
        // readData is called from onCreate on the main thread, where runOnUiThread runs the block
        // at once, so setupRecyclerView has finished before the filtering below reads adapter.
        runOnUiThread {

            if (!MainActivity.isIR()) {
                // Indexes 0 and 1 are the auto entries and keep their labels; a title such as "A -
                // B" becomes "A", and one without " - " stays unchanged.
                userList.forEachIndexed { index, _ ->
                    if (index > 1) {
                        userList[index].title = userList[index].title.substringBefore(" - ")
                    }
                }
                dismissLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
            setupRecyclerView()
        }



        // Any defaultServerType other than "0" or "1" leaves the unfiltered list from
        // setupRecyclerView.
        if (MainActivity.isIR()) {


            // Uses the same defaultServerType as the auto-entry choice above, so the shown list
            // matches the entry that was added.
            if (defaultServerType == "0") {
                val filteredServers =
                    userList.filter { it.type_multi.contains("0") }
                adapter.notifyDataSetChanged()
                adapter = ItemAdapter(filteredServers, context)
                recyclerView.adapter = adapter
            }
            if (defaultServerType == "1") {
                val filteredServers =
                    userList.filter { it.type_multi.contains("1") }
                adapter.notifyDataSetChanged()
                adapter = ItemAdapter(filteredServers, context)
                recyclerView.adapter = adapter
            }


        }


    }

    /**
     * Shows the whole userList and sets a new LinearLayoutManager; setHasFixedSize(true) tells the
     * RecyclerView that adapter changes do not alter its own size.
     */
    private fun setupRecyclerView() {
        adapter = ItemAdapter(userList, context)
        val emptyObserver = object : RecyclerView.AdapterDataObserver() {

        }
        adapter.registerAdapterDataObserver(emptyObserver)
        emptyObserver.onChanged()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }


    //****EXIT
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Dismisses a visible dialog and then hands the press to the dispatcher for the default
        // back handling.
        runOnUiThread {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
            }
        }

        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * On the back key, a showing dialog is only dismissed; otherwise the activity finishes.
     * super.onKeyDown still runs in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) progressDialog!!.dismiss() else this.finish()
            } else this.finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null dialog counts as not showing, so calling this without one does nothing.
     */
    private fun dismissLoadingDialog() {
        runOnUiThread {
            when {
                progressDialog?.isShowing ?: false -> progressDialog?.dismiss()
            }
        }
    }


    /**
     * Static fields shared by every instance and by other classes; readData writes link, link2 and
     * the id and count values for servers 1 and 2, while linkRu and link2Ru are only read here,
     * keeping "" unless other code sets them.
     */
    companion object {
        var link: String = ""
        var link2: String = ""
        var link3: String = ""
        var linkRu: String = ""
        var link2Ru: String = ""
        var link3Ru: String = ""
        var code: String = ""
        var linkApi: String = ""
        var countServer1: Int = 0
        var idServer1: Int = 0

        var countServer2: Int = 0
        var idServer2: Int = 0

        var countServer3: Int = 0
        var idServer3: Int = 0


    }
}
