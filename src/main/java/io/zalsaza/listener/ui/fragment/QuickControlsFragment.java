/*
 * Player controls that mirror MusicPlayer's static state: while resumed, the fragment polls every
 * 250 ms, and update copies the song, play state, position, lyric and elapsed time into the views.
 * Buttons call MusicPlayer and then update at once rather than waiting for the next tick.
 * Favourites are booleans in the "favorites" preferences, keyed by song path.
 */
package io.zalsaza.listener.ui.fragment;

import static android.R.drawable.*;

import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;

import butterknife.ButterKnife;
import io.zalsaza.listener.*;
import io.zalsaza.listener.ui.dialogs.PlayqueueDialog;
import io.zalsaza.listener.widget.*;
import io.zalsaza.listener.widget.timely.TimelyView;
import net.steamcrafted.materialiconlib.MaterialIconView;

public class QuickControlsFragment extends Fragment implements Runnable, SeekBar.OnSeekBarChangeListener {

  View topContainer;
  ProgressBar mProgress;
  PlayPauseView mPlayPauseView;
  TextView mTitle, mArtist, hourColon, minuteColon;
  ForegroundImageView mAlbumArt;
  MaterialIconView previous, next, favorite, iconPlayQueue;
  LyricView mLyricView;
  ImageView popupMenu;
  SeekBar mSeekBar;
  TimelyView timelyView11, timelyView12, timelyView13, timelyView14, timelyView15;
  LinearLayout songElapsedTime;

  private View expanded;
  private SharedPreferences favorites;

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_quick_controls, container, false);
    ButterKnife.bind(this, view);
    expanded = view.findViewById(R.id.expanded);
    favorites = getContext().getSharedPreferences("favorites", Context.MODE_PRIVATE);
    topContainer.setOnClickListener(v -> expanded.setVisibility(View.VISIBLE));
    mSeekBar.setOnSeekBarChangeListener(this);
    return view;
  }

  public void onResume() {
    super.onResume();
    // Starts the polling loop, and onPause removes the pending tick so polling stops while the
    // fragment is not resumed.
    run();
  }

  public void onPause() {
    super.onPause();
    topContainer.removeCallbacks(this);
  }

  public void run() {
    update();
    // Posting on topContainer runs the next tick on the UI thread, so update can touch views
    // directly.
    topContainer.postDelayed(this, 250);
  }

  private void update() {
    var song = MusicPlayer.current();
    mTitle.setText(song.title());
    mArtist.setText(song.artist());
    mAlbumArt.setImageURI(Uri.parse("content://media/external/audio/albumart/" + song.albumId()));
    favorite.setImageResource(favorites.getBoolean(song.path(), false) ? btn_star_big_on : btn_star_big_off);
    mPlayPauseView.setImageResource(MusicPlayer.isPlaying() ? ic_media_pause : ic_media_play);
    int position = MusicPlayer.position(), seconds = position / 1000;
    for (ProgressBar bar : new ProgressBar[]{mProgress, mSeekBar}) {
      // Max is set before progress because a ProgressBar clamps progress to its current max. Both
      // values are in milliseconds.
      bar.setMax(MusicPlayer.duration());
      bar.setProgress(position);
    }
    mLyricView.show(song.path(), position);
    // Hours are kept to one digit (mod 10), so 3723 s gives 1:02:03. Each of the seven characters,
    // colons included, goes to the child of songElapsedTime at the same index, and below an hour
    // the hour digit and its colon are hidden.
    String time = String.format("%d:%02d:%02d", seconds / 3600 % 10, seconds / 60 % 60, seconds % 60);
    for (int i = 0; i < time.length(); i++) ((TextView) songElapsedTime.getChildAt(i)).setText(time.substring(i, i + 1));
    timelyView11.setVisibility(seconds < 3600 ? View.GONE : View.VISIBLE);
    hourColon.setVisibility(timelyView11.getVisibility());
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // update's own setProgress calls also reach this listener, with fromUser false. Without this
    // check, every tick would seek the player.
    if (fromUser) MusicPlayer.seekTo(progress);
  }

  public void onStartTrackingTouch(SeekBar seekBar) {}

  public void onStopTrackingTouch(SeekBar seekBar) {}

  public void onPlayPauseClick() {
    MusicPlayer.playPause();
    update();
  }

  public void onPreviousClick() {
    MusicPlayer.move(-1);
    update();
  }

  public void onNextClick() {
    MusicPlayer.move(1);
    update();
  }

  public void onFavoriteClick() {
    String path = MusicPlayer.current().path();
    // Skipped for the empty placeholder song, whose path is null. apply changes the in-memory
    // value at once, so the update below already shows the new star.
    if (path != null) favorites.edit().putBoolean(path, !favorites.getBoolean(path, false)).apply();
    update();
  }

  public void onPlayQueueClick() {
    new PlayqueueDialog().show(getFragmentManager(), null);
  }

  public void onUpIndicatorClick() {
    expanded.setVisibility(View.GONE);
  }
}
