/*
 * Shows a SecureKeyboardView inside a dialog and scrolls the focused input above it. onCreate
 * inflates the layout, keeps only the keyboard view, gives it the cipher and listener, and records
 * the real screen size. showKeyboardWindow shows the dialog and view and stores the input target.
 * onShow then stores the keyboard height and posts a delayed message to a weak handler, which runs
 * adjustForKeyboard. The first pass records a scrolling ancestor, pads it in resize mode and
 * reposts; the next pass scrolls by the overlap, and hideKeyboardWindow cancels pending passes and
 * undoes padding and scroll.
 */
package com.bradavio.secure.keyboard.window;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.bradavio.secure.keyboard.SecureKeyboardView;
import com.bradavio.secure.keyboard.cipher.impl.CipherService;
import com.bradavio.secure.keyboard.keytype.KeyboardType;
import com.bradavio.secure.keyboard.state.InputState;
import com.bradavio.secure.keyboard.util.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * A keyboard window backed by a dialog.
 */
public class DialogKeyboardWindow extends Dialog implements KeyboardWindow, DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener {

  /**
   * Assigned in showKeyboardWindow and read by every resize pass to get the view to keep visible.
   */
  private InputState inputTarget;
  private SecureKeyboardView keyboardView;

  /**
   * Set true by onShow and never reset here; once true, showKeyboardWindow also posts a resize
   * pass itself.
   */
  private Boolean shown;

  /**
   * True between showKeyboardWindow and hideKeyboardWindow; hide undoes padding and scroll only
   * while it is true.
   */
  private Boolean visible;

  /**
   * Picks which flag set configureWindow applies.
   */
  final boolean focusable;
  /**
   * Also decides, in applyGravityLayout, whether the dialog is a full-width strip or a full-height
   * column.
   */
  final int gravity;

  private CipherService cipher;
  private SecureKeyboardView.InputContextListener inputContextListener;
  private int layoutResId;
  final String windowTitle;
  final BackPressedListener backPressedListener;
  final KeyEvent.Callback keyEventCallback;
  final KeyEvent.DispatcherState dispatcherState;
  final int windowType;

  /**
   * Real screen size from onCreate; screenHeight is compared with the dialog root height in
   * adjustForKeyboard.
   */
  private int screenWidth;
  private int screenHeight;
  /**
   * Height of the keyboard view read in onShow; it is added to and later removed from the scroll
   * content's bottom padding.
   */
  private int keyboardHeight;
  /**
   * Gap in pixels kept between the bottom of the target view and the keyboard.
   */
  private int margin;

  /**
   * Only child of the scrolling ancestor, which receives the extra padding; null when the ancestor
   * does not have exactly one ViewGroup child.
   */
  private ViewGroup scrollParent;
  /**
   * Ancestor that gets scrolled; non-null means the first resize pass has run for this show.
   */
  private View scrollTargetView;
  private String scrollTag;
  private String softInputMode;

  /**
   * Carries resize passes, all under message code 1000, so one removeMessages call cancels every
   * queued pass.
   */
  private WeakKeyboardHandler handler;

  /**
   * A weak handler to process the keyboard resize requests.
   */
  private static final class WeakKeyboardHandler extends Handler {

    /**
     * Weak so a queued delayed message does not hold the window; if it has been collected, the
     * message does nothing.
     */
    private WeakReference<DialogKeyboardWindow> owner;

    public WeakKeyboardHandler(DialogKeyboardWindow instance) {
      this.owner = new WeakReference<DialogKeyboardWindow>(instance);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      DialogKeyboardWindow dialog = owner.get();
      if (dialog != null) {
        // All message codes lead to the same resize pass.
        dialog.adjustForKeyboard();
      }
    }
  }

  public interface BackPressedListener {

    void onBackPressed();
  }

  public DialogKeyboardWindow(
      Context context,
      int theme,
      int layoutResId,
      String scrollTag,
      String softInputMode,
      boolean tapJack,
      CipherService cipherService,
      SecureKeyboardView.InputContextListener inputContextListener) {
    // Defaults: title "InputMethod", no back listener or key handler, a fresh dispatcher state,
    // application window type, bottom gravity and not focusable.
    this(
        context,
        "InputMethod",
        theme,
        layoutResId,
        scrollTag,
        softInputMode,
        tapJack,
        null,
        null,
        new KeyEvent.DispatcherState(),
        WindowManager.LayoutParams.TYPE_APPLICATION,
        Gravity.BOTTOM,
        false, cipherService, inputContextListener);
  }

