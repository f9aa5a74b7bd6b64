/*
 * Scans barcodes from camera preview frames with the Google Play services vision BarcodeDetector,
 * as a subclass of the dm7 scanner view. `setupScanner` builds a detector limited to the bit mask
 * of the chosen formats, and it rebuilds that detector whenever the formats change. Each preview
 * frame is turned upright in portrait, wrapped as an NV21 vision frame and run through the
 * detector. When no barcode is found, the view asks the camera for the next single frame. The
 * first hit is posted to the main thread, where the handler is cleared, the preview is stopped and
 * the handler gets the result, so another scan needs `resumeCameraPreview` with a handler.
 */
package com.bradavio.konapay.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.DisplayUtils;
import me.dm7.barcodescanner.core.IViewFinder;

public class BarcodeScannerView extends me.dm7.barcodescanner.core.BarcodeScannerView {

  /**
   * Each format id is a distinct single bit, so a set of formats folds into one int by OR, for
   * example QR_CODE 256 | EAN_13 32 = 288.
   */
  public static class BarcodeFormat {
    public static final BarcodeFormat CODE_128 = new BarcodeFormat(1, "CODE_128");
    public static final BarcodeFormat CODE_39 = new BarcodeFormat(2, "CODE_39");
    public static final BarcodeFormat CODE_93 = new BarcodeFormat(4, "CODE_93");
    public static final BarcodeFormat CODABAR = new BarcodeFormat(8, "CODABAR");
    public static final BarcodeFormat DATA_MATRIX = new BarcodeFormat(16, "DATA_MATRIX");
    public static final BarcodeFormat EAN_13 = new BarcodeFormat(32, "EAN_13");
    public static final BarcodeFormat EAN_8 = new BarcodeFormat(64, "EAN_8");
    public static final BarcodeFormat ITF = new BarcodeFormat(128, "ITF");
    public static final BarcodeFormat QR_CODE = new BarcodeFormat(256, "QR_CODE");
    public static final BarcodeFormat UPC_A = new BarcodeFormat(512, "UPC_A");
    public static final BarcodeFormat UPC_E = new BarcodeFormat(1024, "UPC_E");
    public static final BarcodeFormat PDF417 = new BarcodeFormat(2048, "PDF417");
    public static final BarcodeFormat AZTEC = new BarcodeFormat(4096, "AZTEC");

    /**
     * Used by `getFormats` as the default whenever no list has been set.
     */
    public static final List<BarcodeFormat> ALL_FORMATS = new ArrayList<>();

    static {
      ALL_FORMATS.add(CODE_128);
      ALL_FORMATS.add(CODE_39);
      ALL_FORMATS.add(CODE_93);
      ALL_FORMATS.add(CODABAR);
      ALL_FORMATS.add(DATA_MATRIX);
      ALL_FORMATS.add(EAN_13);
      ALL_FORMATS.add(EAN_8);
      ALL_FORMATS.add(ITF);
      ALL_FORMATS.add(QR_CODE);
      ALL_FORMATS.add(UPC_A);
      ALL_FORMATS.add(UPC_E);
      ALL_FORMATS.add(PDF417);
      ALL_FORMATS.add(AZTEC);
    }

    private int id;

    public BarcodeFormat(int id, String name) {
      this.id = id;
    }

    public int getId() {
      return id;
    }
  }

  /**
   * Wraps the detected Barcode, and it can only be built through `newBuilder`, because the
   * constructors are private.
   */
  public static class Result {
    private Barcode barcode;

    private Result(Builder builder) {
      this.barcode = builder.barcode;
    }

    public Barcode getBarcode() {
      return barcode;
    }

    public static final class Builder {
      private Barcode barcode;

      public Builder withBarcode(Barcode barcode) {
        this.barcode = barcode;
        return this;
      }

      public Result build() {
        return new Result(this);
      }

      private Builder() {}
    }

    public static Builder newBuilder() {
      return new Builder();
    }
  }


  public interface ResultHandler {
    void handleResult(Result rawResult);
  }

  private com.google.android.gms.vision.barcode.BarcodeDetector barcodeDetector;

  private BarcodeScannerView.ResultHandler resultHandler;

  private List<BarcodeScannerView.BarcodeFormat> formats;

  public BarcodeScannerView(Context context) {
    super(context);
    setupScanner();
  }

  @Override
  protected IViewFinder createViewFinderView(Context context) {
    return new ViewFinderOverlay(context, null);
  }

  /**
   * When `formats` is null this returns the shared ALL_FORMATS list, which also happens in the
   * constructor, so a new view scans for all thirteen formats.
   */
  public List<BarcodeScannerView.BarcodeFormat> getFormats() {
    if(formats == null) {
      return BarcodeScannerView.BarcodeFormat.ALL_FORMATS;
    }
    return formats;
  }

  /**
   * Delegates to the superclass but synchronizes on this view, so computing the framing rect is
   * serialized with other synchronized calls on the view.
   */
  @Override
  public synchronized Rect getFramingRectInPreview(int previewWidth, int previewHeight) {
    return super.getFramingRectInPreview(previewWidth, previewHeight);
  }

