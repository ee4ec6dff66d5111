/*
 * Shows song titles in a ListView and opens LirikActivity for the tapped song. The adapter keeps
 * two lists: the list passed in, which is displayed and which filter empties and refills in place
 * (so the caller's list changes too), and a private copy of all songs taken at construction. Each
 * row is bound through a ViewHolder, and its click handler sends that song's title, lyrics and
 * file as string extras.
 */
package id.sysafen.ChristmasCarolSingAlong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    // Declare Variables
    Context mContext;
    LayoutInflater inflater;
    private List<Lagu> Lagulist = null;
    private ArrayList<Lagu> arraylist;

    public ListViewAdapter(Context context, List<Lagu> Lagulist) {
        mContext = context;
        this.Lagulist = Lagulist;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<Lagu>();
        // The full copy is taken only once, so filter can restore every song, but songs added to
        // the caller's list later are never in it.
        this.arraylist.addAll(Lagulist);
    }

    public class ViewHolder {
        TextView judul;
    }

    @Override
    public int getCount() {
        return Lagulist.size();
    }

    @Override
    public Lagu getItem(int position) {
        return Lagulist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position.
        return position;
    }

    public Lagu getItem1(int position){
        return Lagulist.get(position);

    }



    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag, so the lookup by id runs only
        // for new rows.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_item_layout, null);
            // Locate the TextView in listview_item_layout.xml
            holder.judul = view.findViewById(R.id.listjudul);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.judul.setText(Lagulist.get(position).getJudul());
        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Send the clicked song's data to LirikActivity
                Bundle b = new Bundle();
                b.putString("judul", (Lagulist.get(position).getJudul()));
                b.putString("lirik", (Lagulist.get(position).getLirik()));
                b.putString("file", (Lagulist.get(position).getFile()));

                Intent intent = new Intent(mContext, LirikActivity.class);
                intent.putExtras(b);
                // Start LirikActivity
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    // Filter the list by title
    public void filter(String charText) {
        // Both sides are lowercased, so "sil" matches "Silent Night"; an empty query restores the
        // full list.
        charText = charText.toLowerCase(Locale.getDefault());
        Lagulist.clear();
        if (charText.length() == 0) {
            Lagulist.addAll(arraylist);
        } else {
            for (Lagu wp : arraylist) {
                if (wp.getJudul().toLowerCase(Locale.getDefault()).contains(charText)) {
                    Lagulist.add(wp);
                }
            }
        }
        // Without this the ListView keeps drawing the old rows.
        notifyDataSetChanged();
    }

}
