/*
 * Shows group-buying entries in a pull-to-refresh list and opens a detail screen for a tapped
 * entry. onCreateView inflates the binding, builds the adapter, wires the refresh layout and then
 * starts the first load. initData posts one request, and its callbacks stop the refresh animation
 * and fill the adapter. Both lateinit fields are set in onCreateView before initData runs, and the
 * callbacks read them later.
 */
package com.cysarix.lihua_android.ui.fragment.groupbuying.list

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evletor.library.api.NovateUtils
import com.evletor.library.utils.ToastUtils
import com.cysarix.lihua_android.databinding.FragmentGroupingBuyingBinding
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity
import com.cysarix.lihua_android.ui.bean.GroupBuyListItem
import com.cysarix.lihua_android.ui.bean.GroupBuyListResponse

class GroupBuyListFragment : Fragment() {
    lateinit var binding : FragmentGroupingBuyingBinding
    lateinit var adapter: GroupBuyingListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupingBuyingBinding.inflate(inflater, container, false)
        adapter = GroupBuyingListAdapter()
        // The clicked row is looked up in the adapter's data by position, and its productId is
        // passed to the detail activity under the "productId" key.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as GroupBuyListItem
            val intent = Intent(requireContext(), YouLunInfoAvtivity::class.java)
            intent.putExtra("productId", item.productId)
            startActivity(intent)
        }
        with(binding.recycler){
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside with(recycler) a plain adapter would
            // mean the RecyclerView's own property.
            adapter = this@GroupBuyListFragment.adapter
        }
        // A pull-to-refresh reruns the whole load. Load-more has an empty listener and is
        // disabled, so the list is a single page.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }.setOnLoadMoreListener {
        }.setEnableLoadMore(false).setEnableRefresh(true)
        initData()

        return binding.root
    }

    private fun initData() {
        val instance: NovateUtils<*> = NovateUtils.getInstance()
        val map = HashMap<String, Any>()
        // platedId is always sent as "1", so this fragment lists one fixed group.
        map["platedId"] = "1"
        instance.Post2(this.context, "/interface/app/getGroupsByplatedId",
            map,
            object : NovateUtils.setRequestReturn<GroupBuyListResponse?> {
                override fun onError(e: com.tamic.novate.Throwable?) {
                    // With a null message, the elvis return leaves onError here, so the finish
                    // calls on the next line do not run.
                    ToastUtils.Toast(context, e?.message ?: return)
                    binding.refreshLayout.finishRefresh().finishLoadMore()
                }

                override fun onSuccee(response: GroupBuyListResponse?) {
                    binding.refreshLayout.finishRefresh().finishLoadMore()
                    // A null or empty list keeps the items already shown. Only a non-empty list
                    // replaces them.
                    if(response?.data?.isNotEmpty() == true){
                        adapter.setNewData(response.data)
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }
}
