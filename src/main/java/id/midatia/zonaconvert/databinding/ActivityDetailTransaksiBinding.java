/*
 * Gives typed access to the views of the activity_detail_transaksi layout. inflate builds the tree
 * and passes its root to bind. bind resolves seventeen required children in a fixed order and
 * passes them to the private constructor along with the root cast to ConstraintLayout. The first
 * child it cannot find ends bind with a NullPointerException naming that resource. getRoot returns
 * the root. The fields are final, so any lookup that failed leaves no partly built binding behind.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.midatia.zonaconvert.R;

public final class ActivityDetailTransaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of four Button fields; btnBatal, btnKirimBukti, btnLihatBukti and btnUbah are looked up in
   * that order.
   */
  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnKirimBukti;

  @NonNull
  public final Button btnLihatBukti;

  @NonNull
  public final Button btnUbah;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final Toolbar toolbarx;

  /**
   * A TableRow rather than a TextView, so the view under trKeterangan in the layout must be a
   * TableRow or a subclass of it.
   */
  @NonNull
  public final TableRow trKeterangan;

  @NonNull
  public final TextView tvAtasNama;

  @NonNull
  public final TextView tvBankDialog;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvNorekDialog;

  @NonNull
  public final TextView tvPhoneDialog;

  @NonNull
  public final TextView tvPulsaDialog;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvUangDialog;

  /**
   * Takes eighteen parameters, the root plus seventeen children. Ten of them are TextViews, so
   * only their position tells them apart.
   */
  private ActivityDetailTransaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBatal, @NonNull Button btnKirimBukti,
      @NonNull Button btnLihatBukti, @NonNull Button btnUbah, @NonNull ImageView ivBack,
      @NonNull TextView textView10, @NonNull Toolbar toolbarx, @NonNull TableRow trKeterangan,
      @NonNull TextView tvAtasNama, @NonNull TextView tvBankDialog, @NonNull TextView tvKeterangan,
      @NonNull TextView tvNorekDialog, @NonNull TextView tvPhoneDialog,
      @NonNull TextView tvPulsaDialog, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvUangDialog) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBatal = btnBatal;
    this.btnKirimBukti = btnKirimBukti;
    this.btnLihatBukti = btnLihatBukti;
    this.btnUbah = btnUbah;
    this.ivBack = ivBack;
    this.textView10 = textView10;
    this.toolbarx = toolbarx;
    this.trKeterangan = trKeterangan;
    this.tvAtasNama = tvAtasNama;
    this.tvBankDialog = tvBankDialog;
    this.tvKeterangan = tvKeterangan;
    this.tvNorekDialog = tvNorekDialog;
    this.tvPhoneDialog = tvPhoneDialog;
    this.tvPulsaDialog = tvPulsaDialog;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvUangDialog = tvUangDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() in its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; the explicit addView below does it instead, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTransaksiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each of the seventeen lookups. For example, if btnUbah and tvKeterangan are
    // both absent, the check for btnUbah comes first, id holds R.id.btnUbah and the message names
    // that view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBatal;
      Button btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnKirimBukti;
      Button btnKirimBukti = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimBukti == null) {
        break missingId;
      }

      id = R.id.btnLihatBukti;
      Button btnLihatBukti = ViewBindings.findChildViewById(rootView, id);
      if (btnLihatBukti == null) {
        break missingId;
      }

      id = R.id.btnUbah;
      Button btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camel case; the message shows the
      // underscore form.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.toolbarx;
      Toolbar toolbarx = ViewBindings.findChildViewById(rootView, id);
      if (toolbarx == null) {
        break missingId;
      }

      // The declared type comes from the local variable, so a view of another class under this ID
      // would fail at this assignment, not at the null check.
      id = R.id.trKeterangan;
      TableRow trKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (trKeterangan == null) {
        break missingId;
      }

      id = R.id.tvAtasNama;
      TextView tvAtasNama = ViewBindings.findChildViewById(rootView, id);
      if (tvAtasNama == null) {
        break missingId;
      }

      id = R.id.tvBankDialog;
      TextView tvBankDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDialog == null) {
        break missingId;
      }

      id = R.id.tvKeterangan;
      TextView tvKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterangan == null) {
        break missingId;
      }

      id = R.id.tvNorekDialog;
      TextView tvNorekDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvNorekDialog == null) {
        break missingId;
      }

      id = R.id.tvPhoneDialog;
      TextView tvPhoneDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDialog == null) {
        break missingId;
      }

      id = R.id.tvPulsaDialog;
      TextView tvPulsaDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaDialog == null) {
        break missingId;
      }

      // The second of two IDs here spelled with underscores; the other is iv_back.
      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvUangDialog;
      TextView tvUangDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvUangDialog == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters. Swapping, for example,
      // tvBankDialog and tvNorekDialog would still compile and silently show each value in the
      // other view.
      return new ActivityDetailTransaksiBinding((ConstraintLayout) rootView, appBarLayout, btnBatal,
          btnKirimBukti, btnLihatBukti, btnUbah, ivBack, textView10, toolbarx, trKeterangan,
          tvAtasNama, tvBankDialog, tvKeterangan, tvNorekDialog, tvPhoneDialog, tvPulsaDialog,
          tvTitleToolbar, tvUangDialog);
    }
    // Only a break reaches this point, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match these fields. The NullPointerException comes before any
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
