/*
 * Shows HistoryModel rows through a ListAdapter. ScanHistoryHelper decides which rows changed
 * between submitted lists, and each bound row formats its time and forwards taps to onClick.
 */
package com.evdera.wifiscane.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.databinding.ItemQrcodeSampleDesignBinding
import com.evdera.wifiscane.room.HistoryModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tells the list which history rows are the same scan.
 */
class ScanHistoryHelper : DiffUtil.ItemCallback<HistoryModel>() {
    /**
     * Rows with equal ids count as the same scan, so a changed scan is updated in place instead of
     * being removed and added again.
     */
    override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel) = oldItem.id == newItem.id
    /**
     * Compares through HistoryModel's equals; only rows where it differs are bound again.
     */
    override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel) = oldItem == newItem
}

/**
 * Scan history rows: the kind of scan, its text and its date; a tap hands the scan to onClick.
 */
class ScanHistoryAdapter(
    private val context: Context,
    private val onClick: (HistoryModel) -> Unit
) : ListAdapter<HistoryModel, ScanHistoryAdapter.Holder>(ScanHistoryHelper()) {

    class Holder(val binding: ItemQrcodeSampleDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemQrcodeSampleDesignBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.qrcodeTypeId.text = item.from
        holder.binding.QrcodeTypeMessegeId.text = item.message
        holder.binding.dateTimeId.text =
            SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(item.time))
        /**
         * Only the card takes the tap, and it passes the item bound to this row at that moment.
         */
        holder.binding.materialCard.setOnClickListener { onClick(item) }
    }
}
