// Stand-in for uCrop (com.yalantis.ucrop, not served) used by the app.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without a screen: the largest centred area of the requested aspect ratio is written to
 * the destination as JPEG at the requested quality, and the destination comes back as the
 * result. A source that can't be read ends with {@link UCrop#RESULT_ERROR}.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IllegalArgumentException("cannot decode " + input);
            }
            Bitmap cropped = source;
            if (ratioX > 0f && ratioY > 0f) {
                int width = source.getWidth();
                int height = Math.round(width * ratioY / ratioX);
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    width = Math.round(height * ratioX / ratioY);
                }
                width = Math.max(1, width);
                height = Math.max(1, height);
                cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                        (source.getHeight() - height) / 2, width, height);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
