/*
 * Abstract binding base for a profile details layout. Its constructor takes the profile views but
 * passes only the binding component, root and local field count to ViewDataBinding, keeping no
 * view references.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
  protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout MainFrame,
      TextView RemainingVisaPrepaidCard, LinearLayout actionLayout, TextView agentCode,
      LinearLayout container, TextView jointView, LinearLayout jointViewHolder,
      TextView jointViewLabel, LinearLayout jointViewLabelHolder, TextView nameView,
      LinearLayout nameViewHolder, Button changePassword, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
