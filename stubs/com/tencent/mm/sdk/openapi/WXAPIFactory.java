package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for the WeChat SDK's factory. WeChat is another program and is not here: the API it
 * makes only logs each request it is handed, with the sizes of its picture and thumbnail.
 */
public class WXAPIFactory {
	private static final String TAG = "WXAPI";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				Log.i(TAG, "registerApp " + appId);
				return true;
			}

			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				Log.i(TAG, "sendReq transaction=" + req.transaction + " scene=" + req.scene
						+ " image=" + size(req.message.mediaObject.imageData)
						+ " thumb=" + size(req.message.thumbData));
				return true;
			}
		};
	}

	/** "WIDTHxHEIGHT/BYTES" of an encoded picture. */
	private static String size(byte[] data) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		return options.outWidth + "x" + options.outHeight + "/" + data.length;
	}
}
