package com.dorleto.secretdiary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorleto.secretdiary.Adapters.RVAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: lists the entry files of the app's files directory as cards.
 */
public class MainActivity extends Activity {
    private RVAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVAdapter(this);
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);
        showFiles();
    }

    private void showFiles() {
        mAdapter.setFiles(new ArrayList<File>(Arrays.asList(getFilesDir().listFiles())));
        mAdapter.notifyDataSetChanged();
    }
}
