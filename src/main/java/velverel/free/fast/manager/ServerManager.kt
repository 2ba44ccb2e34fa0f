package velverel.free.fast.manager

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONArray
import velverel.free.fast.R
import velverel.free.fast.bean.ServerItem

/**
 * The servers shipped in res/raw/servers.json, and the selected one, kept by name.
 */
class ServerManager {
    companion object {
        private const val KEY_SELECTED = "selected_server"

        /** Read and parsed once, on first use; getServers() from Java. */
        val servers: List<ServerItem> by lazy {
            val json = JSONArray(ResourceUtils.readRaw2String(R.raw.servers))
            (0 until json.length()).map {
                val server = json.getJSONObject(it)
                ServerItem(server.getString("name"), server.getString("flag"))
            }
        }

        fun saveSelected(item: ServerItem) {
            SPUtils.getInstance().put(KEY_SELECTED, item.name)
        }

        /** The saved server, or the first one when none is saved. */
        fun getSelected(): ServerItem {
            val name = SPUtils.getInstance().getString(KEY_SELECTED)
            return servers.firstOrNull { it.name == name } ?: servers[0]
        }

        fun getFlagRes(item: ServerItem): Int {
            val app = Utils.getApp()
            return app.resources.getIdentifier(item.flag, "drawable", app.packageName)
        }
    }
}
