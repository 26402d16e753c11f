/*
 * A bottom popup that shows a fixed set of sticker drawables in a four-column grid. Each bound
 * cell captures its drawable id. A tap passes that id to the registered callback and then
 * dismisses the popup. The callback is optional; without one, a tap only closes the popup.
 */
package com.midalio.anmo.camera.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.midalio.anmo.camera.R

/**
 * Bottom sheet of picture stickers; a tap hands the sticker's drawable to the callback and closes
 * the sheet.
 */
class IMGImageEditDialog(context: Context) : BottomPopupView(context) {

    /**
     * Set it before showing the popup; it is read at tap time, not when the cell is bound.
     */
    private var callback: OnImageEditCallback? = null

    /**
     * Drawable ids in grid order; an id's position in the array is its cell's position.
     */
    private val stickers = intArrayOf(
        R.drawable.icon_002_cover, R.drawable.icon_007_cover, R.drawable.icon_010_cover,
        R.drawable.icon_012_cover, R.drawable.icon_013_cover, R.drawable.icon_018_cover,
        R.drawable.icon_019_cover, R.drawable.icon_020_cover, R.drawable.icon_021_cover,
        R.drawable.icon_022_cover, R.drawable.icon_024_cover, R.drawable.icon_027_cover,
        R.drawable.icon_029_cover, R.drawable.icon_030_cover, R.drawable.icon_035_cover,
        R.drawable.icon_040_cover
    )

    fun setOnImageEditCallback(callback: OnImageEditCallback) {
        this.callback = callback
    }

    /**
     * This layout has to contain the recycler_view list that onCreate looks up.
     */
    override fun getImplLayoutId(): Int = R.layout.image_image_dialog

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        // Four cells per row, so the stickers fill four rows of four.
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each cell's layout has to contain the image view that onBindViewHolder fills.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item_image, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun getItemCount(): Int = stickers.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The id is captured per bind, so a recycled cell's click reports the sticker it
                // currently shows.
                val res = stickers[position]
                holder.itemView.findViewById<ImageView>(R.id.image).setImageResource(res)
                holder.itemView.setOnClickListener {
                    // The callback runs before dismiss, so it sees the popup still open.
                    callback?.onImageEditCallback(res)
                    dismiss()
                }
            }
        }
    }

    interface OnImageEditCallback {
        fun onImageEditCallback(res: Int)
    }
}
