/*
 * Shows each ServerItem in the square item layout, with the flag drawable that ServerManager picks
 * for the item above the item's name.
 */
package velverel.free.fast.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import velverel.free.base.ui.basic.BaseViewHolder;
import velverel.free.fast.R;
import velverel.free.fast.bean.ServerItem;
import velverel.free.fast.databinding.ItemServerSquareBinding;
import velverel.free.fast.manager.ServerManager;

/** The servers as square items: flag above name. */
public class ServerItemAdapter extends BaseQuickAdapter<ServerItem, BaseViewHolder> {

    /**
     * BaseQuickAdapter inflates this layout for every row, and convert then fills in the views of
     * that row.
     */
    public ServerItemAdapter() {
        super(R.layout.item_server_square);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServerItem item) {
        // Binds the row's existing view instead of inflating, so the binding only wraps views the
        // adapter already created.
        ItemServerSquareBinding binding = ItemServerSquareBinding.bind(holder.itemView);
        binding.itemServerImg.setImageResource(ServerManager.Companion.getFlagRes(item));
        binding.itemServerName.setText(item.getName());
    }
}
