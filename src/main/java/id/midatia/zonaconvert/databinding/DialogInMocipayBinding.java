/*
 * Holds typed references to the views of the dialog_in_mocipay layout, whose root is a
 * ConstraintLayout: one button, one image view and three text views. The no-parent inflate
 * overload delegates to the full one, and that one inflates the layout and passes it to bind. bind
 * is also public for views inflated elsewhere. bind finds every child by id and hands them to the
 * private constructor, so a returned instance never carries a null field.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.midatia.zonaconvert.R;

public final class DialogInMocipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final ImageView ivExitDialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMocipay;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogInMocipayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOkDialog,
      @NonNull ImageView ivExitDialog, @NonNull TextView tvDesc, @NonNull TextView tvMocipay,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnOkDialog = btnOkDialog;
    this.ivExitDialog = ivExitDialog;
    this.tvDesc = tvDesc;
    this.tvMocipay = tvMocipay;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInMocipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInMocipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. parent only supplies layout parameters here,
    // and addView below does the attaching. Passing true with a null parent therefore throws.
    View root = inflater.inflate(R.layout.dialog_in_mocipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInMocipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id of the view being searched, so after a break it identifies the first view that was
    // not found.
    missingId: {
      id = R.id.btnOkDialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.ivExitDialog;
      ImageView ivExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivExitDialog == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMocipay;
      // tvMocipay is required like the others. A layout lacking it makes bind throw, even though
      // the sibling warning dialog binding has no such field.
      TextView tvMocipay = ViewBindings.findChildViewById(rootView, id);
      if (tvMocipay == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogInMocipayBinding((ConstraintLayout) rootView, btnOkDialog, ivExitDialog,
          tvDesc, tvMocipay, tvTitleDialog);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
