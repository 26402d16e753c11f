/*
 * Acts as the tool bar over an image editor: it inflates a layout of mode buttons, a colour group
 * and two view switchers, and passes each click on to an IMGView. setIMGView must run before any
 * click or colour change, because every handler reads mImgView. Tapping a mode toggles it against
 * the view's current mode, and updateModeUI then brings the radio group and the secondary panel in
 * line with the view. Clip mode swaps the main switcher to the clip bar, and clip cancel or done
 * swap it back based on the mode the view reports afterwards. Text and image stickers come from
 * dialogs that are created on first use.
 */
package com.midalio.anmo.camera.edit.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.ViewSwitcher
import com.lxj.xpopup.XPopup
import com.midalio.anmo.camera.R
import com.midalio.anmo.camera.edit.IMGImageEditDialog
import com.midalio.anmo.camera.edit.IMGTextEditDialog
import com.midalio.anmo.camera.edit.core.IMGMode
import com.midalio.anmo.camera.edit.core.IMGText

class IMGEditToolView @JvmOverloads constructor(context: Context,
                                      attrs: AttributeSet? = null,
                                      defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
        View.OnClickListener, RadioGroup.OnCheckedChangeListener, IMGTextEditDialog.Callback,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener, IMGImageEditDialog.OnImageEditCallback {

    /**
     * OP_CLIP and OP_NORMAL are child indices of mOpSwitcher, and the OP_SUB values are child
     * indices of mOpSubSwitcher, so OP_NORMAL and OP_SUB_DOODLE share 0 on different switchers;
     * OP_HIDE is negative so the setters can treat it as hide or ignore.
     */
    companion object {
        /**
         * 隐藏第二Op
         */
        const val OP_HIDE = -1
        /**
         * 截取界面
         */
        const val OP_CLIP = 1
        /**
         * 正常界面
         */
        const val OP_NORMAL = 0

        /**
         * 涂鸦模式界面
         */
        const val OP_SUB_DOODLE = 0
        /**
         * 马赛克模式界面
         */
        const val OP_SUB_MOSAIC = 1
    }

    private val mOpSwitcher: ViewSwitcher
    private val mOpSubSwitcher: ViewSwitcher
    private val mModeGroup: RadioGroup
    private val mColorGroup: IMGColorGroup
    private val mLayoutOpSub: View
    /**
     * As lateinit, reading it before setIMGView throws UninitializedPropertyAccessException.
     */
    private lateinit var mImgView: IMGView
    private var onImgEditListener: OnImgEditListener? = null
    /**
     * Both dialogs are built once and reused on later taps, so callbacks are registered only once.
     */
    private var mTextDialog: IMGTextEditDialog? = null
    private var mImageDialog: IMGImageEditDialog? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.image_edit_tool_view, this, true)
        mOpSwitcher = findViewById(R.id.vs_op)
        mOpSubSwitcher = findViewById(R.id.vs_op_sub)
        mLayoutOpSub = findViewById(R.id.layout_op_sub)
        mModeGroup = findViewById(R.id.rg_modes)
        mColorGroup = findViewById(R.id.cg_colors)
        // Colour picks reach onCheckedChanged, which forwards the pen colour.
        mColorGroup.setOnCheckedChangeListener(this)
        findViewById<View>(R.id.rb_doodle).setOnClickListener(this)
        findViewById<View>(R.id.rb_image).setOnClickListener(this)
        findViewById<View>(R.id.btn_text).setOnClickListener(this)
        findViewById<View>(R.id.rb_mosaic).setOnClickListener(this)
        findViewById<View>(R.id.btn_clip).setOnClickListener(this)
        findViewById<View>(R.id.btn_undo).setOnClickListener(this)
        findViewById<View>(R.id.tv_done).setOnClickListener(this)
        findViewById<View>(R.id.ib_clip_cancel).setOnClickListener(this)
        findViewById<View>(R.id.ib_clip_done).setOnClickListener(this)
        findViewById<View>(R.id.tv_clip_reset).setOnClickListener(this)
        findViewById<View>(R.id.ib_clip_rotate).setOnClickListener(this)
    }

    fun setIMGView(view: IMGView) {
        mImgView = view
    }

    /**
     * CLIP and any other mode fall to the else branch, leaving the radio check and the sub panel
     * as they were.
     */
    private fun updateModeUI() {
        when (mImgView.mode) {
            IMGMode.DOODLE  -> {
                mModeGroup.check(R.id.rb_doodle)
                setOpSubDisplay(OP_SUB_DOODLE)
            }
            IMGMode.IMAGE -> {
                mModeGroup.check(R.id.rb_image)
                setOpSubDisplay(OP_HIDE)
            }
            IMGMode.MOSAIC -> {
                mModeGroup.check(R.id.rb_mosaic)
                setOpSubDisplay(OP_SUB_MOSAIC)
            }
            IMGMode.NONE -> {
                mModeGroup.clearCheck()
                setOpSubDisplay(OP_HIDE)
            }
            else -> {
            }
        }
    }

    /**
     * A tap on the active mode turns it off: with DOODLE active, tapping doodle sets NONE, clears
     * the radio check and hides the sub panel; tapping mosaic then sets MOSAIC and shows sub child
     * 1.
     */
    private fun onModeClick(newMode: IMGMode) {
        val oldMode = mImgView.mode
        val tmpMode: IMGMode
        if (oldMode === newMode) {
            tmpMode = IMGMode.NONE
        } else {
            tmpMode = newMode
        }
        mImgView.mode = tmpMode
        updateModeUI()
        // Checks the mode just set, so tapping clip while already in CLIP sets NONE and leaves the
        // main switcher unchanged here.
        if (tmpMode === IMGMode.CLIP) {
            setOpDisplay(OP_CLIP)
        }
   }

    /**
     * Negative values such as OP_HIDE are ignored, so the main bar never goes empty.
     */
    private fun setOpDisplay(opDisplay: Int) {
        if (opDisplay >= OP_NORMAL) {
            mOpSwitcher.displayedChild = opDisplay
        }
    }

    /**
     * For example, OP_SUB_MOSAIC (1) shows child 1 and makes the panel visible, while OP_HIDE (-1)
     * only sets it to GONE.
     */
    private fun setOpSubDisplay(opSubDisplay: Int) {
        when {
            opSubDisplay < 0 -> {
                mLayoutOpSub.visibility = View.GONE
            }
            else -> {
                mOpSubSwitcher.displayedChild = opSubDisplay
                mLayoutOpSub.visibility = View.VISIBLE
            }
        }
    }

    private fun onTextModeClick() {
        if (mTextDialog == null) {
            mTextDialog = IMGTextEditDialog(context, this)
            mTextDialog!!.setOnShowListener(this)
            mTextDialog!!.setOnDismissListener(this)
        }
        mTextDialog!!.show()
    }

    private fun onImageModeClick() {
        if (mImageDialog == null) {
            // The popup closes on an outside touch; no show or dismiss listener is set here, so
            // the main switcher stays visible while it is open.
            mImageDialog = XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .asCustom(IMGImageEditDialog(context)) as IMGImageEditDialog
            mImageDialog?.setOnImageEditCallback(this)
        }
        mImageDialog?.show()
    }

    fun setOnImgEditListener(onImgEditListener: OnImgEditListener) {
        this.onImgEditListener = onImgEditListener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rb_doodle -> onModeClick(IMGMode.DOODLE)
            // The mode toggles first and the dialog opens even when the tap turned IMAGE off to
            // NONE.
            R.id.rb_image -> {
                onModeClick(IMGMode.IMAGE)
                onImageModeClick()
            }
            R.id.btn_text -> onTextModeClick()
            R.id.rb_mosaic -> onModeClick(IMGMode.MOSAIC)
            R.id.btn_clip -> onModeClick(IMGMode.CLIP)
            R.id.btn_undo -> onUndoClick()
            R.id.tv_done -> {
                // Hides the tool bar before saving, then passes the bitmap from saveBitmap to the
                // listener if one is set.
                visibility =View.GONE
                onImgEditListener?.onImgEditFinish(mImgView.saveBitmap())
            }
            R.id.ib_clip_cancel -> onCancelClipClick()
            R.id.ib_clip_done -> onDoneClipClick()
            R.id.tv_clip_reset -> onResetClipClick()
            R.id.ib_clip_rotate -> onRotateClipClick()
        }
    }

    /**
     * Undo acts only on the five listed modes; NONE, IMAGE and CLIP do nothing.
     */
    private fun onUndoClick() {
        when (mImgView.mode) {
            IMGMode.DOODLE -> mImgView.undoDoodle()
            IMGMode.MOSAIC -> mImgView.undoMosaic()
            IMGMode.ROUND -> mImgView.undoRound()
            IMGMode.BOX -> mImgView.undoBox()
            IMGMode.ARROW -> mImgView.undoArrow()
            else -> {
            }
        }
    }

    /**
     * The mode is read after cancelClip, so the clip bar stays only if the view is still in CLIP.
     */
    private fun onCancelClipClick() {
        mImgView.cancelClip()
        // 按取消裁剪后的模式切换操作栏
        setOpDisplay(if (mImgView.mode == IMGMode.CLIP) OP_CLIP else OP_NORMAL)
    }

    private fun onDoneClipClick() {
        mImgView.doClip()
        // 按完成裁剪后的模式切换操作栏
        setOpDisplay(if (mImgView.mode == IMGMode.CLIP) OP_CLIP else OP_NORMAL)
    }

    private fun onResetClipClick() {
        mImgView.resetClip()
    }

    private fun onRotateClipClick() {
        mImgView.doRotate()
    }

    /**
     * checkedId is not used; the colour is read from the group's checkColor.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        onColorChanged(mColorGroup.checkColor)
    }

    private fun onColorChanged(checkColor: Int) {
        mImgView.setPenColor(checkColor)
    }

    override fun onText(text: IMGText) {
        mImgView.addStickerText(text)
    }

    /**
     * Only the text dialog registers this, so the main bar hides while text is entered.
     */
    override fun onShow(dialog: DialogInterface?) {
        mOpSwitcher.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface?) {
        mOpSwitcher.visibility = View.VISIBLE
    }

    override fun onImageEditCallback(res: Int) {
        mImgView.addStickerImage(res)
    }

    /**
     * Receives the edited bitmap when done is tapped.
     */
    interface OnImgEditListener {
        fun onImgEditFinish(bitmap: Bitmap)
    }
}
