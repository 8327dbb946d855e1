/*
 * Wraps the confirm-transaction dialog layout, whose root is a LinearLayout, and keeps direct
 * references to its two buttons, its checkbox, a table row and a WebView. Both inflate overloads
 * end in bind, and callers can also call bind on a view they already have. bind resolves every
 * child by id before the private constructor stores them. An instance exists only once all five
 * children are found, so its public fields can be read without null checks.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.midatia.zonaconvert.R;

public final class DialogConfirmTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final Button btnKembali;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final WebView wvConfirm;

  private DialogConfirmTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConvert, @NonNull Button btnKembali, @NonNull CheckBox cbConfirm,
      @NonNull TableRow tableRow3, @NonNull WebView wvConfirm) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.btnKembali = btnKembali;
    this.cbConfirm = cbConfirm;
    this.tableRow3 = tableRow3;
    this.wvConfirm = wvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so parent only supplies layout parameters for
    // the root. Attaching is done below by hand, which means attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_confirm_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches. When a view is missing, the break leaves id holding
    // that view's id, so the code after the block can name it. Lookups stop at the first missing
    // view.
    missingId: {
      id = R.id.btnConvert;
      Button btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnKembali;
      Button btnKembali = ViewBindings.findChildViewById(rootView, id);
      if (btnKembali == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.wvConfirm;
      // findChildViewById returns the type of the variable it is assigned to. A view of another
      // class under this id fails with ClassCastException, not with the missing-view error.
      WebView wvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new DialogConfirmTransactionBinding((LinearLayout) rootView, btnConvert, btnKembali,
          cbConfirm, tableRow3, wvConfirm);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
