/*
 * Shows a list of servers as cards and turns a tap into the chosen server. Each card shows the
 * server's title, subtitle and image, plus a load percentage and a colour icon derived from its
 * usage count. A tap stores a server type preference, copies the server's fields into static
 * properties on MainActivity, passes a link picked by the device's mobile country code to
 * SendData, and closes the hosting activity. The adapter keeps no state of its own beyond the
 * server list and the context, and that context must be an Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.Model.Model.serverlist.SendData
import com.drarevia.expert.Model.Model.serverlist.ServerListModel
import com.drarevia.expert.R
import com.drarevia.expert.Services.Config

/**
 * The list is read by position and never changed here, so its order decides which servers count as
 * position 0 and 1 when a card is tapped.
 */
class ItemAdapter(private val servers: List<ServerListModel>, private val context: Context) :
    RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_server_card_view_design, parent, false)
        return ViewHolder(view)
    }


    /**
     * Maps a count of 0 to 400 onto 0 to 100 with integer division, so 150 gives 15000 / 400 = 37.
     * A count outside that range throws IllegalArgumentException, which reaches onBindViewHolder
     * uncaught.
     */
    private fun calculatePercentage(number: Int): Int {
        if (number < 0 || number > 400) {
            throw IllegalArgumentException("Number should be between 0 and 200.")
        }

        return number * 100 / 400
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server = servers[position]
        holder.title.text = server.title
        holder.subtitle.text = server.subtitle
        val percent = calculatePercentage(server.count_use_server)
        holder.userCount.text = "$percent%"
        // 100 gives red and 51 to 99 give orange. Anything at or below 50 ends green, because the
        // second check runs after the first. For example, a count of 200 gives 50, which is set to
        // orange and then to green.
        if (percent>=100){
            holder.imagePercent.setImageResource(R.drawable.red)
        } else if (percent>=50){
            holder.imagePercent.setImageResource(R.drawable.orange)
        }
        if (percent<=50){
            holder.imagePercent.setImageResource(R.drawable.green)
        }
        // بارگذاری تصویر با استفاده از Glide
        if (server.image == "world") {
            // The value "world" selects a bundled drawable, and any other value is handed to Glide
            // as the image source.
            holder.image.setImageResource(R.drawable.world)
        } else {
            Glide.with(holder.itemView).load(server.image).into(holder.image)
        }
        // The activity is finished at the end of the click, so MainActivity's static fields are
        // the only way the choice reaches later code.
        holder.itemView.setOnClickListener {
            val settings: SharedPreferences =
                context.getSharedPreferences("ok", Context.MODE_PRIVATE)
            // In this branch the stored type stays "0" only if it is already "0". Any other value,
            // including a missing one, becomes "1".
            if (MainActivity.isIR()) {
                if (settings.getString("defualtServerType", "") == "0") {
                    val editor = settings.edit()
                    editor.putString("defualtServerType", "0")
                    editor.apply()
                } else {
                    val editor = settings.edit()
                    editor.putString("defualtServerType", "1")
                    editor.apply()
                }
            } else {
                // Taps on positions other than 0 and 1 leave the stored type unchanged.
                if (position == 0) {
                    val editor = settings.edit()
                    editor.putString("defualtServerType", "0")
                    editor.apply()
                } else if (position == 1) {
                    val editor = settings.edit()
                    editor.putString("defualtServerType", "1")
                    editor.apply()
                }
            }

            MainActivity.link = server.link
            MainActivity.serverTitle = server.title
            MainActivity.serverSubTitle = server.subtitle
            MainActivity.serverIcon = server.image

            val sendData = SendData()
            // some mobile country codes get the alternate Android link
            val checker: String = Config().getMcc(context)
            // Country codes "250", "424", "430" and "431" get link_android_ra, and every other
            // code gets the regular link.
            when (checker) {
                "250" ->
                    sendData.coxranit(server.link_android_ra, context)
                "424" ->
                    sendData.coxranit(server.link_android_ra, context)

                "430" ->
                    sendData.coxranit(server.link_android_ra, context)

                "431" ->
                    sendData.coxranit(server.link_android_ra, context)

                else ->
                    sendData.coxranit(server.link, context)
            }
            sendData.SendData(MainActivity.usercode, server.id.toString())
            (context as Activity).finish()
        }
    }


    override fun getItemCount(): Int = servers.size

    /**
     * The views are looked up once per holder, so rebinding a recycled card only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(androidx.media.R.id.title)
        val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        val image: ImageView = itemView.findViewById(R.id.imageview)
        val imagePercent: ImageView = itemView.findViewById(R.id.imagePercent)

        val userCount: TextView = itemView.findViewById(R.id.userCount)
    }
}
