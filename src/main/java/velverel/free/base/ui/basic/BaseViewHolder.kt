/*
 * Adds convenience helpers to the library's item ViewHolder. They resolve colors, drawables and
 * strings through the item view's context. They also look up child views by id through the
 * library's getView and then change their size, visibility or text size, or attach a drawable.
 */
package velverel.free.base.ui.basic

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 封装BaseRecyclerViewAdapterHelper的ViewHolder
 */
open class BaseViewHolder(itemView: View) :
    com.chad.library.adapter.base.viewholder.BaseViewHolder(itemView) {

    /**
     * Casts the item view's context directly, so a ClassCastException is thrown when that context
     * is not an Activity.
     */
    fun getActivity(): Activity {
        return itemView.context as Activity
    }

    fun getColors(@ColorRes res: Int): Int {
        return ContextCompat.getColor(itemView.context, res)
    }

    /**
     * Captured once when the holder is constructed; being a var, callers may replace it.
     */
    var displayMetrics: DisplayMetrics = itemView.resources.displayMetrics

    open fun getDrawable(res: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(itemView.context, res)
        // Bounds use the drawable's minimum width and height, so a drawable with no minimum size
        // ends up with 0x0 bounds.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    /**
     * Overridable alias that routes every id lookup through the library's getView.
     */
    open fun <T : View> findViewById(@IdRes id: Int): T {
        return getView<T>(id)
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params; the two
     * overloads differ only in argument order.
     */
    fun inflater(parent: ViewGroup, layoutRes: Int): View? {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    fun inflater(res: Int, parent: ViewGroup): View? {
        return LayoutInflater.from(parent.context).inflate(res, parent, false)
    }

    fun setTextViewSize(@IdRes id: Int, size: Int) {
        val tv = getView<TextView>(id)
        // The textSize setter interprets the value as sp.
        tv.textSize = size.toFloat()
    }

    /**
     * The intrinsic-bounds call resets bounds from the intrinsic size, replacing those set by
     * getDrawable, and clears any left, top and bottom drawables.
     */
    fun setViewDrawableRight(view: TextView, res: Int) {
        val drawable = getDrawable(res)
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }


    /**
     * The view must already have layoutParams, or the assignment fails; values are pixels or the
     * LayoutParams constants MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    fun setViewSize(@IdRes id: Int, width: Int, height: Int) {
        val view = getView<View>(id)
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.requestLayout()
    }

    /**
     * Searches below the given parent rather than itemView and does nothing when the id is not
     * found.
     */
    fun setViewSize(parent: View, @IdRes id: Int, width: Int, height: Int) {
        val view = parent.findViewById<View>(id)
        view?.run {
            val layoutParams = layoutParams
            layoutParams.width = width
            layoutParams.height = height
            requestLayout()
        }
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setViewVisible(@IdRes id: Int, visible: Int) {
        getView<View>(id).visibility = visible
    }

    fun getString(@StringRes res: Int): String? {
        return itemView.context.resources.getString(res)
    }

    /**
     * Appends s with no separator, so a resource "Total: " plus "5" gives "Total: 5".
     */
    fun getString(@StringRes res: Int, s: String): String? {
        return itemView.context.resources.getString(res) + s
    }
}
