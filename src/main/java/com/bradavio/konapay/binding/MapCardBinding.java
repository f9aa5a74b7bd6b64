/*
 * Declares the binding surface for a card that holds a map view, an icon and three text views;
 * only the frame around the map is exposed, and the other six views are not stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapCardBinding extends ViewDataBinding {
  public final FrameLayout mapFrameContainer;

  protected MapCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, ImageView iconIv, FrameLayout mapFrameContainer, CardView mapCardView,
      TextView nameTv, TextView subtitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapFrameContainer = mapFrameContainer;
  }
}
