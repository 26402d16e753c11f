// Stand-in for BRV (com.drake.brv, not served by any registry) used by the app.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

/**
 * A SmartRefreshLayout for paged lists. It counts pages in [index] (1 on refresh, one more on each load-more),
 * puts the pages given to [addData] into the BindingAdapter of the RecyclerView inside it, and shows the
 * StateConfig empty or error layout in place of its content.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** Whether pull-to-refresh stays on while the list is empty. */
        @JvmStatic
        var refreshEnableWhenEmpty: Boolean = true
    }

    /** The page being loaded: 1 after a refresh, one more on each load-more. */
    var index: Int = 1

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null

    /** Holds the content and the state views laid over it. */
    private val stateFrame = FrameLayout(context)
    private var emptyView: View? = null
    private var errorView: View? = null

    init {
        setOnRefreshListener {
            index = 1
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            index++
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val params = content.layoutParams
            removeView(content)
            stateFrame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(stateFrame, params)
        } else {
            addView(stateFrame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        super.onFinishInflate()
    }

    var isEnableRefresh: Boolean
        get() = mEnableRefresh
        @JvmName("setEnableRefreshValue") set(value) {
            setEnableRefresh(value)
        }

    var isEnableLoadMore: Boolean
        get() = mEnableLoadMore
        @JvmName("setEnableLoadMoreValue") set(value) {
            setEnableLoadMore(value)
        }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Runs on the empty view each time it is shown. */
    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout {
        onEmpty = block
        return this
    }

    /** Runs on the error view each time it is shown. */
    fun onError(block: View.(Any?) -> Unit): PageRefreshLayout {
        onError = block
        return this
    }

    /** Loads page 1 again: sets [index] to 1 and runs the onRefresh block. */
    fun refresh() {
        index = 1
        onRefresh?.invoke(this)
    }

    /** The RecyclerView of the content (or, where the layout holds it beside this view, of the parent). */
    private val rv: RecyclerView?
        get() = findRecyclerView(stateFrame) ?: (parent as? ViewGroup)?.let { findRecyclerView(it) }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * Puts a loaded page into the list: page 1 replaces the models, later pages are appended. An empty page 1
     * shows the empty view; otherwise the content shows and [hasMore] decides whether more pages may load.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout has no RecyclerView with a BindingAdapter")
        if (index == 1) target.models = data?.toMutableList() else target.addModels(data)
        if (index == 1 && data.isNullOrEmpty()) {
            showEmpty()
        } else {
            showContent(target.hasMore())
        }
    }

    /** Ends a refresh or load-more; without [hasMore] the footer says there is no more data. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        finishRefresh(success)
        if (hasMore) {
            finishLoadMore(success)
            setNoMoreData(false)
        } else {
            finishLoadMoreWithNoMoreData()
        }
    }

    private fun showState(layout: Int, old: View?): View {
        val view = old ?: if (layout != View.NO_ID) {
            LayoutInflater.from(context).inflate(layout, stateFrame, false)
        } else {
            FrameLayout(context)
        }
        if (view.parent == null) stateFrame.addView(view)
        for (i in 0 until stateFrame.childCount) {
            val child = stateFrame.getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
        return view
    }

    fun showEmpty(tag: Any? = null) {
        finish(true, false)
        val view = showState(StateConfig.emptyLayout, emptyView)
        emptyView = view
        onEmpty?.invoke(view, tag)
    }

    fun showError(tag: Any? = null) {
        finish(false)
        val view = showState(StateConfig.errorLayout, errorView)
        if (errorView == null) {
            for (id in StateConfig.retryIds) view.findViewById<View>(id)?.setOnClickListener { refresh() }
        }
        errorView = view
        onError?.invoke(view, tag)
    }

    fun showContent(hasMore: Boolean = true) {
        finish(true, hasMore)
        for (i in 0 until stateFrame.childCount) {
            val child = stateFrame.getChildAt(i)
            child.visibility = if (child === emptyView || child === errorView) View.GONE else View.VISIBLE
        }
    }
}
