/*
 * Finds the queue dialog's views in a source view tree, stores them in the target's fields, and
 * hooks debounced click listeners on the play-mode and clear-all icons to the target's handlers.
 * The constructor runs first, while the views exist. A later unbind nulls those fields, detaches
 * both listeners and drops the target, so the binding can be used only once.
 */
package io.zalsaza.listener.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.zalsaza.listener.R;

public class PlayqueueDialog_ViewBinding<T extends PlayqueueDialog> implements Unbinder {
  protected T target;

  private View viewIvPlayMode;

  private View viewClearAll;

  @UiThread
  public PlayqueueDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);
    View view;
    // The untyped lookup keeps the raw view so its listener can be detached in unbind. The
    // description string is what a failed lookup reports, so it names both the field and the click
    // method tied to this id.
    view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onPlayModeClick'");
    target.ivPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
    viewIvPlayMode = view;
    // The debouncing listener skips clicks that arrive in quick succession, so one tap cannot run
    // onPlayModeClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClearAllClick'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", ImageView.class);
    viewClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearAllClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_songs, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call stops here with an exception
    // instead of failing later on the listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPlayMode = null;
    target.ivPlayMode = null;
    target.clearAll = null;
    target.recyclerView = null;
    target.root = null;

    // Each listener is an anonymous class that captures target, so clearing it also drops that
    // reference from the view.
    viewIvPlayMode.setOnClickListener(null);
    viewIvPlayMode = null;
    viewClearAll.setOnClickListener(null);
    viewClearAll = null;

    this.target = null;
  }
}
