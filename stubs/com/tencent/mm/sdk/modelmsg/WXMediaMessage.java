package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's media message: the body and its thumbnail's bytes.
 */
public class WXMediaMessage {
	public WXImageObject mediaObject;
	public byte[] thumbData;
}