  /**
   * Constructor of a {@link KeyboardWindow} which is backed by a dialog.
   *
   * @param context the context
   * @param windowTitle the title of the dialog
   * @param theme the dialog style
   * @param layoutResId the layout resource id holding the keyboard view
   * @param backPressedListener listener of the back press event
   * @param keyHandler for all the key events
   * @param type of the layer window
   * @param focusable what will be the focus type of the dialog
   */
  @SuppressWarnings("deprecation")
  public DialogKeyboardWindow(
      Context context,
      String windowTitle,
      int theme,
      int layoutResId,
      String scrollTag,
      String softInputMode,
      boolean tapJack,
      BackPressedListener backPressedListener,
      KeyEvent.Callback keyHandler,
      KeyEvent.DispatcherState dispatcherState,
      int type,
      int gravity,
      boolean focusable,
      CipherService cipherService,
      SecureKeyboardView.InputContextListener inputContextListener) {

    super(context, theme);

    this.cipher = cipherService;
    this.inputContextListener = inputContextListener;
    this.layoutResId = layoutResId;
    this.windowTitle = windowTitle;
    this.backPressedListener = backPressedListener;
    this.keyEventCallback = keyHandler;
    this.dispatcherState = dispatcherState;
    this.windowType = type;
    this.gravity = gravity;
    this.focusable = focusable;

    // configureWindow reads windowType, windowTitle, gravity and focusable, so those fields must
    // be assigned first.
    configureWindow();
    handler = new WeakKeyboardHandler(this);

    // Converts 8dp to pixels; at density 2.625 this gives (int) 21.0, which is 21 px.
    margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());

    visible = Boolean.FALSE;
    shown = Boolean.FALSE;

    this.scrollTag = scrollTag;
    this.softInputMode = softInputMode;

    // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
    if (tapJack && getWindow() != null) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

