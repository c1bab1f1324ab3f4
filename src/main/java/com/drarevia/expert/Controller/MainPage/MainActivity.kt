/*
 * Drives the main screen of a VPN client: it shows the remaining subscription days, the chosen
 * server and the connection state, and starts or stops the service. On create it fills d1 to d6 by
 * passing the native methods' strings through Cryptographic.decryptMsg, then uses those values as
 * keys for brain.Chitau_d. Both the connect button and the server-list button first compare
 * fuver() with the value kept under d1, and open the code dialog when the two differ. Results from
 * brain callbacks reach the views through runOnUiThread. The companion object holds state that
 * other screens also read, such as link, server title, icon, token and mcc.
 */
package com.drarevia.expert.Controller.MainPage

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarevia.expert.R
import com.drarevia.expert.Controller.ServerList.ServerListActivity
import com.drarevia.expert.Model.viewmodel.MainViewModel
import com.drarevia.expert.Services.Config
import com.drarevia.expert.Services.Cryptographic
import com.drarevia.expert.Services.LoadingDialog
import com.drarevia.expert.Services.PhonenixServiceManager
import com.drarevia.expert.Services.extension.toast
import com.drarevia.expert.Services.helper
import com.drarevia.expert.Services.util.AngConfigManager
import com.drarevia.expert.Services.util.MmkvManager
import com.drarevia.expert.Services.util.Utils
import com.drarevia.expert.View.ui.BaseActivity
import com.drarevia.expert.View.ui.MainRecyclerAdapter
import com.drarevia.expert.View.ui.ScannerActivity
import com.drarevia.expert.databinding.ActivityMainBinding
import com.drarevia.expert.helper.SimpleItemTouchHelperCallback
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanCustomCode
import io.github.g00fy2.quickie.config.ScannerConfig
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.drakeet.support.toast.ToastCompat
import rx.android.schedulers.AndroidSchedulers

/**
 * View state lives in binding, connection state in mainViewModel.isRunning, and the subscription
 * count in day, which gates every connect attempt.
 */
