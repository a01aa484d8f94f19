/*
 * Turns each emitted download state of one muscle list item into the visibility of its download
 * icon and loading spinner. States -1 and 0 show the icon, 2 shows the spinner, and 1 hides both.
 * State 1 is final: it clears the view holder's observe job and passes the owner scope to
 * cancelScopeWithMessage.
 */
package com.ralbenex.bodybeautify.controller.muscle;

import android.view.View;

import com.ralbenex.body.databinding.ItemMuscleBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.ProductListKt;
import kotlin.Unit;

// 处理每个item的下载状态
public final class MuscleStateCollector implements FlowCollector {

    public final ItemMuscleBinding binding;
    public final MuscleAdapter.MuscleViewHolder viewHolder;
    /**
     * Scope handed to cancelScopeWithMessage when state 1 arrives.
     */
    public final CoroutineScope owner;

    public MuscleStateCollector(ItemMuscleBinding binding, MuscleAdapter.MuscleViewHolder viewHolder, CoroutineScope owner) {
        this.binding = binding;
        this.viewHolder = viewHolder;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ItemMuscleBinding binding = this.binding;
        View loading = binding.loading;
        View ivDownload = binding.ivDownload;
        // The value must be a Number or the cast throws; values other than -1, 0, 1 and 2 leave
        // both views as they were.
        switch (((Number) value).intValue()) {

            // -1 falls through to the same handling as 0.
            case -1:
            case 0:  // 未下载
                ivDownload.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                break;

            case 1: // 已下载
                ivDownload.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                // The holder's job reference is cleared before the scope call, so the holder no
                // longer points at the job once the final state is reached.
                viewHolder.observeJob = null;
                ProductListKt.cancelScopeWithMessage(owner, "进入最终状态，关闭");
                break;

            case 2: // 下载中
                ivDownload.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                break;
        }

        // Returns Unit directly and never suspends.
        return Unit.INSTANCE;
    }
}