  /**
   * Recursively searches for a {@link SecureKeyboardView} within a {@link ViewGroup}.
   *
   * @param view the {@link ViewGroup} which holds the {@link SecureKeyboardView}.
   * @return the {@link SecureKeyboardView} if found; {@code null} otherwise
   */
  private SecureKeyboardView findKeyboardView(View view) {
    // Depth-first search in child order that returns the first match; a matching child stops the
    // loop.
    if (view instanceof SecureKeyboardView) return (SecureKeyboardView) view;

    SecureKeyboardView keyboard = null;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        keyboard = findKeyboardView(((ViewGroup) view).getChildAt(i));
        if (keyboard != null) {
          break;
        }
      }
    }

    return keyboard;
  }

  /**
   * Adds to the current bottom padding. The +keyboardHeight here and the -keyboardHeight in
   * restoreScroll cancel only if keyboardHeight is unchanged between them.
   */
  private void addBottomPadding(ViewGroup container, int val) {
    container.setPadding(
        container.getPaddingLeft(),
        container.getPaddingTop(),
        container.getPaddingRight(),
        container.getPaddingBottom() + val);
    container.requestLayout();
  }

  /**
   * Finds the scrollable parent of the current {@link #inputTarget} and reserves room for the keyboard.
   *
   * @return true if a scroll target is present, false otherwise
   */
  private boolean scrollTargetIntoView() {
    View target = inputTarget.getTargetView();

    // Searches only once per show. With no target view nothing is recorded and false is returned.
    if (!hasScrollTarget() && target != null) {
      View parent = ViewUtils.findTargetParentViewToScroll(target, scrollTag);
      // Padding goes on the scroll view's single child so the content grows and the lowest fields
      // can scroll clear of the keyboard. Other ancestors get no padding.
      if ((parent instanceof ScrollView || parent instanceof NestedScrollView) &&
          ((ViewGroup) parent).getChildCount() == 1 &&
          ((ViewGroup) parent).getChildAt(0) instanceof ViewGroup) {

        scrollParent = (ViewGroup) ((ViewGroup) parent).getChildAt(0);
        if (isAdjustResize()) addBottomPadding(scrollParent, keyboardHeight);
      }

      // Recorded even when it is not a scroll view, because the walk always returns a view;
      // hasScrollTarget therefore turns true whenever a target view exists.
      scrollTargetView = parent;
    }

    return hasScrollTarget();
  }

  /**
   * Set the values in the {@code WindowManager.LayoutParams} to configure the view.
   */
  private void configureWindow() {
    LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.type = windowType;
    layoutParams.setTitle(windowTitle);
    layoutParams.gravity = gravity;

    applyGravityLayout(layoutParams);
    getWindow().setAttributes(layoutParams);

    // When focusable, the window takes focus but lets touches outside it reach windows behind.
    // Otherwise it never takes focus, which leaves focus with the app window.
    int flag = (focusable ? LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_NOT_TOUCH_MODAL :
        LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_NOT_FOCUSABLE);

    // FLAG_DIM_BEHIND is in the mask but not in the flags, so dimming behind the dialog is turned
    // off.
    int mask = (focusable ? LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_NOT_TOUCH_MODAL |
        LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_DIM_BEHIND : LayoutParams.FLAG_LAYOUT_IN_SCREEN |
        LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_DIM_BEHIND);

    getWindow().setFlags(flag, mask);
  }

  /**
   * Indicates if scroll target is present or not.
   *
   * @return {@code true} if scroll target is present; {@code false} otherwise
   */
  private boolean hasScrollTarget() {
    return scrollTargetView != null;
  }

  private boolean isAdjustResize() {
    // Exact, case-sensitive match against the configured mode string.
    return "WINDOW_ADJUST_RESIZE".equals(softInputMode);
  }

  @SuppressWarnings("deprecation")
  private void restoreScroll() {
    if (scrollTargetView != null) {
      // Padding is removed only where it was added: a scroll child exists and the mode is resize.
      if (scrollParent != null && isAdjustResize()) {
        addBottomPadding(scrollParent, -keyboardHeight);
      }

      if (scrollTargetView instanceof ScrollView) {
        ScrollView scrollView = (ScrollView) scrollTargetView;
        // Scrolling by -scrollY returns the view to the top, not to where it was before the
        // keyboard opened.
        scrollView.smoothScrollBy(0, -scrollView.getScrollY());
      } else if (scrollTargetView instanceof NestedScrollView) {
        NestedScrollView scrollView = (NestedScrollView) scrollTargetView;
        scrollView.smoothScrollBy(0, -scrollView.getScrollY());
      } else {
        scrollTargetView.scrollBy(0, -scrollTargetView.getScrollY());
      }
    }

    // Cleared in every case so the next show searches for an ancestor again.
    scrollTargetView = null;
    scrollParent = null;
  }

  /**
   * Scrolls the input target above the keyboard once its scroll target is known.
   */
  private void adjustForKeyboard() {
    // root view height
    int rHeight = getWindow().getDecorView().getRootView().getHeight();
    logPosition("RootView", getWindow().getDecorView().getRootView().getWidth(), rHeight);

    View targetView = inputTarget.getTargetView();
    if (targetView != null) {
      if (hasScrollTarget()) {
        int[] locScr = new int[2];
        targetView.getLocationOnScreen(locScr);
        logPosition("TargetViewScLoc", locScr[0], locScr[1]);

        // y position of the target + height of the target
        int targetBottom = targetView.getHeight() + locScr[1];
        int marginedTargetBottom = targetBottom + margin;

        // Screen height minus the dialog's root height; with bottom gravity this is the screen y
        // where the dialog starts, not a height.
        int displayedKeyboardHeight = screenHeight - rHeight;

        // Example: screen 2000 and root 800 give 1200; a target bottom of 1250 plus a margin of 21
        // gives 1271; diff is -71, so the content scrolls down 71 px.
        int diff = displayedKeyboardHeight - marginedTargetBottom;

        // A diff of zero or more means the target already ends above the dialog, so nothing moves.
        if (diff < 0) {
          if (scrollTargetView instanceof ScrollView) {
            ((ScrollView) scrollTargetView).smoothScrollBy(0, -diff);
          } else {
            scrollTargetView.scrollBy(0, -diff);
          }
        }
      } else {
        if (scrollTargetIntoView()) {
          // Reposts the pass. On that run hasScrollTarget is true, so it measures positions and
          // scrolls.
          handler.sendEmptyMessageDelayed(1000, 80);
        }
      }
    }
  }

  private void applyGravityLayout(LayoutParams layoutParams) {
    // Only exactly TOP or BOTTOM gives a full-width strip. Any other value, including combinations
    // such as BOTTOM|CENTER_HORIZONTAL, gives a full-height column.
    if (layoutParams.gravity == Gravity.TOP || layoutParams.gravity == Gravity.BOTTOM) {
      layoutParams.width = LayoutParams.MATCH_PARENT;
      layoutParams.height = LayoutParams.WRAP_CONTENT;
    } else {
      layoutParams.width = LayoutParams.WRAP_CONTENT;
      layoutParams.height = LayoutParams.MATCH_PARENT;
    }
  }

  @Override public void destroyWindow() {
    dismiss();
  }

  @Override public void hideKeyboardWindow() {
    // Cancels queued resize passes so none runs against a hidden keyboard.
    handler.removeMessages(1000);
    if (visible) {
      restoreScroll();
    }
    dismiss();
    visible = Boolean.FALSE;
  }

  @Override public boolean isKeyboardVisible() {
    return visible;
  }

  @Override @SuppressWarnings("deprecation") public void onBackPressed() {
    if (backPressedListener != null) {
      backPressedListener.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent; only the keyboard view found inside it is kept.
    View view = getLayoutInflater().inflate(layoutResId, null);
    keyboardView = findKeyboardView(view);

    // The layout must contain a SecureKeyboardView somewhere in its tree.
    if (keyboardView == null) {
      throw new IllegalArgumentException("No SecureKeyboardView found within the provided resource");
    }

    setContentView(keyboardView);

    keyboardView.setSecureKeyboardCipher(cipher);
    keyboardView.setOnInputContextChangeListener(inputContextListener);

    WindowManager windowManager = getWindow().getWindowManager();
    @SuppressWarnings("deprecation") Display display = windowManager.getDefaultDisplay();

    Point point = new Point();
    Point point1 = new Point();

    display.getSize(point);
    // getRealSize includes system bars; below API 17 the app-usable size from getSize is used
    // instead.
    if (Build.VERSION.SDK_INT >= 17) {
      display.getRealSize(point1);
    } else {
      point1 = point;
    }

    screenWidth = point1.x;
    screenHeight = point1.y;

    logPosition("Screen", screenWidth, screenHeight);

    // Registered here, so the show callback only runs after onCreate has found the keyboard view.
    setOnShowListener(this);
    setOnDismissListener(this);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The external key callback gets the event first, and returning true consumes it; otherwise
    // the dialog's default handling runs. The same pattern applies to the other key methods.
    if (keyEventCallback != null && keyEventCallback.onKeyDown(keyCode, event)) {
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override public boolean onKeyLongPress(int keyCode, KeyEvent event) {
    if (keyEventCallback != null && keyEventCallback.onKeyLongPress(keyCode, event)) {
      return true;
    }

    return super.onKeyLongPress(keyCode, event);
  }

  @Override public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
    if (keyEventCallback != null && keyEventCallback.onKeyMultiple(keyCode, repeatCount, event)) {
      return true;
    }

    return super.onKeyMultiple(keyCode, repeatCount, event);
  }

  @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyEventCallback != null && keyEventCallback.onKeyUp(keyCode, event)) {
      return true;
    }

    return super.onKeyUp(keyCode, event);
  }

  @Override public void onShow(DialogInterface dialog) {
    shown = Boolean.TRUE;
    // Read once the dialog is showing, so the padding in scrollTargetIntoView uses this view's
    // laid-out height.
    keyboardHeight = keyboardView.getHeight();

    handler.sendEmptyMessageDelayed(1000, 100);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Drops any key press the shared dispatcher state was tracking when window focus changes.
    dispatcherState.reset();
  }

  @Override @SuppressWarnings("deprecation")
  public void showKeyboardWindow(KeyboardType keyboardType, InputState target) {
    // show() comes first because on the first call it runs onCreate, which creates keyboardView.
    show();
    keyboardView.showKeyboardView(keyboardType, target);

    // Stored after show(), but before any resize pass can run, since every pass is posted with a
    // delay.
    inputTarget = target;

    if (shown) {
      handler.sendEmptyMessageDelayed(1000, 100);
    }

    visible = Boolean.TRUE;
  }

  private void logPosition(String prefix, int x, int y) {
  }

  @Override public void onDismiss(DialogInterface dialogInterface) {
  }
}
