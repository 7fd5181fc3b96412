/*
 * Shows a list of files as cards in a RecyclerView. Each card splits the file name into a title
 * and a location, shows the file's last-modified date, and passes taps and long presses to an
 * OnFileItemListener. The list comes from setFiles; until then getItemCount reports zero. The
 * click handlers call the listener without a null check, so setListener must be called before any
 * card can be tapped.
 */
package com.dorleto.secretdiary.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorleto.secretdiary.R;
import com.snatik.storage.Storage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnFileItemListener mListener;
    private List<File> mFiles;
    private Storage mStorage;

    public RVAdapter(Context context) {
        this.mStorage = new Storage(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_layout, parent, false);
        return new FileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The file is captured as a final local so each handler reports the file bound to this
        // holder at bind time, not whatever a recycled holder shows later.
        final File file = mFiles.get(position);
        FileViewHolder fileHolder = (FileViewHolder) holder;
        fileHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(file);
            }
        });
        fileHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.onLongClick(file);
                // Returning true consumes the long press, so a plain click does not also fire when
                // the finger lifts.
                return true;
            }
        });
        String fileName = file.getName();

        // File names may hold the title and the location separated by "¿"
        String[] bits = fileName.split("¿");

        // For example "Trip¿Paris" gives the title "Trip" and the location "Paris". A name without
        // "¿" splits into one element and is shown whole. The location is cleared explicitly
        // because recycled holders still show their previous text.
        if (bits.length > 1) {
            String title = bits[0];
            String location = bits[1];

            Log.d("ContentValues", "onBindViewHolder: "+ title+"location  "+location);
            fileHolder.mName.setText(title);
            fileHolder.mLocation.setText(location);
        } else {
            fileHolder.mName.setText(fileName);
            fileHolder.mLocation.setText("");
        }

        // lastModified is in epoch milliseconds; the pattern prints the full weekday name followed
        // by month-day-year.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE MM-dd-yyyy");
        fileHolder.mDate.setText(sdf.format(file.lastModified()));
    }

    @Override
    public int getItemCount() {
        // The list is null until setFiles is called, so the adapter shows no items rather than
        // failing.
        return mFiles != null ? mFiles.size() : 0;
    }

    public void setFiles(List<File> files) {
        // Only the reference is stored and no notify method is called, so callers must trigger a
        // refresh for the RecyclerView to redraw.
        this.mFiles = files;
    }

    public void setListener(OnFileItemListener listener) {
        this.mListener = listener;
    }

    public interface OnFileItemListener {
        void onClick(File file);

        void onLongClick(File file);
    }


    /**
     * Looks up the card's child views once, so each bind only sets text on the cached views.
     */
    static class FileViewHolder extends RecyclerView.ViewHolder {
        TextView mName,mEntry,mDate,mLocation;
        RatingBar mRating;
        FileViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.entry_title);
            mEntry =itemView.findViewById(R.id.entry_input);
            mDate = itemView.findViewById(R.id.entry_date);
             mLocation = itemView.findViewById(R.id.entry_location);
            mRating=itemView.findViewById(R.id.ratingBar);

        }
    }
}
