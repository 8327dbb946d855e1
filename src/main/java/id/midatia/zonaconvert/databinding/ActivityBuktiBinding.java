/*
 * Gives typed access to the views of the activity_bukti layout. inflate builds the tree and passes
 * its root to bind. bind finds six required children by ID and passes them to the private
 * constructor, or throws a NullPointerException naming the first one it cannot find. getRoot
 * returns the ConstraintLayout root.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.midatia.zonaconvert.R;

public final class ActivityBuktiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as FloatingActionButton, so the view under btnDownload in the layout must be that class
   * or one of its subclasses.
   */
  @NonNull
  public final FloatingActionButton btnDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBukti;

  @NonNull
  public final Toolbar toolbarx;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivityBuktiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton btnDownload,
      @NonNull ImageView ivBack, @NonNull ImageView ivBukti, @NonNull Toolbar toolbarx,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDownload = btnDownload;
    this.ivBack = ivBack;
    this.ivBukti = ivBukti;
    this.toolbarx = toolbarx;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuktiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuktiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bukti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuktiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup, so the throw after the block can report exactly which of
    // the six views was absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      FloatingActionButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivBukti is looked up after iv_back; if both are missing, the reported name is iv_back.
      id = R.id.ivBukti;
      ImageView ivBukti = ViewBindings.findChildViewById(rootView, id);
      if (ivBukti == null) {
        break missingId;
      }

      id = R.id.toolbarx;
      Toolbar toolbarx = ViewBindings.findChildViewById(rootView, id);
      if (toolbarx == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Every value passed was checked non-null above. A root that is not a ConstraintLayout still
      // fails at this cast.
      return new ActivityBuktiBinding((ConstraintLayout) rootView, appBarLayout, btnDownload, ivBack,
          ivBukti, toolbarx, tvTitleToolbar);
    }
    // Reached only after a break; getResourceName turns the numeric ID into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