  /**
   * Runs once for each one-shot preview callback; returning while no handler is set also skips
   * re-registering the callback, which keeps frames from arriving until `resumeCameraPreview` sets
   * a handler.
   */
  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    if (resultHandler == null) return;

    try {
      Camera.Parameters parameters = camera.getParameters();
      Camera.Size size = parameters.getPreviewSize();
      int width = size.width;
      int height = size.height;

      // Rotates the width*height luminance bytes a quarter turn clockwise into a buffer of the
      // same length. For example, with width 4 and height 2, source pixel (0,0) lands at index
      // 0*2+2-0-1 = 1, which is the top-right of the new 2-wide image. The width and height are
      // then swapped.
      if (DisplayUtils.getScreenOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
          for (int x = 0; x < width; x++) {
            rotatedData[x * height + height - y - 1] = data[x + y * width];
          }
        }
        int tmp = width;
        width = height;
        height = tmp;
        data = rotatedData;
      }

      com.google.android.gms.vision.Frame frame = toVisionFrame(width, height, data);
      SparseArray<Barcode> barcodes = barcodeDetector.detect(frame);
      // Only the first entry of the detection array is reported, even when several barcodes are
      // found.
      if (barcodes.size() != 0) {

        Result result = Result.newBuilder()
          .withBarcode(barcodes.valueAt(0))
          .build();

        // Delivery moves to the main looper because this callback runs on the camera's thread, and
        // stopping the preview and handling the result are done on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            BarcodeScannerView.ResultHandler tmpResultHandler = resultHandler;
            // Clear the handler first so the result is delivered only once
            resultHandler = null;

            stopCameraPreview();
            if (tmpResultHandler != null) {
              tmpResultHandler.handleResult(result);
            }
          }
        });
      } else {
        // Asks for exactly one more frame, which keeps scanning going until a barcode is found.
        camera.setOneShotPreviewCallback(this);
      }
    } catch(RuntimeException e) {
      Log.e("VisionScannerView", e.toString(), e);
    }
  }

  /**
   * Resumes scanning: the handler must be set before the preview restarts, or the first new frame
   * would be dropped by the null check in `onPreviewFrame`.
   */
  public void resumeCameraPreview(BarcodeScannerView.ResultHandler resultHandler) {
    this.resultHandler = resultHandler;
    super.resumeCameraPreview();
  }

  /**
   * The format mask is fixed into the detector when it is built, so changing the formats needs a
   * new detector.
   */
  public void setFormats(List<BarcodeScannerView.BarcodeFormat> formats) {
    this.formats = formats;
    setupScanner();
  }

  public void setResultHandler(BarcodeScannerView.ResultHandler resultHandler) {
    this.resultHandler = resultHandler;
  }

  /**
   * Called from the constructor and from `setFormats`, and each call replaces `barcodeDetector`.
   * Detection itself happens through the synchronous `detect` call in `onPreviewFrame`, not
   * through this processor.
   */
  public void setupScanner() {
    com.google.android.gms.vision.barcode.BarcodeDetector.Builder builder = new com.google.android.gms.vision.barcode.BarcodeDetector.Builder(getContext());
    builder.setBarcodeFormats(getSupportedFormatBitmapMask());
    barcodeDetector = builder.build();

    barcodeDetector.setProcessor(new com.google.android.gms.vision.Detector.Processor<Barcode>() {
    @Override
    public void release() {
    }

    @Override
    public void receiveDetections(com.google.android.gms.vision.Detector.Detections<Barcode> detections) {
      detections.getDetectedItems().size();
    }
  });
  }

  /**
   * The NV21 type given to the frame is how the detector reads the raw preview bytes.
   * `ByteBuffer.wrap` shares the array rather than copying it.
   */
  private com.google.android.gms.vision.Frame toVisionFrame(int width, int height, byte[] image) {
    ByteBuffer imageByteBuffer = ByteBuffer.wrap(image);
    com.google.android.gms.vision.Frame.Builder frameBuilder = new com.google.android.gms.vision.Frame.Builder();
    frameBuilder.setImageData(imageByteBuffer, width, height, ImageFormat.NV21);
    return frameBuilder.build();
  }

  /**
   * ORs the ids of every format in the list. An empty list gives 0 and a single format gives its
   * own id, for example [CODE_128, QR_CODE] gives 1 | 256 = 257.
   */
  private int getSupportedFormatBitmapMask() {
    int supportedFormatBitmapMask = 0;
    List<BarcodeFormat> formatList = getFormats();
    if (formatList == null || formatList.size() == 0) {
      return supportedFormatBitmapMask;
    }
    if (formatList.size() == 1) {
      return formatList.get(0).getId();
    }
    supportedFormatBitmapMask = formatList.get(0).getId();
    for (int formatIndex = 1; formatIndex < formatList.size(); formatIndex++) {
      supportedFormatBitmapMask |= formatList.get(formatIndex).getId();
    }
    return supportedFormatBitmapMask;
  }
}
