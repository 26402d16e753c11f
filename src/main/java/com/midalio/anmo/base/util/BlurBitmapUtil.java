package com.midalio.anmo.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
    /**
     * Each side of the output is the requested size divided by this factor.
     */
    private final static int BITMAP_SCALE = 16;

    private BlurBitmapUtil() {
    }

    public static BlurBitmapUtil instance() {
        return SInstanceHolder.sInstance;
    }

    //单例：静态内部类单例模式，保证不会多次实例化
    //当外部类被装载时不加载内部类，不会初始化类和单例对象
    //当调用instance()时，才会加载内部类，就会装载类、初始化静态变量、静态代码块、静态变量赋值
    private static final class SInstanceHolder {
        static final BlurBitmapUtil sInstance = new BlurBitmapUtil();
    }


    /**
     * 高斯模模糊工具
     * <p>
     * 缩放程度：宽高各缩小 BITMAP_SCALE 倍
     *
     * @param context  上下文
     * @param srcBp    原图
     * @param radius   半径
     * @param matchW   图片宽度
     * @param matchH   图片高度
     * @return 模糊处理后的缩小图片，大小为 (matchW / BITMAP_SCALE) X (matchH / BITMAP_SCALE)
     */
    public Bitmap blurBitmap(Context context, Bitmap srcBp, float radius, int matchW, int matchH) {
        // Integer division: matchW 100 gives 6 pixels, and anything under 16 gives 0, which
        // createScaledBitmap rejects. ScriptIntrinsicBlur only accepts a radius above 0 and at
        // most 25.
        Bitmap outBp = Bitmap.createScaledBitmap(srcBp, matchW / BITMAP_SCALE, matchH / BITMAP_SCALE, false);
        // A separate output bitmap keeps the blur from reading and writing the same allocation.
        Bitmap bitmapNew = Bitmap.createBitmap(outBp);
        //创建 RenderScript，进行数据处理的上下文管理
        RenderScript rs = RenderScript.create(context);
        //创建模糊效果脚本的对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //分配输入和输出的空间
        Allocation inAlloc = Allocation.createFromBitmap(rs, outBp);
        Allocation outAlloc = Allocation.createFromBitmap(rs, bitmapNew);
        //设置模糊半径
        blurScript.setRadius(radius);
        //设置模糊效果的输入Allocation
        blurScript.setInput(inAlloc);
        //开始执行模糊操作
        blurScript.forEach(outAlloc);
        //把模糊好的数据拷贝给输出的Bitmap
        outAlloc.copyTo(bitmapNew);
        inAlloc.destroy();
        outAlloc.destroy();
        blurScript.destroy();
        rs.destroy();
        return bitmapNew;
    }
}
