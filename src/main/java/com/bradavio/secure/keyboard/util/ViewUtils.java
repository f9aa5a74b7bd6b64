/*
 * Static view and byte helpers: one walks up the hierarchy to a tagged ancestor, and the other
 * turns a hex string into bytes.
 */
package com.bradavio.secure.keyboard.util;

import android.view.View;

public class ViewUtils {

  private static byte hexPairToByte(char ch1, char ch2) {
    // Adds the high digit shifted left by four to the low digit, so 'a' and '3' give 0xA3.
    return (byte) ((Character.digit(ch1, 16) << 4) +Character.digit(ch2, 16));
  }

  /**
   * Returns the first ancestor whose String tag matches scrollTag, ignoring case, or else the
   * topmost View ancestor reached.
   */
  public static View findTargetParentViewToScroll(View targetView, String scrollTag) {
    View currentView = targetView;
    while (currentView.getParent() != null && currentView.getParent() instanceof View) {
      View parentView = (View) currentView.getParent();
      if ((parentView.getTag() instanceof String) && (parentView.getTag().toString().equalsIgnoreCase(scrollTag))) {
        return parentView;
      }
      currentView = parentView;
    }
    return currentView;
  }

  public static byte[] fromHex( String x ) {
    if( x == null )
      return null;

    // Integer division, so a trailing odd character is ignored.
    byte[] data = new byte[ x.length()/2 ];
    for(int i = 0; i<data.length; i++)
      data[i] = hexPairToByte( x.charAt( 2*i ), x.charAt( 2*i + 1 ) );

    return data;
  }
}
