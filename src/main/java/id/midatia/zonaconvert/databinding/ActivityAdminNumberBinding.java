/*
 * Gives typed access to the views of the activity_admin_number layout. inflate builds the view
 * tree and hands its root to bind. bind looks up ten required children by ID, wraps the include6
 * child in a ToolbarBinding and passes them all to the private constructor. If any lookup finds
 * nothing, bind stops with a NullPointerException that names the resource. getRoot returns the
 * ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import id.midatia.zonaconvert.R;

public final class ActivityAdminNumberBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnGoUpload;

  /**
   * Held as a nested binding rather than a raw View; bind builds it from the view found under ID
   * include6.
   */
  @NonNull
  public final ToolbarBinding include6;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvPhoneAdmin;

  @NonNull
  public final TextView tvTitlePhoneNumber;

  private ActivityAdminNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnGoUpload,
      @NonNull ToolbarBinding include6, @NonNull ImageView ivCopy, @NonNull RecyclerView rvFaq,
      @NonNull TextView textView17, @NonNull TextView tvCountDown, @NonNull TextView tvNominal,
      @NonNull TextView tvPhoneAdmin, @NonNull TextView tvTitlePhoneNumber) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGoUpload = btnGoUpload;
    this.include6 = include6;
    this.ivCopy = ivCopy;
    this.rvFaq = rvFaq;
    this.textView17 = textView17;
    this.tvCountDown = tvCountDown;
    this.tvNominal = tvNominal;
    this.tvPhoneAdmin = tvPhoneAdmin;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build params from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // hard-coded to false here and done by the explicit addView below, so passing attachToParent
    // true with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_admin_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before checking, so after a break id still names the view
    // that failed. For example, if only rvFaq is absent, the four earlier lookups succeed and id
    // holds R.id.rvFaq when control leaves the block.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnGoUpload;
      Button btnGoUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnGoUpload == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // Only reached once include6 is known to be non-null; the wrapped result replaces the raw
      // view in the constructor call.
      ToolbarBinding binding_include6 = ToolbarBinding.bind(include6);

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvNominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tvPhoneAdmin;
      TextView tvPhoneAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAdmin == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneNumber;
      TextView tvTitlePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException even when every child was found.
      return new ActivityAdminNumberBinding((ConstraintLayout) rootView, animationView, btnGoUpload,
          binding_include6, ivCopy, rvFaq, textView17, tvCountDown, tvNominal, tvPhoneAdmin,
          tvTitlePhoneNumber);
    }
    // Reached only through a break. Turning the failing ID into its resource name lets the message
    // identify which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
