package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the WeChat SDK's picture message body. It takes the picture's bytes when made, so
 * the caller may recycle the bitmap right after.
 */
public class WXImageObject {
	public byte[] imageData;

	public WXImageObject(Bitmap bmp) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(CompressFormat.PNG, 100, output);
		imageData = output.toByteArray();
	}
}
