/*
 * Binds the fragment_account layout: a ConstraintLayout root with an app bar, a toolbar, profile
 * and icon images, five table rows and six text views, seventeen children in all. Inflation
 * through either inflate overload goes to bind, and bind can also be called on an existing root.
 * bind looks up each child by id in the same order as the constructor parameters. It stops at the
 * first one missing and reports it by resource name, so a returned binding always has every field
 * set. getRoot gives back the same root view bind was given.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rishabhharit.roundedimageview.RoundedImageView;

import id.midatia.zonaconvert.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Unlike the popup dialog binding, clImage here is a child found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivHeadPhone;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivSignOut;

  @NonNull
  public final Toolbar toolbarx;

  /**
   * trChangePassword, trHubungi, trPersonalInformation, trSignOut and trTermnConditition are all
   * TableRows. Only their ids distinguish them, so a mixed-up id in the layout binds the wrong row
   * without any error.
   */
  @NonNull
  public final TableRow trChangePassword;

  @NonNull
  public final TableRow trHubungi;

  @NonNull
  public final TableRow trPersonalInformation;

  @NonNull
  public final TableRow trSignOut;

  @NonNull
  public final TableRow trTermnConditition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvStatusUnVerified, tvStatusVerified and tvStatusWaiting are three separate required views.
   * All must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvStatusUnVerified;

  @NonNull
  public final TextView tvStatusVerified;

  @NonNull
  public final TextView tvStatusWaiting;

  @NonNull
  public final TextView tvTitleToolbar;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clImage,
      @NonNull ImageView ivHeadPhone, @NonNull RoundedImageView ivProfile,
      @NonNull ImageView ivSignOut, @NonNull Toolbar toolbarx,
      @NonNull TableRow trChangePassword, @NonNull TableRow trHubungi,
      @NonNull TableRow trPersonalInformation, @NonNull TableRow trSignOut,
      @NonNull TableRow trTermnConditition, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatusUnVerified, @NonNull TextView tvStatusVerified,
      @NonNull TextView tvStatusWaiting, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clImage = clImage;
    this.ivHeadPhone = ivHeadPhone;
    this.ivProfile = ivProfile;
    this.ivSignOut = ivSignOut;
    this.toolbarx = toolbarx;
    this.trChangePassword = trChangePassword;
    this.trHubungi = trHubungi;
    this.trPersonalInformation = trPersonalInformation;
    this.trSignOut = trSignOut;
    this.trTermnConditition = trTermnConditition;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatusUnVerified = tvStatusUnVerified;
    this.tvStatusVerified = tvStatusVerified;
    this.tvStatusWaiting = tvStatusWaiting;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. parent, if any, only provides layout parameters, and
    // addView below attaches it when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups share one exit. id is reassigned before each search, so a break carries
    // the id that failed to the error code below the block. Later views are then never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.ivHeadPhone;
      ImageView ivHeadPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhone == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSignOut;
      ImageView ivSignOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSignOut == null) {
        break missingId;
      }

      id = R.id.toolbarx;
      // The toolbar is an androidx Toolbar. A framework Toolbar under this id would throw
      // ClassCastException here rather than break.
      Toolbar toolbarx = ViewBindings.findChildViewById(rootView, id);
      if (toolbarx == null) {
        break missingId;
      }

      id = R.id.trChangePassword;
      TableRow trChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (trChangePassword == null) {
        break missingId;
      }

      // Order decides which missing view is reported. If trHubungi and tvName were both absent,
      // the message names trHubungi because it is checked first.
      id = R.id.trHubungi;
      TableRow trHubungi = ViewBindings.findChildViewById(rootView, id);
      if (trHubungi == null) {
        break missingId;
      }

      id = R.id.trPersonalInformation;
      TableRow trPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (trPersonalInformation == null) {
        break missingId;
      }

      id = R.id.trSignOut;
      TableRow trSignOut = ViewBindings.findChildViewById(rootView, id);
      if (trSignOut == null) {
        break missingId;
      }

      id = R.id.trTermnConditition;
      TableRow trTermnConditition = ViewBindings.findChildViewById(rootView, id);
      if (trTermnConditition == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatusUnVerified;
      TextView tvStatusUnVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUnVerified == null) {
        break missingId;
      }

      id = R.id.tvStatusVerified;
      TextView tvStatusVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVerified == null) {
        break missingId;
      }

      id = R.id.tvStatusWaiting;
      TextView tvStatusWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWaiting == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many neighbouring parameters share
      // a type, for example the five TableRows and six TextViews, so a swap compiles and binds the
      // wrong views.
      return new FragmentAccountBinding((ConstraintLayout) rootView, appBarLayout, clImage,
          ivHeadPhone, ivProfile, ivSignOut, toolbarx, trChangePassword, trHubungi,
          trPersonalInformation, trSignOut, trTermnConditition, tvName, tvPhone, tvStatusUnVerified,
          tvStatusVerified, tvStatusWaiting, tvTitleToolbar);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
