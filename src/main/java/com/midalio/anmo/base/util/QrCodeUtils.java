/*
 * Renders text as a QR code bitmap with chosen size, colors and optional encoding hints, and can
 * overlay a logo at its center. createQRCodeBitmap encodes through ZXing's QRCodeWriter into a
 * BitMatrix and copies it pixel by pixel into an ARGB_8888 bitmap. When a logo is given, it passes
 * the result to addLogo, which draws the code and a logo scaled to a fraction of the code's size
 * onto a new bitmap.
 */
package com.midalio.anmo.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {


    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction,
                                            String margin, int color_black, int color_white, Bitmap logoBitmap, float logoPercent) {
        // Empty or null content, or a negative width or height, returns null without encoding.
        if (TextUtils.isEmpty(content))
            return null;
        if (width < 0 || height < 0)
            return null;
        try {

            // A hint is added only when its argument is non-empty, so null or empty strings leave
            // ZXing's defaults in place, and the margin travels as a string.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            //字符集
            if (!TextUtils.isEmpty(character_set))
                hst.put(EncodeHintType.CHARACTER_SET, character_set);

            //容错级别
            if (!TextUtils.isEmpty(error_correction))
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);

            //边距
            if (!TextUtils.isEmpty(margin))
                hst.put(EncodeHintType.MARGIN, margin);


            // The matrix is requested at width by height, and the loop below reads only that area.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);

            // The pixel buffer is row-major, so pixel (x, y) sits at y * width + x; for example,
            // (3, 2) in a 100-wide image is index 203.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the buffer has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // When a logo is present, the returned bitmap is a new one from addLogo rather than
            // this one.
            if (logoBitmap != null)
                //logo
                bitmap = addLogo(bitmap, logoBitmap, logoPercent);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 给二维码图片添加中间logo
     *
     * @param srcBitmap 原图片
     * @param logoBm    logo图片
     * @param logoScale logo缩放大小
     * @return 添加logo后的图片
     */
    private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBm, float logoScale) {
        // A null source gives null, and a null logo returns the source unchanged.
        if (srcBitmap == null)
            return null;

        if (logoBm == null)
            return srcBitmap;

        //传值不合法
        if (logoScale < 0 || logoScale > 1) {
            // A scale outside 0 to 1 falls back to 0.2, so the logo covers a fifth of the code's
            // width and of its height.
            logoScale = 0.2f;
        }

        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logoBm.getWidth();
        int logoHeight = logoBm.getHeight();

        //创建图片，宽高为源图片宽高
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //将源图片绘制到画布
        canvas.drawBitmap(srcBitmap, 0, 0, null);

        //图标缩放大小
        float sx = srcWidth * logoScale / logoWidth;
        // Separate factors make the drawn logo srcWidth*logoScale by srcHeight*logoScale whatever
        // its aspect ratio; a 400x400 code with an 80x40 logo at 0.2 gives sx=1 and sy=2, so the
        // logo is drawn at 80x80.
        float sy = srcHeight * logoScale / logoHeight;

        //中心点
        int px = srcWidth / 2;
        int py = srcHeight / 2;


        //图标移动到中间，中间位置 - 图标宽或者高的一半
        int tranLeft = srcWidth / 2 - logoWidth / 2;
        // Centering the logo before scaling works because scale() pivots on the same center (px,
        // py), so the scaled logo stays centered; in the example above the logo is placed at 160,
        // 180.
        int tranTop = srcHeight / 2 - logoHeight / 2;


        //画布中点缩放
        canvas.scale(sx, sy, px, py);
        //图标移动到画布的中间
        canvas.drawBitmap(logoBm, tranLeft, tranTop, null);

        // The caller gets a new bitmap, and srcBitmap is only read.
        return bitmap;
    }

}
