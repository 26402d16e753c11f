/*
 * Shows the signed-in user's notice messages as a paged list with pull-to-refresh and load-more.
 * The refresh and load-more callbacks set the shared page counter, then call loadData, which asks
 * NoticeViewModel for LIMIT messages of that page. The observer in createObserve reads the same
 * counter to decide whether to replace or append to messageList. It then ends the matching refresh
 * or load-more state and shows either the list or an empty view.
 */
package com.midalio.anmo.usercenter.ui.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.Message
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityNoticeMessageBinding
import com.midalio.anmo.usercenter.databinding.ItemNoticeMessageBinding
import com.midalio.anmo.usercenter.viewmodel.NoticeViewModel

class NoticeMessageActivity : BaseActivity(), View.OnClickListener {

    companion object {

        private const val LIMIT = 20

        fun launch(context: Context) {
            context.startActivity(Intent(context, NoticeMessageActivity::class.java))
        }

    }

    private val binding: ActivityNoticeMessageBinding by ActivityViewBindingDelegate(ActivityNoticeMessageBinding::class.java, this)

    private val viewModel: NoticeViewModel by viewModels()

    /**
     * One-based page number shared by the request and the result observer, so it must not change
     * between a request and its result.
     */
    private var page = 1

    private val messageList = arrayListOf<Message>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.srl.onRefresh {
            page = 1
            loadData()
        }
        binding.srl.onLoadMore {
            page++
            loadData()
        }

        binding.recyclerView.linear()
            .setup {
                addType<Message> { R.layout.item_notice_message }
                onBind {
                    val model = getModel<Message>()

                    getBinding<ItemNoticeMessageBinding>().apply {
                        content.setText(model.msg)
                        time.text = model.createTime
                    }
                }
            }
            .models = emptyList()

    }

    override fun loadData() {
        viewModel.messageList(page, LIMIT)
    }

    override fun createObserve() {
        viewModel.messageListSuccess.observe(this) {
            // Page 1 means a refresh, so earlier pages are dropped before the new results are
            // added.
            if (page == 1) {
                messageList.clear()
                binding.srl.finishRefresh()
            } else {
                binding.srl.finishLoadMore()
            }

            if (it.isNotEmpty()) {
                messageList.addAll(it)
                // Load-more stays on only after a full page. For example, 20 results keep it
                // enabled, while 13 turn it off.
                binding.srl.setEnableLoadMore(it.size >= LIMIT)
            }

            // The whole accumulated list is rebound, not only the newly loaded page.
            binding.recyclerView.models = messageList
            // An empty first page leaves messageList empty, which shows the empty view.
            if (messageList.isEmpty()) {
                binding.srl.showEmpty()
            } else {
                binding.srl.showContent()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
        }
    }
}
