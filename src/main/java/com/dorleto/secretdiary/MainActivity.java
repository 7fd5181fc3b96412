/*
 * Lists the files of the app's files directory as cards in a RecyclerView built in code, with this
 * activity as the adapter's listener. A tap reads the file into a dialog, and a long press deletes
 * it and reloads the list from disk.
 */
package com.dorleto.secretdiary;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorleto.secretdiary.Adapters.RVAdapter;
import com.dorleto.secretdiary.Models.Entry;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The start: lists the entry files of the app's files directory as cards; a tap shows an entry,
 * a long press deletes it.
 */
public class MainActivity extends Activity implements RVAdapter.OnFileItemListener {
    private RVAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVAdapter(this);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);
        showFiles();
    }

    private void showFiles() {
        // Rereads the directory on every call and redraws every card, since the adapter is handed
        // a whole new list rather than a single change.
        mAdapter.setFiles(Arrays.asList(getFilesDir().listFiles()));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(File file) {
        try {
            // The title is the name up to the first "¿": "Trip¿Paris" gives "Trip", while "Notes"
            // has no separator and is kept whole.
            Entry entry = new Entry(file.getName().split("¿")[0], new String(Files.readAllBytes(file.toPath())),
                    null, 0, file.getName());
            new AlertDialog.Builder(this).setTitle(entry.getEntryTitle()).setMessage(entry.getEntryText()).show();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onLongClick(File file) {
        // The list is rebuilt from the directory, so a file that failed to delete stays listed.
        file.delete();
        showFiles();
    }
}
