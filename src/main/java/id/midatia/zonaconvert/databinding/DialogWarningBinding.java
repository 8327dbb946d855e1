/*
 * Binds the dialog_warning layout, a ConstraintLayout holding cancel and OK buttons, an exit
 * image, a title text view and a WebView. inflate creates the view tree and passes the root to
 * bind. bind checks for five children one after another and returns a binding only when every one
 * is found. A missing child ends the lookup at once with a NullPointerException naming its
 * resource id.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.midatia.zonaconvert.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final ImageView ivExitDialog;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final WebView wvWarning;

  private DialogWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull ImageView ivExitDialog, @NonNull TextView tvTitleDialog,
      @NonNull WebView wvWarning) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.ivExitDialog = ivExitDialog;
    this.tvTitleDialog = tvTitleDialog;
    this.wvWarning = wvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent, when non-null, only shapes the root's layout parameters,
    // and attachToParent true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the constructor's parameter order. For example, with btnOkDialog and
    // wvWarning both absent, the loop breaks at btnOkDialog and the message names it.
    missingId: {
      id = R.id.btnCancelDialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnOkDialog;
      // btnCancelDialog and btnOkDialog are both Buttons. Only their ids tell them apart, so
      // swapping ids in the layout would swap the fields silently.
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.ivExitDialog;
      ImageView ivExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivExitDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.wvWarning;
      // The WebView is required. A layout variant without it makes every bind call throw.
      WebView wvWarning = ViewBindings.findChildViewById(rootView, id);
      if (wvWarning == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order. The two Button parameters sit side by
      // side, so a swap would still compile.
      return new DialogWarningBinding((ConstraintLayout) rootView, btnCancelDialog, btnOkDialog,
          ivExitDialog, tvTitleDialog, wvWarning);
    }
    // Reached only by a break, with id holding the id whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
