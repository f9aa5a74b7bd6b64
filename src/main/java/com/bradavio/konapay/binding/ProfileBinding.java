/*
 * Abstract data-binding base for a profile screen: it keeps a toolbar, an avatar frame and image,
 * two text views and four nested bindings as public fields, and holds a ProfileViewModel that a
 * subclass sets through setViewModel. Each nested binding is registered with setContainedBinding
 * as soon as its field is assigned.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
  protected ProfileViewModel mViewModel;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLabel, Toolbar profileToolbar, FrameLayout bottomLayout,
      CircleImageView imageProfile, TitleItemBinding infoContainer,
      StatusTitleBinding infoFormBinding, TxStatusBinding infoStatusBinding,
      ArrowTitleBindingBase infoTitleBinding, TextView nameLabel, TextView phoneLabel,
      TextView settingsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = profileToolbar;
    // Arguments map by position, not by name: bottomLayout becomes avatarContainer, imageProfile
    // becomes profileImage, and infoContainer, infoFormBinding, infoStatusBinding and
    // infoTitleBinding become headerBinding, formBinding, statusBinding and itemBinding.
    this.avatarContainer = bottomLayout;
    this.profileImage = imageProfile;
    this.headerBinding = infoContainer;
    setContainedBinding(this.headerBinding);
    this.formBinding = infoFormBinding;
    setContainedBinding(this.formBinding);
    this.statusBinding = infoStatusBinding;
    setContainedBinding(this.statusBinding);
    this.itemBinding = infoTitleBinding;
    setContainedBinding(this.itemBinding);
    this.nameText = nameLabel;
    // The field named emailText takes the settingsLabel argument, while nameText takes nameLabel.
    this.emailText = settingsLabel;
  }

  public final Toolbar toolbar;

  public final FrameLayout avatarContainer;

  public final CircleImageView profileImage;

  public final TitleItemBinding headerBinding;

  public final StatusTitleBinding formBinding;

  public final TxStatusBinding statusBinding;

  public final ArrowTitleBindingBase itemBinding;

  public final TextView nameText;

  public final TextView emailText;

  public abstract void setViewModel(ProfileViewModel viewModel);
}
