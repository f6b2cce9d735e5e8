/*
 * Lists stored PDF entries in a vertical RecyclerView. It observes MessageDB's getAllPdf result as
 * LiveData tied to this activity's lifecycle, and a PdfListObserver receives each emitted list.
 * The adapter and the observer each get their own PdfItemListener, built with different numbers.
 * The toolbar back button is handled by an ActionClickListener.
 */
package com.evdera.wifiscane.ui.pdf

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import actions.PdfItemListener

import adapter.PdfAdapter

import com.evdera.wifiscane.room.MessageDB

import listeners.PdfListObserver

import unnamed.ActivityShowAllPdfBinding

import utils.ActionClickListener

class ShowAllPdfActivity : AppCompatActivity() {
    companion object{
        const val DEFAULT_INT=0
    }
    lateinit var binding: ActivityShowAllPdfBinding;
    lateinit var messageDB: MessageDB;
    lateinit var pdfAdapter: PdfAdapter;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowAllPdfBinding.inflate(layoutInflater);
        setContentView(binding.root);
        binding.toolbarTitle.text = "Pdf File";

        messageDB = MessageDB(this);
        binding.pdfRV.layoutManager = LinearLayoutManager(this);
        // Tells RecyclerView that changes to the items do not change its own size, so it can skip
        // resizing itself when the content changes.
        binding.pdfRV.setHasFixedSize(true);
        pdfAdapter = PdfAdapter(this, PdfItemListener(this, 0));
        binding.pdfRV.adapter = pdfAdapter;

        // Scanned files, newest first
        messageDB.messageDao().getAllPdf().observe(this, PdfListObserver(3, PdfItemListener(this, 1)));

        binding.toolbarBack.setOnClickListener(ActionClickListener(12, this))
    }
}
