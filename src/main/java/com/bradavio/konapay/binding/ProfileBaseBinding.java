/*
 * Base for a profile layout binding that receives image, title, card, message and user name and
 * email views but stores none of them. It only forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package com.bradavio.konapay.binding;

import android.view.View;

public abstract class ProfileBaseBinding extends androidx.databinding.ViewDataBinding {
    protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView cardviewImage
        , android.widget.TextView cardviewText
        , de.hdodenhof.circleimageview.CircleImageView userImageView
        , android.widget.TextView title
        , androidx.cardview.widget.CardView secondCard
        , androidx.cardview.widget.CardView topCard
        , android.widget.TextView message
        , android.widget.TextView userNameData
        , android.widget.TextView userEmailData) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
