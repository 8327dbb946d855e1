/*
 * Binds the forgot-password screen's root to its submit button, email field and title, checking
 * that each exists. inflate loads the layout and then calls bind. bind fails with a
 * NullPointerException that names the first missing view.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.midatia.zonaconvert.R;

/**
 * Holds the views of activity_forgot_password. The field tvTitle is bound to the resource ID
 * tv_title.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitForgotPwd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvTitle;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitForgotPwd, @NonNull EditText etEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmitForgotPwd = btnSubmitForgotPwd;
    this.etEmail = etEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the layout root; attaching, when asked, happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, which is the missing one when the block is left by a
    // break.
    int id;
    missingId: {
      id = R.id.btnSubmitForgotPwd;
      Button btnSubmitForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitForgotPwd == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnSubmitForgotPwd,
          etEmail, tvTitle);
    }
    // Turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
