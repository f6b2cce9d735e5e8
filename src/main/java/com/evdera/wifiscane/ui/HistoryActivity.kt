/*
 * Lists the ScanHistory rows in a RecyclerView, newest first, and opens the details of a tapped
 * scan.
 */
package com.evdera.wifiscane.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdera.wifiscane.databinding.FragmentScancodehistoryBinding
import com.evdera.wifiscane.room.MessageDB

/**
 * Every saved scan, newest first.
 */
class HistoryActivity : AppCompatActivity() {
    private lateinit var binding: FragmentScancodehistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentScancodehistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A tap goes to the Activity.itemClicked extension, which starts DetailsActivity.
        val adapter = ScanHistoryAdapter(this) { itemClicked(it) }
        binding.recycularViewId.layoutManager = LinearLayoutManager(this)
        binding.recycularViewId.adapter = adapter
        // Observed with this activity's lifecycle. Each new list is diffed through
        // ScanHistoryHelper rather than redrawn whole.
        MessageDB(this).messageDao().getHistory().observe(this) { adapter.submitList(it) }
    }
}
