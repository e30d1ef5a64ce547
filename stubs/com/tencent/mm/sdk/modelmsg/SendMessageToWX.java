package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's send request.
 */
public class SendMessageToWX {

	public static class Req {
		/** Shared to the friends' timeline (朋友圈). */
		public static final int WXSceneTimeline = 1;

		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
