package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.MediaRecoveryUtils
import app.fragments.StatusFragment

/** Pull-to-refresh of a status page (kind 2, the only one): lists that page's statuses again. */
class RefreshListener(private val fragment: StatusFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadStatusViewModel?.loadFiles(fragment.requireActivity(), MediaRecoveryUtils.whatsAppName)
    }
}
