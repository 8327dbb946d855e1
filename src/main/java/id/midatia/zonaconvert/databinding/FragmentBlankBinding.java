/*
 * Binds the fragment_blank layout, whose FrameLayout root has no referenced children, so the
 * binding holds only the root. The inflate overloads inflate the layout and hand its root to bind.
 * bind only null-checks and casts the root.
 */
package id.midatia.zonaconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.midatia.zonaconvert.R;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // No child lookups touch rootView before the cast, and casting null succeeds in Java. Without
    // this check, a null root would be stored and getRoot would return null despite its
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentBlankBinding((FrameLayout) rootView);
  }
}
