/*
 * Binds the dialog_popup layout, whose ConstraintLayout root is also exposed as clImage, alongside
 * a close ImageButton and a RoundedImageView. Inflation goes through inflate into bind, and bind
 * searches only for the two inner views. The root itself is taken directly. Any missing inner view
 * stops construction with a NullPointerException naming its id.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rishabhharit.roundedimageview.RoundedImageView;

import id.midatia.zonaconvert.R;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RoundedImageView ivPopup;

  private DialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ImageButton ibClose,
      @NonNull RoundedImageView ivPopup) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ibClose = ibClose;
    this.ivPopup = ivPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters. attachToParent true adds the root with
    // addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clImage is the root view cast to ConstraintLayout, not a searched child, so no lookup can
      // fail for it. clImage and getRoot() return the same object.
      ConstraintLayout clImage = (ConstraintLayout) rootView;

      id = R.id.ibClose;
      // findChildViewById looks through the root's descendants and returns null when nothing
      // matches, which triggers the break.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivPopup;
      RoundedImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      // rootView and clImage are the same object, passed twice, once as the root and once as the
      // named field.
      return new DialogPopupBinding((ConstraintLayout) rootView, clImage, ibClose, ivPopup);
    }
    // id still holds the last id that was searched, so the message names whichever of ibClose or
    // ivPopup was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
