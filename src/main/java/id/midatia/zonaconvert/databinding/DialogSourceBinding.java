/*
 * Binds the dialog_source layout, a ConstraintLayout with a camera button, a gallery button and a
 * title text view. The inflate overloads inflate the layout and pass its root to bind, which
 * callers may also use on a view they already hold. bind finds all three children by id before
 * building the binding. If any child is missing it throws instead of returning a partly filled
 * instance.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.midatia.zonaconvert.R;

public final class DialogSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogSourceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnGallery, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. attaching is left to addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups share one break target. Each sets id before searching, so a failed search
    // leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      // btnGallery is searched only after btnCamera succeeds, so when both are absent only
      // btnCamera is reported.
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root and throws ClassCastException for any other
      // class.
      return new DialogSourceBinding((ConstraintLayout) rootView, btnCamera, btnGallery,
          tvTitleDialog);
    }
    // getResourceName gives the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