class MainActivity : BaseActivity() {
    /**
     * Created on first use; the list-update observers in setupViewModel and the ItemTouchHelper
     * callback both drive this one instance.
     */
    private val adapter: MainRecyclerAdapter by lazy { MainRecyclerAdapter(this) }
    /**
     * startDrarevia reads the "SELECTED_SERVER" key from this storage and stops early when it is
     * null or empty.
     */
    private val mainStorage by lazy(MainStorageFactory)
    /**
     * MULTI_PROCESS_MODE lets other processes share this MMKV store; the connect button reads
     * "pref_mode" from it and treats a missing value as "VPN".
     */
    private val settingsStorage by lazy {
        MMKV.mmkvWithID(
            MmkvManager.ID_SETTING,
            MMKV.MULTI_PROCESS_MODE
        )
    }
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Registered as a property initializer so registration happens before the activity is started.
     * startDrarevia runs only when the user grants the VPN permission.
     */
    private val requestVpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            startDrarevia()
        }
    }
    /**
     * These values belong to the class rather than an instance, so they outlive a recreated
     * activity for as long as the process runs.
     */
    companion object {
        var link: String = ""
        var serverTitle: String = ""
        var serverSubTitle: String = ""
        var serverIcon: String = ""
        var item: Unit = Unit
        var usercode: String = ""
        var token: String = ""
        var subsExpried: String = ""
        var subsDisabled: String = ""
        var mcc: String = ""
        var TAGG = "*** MarkDoe"
        /**
         * mcc is assigned near the start of onCreate, so a call made before that compares "" and
         * returns false.
         */
        fun isIR(): Boolean {
            return mcc == "432"
        }
        /**
         * The library loads when the companion object is initialised, which comes before any call
         * to the external functions below.
         */
        init {
            System.loadLibrary("agudsiexjs3Y70Mex")
        }
    }

    /**
     * These are implemented in the native library; each result is only ever used after passing
     * through Cryptographic.decryptMsg.
     */
    external fun kt(): String
    external fun kp(): String
    external fun ku(): String
    external fun d6(): String
    external fun d5(): String
    external fun d4(): String
    external fun d2(): String
    external fun d1(): String
    external fun fuver(): String
    external fun link(): String
    external fun url(): String

    var functionHelper: helper? = null
    private var scanResult: String = ""
    /**
     * Filled in onCreate and then used as keys for brain.Chitau_d: d1 for the check value, d2 for
     * the code, d4 for the day count and d5 for the import link.
     */
    var d1: String = ""
    var d2: String = ""
    var d4: String = ""
    var d5: String = ""
    var d6: String = ""
    var code: String = ""
    var number: String = ""
    val config = Config()
    val brain = MainPageBrain()
    lateinit var binding: ActivityMainBinding
    /**
     * Positive allows connecting; 0 selects the expired message and -1 the disabled message; it
     * stays 0 until a stored count is read.
     */
    private var day: Int = 0
    var loadingDialog: LoadingDialog? = null
    /**
     * Both stay empty until CheckRemainTime's failure branch or startDrarevia sets them, and an
     * empty message means no dialog is shown.
     */
    private var subsExpriedMsg: String = ""
    private var subsDisabledMsg: String = ""
    /**
     * serverSelected asks onResume to refresh the server label once and is then cleared;
     * autoSelect turns false when the user opens the server list, so later CheckRemainTime calls
     * skip the automatic search.
     */
    var serverSelected: Boolean = false
    var autoSelect: Boolean = true
    /**
     * Results from the QR scanner go to handleResult, which reopens the code dialog with the
     * scanned text.
     */
    private val scanQrCode = registerForActivityResult(ScanCustomCode(), ::handleResult)
    /**
     * Takes the "SCAN_RESULT" extra from ScannerActivity, stores it in scanResult and reopens the
     * code dialog so that text fills the code field.
     */
    private val scanQRCodeForConfig =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val content = result.data?.getStringExtra("SCAN_RESULT")
                scanResult = content.toString()
                ShowCodeDialog()
            }
        }

    /**
     * The scanned text goes to importConfigCustomUrl, which rejects it with a toast when it is not
     * a valid URL.
     */
    val scanQRCodeForUrlToCustomConfig = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val content = result.data?.getStringExtra("SCAN_RESULT")
            importConfigCustomUrl(content)
        }
    }
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The brain context and mcc must be set first, because isIR and brain.Chitau_d are used
        // further down in this method.
        brain.setContext(baseContext)
        mcc = config.getMcc(baseContext)
        functionHelper = helper()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageCountry.visibility = View.GONE
        setSupportActionBar(binding.toolbar)

        // Set here so ServerListActivity already has its address before the user can open it.
        ServerListActivity.linkApi = Cryptographic.decryptMsg(url())

        Glide.with(this).load(R.drawable.backimage).into(binding.backimageView)

        // These must be filled before any brain.Chitau_d call below, because they serve as its
        // keys.
        d1 = Cryptographic.decryptMsg(d1())
        d2 = Cryptographic.decryptMsg(d2())
        d4 = Cryptographic.decryptMsg(d4())
        d5 = Cryptographic.decryptMsg(d5())
        d6 = Cryptographic.decryptMsg(d6())

        // If the stored count is "5", day becomes 5 and the label reads "Time left: 5 day(s)";
        // "-3" is clamped to 0; an empty value leaves day at 0 and the label unchanged. toInt
        // throws on any non-numeric text.
        val jtemp = brain.Chitau_d(this, d4)
        if (jtemp.isNotEmpty()) {
            day = jtemp.toInt()
            if (day <= 0) day = 0
            binding.timeleft.text = "Time left: ${day} day(s)"
        }
        // With no days left, any running service is stopped at start-up.
        if (day <= 0) {
            Utils.stopVService(this)
        }
        if (!isIR()) {
            binding.imageViewSetting.visibility = View.GONE
        }
        // This settings sheet appears only when isIR is true, because the icon is hidden
        // otherwise.
        binding.imageViewSetting.setOnClickListener {
            vibrate()
            val bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog.setContentView(R.layout.activity_sheet_contactus)

            val radioGroup = bottomSheetDialog.findViewById<RadioGroup>(R.id.radioGroup)
            val radioButtonIranCell = bottomSheetDialog.findViewById<RadioButton>(R.id.radioButton_IranCell)
            val radioButtonHamrah = bottomSheetDialog.findViewById<RadioButton>(R.id.radioButton_Hamrah)

            if (!isIR()) {
                radioGroup!!.visibility = View.GONE
            } else {
                radioGroup!!.visibility = View.VISIBLE
            }
            val sharedPreferences = getSharedPreferences("ok", Context.MODE_PRIVATE)
            val initial_defualtServerType = sharedPreferences.getString("defualtServerType", "")

            // A stored "0" preselects the first radio button; any other value, including the empty
            // default, preselects the second.
            if (initial_defualtServerType.equals("0")) {
                radioGroup.check(R.id.radioButton_IranCell)
            } else {
                radioGroup.check(R.id.radioButton_Hamrah)
            }

            // By the time the click listener runs, the click has already checked the button, so
            // the -1 test passes; the choice is saved under the same key that ShowCodeDialog
            // writes.
            radioButtonIranCell!!.setOnClickListener {
                val selectedId = radioGroup.checkedRadioButtonId
                if (selectedId != -1) {
                    val editor = sharedPreferences.edit()
                    editor.putString("defualtServerType", "0")
                    editor.apply()
                    bottomSheetDialog.dismiss()
                }
            }

            radioButtonHamrah!!.setOnClickListener {
                val selectedId = radioGroup.checkedRadioButtonId
                if (selectedId != -1) {
                    val editor = sharedPreferences.edit()
                    editor.putString("defualtServerType", "1")
                    editor.apply()
                    bottomSheetDialog.dismiss()
                }
            }
            bottomSheetDialog.show()
        }
        // Opens the server list only after the fuver() check passes and day is positive; it then
        // clears the config and marks serverSelected so onResume shows the new title on return.
        binding.showServers.setOnClickListener {
            vibrate()
            val d1_de = Cryptographic.decryptMsg(brain.Chitau_d(this, d1))
            val d1_ = fuver()

            if (!d1_.equals(d1_de)) {
                ShowCodeDialog()
                return@setOnClickListener
            }
            if (day > 0) {
                deleteConfig()
                serverSelected = true
                // Turning autoSelect off keeps CheckRemainTime from overwriting the user's manual
                // choice with an automatic server search.
                autoSelect = false
                val intent = Intent(this, ServerListActivity::class.java)
                startActivity(intent)
                // The running service is stopped as the list opens, so the next connect uses
                // whatever server is chosen there.
                Utils.stopVService(this)
            } else if (day == 0) {
                if (subsExpriedMsg.isNotEmpty()) {
                    showDialogMessage(subsExpriedMsg)
                }
            } else if (day == -1) {
                if (subsDisabledMsg.isNotEmpty()) {
                    showDialogMessage(subsDisabledMsg)
                }
            }
        }
        // Acts as a toggle. When the service is running it stops it. In VPN mode,
        // VpnService.prepare returns null if consent was already given, otherwise an Intent for
        // the system consent screen that requestVpnPermission launches. Other modes start at once.
        binding.btnConnect.setOnClickListener {
            vibrate()
            val d1_de = Cryptographic.decryptMsg(brain.Chitau_d(this, d1))
            val d1_ = fuver()
            if (!d1_.equals(d1_de)) {
                ShowCodeDialog()
                return@setOnClickListener
            }
            if (mainViewModel.isRunning.value == true) {
                Utils.stopVService(this)
            } else {
                val mode = settingsStorage?.decodeString("pref_mode") ?: "VPN"
                if (mode == "VPN") {
                    val intent = VpnService.prepare(this)
                    if (intent == null) {
                        startDrarevia()
                    } else {
                        requestVpnPermission.launch(intent)
                    }
                } else {
                    startDrarevia()
                }
            }
        }
        binding.btnRegisterWithCode.setOnClickListener {
            ShowCodeDialog()
        }


        val callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelper = ItemTouchHelper(callback)

        // Observers are registered before the assets copy and the legacy migration start on the IO
        // dispatcher.
        setupViewModel()
        copyAssets()
        migrateLegacy()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); if it is
        // refused, only a toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions(this)
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .subscribe {
                    if (!it) toast(R.string.toast_permission_denied)
                }
        }
        // This only attaches the ping button's click listener; the first ping runs from the
        // isRunning observer.
        ShowPing()

    // Shows a cancelable progress dialog until brain.getToken calls back; the dismissal is posted
    // to the UI thread.
    binding.imageViewRefresh.setOnClickListener {
        showLoadingDialogWithCancel()
        brain.getToken {
            runOnUiThread{
                dismissLoadingDialogWithCancel()
            }
        }
    }
        // Connect the SwipeRefreshLayout to the same functionality as imageViewRefresh
        binding.swiperefresh.setOnRefreshListener {
            showLoadingDialogWithCancel()
            brain.getToken {
                runOnUiThread{
                    dismissLoadingDialogWithCancel()
                }
            }
            // The swipe spinner is cleared at once, before the token call finishes, so the
            // progress dialog alone shows that the request is still running.
            binding.swiperefresh.isRefreshing = false
        }
        // With no token yet, three calls run in a chain: token, then servers, then
        // FetchAutoServersLinksAction.
        if (token.isEmpty()) {
            brain.getToken(){ brain.getServers(this) { FetchAutoServersLinksAction(this)() }}
        }
        // When the check value does not match, the server area shows the "select a server" text
        // and the world icon in place of the spinner.
        val _d1 = Cryptographic.decryptMsg(brain.Chitau_d(this, d1))
        if (!fuver().equals(_d1)) {
            binding.lableServer.text = getString(R.string.select_a_server)
            binding.imageCountry.setImageResource(R.drawable.world)
            binding.progressBar.visibility = View.GONE
            binding.imageCountry.visibility = View.VISIBLE
        }
    }
    override fun onStart() {
        super.onStart()
        // Setting serverSelected here makes the following onResume refresh the server label. If
        // the token is still empty after the first call, a second call loads the servers.
        brain.getToken(){ serverSelected = true; CheckRemainTime()
            if (token.isEmpty()) {
                brain.getToken(){ LoadServersAction(this)() }
            }
        }
    }
    public override fun onResume() {
        super.onResume()
        // deleteConfig runs removeServer when the cache is not empty, then chitausilka imports the
        // stored link, and the list is reloaded from the result.
        if (!supportFragmentManager.isDestroyed) {
            deleteConfig()
            chitausilka()
            mainViewModel.reloadServerList()
            // getPreferences uses this activity's own preference file; when "name" is missing the
            // label shows "Unknown".
            val sharedPref = getPreferences(Context.MODE_PRIVATE)
            val s = sharedPref.getString("name", "Unknown").toString()
            binding.userName.text = s
            // The flag is used once and then cleared. A title containing "Auto" gets the world
            // drawable, any other title loads serverIcon through Glide, and an empty title
            // triggers a fresh CheckRemainTime.
            if (serverSelected) {
                binding.lableServer.text = serverTitle
                binding.lableServerSubtitle.text = serverSubTitle
                binding.lableServerSubtitle.visibility = View.VISIBLE
                if (serverTitle.contains("Auto")) {
                    binding.imageCountry.setImageResource(R.drawable.world)
                } else {
                    Glide.with(this).load(serverIcon).into(binding.imageCountry)
                }
                serverSelected = false
                if (serverTitle.isEmpty()) {
                    CheckRemainTime()
                }
            }
        }
    }
    fun ShowPing() {
        binding.btnPing.setOnClickListener {
            StartPing()
        }
    }
    /**
     * A ping is requested only while connected; otherwise the button shows the failure text at
     * once.
     */
    fun StartPing() {
        if (mainViewModel.isRunning.value == true) {
            setTestState(getString(R.string.connection_test_testing))
            mainViewModel.testCurrentServerRealPing()
        } else {
            binding.btnPing.text = getString(R.string.connection_test_fail)
        }
    }
    /**
     * Apply goes ahead only when bSelected is true and both fields hold text. When isIR is false,
     * the radio group is hidden and bSelected starts true. The scan button saves the number,
     * closes the sheet and starts the QR scanner, whose result reopens this dialog with the code
     * filled in.
     */
    fun ShowCodeDialog() {
        var bSelected: Boolean = false
        val bottomSheetDialog = BottomSheetDialog(this, R.style.DialogStyle)
        bottomSheetDialog.setContentView(R.layout.activity_sheet_code)

        val txtName = bottomSheetDialog.findViewById<EditText>(R.id.txt_Number)
        val txtCode = bottomSheetDialog.findViewById<EditText>(R.id.txt_Code)
        val btnApply = bottomSheetDialog.findViewById<Button>(R.id.btn_Apply)
        val btnScan = bottomSheetDialog.findViewById<ImageButton>(R.id.imageButton_Scan)
        val radioGroup = bottomSheetDialog.findViewById<RadioGroup>(R.id.radioGroup)
        val radioButtonIranCell =
            bottomSheetDialog.findViewById<RadioButton>(R.id.radioButton_IranCell)
        val radioButtonHamrah = bottomSheetDialog.findViewById<RadioButton>(R.id.radioButton_Hamrah)

        if (!isIR()) {
            radioGroup!!.visibility = View.GONE
        } else {
            radioGroup!!.visibility = View.VISIBLE
        }


        // Choosing either button resets both labels from the red warning to white and saves "0" or
        // "1" under the key the settings sheet also reads.
        radioButtonIranCell!!.setOnClickListener {
            radioButtonHamrah!!.setTextColor(Color.WHITE)
            radioButtonIranCell.setTextColor(Color.WHITE)
            val selectedId = radioGroup.checkedRadioButtonId
            if (selectedId != -1) {
                // Get the selected RadioButton
                val selectedRadioButton =
                    bottomSheetDialog.findViewById<RadioButton>(selectedId)
                val selectedTag = selectedRadioButton!!.tag

                Log.d(TAGG, selectedTag.toString())
                val sharedPreferences = getSharedPreferences("ok", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("defualtServerType", "0")
                editor.apply()
                bSelected = true
            }
        }
        radioButtonHamrah!!.setOnClickListener {
            radioButtonHamrah.setTextColor(Color.WHITE)
            radioButtonIranCell.setTextColor(Color.WHITE)
            val selectedId = radioGroup.checkedRadioButtonId
            if (selectedId != -1) {
                // Get the selected RadioButton
                val selectedRadioButton =
                    bottomSheetDialog.findViewById<RadioButton>(selectedId)
                val selectedTag = selectedRadioButton!!.tag

                Log.d(TAGG, selectedTag.toString())

                val sharedPreferences = getSharedPreferences("ok", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("defualtServerType", "1")
                editor.apply()
                bSelected = true
            }
        }
        // number keeps what the user typed before scanning, so the reopened dialog still shows it.
        txtName!!.setText(number)
        if (scanResult.isNotEmpty()) {
            txtCode!!.setText(scanResult)
        }
        if (!isIR()) {
            bSelected = true
        }

        btnApply?.setOnClickListener {
            // Both buttons turn red to show that a choice is still required, and the click does
            // nothing more.
            if (!bSelected) {
                radioButtonHamrah.setTextColor(ContextCompat.getColor(this, R.color.redColor))
                radioButtonIranCell.setTextColor(ContextCompat.getColor(this, R.color.redColor))
                return@setOnClickListener
                }
            if (txtCode!!.text.isNotEmpty() && txtName.text.isNotEmpty()) {
                showLoadingDialog()
                // A token is fetched first, then CheckCodeAction gets both fields and the sheet so
                // it can close it.
                brain.getToken(){ CheckCodeAction(this, txtCode, txtName, bottomSheetDialog)() }
            }
        }
        btnScan?.setOnClickListener {
            number = txtName.text.toString()
            bottomSheetDialog.dismiss()
            importQRcode(true)
            return@setOnClickListener
        }
        bottomSheetDialog.show()
    }
    /**
     * On HTTP 200 it stops the service when brain.day is at most 0, then shows the count stored
     * under d4, and with autoSelect on it starts the automatic server search. On any other code it
     * picks the messages, saves brain.dayLeft under d4 and shows that stored count.
     */
    fun CheckRemainTime() {
        code = brain.Chitau_d(this, d2)
        brain.checkRemainTime(code, this) {
            if (brain.responseCode == 200) {
                if (brain.day <= 0) {
                    Utils.stopVService(this)
                }
                runOnUiThread {
                    day = brain.day
                    if (brain.responseCode == 200) {
                        // day is first set from brain.day and then replaced by the stored count,
                        // so the label always shows the value kept under d4.
                        day = brain.Chitau_d(this,d4).toInt()
                        binding.timeleft.text = resources.getString(R.string.timeleft) + " " + day + " " + resources.getString(R.string.days)
                    }
                    if (autoSelect) {
                        binding.lableServer.text = resources.getString(R.string.finding_best_server)
                        binding.progressBar.visibility = View.VISIBLE
                        // The label and spinner show the search in progress; RemainTimeAction runs
                        // once brain.getAutoServers calls back.
                        brain.getAutoServers(this) { RemainTimeAction(this)() }
                    }
                }
            } else {
                    subsDisabledMsg = brain.checkCodeErrorMessagefa
                    // When isIR is false the Ru variants are used; otherwise the default strings
                    // are used.
                    if (!isIR()) {
                        subsExpriedMsg = brain.subsExpriedRu
                        subsDisabledMsg = brain.subsDisabledRU
                    } else {
                        subsExpriedMsg = brain.subsExpried
                        subsDisabledMsg = brain.subsDisabled
                    }
                    // If dayLeft is 0, "0" is saved, read back and shown as "0" days, so
                    // startDrarevia later shows the expired message in place of connecting.
                    brain.coxranit(this, d4, brain.dayLeft.toString())
                    runOnUiThread {
                        day = brain.day
                        var jtemp = brain.Chitau_d(this,d4)
                        if (jtemp.isNotEmpty()) {
                            day = jtemp.toInt()
                        }
                        binding.timeleft.text = resources.getString(R.string.timeleft) + " " + day + " " + resources.getString(R.string.days)
                    }
                }
        }
    }
    /**
     * Wrapped in runOnUiThread so callers on any thread can use it.
     */
    fun showDialogMessage(message: String) {
        runOnUiThread {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle("")
            dialogBuilder.setMessage(message)
            dialogBuilder.setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog = dialogBuilder.create()
            alertDialog.show()
        }
   }
    /**
     * Each call replaces the stored reference, so dismissLoadingDialog only closes the most recent
     * dialog.
     */
    private fun showLoadingDialog() {
        runOnUiThread {
            loadingDialog = LoadingDialog(this, R.style.LoadingDialogStyle)
            loadingDialog?.show()
        }
    }
    fun dismissLoadingDialog() {
        runOnUiThread {
            loadingDialog?.dismiss()
        }
    }
    /**
     * Any exception from the view model is logged and swallowed, so callers always continue.
     */
    fun deleteConfig() {
        try {
            val servers = mainViewModel.serversCache
            if (!servers.isEmpty()) {
                mainViewModel.removeServer()
            }
        } catch (e: Exception) {
            Log.d(TAGG, e.localizedMessage ?: "")
        }
    }

    private fun setupViewModel() {
        // A non-negative index refreshes that one row; a negative index redraws the whole list.
        mainViewModel.updateListAction.observe(this) { index ->
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
        mainViewModel.updateTestResultAction.observe(this) { setTestState(it) }
        // On connect it switches the icon and label and starts a ping; on disconnect it calls
        // brain.StopServer with the code last set by CheckRemainTime, which is empty before that
        // has run.
        mainViewModel.isRunning.observe(this) { isRunning ->
            adapter.isRunning = isRunning
            if (isRunning) {
                binding.btnConnect.setImageResource(R.drawable.poweron)
                binding.textViewConnect.setText(R.string.connection_connected)
                setTestState(getString(R.string.test_ping))
                StartPing()
            } else {
                binding.btnConnect.setImageResource(R.drawable.poweroff)
                binding.textViewConnect.setText(R.string.connection_not_connected)
                setTestState(getString(R.string.connection_not_connected))
                brain.StopServer(code)
            }
            hideCircle()
        }
        // Listening starts only after all observers are attached, so no early state update is
        // missed.
        mainViewModel.startListenBroadcast()
    }
    /**
     * Copies geosite.dat and geoip.dat from the APK assets only when they are missing from the
     * user asset folder, so files already there are never overwritten. The work runs on the IO
     * dispatcher and any error is only logged.
     */
    private fun copyAssets() {
        val extFolder = Utils.userAssetPath(this)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val targetFiles = arrayOf(
                    "geosite.dat",
                    "geoip.dat"
                )
                val assetManager = assets
                // A null listing ends the coroutine without copying anything.
                val files = assetManager.list("") ?: return@launch
                val matchingFiles = files.filter { it in targetFiles }
                // Only copy if the file does not exist in the external folder
                val filesToCopy = matchingFiles.filter { file ->
                    val outFile = File(extFolder, file)
                    !outFile.exists()
                }
                filesToCopy.forEach { filename ->
                    val outFile = File(extFolder, filename)
                    assetManager.open(filename).use { input ->
                        outFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    Log.i(
                        "com.drarevia.expert",
                        "Copied from apk assets folder to ${outFile.absolutePath}"
                    )
                }
            }
            catch (e: Exception) {
                Log.d(TAGG, e.localizedMessage ?: "")
            }
        }
    }
    /**
     * The migration runs on IO, and a non-null result is shown back on the main dispatcher.
     */
    private fun migrateLegacy() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = AngConfigManager.migrateLegacyConfig(this@MainActivity)
            if (result != null) {
                launch(Dispatchers.Main) {
                    showMigrationResult(this@MainActivity, result)
                }
            }
        }
    }

    /**
     * Returns without any message when no server is selected. Otherwise it sets the expiry
     * messages by isIR and starts the service only when day is positive.
     */
    fun startDrarevia() {
        val ss = mainStorage?.decodeString("SELECTED_SERVER")
        if (ss == null || ss.isEmpty()) {
            return
        }
        if (!isIR()) {
            subsExpriedMsg = brain.subsExpriedRu
            subsDisabledMsg = brain.subsDisabledRU
        } else {
            subsExpriedMsg = brain.subsExpried
            subsDisabledMsg = brain.subsDisabled
        }
        if (day > 0) {
            showCircle()
            PhonenixServiceManager.startDrarevia(this)
            // hideCircle waits 300 ms, so the circle stays visible briefly even though
            // startDrarevia returns at once.
            hideCircle()
        } else if (day == 0) {
            if (subsExpriedMsg.isNotEmpty()) {
                showDialogMessage(subsExpriedMsg)
            }
        } else if (day == -1) {
            if (subsDisabledMsg.isNotEmpty()) {
                showDialogMessage(subsDisabledMsg)
            }
        }
    }
    override fun onPause() {
        super.onPause()
    }
    public fun getScanQrCode(): ActivityResultLauncher<ScannerConfig> {
        return scanQrCode
    }
    /**
     * With forConfig true, the QR scanner starts through launchScan; otherwise ScannerActivity
     * starts. The permission request is asynchronous, so the true returned here says nothing about
     * the result.
     */
    fun importQRcode(forConfig: Boolean): Boolean {
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe {
                if (it) {
                    if (forConfig) launchScan() else scanQRCodeForConfig.launch(
                        Intent(this, ScannerActivity::class.java)
                    )
                } else toast(R.string.toast_permission_denied)
            }
        return true
    }
    fun launchScan() {
        scanQrCode.launch(ScannerConfig.build(LaunchScanConfig))
    }
    /**
     * Failed or cancelled scans are ignored; a success with no raw value stores "".
     */
    private fun handleResult(result: QRResult) {
        if (result is QRResult.QRSuccess) {
            scanResult = result.content.rawValue ?: ""
            ShowCodeDialog()
        }
    }
    fun chitausilka(): Boolean {
        try {
            link = brain.Chitau_d(this,d5)
            if (!link.contains("vless://")) {
                link = Cryptographic.decryptMsg(brain.Chitau_d(this,d5))
            }
            if (link.isNotEmpty() ) {
                importBatchConfig(link)
            }
            return true
        } catch (e: Exception) {
            Log.d(TAGG, e.localizedMessage ?: "")
            return false
        }
    }
    /**
     * An empty subid means appending to the current subscription. If the raw text imports no
     * entries, the text is tried again after Utils.decode, and only an import with a count above
     * zero shows a toast and reloads. With a null server and a zero count, server!! throws.
     */
    fun importBatchConfig(server: String?, subid: String = "") {
        var subid = subid
        val append = subid.isEmpty()
        if (append) {
            subid = mainViewModel.subscriptionId
        }

        val count = AngConfigManager.importBatchConfig(server, subid, append)
        if (count <= 0) {
            val count2 = AngConfigManager.importBatchConfig(
                Utils.decode(server!!),
                subid,
                append
            )
            if (count2 > 0) {
                toast(R.string.toast_success)
                mainViewModel.reloadServerList()
            }
        } else {
            toast(R.string.toast_success)
            mainViewModel.reloadServerList()
        }
    }
    /**
     * Returns true once the import is started on IO, not when it finishes; the two-argument
     * overload does the fetch.
     */
    fun importConfigCustomUrl(url: String?): Boolean {
        try {
            if (!Utils.isValidUrl(url)) {
                toast(R.string.toast_invalid_url)
                return false
            }

            lifecycleScope.launch(Dispatchers.IO) {
                    importConfigCustomUrl(url!!, this@MainActivity)
                }
            return true
        } catch (e: Exception) {
            Log.d(TAGG, e.localizedMessage ?: "")
        }
        return false
    }
    /**
     * Null or empty input shows a toast; a parse failure shows a long toast with the exception
     * cause's message.
     */
    fun importCustomizeConfig(server: String?) {
        try {
            if (server == null || TextUtils.isEmpty(server)) {
                toast(R.string.toast_none_data)
                return
            }

            mainViewModel.appendCustomConfigServer(server)
            mainViewModel.reloadServerList()
            toast(R.string.toast_success)
        } catch (e: Exception) {
            ToastCompat.makeText(
                this,
                "${getString(R.string.toast_malformed_josn)} ${e.cause?.message}",
                Toast.LENGTH_LONG
            )
                .show()
            e.printStackTrace()
        }
    }

    fun setTestState(content: String?) {
        binding.btnPing.text = content
    }

    /**
     * Back with the drawer closed sends the task to the background instead of finishing the
     * activity; with the drawer open, the key falls through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Disable back button behavior, except that with the drawer open onBackPressed closes it
        if (keyCode == KeyEvent.KEYCODE_BACK && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            moveTaskToBack(false) // This moves the app to the background
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun showCircle() {
        binding.fabProgressCircle.show()
    }
    /**
     * The hide runs 300 ms later on the main thread and is skipped when the circle is not shown,
     * so repeated calls do no harm.
     */
    fun hideCircle() {
        try {
            val delay = 300L
            rx.Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        if (binding.fabProgressCircle.isShown) {
                            binding.fabProgressCircle.hide()
                        }
                    } catch (e: Exception) {
                        Log.w("com.drarevia.expert", e)
                    }
                }
        } catch (e: Exception) {
            Log.d(TAGG, e.localizedMessage ?: "")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The dialog can be closed with back or with the Cancel button; either way the pending token
     * callback still runs later.
     */
    private fun showLoadingDialogWithCancel() {
        runOnUiThread {
            progressDialog = ProgressDialog(this).apply {
                setMessage("Loading...")
                setCancelable(true)
                setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { dialog, _ ->
                    progressDialog?.dismiss()
                }
                show()
            }
        }
    }

    fun dismissLoadingDialogWithCancel() {
        runOnUiThread {
            progressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Vibrates for 50 ms, using VibrationEffect from API 26 (O) and the older call below that.
     */
    fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            // Deprecated method for vibration in lower versions
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
    }
}
