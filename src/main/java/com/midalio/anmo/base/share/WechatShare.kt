/*
 * Sends a web page link or an image to WeChat through its open SDK, either to a chat or to the
 * timeline. Both functions follow the same path: check that the client is installed, build a
 * WXMediaMessage with a thumbnail, wrap it in a SendMessageToWX request, then create an API
 * object, register the app and send the request.
 */
package com.midalio.anmo.base.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.midalio.anmo.res.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享
 */
class WechatShare {
    companion object {

        /**
         * Used as both width and height, so an image thumbnail is scaled to a 120 by 120 square
         * whatever its aspect ratio.
         */
        const val THUMB_SIZE = 120  // 生成预览图

        /**
         * @param url 分享地址
         * @param title 分享标题
         * @param description 描述内容
         * @param scene 分享场景 0：会话 1：朋友圈
         */
        fun shareToWechat(context: Context,url: String,title: String,description:String,scene: Int = 0) {
            // 判断是否安装微信客户端
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                // Without the client nothing is built or sent; the user only sees a toast.
                ToastUtils.showShort("您还未安装微信客户端")
                return
            }
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description

            // The link thumbnail is always the bundled logo, not an image taken from the page.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_wechat_share_logo)
            msg.thumbData = ImageUtils.bitmap2Bytes(bitmap)
            val req = SendMessageToWX.Req().apply {
                // The current time in milliseconds serves as the transaction id, so two requests
                // made in the same millisecond share one.
                transaction = System.currentTimeMillis().toString()
                message = msg
                // Only 0 selects a chat; any other value, such as 1 or 2, posts to the timeline.
                if (scene == 0) {
                    this.scene = SendMessageToWX.Req.WXSceneSession
                } else {
                    this.scene = SendMessageToWX.Req.WXSceneTimeline
                }
            }
            val v = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            v.registerApp("YOUR_WECHAT_APP_ID")
            v.sendReq(req)
        }

        /**
         * 分享图片到微信
         */
        fun shareImageToWechat(context: Context,bitmap: Bitmap,scene: Int = 0) {
            // 判断是否安装微信客户端
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort("您还未安装微信客户端")
                return
            }
            val imageObject = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            //设置图片
            msg.mediaObject = imageObject
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
            // The thumbnail is scaled before the caller's bitmap is recycled, so callers must not
            // use that bitmap after this call.
            bitmap.recycle()
            msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp)
            val req = SendMessageToWX.Req().apply {
                transaction = System.currentTimeMillis().toString()
                message = msg
                if (scene == 0) {
                    this.scene = SendMessageToWX.Req.WXSceneSession
                } else {
                    this.scene = SendMessageToWX.Req.WXSceneTimeline
                }
            }
            val v = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            v.registerApp("YOUR_WECHAT_APP_ID")
            v.sendReq(req)
        }
    }
}
