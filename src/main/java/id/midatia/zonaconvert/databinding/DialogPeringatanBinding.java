/*
 * Binds the dialog_peringatan layout: a ConstraintLayout root with an OK button, an exit image and
 * title and description text views. Inflation through either inflate overload, or a direct call to
 * bind with an existing view, ends in bind. bind looks each child up by id and constructs the
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class DialogPeringatanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final ImageView ivExitDialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogPeringatanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOkDialog,
      @NonNull ImageView ivExitDialog, @NonNull TextView tvDesc,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnOkDialog = btnOkDialog;
    this.ivExitDialog = ivExitDialog;
    this.tvDesc = tvDesc;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeringatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeringatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView by hand keeps parent usable only for
    // layout parameters when attachToParent is false. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_peringatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeringatanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. If both ivExitDialog and tvTitleDialog
    // were missing, the error would name ivExitDialog because it is checked first.
    missingId: {
      id = R.id.btnOkDialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.ivExitDialog;
      // A match under this id that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView ivExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivExitDialog == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another class fails here with
      // ClassCastException.
      return new DialogPeringatanBinding((ConstraintLayout) rootView, btnOkDialog, ivExitDialog,
          tvDesc, tvTitleDialog);
    }
    // The break lands here with id still set to the failed lookup, and that id becomes the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
