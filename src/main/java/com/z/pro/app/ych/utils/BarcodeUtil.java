/*
 * Builds bitmaps from ZXing bit matrices: CODE_128 barcodes, optionally with their text drawn
 * underneath, plain QR codes, and QR codes with a logo pasted over the centre. It also builds a
 * share poster that combines a background image, a QR code, a logo, a title and a wrapped
 * description, then saves it to the gallery. Each matrix is turned into a row-major ARGB pixel
 * array and copied into a new Bitmap. The logo variant writes the shared static IMAGE_HALFWIDTH
 * before using it.
 */
package com.z.pro.app.ych.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.mu.cartoon.app.R;

import java.util.Hashtable;

public class BarcodeUtil {
	/**
	 * Half the side of the square logo area. createQRCodeWithLogo overwrites it with height / 10
	 * on each call, so the value is shared across calls and threads.
	 */
	private static int IMAGE_HALFWIDTH = 50;

	/**
	 * 一维码（条形码）
	 */
	public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight, boolean isShowText)
	{
		Bitmap ruseultBitmap=null;
		BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128; // 条形码
		if(isShowText){
			Bitmap barcodeBitmap=encodeAsBitmap(contents, barcodeFormat, desiredWidth, desiredHeight);
			// The text bitmap is 40px wider than the barcode. It is drawn at y = desiredHeight,
			// below the barcode's requested height, while the barcode sits 20px in from the left.
			Bitmap codeBitmap=creatCodeBitmap(contents, desiredWidth+40, desiredHeight, context);
			ruseultBitmap=mixtureBitmap(barcodeBitmap, codeBitmap, new PointF(0, desiredHeight));
		}else{
			ruseultBitmap = encodeAsBitmap(contents, barcodeFormat, desiredWidth, desiredHeight);
		}
		return ruseultBitmap;
	}

	protected static Bitmap encodeAsBitmap(String str,
													BarcodeFormat format, int desiredWidth, int desiredHeight) {
		final int WHITE = 0xFFFFFFFF;
		final int BLACK = 0xFF000000;
		BitMatrix result = null;
		try {
			result = new MultiFormatWriter().encode(str, format, desiredWidth,
					desiredHeight, null);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		// The bitmap takes the matrix's own size rather than the requested one. Each set bit
		// becomes an opaque black pixel and every other bit an opaque white one.
		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			int offset = y * width;
			for (int x = 0; x < width; x++) {
				pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;

	}


	protected static Bitmap creatCodeBitmap(String contents, int width, int height,
											Context context) {
		TextView tv = new TextView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tv.setLayoutParams(layoutParams);
		tv.setText(contents);
		tv.setHeight(height);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setWidth(width);
		tv.setDrawingCacheEnabled(true);
		tv.setTextColor(Color.BLACK);
		// The TextView is never attached to a window, so it is measured and laid out by hand here.
		// Without this it would have zero size and no drawing cache to return.
		tv.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

		tv.buildDrawingCache();
		Bitmap bitmapCode = tv.getDrawingCache();
		return bitmapCode;
	}

	/**
	 * Returns null if any argument is null. Width is the larger width plus 20 and height is both
	 * heights. For example, 300 and 340 wide gives 360. The first bitmap is drawn 20px in from the
	 * left.
	 */
	protected static Bitmap mixtureBitmap(Bitmap first, Bitmap second,PointF fromPoint) {
		if (first == null || second == null || fromPoint == null) {
			return null;
		}
		int width = Math.max(first.getWidth(), second.getWidth())+20;
		int height =first.getHeight() + second.getHeight();
		// ARGB_4444 stores each pixel in 16 bits, so the combined image has less colour depth than
		// the 8888 inputs.
		Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
		Canvas cv = new Canvas(newBitmap);
		cv.drawBitmap(first, 20, 0, null);
		cv.drawBitmap(second, fromPoint.x, fromPoint.y, null);
		cv.save();
		cv.restore();

		return newBitmap;
	}
	/**
	 * 二维码（无logo）
	 */
	public static Bitmap createQRCode(String uri) {
		// Uses a 500 x 500 pixel square.
		return createQRCode(uri, 500);
	}

	/**
	 * 生成QR图
	 * @param url
	 * @param height
	 */
	public static Bitmap createQRCode(String url, final int height) {
		try {
			//文字编码
			Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
			// The UTF-8 hint lets non-ASCII text be encoded.
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			//生成二维矩阵,编码时指定大小
			QRCodeWriter writer = new QRCodeWriter();
			BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, height, height, hst);
			//二维矩阵转为一维像素数组
			int[] pixels = new int[height * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < height; x++) {
					if (matrix.get(x, y)) {
						pixels[y * height + x] = 0xff000000;
					} else {
						pixels[y * height + x] = 0xffffffff;
					}
				}
			}
			//生成二维码图片
			Bitmap bitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, height, 0, 0, height, height);
			return bitmap;

		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 二维码（带logo）
	 */
	public static Bitmap createQRCodeWithLogo(String uri, Bitmap bitmap) {
		int qrHeight = 500;
		return createQRCodeWithLogo(uri, qrHeight, bitmap);
	}







	/**
	 * 生成分享海报Bitmap并保存到相册
	 *
	 * @param context       上下文
	 * @param first_bitmap  用于当做背景的Bitmap
	 * @param url           二维码内容
	 * @param title         标题
	 * @param text_content  描述
	 * @return 生成的海报Bitmap
	 */
	public static Bitmap createBitmap(Context context, Bitmap first_bitmap, String url, String title, String text_content) {

		// Stays null if an exception occurs before it is created. If one occurs later, the partly
		// drawn bitmap is returned and nothing is saved.
		Bitmap unionBitmap = null;

		try {
			//使用二维码生成器生成一个二维码
			Bitmap qrcodeBitmap1 = BarcodeUtil.createQRCode(url, UIUtils.dp2px(130));

			int first_bitmap_width = first_bitmap.getWidth();
			int first_bitmap_height = first_bitmap.getHeight();
			// The poster has the background's width and the background's height plus 229dp. The
			// extra 229dp holds a white panel with the QR code, logo, divider, title and
			// description.
			int unionBitmap_height = UIUtils.dp2px(229) + first_bitmap_height;
			//最终Bitmap
			unionBitmap = Bitmap.createBitmap(first_bitmap_width, unionBitmap_height, Bitmap.Config.ARGB_8888);
			Paint paint = new Paint();
			paint.setColor(Color.WHITE);

			Canvas canvas1 = new Canvas(unionBitmap);
			//画背景图片
			canvas1.drawBitmap(first_bitmap, 0, 0, paint);
			Bitmap imageClipShade = UIUtils.drawable2Bitmap(context.getResources().getDrawable(R.drawable.image_clip_shade));
			canvas1.drawBitmap(imageClipShade, 0, first_bitmap_height - imageClipShade.getHeight(), null);

			canvas1.drawRect(0, first_bitmap_height, first_bitmap_width, UIUtils.dp2px(229) + first_bitmap_height, paint);
			// Holds the logo's full height, used as a downward offset for the QR code, divider,
			// title and description. The logo is decoded again below for drawing.
			int logo_height_half = UIUtils.drawable2Bitmap(context.getResources().getDrawable(R.drawable.image_clip_share_logo)).getHeight();
			//画二维码
			canvas1.drawBitmap(qrcodeBitmap1, first_bitmap_width / 2 - qrcodeBitmap1.getWidth() / 2, (first_bitmap_height - UIUtils.dp2px(40)) + logo_height_half, null);

			Bitmap imageClipShareLogo = UIUtils.drawable2Bitmap(context.getResources().getDrawable(R.drawable.image_clip_share_logo));
			canvas1.drawBitmap(imageClipShareLogo, first_bitmap_width / 2 - imageClipShareLogo.getWidth() / 2, first_bitmap_height - UIUtils.dp2px(10), null);
			//画分割线
			paint.setColor(Color.parseColor("#ff999999"));
			paint.setAntiAlias(true);
			// 线的宽度
			paint.setStrokeWidth(1);
			canvas1.drawLine(UIUtils.dp2px(20), first_bitmap_height + UIUtils.dp2px(90) + logo_height_half, first_bitmap_width - UIUtils.dp2px(20), first_bitmap_height + UIUtils.dp2px(90) + logo_height_half, paint);
			//画标题
			paint.setColor(Color.parseColor("#FFFC7E2A"));
			// Text sizes 34 and 22 are raw pixels, not converted from dp like the offsets.
			paint.setTextSize(34);
			paint.setTextAlign(Paint.Align.CENTER);

			//设置绘文字的坐标点
			canvas1.drawText(title, first_bitmap_width / 2, first_bitmap_height + UIUtils.dp2px(125) + logo_height_half, paint);



			//画描述（自动换行）
			TextPaint textPaint = new TextPaint();
			textPaint.setColor( Color.parseColor("#FF666666"));
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(22);
			// The description wraps within the background width less 44dp, with 1.3x line spacing.
			// The translate below shifts the canvas 22dp in, leaving 22dp on each side.
			StaticLayout staticLayout = new StaticLayout(text_content, textPaint, first_bitmap_width - UIUtils.dp2px(44), Layout.Alignment.ALIGN_NORMAL, 1.3f, 1.0f, false);

			canvas1.translate(UIUtils.dp2px(22), first_bitmap_height + UIUtils.dp2px(138) + logo_height_half);
			staticLayout.draw(canvas1);


			canvas1.save();
			canvas1.restore();
			FileUtils.saveCropImageToGallery(context,unionBitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return unionBitmap;
	}

	/**
	 * 二维码（带logo）
	 */
	public static Bitmap createQRCodeWithLogo(String uri, final int height,
											  Bitmap bitmap) {
		try {
			// For a 500px code this gives 50, so the logo is scaled to 100 x 100. It replaces
			// pixels where x and y lie strictly between 200 and 300 around the centre 250, reading
			// logo pixels 1 to 99.
			IMAGE_HALFWIDTH =  (height / 10);

			//文字编码
			Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Level H error correction lets the code still scan with its centre covered by the
			// logo.
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			//生成二维矩阵,编码时指定大小
			QRCodeWriter writer = new QRCodeWriter();
			BitMatrix matrix = writer.encode(uri, BarcodeFormat.QR_CODE, height, height, hst);
			int width = matrix.getWidth();
			int matrixHeight = matrix.getHeight();
			int startX = width / 2;
			int endY = matrixHeight / 2;
			//缩放Bitmap
			Matrix m = new Matrix();
			float sx = (float) 2 * IMAGE_HALFWIDTH / bitmap.getWidth();
			float sy = (float) 2 * IMAGE_HALFWIDTH / bitmap.getHeight();
			m.setScale(sx, sy);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
			//二维矩阵转为一维像素数组
			int[] pixels = new int[height * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < height; x++) {
					if (x > (startX - IMAGE_HALFWIDTH) && x < (startX + IMAGE_HALFWIDTH)
							&& y > (endY - IMAGE_HALFWIDTH) && y < (endY + IMAGE_HALFWIDTH)) {
						pixels[y * height + x] = bitmap.getPixel(x - startX + IMAGE_HALFWIDTH, y - endY + IMAGE_HALFWIDTH);
					} else {
						// Unset bits outside the logo are never written, so they keep the array's
						// default of 0, a fully transparent pixel, unlike the white used by
						// createQRCode.
						if (matrix.get(x, y)) {
							pixels[y * height + x] = 0xff000000;
						}

					}
				}
			}
			//生成二维码图片
			Bitmap bitmap1 = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
			bitmap1.setPixels(pixels, 0, height, 0, 0, height, height);
			return bitmap1;

		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static BitMatrix deleteWhite(BitMatrix matrix) {

		// getEnclosingRectangle gives the left, top, width and height of the set bits. The loop
		// copies that region so that it starts at the origin.
		int[] rec = matrix.getEnclosingRectangle();

		int resWidth = rec[2] + 1;
		int resHeight = rec[3] + 1;

		BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
		resMatrix.clear();
		for (int i = 0; i < resWidth; i++) {
			for (int j = 0; j < resHeight; j++) {
				if (matrix.get(i + rec[0], j + rec[1]))
					resMatrix.set(i, j);
			}
		}

		return resMatrix;
	}



}
