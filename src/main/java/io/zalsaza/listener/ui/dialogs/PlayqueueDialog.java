/*
 * Dialog that lists MusicPlayer's queue straight from the static list. It shows a play-mode label
 * that each click cycles, and a clear action that stops playback and empties the queue.
 */
package io.zalsaza.listener.ui.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.ButterKnife;
import io.zalsaza.listener.*;

public class PlayqueueDialog extends DialogFragment {

  TextView tvPlayMode;
  ImageView ivPlayMode, clearAll;
  RecyclerView recyclerView;
  LinearLayout root;

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_playqueue, container, false);
    ButterKnife.bind(this, view);
    showPlayMode();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter keeps no copy, and rows read the queue on each bind, so after the queue changes
    // only notifyDataSetChanged brings the list up to date.
    recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {};
      }

      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var song = MusicPlayer.queue.get(position);
        ((TextView) holder.itemView).setText(song.title() + " - " + song.artist());
      }

      public int getItemCount() {
        return MusicPlayer.queue.size();
      }
    });
    return view;
  }

  private void showPlayMode() {
    // The mode constant indexes the play_modes array, so the array's entries must follow the order
    // REPEAT_ALL, REPEAT_ONE, SHUFFLE.
    tvPlayMode.setText(getResources().getStringArray(R.array.play_modes)[MusicPlayer.mode]);
  }

  public void onPlayModeClick() {
    // Cycles through 0, 1, 2 and back to 0. MusicPlayer reads mode only at the next move or
    // completion, so the current song is not affected.
    MusicPlayer.mode = (MusicPlayer.mode + 1) % 3;
    showPlayMode();
  }

  public void onClearAllClick() {
    MusicPlayer.clear();
    recyclerView.getAdapter().notifyDataSetChanged();
  }
}
