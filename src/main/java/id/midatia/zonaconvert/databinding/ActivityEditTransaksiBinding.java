/*
 * Builds the typed view holder for the edit-transaction screen, either by inflating the layout or
 * by binding a root that is already inflated. bind looks up each view by ID, in turn, and stops at
 * the first one it cannot find. It turns that ID into a resource name for the error. inflate only
 * adds loading the layout and, when asked, attaching it to the parent. Screens keep the returned
 * object and read its public fields.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.midatia.zonaconvert.R;

/**
 * Holds the views of activity_edit_transaksi. Every field is required, including the loading
 * spinner.
 */
public final class ActivityEditTransaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etNamaNasabah;

  @NonNull
  public final EditText etNominal;

  @NonNull
  public final EditText etNorek;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TextView tvAutoCompleter;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivityEditTransaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etBankCode, @NonNull EditText etNamaNasabah,
      @NonNull EditText etNominal, @NonNull EditText etNorek, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull ContentLoadingProgressBar loading,
      @NonNull TextView tvAutoCompleter, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankCode = etBankCode;
    this.etNamaNasabah = etNamaNasabah;
    this.etNominal = etNominal;
    this.etNorek = etNorek;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvAutoCompleter = tvAutoCompleter;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one, so the caller attaches it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach. The parent then only supplies layout
    // params, and bind receives the layout's own root rather than the parent an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.activity_edit_transaksi, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTransaksiBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Each break jumps past the return to the throw below; the block itself can only end in that
    // return.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBankCode;
      EditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.etNamaNasabah;
      EditText etNamaNasabah = ViewBindings.findChildViewById(rootView, id);
      if (etNamaNasabah == null) {
        break missingId;
      }

      id = R.id.etNominal;
      EditText etNominal = ViewBindings.findChildViewById(rootView, id);
      if (etNominal == null) {
        break missingId;
      }

      id = R.id.etNorek;
      EditText etNorek = ViewBindings.findChildViewById(rootView, id);
      if (etNorek == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvAutoCompleter;
      TextView tvAutoCompleter = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleter == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root throws
      // ClassCastException.
      return new ActivityEditTransaksiBinding((ConstraintLayout) rootView, btnSubmit, etBankCode,
          etNamaNasabah, etNominal, etNorek, etPhone, ivBack, loading, tvAutoCompleter,
          tvTitleToolbar);
    }
    // getResourceName gives package:type/entry text, so the message names the absent view rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
