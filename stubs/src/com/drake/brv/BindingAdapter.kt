// Stand-in for BRV (com.drake.brv, not served by any registry) used by the app.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter whose rows are chosen by model type: each type registered with addType
 * names an item layout, onBind fills a row, onClick listens on views of a row by id, and the
 * checked mode keeps a set of checked positions.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the block that gives the layout of a model at a position. */
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null

    /** The rows' models. A list set here is kept as it is, so changes made to it show on the next notify. */
    var models: List<Any?>? = null
        @JvmName("setModelList")
        set(value) {
            field = value
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** Same as assigning [models]. */
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** Appends models after the present ones. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val current = this.models
        if (current is ArrayList<Any?>) {
            val start = current.size
            current.addAll(models)
            notifyItemRangeInserted(start, models.size)
        } else {
            this.models = ArrayList<Any?>(current.orEmpty()).apply { addAll(models) }
        }
    }

    /** The model at [position], cast to M. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        typePool[M::class.java] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Listens to clicks on the views with these ids in every row (an id equal to the row's own id means the row). */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    @JvmName("onClickId")
    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    // ---- checked mode ----

    /** Positions that are checked, in the order they were checked. */
    val checkedPosition = ArrayList<Int>()

    /** When true, checking a position unchecks the others. */
    var singleMode = false

    val checkedCount: Int get() = checkedPosition.size

    /** Called with (position, checked, all checked) on every change of a position's checked state. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun isCheckedAll(): Boolean = itemCount > 0 && checkedPosition.size == itemCount

    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= itemCount) return
        if (checkedPosition.contains(position) == checked) return
        if (checked) {
            if (singleMode) {
                for (p in ArrayList(checkedPosition)) setChecked(p, false)
            }
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (p in 0 until itemCount) setChecked(p, true)
        } else {
            for (p in ArrayList(checkedPosition)) setChecked(p, false)
        }
    }

    /** The checked models of type M, in position order. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> =
        checkedPosition.sorted().mapNotNull { models?.getOrNull(it) as M? }

    // ---- adapter ----

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models?.get(position) ?: throw IllegalStateException("No model at $position")
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${model.javaClass.name}")
        return block(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id) ?: continue
            view.setOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) block(holder, id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = models?.get(position)
        onBind?.invoke(holder)
    }

    /** A row: its view, its model and the binding made from its view. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The model bound to this row. */
        @Suppress("PropertyName")
        var _data: Any? = null
            internal set

        /** The model bound to this row. */
        val model: Any
            @JvmName("requireModel") get() = _data!!

        /** The position of this row's model in [models]. */
        val modelPosition: Int get() = bindingAdapterPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        var viewBinding: ViewBinding? = null

        /** The item's ViewBinding of type B, made once from the row view with B.bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val cached = viewBinding
            if (cached is B) return cached
            val made = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = made
            return made
        }

        /** Same as [getBinding]. */
        inline fun <reified B : ViewBinding> binding(): B = getBinding()

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
