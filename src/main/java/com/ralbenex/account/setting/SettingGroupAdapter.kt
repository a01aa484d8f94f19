/*
 * Renders each settings group as a row with a title and a nested RecyclerView of child items. Each
 * group row's nested list is given this adapter's lazily created view pool and divider decoration.
 * Each group bean keeps its own child adapter and layout manager, so rebinding the bean reuses
 * them instead of rebuilding them. A child click goes from the child adapter to its bean, then to
 * this adapter (set as the bean's listener in convert), and then on to childClickListener.
 */
package com.ralbenex.account.setting

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.decoration.DividerItemDecoration
import com.ralbenex.commont.dialog.layoutManager.ScrollLinearLayoutManager
import com.ralbenex.usercenter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.ChildClickListener

class SettingGroupAdapter(data: MutableList<SettingGroupAdapter.SettingGroupBean>? = null):
BaseQuickAdapter<SettingGroupAdapter.SettingGroupBean, BaseViewHolder>(R.layout.item_setting_group, data), ChildClickListener {

    var childClickListener: ChildClickListener? = null

    /**
     * Created on first access and given to a group's nested list when that group has no layout
     * manager yet, so child views can be recycled across groups.
     */
    val sharedViewPool: RecyclerView.RecycledViewPool by lazy(RecycledViewPoolFactory.instance)

    /**
     * The same decoration object is added to each nested list the first time that list is bound.
     */
    val dividerDecoration: DividerItemDecoration by lazy(DividerDecorationFactory.instance)

    override fun convert(holder: BaseViewHolder, item: SettingGroupBean) {
        item.bind(sharedViewPool, dividerDecoration, holder)
        // Set on every bind. The bean forwards its child clicks here, and this adapter relays them
        // to childClickListener.
        item.clickListener = this
    }

    override fun onChildItemClick(
        adapter: SettingChildAdapter,
        groupBean: SettingGroupBean,
        groupPosition: Int,
        childBean: SettingChildAdapter.SettingChildBean,
        childPosition: Int
    ) {
        childClickListener?.onChildItemClick(adapter, groupBean, groupPosition, childBean, childPosition)
    }

    class SettingGroupBean(
        @StringRes val groupNameId: Int,
        val childBeans: MutableList<SettingChildAdapter.SettingChildBean>,
    ) : OnItemClickListener {

        var clickListener: ChildClickListener? = null

        /**
         * Only assigned in bind from the holder. It is reported as the group position on child
         * clicks, so it goes stale if the row moves without being rebound.
         */
        var layoutPosition: Int = 0

        private var layoutManager: LinearLayoutManager? = null

        private var boundView: RecyclerView? = null

        /**
         * Created once per bean, so binding the bean to a different view keeps the same child
         * adapter and its items.
         */
        private val childAdapter: SettingChildAdapter by lazy {
            SettingChildAdapter(childBeans).apply { setOnItemClickListener(this@SettingGroupBean) }
        }

        fun bind(viewPool: RecyclerView.RecycledViewPool, dividerItemDecoration: DividerItemDecoration, holder: BaseViewHolder) {
            layoutPosition = holder.layoutPosition
            holder.setText(R.id.group_name, groupNameId)
            holder.getView<RecyclerView>(R.id.recycler_view).apply {

                // The shared pool is only set while this group has no layout manager of its own yet
                if (this@SettingGroupBean.layoutManager == null) {
                    setRecycledViewPool(viewPool)
                }

                // A recycler view without an adapter is bound for the first time
                if (adapter == null) {
                    addItemDecoration(dividerItemDecoration)
                }

                // A LayoutManager can be attached to only one RecyclerView at a time, and
                // RecyclerView throws otherwise. So when this bean moves to another view, its
                // cached manager is first detached from the old view, but only if the old view
                // still holds it.
                val cached = this@SettingGroupBean.layoutManager
                boundView?.let { old ->
                    if (old !== this && cached != null && old.layoutManager === cached) {
                        old.layoutManager = null
                    }
                }
                boundView = this
                layoutManager = obtainLayoutManager(context)
                adapter = childAdapter
            }


        }

        /**
         * Returns the cached manager if there is one. Otherwise it creates and caches a vertical
         * manager with scrolling disabled, so the nested list does not scroll on its own inside
         * the outer list.
         */
        private fun obtainLayoutManager(context: Context): RecyclerView.LayoutManager {
            layoutManager?.let { return it }
            return ScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                setScrollEnabled(false)
                layoutManager = this
            }
        }


        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position indexes the child adapter's items, and layoutPosition is the group
            // position taken from the last bind.
            clickListener?.onChildItemClick(childAdapter, this, layoutPosition, childAdapter.getItem(position), position)
        }
    }
}
