/*
 * Binds the quick-controls panel to its target fragment. The constructor looks up each view by id
 * in the source tree and stores it in a target field, cast to its widget type. It hooks debounced
 * click listeners for play/pause, previous, next, favorite, play queue and the up indicator, each
 * calling the matching target handler. It keeps each clickable view in a private field so unbind
 * can detach its listener after clearing every bound field. unbind nulls the target last, so it
 * can run only once per binding.
 */
package io.zalsaza.listener.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.zalsaza.listener.R;
import io.zalsaza.listener.widget.ForegroundImageView;
import io.zalsaza.listener.widget.LyricView;
import io.zalsaza.listener.widget.PlayPauseView;
import io.zalsaza.listener.widget.timely.TimelyView;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * The six private View fields exist only so unbind can detach the listeners. Besides them, only
 * target is held.
 */
public class QuickControlsFragment_ViewBinding<T extends QuickControlsFragment> implements Unbinder {
  protected T target;

  private View viewPlayPause;

  private View viewPrevious;

  private View viewNext;

  private View viewHeart;

  private View viewIcPlayQueue;

  private View viewUpIndicator;

  @UiThread
  public QuickControlsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The untyped lookup fits here because topContainer is declared as a plain View, so no cast is
    // needed.
    target.topContainer = Utils.findRequiredView(source, R.id.topContainer, "field 'topContainer'");
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.song_progress_normal, "field 'mProgress'", ProgressBar.class);
    View view;
    // The description names both the field and the click method, so a missing play_pause id
    // reports both in the lookup's error.
    view = Utils.findRequiredView(source, R.id.play_pause, "field 'mPlayPauseView' and method 'onPlayPauseClick'");
    // castView checks the view found above against PlayPauseView, and the same instance is kept in
    // viewPlayPause below.
    target.mPlayPauseView = Utils.castView(view, R.id.play_pause, "field 'mPlayPauseView'", PlayPauseView.class);
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'mArtist'", TextView.class);
    target.mAlbumArt = Utils.findRequiredViewAsType(source, R.id.album_art, "field 'mAlbumArt'", ForegroundImageView.class);
    // previous, next, heart and ic_play_queue follow the same pattern: find the view, cast it,
    // remember it, then attach a handler.
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", MaterialIconView.class);
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", MaterialIconView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.heart, "field 'favorite' and method 'onFavoriteClick'");
    target.favorite = Utils.castView(view, R.id.heart, "field 'favorite'", MaterialIconView.class);
    viewHeart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_play_queue, "field 'iconPlayQueue' and method 'onPlayQueueClick'");
    target.iconPlayQueue = Utils.castView(view, R.id.ic_play_queue, "field 'iconPlayQueue'", MaterialIconView.class);
    viewIcPlayQueue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayQueueClick();
      }
    });
    target.mLyricView = Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mLyricView'", LyricView.class);
    target.popupMenu = Utils.findRequiredViewAsType(source, R.id.popup_menu, "field 'popupMenu'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_song_touch, "field 'mSeekBar'", SeekBar.class);
    // Five separate TimelyView ids are bound one by one, each to its own numbered field.
    target.timelyView11 = Utils.findRequiredViewAsType(source, R.id.timelyView11, "field 'timelyView11'", TimelyView.class);
    target.timelyView12 = Utils.findRequiredViewAsType(source, R.id.timelyView12, "field 'timelyView12'", TimelyView.class);
    target.timelyView13 = Utils.findRequiredViewAsType(source, R.id.timelyView13, "field 'timelyView13'", TimelyView.class);
    target.timelyView14 = Utils.findRequiredViewAsType(source, R.id.timelyView14, "field 'timelyView14'", TimelyView.class);
    target.timelyView15 = Utils.findRequiredViewAsType(source, R.id.timelyView15, "field 'timelyView15'", TimelyView.class);
    // The colon TextViews and the songElapsedTime container are bound after the digit views, with
    // no click handling.
    target.hourColon = Utils.findRequiredViewAsType(source, R.id.hour_colon, "field 'hourColon'", TextView.class);
    target.minuteColon = Utils.findRequiredViewAsType(source, R.id.minute_colon, "field 'minuteColon'", TextView.class);
    target.songElapsedTime = Utils.findRequiredViewAsType(source, R.id.song_elapsedtime, "field 'songElapsedTime'", LinearLayout.class);
    // upIndicator has a click method but no target field, so the view is kept only in
    // viewUpIndicator for unbind.
    view = Utils.findRequiredView(source, R.id.upIndicator, "method 'onUpIndicatorClick'");
    viewUpIndicator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpIndicatorClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of this method, so a repeated unbind fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared, so the fragment holds no views once unbound.
    target.topContainer = null;
    target.mProgress = null;
    target.mPlayPauseView = null;
    target.mTitle = null;
    target.mArtist = null;
    target.mAlbumArt = null;
    target.previous = null;
    target.next = null;
    target.favorite = null;
    target.iconPlayQueue = null;
    target.mLyricView = null;
    target.popupMenu = null;
    target.mSeekBar = null;
    target.timelyView11 = null;
    target.timelyView12 = null;
    target.timelyView13 = null;
    target.timelyView14 = null;
    target.timelyView15 = null;
    target.hourColon = null;
    target.minuteColon = null;
    target.songElapsedTime = null;

    // Each of the six click listeners is removed, because each anonymous listener captures target
    // and would otherwise keep it reachable through the view.
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewHeart.setOnClickListener(null);
    viewHeart = null;
    viewIcPlayQueue.setOnClickListener(null);
    viewIcPlayQueue = null;
    viewUpIndicator.setOnClickListener(null);
    viewUpIndicator = null;

    // This is cleared last, so the guard above still sees a non-null target if any earlier step
    // throws.
    this.target = null;
  }
}
