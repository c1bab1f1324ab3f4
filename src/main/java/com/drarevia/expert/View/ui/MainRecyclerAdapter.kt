/*
 * Binds each server in the main view model's serversCache to a card that shows its remarks and a
 * connection line. The adapter keeps no list of its own: the item count and each row read the
 * activity's cache on every call. A row reads connected only while isRunning is true and its guid
 * equals the selected server in MmkvManager.
 */
package com.drarevia.expert.View.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarevia.expert.Controller.MainPage.MainActivity
import com.drarevia.expert.R
import com.drarevia.expert.Services.util.MmkvManager
import com.drarevia.expert.databinding.ActivityServerCardViewDesignBinding

/** The view model's servers; while the VPN runs the selected one reads "connected". */
class MainRecyclerAdapter(private val activity: MainActivity) :
    RecyclerView.Adapter<MainRecyclerAdapter.ViewHolder>() {
    /**
     * Set from outside the adapter; rows already bound keep their old text until they are bound
     * again.
     */
    var isRunning = false

    class ViewHolder(val binding: ActivityServerCardViewDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = activity.mainViewModel.serversCache.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ActivityServerCardViewDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server = activity.mainViewModel.serversCache[position]
        holder.binding.title.text = server.remarks
        val connected = isRunning && server.guid == MmkvManager.selectedServer()
        holder.binding.subtitle.setText(if (connected) R.string.connection_connected else R.string.connection_not_connected)
    }
}
