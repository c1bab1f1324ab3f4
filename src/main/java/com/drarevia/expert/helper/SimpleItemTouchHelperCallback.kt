package com.drarevia.expert.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch callback of the main server list. The list's adapter supports no moves or swipes (it
 * shows the servers rebuilt from the stored link), so none are enabled.
 */
class SimpleItemTouchHelperCallback(private val adapter: RecyclerView.Adapter<*>) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(0, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
}
