/*
 * Declares a single no-argument callback, onMoreClick, for implementers to handle.
 */
package cc.shinichi.library.view.listener

interface OnMoreClickListener {

    fun onMoreClick()
}
